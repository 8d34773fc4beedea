package org.valmedex;

import android.view.KeyEvent;
import android.view.View;

import com.PinEntryActivity;

public class SecondBoxKeyListener implements View.OnKeyListener {

    final PinEntryActivity host;

    public SecondBoxKeyListener(PinEntryActivity activity) {
        this.host = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only delete is consumed; Enter still reaches default handling after verifyPin runs.
        boolean handled = false;
        // Delete while the second box has focus clears all four boxes, not just this one.
        if (keyCode == KeyEvent.KEYCODE_DEL && PinEntryActivity.getPinBox2(this.host).hasFocus()) {
            PinEntryActivity.clearPinFields(this.host);
            handled = true;
        } else if (keyCode == KeyEvent.KEYCODE_ENTER && PinEntryActivity.isPinComplete(this.host)) {
            this.host.verifyPin();
        }
        return handled;
    }
}
