/*
 * Handles the confirm button of a dialog tied to a player. It closes the dialog, reports event
 * 101, starts playback and records that the Wi-Fi tip was shown.
 */
package org.valmedex;

import android.content.DialogInterface;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

public class ConfirmClickListener implements DialogInterface.OnClickListener {
    final JZVideoPlayerStandard player;

    public ConfirmClickListener(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        player.onEvent(101);
        player.startVideo();
        // This flag is static on JZVideoPlayer, so setting it affects every player instance.
        JZVideoPlayer.WIFI_TIP_DIALOG_SHOWED = true;
    }
}
