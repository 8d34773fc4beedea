/*
 * Connects the LogCallback that initAdManager registers to Analytics. Three-part events go to
 * Analytics.track, and named events with params go to Analytics.report with null middle arguments.
 */
package org.valmedex;

import java.util.Map;

final class AnalyticsBridge implements LogCallback {
    @Override
    public void logEvent(String category, String action, String label) {
        Analytics.track(category, action, label);
    }

    @Override
    public void logEventWithParams(String eventName, Map<String, Object> params) {
        Analytics.report(eventName, null, null, params);
    }
}
