package org.valmedex;

import android.content.Context;
import android.view.ViewGroup;

public class AdRequestBuilder {
    /**
     * Setters write straight into this one request, and build() returns this same object. Setters
     * called after build() therefore change a request that has already been handed out.
     */
    private final AdRequest request = new AdRequest();

    public AdRequestBuilder(Context context, String placementId) {
        request.context = context;
        request.placementId = placementId;
    }

    /** Size in dp. */
    public AdRequestBuilder setSize(int width, int height) {
        request.width = width;
        request.height = height;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        request.container = container;
        return this;
    }

    public AdRequestBuilder setViewBinder(NativeAdViewBuilder binder) {
        request.viewBinder = binder;
        return this;
    }

    /**
     * Alias of setViewBinder; both write the same field.
     */
    public AdRequestBuilder setNativeAdView(NativeAdViewBuilder binder) {
        return setViewBinder(binder);
    }

    public AdRequestBuilder setMuted(boolean muted) {
        request.muted = muted;
        return this;
    }

    public AdRequestBuilder setPreload(boolean preload) {
        request.preload = preload;
        return this;
    }

    public AdRequestBuilder setShowIcon(boolean show) {
        request.showIcon = show;
        return this;
    }

    public AdRequestBuilder setShowMedia(boolean show) {
        request.showMedia = show;
        return this;
    }

    public AdRequestBuilder setClickable(boolean clickable) {
        request.clickable = clickable;
        return this;
    }

    public AdRequestBuilder setCloseable(boolean closeable) {
        request.closeable = closeable;
        return this;
    }

    public AdRequestBuilder setShowTitle(boolean show) {
        request.showTitle = show;
        return this;
    }

    public AdRequestBuilder setShowText(boolean show) {
        request.showText = show;
        return this;
    }

    public AdRequestBuilder setShowCallToAction(boolean show) {
        request.showCallToAction = show;
        return this;
    }

    public AdRequest build() {
        return request;
    }
}
