/*
 * Holds a list of items plus an integer total.
 */
package org.valmedex;

import java.util.List;

public class PornstarList {
    public int total;
    public List<Pornstar> items;
}
