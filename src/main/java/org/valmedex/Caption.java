/*
 * Holds one optional string and moves it between a field-based Protocol stream and a JSONObject,
 * using field id 1 on the stream and the field descriptor's name as the JSON key. read() and
 * readJson() fill the value from input. write() and writeJson() emit it only when it is non-null.
 * isEqualTo() counts two absent values as equal.
 */
package org.valmedex;

import org.json.JSONObject;

public class Caption implements Persistable {
  private static final StructDesc DESC = new StructDesc("");
  /**
   * Describes the value as field id 1 with type 11, the type that read() pairs with readString();
   * getName() on this descriptor is also the key used in JSON.
   */
  public static final FieldDesc VALUE_FIELD = new FieldDesc("3D3B977B23AC0E97E78C6B90CFD73C23", (byte) 11, (short) 1, KeyProvider.getInstance());
  private String value;

  public Caption() {
  }

  public Caption(String value) {
    this();
    this.value = value;
  }

  /**
   * Consumes one struct by reading field headers until the terminator. A field that isn't id 1
   * with type 11 is passed to ProtocolUtil.skip, so the stream stays positioned at the next
   * header. A repeated id 1 overwrites the earlier value.
   */
  public void read(Protocol protocol) throws SerializationException {
    protocol.readStructBegin();
    while (true) {
      FieldDesc field = protocol.readFieldBegin();
      // a field of type 0 marks the end of the struct
      if (field.type == 0)
        break;
      switch (field.id) {
      case 1:
        if (field.type == 11) {
          this.value = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      default:
        ProtocolUtil.skip(protocol, field.type);
      }
      protocol.readFieldEnd();
    }
protocol.readStructEnd();
validate();
  }

  public void readJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (jsonObj.has(VALUE_FIELD.getName())) {
        this.value = jsonObj.optString(VALUE_FIELD.getName());
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean hasValue() {
    return this.value != null;
  }

  /**
   * Has no checks, so the calls from read, readJson, write and writeJson reject no state.
   */
  public void validate() {
  }

  public boolean isEqualTo(Caption comparedObject) {
    boolean isEqual = false;
    if (null != comparedObject) {
    boolean objectA = hasValue();
    boolean objectB = comparedObject.hasValue();
    // Two nulls count as equal, while one null or differing text does not: null against null gives
    // true, and null against "a" gives false.
    if (!(objectA || objectB) || (objectA && objectB && this.value.equals(comparedObject.value))) {
    isEqual = true;
    }
    }
    return isEqual;
  }

  public boolean equals(Object comparedObject) {
    boolean isEqual = false;
    if ((null != comparedObject) && (comparedObject instanceof Caption)) {
    isEqual = isEqualTo((Caption) comparedObject);
    }
    return isEqual;
  }

  public void write(Protocol protocol) throws SerializationException {
    validate();
protocol.writeStructBegin(DESC);
// A null value is left out entirely, so reading the output back leaves the value null rather than
// empty.
if (this.value != null) {
              protocol.writeFieldBegin(VALUE_FIELD);
              protocol.writeString(this.value);
              protocol.writeFieldEnd();
}
            protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void writeJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (this.value != null) {
        jsonObj.put(VALUE_FIELD.getName(), this.value);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  /**
   * Returns the same number for every instance, which stays consistent with equals whatever the
   * value holds.
   */
  public int hashCode() {
    return 0;
  }

}
