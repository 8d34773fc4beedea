/*
 * Report carries four optional strings and two optional nested Measurements and moves them through
 * the same Protocol and JSONObject paths that Measurement uses. A null member means absent: write
 * and writeJson leave it out, isEqualTo treats two nulls as equal, and read and readJson assign
 * only the members whose field turns up. For the nested members, write and read hand the protocol
 * to the Measurement's own write and read, and the JSON methods give each one its own JSONObject.
 */
package org.valmedex;

import org.json.JSONObject;

public class Report implements Persistable {
  private static final StructDesc STRUCT_DESC = new StructDesc("");

  public static final FieldDesc TITLE_FIELD =
          new FieldDesc("5CDF2211DD60B95B09D3400120A2C1AB", (byte) 11, (short) 1,
                  KeyProvider.getInstance());
  public static final FieldDesc SUMMARY_FIELD =
          new FieldDesc("98AD5281173675BDCD1ED7A499D093D6", (byte) 11, (short) 2,
                  KeyProvider.getInstance());
  /**
   * Type code 12 is the one read requires before it treats the value under id 3 or 4 as a
   * Measurement.
   */
  public static final FieldDesc PRIMARY_FIELD =
          new FieldDesc("E8C14B12C30ABAE50FED74EFDBC93F90", (byte) 12, (short) 3,
                  KeyProvider.getInstance());
  public static final FieldDesc SECONDARY_FIELD =
          new FieldDesc("593791535E7A7EA138A5E738159C7C99", (byte) 12, (short) 4,
                  KeyProvider.getInstance());
  public static final FieldDesc OWNER_FIELD =
          new FieldDesc("81B4EBE82048E8483E2AA976F0836648", (byte) 11, (short) 5,
                  KeyProvider.getInstance());
  public static final FieldDesc NOTE_FIELD =
          new FieldDesc("518C6221E2A3BB8C80A8A81EB7337D7E", (byte) 11, (short) 6,
                  KeyProvider.getInstance());

  /**
   * Each member stays null unless read or readJson assigns it; within this class those are the
   * only methods that store into these fields.
   */
  private String title;
  private String summary;
  private Measurement primary;
  private Measurement secondary;
  private String owner;
  private String note;

  public String getTitle() {
    return title;
  }

  public boolean hasTitle() {
    return this.title != null;
  }

  public String getSummary() {
    return summary;
  }

  public boolean hasSummary() {
    return this.summary != null;
  }

  public Measurement getPrimary() {
    return primary;
  }

  public boolean hasPrimary() {
    return this.primary != null;
  }

  public Measurement getSecondary() {
    return secondary;
  }

  public boolean hasSecondary() {
    return this.secondary != null;
  }

  public String getOwner() {
    return owner;
  }

  public boolean hasOwner() {
    return this.owner != null;
  }

  public String getNote() {
    return note;
  }

  public boolean hasNote() {
    return this.note != null;
  }

