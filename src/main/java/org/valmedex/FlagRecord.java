package org.valmedex;

/**
 * Nested record with no known fields (see EmptyRecord).
 */
public class FlagRecord extends EmptyRecord {
  public boolean isEqualTo(FlagRecord other) {
    // Any non-null FlagRecord counts as equal, since there are no fields to compare.
    return other != null;
  }
}
