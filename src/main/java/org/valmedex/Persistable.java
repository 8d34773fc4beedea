package org.valmedex;

import org.json.JSONObject;

/**
 * A record written to and read from a Protocol (as a struct) or a JSON object keyed by field name.
 */
public interface Persistable {
  void read(Protocol protocol) throws SerializationException;

  /**
   * Whatever write emits, read must accept; the same holds for writeJson and readJson.
   */
  void write(Protocol protocol) throws SerializationException;

  void readJson(JSONObject json) throws SerializationException;

  void writeJson(JSONObject json) throws SerializationException;
}