  /**
   * Compares the members of this object with those of the given one;
   * nested measurements are compared with their own isEqualTo.
   * A member missing on both sides counts as equal.
   *
   * @param other
   *         The object to compare with.
   * @return false if other is null or has different members, true otherwise.
   */
  public boolean isEqualTo(Report other) {
    // Each block below runs only while isEqual is still true, so the first mismatching member ends
    // the comparison and later members, nested ones included, are not examined.
    boolean isEqual = true;

    if (other == null) {
      isEqual = false;
    } else {
      if (isEqual) {
        boolean hasLocalTitle = hasTitle();
        boolean hasOtherTitle = other.hasTitle();
        if (!(hasLocalTitle || hasOtherTitle)) {
          // Both objects do not define this - skip.
        } else if (hasLocalTitle && hasOtherTitle) {
          isEqual = isEqual && title.equals(other.title);
        } else {
          isEqual = false;
        }
      }
      if (isEqual) {
        boolean hasLocalSummary = hasSummary();
        boolean hasOtherSummary = other.hasSummary();
        if (!(hasLocalSummary || hasOtherSummary)) {
          // Both objects do not define this - skip.
        } else if (hasLocalSummary && hasOtherSummary) {
          isEqual = isEqual && summary.equals(other.summary);
        } else {
          isEqual = false;
        }
      }
      if (isEqual) {
        boolean hasLocalPrimary = hasPrimary();
        boolean hasOtherPrimary = other.hasPrimary();
        if (!(hasLocalPrimary || hasOtherPrimary)) {
          // Both objects do not define this - skip.
        } else if (hasLocalPrimary && hasOtherPrimary) {
          // Delegates to Measurement.isEqualTo, so nested values match on label, count, index and
          // score; for example, two primaries that differ only in score make the reports unequal.
          isEqual = isEqual && primary.isEqualTo(other.primary);
        } else {
          isEqual = false;
        }
      }
      if (isEqual) {
        boolean hasLocalSecondary = hasSecondary();
        boolean hasOtherSecondary = other.hasSecondary();
        if (!(hasLocalSecondary || hasOtherSecondary)) {
          // Both objects do not define this - skip.
        } else if (hasLocalSecondary && hasOtherSecondary) {
          isEqual = isEqual && secondary.isEqualTo(other.secondary);
        } else {
          isEqual = false;
        }
      }
      if (isEqual) {
        boolean hasLocalOwner = hasOwner();
        boolean hasOtherOwner = other.hasOwner();
        if (!(hasLocalOwner || hasOtherOwner)) {
          // Both objects do not define this - skip.
        } else if (hasLocalOwner && hasOtherOwner) {
          isEqual = isEqual && owner.equals(other.owner);
        } else {
          isEqual = false;
        }
      }
      if (isEqual) {
        boolean hasLocalNote = hasNote();
        boolean hasOtherNote = other.hasNote();
        if (!(hasLocalNote || hasOtherNote)) {
          // Both objects do not define this - skip.
        } else if (hasLocalNote && hasOtherNote) {
          isEqual = isEqual && note.equals(other.note);
        } else {
          isEqual = false;
        }
      }
    }

    return isEqual;
  }

