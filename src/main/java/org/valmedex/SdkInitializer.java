/*
 * Loads SDK settings from stored JSON text, offers them as a prefilled SdkConfigBuilder, and
 * starts the bundled modules from the resulting SdkConfig. createBuilder loads and caches the
 * settings once. The caller then adjusts the builder and passes it to buildAndInit, which builds
 * the config and runs four private module setups on the application context. Most init methods
 * copy the config fields their module needs into that module's builder and register an Analytics
 * bridge where a callback is accepted. The public initX methods wrap a NoClassDefFoundError in a
 * RuntimeException, while the four private ones ignore it.
 */
package org.valmedex;

import android.content.Context;

import com.eval.EvalSdk;

/**
 * Initializes the bundled SDKs from an {@link SdkConfig}.
 */
public class SdkInitializer {
    private static Logger logger = LoggerFactory
            .getLogger(SdkInitializer.class.getSimpleName());
    /**
     * Holds the parsed settings shared by every createBuilder call. It is null until the first
     * successful load and is not reset afterwards.
     */
    private static SdkSettings cachedSettings;


    /**
     * Reads and parses the settings only while the cache is empty. Later calls return the same
     * object and ignore their context argument, and a null parse result leaves the cache empty, so
     * the next call reads again.
     */
    private static SdkSettings loadSettings(Context context) {
        if (cachedSettings == null) {
            String settingsJsonText = SettingsLoader
                    .load(context, SettingsKeys.SDK_SETTINGS);

            cachedSettings = JsonUtils.fromJson(
                    settingsJsonText, SdkSettings.class);
        }

        return cachedSettings;
    }

    /**
     * Builds the keyed module config from appId and appKey only.
     */
    public static void initKeyedModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            KeyedModuleConfig keyedModuleConfig = new KeyedModuleConfigBuilder()
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .build();

