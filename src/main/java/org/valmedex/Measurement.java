/*
 * Measurement holds a label and three numbers and moves them between a field-based Protocol and a
 * JSONObject. Each field descriptor carries a numeric id and a type code. write emits the fields
 * in id order, and read dispatches on the id and checks the type code before it consumes a value.
 * The JSON methods key each value by the descriptor's getName().
 */
package org.valmedex;

import org.json.JSONObject;

public class Measurement implements Persistable {
  private static final StructDesc STRUCT_DESC = new StructDesc("");

  /**
   * The byte is the type code read expects for this id (11 for id 1), and the short is the id that
   * is written to the stream and matched there.
   */
  public static final FieldDesc LABEL_FIELD =
          new FieldDesc("9345942B6B5AC9440FAEBC570DBD3CB5", (byte) 11, (short) 1,
                  KeyProvider.getInstance());
  public static final FieldDesc COUNT_FIELD =
          new FieldDesc("CB97C84E8326975EE6F9C1FEEF572B94", (byte) 8, (short) 2,
                  KeyProvider.getInstance());
  public static final FieldDesc INDEX_FIELD =
          new FieldDesc("8F41B978A0E0A32E29AE0CAA464E7512", (byte) 8, (short) 3,
                  KeyProvider.getInstance());
  public static final FieldDesc SCORE_FIELD =
          new FieldDesc("EB0F9BD944E226B16B16507CAD138C9B", (byte) 4, (short) 4,
                  KeyProvider.getInstance());

  private String label;
  private int count;
  private int index;
  private double score;
  /**
   * Index 0 flags count, 1 flags index and 2 flags score; read and readJson set a flag when that
   * value arrives, while the label needs none because null already marks it absent.
   */
  private boolean presenceFlags[] = new boolean[3];

  public String getLabel() {
    return label;
  }

  public boolean hasLabel() {
    return this.label != null;
  }

  public void setCountPresent(boolean value) {
    presenceFlags[0] = value;
  }

  public void setIndexPresent(boolean value) {
    presenceFlags[1] = value;
  }

  public void setScorePresent(boolean value) {
    presenceFlags[2] = value;
  }

  /**
   * Compares the members of this object with those of the given one.
   * A label missing on both sides counts as equal.
   *
   * @param other
   *         The object to compare with.
   * @return false if other is null or has different members, true otherwise.
   */
  public boolean isEqualTo(Measurement other) {
    // Starts true and is only ever turned to false, so each later check is ANDed onto the earlier
    // results.
    boolean isEqual = true;

    if (other == null) {
      isEqual = false;
    } else {
      if (isEqual) {
        boolean hasLocalLabel = hasLabel();
        boolean hasOtherLabel = other.hasLabel();
        if (!(hasLocalLabel || hasOtherLabel)) {
          // Both objects do not define this - skip.
        } else if (hasLocalLabel && hasOtherLabel) {
          isEqual = isEqual && label.equals(other.label);
        } else {
          isEqual = false;
        }
      }
      isEqual = isEqual && count == other.count;
      isEqual = isEqual && index == other.index;
      // Scores are compared with ==, so 0.0 and -0.0 match, and a NaN score matches nothing, not
      // even the same object.
      isEqual = isEqual && score == other.score;
    }

    return isEqual;
  }

  /**
   * @param other
   *         The object to compare with.
   * @return false if other is null, is no Measurement or has different
   * members. true otherwise.
   */
  @Override
  public boolean equals(Object other) {
    if (other != null && other instanceof Measurement) {
      return isEqualTo((Measurement) other);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {

    // A constant keeps hashCode consistent with equals, since any two equal objects share it.
    return 0;
  }

  //-----------------------------------------------------------------------
  // Persistable methods

  @Override
  public void write(Protocol protocol) throws SerializationException {
    validate();
    protocol.writeStructBegin(STRUCT_DESC);

    if (label != null) {
      protocol.writeFieldBegin(LABEL_FIELD);
      protocol.writeString(label);
      protocol.writeFieldEnd();
    }

    // Count, index and score are written on every call whatever the presence flags say, so a
    // number never assigned goes out as 0 or 0.0.
    protocol.writeFieldBegin(COUNT_FIELD);
    protocol.writeI32(count);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(INDEX_FIELD);
    protocol.writeI32(index);
    protocol.writeFieldEnd();

    protocol.writeFieldBegin(SCORE_FIELD);
    protocol.writeDouble(score);
    protocol.writeFieldEnd();

    // The stop field is what read's loop waits for as type 0; without it that loop would not end
    // at this struct.
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  @Override
  public void read(Protocol protocol) throws SerializationException {

    protocol.readStructBegin();

    // Fields may arrive in any order, and nothing is reset first, so a field missing from the
    // stream leaves its member at its current value.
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
            label = protocol.readString();
          } else {
            skipped = true;
          }
          break;
        case 2:
          if (field.type == 8) {
            count = protocol.readI32();
            setCountPresent(true);
          } else {
            skipped = true;
          }
          break;
        case 3:
          if (field.type == 8) {
            index = protocol.readI32();
            setIndexPresent(true);
          } else {
            skipped = true;
          }
          break;
        case 4:
          if (field.type == 4) {
            score = protocol.readDouble();
            setScorePresent(true);
          } else {
            skipped = true;
          }
          break;
        default:
          skipped = true;
          break;
      }

      if (skipped) {
        // Unknown ids and known ids with an unexpected type code are passed over by type, so a
        // stream with extra fields still reads.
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
      if (label != null) {
        json.put(LABEL_FIELD.getName(), label);
      }
      // The numbers are always put; a NaN or infinite score makes org.json's put throw, and that
      // surfaces as a SerializationException.
      json.put(COUNT_FIELD.getName(), count);
      json.put(INDEX_FIELD.getName(), index);
      json.put(SCORE_FIELD.getName(), score);

    } catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  @Override
  public void readJson(JSONObject json) throws SerializationException {
    validate();

    try {
      if (json.has(LABEL_FIELD.getName())) {
        label = json.optString(LABEL_FIELD.getName());
      }
      if (json.has(COUNT_FIELD.getName())) {
        // optInt and optDouble do not throw on a value they cannot convert; they yield 0 and NaN,
        // and the presence flag is still set.
        count = json.optInt(COUNT_FIELD.getName());
        setCountPresent(true);
      }
      if (json.has(INDEX_FIELD.getName())) {
        index = json.optInt(INDEX_FIELD.getName());
        setIndexPresent(true);
      }
      if (json.has(SCORE_FIELD.getName())) {
        score = json.optDouble(SCORE_FIELD.getName());
        setScorePresent(true);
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
