package org.valmedex;

import android.content.Intent;
import android.view.View;

import com.garnolia.video.dialog.CountdownDialogActivity;

/** "Watch": the app opens through its launcher screen and the prompt closes. */
public class RightButtonClickListener implements View.OnClickListener {
    final CountdownDialogActivity activity;

    public RightButtonClickListener(CountdownDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The splash screen starts first, then the prompt finishes and leaves the back stack.
        activity.startActivity(new Intent(activity, com.start.splash.SplashActivity.class));
        activity.finish();
    }
}
