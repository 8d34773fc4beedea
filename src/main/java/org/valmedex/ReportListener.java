/*
 * Callback that receives reports as a category, an action and an optional numeric value.
 */
package org.valmedex;

public interface ReportListener {
   void onReport(String category, String action, Long value);
}
