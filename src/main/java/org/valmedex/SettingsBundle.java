/*
 * Groups nine optional nested records and one optional string, and serializes them to a
 * field-tagged binary protocol and to JSON by delegating to each nested record's own read, write,
 * readJson and writeJson. Binary reading loops over tagged fields until the end marker. Each known
 * id creates a fresh nested instance that consumes its own sub-struct, and anything unexpected is
 * skipped. Writing emits the non-null members in id order from 1 to 10 and then a stop marker.
 * deepEquals compares member by member and treats null as a value of its own.
 */
package org.valmedex;

import org.json.JSONObject;

@SuppressWarnings("all")
public class SettingsBundle
  implements Persistable
{
  /**
   * Ids 1 to 9 carry type code 12, which read handles by constructing a nested record. Id 10
   * carries code 11 and is read as a string. Both directions of both formats use these
   * descriptors, so changing an id or a code changes the wire format.
   */
  public final static FieldDesc FIELD_ONE_DESC = new FieldDesc("59D6DD5B218FA0A5060F53A2D4DFD300", (byte) 12, (short) 1, KeyProvider.getInstance());
  public final static FieldDesc FIELD_TWO_DESC = new FieldDesc("41E7DC7B66A7871DE24456DB77551601", (byte) 12, (short) 2, KeyProvider.getInstance());
  public final static FieldDesc FIELD_THREE_DESC = new FieldDesc("2AF8BC691F96D8C8EDAEF033EFDF5FD0", (byte) 12, (short) 3, KeyProvider.getInstance());
  public final static FieldDesc FIELD_FOUR_DESC = new FieldDesc("B3914A484F28B2F545B481837FF363D3", (byte) 12, (short) 4, KeyProvider.getInstance());
  public final static FieldDesc FIELD_FIVE_DESC = new FieldDesc("E8C14B12C30ABAE50FED74EFDBC93F90", (byte) 12, (short) 5, KeyProvider.getInstance());
  public final static FieldDesc FIELD_SIX_DESC = new FieldDesc("E4B03E497EEA216128592013AC078CF2", (byte) 12, (short) 6, KeyProvider.getInstance());
  public final static FieldDesc FIELD_SEVEN_DESC = new FieldDesc("518C6221E2A3BB8C80A8A81EB7337D7E", (byte) 12, (short) 7, KeyProvider.getInstance());
  public final static FieldDesc FIELD_EIGHT_DESC = new FieldDesc("955694A8E9430713313F08D394C8A334", (byte) 12, (short) 8, KeyProvider.getInstance());
  public final static FieldDesc FIELD_NINE_DESC = new FieldDesc("57DEFBF5AD4C0E54E6D12FA24FB8D33F", (byte) 12, (short) 9, KeyProvider.getInstance());
  public final static FieldDesc FIELD_TEN_DESC = new FieldDesc("D2010A09AF3E16D95AA8FB29BAAD6D7D", (byte) 11, (short) 10, KeyProvider.getInstance());
   
  private final static StructDesc STRUCT_DESC = new StructDesc("");

  /**
   * Every member starts null, and null means absent. fifth and sixth share a type but are kept
   * apart only by their ids, 5 and 6.
   */
  private Profile first;
  private FlagRecord second;
  private AddressRecord third;
  private NameRecord fourth;
  private ContactRecord fifth;
  private ContactRecord sixth;
  private LabelledRecord seventh;
  private Envelope3 eighth;
  private ContactDetails ninth;
  private String label;

  public FlagRecord getSecond() {
    return second;
  }

  public AddressRecord getThird() {
    return third;
  }

  public ContactRecord getFifth() {
    return fifth;
  }

  public ContactRecord getSixth() {
    return sixth;
  }

  public LabelledRecord getSeventh() {
    return seventh;
  }

  @Override
  public void read(final Protocol iprot) throws SerializationException {
    iprot.readStructBegin();
    while (true) {
      final FieldDesc field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      // A matching id with the expected type replaces any earlier member with a new instance,
      // whose read consumes the nested struct up to that struct's own stop marker. A wrong type or
      // an unknown id is skipped, so the next readFieldBegin starts at a field boundary. Members
      // that do not appear in the input keep their previous values.
      switch (field.id) {
        case 1: {
          if (field.type == 12) {
            this.first = new Profile();
            this.first.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 2: {
          if (field.type == 12) {
            this.second = new FlagRecord();
            this.second.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 3: {
          if (field.type == 12) {
            this.third = new AddressRecord();
            this.third.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 4: {
          if (field.type == 12) {
            this.fourth = new NameRecord();
            this.fourth.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 5: {
          if (field.type == 12) {
            this.fifth = new ContactRecord();
            this.fifth.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 6: {
          if (field.type == 12) {
            this.sixth = new ContactRecord();
            this.sixth.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 7: {
          if (field.type == 12) {
            this.seventh = new LabelledRecord();
            this.seventh.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 8: {
          if (field.type == 12) {
            this.eighth = new Envelope3();
            this.eighth.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 9: {
          if (field.type == 12) {
            this.ninth = new ContactDetails();
            // ContactDetails.read runs its own validate after its struct ends, before control
            // returns to this loop.
            this.ninth.read(iprot);
          }
          else {
            ProtocolUtil.skip(iprot, field.type);
          }
        }
        break;
        case 10: {
          if (field.type == 11) {
            this.label = iprot.readString();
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

    // This runs only after the whole struct, nested ones included, has been consumed.
    validate();
  }

  @Override
  public void readJson(final JSONObject in) throws SerializationException {
    validate();
    try {
      // A new nested instance is created whenever the key exists, even if the value is not a JSON
      // object. In that case optJSONObject yields null, and that null is handed to the nested
      // readJson. Any exception raised along the way is wrapped in SerializationException by the
      // catch at the end.
      if (in.has(FIELD_ONE_DESC.getName())) {
        this.first = new Profile();
        this.first.readJson(in.optJSONObject(FIELD_ONE_DESC.getName()));
      }

      if (in.has(FIELD_TWO_DESC.getName())) {
        this.second = new FlagRecord();
        this.second.readJson(in.optJSONObject(FIELD_TWO_DESC.getName()));
      }

      if (in.has(FIELD_THREE_DESC.getName())) {
        this.third = new AddressRecord();
        this.third.readJson(in.optJSONObject(FIELD_THREE_DESC.getName()));
      }

      if (in.has(FIELD_FOUR_DESC.getName())) {
        this.fourth = new NameRecord();
        this.fourth.readJson(in.optJSONObject(FIELD_FOUR_DESC.getName()));
      }

      if (in.has(FIELD_FIVE_DESC.getName())) {
        this.fifth = new ContactRecord();
        this.fifth.readJson(in.optJSONObject(FIELD_FIVE_DESC.getName()));
      }

      if (in.has(FIELD_SIX_DESC.getName())) {
        this.sixth = new ContactRecord();
        this.sixth.readJson(in.optJSONObject(FIELD_SIX_DESC.getName()));
      }

      if (in.has(FIELD_SEVEN_DESC.getName())) {
        this.seventh = new LabelledRecord();
        this.seventh.readJson(in.optJSONObject(FIELD_SEVEN_DESC.getName()));
      }

      if (in.has(FIELD_EIGHT_DESC.getName())) {
        this.eighth = new Envelope3();
        this.eighth.readJson(in.optJSONObject(FIELD_EIGHT_DESC.getName()));
      }

      if (in.has(FIELD_NINE_DESC.getName())) {
        this.ninth = new ContactDetails();
        this.ninth.readJson(in.optJSONObject(FIELD_NINE_DESC.getName()));
      }

      if (in.has(FIELD_TEN_DESC.getName())) {
        // With org.json, optString turns a non-string value into text and turns JSON null into the
        // empty string.
        this.label = in.optString(FIELD_TEN_DESC.getName());
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  /**
   * Each hasX test is a null check. deepEquals relies on it, so an absent member equals only
   * another absent member.
   */
  public boolean hasFirst() {
    return this.first != null;
  }

  public boolean deepEquals(final SettingsBundle other) {
    boolean result = false;

    if (other != null) {
      boolean thisHasFirst = this.hasFirst();
      boolean otherHasFirst = other.hasFirst();
      // The checks run in id order and nest, so the first mismatch stops all later comparisons.
      // Nested records are compared with isEqualTo, except ninth, which uses
      // ContactDetails.deepEquals. For example, if both sides hold equal first to eighth members,
      // both ninth members are null, and the labels are "x" and "x", the result is true. Changing
      // one label to null makes it false.
      if (!(thisHasFirst || otherHasFirst) || (thisHasFirst && otherHasFirst && this.first.isEqualTo(other.first))) {
        boolean thisHasSecond = this.hasSecond();
        boolean otherHasSecond = other.hasSecond();
        if (!(thisHasSecond || otherHasSecond) || (thisHasSecond && otherHasSecond && this.second.isEqualTo(other.second))) {
          boolean thisHasThird = this.hasThird();
          boolean otherHasThird = other.hasThird();
          if (!(thisHasThird || otherHasThird) || (thisHasThird && otherHasThird && this.third.isEqualTo(other.third))) {
            boolean thisHasFourth = this.hasFourth();
            boolean otherHasFourth = other.hasFourth();
            if (!(thisHasFourth || otherHasFourth) || (thisHasFourth && otherHasFourth && this.fourth.isEqualTo(other.fourth))) {
              boolean thisHasFifth = this.hasFifth();
              boolean otherHasFifth = other.hasFifth();
              if (!(thisHasFifth || otherHasFifth) || (thisHasFifth && otherHasFifth && this.fifth.isEqualTo(other.fifth))) {
                boolean thisHasSixth = this.hasSixth();
                boolean otherHasSixth = other.hasSixth();
                if (!(thisHasSixth || otherHasSixth) || (thisHasSixth && otherHasSixth && this.sixth.isEqualTo(other.sixth))) {
                  boolean thisHasSeventh = this.hasSeventh();
                  boolean otherHasSeventh = other.hasSeventh();
                  if (!(thisHasSeventh || otherHasSeventh) || (thisHasSeventh && otherHasSeventh && this.seventh.isEqualTo(other.seventh))) {
                    boolean thisHasEighth = this.hasEighth();
                    boolean otherHasEighth = other.hasEighth();
                    if (!(thisHasEighth || otherHasEighth) || (thisHasEighth && otherHasEighth && this.eighth.isEqualTo(other.eighth))) {
                      boolean thisHasNinth = this.hasNinth();
                      boolean otherHasNinth = other.hasNinth();
                      if (!(thisHasNinth || otherHasNinth) || (thisHasNinth && otherHasNinth && this.ninth.deepEquals(other.ninth))) {
                        boolean thisHasLabel = this.hasLabel();
                        boolean otherHasLabel = other.hasLabel();
                        if (!(thisHasLabel || otherHasLabel) || (thisHasLabel && otherHasLabel && this.label.equals(other.label))) {
                          result = true;
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    return result;
  }

  @Override
  public boolean equals(final Object other) {
    // A null or an object of another class gives false. An instance of a subclass passes
    // instanceof and goes on to deepEquals.
    return other != null && other instanceof SettingsBundle ? this.deepEquals((SettingsBundle)other) : false;
  }

  public boolean hasSecond() {
    return this.second != null;
  }

  @Override
  public void write(final Protocol oprot) throws SerializationException {
    validate();

    oprot.writeStructBegin(STRUCT_DESC);
    // Each nested write emits a complete struct, including its own stop marker, between
    // writeFieldBegin and writeFieldEnd, so a reader can descend into it and return.
    if (this.first != null) {
      oprot.writeFieldBegin(FIELD_ONE_DESC);
      this.first.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.second != null) {
      oprot.writeFieldBegin(FIELD_TWO_DESC);
      this.second.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.third != null) {
      oprot.writeFieldBegin(FIELD_THREE_DESC);
      this.third.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.fourth != null) {
      oprot.writeFieldBegin(FIELD_FOUR_DESC);
      this.fourth.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.fifth != null) {
      oprot.writeFieldBegin(FIELD_FIVE_DESC);
      this.fifth.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.sixth != null) {
      oprot.writeFieldBegin(FIELD_SIX_DESC);
      this.sixth.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.seventh != null) {
      oprot.writeFieldBegin(FIELD_SEVEN_DESC);
      this.seventh.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.eighth != null) {
      oprot.writeFieldBegin(FIELD_EIGHT_DESC);
      this.eighth.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.ninth != null) {
      oprot.writeFieldBegin(FIELD_NINE_DESC);
      this.ninth.write(oprot);
      oprot.writeFieldEnd();
    }

    if (this.label != null) {
      oprot.writeFieldBegin(FIELD_TEN_DESC);
      oprot.writeString(this.label);
      oprot.writeFieldEnd();
    }

    // This stop marker is the type 0 entry that ends the loop in read. Without it, a reader would
    // run on into whatever follows this struct.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public void writeJson(final JSONObject out) throws SerializationException {
    validate();
    try {
      // Each nested record fills a fresh JSONObject, which is then stored under that member's
      // descriptor name. If a nested writeJson throws, keys already added to out stay there, and
      // the error is rethrown wrapped in SerializationException.
      if (this.first != null) {
        final JSONObject inner_out = new JSONObject();
        this.first.writeJson(inner_out);
        out.put(FIELD_ONE_DESC.getName(), inner_out);
      }

      if (this.second != null) {
        final JSONObject inner_out = new JSONObject();
        this.second.writeJson(inner_out);
        out.put(FIELD_TWO_DESC.getName(), inner_out);
      }

      if (this.third != null) {
        final JSONObject inner_out = new JSONObject();
        this.third.writeJson(inner_out);
        out.put(FIELD_THREE_DESC.getName(), inner_out);
      }

      if (this.fourth != null) {
        final JSONObject inner_out = new JSONObject();
        this.fourth.writeJson(inner_out);
        out.put(FIELD_FOUR_DESC.getName(), inner_out);
      }

      if (this.fifth != null) {
        final JSONObject inner_out = new JSONObject();
        this.fifth.writeJson(inner_out);
        out.put(FIELD_FIVE_DESC.getName(), inner_out);
      }

      if (this.sixth != null) {
        final JSONObject inner_out = new JSONObject();
        this.sixth.writeJson(inner_out);
        out.put(FIELD_SIX_DESC.getName(), inner_out);
      }

      if (this.seventh != null) {
        final JSONObject inner_out = new JSONObject();
        this.seventh.writeJson(inner_out);
        out.put(FIELD_SEVEN_DESC.getName(), inner_out);
      }

      if (this.eighth != null) {
        final JSONObject inner_out = new JSONObject();
        this.eighth.writeJson(inner_out);
        out.put(FIELD_EIGHT_DESC.getName(), inner_out);
      }

      if (this.ninth != null) {
        final JSONObject inner_out = new JSONObject();
        this.ninth.writeJson(inner_out);
        out.put(FIELD_NINE_DESC.getName(), inner_out);
      }

      if (this.label != null) {
        // The label is stored as a plain string value, not as a nested object.
        out.put(FIELD_TEN_DESC.getName(), this.label);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean hasFifth() {
    return this.fifth != null;
  }

  public boolean hasFourth() {
    return this.fourth != null;
  }

  @Override
  public int hashCode() {
    // A constant keeps hashCode consistent with deepEquals-based equals, whatever the members
    // hold.
    return 0;
  }

  public boolean hasThird() {
    return this.third != null;
  }

  public boolean hasSeventh() {
    return this.seventh != null;
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public boolean hasEighth() {
    return this.eighth != null;
  }

  public boolean hasSixth() {
    return this.sixth != null;
  }

  /**
   * This method is called at the start of write, writeJson and readJson and at the end of read.
   * Its body is empty, so no state is ever rejected.
   */
  public void validate() {
  }

  public boolean hasNinth() {
    return this.ninth != null;
  }
}
