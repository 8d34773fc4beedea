package org.valmedex;

import android.net.Uri;

/** Fetches the server's suggestions for a query and hands them to its SuggestionListener. */
public class SearchTask implements FetchCallback {
    private static final String SUGGESTIONS_PATH = "/search/suggestions?q=";
    private SuggestionListener callback;

    public void setCallback(SuggestionListener callback) {
        this.callback = callback;
    }

    public void search(String query) {
        // Uri.encode escapes spaces and '&', so the query cannot add parameters.
        NetworkClient.getInstance().fetch(SUGGESTIONS_PATH + Uri.encode(query), this);
    }

    @Override
    public void onResult(int code, String response) {
        SearchResponse parsed = null;
        // Only code 1 is parsed; any other code, an unparsable body or missing results gives
        // onFailure.
        if (code == 1) {
            try {
                parsed = new JsonParser().fromJson(response, SearchResponse.class);
            } catch (Exception e) {
                parsed = null;
            }
        }
        if (parsed == null || parsed.results == null) {
            // setCallback must be called before a reply arrives.
            callback.onFailure();
        } else {
            callback.onSuggestions(parsed.results.video_queries);
        }
    }
}
