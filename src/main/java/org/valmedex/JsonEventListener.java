/*
 * Receives JSON events, either alone or paired with an explicit event type.
 */
package org.valmedex;

import org.json.JSONObject;

public interface JsonEventListener
{
  void onEvent(JSONObject event);
  void onEvent(String eventType, JSONObject event);
}
