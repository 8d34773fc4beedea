package org.valmedex;

import android.content.Context;

/**
 * Layout and view ids a native ad is drawn with. Callers spell the setters three ways
 * (setTitleId / titleId / setHeadlineId, ...); each pair sets the same id.
 */
public class NativeAdViewBuilder {
    final Context context;
    /**
     * An id left at 0 means that part is not looked up or drawn; a layout id of 0 makes attach
     * draw nothing.
     */
    int layoutId, titleId, textId, iconId, mediaId, callToActionId, adChoicesId, advertiserId, ratingId, adLabelId, priceId, storeId;

    public NativeAdViewBuilder(Context context) {
        this.context = context;
    }

    public NativeAdViewBuilder setLayoutId(int id) { layoutId = id; return this; }
    public NativeAdViewBuilder setTitleId(int id) { titleId = id; return this; }
    public NativeAdViewBuilder setTextId(int id) { textId = id; return this; }
    public NativeAdViewBuilder setIconId(int id) { iconId = id; return this; }
    public NativeAdViewBuilder setMediaId(int id) { mediaId = id; return this; }
    public NativeAdViewBuilder setCallToActionId(int id) { callToActionId = id; return this; }
    public NativeAdViewBuilder setAdChoicesId(int id) { adChoicesId = id; return this; }
    public NativeAdViewBuilder setAdvertiserId(int id) { advertiserId = id; return this; }
    public NativeAdViewBuilder setRatingId(int id) { ratingId = id; return this; }
    public NativeAdViewBuilder setAdLabelId(int id) { adLabelId = id; return this; }
    public NativeAdViewBuilder setPriceId(int id) { priceId = id; return this; }
    public NativeAdViewBuilder setStoreId(int id) { storeId = id; return this; }

    public NativeAdViewBuilder layout(int id) { return setLayoutId(id); }
    public NativeAdViewBuilder titleId(int id) { return setTitleId(id); }
    /**
     * bodyId sets textId, which NativeAdItem fills from the body property.
     */
    public NativeAdViewBuilder bodyId(int id) { return setTextId(id); }
    public NativeAdViewBuilder iconId(int id) { return setIconId(id); }
    public NativeAdViewBuilder mediaId(int id) { return setMediaId(id); }
    public NativeAdViewBuilder callToActionId(int id) { return setCallToActionId(id); }
    public NativeAdViewBuilder adChoicesId(int id) { return setAdChoicesId(id); }
    /**
     * sponsoredId sets the ad label id, filled from the label property; there is no separate
     * sponsored field.
     */
    public NativeAdViewBuilder sponsoredId(int id) { return setAdLabelId(id); }

    public NativeAdViewBuilder setHeadlineId(int id) { return setTitleId(id); }
    public NativeAdViewBuilder setBodyId(int id) { return setTextId(id); }
    public NativeAdViewBuilder setStarRatingId(int id) { return setRatingId(id); }
}
