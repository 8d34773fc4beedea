/*
 * Download callback that show() sets when the image was not ready: it applies the image once it
 * arrives, or runs the fallback.
 */
package org.valmedex;

import android.net.Uri;

class ImageFallbackCallback extends DownloadCallback {
    final ImageAdView owner;

    ImageFallbackCallback(ImageAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded() {
        try {
            Uri imageUri = this.owner.loader.getFileUri();
            this.owner.applyImage(imageUri);
        } catch (Exception ie) {
            onFailed();
        }
    }

    @Override
    public void onFailed() {
        if (this.owner.fallbackListener != null) {
            this.owner.fallbackListener.onFallback();
        }
    }
}
