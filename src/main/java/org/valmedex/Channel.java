/*
 * Serializable data holder for one channel, with all counts kept as strings, so a whole channel
 * can travel as an intent extra.
 */
package org.valmedex;

import java.io.Serializable;

public class Channel implements Serializable {
    public String id;
    public String title;
    public String rank;
    public String avatar;
    public String cover;
    public String subscribersCount;
    public String videoViewsCount;
    public String videosCount;
    public boolean isPremium;
}
