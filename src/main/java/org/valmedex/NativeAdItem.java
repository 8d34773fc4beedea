package org.valmedex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * A native ad: its texts and images drawn into the request's container with the layout and view
 * ids of its {@link NativeAdViewBuilder}. A view of another kind than the part needs is left as it
 * is (a text part in an image view, an image part in a text view).
 */
public class NativeAdItem extends AdUnit {
    AdRequest request;
    View view;

    NativeAdItem(String placementId, JSONObject ad, AdRequest request) {
        super(placementId, ad, new JSONObject());
        this.request = request;
    }

    @Override
    public void attach(Context context) {
        NativeAdViewBuilder binder = request.viewBinder;
        ViewGroup container = request.container;
        // Without a binder, a container or a layout id nothing is drawn and no impression is
        // reported.
        if (binder == null || container == null || binder.layoutId == 0) return;
        // Held weakly, so the ad does not keep the context alive.
        contextRef = new WeakReference<>(context);
        // Inflated unattached; the view is added to the container only after all parts are filled.
        view = LayoutInflater.from(context).inflate(binder.layoutId, container, false);
        if (request.showTitle) text(binder.titleId, "title");
        if (request.showText) text(binder.textId, "body");
        if (request.showCallToAction) text(binder.callToActionId, "callToAction");
        // These parts are filled whenever present; the request flags govern only title, text, call
        // to action, icon and media.
        text(binder.advertiserId, "advertiser");
        text(binder.ratingId, "rating");
        text(binder.adLabelId, "label");
        text(binder.adChoicesId, "adChoices");
        text(binder.priceId, "price");
        text(binder.storeId, "store");
        if (request.showIcon) image(binder.iconId, "icon");
        if (request.showMedia) image(binder.mediaId, "image");
        if (request.clickable) {
            View.OnClickListener click = new View.OnClickListener() {
                public void onClick(View v) {
                    notifyClicked();
                }
            };
            view.setOnClickListener(click);
            // The call to action gets the same click handler as the whole ad view.
            View action = binder.callToActionId != 0 ? view.findViewById(binder.callToActionId) : null;
            if (action != null) action.setOnClickListener(click);
        }
        // Anything already in the container, such as an earlier ad, is removed first.
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        // The impression is reported only after the view is in the container and visible.
        notifyImpression();
    }

    private void text(int id, String key) {
        View v = id != 0 ? view.findViewById(id) : null;
        String value = props.optString(key);
        // A missing or empty value leaves the layout's own text.
        if (v instanceof TextView && value.length() > 0) ((TextView) v).setText(value);
    }

    private void image(int id, String key) {
        View v = id != 0 ? view.findViewById(id) : null;
        String url = props.optString(key);
        // Picasso loads the image asynchronously into the view.
        if (v instanceof ImageView && url.length() > 0) Picasso.with(view.getContext()).load(url).into((ImageView) v);
    }
}
