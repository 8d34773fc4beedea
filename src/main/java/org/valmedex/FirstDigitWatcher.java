package org.valmedex;

import android.text.Editable;
import android.text.TextWatcher;
import com.PinCodeActivity;

/**
 * PIN digit text watchers
 *
 */
public class FirstDigitWatcher implements TextWatcher {
    final PinCodeActivity codeView;

    public FirstDigitWatcher (PinCodeActivity activity) {
        super();
        this.codeView = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() != 0) {

            // Trimming to one character fires this watcher again with length 1, and that nested
            // call checks verification and moves focus in place of this one.
            if (s.length() > 1) {
                PinCodeActivity.getFirstDigit(codeView).setText(s.subSequence(0, 1)); //ensure only 1 number for each box
                return;
            }

            // The check runs before focus moves on, so whichever box is filled last triggers
            // verification.
            if (PinCodeActivity.isAllDigitsFilled(codeView)) codeView.verifyCode();
            PinCodeActivity.getSecondDigit(codeView).requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
