package org.valmedex;

import android.content.Context;
import android.text.TextUtils;

/**
 * The stored account: the session id the session set-up keeps.
 */
public final class AccountStoreHelperHolder {
    public static String getAccount(Context context) {
        return SessionUtil.getSessionId(context);
    }

    public static boolean hasAccount(Context context) {
        // A null session id and an empty one both count as no account.
        return !TextUtils.isEmpty(getAccount(context));
    }
}
