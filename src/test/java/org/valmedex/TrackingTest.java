package org.valmedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.util.Pair;

import com.dalvetec.CommandService;
import com.tracking.core.TrackingService;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.ServicesHandler;
import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
    Application app;

    @Before
    public void setUp() throws Exception {
        // Started before every test. Clearing the intake makes awaitIntake count only this test's
        // requests.
        StubServer.start();
        app = RuntimeEnvironment.getApplication();
        ServicesHandler.intake.clear();
    }

    /** Waits (running the main looper) until the intake has seen n requests with the given text. */
    static int awaitIntake(String text, int n) throws InterruptedException {
        int count = 0;
        // At most 100 rounds of about 50 ms, so roughly 5 s. Returns the last count, which may be
        // below n.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            count = 0;
            // The intake is copied first because the server thread may add lines while it is being
            // counted.
            for (String line : new ArrayList<>(ServicesHandler.intake)) {
                if (line.contains(text)) count++;
            }
            if (count >= n) break;
            Thread.sleep(50);
        }
        return count;
    }

    @Test
    public void appStartSetsUpTheSdksFromTheSettings() throws Exception {
        // The Application's start has run: check what it set up.
        for (String module : new String[] {"components", "providers", "session", "event", "core", "keyed", "environment",
                "tracked", "activity", "server", "credential", "debug", "shortcuts"}) {
            assertTrue(module, Modules.isStarted(module));
        }
        assertEquals("local", ((ModuleConfig) Modules.get("environment")).environment);
        assertNotNull(SessionUtil.getSessionId(app));
        assertTrue(SessionUtil.isNewSession(app));
        assertTrue(Analytics.events.toString(), Analytics.events.contains("module_init|null|null|{module=tracked, appId=demo-app}"));
        assertTrue(AppConfig.instance.isRefreshEnabled());
        List<String> started = new ArrayList<>();
        // Drains every started service. Start order is not fixed, so only membership is checked.
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) started.add(i.getComponent().getClassName());
        assertTrue(started.toString(), started.contains(TrackingService.class.getName()));
        assertEquals(NetworkUtils.getServerHost(), CallEndSettings.serverUrl);
    }

    @Test
    public void trackingServiceSendsFollowsStateRetriesAndFlushes() throws Exception {
        Bootstrap.init(app, new ConfigBuilder().setAppId("demo-token").setChannel("c").build(), new LongMapAnalyticsBridge());
        TrackingService service = Robolectric.buildService(TrackingService.class).create().get();
        service.onStartCommand(new Intent(), 0, 1);
        assertEquals(1, awaitIntake("\"event\":\"start\"", 1));
        // Gives the service time to finish its start-up work before its retry limit is read.
        Thread.sleep(300);
        assertEquals(2, TrackingService.getMaxRetries(service));

        // Level 37 on a scale of 50 is 74 percent, the value the intake is checked for.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 37).putExtra(BatteryManager.EXTRA_SCALE, 50));
        assertEquals(1, awaitIntake("\"battery\":74", 1));
        assertTrue(TrackingService.isCharging(service));
        assertTrue(Analytics.events.toString(), Analytics.events.toString().contains("tracking_state|null|null|{"));

        List<String> reports = new ArrayList<>();
        Reporter reporter = new Reporter() {
            public void report(Payload payload, String json, int code) { reports.add(payload.event + "|" + code); }
            public void reportBatch(List items, int code) { }
        };
        // The assertions below show 503 is retried and 400 is not.
        for (int status : new int[] {503, 400}) {
            CompletionLatch done = new CompletionLatch(1);
            new SendTask(service, new Pair(NetworkUtils.url("/sdk/track/intake?status=" + status), new Payload("e" + status, null, null, "s", null)),
                    new TrackingService.HttpSender(), 1L, new ReportResponseHandler(service, reporter), done).run();
            assertTrue(done.await(5000));
        }
        // A 503 is sent once and then retried 2 times, so 3 requests reach the intake.
        assertEquals("three tries, then the limit of 2 retries", 3, awaitIntake("\"event\":\"e503\"", 3));
        assertEquals("a fatal code is not retried", 1, awaitIntake("\"event\":\"e400\"", 1));
        // Each payload is reported once, after its last try, whether it was retried or not.
        assertEquals("[e503|1, e400|1]", reports.toString());

        // A null active network makes the device read as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(300);
        // With n 0, awaitIntake returns after one round, so this checks that nothing sent offline
        // has reached the server yet.
        assertEquals("queued while offline", 0, awaitIntake("\"online\":false", 0));
        // The flush action sends the events queued while offline.
        service.onStartCommand(new Intent(TrackingService.ACTION_FLUSH), 0, 2);
        assertEquals(1, awaitIntake("\"online\":false", 1));
    }

    @Test
    public void commandReachesTheDispatcherAndRuns() throws Exception {
        // Cleared so that awaitConfig waits for the config the command loads, not one left from an
        // earlier test.
        ConfigHolder.config = null;
        CallEndSdk.getInstance().setContext(app).setServerUrl(NetworkUtils.getServerHost()).setAppKey("demo-app-key");
        CommandService.start(app, new Command(CommandDispatcher.RELOAD_CALL_END_CONFIG, null), true);
        // start only asks for the service. It is built here from that intent and given the
        // command.
        Intent intent = CallEndTest.nextStarted(app, CommandService.class);
        Robolectric.buildService(CommandService.class, intent).create().startCommand(0, 1);
        assertTrue(Analytics.events.contains("command|reload_call_end_config|null|null"));
        CallEndTest.awaitConfig();
    }
}
