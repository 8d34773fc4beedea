package org.valmedex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONObject;

/**
 * Loads the ads of a placement. It asks the ad server for the placement's sources (a waterfall: a
 * RouteConfig record, tiers of AdConfig sources),
 * builds each source's ad, loads it and goes on to the next source when one fails. A native ad is
 * drawn into the request's container, a full-screen ad is shown in {@link AdActivity}; the
 * caller's listener hears loaded, failed and closed.
 */
public class AdManager {
    private static final Logger logger = LoggerFactory.getLogger("AdManager");
    private static AdManager instance;
    static boolean crashReporting = true;
    static boolean analyticsReporting = true;
    final Context context;
    AdManagerConfig config;
    boolean debugMode;
    private final Map<String, AdUnit> preloaded = new HashMap<>();
    private final Map<String, AdUnit> shown = new HashMap<>();
    private int shownCount;

    private AdManager(Context context) {
        this.context = context;
    }

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            // Only the first caller's context is used. Later calls with another context change
            // nothing.
            AppContextHolder.setAppContext(context);
            // Keeping the application context stops the singleton from holding an activity.
            instance = new AdManager(context.getApplicationContext());
            // The display is read once, from the first caller.
            AdAnalytics.getInstance().screen = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        }
        return instance;
    }

    public void init(AdManagerConfig config) {
        this.config = config;
        AdSdk.init(config.appId);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /** Whether ad failures (crash) and ad events (analytics) go to the log callback. */
    public static void configureReporting(Context context, boolean crash, boolean analytics) {
        // Creates the manager if needed, since log() drops everything while none exists.
        getInstance(context);
        crashReporting = crash;
        analyticsReporting = analytics;
    }

    /** The loaded ad behind a unit: for a native placement the {@link NativeAdItem} itself. */
    public static Object getAd(AdUnit unit) {
        return unit;
    }

    public void loadAd(Activity activity, AdRequest request, AdEventListener<AdUnit> listener) {
        PlacementLoad load = new PlacementLoad(this, activity, request, listener);
        // A preloaded ad is used once. The next request for the placement fetches again.
        AdUnit ready = preloaded.remove(request.placementId);
        if (ready != null) {
            // Later events from the ad, such as its close, now go to this request.
            ready.listener = load;
            if (ready instanceof NativeAdItem) ((NativeAdItem) ready).request = request;
            // Delivered before loadAd returns, with no server request.
            load.onAdLoaded(ready);
        } else {
            load.start();
        }
    }

    public void load(Activity activity, AdRequest request, AdEventListener<AdUnit> listener) {
        loadAd(activity, request, listener);
    }

    /** Preload: the loaded ad is kept for the placement's next request. */
    public void load(AdRequest request) {
        // With no listener, PlacementLoad keeps the loaded ad instead of showing it.
        loadAd(null, request, null);
    }

    String placementPath(AdRequest request) {
        // E.g. id "home top" at 320x50 gives /ads/placement?id=home%20top&w=320&h=50, then app,
        // user, region and channel when set.
        StringBuilder path = new StringBuilder("/ads/placement?id=").append(Uri.encode(request.placementId))
                .append("&w=").append(request.width).append("&h=").append(request.height);
        if (config != null) {
            if (config.appId != null) path.append("&app=").append(Uri.encode(config.appId));
            if (config.userId != null) path.append("&user=").append(Uri.encode(config.userId));
            if (config.region != null) path.append("&region=").append(Uri.encode(config.region));
            if (config.channel != null) path.append("&channel=").append(Uri.encode(config.channel));
        }
        return path.toString();
    }

    /**
     * Builds the ad of one source of the placement, or null for a source it cannot serve. The source
     * names its kind (target: native, interstitial, inline, adapter), the ad type (label), the
     * adapter class (url) and holds the ad's JSON (data).
     */
    AdUnit createUnit(AdConfig source, AdRequest request) {
        try {
            // Inactive sources, bad JSON and build failures all give null, and the waterfall moves
            // on.
            if (!source.isActive()) return null;
            String format = source.getTarget();
            JSONObject ad = new JSONObject(source.getData());
            if ("native".equals(format)) return new NativeAdItem(request.placementId, ad, request);
            if ("adapter".equals(format)) return new MediationAd(request.placementId, source, ad);
            JSONObject eventData = new JSONObject().put("placement", request.placementId).put("source", source.getName());
            if ("interstitial".equals(format))
                return new InterstitialAdFactory().createAd(source.getLabel(), request.placementId, ad, eventData);
            if ("inline".equals(format))
                return new AdFactory().createAd(source.getLabel(), request.placementId, ad, eventData);
        } catch (Exception e) {
            log("error", request.placementId + ": " + e);
        }
        return null;
    }

    void keep(AdUnit unit) {
        // Kept under unit.adId. loadAd finds it only if that equals the placement id, and a second
        // preload replaces the first.
        preloaded.put(unit.adId, unit);
    }

    /** Starts the ad host for a full-screen ad. */
    void showFullScreen(Activity activity, AdUnit unit) {
        // The counter keeps repeated shows apart, e.g. ad "p1" shown twice gives "p1#1" and
        // "p1#2".
        String key = unit.adId + "#" + (++shownCount);
        shown.put(key, unit);
        Context from = activity != null ? activity : context;
        Intent intent = new Intent(from, AdActivity.class).putExtra(AdActivity.EXTRA_AD, key);
        // A start from the application context needs a new task.
        if (activity == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        from.startActivity(intent);
    }

    AdUnit takeShown(String key) {
        // An intent without the extra gives null, and AdActivity finishes.
        return key == null ? null : shown.remove(key);
    }

    static void log(String event, String label) {
        if (instance == null) return;
        if (instance.debugMode) logger.debug(event + " " + label);
        // Events starting with "error" follow the crash switch. All others follow the analytics
        // switch.
        boolean crash = event.startsWith("error");
        if (instance.config != null && instance.config.logCallback != null && (crash ? crashReporting : analyticsReporting))
            instance.config.logCallback.logEvent("ads", event, label);
    }

    /** One request: the placement's sources tried in order until one loads. */
    static class PlacementLoad extends AdEventListener<AdUnit> implements FetchCallback {
        final AdManager manager;
        final Activity activity;
        final AdRequest request;
        final AdEventListener<AdUnit> listener;
        final List<AdConfig> sources = new ArrayList<>();
        /**
         * next only moves forward, so a failed source is never retried.
         */
        int next;
        /**
         * The first load wins. Later loads from any source are ignored.
         */
        boolean delivered;

        PlacementLoad(AdManager manager, Activity activity, AdRequest request, AdEventListener<AdUnit> listener) {
            this.manager = manager;
            this.activity = activity;
            this.request = request;
            this.listener = listener;
        }

        void start() {
            NetworkClient.getInstance().fetch(manager.placementPath(request), this);
        }

        @Override
        public void onResult(int status, String body) {
            try {
                // Only status 1 reads the body. Any other status, or a body that does not parse,
                // leaves no sources, and the request fails with code 3.
                if (status == 1) {
                    RouteConfig route = new RouteConfig();
                    route.readJson(new JSONObject(body));
                    for (Object tier : route.getRoutes())
                        for (Object source : (Vector) tier) sources.add((AdConfig) source);
                }
            } catch (Exception e) {
                log("error", request.placementId + ": " + e);
            }
            tryNext(3, "no answer for " + request.placementId);
        }

        /**
         * code and message are reported if every remaining source fails: the last error, or 3 when
         * nothing was tried.
         */
        void tryNext(int code, String message) {
            while (next < sources.size()) {
                AdUnit unit = manager.createUnit(sources.get(next++), request);
                if (unit == null) continue;
                unit.listener = this;
                try {
                    // load() only starts the ad. Its result comes back through this object's
                    // callbacks.
                    unit.load();
                    return;
                } catch (Exception e) {
                    log("error", request.placementId + ": " + e);
                }
            }
            log("error", request.placementId + ": " + message);
            // A preload has no listener, so its failure is only logged.
            if (listener != null) listener.onAdError(null, code, message, null);
        }

        @Override
        public void onAdLoaded(AdUnit unit) {
            if (delivered) return;
            delivered = true;
            if (listener == null) {
                manager.keep(unit);
                return;
            }
            if (unit instanceof NativeAdItem) {
                ((NativeAdItem) unit).attach(request.container != null ? request.container.getContext() : manager.context);
                listener.onAdLoaded(unit);
            } else if (unit instanceof ContextAttachable) {
                if (request.container != null) {
                    try {
                        unit.attach(request.container.getContext());
                        // The container is emptied only after a successful attach.
                        request.container.removeAllViews();
                        request.container.addView(unit.getView());
                    } catch (AdException e) {
                        // Delivery is reopened so the failed attach moves on to the next source.
                        delivered = false;
                        onAdError(unit, 2, e.getMessage(), null);
                        return;
                    }
                }
                listener.onAdLoaded(unit);
            } else if (unit instanceof MediationAd) {
                listener.onAdLoaded(unit);
                if (((MediationAd) unit).isFullScreen()) ((MediationAd) unit).attach(activity);
            } else {
                listener.onAdLoaded(unit);
                // The listener hears of the load before the ad host starts.
                manager.showFullScreen(activity, unit);
            }
        }

        @Override
        public void onAdError(AdUnit unit, int code, String message, Object extra) {
            // Errors after delivery, such as from a shown ad, do not restart the waterfall.
            if (!delivered) tryNext(code, message);
        }

        @Override
        public void onAdClosed(AdUnit unit) {
            if (listener != null) listener.onAdClosed(unit);
        }
    }
}
