package org.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/**
 * The record screen's ads through the ad manager: a native ad is drawn into the container with the
 * given layout, a full-screen ad is shown on its own; with show false the ad is only preloaded.
 */
public class AdPlacementLoader {

    private static final AdPlacementLoader instance = new AdPlacementLoader();

    public static AdPlacementLoader getInstance() {
        return instance;
    }

    public void load(String slot, ViewGroup container, int layoutRes, AdEventListener<AdUnit> listener, boolean show) {
        Context context = AppContextHolder.getAppContext();
        // The same request, with its container and view binder, is built whether the ad is
        // preloaded or shown; the binder maps the layout's title, text, icon and action views.
        AdRequest request = new AdRequestBuilder(context, slot).setContainer(container)
                .setViewBinder(new NativeAdViewBuilder(context).setLayoutId(layoutRes).setTitleId(Ids.ad_title)
                        .setTextId(Ids.ad_text).setIconId(Ids.ad_icon).setCallToActionId(Ids.ad_action))
                .build();
        if (!show) {
            AdManager.getInstance(context).load(request);
        } else {
            // A null listener is replaced by one that ignores the loaded event, so loadAd always
            // receives a listener.
            AdManager.getInstance(context).loadAd(null, request, listener != null ? listener : new AdEventListener<AdUnit>() {
                @Override
                public void onAdLoaded(AdUnit ad) {
                }
            });
        }
    }
}
