/*
 * Closes a dialog when it is cancelled. The player given to the constructor is stored in a field,
 * but onCancel only dismisses the dialog.
 */
package org.valmedex;

import android.content.DialogInterface;

import cn.jzvd.JZVideoPlayerStandard;

public class DismissCancelListener implements DialogInterface.OnCancelListener {
    final JZVideoPlayerStandard player;

    public DismissCancelListener(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
