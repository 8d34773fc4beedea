package org.valmedex;

/**
 * The list screens' state overlays and "loading more" footer, under the names the state views
 * implement.
 */
public interface PageStateView {
    /**
     * Shows the overlay for a list with no items.
     */
    void showEmpty();

    /** Clears the empty and failed overlays; true also shows the loading overlay. */
    void setLoading(boolean firstPage);

    /**
     * e is the failure to report; firstPage has the same meaning as in setLoading.
     */
    void showError(boolean firstPage, Throwable e);

    /** Hides the empty overlay. */
    void hideEmpty();

    /** Hides the failed overlay. */
    void hideError();

    /** Hides the loading overlay. */
    void hideLoading();

    /** Adds the "loading more" footer. */
    void addFooterIfAbsent();

    /** Removes the "loading more" footer. */
    void removeFooter();
}
