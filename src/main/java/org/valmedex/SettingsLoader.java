package org.valmedex;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads a settings file that ships with the app; null when it is missing.
 */
public final class SettingsLoader {
    public static String load(Context context, String name) {
        // A missing asset or read failure gives null, not an exception.
        try {
            InputStream in = context.getAssets().open(name);
            try {
                return readText(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The whole stream as UTF-8 text. */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Bytes are decoded once at the end, so a multibyte character split across buffers stays
        // whole.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
