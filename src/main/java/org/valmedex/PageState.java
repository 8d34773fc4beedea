/*
 * Holds a page number and whether more pages remain; they start as 0 and false.
 */
package org.valmedex;

class PageState {
   int page;
   boolean hasMore;
}
