package org.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.MainActivity;
import com.SyncReceiver;
import com.callwatch.CallStateService;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CallEndTest {
    Application app;
    final List<String> reports = new ArrayList<>();
    CallStateService service;

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        ConfigHolder.config = null;
        CallEndSdk.getInstance().setContext(app).setServerUrl(NetworkUtils.getServerHost()).setAppKey("demo-app-key")
                .setReportListener((c, a, v) -> reports.add(c + "|" + a + "|" + v));
    }

    /** Runs the main looper until the config from the stand-in server is in. */
    static void awaitConfig() throws InterruptedException {
        for (int i = 0; i < 100 && ConfigHolder.config == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(ConfigHolder.config);
    }

    /** The next started service of the given class, past those the app start started. */
    static Intent nextStarted(Application app, Class<?> type) {
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            if (i.getComponent().getClassName().equals(type.getName())) return i;
        }
        return null;
    }

    @Test
    public void startFetchesConfigStartsServiceAndSetsAlarm() throws Exception {
        CallEndSdk.getInstance().startReport();
        awaitConfig();
        assertTrue(SdkUtil.isCallEndEnabled());
        assertEquals(3, ConfigHolder.config.getMaxShowTimes());
        assertTrue(SharedPrefsHelper.getBoolean("isShowInappSwitch", false));
        assertFalse(CallEndPrefs.getInstance().isShowClose());
        assertTrue(SharedPrefsHelper.getLong("preGetConfigTime", 0L) > 0);
        assertNotNull(nextStarted(app, CallStateService.class));
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(600000L, alarm.getIntervalMs());
        assertEquals(SyncReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void mainScreenAsksUntilAcceptedOrRefused() throws Exception {
        CallEndManager.getInstance().startSdk();
        awaitConfig();
        Robolectric.setupActivity(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(ResId.okButton).performClick();
        assertTrue(CallEndPrefs.getInstance().isUsingCallEnd());
        assertFalse(dialog.isShowing());
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("accepted: not asked again", dialog, ShadowDialog.getLatestDialog());
        dialog.show();
        dialog.findViewById(ResId.cancelButton).performClick();
        assertFalse(CallEndPrefs.getInstance().isUsingCallEnd());
        assertTrue(CallEndPrefs.getInstance().getPreCloseTime() > 0);
        Robolectric.setupActivity(MainActivity.class);
        assertEquals("refused: not asked again", dialog, ShadowDialog.getLatestDialog());
    }

    Intent call(long seconds) {
        return call(service, "5550100", seconds);
    }

    /** Dials, talks for the given seconds (the start is set back) and hangs up; answers the screen started, if any. */
    public static Intent call(CallStateService service, String number, long seconds) {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        app.sendBroadcast(new Intent("android.intent.action.NEW_OUTGOING_CALL").putExtra("android.intent.extra.PHONE_NUMBER", number));
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        shadowOf(Looper.getMainLooper()).idle();
        CallStateService.setCallStartTime(service, System.currentTimeMillis() - seconds * 1000L);
        shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        app.sendBroadcast(new Intent("android.intent.action.PHONE_STATE"));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void postCallScreenShowsOnlyWhenAllowed() throws Exception {
        CallEndManager.getInstance().startSdk();
        awaitConfig();
        service = Robolectric.buildService(CallStateService.class).create().get();
        assertNull("not opted in", call(5));
        CallEndPrefs.getInstance().setUsingCallEnd(true);
        assertNull("call under 2 s", call(1));
        Intent screen = call(5);
        assertEquals("com.AdSplashActivity", screen.getComponent().getClassName());
        assertEquals("5550100", screen.getStringExtra("number"));
        assertEquals(1, CallEndPrefs.getInstance().getShowTimes());
        assertEquals("call_end|show|1", reports.get(0));
        assertNull("interval not passed", call(5));
        SharedPrefsHelper.putLong("preShowTime", 0L);
        CallEndPrefs.getInstance().setShowTimes(3);
        assertNull("today's limit of 3 reached", call(5));
        CallEndPrefs.getInstance().setCurrentDay("2000-01-01");
        assertNotNull("a new day resets the count", call(5));
    }

    @Test
    public void alarmReportsForegroundOnceADayAndResetsStaleSession() throws Exception {
        AppConfig.load(app);
        app.getSharedPreferences("session", 0).edit().putString("token", "t").putString("session_id", "s")
                .putLong("last_active", System.currentTimeMillis() - 31 * 60000L).apply();
        AlarmScheduler.getInstance().scheduleAlarm();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        Analytics.events.clear();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> events = new ArrayList<>(Analytics.events);
        events.removeIf(e -> e.startsWith("call_config"));  // the app start's config fetch may land meanwhile
        assertEquals("[foreground_report|1|null|null, session_refresh|null|null|null]", events.toString());
        assertNull(SessionUtil.getToken(app));
        assertTrue(SessionUtil.isNewSession(app));
    }
}
