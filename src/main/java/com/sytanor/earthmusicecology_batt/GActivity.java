package com.sytanor.earthmusicecology_batt;

import android.app.Activity;

/**
 * Base of the settings screens.
 */
public class GActivity extends Activity {
}
