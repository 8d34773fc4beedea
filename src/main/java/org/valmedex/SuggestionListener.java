package org.valmedex;

import java.util.List;

/** Receives the search suggestions for a query, or a failure. */
public interface SuggestionListener {
    void onSuggestions(List<String> suggestions);

    /**
     * No cause is passed, so the listener cannot tell one failure from another.
     */
    void onFailure();
}
