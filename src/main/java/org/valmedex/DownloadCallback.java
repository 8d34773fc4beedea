package org.valmedex;

/** The two outcomes of a {@link ResourceLoader} download. */
public abstract class DownloadCallback {
    public abstract void onLoaded();

    public abstract void onFailed();
}
