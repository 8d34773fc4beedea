/*
 * Passes tracker events from the helper set up in initShortcuts to Analytics.report, with null
 * middle arguments.
 */
package org.valmedex;

import java.util.Map;

final class InitAnalyticsBridge implements EventTracker {
    @Override
    public void track(String eventName, Map<String, Object> properties) {
        Analytics.report(eventName, null, null, properties);
    }
}
