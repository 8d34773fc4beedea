/*
 * Closes a dialog when one of its buttons is clicked. The player given to the constructor is
 * stored in a field, but onClick only dismisses the dialog.
 */
package org.valmedex;

import android.content.DialogInterface;

import cn.jzvd.JZVideoPlayerStandard;

public class DismissClickListener implements DialogInterface.OnClickListener {
    final JZVideoPlayerStandard player;

    public DismissClickListener(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
