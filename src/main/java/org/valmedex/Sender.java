package org.valmedex;

public interface Sender {
    void send(String host, long timestamp, int constraint, Object payload, RequestCallback<Payload> callback);
}
