package org.valmedex;

import android.content.Context;
import android.content.Intent;

import com.garnolia.video.dialog.CountdownDialogActivity;

/** Opens the countdown prompt and reports each time it shows. */
public class SdkManager {
    private static SdkManager instance;

    public static SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public void showDialog(Context context) {
        context.startActivity(new Intent(context, CountdownDialogActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public void onDialogShown() {
        Analytics.logEvent(SdkConstants.EVENT_DIALOG_SHOWN);
    }
}
