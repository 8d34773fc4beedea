package org.valmedex;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A placement source served by a mediation adapter (the source's url names its class), loaded with
 * the source's parameters (its data; the ad manager's timeout unless they set one), the source
 * record itself ("config") and a tracking id; a full-screen one is shown by its network on attach.
 */
class MediationAd extends AdUnit implements AdCallback<Object> {
    final Object adapter;
    final Map<String, Object> parameters = new HashMap<>();

    MediationAd(String placementId, AdConfig source, JSONObject params) throws Exception {
        super(placementId, params, new JSONObject());
        // The url must name a class with a public no-argument constructor, or the constructor
        // throws.
        adapter = Class.forName(source.getUrl()).newInstance();
        // Every property is copied into the plain map the adapter receives.
        for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
            String key = keys.next();
            parameters.put(key, props.get(key));
        }
        AdManagerConfig settings = AdManager.getInstance(AppContextHolder.getAppContext()).config;
        // A timeout in the properties wins; the manager's timeoutMillis is used only when none is
        // set and a config exists.
        if (!parameters.containsKey("timeout") && settings != null) parameters.put("timeout", settings.timeoutMillis);
        // Put after the copy, so config and trackingId overwrite properties of the same name.
        parameters.put("config", source);
        // Example: placement home and source name net1 give trackingId home:net1.
        parameters.put("trackingId", placementId + ":" + source.getName());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load() {
        Context context = AppContextHolder.getAppContext();
        // Any adapter that is not an InterstitialAdapter is cast to AdAdapter; a class of another
        // type throws ClassCastException.
        if (adapter instanceof InterstitialAdapter) ((InterstitialAdapter) adapter).load(context, parameters, (AdCallback) this);
        else ((AdAdapter) adapter).load(context, parameters, (AdCallback) this);
    }

    boolean isFullScreen() {
        return adapter instanceof InterstitialAdapter;
    }

    @Override
    public void attach(Context context) {
        // Adapters that are not full-screen draw nothing here.
        if (isFullScreen()) ((InterstitialAdapter) adapter).show();
    }

    public void onRequested(Object adapter) {
    }

    public void onLoaded(Object adapter) {
        // A loaded ad is shown at once.
        show();
    }

    public void onFailed(Object adapter, int code, String message, String detail) {
        if (listener != null) listener.onAdError(this, code, message, detail);
    }

    public void onShown(Object adapter) {
        AdAnalytics.getInstance().track("onAdShown", adId);
    }

    public void onClosed(Object adapter) {
        if (listener != null) listener.onAdClosed(this);
    }

    public void onVideoCompleted(Object adapter, VideoCallback video) {
        AdAnalytics.getInstance().track("onAdCompleted", adId);
    }
}
