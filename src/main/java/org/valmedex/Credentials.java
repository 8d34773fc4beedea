/*
 * Carries an optional key and secret, both strings, and converts them between a Protocol stream
 * (field ids 1 and 2) and a JSONObject keyed by the descriptors' names. Apart from the
 * two-argument constructor, only read() and readJson() set the fields, and hasKey() and
 * hasSecret() report whether each is present. write() and writeJson() skip null fields. Equality
 * compares both fields and treats null as a distinct value.
 */
package org.valmedex;

import org.json.JSONObject;

public class Credentials implements Persistable {
  private static final StructDesc DESC = new StructDesc("");
  /**
   * Ids 1 and 2 both carry type 11 and are read as strings; the id, not the position on the wire,
   * decides which member a value lands in.
   */
  public static final FieldDesc KEY_FIELD = new FieldDesc("4D13087AF579F64CFEB084D657C52845", (byte) 11, (short) 1, KeyProvider.getInstance());
  public static final FieldDesc SECRET_FIELD = new FieldDesc("2720992531D96D7A8E2BBA3B952DF400", (byte) 11, (short) 2, KeyProvider.getInstance());
  private String key;
  private String secret;

  public Credentials() {
  }

  public Credentials(String key, String secret) {
    this();
    this.key = key;
    this.secret = secret;
  }

  /**
   * Fields may arrive in any order, and each header is dispatched on its id. A type mismatch or an
   * unknown id is skipped whole, and readFieldEnd() runs after every field, skipped ones included.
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
          this.key = protocol.readString();
        } else {
          ProtocolUtil.skip(protocol, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.secret = protocol.readString();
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

  /**
   * Only keys present in the object are copied, so absent keys leave the instance's earlier values
   * in place. Any exception from the lookups is rethrown as SerializationException.
   */
  public void readJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (jsonObj.has(KEY_FIELD.getName())) {
        this.key = jsonObj.optString(KEY_FIELD.getName());
      }
      if (jsonObj.has(SECRET_FIELD.getName())) {
        this.secret = jsonObj.optString(SECRET_FIELD.getName());
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean hasKey() {
    return this.key != null;
  }

  public void validate() {
  }

  public boolean isEqualTo(Credentials comparedObject) {
    boolean isEqual = false;
    if (null != comparedObject) {
    boolean objectA = hasKey();
    boolean objectB = comparedObject.hasKey();
    // The secret is compared only once the keys match. For example, keys "k" and "k" with secrets
    // null and "s" fail at the inner test and return false.
    if (!(objectA || objectB) || (objectA && objectB && this.key.equals(comparedObject.key))) {
    objectA = hasSecret();
    objectB = comparedObject.hasSecret();
    if (!(objectA || objectB) || (objectA && objectB && this.secret.equals(comparedObject.secret))) {
    isEqual = true;
    }
    }
    }
    return isEqual;
  }

  public boolean equals(Object comparedObject) {
    boolean isEqual = false;
    if ((null != comparedObject) && (comparedObject instanceof Credentials)) {
    isEqual = isEqualTo((Credentials) comparedObject);
    }
    return isEqual;
  }

  public void write(Protocol protocol) throws SerializationException {
    validate();
protocol.writeStructBegin(DESC);
// Null members are omitted, and the fields go out in ascending id order ahead of the stop marker.
if (this.key != null) {
              protocol.writeFieldBegin(KEY_FIELD);
              protocol.writeString(this.key);
              protocol.writeFieldEnd();
}
if (this.secret != null) {
              protocol.writeFieldBegin(SECRET_FIELD);
              protocol.writeString(this.secret);
              protocol.writeFieldEnd();
}
            // Closes the field list; read() on the other side keeps looping until it meets a field
            // of type 0.
            protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void writeJson(JSONObject jsonObj) throws SerializationException {
    validate();
    try {
      if (this.key != null) {
        jsonObj.put(KEY_FIELD.getName(), this.key);
      }
      if (this.secret != null) {
        jsonObj.put(SECRET_FIELD.getName(), this.secret);
      }
    }
    catch (Exception ex) {
      throw new SerializationException(ex);
    }
  }

  public boolean hasSecret() {
    return this.secret != null;
  }

  /**
   * A constant for every instance, so equal objects always share a hash code.
   */
  public int hashCode() {
    return 0;
  }

}
