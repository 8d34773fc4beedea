package org.valmedex;

public class AdException extends Exception {
    /**
     * Thrown when an ad cannot attach or a player has no video or no context.
     */
    public AdException(String message) {
        super(message);
    }
}
