package com.callwatch;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.valmedex.CallEndLog;
import org.valmedex.CallEndPrefs;
import org.valmedex.CallEndSdk;
import org.valmedex.CallRecord;
import org.valmedex.CallStateReceiver;
import org.valmedex.RecordStore;
import org.valmedex.SdkUtil;

/**
 * Watches the phone state through {@link CallStateReceiver} and, after a call, opens the post-call
 * screen when the remote config, the user's opt-in, the show interval and today's count allow it.
 */
public class CallStateService extends Service {
    /** The post-call screen: the translucent native-ad window over the previous screen. */
    static final String POST_CALL_ACTIVITY = "com.AdSplashActivity";
    /**
     * This handler is bound to the main looper, so anything posted through getHandler runs on the
     * UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CallStateReceiver receiver;
    private String phoneNumber;
    private long callStartTime;
    private int callState;

    @Override
    public void onCreate() {
        super.onCreate();
        receiver = new CallStateReceiver(this);
        IntentFilter filter = new IntentFilter(Intent.ACTION_NEW_OUTGOING_CALL);
        filter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        registerReceiver(receiver, filter);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a kill, the system restarts the service with a null intent. This method ignores
        // the intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static void setPhoneNumber(CallStateService service, String number) {
        service.phoneNumber = number;
    }

    public static String getPhoneNumber(CallStateService service) {
        return service.phoneNumber;
    }

    public static void setCallStartTime(CallStateService service, long time) {
        service.callStartTime = time;
    }

    public static long getCallStartTime(CallStateService service) {
        return service.callStartTime;
    }

    public static void setCallState(CallStateService service, int state) {
        service.callState = state;
    }

    public static int getCallState(CallStateService service) {
        return service.callState;
    }

    public static Handler getHandler(CallStateService service) {
        return service.handler;
    }

    /**
     * The number is cleared first, so a stray idle broadcast after this call shows nothing.
     */
    public static void showCallActivity(CallStateService service) {
        String number = service.phoneNumber;
        service.phoneNumber = null;
        // The state resets to idle before any early return, so the next call always starts from
        // idle.
        service.callState = TelephonyManager.CALL_STATE_IDLE;
        if (TextUtils.isEmpty(number)) {
            return;
        }
        RecordStore.getInstance().addRecord(service, new CallRecord(number, service.callStartTime));
        CallEndPrefs prefs = CallEndPrefs.getInstance();
        String today = SdkUtil.getTodayDate();
        // On a date change, the first call of the day resets the count before the daily limit is
        // checked.
        if (!today.equals(prefs.getCurrentDay())) {
            prefs.setCurrentDay(today);
            prefs.setShowTimes(0);
        }
        // If any one check fails, the screen is skipped. The call record above is kept either way.
        if (!SdkUtil.isCallEndEnabled() || !prefs.isUsingCallEnd() || !SdkUtil.isOverShowInterval() || SdkUtil.isOverShowTimes()) {
            CallEndLog.log("post-call screen not shown");
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a service context.
        Intent intent = new Intent().setClassName(service, POST_CALL_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("number", number)
                .putExtra("call_start_time", service.callStartTime)
                .putExtra("call_end_time", System.currentTimeMillis());
        service.startActivity(intent);
        // The counters change only after startActivity, so a skipped screen never counts toward
        // the interval or the daily limit. The report carries the new count: the third show today
        // reports 3.
        prefs.updateShowTime();
        prefs.setShowTimes(prefs.getShowTimes() + 1);
        CallEndSdk.getInstance().getReportListener().onReport("call_end", "show", (long) prefs.getShowTimes());
    }
}
