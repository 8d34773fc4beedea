package org.valmedex;

import com.MainActivity;

public class AdLoadListener extends BaseCallback {
    final MainActivity screen;

    public AdLoadListener(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onError(Object result, int aId, String aMessage, Object aMeta) {
        // The cast throws ClassCastException if the result is not a CallbackResult.
        handleError((CallbackResult) result, aId, aMessage, aMeta);
    }

    /**
     * Success does nothing; errors go straight to the base class handling.
     */
    public void handleResponse(CallbackResult result) {
    }

    public void handleError(CallbackResult result, int i, String str, Object obj) {
        super.onError(result, i, str, obj);
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((CallbackResult) result);
    }
}
