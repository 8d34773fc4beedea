/*
 * Holds one page of channels plus an integer count.
 */
package org.valmedex;

import java.util.List;

public class ChannelList {
    public int count;
    public List<Channel> channels;
}
