/*
 * Forwards event-module log events to Analytics.report with the name and params, using null for
 * both middle arguments.
 */
package org.valmedex;

import java.util.Map;

final class EventAnalyticsBridge implements EventModuleLogCallback {
    @Override
    public void logEventWithParams(String eventName, Map<String, Object> params) {
        Analytics.report(eventName, null, null, params);
    }
}
