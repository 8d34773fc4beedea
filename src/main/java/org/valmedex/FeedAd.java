package org.valmedex;

import java.io.Serializable;

/**
 * The ad carried by an ad slot of the feed.
 */
public class FeedAd implements Serializable {
}
