/*
 * Adapts BaseCallback's untyped callbacks to typed handlers by casting each result to
 * CallbackResult. A successful load does nothing, and an error falls through to BaseCallback's own
 * onError.
 */
package org.valmedex;

import com.MainActivity;

public class AdLoadListener extends BaseCallback {
    final MainActivity screen;

    public AdLoadListener(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onError(Object result, int code, String message, Object extra) {
        // A result that is not a CallbackResult throws ClassCastException here, before any handler
        // runs.
        handleError((CallbackResult) result, code, message, extra);
    }

    public void handleResponse(CallbackResult result) {
    }

    public void handleError(CallbackResult result, int code, String message, Object extra) {
        super.onError(result, code, message, extra);
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((CallbackResult) result);
    }
}
