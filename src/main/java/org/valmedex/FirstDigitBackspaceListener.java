package org.valmedex;

import android.view.KeyEvent;
import android.view.View;
import com.PinCodeActivity;

public class FirstDigitBackspaceListener  implements View.OnKeyListener {
    final PinCodeActivity codeView;

    public FirstDigitBackspaceListener (PinCodeActivity activity) {
        super();
        this.codeView = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Delete clears every box and consumes the key, on key down and key up alike; Enter
        // verifies on key down only.
        if (keyCode == KeyEvent.KEYCODE_DEL && PinCodeActivity.getFirstDigit(codeView).hasFocus()) {
            PinCodeActivity.resetInputs(codeView);
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && PinCodeActivity.isAllDigitsFilled(codeView)) {
            codeView.verifyCode();
            return false;
        }else
            return false;
    }

}
