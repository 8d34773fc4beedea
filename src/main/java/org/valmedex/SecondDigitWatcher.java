package org.valmedex;

import android.text.Editable;
import android.text.TextWatcher;
import com.PinCodeActivity;

public class SecondDigitWatcher implements TextWatcher {
    final PinCodeActivity codeView;

    public SecondDigitWatcher (PinCodeActivity activity) {
        super();
        this.codeView = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() != 0) {

            // Trimming to one character re-enters this watcher with length 1, and the nested call
            // verifies and moves focus in place of this one.
            if (s.length() > 1) {
                PinCodeActivity.getSecondDigit(codeView).setText(s.subSequence(0, 1));
                return;
            }
            // Any box completing the set triggers verification, whatever order the boxes were
            // filled in.
            if (PinCodeActivity.isAllDigitsFilled(codeView)) codeView.verifyCode();
            PinCodeActivity.getThirdDigit(codeView).requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
