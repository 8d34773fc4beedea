package org.valmedex;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;

import com.garnolia.video.player.R;

/**
 * App-wide helpers: content permission, sharing, sizes and the device id.
 */
public final class AppUtils {
    /** Content plays once the session set-up has given this install a token. */
    public static boolean checkPlayPermission() {
        return !TextUtils.isEmpty(SessionUtil.getToken(AppContextHolder.getAppContext()));
    }

    public static void shareApp() {
        Context context = AppContextHolder.getAppContext();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text));
        Intent chooser = Intent.createChooser(send, context.getString(R.string.app_name));
        // Needed because the chooser is started from the application context rather than from an
        // activity.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is
        // 27.5, which becomes 28 px.
        return (int) (dp * AppContextHolder.getAppContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(AppContextHolder.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
