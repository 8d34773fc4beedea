package org.valmedex;

import com.garnolia.video.player.R;

/** View ids. */
public final class ViewIds {

    public static final int dismissArea = R.id.dismissArea;
    public static final int contentPanel = R.id.contentPanel;
    public static final int titleText = R.id.titleText;
    public static final int countText = R.id.countText;
    public static final int appGrid = R.id.appGrid;
    public static final int cancelButton = R.id.cancelButton;
    public static final int confirmButton = R.id.confirmButton;
    public static final int appIcon = R.id.appIcon;
    public static final int appLabel = R.id.appLabel;
    public static final int appCheck = R.id.appCheck;
    public static final int rotaryMenu = R.id.rotaryMenu;
}
