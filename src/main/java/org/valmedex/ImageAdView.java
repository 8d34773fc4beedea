/*
 * Shows a downloaded image as an ad inside an OverlayLayout. load() starts a single ResourceLoader
 * for the URL, and its callback reports success or failure to the loaded and failure listeners.
 * show() builds the image view and its container. If the file is already downloaded, it is applied
 * at once. Otherwise a second callback applies it when it arrives, or runs the fallback listener.
 * The overlay must be created through initLayout() or setContext() before the image is applied,
 * and load() must run before show() because show() reads the loader's state.
 */
package org.valmedex;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class ImageAdView extends PropertyStore {
    Context context;
    ResourceLoader loader;
    OverlayLayout layout;
    String url;
    ScaledImageView imageView;
    FrameLayout container;
    ImageClickAction clickListener;
    FallbackAction fallbackListener;
    OnFailureCallback failureListener;
    OnLoadedCallback loadedListener;

    /**
     * Called from show() or ImageFallbackCallback with the downloaded file's URI. The image spans
     * the full width, keeps its aspect ratio through adjusted bounds, and sits at the top.
     */
    void applyImage(Uri uri) {
        imageView.setImageURI(uri);

        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        );

        imageParams.gravity = Gravity.TOP;
        imageView.setLayoutParams(imageParams);
        imageView.setAdjustViewBounds(true);
        container.addView(imageView);
        // The container must become the overlay's content before show(), because show() adds
        // contentView to the overlay's root.
        this.layout.setContentView(container);
        this.layout.show();
    }

    public void load() {
        // The null check means only the first call starts a download; later calls do nothing.
        if (loader == null) {
            loader = new ResourceLoader(url);
            loader.setCallback(new ImageLoadListener(this));
            loader.start();
        }
    }

    public void initLayout(Context context) {
        this.layout = new OverlayLayout(context);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setClickListener(ImageClickAction clickListener) {
        this.clickListener = clickListener;
    }

    public void setFallbackListener(FallbackAction fallbackListener) {
        this.fallbackListener = fallbackListener;
    }

    public void setFailureListener(OnFailureCallback failureListener) {
        this.failureListener = failureListener;
    }

    public void setLoadedListener(OnLoadedCallback loadedListener) {
        this.loadedListener = loadedListener;
    }

    public void setContext(Context context) {
        initLayout(context);
    }

    public void create(Context context) {
        show(context);
    }

    public void setListener(FallbackAction listener) {
        setFallbackListener(listener);
    }

    public void setListener(ImageClickAction listener) {
        setClickListener(listener);
    }

    public OverlayLayout getOverlay() {
        return getLayout();
    }

    public OverlayLayout getLayout() {
        return this.layout;
    }

    public void show(Context context) {
        this.context = context;
        container = new FrameLayout(context);
        imageView = new ScaledImageView(context);

        // roundFrame is read from this object's own options, not from the overlay's.
        if (getBoolean("roundFrame")) {
            imageView.applyRoundedBackground();
        }

        // The click listener only forwards to clickListener, so a click action set later still
        // takes effect.
        imageView.setOnClickListener(new ImageClickListener(this));

        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );

        container.setLayoutParams(containerParams);

        // If the file is not ready yet, ImageFallbackCallback becomes the loader's callback, so
        // the image is applied on arrival, or the fallback listener runs on failure.
        if (loader.isLoaded()) {
            Uri imageUri = loader.getFileUri();
            applyImage(imageUri);
        } else {
            loader.setCallback(new ImageFallbackCallback(this));
        }
    }
}
