package org.valmedex;

import android.content.Context;

/**
 * Runs the commands the command service receives; each one is also reported to analytics.
 */
public class CommandDispatcher {
    public static final String RESET_SESSION = "reset_session";
    public static final String RELOAD_CALL_END_CONFIG = "reload_call_end_config";
    private static CommandDispatcher instance;

    private CommandDispatcher() {
    }

    /**
     * The context is unused; the first call creates the instance, without locking.
     */
    public static CommandDispatcher getInstance(Context context) {
        if (instance == null) {
            instance = new CommandDispatcher();
        }
        return instance;
    }

    public void dispatch(Command command) {
        if (command == null) {
            return;
        }
        // Reported before the action is matched, so unknown actions are reported too; the
        // arguments are copied.
        Analytics.report("command", command.action, null, command.args == null ? null : new java.util.HashMap<String, Object>(command.args));
        if (RESET_SESSION.equals(command.action)) {
            UserPrefs.getInstance().resetState();
        } else if (RELOAD_CALL_END_CONFIG.equals(command.action)) {
            // Any other action does nothing beyond the report.
            CallEndManager.getInstance().startSdk();
        }
    }
}
