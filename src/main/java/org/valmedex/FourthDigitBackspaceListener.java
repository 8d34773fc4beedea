/*
 * Handles delete and Enter on the fourth PIN box. Delete while that box has focus clears all
 * inputs, and Enter on key-down verifies the code when every digit is filled.
 */
package org.valmedex;

import android.view.KeyEvent;
import android.view.View;

import com.PinCodeActivity;

public class FourthDigitBackspaceListener implements View.OnKeyListener {
    final PinCodeActivity host;

    public FourthDigitBackspaceListener(PinCodeActivity activity) {
        host = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_DEL && PinCodeActivity.getFourthDigit(this.host).hasFocus()) {
            PinCodeActivity.resetInputs(this.host);
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && PinCodeActivity.isAllDigitsFilled(this.host)) {
            // After verification the method still returns false, so the view may act on Enter as
            // well.
            this.host.verifyCode();
        }
        return handled;
    }
}
