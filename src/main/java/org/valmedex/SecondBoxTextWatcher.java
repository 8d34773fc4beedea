package org.valmedex;

import android.text.Editable;
import android.text.TextWatcher;

import com.PinCodeActivity;

public class SecondBoxTextWatcher implements TextWatcher {

    final PinCodeActivity host;

    public SecondBoxTextWatcher(PinCodeActivity activity) {
        this.host = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // An empty sequence means the box was cleared, so focus stays put and no check runs.
        if (s.length() != 0) {
            // Keeps only the first character when more than one arrives, e.g. a paste of "47"
            // leaves "4" in the second box; the nested call that setText makes verifies and moves focus.
            if (s.length() > 1) {
                PinCodeActivity.getSecondDigit(this.host).setText(s.subSequence(0, 1));
                return;
            }
            // The check runs before focus moves, so filling this box last still verifies without
            // waiting for another box.
            if (PinCodeActivity.isAllDigitsFilled(this.host)) {
                this.host.verifyCode();
            }
            PinCodeActivity.getThirdDigit(this.host).requestFocus();
        }
    }
}
