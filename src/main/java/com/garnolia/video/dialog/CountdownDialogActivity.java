/*
 * Shows a full-screen, dimmed dialog screen. onCreate sets up the window, inflates the countdown
 * layout and notifies the shared SdkManager. initViews then fills in the title and a random
 * countdown number, and bindClickListeners attaches a listener to each of the two buttons.
 */
package com.garnolia.video.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.Random;

import org.valmedex.ViewIds;
import org.valmedex.Layouts;
import org.valmedex.StringIds;
import org.valmedex.LeftButtonClickListener;
import org.valmedex.RightButtonClickListener;
import org.valmedex.SdkConstants;
import org.valmedex.SdkManager;

public class CountdownDialogActivity extends Activity {
    private TextView titleView;
    private TextView durationView;
    private TextView leftButton;
    private TextView rightButton;

    private void initViews() {
        durationView = (TextView) findViewById(ViewIds.countdownText);
        // nextInt(5) yields 0 to 4, so the displayed value is 5 to 9. This class only sets it as
        // text and never counts it down.
        int countdown = new Random().nextInt(5) + 5;
        durationView.setText(countdown + "");

        titleView = (TextView) findViewById(ViewIds.titleText);
        titleView.setText(getString(StringIds.titlePrefix) + SdkConstants.displayName + " "
                + getString(StringIds.titleSuffix));

        leftButton = (TextView) findViewById(ViewIds.leftButton);
        rightButton = (TextView) findViewById(ViewIds.rightButton);
    }

    private void bindClickListeners() {
        leftButton.setOnClickListener(new LeftButtonClickListener(this));
        rightButton.setOnClickListener(new RightButtonClickListener(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, so this call and the flags
        // stay ahead of it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Alpha 0x4d over black gives a translucent backdrop behind the dialog layout.
        getWindow().getDecorView().setBackgroundColor(Color.parseColor("#4d000000"));
        setContentView(Layouts.countdownDialog);

        SdkManager.getInstance().onDialogShown();

        // initViews has to run first, because bindClickListeners dereferences the button fields
        // that it assigns.
        initViews();
        bindClickListeners();
    }
}
