package org.valmedex;

/**
 * Event names sent by {@link com.SyncReceiver}.
 */
public final class SyncAction {
    /**
     * Receivers match these events by the exact string, so renaming a value changes what is sent.
     */
    public static final String REFRESH_EVENT = "session_refresh";
    public static final String FOREGROUND_REPORT = "foreground_report";
}
