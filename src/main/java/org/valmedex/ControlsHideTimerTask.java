/*
 * Wraps the player's dissmissControlView call in a TimerTask. A java.util.Timer runs it on the
 * timer's own background thread.
 */
package org.valmedex;

import cn.jzvd.JZVideoPlayerStandard;

import java.util.TimerTask;

public class ControlsHideTimerTask extends TimerTask {
    final JZVideoPlayerStandard player;

    public ControlsHideTimerTask(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.dissmissControlView();
    }
}
