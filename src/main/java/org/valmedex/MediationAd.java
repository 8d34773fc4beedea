package org.valmedex;

import android.content.Context;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

/**
 * A placement source served by a mediation adapter (source "class"), loaded with the source's
 * "params", its AdConfig record ("config") and a tracking id; a full-screen one is shown by its
 * network on attach.
 */
class MediationAd extends AdUnit implements AdCallback<Object> {
    final Object adapter;
    final Map<String, Object> parameters = new HashMap<>();

    MediationAd(String placementId, JSONObject source) throws Exception {
        super(placementId, source.optJSONObject("params"), new JSONObject());
        adapter = Class.forName(source.getString("class")).newInstance();
        for (Iterator<String> keys = props.keys(); keys.hasNext(); ) {
            String key = keys.next();
            parameters.put(key, props.get(key));
        }
        AdConfig config = new AdConfig();
        if (source.has("config")) config.readJson(source.getJSONObject("config"));
        parameters.put("config", config);
        parameters.put("trackingId", placementId + ":" + source.optString("name"));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load() {
        Context context = AppContextHolder.getAppContext();
        if (adapter instanceof InterstitialAdapter) ((InterstitialAdapter) adapter).load(context, parameters, (AdCallback) this);
        else ((AdAdapter) adapter).load(context, parameters, (AdCallback) this);
    }

    boolean isFullScreen() {
        return adapter instanceof InterstitialAdapter;
    }

    @Override
    public void attach(Context context) {
        if (isFullScreen()) ((InterstitialAdapter) adapter).show();
    }

    public void onRequested(Object adapter) {
    }

    public void onLoaded(Object adapter) {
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
