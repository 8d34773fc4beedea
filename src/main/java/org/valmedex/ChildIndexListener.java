/*
 * Callback interface reporting a child index within a parent view group.
 */
package org.valmedex;

import android.view.ViewGroup;

public interface ChildIndexListener {

    void onChildIndexChanged(ViewGroup parent, int i);

}
