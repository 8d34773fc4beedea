/*
 * Reports CallEndSdk callbacks to Analytics.report as category, action and value, with null
 * params.
 */
package org.valmedex;

final class LongAnalyticsBridge implements ReportListener {
    @Override
    public void onReport(String category, String action, Long value) {
        Analytics.report(category, action, value, null);
    }
}
