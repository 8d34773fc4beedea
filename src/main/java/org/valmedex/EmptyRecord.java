package org.valmedex;

import org.json.JSONObject;

/**
 * Base of the nested records whose fields nothing reads: reading skips every field up to the stop
 * marker, writing gives a struct holding only the stop marker, and the JSON form holds no keys.
 */
public class EmptyRecord implements Persistable {
  public void read(Protocol protocol) throws SerializationException {
    // The whole nested value is consumed, so the reader stays in step for the next field.
    ProtocolUtil.skip(protocol, (byte) 12);
  }

  public void write(Protocol protocol) throws SerializationException {
    protocol.writeStructBegin(new StructDesc(""));
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }

  public void readJson(JSONObject json) {
  }

  public void writeJson(JSONObject json) {
  }
}
