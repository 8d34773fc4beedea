/*
 * Pairs an optional string label with an optional nested Annotation and moves both between a
 * Protocol stream and a JSONObject. The nested value is written through its own write() or
 * writeJson() inside this struct's field. On input, a fresh Annotation is created and consumes its
 * own part of the stream or its own sub-object. Neither member has a setter, so read() and
 * readJson() are the only ways to fill an instance, and equality recurses into
 * Annotation.isEqualTo().
 */
package org.valmedex;

import org.json.JSONObject;

public class Envelope implements Persistable {

  private static final StructDesc DESC = new StructDesc("");

  /**
   * The label is sent as field id 1; read() stores that field into label.
   */
  public static final FieldDesc LABEL_FIELD = new FieldDesc(
      "742174B7EBB7153D3C1DF692A7FAACF3",
      (byte) 11,
      (short) 1,
      KeyProvider.getInstance());

  /**
   * Field id 2 uses type 12, which read() handles as a nested struct rather than a scalar.
   */
  public static final FieldDesc DETAIL_FIELD = new FieldDesc(
      "6A02B66AAE38BCB71D33DB9B44B0E8A2",
      (byte) 12,
      (short) 2,
      KeyProvider.getInstance());

  public Envelope() {}

  public boolean hasLabel() {
    return this.label != null;
  }

  private String label;

  private Annotation detail;

  public Annotation getDetail() {
    return this.detail;
  }

  public void read(Protocol protocol) throws SerializationException {
    protocol.readStructBegin();
    while (true) {
      FieldDesc field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {

      case 1:
        if (field.type == 11) {
          this.label = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        // A fresh Annotation replaces any earlier detail and reads its own fields up to its own
        // terminator, so the stream is left at this struct's next header.
        if (field.type == 12) {
          this.detail = new Annotation();
          this.detail.read(protocol);
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  public boolean hasDetail() {
    return this.detail != null;
  }

  /**
   * Has no checks, so every state passes the calls at the end of read() and at the start of write,
   * readJson and writeJson.
   */
  public void validate() {}

  public void readJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (jsonObj.has(LABEL_FIELD.getName())) {
        this.label = jsonObj.optString(LABEL_FIELD.getName());
      }
      if (jsonObj.has(DETAIL_FIELD.getName())) {
        // The new Annotation replaces any previous detail before its readJson runs, so if that
        // call throws, detail still holds the new instance.
        this.detail = new Annotation();
        this.detail
            .readJson(jsonObj.optJSONObject(DETAIL_FIELD.getName()));
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean isEqualTo(Envelope comparedObject) {
    boolean isEqual = false;
    if (null != comparedObject) {
      boolean objectA = hasLabel();
      boolean objectB = comparedObject.hasLabel();
      if (!(objectA || objectB)
          || (objectA && objectB && this.label.equals(
              comparedObject.label))) {
        // Detail is compared only after the labels match, and the comparison is delegated to
        // Annotation.isEqualTo when both sides are non-null.
        objectA = hasDetail();
        objectB = comparedObject.hasDetail();
        if (!(objectA || objectB)
            || (objectA && objectB && getDetail().isEqualTo(
                comparedObject.getDetail()))) {
          isEqual = true;
        }
      }
    }
    return isEqual;
  }

  public boolean equals(Object comparedObject) {
    boolean isEqual = false;
    if ((null != comparedObject)
        && (comparedObject instanceof Envelope)) {
      isEqual = isEqualTo((Envelope) comparedObject);
    }
    return isEqual;
  }

  public void write(Protocol protocol) throws SerializationException {
    validate();
    protocol.writeStructBegin(DESC);
    if (this.label != null) {
      protocol.writeFieldBegin(LABEL_FIELD);
      protocol.writeString(this.label);
      protocol.writeFieldEnd();
    }
    if (this.detail != null) {
      // The nested struct is written between this field's begin and end markers, the counterpart
      // of read() handing the stream to Annotation.read().
      protocol.writeFieldBegin(DETAIL_FIELD);
      this.detail.write(protocol);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void writeJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (this.label != null) {
        jsonObj.put(LABEL_FIELD.getName(), this.label);
      }
      if (this.detail != null) {
        // The detail is serialized into its own JSONObject and stored as a sub-object, the shape
        // readJson() fetches back with optJSONObject.
        JSONObject jsonInner = new JSONObject();
        this.detail.writeJson(jsonInner);
        jsonObj.put(DETAIL_FIELD.getName(), jsonInner);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  /**
   * Returns one value for every instance, keeping hashCode consistent with equals.
   */
  public int hashCode() {
    return 0;
  }

}
