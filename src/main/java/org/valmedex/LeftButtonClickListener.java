package org.valmedex;

import android.view.View;

import com.garnolia.video.dialog.CountdownDialogActivity;

/** "Later": the prompt closes. */
public class LeftButtonClickListener implements View.OnClickListener {
    final CountdownDialogActivity activity;

    public LeftButtonClickListener(CountdownDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishing is the whole action; nothing about the user's choice is saved here.
        activity.finish();
    }
}
