/*
 * Download callback installed by load(). It only relays the loader's outcome to the image ad's
 * loaded or failure listener, and skips whichever listener is unset.
 */
package org.valmedex;

class ImageLoadListener extends DownloadCallback {
    final ImageAdView owner;

    ImageLoadListener(ImageAdView owner) {
        this.owner = owner;
    }

    @Override
    public void onLoaded() {
        if (this.owner.loadedListener != null) {
            this.owner.loadedListener.onLoaded();
        }
    }

    @Override
    public void onFailed() {
        if (this.owner.failureListener != null) {
            this.owner.failureListener.onFailure();
        }
    }
}
