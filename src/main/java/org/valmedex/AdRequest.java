package org.valmedex;

import android.content.Context;
import android.view.ViewGroup;

/**
 * One ad request, built by {@link AdRequestBuilder}.
 */
public class AdRequest {
    Context context;
    String placementId;
    int width;
    int height;
    ViewGroup container;
    NativeAdViewBuilder viewBinder;
    boolean muted;
    boolean preload;
    /**
     * Display parts and actions start enabled; muted and preload start false, and the size starts
     * at 0.
     */
    boolean showIcon = true;
    boolean showMedia = true;
    boolean clickable = true;
    boolean closeable = true;
    boolean showTitle = true;
    boolean showText = true;
    boolean showCallToAction = true;
}
