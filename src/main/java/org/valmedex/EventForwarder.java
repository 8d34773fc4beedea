/*
 * Passes each event name and parameter map from the config task straight to Analytics.logEvent,
 * with null for the two middle arguments.
 */
package org.valmedex;

import java.util.Map;

class EventForwarder implements EventCallback {
   final CallEndManager manager;

   EventForwarder(CallEndManager manager) {
      this.manager = manager;
   }

   @Override
   public void onEvent(String event, Map<String, Object> params) {
      Analytics.logEvent(event, null, null, params);
   }
}
