package org.valmedex;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the plain screens.
 */
public class BaseActivity extends AppCompatActivity {
}
