/*
 * Supplies the empty EvalSdk.AnalyticsProvider that initEval passes to EvalSdk.init.
 */
package org.valmedex;

import com.eval.EvalSdk;

final class EvalAnalyticsProvider implements EvalSdk.AnalyticsProvider {
}
