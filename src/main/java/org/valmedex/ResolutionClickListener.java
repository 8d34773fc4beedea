/*
 * Switches a player to another resolution when an entry in a resolution list is clicked. It asks
 * the player to change source at the current playback position, updates the clarity label,
 * recolors the entries and closes the popup.
 */
package org.valmedex;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZUtils;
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
        // Each entry's tag must hold an Integer index. A missing tag fails unboxing with
        // NullPointerException, and a tag of any other type throws ClassCastException.
        int resIndex = (int) v.getTag();
        player.onStatePreparingChangingUrl(resIndex, player.getCurrentPositionWhenPlaying());
        // The label and the highlighting read player.currentUrlMapIndex after the switch call, so
        // they show whatever index that call leaves behind, not resIndex directly.
        player.clarity.setText(JZUtils.getKeyFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex));
        // Assumes every child of the container is a TextView. Only the child whose index equals
        // player.currentUrlMapIndex is highlighted.
        for (int i = 0; i < resolutionContainer.getChildCount(); i++) {
            if (i == player.currentUrlMapIndex) {
                ((TextView) resolutionContainer.getChildAt(i)).setTextColor(Color.parseColor("#fff85959"));
            } else {
                ((TextView) resolutionContainer.getChildAt(i)).setTextColor(Color.parseColor("#ffffff"));
            }
        }
        // The popup may be null, so dismiss is called only when one is set.
        if (player.clarityPopWindow != null) {
            player.clarityPopWindow.dismiss();
        }
    }
}
