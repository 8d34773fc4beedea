package org.valmedex;

/**
 * The same listener as {@link AdEventListener}, in its onSuccess/onError form.
 */
public abstract class BaseCallback extends AdEventListener<AdUnit> {
    public abstract void onSuccess(Object result);

    /**
     * Calls the parent's onAdError, not this class's override, so onError and onAdError do not
     * call each other in a loop. The cast requires an AdUnit.
     */
    public void onError(Object result, int code, String message, Object extra) {
        super.onAdError((AdUnit) result, code, message, extra);
    }

    @Override
    public void onAdLoaded(AdUnit ad) {
        onSuccess(ad);
    }

    @Override
    public void onAdError(AdUnit ad, int code, String message, Object extra) {
        onError(ad, code, message, extra);
    }
}
