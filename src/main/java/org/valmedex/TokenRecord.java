package org.valmedex;

/**
 * Nested record with no known fields (see EmptyRecord).
 */
public class TokenRecord extends EmptyRecord {
  public boolean isEqualTo(TokenRecord other) {
    // There are no fields to compare, so any non-null record counts as equal. Null does not.
    return other != null;
  }
}
