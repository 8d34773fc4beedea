package org.valmedex;

/**
 * The tracking server's answer to a config poll: an optional config and a result text.
 */
public class ServerResponse {
    /**
     * Null when the reply carries no config.
     */
    private ServerConfig config;
    private String result;

    public ServerConfig getConfig() {
        return config;
    }

    public String getResult() {
        return result;
    }
}
