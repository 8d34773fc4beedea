package org.valmedex;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One tracking event: its name, parameters and the app's metadata, sent as JSON.
 */
public class Payload {
    public final String event;
    final Map<String, Object> params;
    final AppMetadata metadata;
    final String session;
    final PayloadHeader header;

    public Payload(String event, Map<String, Object> params, AppMetadata metadata, String session, PayloadHeader header) {
        this.event = event;
        this.params = params;
        this.metadata = metadata;
        this.session = session;
        this.header = header;
    }

    /**
     * The time comes from the caller at send time. Any JSON failure is rethrown as an unchecked
     * IllegalStateException.
     */
    public byte[] toBytes(long timestamp) {
        try {
            // The header is not written into the JSON; it only travels with the object.
            JSONObject json = new JSONObject().put("event", event).put("time", timestamp).put("session", session);
            // Null params or metadata leave their key out entirely.
            if (params != null) {
                json.put("params", new JSONObject(params));
            }
            if (metadata != null) {
                JSONObject app = new JSONObject();
                metadata.writeJson(app);
                json.put("app", app);
            }
            return json.toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
