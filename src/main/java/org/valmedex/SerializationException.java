package org.valmedex;

/**
 * Thrown when a record cannot be read or written through a Protocol or JSON.
 */
public class SerializationException extends Exception {
  public SerializationException(Exception cause) {
    // The underlying failure stays available as the cause.
    super(cause);
  }
}
