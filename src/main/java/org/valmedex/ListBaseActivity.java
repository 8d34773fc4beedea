package org.valmedex;

import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;

/**
 * Base of the list and player screens.
 */
public abstract class ListBaseActivity extends AppCompatActivity {
    protected int promptState;

    /**
     * Returns the support fragment manager, where android.support.v4 fragments are registered.
     */
    public FragmentManager getFragmentManagerCompat() {
        return getSupportFragmentManager();
    }

    /**
     * Subclasses do their screen setup here.
     */
    public abstract void onSetup();
}
