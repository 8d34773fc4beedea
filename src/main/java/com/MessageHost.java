package com;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import org.valmedex.ConfigFetchTask;
import org.valmedex.DeferredShowTask;

/**
 * Shows a message to the user: an encrypted one (decrypted with its key by ConfigFetchTask) or a
 * plain one after a delay (DeferredShowTask). The last message shown is kept.
 */
public class MessageHost {
    private final Context context;
    private final String encrypted;
    private final String key;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public String lastMessage;
    public boolean lastDeferred;

    public MessageHost(Context context, String encrypted, String key) {
        this.context = context;
        this.encrypted = encrypted;
        this.key = key;
    }

    public static String getEncrypted(MessageHost host) {
        return host.encrypted;
    }

    public static String getKey(MessageHost host) {
        return host.key;
    }

    /** Decrypts and shows the encrypted message; nothing is shown when it cannot be decrypted. */
    public void showEncrypted() {
        new ConfigFetchTask(this).execute();
    }

    public void showLater(String message, long delayMillis) {
        handler.postDelayed(new DeferredShowTask(this, message), delayMillis);
    }

    public void showMessage(String message, boolean deferred) {
        lastMessage = message;
        lastDeferred = deferred;
        Toast.makeText(context, message, deferred ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
