/*
 * Pairs a source string with its search results.
 */
package org.valmedex;

public class SearchResponse {
    public String source;
    public SearchResults results;
}
