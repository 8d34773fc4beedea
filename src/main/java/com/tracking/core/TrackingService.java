package com.tracking.core;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Pair;

import org.valmedex.AppMetadata;
import org.valmedex.BatchResponseHandler;
import org.valmedex.BatchResult;
import org.valmedex.BatteryStateReceiver;
import org.valmedex.CompletionLatch;
import org.valmedex.DataClient;
import org.valmedex.ForceSendTask;
import org.valmedex.HttpHelper;
import org.valmedex.JsonUtils;
import org.valmedex.Logger;
import org.valmedex.LoggerFactory;
import org.valmedex.MessageHandler;
import org.valmedex.NetworkReceiver;
import org.valmedex.NetworkUtils;
import org.valmedex.Payload;
import org.valmedex.PayloadHeader;
import org.valmedex.PrefFlagWriter;
import org.valmedex.Reporter;
import org.valmedex.Request;
import org.valmedex.RequestCallback;
import org.valmedex.RequestError;
import org.valmedex.ReportResponseHandler;
import org.valmedex.ResetTask;
import org.valmedex.ResponseHandler;
import org.valmedex.Sender;
import org.valmedex.ServerConfig;
import org.valmedex.ServerResponse;
import org.valmedex.ServiceStopTask;
import org.valmedex.Session;
import org.valmedex.SessionStopper;
import org.valmedex.SettingsLoader;
import org.valmedex.TrackingEventForwarder;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Background tracking: sends the app's start and its battery/network state to the tracking intake,
 * queues them while offline, retries failed sends and polls the server's config. All work runs on
 * its own worker thread; every command arrives as an Intent.
 */
public class TrackingService extends Service {
    public static final String ACTION_FLUSH = "com.tracking.core.FLUSH";
    public static final String ACTION_RESET = "com.tracking.core.RESET";
    public static final String ACTION_STOP = "com.tracking.core.STOP";
    private static final Logger LOG = LoggerFactory.getLogger("TrackingService");
    /**
     * The session is static, so it outlives any one service instance. resetSession swaps it
     * atomically.
     */
    private static final AtomicReference<Session> SESSION = new AtomicReference<>(new Session());
    /**
     * Every read or change of the queue locks the queue itself.
     */
    private final List<Payload> queue = new ArrayList<>();
    private final Sender sender = new HttpSender();
    private HandlerThread thread;
    private Handler handler;
    private BatteryStateReceiver batteryReceiver;
    private NetworkReceiver networkReceiver;
    private TrackingEventForwarder events;
    private boolean charging;
    /**
     * The level stays -1 until a battery broadcast sets it.
     */
    private int batteryLevel = -1;
    /**
     * Until a server config arrives, the defaults are 3 retries and 3600 seconds between config
     * polls.
     */
    private int maxRetries = 3;
    private long intervalSeconds = 3600;

    private final Reporter reporter = new Reporter() {
        @Override
        public void report(Payload payload, String json, int code) {
            LOG.debug("report " + code + " " + json);
        }

        @Override
        public void reportBatch(List items, int code) {
            Map<String, Object> params = new HashMap<>();
            params.put("count", items.size());
            params.put("code", code);
            events.onEvent("tracking_batch", params);
        }
    };

