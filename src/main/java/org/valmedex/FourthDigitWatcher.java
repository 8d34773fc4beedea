package org.valmedex;

import android.text.Editable;
import android.text.TextWatcher;
import com.PinCodeActivity;

public class FourthDigitWatcher implements TextWatcher {
    final PinCodeActivity codeView;

    public FourthDigitWatcher (PinCodeActivity activity) {
        super();
        this.codeView = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() != 0) {

            // The last box never moves focus; trimming re-enters this watcher with length 1, and
            // the nested call verifies in place of this one.
            if (s.length() > 1) {
                PinCodeActivity.getFourthDigit(codeView).setText(s.subSequence(0, 1));
                return;
            }
            // Verification runs whenever all boxes are filled, including when this box is filled
            // last.
            if (PinCodeActivity.isAllDigitsFilled(codeView)) codeView.verifyCode();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
