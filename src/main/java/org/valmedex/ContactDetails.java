/*
 * Holds three optional string values and moves them to and from a field-tagged binary protocol and
 * a JSON object. read loops over tagged fields until the end marker, stores strings by field id
 * and skips anything unexpected. write emits only the non-null values, each under its descriptor,
 * and then the stop marker, so a write followed by a read restores the same values. The JSON pair
 * does the same, keyed by each descriptor's name.
 */
package org.valmedex;

import org.json.JSONObject;

@SuppressWarnings("all")
public class ContactDetails
  implements Persistable
{
  /**
   * Each descriptor pairs a name with type code 11, the code read accepts as a string, and an id
   * from 1 to 3. Changing an id or a type here changes both reading and writing.
   */
  public final static FieldDesc FIELD_ONE_DESC = new FieldDesc("3A68EF2A3338678F3D5AE0CD418DF25D", (byte) 11, (short) 1, KeyProvider.getInstance());
  public final static FieldDesc FIELD_TWO_DESC = new FieldDesc("BD92F3C4DD9C563DCCF509C579211AE1", (byte) 11, (short) 2, KeyProvider.getInstance());
  public final static FieldDesc FIELD_THREE_DESC = new FieldDesc("BDA7BEC7C40C1073B145C2D7BC1AF082", (byte) 11, (short) 3, KeyProvider.getInstance());
   
  private final static StructDesc STRUCT_DESC = new StructDesc("");

  /**
   * Null means absent: the value is left out of both output forms, and deepEquals treats it as a
   * distinct value.
   */
  private String primaryValue;
  private String secondaryValue;
  private String tertiaryValue;

  @Override
  public void read(final Protocol iprot) throws SerializationException {
    iprot.readStructBegin();
    while (true) {
      final FieldDesc field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      // Fields are matched by id alone. A known id with a type other than 11 is skipped like an
      // unknown id, which keeps the stream aligned. Fields are never cleared, so one missing from
      // the input keeps its earlier value.
      switch (field.id) {
        case 1: {
          if (field.type == 11) {
            this.primaryValue = iprot.readString();
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 2: {
          if (field.type == 11) {
            this.secondaryValue = iprot.readString();
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 3: {
          if (field.type == 11) {
            this.tertiaryValue = iprot.readString();
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        default:
          ProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    validate();
  }

  @Override
  public void readJson(final JSONObject in) throws SerializationException {
    validate();
    try {
      // Only keys that are present overwrite a field. With org.json, optString turns a non-string
      // value into text and turns JSON null into the empty string.
      if (in.has(FIELD_ONE_DESC.getName())) {
        this.primaryValue = in.optString(FIELD_ONE_DESC.getName());
      }

      if (in.has(FIELD_TWO_DESC.getName())) {
        this.secondaryValue = in.optString(FIELD_TWO_DESC.getName());
      }

      if (in.has(FIELD_THREE_DESC.getName())) {
        this.tertiaryValue = in.optString(FIELD_THREE_DESC.getName());
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean hasPrimaryValue() {
    return this.primaryValue != null;
  }

  public boolean deepEquals(final ContactDetails other) {
    boolean result = false;

    if (other != null) {
      boolean thisHasPrimaryValue = this.hasPrimaryValue();
      boolean otherHasPrimaryValue = other.hasPrimaryValue();
      // Each pair matches when both sides are null, or both are non-null and equal. The checks
      // nest, so the first mismatch decides the result: primary "a" against null gives false,
      // while all values null on both sides gives true.
      if (!(thisHasPrimaryValue || otherHasPrimaryValue) || (thisHasPrimaryValue && otherHasPrimaryValue && this.primaryValue.equals(other.primaryValue))) {
        boolean thisHasSecondaryValue = this.hasSecondaryValue();
        boolean otherHasSecondaryValue = other.hasSecondaryValue();
        if (!(thisHasSecondaryValue || otherHasSecondaryValue) || (thisHasSecondaryValue && otherHasSecondaryValue && this.secondaryValue.equals(other.secondaryValue))) {
          boolean thisHasTertiaryValue = this.hasTertiaryValue();
          boolean otherHasTertiaryValue = other.hasTertiaryValue();
          if (!(thisHasTertiaryValue || otherHasTertiaryValue) || (thisHasTertiaryValue && otherHasTertiaryValue && this.tertiaryValue.equals(other.tertiaryValue))) {
            result = true;
          }
        }
      }
    }

    return result;
  }

  @Override
  public boolean equals(final Object other) {
    return other != null && other instanceof ContactDetails ? this.deepEquals((ContactDetails)other) : false;
  }

  @Override
  public void write(final Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    if (this.primaryValue != null) {
      oprot.writeFieldBegin(FIELD_ONE_DESC);
      oprot.writeString(this.primaryValue);
      oprot.writeFieldEnd();
    }

    if (this.secondaryValue != null) {
      oprot.writeFieldBegin(FIELD_TWO_DESC);
      oprot.writeString(this.secondaryValue);
      oprot.writeFieldEnd();
    }

    if (this.tertiaryValue != null) {
      oprot.writeFieldBegin(FIELD_THREE_DESC);
      oprot.writeString(this.tertiaryValue);
      oprot.writeFieldEnd();
    }

    // This stop marker is the type 0 entry that ends the loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(final JSONObject out) throws SerializationException {
    validate();
    try {
      if (this.primaryValue != null) {
        out.put(FIELD_ONE_DESC.getName(), this.primaryValue);
      }

      if (this.secondaryValue != null) {
        out.put(FIELD_TWO_DESC.getName(), this.secondaryValue);
      }

      if (this.tertiaryValue != null) {
        out.put(FIELD_THREE_DESC.getName(), this.tertiaryValue);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean hasSecondaryValue() {
    return this.secondaryValue != null;
  }

  @Override
  public int hashCode() {
    // A constant keeps hashCode consistent with deepEquals-based equals, whatever the field values
    // are.
    return 0;
  }

  public boolean hasTertiaryValue() {
    return this.tertiaryValue != null;
  }

  public void validate() {
  }
}
