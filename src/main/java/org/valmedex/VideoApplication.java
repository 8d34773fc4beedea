package org.valmedex;

import android.app.Application;

/**
 * The app: keeps the application context and starts the background parts.
 */
public class VideoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.setAppContext(this);
    }
}
