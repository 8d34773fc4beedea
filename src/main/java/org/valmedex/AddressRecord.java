package org.valmedex;

/**
 * Nested record with no known fields (see EmptyRecord).
 */
public class AddressRecord extends EmptyRecord {
  public boolean isEqualTo(AddressRecord other) {
    // With no fields, any non-null record is equal; null never is.
    return other != null;
  }
}
