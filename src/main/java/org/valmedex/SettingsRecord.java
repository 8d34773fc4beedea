package org.valmedex;

/**
 * Nested record of AdConfig with no known fields (see EmptyRecord).
 */
public class SettingsRecord extends EmptyRecord {
  public SettingsRecord() {
  }

  public SettingsRecord(SettingsRecord other) {
  }

  public boolean sameAs(SettingsRecord other) {
    // With no fields, any non-null record counts as the same.
    return other != null;
  }
}
