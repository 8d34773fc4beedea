/*
 * Carries a Command into a started Android service and hands it to the CommandDispatcher. start
 * serializes the command to bytes with JsonUtils and puts it in an Intent whose action is the
 * package name plus a fixed suffix. onStartCommand decodes and dispatches only intents whose
 * action matches that same string, so sender and receiver must build the action the same way.
 */
package com.dalvetec;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.ServiceStarter;

import org.valmedex.Command;
import org.valmedex.CommandDispatcher;
import org.valmedex.IntentKeys;
import org.valmedex.JsonUtils;
import org.valmedex.Logger;
import org.valmedex.LoggerFactory;

public class CommandService extends Service {

    private static final Logger LOG = LoggerFactory.getLogger(CommandService.class.getSimpleName());

    private static final String EXTRA_PAYLOAD = IntentKeys.EXTRA_COMMAND;

    /**
     * Both start and onStartCommand use this string, so changing it changes the sending and the
     * matching side together.
     */
    private static final String buildAction(Context context) {
        return context.getPackageName() + IntentKeys.ACTION_SUFFIX;
    }

    /**
     * Any exception from serializing or starting the service is swallowed, so a failed start gives
     * the caller no sign of failure.
     */
    public static void start(Context context, Command command, boolean withNotification) {
        try {
            Intent intent = new Intent(context, CommandService.class);
            intent.setAction(buildAction(context));
            intent.putExtra(EXTRA_PAYLOAD, JsonUtils.toBytes(command));
            // withNotification routes the start through ServiceStarter.startCompat instead of a
            // plain startService call.
            if (withNotification) {
                ServiceStarter.startCompat(context, CommandService.class, intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent yields a null action, which fails the equals check below, so nothing is
        // dispatched for it.
        String action = intent != null ? intent.getAction() : null;
        // ServiceStarter.onStart is called for every intent, including null ones, before the
        // action check.
        ServiceStarter.onStart(this, intent);
        if (buildAction(this).equals(action)) {
            Command command = JsonUtils.fromBytes(intent.getByteArrayExtra(EXTRA_PAYLOAD), Command.class);
            CommandDispatcher.getInstance(this).dispatch(command);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
