package org.valmedex;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * One launchable app. Equal by package, so items from different lists match.
 */
public class AppInfo {

    public final ComponentName component;
    public final CharSequence label;
    public final Drawable icon;

    public AppInfo(ComponentName component, CharSequence label, Drawable icon) {
        this.component = component;
        this.label = label;
        this.icon = icon;
    }

    public String getPackageName() {
        return component.getPackageName();
    }

    public void launch(Context context) {
        // NEW_TASK lets this start the app from a non-activity context.
        context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public boolean equals(Object o) {
        // Two activities of one package count as equal, so a set keeps only one of them.
        return o instanceof AppInfo && ((AppInfo) o).getPackageName().equals(getPackageName());
    }

    @Override
    public int hashCode() {
        return getPackageName().hashCode();
    }
}
