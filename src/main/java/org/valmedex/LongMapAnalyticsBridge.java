/*
 * Passes all four parts of a Bootstrap event (name, key, value and metadata) straight to
 * Analytics.report.
 */
package org.valmedex;

import java.util.Map;

final class LongMapAnalyticsBridge implements EventListener {
    @Override
    public void onEvent(String eventName, String eventKey,
            Long eventValue, Map<String, Object> metadata) {
        Analytics.report(eventName, eventKey, eventValue, metadata);
    }
}
