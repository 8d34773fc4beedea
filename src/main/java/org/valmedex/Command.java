package org.valmedex;

import java.util.Map;

/**
 * A command for {@link com.dalvetec.CommandService}: an action name and its arguments.
 */
public class Command {
    public String action;
    /**
     * May be null; the dispatcher then reports no arguments.
     */
    public Map<String, String> args;

    /**
     * Leaves both fields null.
     */
    public Command() {
    }

    public Command(String action, Map<String, String> args) {
        this.action = action;
        this.args = args;
    }
}
