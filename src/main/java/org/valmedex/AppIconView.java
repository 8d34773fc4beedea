package org.valmedex;

import android.content.Context;
import android.widget.ImageView;

/** An app's icon; the app is kept as the view's tag. */
public class AppIconView extends ImageView {

    public AppIconView(Context context, AppInfo app) {
        super(context);
        // getAppInfo casts the tag back, so any other setTag on this view breaks it.
        setTag(app);
        setImageDrawable(app.icon);
        setContentDescription(app.label);
    }

    public AppInfo getAppInfo() {
        return (AppInfo) getTag();
    }
}
