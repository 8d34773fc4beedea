package org.valmedex;

/**
 * Nested record with no known fields (see EmptyRecord).
 */
public class Annotation extends EmptyRecord {
  /**
   * With no fields, any non-null record is equal; null never is.
   */
  public boolean isEqualTo(Annotation other) {
    return other != null;
  }
}
