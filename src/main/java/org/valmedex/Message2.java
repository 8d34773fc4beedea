package org.valmedex;

/**
 * Nested record with no known fields (see EmptyRecord).
 */
public class Message2 extends EmptyRecord {
  public boolean isEqualTo(Message2 other) {
    // With no fields, any non-null other counts as equal.
    return other != null;
  }
}
