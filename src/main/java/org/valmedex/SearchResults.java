/*
 * Holds video query strings and a link to the owning response, null when built with no arguments.
 */
package org.valmedex;

import java.util.List;

public class SearchResults {

    public List<String> video_queries;

    final SearchResponse searchResponse;

    SearchResults() {
        this(null);
    }

    public SearchResults(SearchResponse searchResponse) {
        this.searchResponse = searchResponse;
    }
}
