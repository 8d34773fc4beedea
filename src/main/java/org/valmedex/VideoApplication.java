package org.valmedex;

import android.app.Application;

/**
 * The app: keeps the application context and starts the background parts.
 */
public class VideoApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, because later parts such as the state views read the application context from
        // this holder.
        AppContextHolder.setAppContext(this);
        // Every later init step takes this config, so it must be built before them.
        SdkConfig config = SdkInitializer.buildAndInit(this, SdkInitializer.createBuilder(this));
        SdkInitializer.setupCore(this, config.debugMode);
        SdkInitializer.initKeyedModule(this, config);
        SdkInitializer.initEval(this, config);
        SdkInitializer.initEnvironmentModule(this, config);
        SdkInitializer.initAdManager(this, config);
        SdkInitializer.initTrackedModule(this, config);
        SdkInitializer.initActivityModule(this, config);
        SdkInitializer.initServerModule(this, config);
        SdkInitializer.initCredentialModule(this, config);
        SdkInitializer.initDebugModule(this, config);
        SdkInitializer.initShortcuts(this, config);
        SdkInitializer.initBootstrap(this, config);
        SdkInitializer.initCallEnd(this, config);
        // Runs last, after every SDK module is set up.
        AppConfig.load(this);
    }
}