  /**
   * @param other
   *         The object to compare with.
   * @return false if other is null, is no Report or has different
   * members. true otherwise.
   */
  @Override
  public boolean equals(Object other) {
    if (other != null && other instanceof Report) {
      return isEqualTo((Report) other);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A constant stays consistent with equals for any pair of equal reports, whatever their nested
    // members hold.
    return 0;
  }

  //-----------------------------------------------------------------------
  // Persistable methods

  @Override
  public void write(Protocol protocol) throws SerializationException {
    validate();
    // Members go out in id order 1 to 6, and each null member is omitted, so a reader sees it as
    // absent.
    protocol.writeStructBegin(STRUCT_DESC);

    if (title != null) {
      protocol.writeFieldBegin(TITLE_FIELD);
      protocol.writeString(title);
      protocol.writeFieldEnd();
    }

    if (summary != null) {
      protocol.writeFieldBegin(SUMMARY_FIELD);
      protocol.writeString(summary);
      protocol.writeFieldEnd();
    }

    // A nested struct is framed by this field's begin and end, and its own write adds its struct
    // markers and stop field inside.
    if (primary != null) {
      protocol.writeFieldBegin(PRIMARY_FIELD);
      primary.write(protocol);
      protocol.writeFieldEnd();
    }

    if (secondary != null) {
      protocol.writeFieldBegin(SECONDARY_FIELD);
      secondary.write(protocol);
      protocol.writeFieldEnd();
    }

    if (owner != null) {
      protocol.writeFieldBegin(OWNER_FIELD);
      protocol.writeString(owner);
      protocol.writeFieldEnd();
    }

    if (note != null) {
      protocol.writeFieldBegin(NOTE_FIELD);
      protocol.writeString(note);
      protocol.writeFieldEnd();
    }

    // Ends the Report's own field list; each nested Measurement wrote its own stop earlier, inside
    // its field.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void read(Protocol protocol) throws SerializationException {

    protocol.readStructBegin();

    // A field that does not appear leaves its member as it was, so reading into a Report that
    // already holds values keeps the old values for absent ids.
    while (true) {
      FieldDesc field;

      field = protocol.readFieldBegin();

      // Type 0 marks the end of the struct.
      if (field.type == 0) {
        break;
      }
      boolean skipped = false;

      switch (field.id) {
        case 1:
          if (field.type == 11) {
            title = protocol.readString();
          } else {
            skipped = true;
          }
          break;
        case 2:
          if (field.type == 11) {
            summary = protocol.readString();
          } else {
            skipped = true;
          }
          break;
        case 3:
          if (field.type == 12) {
            // A fresh Measurement is made for each occurrence, so a repeated id 3 replaces the
            // earlier one. Its read consumes the nested struct up to and including its stop field,
            // which leaves the stream at this field's end.
            primary = new Measurement();
            primary.read(protocol);
          } else {
            skipped = true;
          }
          break;
        case 4:
          if (field.type == 12) {
            secondary = new Measurement();
            secondary.read(protocol);
          } else {
            skipped = true;
          }
          break;
        case 5:
          if (field.type == 11) {
            owner = protocol.readString();
          } else {
            skipped = true;
          }
          break;
        case 6:
          if (field.type == 11) {
            note = protocol.readString();
          } else {
            skipped = true;
          }
          break;
        default:
          skipped = true;
          break;
      }

      if (skipped) {
        // Skipping by type also covers a nested struct under an unknown id, so the loop resumes at
        // the next field of this Report.
        ProtocolUtil.skip(protocol, field.type);
      }

      protocol.readFieldEnd();
    }

    protocol.readStructEnd();

    validate();
  }

  @Override
  public void writeJson(JSONObject json) throws SerializationException {
    validate();

    try {
      if (title != null) {
        json.put(TITLE_FIELD.getName(), title);
      }
      if (summary != null) {
        json.put(SUMMARY_FIELD.getName(), summary);
      }
      if (primary != null) {
        // Each nested measurement is written into its own new JSONObject, which is then stored
        // under the field name, giving one level of nesting per Measurement.
        JSONObject struct = new JSONObject();
        primary.writeJson(struct);
        json.put(PRIMARY_FIELD.getName(), struct);
      }
      if (secondary != null) {
        JSONObject struct = new JSONObject();
        secondary.writeJson(struct);
        json.put(SECONDARY_FIELD.getName(), struct);
      }
      if (owner != null) {
        json.put(OWNER_FIELD.getName(), owner);
      }
      if (note != null) {
        json.put(NOTE_FIELD.getName(), note);
      }

    } catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  @Override
  public void readJson(JSONObject json) throws SerializationException {
    validate();

    try {
      if (json.has(TITLE_FIELD.getName())) {
        // A key missing from json leaves the member untouched; a present key always replaces it,
        // with optString giving the value as text.
        title = json.optString(TITLE_FIELD.getName());
      }
      if (json.has(SUMMARY_FIELD.getName())) {
        summary = json.optString(SUMMARY_FIELD.getName());
      }
      if (json.has(PRIMARY_FIELD.getName())) {
        // A key whose value is not a JSON object passes optJSONObject's null on to
        // Measurement.readJson, whose first has() call then throws; that error comes back as a
        // SerializationException.
        primary = new Measurement();
        primary.readJson(json.optJSONObject(PRIMARY_FIELD.getName()));
      }
      if (json.has(SECONDARY_FIELD.getName())) {
        // As with primary, the new Measurement replaces any earlier one before its fields are
        // read, so a failure partway still leaves the new, partly filled object in place.
        secondary = new Measurement();
        secondary.readJson(json.optJSONObject(SECONDARY_FIELD.getName()));
      }
      if (json.has(OWNER_FIELD.getName())) {
        owner = json.optString(OWNER_FIELD.getName());
      }
      if (json.has(NOTE_FIELD.getName())) {
        note = json.optString(NOTE_FIELD.getName());
      }
    } catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  /**
   * The body is empty, so the calls from write, read and the JSON methods reject nothing.
   */
  public void validate() {
  }
}
