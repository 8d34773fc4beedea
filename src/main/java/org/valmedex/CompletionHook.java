package org.valmedex;

public interface CompletionHook {
    void finish();
}
