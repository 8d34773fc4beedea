package org.valmedex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.TagPickerOverlay;

/** Home or recents pressed: the picker's window goes at once, nothing is saved. */
public class CloseDialogReceiver extends BroadcastReceiver {

    final TagPickerOverlay overlay;

    public CloseDialogReceiver(TagPickerOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent is not checked, so any broadcast this receiver is registered for removes the
        // window.
        TagPickerOverlay.removeWindowFor(overlay);
    }
}
