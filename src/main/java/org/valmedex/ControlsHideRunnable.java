package org.valmedex;

import android.view.View;

import cn.jzvd.JZVideoPlayerStandard;

public class ControlsHideRunnable implements Runnable {
    final JZVideoPlayerStandard player;

    public ControlsHideRunnable(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Uses INVISIBLE rather than GONE, so the hidden views keep their layout space.
        player.p.setVisibility(View.INVISIBLE);
        player.l.setVisibility(View.INVISIBLE);
        player.r.setVisibility(View.INVISIBLE);
        if (player.aj != null) {
            player.aj.dismiss();
        }
        // W is shown in every state except y == 3.
        if (player.y != 3) {
            player.W.setVisibility(View.VISIBLE);
        }
    }
}
