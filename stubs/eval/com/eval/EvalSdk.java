package com.eval;

import android.content.Context;

/**
 * Stand-in for the outside evaluation SDK (no registry serves it): it keeps what it is given.
 */
public class EvalSdk {
    public interface AnalyticsProvider {
    }

    static String licenseKey;

    public static void init(Context context, String licenseKey, String appKey, String appSecret, AnalyticsProvider provider) {
        EvalSdk.licenseKey = licenseKey;
    }
}
