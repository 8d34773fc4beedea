package org.valmedex;

import cn.jzvd.JZVideoPlayerStandard;

import java.util.TimerTask;

public class ProgressTimerTask extends TimerTask {
    final JZVideoPlayerStandard player;

    public ProgressTimerTask(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void run() {
        // Runs on the Timer's background thread, not the UI thread.
        player.dissmissControlView();
    }
}
