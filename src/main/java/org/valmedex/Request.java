package org.valmedex;

/**
 * The bytes of one request body.
 */
public class Request {
    /**
     * The array is held as given and exposed directly.
     */
    public final byte[] data;

    public Request(byte[] data) {
        this.data = data;
    }
}
