package org.valmedex;

public interface Sender {
    /**
     * The result arrives through callback as a Payload.
     */
    void send(String host, long timestamp, int sizeLimit, Object payload, RequestCallback<Payload> callback);
}
