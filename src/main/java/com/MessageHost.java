package com;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message to the user: an encrypted one (decrypted with its key by EncryptedShowTask) or a
 * plain one after a delay (DeferredShowTask).
 */
public class MessageHost {
    private final Context context;
    private final String encrypted;
    private final String key;

    /**
     * The encrypted text and key are only held here and read back through the static getters.
     */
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

    public void showMessage(String message, boolean deferred) {
        // Deferred messages show for the long toast duration, others for the short one.
        Toast.makeText(context, message, deferred ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
