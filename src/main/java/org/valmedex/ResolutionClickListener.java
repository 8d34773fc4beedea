package org.valmedex;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

public class ResolutionClickListener implements View.OnClickListener {
    final JZVideoPlayerStandard player;
    final LinearLayout resolutionContainer;

    public ResolutionClickListener(JZVideoPlayerStandard player, LinearLayout resolutionContainer) {
        this.player = player;
        this.resolutionContainer = resolutionContainer;
    }

    @Override
    public void onClick(View v) {
        // The tag must hold an Integer, or the cast throws. A null tag throws NullPointerException
        // on unboxing.
        int resIndex = (int) v.getTag();
        // The switch to the chosen index keeps the current playback position, so playback resumes
        // where it was.
        player.c(resIndex, player.getCurrentPositionWhenPlaying());
        player.ai.setText(ResolutionLabels.getLabel(player.A, player.B));
        // Assumes every child of the container is a TextView. Only the child whose index equals
        // player.B is highlighted.
        for (int i = 0; i < resolutionContainer.getChildCount(); i++) {
            if (i == player.B) {
                ((TextView) resolutionContainer.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) resolutionContainer.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
            }
        }
        if (player.aj != null) {
            player.aj.dismiss();
        }
    }
}
