package org.valmedex;

public class Payloads {
    /**
     * A null payload gives a null header instead of throwing.
     */
    public static PayloadHeader getHeader(Payload payload) {
        return payload == null ? null : payload.header;
    }
}