            KeyedModuleInitializer.init(context, keyedModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Initializes the core before setting its debug mode. There is no NoClassDefFoundError
     * handling here, so such an error propagates unchanged.
     */
    public static void setupCore(Context context, boolean debugMode) {
        System.currentTimeMillis();

        CoreInitializer.init(context);
        CoreInitializer.setDebugMode(debugMode);
    }


    public static void initEval(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            // EvalSdk starts only when EmptyChecker reports the license key as non-empty.
            // Otherwise the method returns without effect.
            if (!EmptyChecker.isEmpty(config.licenseKey)) {
                EvalSdk.init(context, config.licenseKey,
                        config.appKey, config.appSecret,
                        new EvalAnalyticsProvider());
            }
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Follows the same pattern as initKeyedModule, with the environment string added.
     */
    public static void initEnvironmentModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            EnvironmentModuleConfig environmentModuleConfig = new EnvironmentModuleConfigBuilder()
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .setEnvironment(config.environment)
                    .build();

            EnvironmentModuleInitializer.init(context, environmentModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Initializes AdManager through its getInstance(context) object, then applies the optional
     * debug settings.
     */
    public static void initAdManager(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            AdManagerConfig adManagerConfig = new AdManagerConfigBuilder()
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .setTimeoutMillis(config.timeoutMillis)
                    .setUserId(config.userId)
                    .setRegion(config.region)
                    .setChannel(config.channel)
                    .setLogCallback(new AnalyticsBridge())
                    .build();

            AdManager.getInstance(context)
                    .init(adManagerConfig);

            // Because this branch runs only in debug mode, setDebugMode is only ever called with
            // true.
            if (config.debugMode) {
                AdManager.getInstance(context)
                        .setDebugMode(config.debugMode);
            }

            // For example, debugMode true with enableCrash false and enableAnalytics true calls
            // configureReporting(context, false, true). With debugMode false the call is skipped
            // whatever the other flags are. SdkConfigBuilder has no setters for the two flags, so
            // its configs never reach this call.
            if (config.debugMode && (config.enableCrash || config.enableAnalytics)) {
                AdManager.configureReporting(context,
                        config.enableCrash, config.enableAnalytics);
            }

        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Registers MapAnalyticsBridge so that tracked-module events reach Analytics.report.
     */
    public static void initTrackedModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            TrackedModuleConfig trackedModuleConfig = new TrackedModuleConfigBuilder()
                    .setLogCallback(new MapAnalyticsBridge())
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .build();

            TrackedModuleInitializer.init(context, trackedModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Also passes activityClass, which createBuilder fills from the settings.
     */
    public static void initActivityModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            ActivityModuleConfig activityModuleConfig = new ActivityModuleConfigBuilder()
                    .setLogCallback(new ActivityModuleAnalyticsBridge())
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .setActivityClass(config.activityClass)
                    .build();

            ActivityModuleInitializer.init(context, activityModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds the server module config from the environment, appId and appKey.
     */
    public static void initServerModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            ServerModuleConfig serverModuleConfig = new ServerModuleConfigBuilder()
                    .setEnvironment(config.environment)
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .build();

            ServerModuleInitializer.init(context, serverModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called only from buildAndInit. It registers EventAnalyticsBridge for event-module log
     * events.
     */
    private static void initEventModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            EventModuleConfig eventModuleConfig = new EventModuleConfigBuilder()
                    .setLogCallback(new EventAnalyticsBridge())
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .build();

            EventModuleInitializer.init(context, eventModuleConfig);
        } catch (NoClassDefFoundError e) {
            // the optional module is not on the classpath
        }
    }

    /**
     * Copies eleven config fields into the session config. SdkConfigBuilder has no setters for
     * appVersion, extraParams or secure, so through it they arrive here as null, null and false.
     */
    private static void initSession(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            SessionConfig sessionConfig = new SessionConfigBuilder()
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .setAppSecret(config.appSecret)
                    .setChannelId(config.channelId)
                    .setExtraParams(config.extraParams)
                    .setAppVersion(config.appVersion)
                    .setAutoStart(config.autoStart)
                    .setTag(config.tag)
                    .setVersionName(config.versionName)
                    .setPackageName(config.packageName)
                    .setSecure(config.secure)
                    .build();

            SessionInitializer.getInstance(context)
                    .init(sessionConfig);
        } catch (NoClassDefFoundError e) {
            // the optional module is not on the classpath
        }
    }

    /**
     * Passes only the context on to ProviderInitializer.
     */
    private static void initProviders(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            ProviderInitializer.init(context);
        } catch (NoClassDefFoundError e) {
            // the optional module is not on the classpath
        }
    }

    /**
     * Passes only the context on to ComponentInitializer.
     */
    private static void initComponents(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            ComponentInitializer.init(context);
        } catch (NoClassDefFoundError e) {
            // the optional module is not on the classpath
        }
    }

    public static void initBootstrap(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            // Bootstrap runs only when EmptyChecker reports the token as non-empty, and
            // LongMapAnalyticsBridge receives its events.
            if (!EmptyChecker.isEmpty(config.token)) {
                ConfigBuilder builder = new ConfigBuilder()
                        .setAppId(config.token)
                        .setChannel(config.appKey)
                        .setRegion(config.appSecret)
                        .setSecret(config.appId);

                Config bootstrapConfig = builder.build();
                Bootstrap.init(context, bootstrapConfig, new LongMapAnalyticsBridge());
            }
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes appKey as the session key and always enables caching. InitAnalyticsBridge forwards
     * the helper's tracker events.
     */
    public static void initShortcuts(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            ShortcutOptions shortcutOptions = new ShortcutOptionsBuilder()
                    .setListener(new InitAnalyticsBridge())
                    .setAppId(config.appId)
                    .setSessionKey(config.appKey)
                    .setCacheEnabled(true)
                    .build();

            ShortcutHelper.init(context, shortcutOptions);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Configures the CallEndSdk singleton in one fluent chain, so every setter has run before
     * startReport is reached.
     */
    public static void initCallEnd(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            CallEndSdk.getInstance()
                    .setContext(context)
                    .setServerUrl(config.serverUrl)
                    .setChannel(config.channel)
                    .setAppKey(config.appKey)
                    .setReportListener(new LongAnalyticsBridge())
                    .startReport();
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Seeds a builder with the five required values and ten optional ones from the cached
     * settings. The caller can change any of them through the setters before calling buildAndInit.
     * Because the settings are cached, edits to the stored text after the first load are not seen.
     */
    public static SdkConfigBuilder createBuilder(Context context) {
        SdkSettings settings = loadSettings(context);

        return new SdkConfigBuilder(
                settings.getAppId(),
                settings.getAppKey(),
                settings.getAppSecret(),
                settings.getServerUrl(),
                settings.getEnvironment())
                .setActivityClass(settings.getActivityClass())
                .setPackageName(settings.getPackageName())
                .setVersionName(settings.getVersionName())
                .setTag(settings.getTag())
                .setAutoStart(settings.isAutoStart())
                .setUserId(settings.getUserId())
                .setRegion(settings.getRegion())
                .setChannel(settings.getChannel())
                .setLicenseKey(settings.getLicenseKey())
                .setToken(settings.getToken());
    }

    /**
     * Builds the credential module config from appId and appKey only.
     */
    public static void initCredentialModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            CredentialModuleConfig credentialModuleConfig = new CredentialModuleConfigBuilder()
                    .setAppId(config.appId)
                    .setAppKey(config.appKey)
                    .build();

            CredentialModuleInitializer.init(context, credentialModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses only the debuggable flag. SdkConfigBuilder has no setter for it, so configs from that
     * builder pass false.
     */
    public static void initDebugModule(Context context, SdkConfig config) {
        System.currentTimeMillis();

        try {
            DebugModuleConfig debugModuleConfig = new DebugModuleConfigBuilder()
                    .setDebuggable(config.debuggable)
                    .build();

            DebugModuleInitializer.init(context, debugModuleConfig);
        } catch (NoClassDefFoundError e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * Builds the config, sets CipherUtil's debug mode, then runs components, providers, session
     * and the event module in that order. The public init methods are not called here. The config
     * that every step received is returned.
     */
    public static SdkConfig buildAndInit(Context context, SdkConfigBuilder builder) {
        // A null for either argument fails with IllegalArgumentException before anything is built.
        if (context == null || builder == null) {
            throw new IllegalArgumentException("can not be null!");
        }

        SdkConfig config = builder.build();
        System.currentTimeMillis();

        try {
            // Every step receives the application context rather than the context that was passed
            // in.
            Context appContext = context.getApplicationContext();
            CipherUtil.setDebugMode(config.debugMode);

            initComponents(appContext, config);
            initProviders(appContext, config);
            initSession(appContext, config);
            initEventModule(appContext, config);


            return config;
        } catch (Throwable e) {
            throw e;
        }
    }
}
