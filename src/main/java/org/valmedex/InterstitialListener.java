/*
 * Adapts BaseCallback's untyped callbacks to typed handlers by casting each result to
 * CallbackResult. A success stores 1 under the interstitial-done key, and an error falls through
 * to BaseCallback's own onError.
 */
package org.valmedex;

import com.MainActivity;

public class InterstitialListener extends BaseCallback {
    final MainActivity screen;

    public InterstitialListener(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onError(Object result, int code, String message, Object extra) {
        handleError((CallbackResult) result, code, message, extra);
    }

    public void handleResponse(CallbackResult result) {
        // Sets the flag without looking at the result's contents.
        PrefsUtils.putInt(EncodedStringConstants.INTERSTITIAL_DONE, 1);
    }

    public void handleError(CallbackResult result, int code, String message, Object extra) {
        super.onError(result, code, message, extra);
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((CallbackResult) result);
    }
}
