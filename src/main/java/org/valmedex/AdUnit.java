package org.valmedex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * Base of every ad: its id, its properties (the ad's JSON from the server), its event data, the
 * context it is attached to and the listeners its owner set.
 */
public abstract class AdUnit implements CallbackResult {
    protected final String adId;
    protected final JSONObject props;
    /** The same object as props: some ads read their options under this name. */
    protected final JSONObject settings;
    protected final JSONObject adData;
    protected WeakReference<Context> contextRef;
    protected AdActivity activity;
    protected ErrorCallback errorCallback;
    protected CloseCallback closeCallback;
    protected CompletionCallback completionCallback;
    AdEventListener<AdUnit> listener;
    private String type;

    public AdUnit(String id, JSONObject props, JSONObject options) {
        this.adId = id;
        // Null props or options become empty objects, so the opt* lookups below never meet null.
        this.props = props != null ? props : new JSONObject();
        this.settings = this.props;
        this.adData = options != null ? options : new JSONObject();
    }

    public abstract void attach(Context context) throws AdException;

    /** Fetches what the ad needs, then calls show() or fail(). */
    public void load() {
        // The base class fetches nothing and reports success at once; ads that need a fetch
        // override this.
        show();
    }

    /** Reports the ad as loaded. */
    public void show() {
        if (listener != null) listener.onAdLoaded(this);
    }

    /** Reports that the ad could not load. */
    public void fail() {
        if (listener != null) listener.onAdError(this, 2, "ad failed to load: " + adId, null);
    }

    protected void configure() {
    }

    protected void addControls() {
    }

    /** Impression: the ad is on screen. */
    public void notifyImpression() {
        AdAnalytics.getInstance().logEvent("onAdShown", getEventData());
        // optString gives a zero-length string for an absent key, so a missing URL simply skips
        // tracking.
        String url = props.optString("imp");
        if (url.length() > 0) fireTracking(url);
    }

    /** The user acted on the ad: it is reported and its link opens. */
    public void notifyClicked() {
        AdAnalytics.getInstance().track("onAdClicked", adId);
        String tracking = props.optString("clickTracking");
        if (tracking.length() > 0) fireTracking(tracking);
        String link = props.optString("link");
        if (link.length() > 0) navigate(link);
    }

    public void navigate(String url) {
        // Falls back to the application context when none was attached or the attached one has
        // been collected.
        Context context = contextRef != null && contextRef.get() != null ? contextRef.get() : AppContextHolder.getAppContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-activity context needs NEW_TASK. Any failure, such as no
        // app handling the link, is only printed.
        if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fireTracking(final String url) {
        // The GET runs off the main thread because Android throws on network access from the main
        // thread.
        ThreadUtils.runOffMainThread(new Runnable() {
            public void run() {
                HttpHelper.getInstance().get(url);
            }
        });
    }

    public Object getEventData() {
        return adData;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAdType() {
        return type;
    }

    public String getWindowStyle() {
        return "fullscreen";
    }

    public int getMaxWidth() {
        // Sizes in props are dp, defaulting to 300 by 250. For example, 300 dp at density 2.0
        // gives 600 px.
        return dp(props.optInt("width", 300));
    }

    public int getMaxHeight() {
        return dp(props.optInt("height", 250));
    }

    public int dp(int value) {
        return Math.round(value * AppContextHolder.getAppContext().getResources().getDisplayMetrics().density);
    }

    /** The view an inline ad draws into, once attached. */
    public View getView() {
        return null;
    }
}
