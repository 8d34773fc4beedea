package org.valmedex;

public interface LogCallback extends MapLogCallback {
    void logEvent(String category, String action, String label);
}
