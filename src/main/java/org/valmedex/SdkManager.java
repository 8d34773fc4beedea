package org.valmedex;

/** Told each time the countdown prompt shows. */
public class SdkManager {
    /**
     * Created on the first getInstance call and kept for the process.
     */
    private static SdkManager instance;

    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void onDialogShown() {
        Analytics.logEvent(SdkConstants.EVENT_DIALOG_SHOWN);
    }
}
