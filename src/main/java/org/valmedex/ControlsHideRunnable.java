/*
 * Hides the player's top and bottom bars and its start button when run. It closes the clarity
 * popup if one exists, and may then show the bottom progress bar.
 */
package org.valmedex;

import android.view.View;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

public class ControlsHideRunnable implements Runnable {
    final JZVideoPlayerStandard player;

    public ControlsHideRunnable(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.bottomContainer.setVisibility(View.INVISIBLE);
        player.topContainer.setVisibility(View.INVISIBLE);
        player.startButton.setVisibility(View.INVISIBLE);
        // The popup field may be null, so dismiss is called only when a popup is set.
        if (player.clarityPopWindow != null) {
            player.clarityPopWindow.dismiss();
        }
        // The bottom progress bar is shown in every screen except the tiny window (3).
        if (player.currentScreen != JZVideoPlayer.SCREEN_WINDOW_TINY) {
            player.bottomProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
