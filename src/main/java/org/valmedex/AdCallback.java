package org.valmedex;

/** What a mediation adapter reports about its ad. */
public interface AdCallback<T> {
    /**
     * T is the reporting adapter, passed back in every call.
     */
    void onRequested(T adapter);

    void onLoaded(T adapter);

    void onFailed(T adapter, int code, String message, String detail);

    void onShown(T adapter);

    void onClosed(T adapter);

    void onVideoCompleted(T adapter, VideoCallback video);
}
