package org.valmedex;

/**
 * Receives the outcome of an {@link AdManager} request: loaded, failed, closed.
 */
public abstract class AdEventListener<T> {
    private static final Logger logger = LoggerFactory.getLogger("AdManager");

    public abstract void onAdLoaded(T ad);

    /**
     * ad is null when a request runs out of sources.
     */
    public void onAdError(T ad, int code, String message, Object extra) {
        logger.debug("ad error " + code + ": " + message);
    }

    public void onAdClosed(T ad) {
    }
}
