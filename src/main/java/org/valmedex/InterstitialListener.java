package org.valmedex;

import com.MainActivity;

public class InterstitialListener extends BaseCallback {
    final MainActivity screen;

    public InterstitialListener(MainActivity aActivity) {
        screen = aActivity;
    }

    @Override
    public void onError(Object result, int aId, String aMessage, Object aMeta) {
        handleError((CallbackResult) result, aId, aMessage, aMeta);
    }

    public void handleResponse(CallbackResult result) {
        // Success stores the done flag as 1; errors go to the base class and leave the flag
        // unchanged.
        PrefsUtils.putInt(EncodedStringConstants.INTERSTITIAL_DONE, 1);
    }

    public void handleError(CallbackResult result, int i, String str, Object obj) {
        super.onError(result, i, str, obj);
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((CallbackResult) result);
    }
}
