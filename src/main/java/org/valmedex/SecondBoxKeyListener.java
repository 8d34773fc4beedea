/*
 * Handles keys on the second PIN box. Delete while it has focus wipes all inputs, and Enter on
 * key-down verifies the code when every digit is present.
 */
package org.valmedex;

import android.view.KeyEvent;
import android.view.View;

import com.PinCodeActivity;

public class SecondBoxKeyListener implements View.OnKeyListener {

    final PinCodeActivity host;

    public SecondBoxKeyListener(PinCodeActivity activity) {
        this.host = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only delete is consumed; Enter still reaches default handling after verifyCode runs.
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_DEL && PinCodeActivity.getSecondDigit(this.host).hasFocus()) {
            // Delete resets all boxes, not only this one, and consumes the event so the field does
            // not delete text as well.
            PinCodeActivity.resetInputs(this.host);
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && PinCodeActivity.isAllDigitsFilled(this.host)) {
            this.host.verifyCode();
        }
        return handled;
    }
}