    /** Starts the service for the app described by the metadata (kept by DataClient). */
    public static void start(Context context, AppMetadata metadata) {
        // The metadata is not put on the intent. handleIntent reads metadata from DataClient.
        context.startService(new Intent(context, TrackingService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        events = new TrackingEventForwarder(this);
        thread = new HandlerThread("tracking");
        thread.start();
        // Every command runs on the tracking thread, so the network work in flush and pollConfig
        // stays off the main thread.
        handler = new MessageHandler(this, thread.getLooper());
        batteryReceiver = new BatteryStateReceiver(this);
        networkReceiver = new NetworkReceiver(this);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
        // battery state at once.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        registerReceiver(networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart passes a null intent. An empty Intent sends it to handleIntent's
        // default branch, which queues another start event.
        handler.obtainMessage(0, intent != null ? intent : new Intent()).sendToTarget();
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(batteryReceiver);
        unregisterReceiver(networkReceiver);
        // quit drops pending messages on the worker, including a scheduled config poll.
        thread.quit();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Runs on the worker thread. */
    public void handleIntent(Intent intent) {
        String action = intent.getAction();
        // A missing or unknown action goes to the default branch.
        if (ACTION_FLUSH.equals(action)) {
            new ForceSendTask(this).run();
        } else if (ACTION_RESET.equals(action)) {
            new ResetTask(this).run();
        } else if (ACTION_STOP.equals(action)) {
            new ServiceStopTask(this).execute();
        } else {
            // The start payload is queued before the flush, so it goes out in that flush when
            // online. Offline it stays queued.
            enqueue("start", null, DataClient.getInstance(this).getMetadata(), 1);
            new PrefFlagWriter(this, "started").run();
            flush(this, false);
            pollConfig();
        }
    }

    /** Mode 1 payloads (with the metadata) may be larger. */
    private void enqueue(String event, Map<String, Object> params, AppMetadata metadata, int mode) {
        synchronized (queue) {
            // The session id is taken when the payload is queued, not when it is sent.
            queue.add(new Payload(event, params, metadata, SESSION.get().id, new PayloadHeader(mode)));
        }
    }

    private void pollConfig() {
        ServerResponse response = JsonUtils.fromJson(HttpHelper.getInstance().get(NetworkUtils.url("/sdk/track/config?appId=" + DataClient.getInstance(this).getMetadata().getAppId())), ServerResponse.class);
        new ResponseHandler(this, new ConfigHook(this)).accept(response);
    }

    public static Logger getLogger() {
        return LOG;
    }

    public static boolean isCharging(TrackingService service) {
        return service.charging;
    }

    public static int getBatteryLevel(TrackingService service) {
        return service.batteryLevel;
    }

    public static void setCharging(TrackingService service, boolean charging) {
        service.charging = charging;
    }

    public static void setBatteryLevel(TrackingService service, int level) {
        service.batteryLevel = level;
    }

    public static Handler getHandler(TrackingService service) {
        return service.handler;
    }

    /** Queues the current battery and network state and sends the queue when online. */
    public static void refreshState(TrackingService service) {
        Map<String, Object> params = new HashMap<>();
        params.put("charging", service.charging);
        params.put("battery", service.batteryLevel);
        params.put("online", NetworkUtils.isNetworkAvailable());
        service.events.onEvent("tracking_state", params);
        service.enqueue("state", params, null, 0);
        flush(service, false);
    }

    public static AtomicReference<Session> getSessionHolder() {
        return SESSION;
    }

    public static void endSession(Session session) {
        // The session object is changed in place, so every holder of this session sees the end
        // time.
        session.end = System.currentTimeMillis();
    }

    public static void resetSession(TrackingService service) {
        SESSION.set(new Session());
    }

    public static void stop(TrackingService service) {
        service.stopSelf();
    }

    /** Sends every queued payload, waiting for each; without force nothing goes out offline. */
    public static void flush(TrackingService service, boolean force) {
        if (!force && !NetworkUtils.isNetworkAvailable()) {
            return;
        }
        List<Payload> items;
        synchronized (service.queue) {
            // The queue is copied and cleared under its lock. Payloads enqueued during the sends
            // wait for the next flush.
            items = new ArrayList<>(service.queue);
            service.queue.clear();
        }
        if (items.isEmpty()) {
            return;
        }
        // The latch counts one per payload. The batch report runs after the wait.
        CompletionLatch done = new CompletionLatch(items.size());
        String host = NetworkUtils.url("/sdk/track/intake");
        for (Payload payload : items) {
            new org.valmedex.SendTask(service, new Pair(host, payload), service.sender, System.currentTimeMillis(),
                    new ReportResponseHandler(service, service.reporter), done).run();
        }
        done.await(60000L);
        new BatchResponseHandler(service, service.reporter, items).accept(new BatchResult(items.size()));
    }

    /** Drops the queue and the session: the old one ends and a new one begins. */
    public static void reset(TrackingService service) {
        synchronized (service.queue) {
            service.queue.clear();
        }
        new SessionStopper(service).onComplete();
    }

    public static Object decodeRequest(byte[] data) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static int getMaxRetries(TrackingService service) {
        return service.maxRetries;
    }

    public static void applyConfig(TrackingService service, ServerConfig config) {
        service.maxRetries = config.maxRetries;
        service.intervalSeconds = config.intervalSeconds;
    }

    public static void applyResult(TrackingService service, String result) {
        LOG.debug("config result " + result);
    }

    public static void onResponse(TrackingService service, ServerResponse response) {
        // A null response, meaning no config was parsed, records the failure flag.
        new PrefFlagWriter(service, response != null ? "config_loaded" : "config_failed").run();
    }

    /** Polls the config again after the interval. */
    public static void scheduleNext(final TrackingService service) {
        service.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                service.pollConfig();
            }
        }, service.intervalSeconds * 1000L);
    }

    public static SharedPreferences getPreferences(TrackingService service) {
        return service.getSharedPreferences("tracking", Context.MODE_PRIVATE);
    }

    /** Marks the config as applied. */
    static class ConfigHook implements org.valmedex.CompletionHook {
        final TrackingService service;

        ConfigHook(TrackingService service) {
            this.service = service;
        }

        @Override
        public void finish() {
            new PrefFlagWriter(service, "configured").run();
        }
    }

    /**
     * Posts a payload's JSON to the host; a failed attempt is retried until the callback says stop.
     * A payload larger than the size limit (bytes) fails with 413.
     */
    public static class HttpSender implements Sender {
        @Override
        public void send(String host, long timestamp, int sizeLimit, Object item, RequestCallback<Payload> callback) {
            Payload payload = (Payload) item;
            Request request = new Request(payload.toBytes(timestamp));
            // failures starts at 1, so the first failed attempt passes 1 to shouldStop. Attempts
            // repeat with no delay and end only on a 200 or when shouldStop returns true.
            for (int failures = 1; ; failures++) {
                int code;
                String body = null;
                try {
                    // The payload does not change between attempts, so an oversized one gets 413
                    // on every retry without opening a connection.
                    if (request.data.length > sizeLimit) {
                        code = 413;
                    } else {
                        HttpURLConnection connection = (HttpURLConnection) new URL(host).openConnection();
                        connection.setDoOutput(true);
                        connection.setRequestProperty("Content-Type", "application/json");
                        OutputStream out = connection.getOutputStream();
                        try {
                            out.write(request.data);
                        } finally {
                            // The stream is closed even when write throws.
                            out.close();
                        }
                        code = connection.getResponseCode();
                        if (code == 200) {
                            // The body is read only on a 200. On any other code it stays null.
                            body = SettingsLoader.readText(connection.getInputStream());
                        }
                    }
                } catch (Exception e) {
                    // Any exception, such as no connection or an I/O error, becomes code -1 and
                    // goes through the same retry path.
                    code = -1;
                }
                if (code == 200) {
                    callback.onSuccess(host, request, body, payload);
                    return;
                }
                if (callback.shouldStop(host, failures, new RequestError(code), payload)) {
                    callback.onFailure(host, request, payload);
                    return;
                }
            }
        }
    }
}
