/*
 * Forwards the touch position from the launching intent to WidgetService as an ACTION_TOUCHER
 * start, then closes without showing anything.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;

public class TransitIntentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// getting the data
		Bundle extras = getIntent().getExtras();
		int x = -1;
		int y = -1;
		if (extras != null) {
			x = extras.getInt("item_x", -1);
			y = extras.getInt("item_y", -1);
		}
		Rect bounds = getIntent().getSourceBounds();
		if (bounds == null) {
		}
		// here we execute the action
		if (x != -1 && y != -1) {
			// Both coordinates are required. -1 is the default for a missing extra, so a real
			// coordinate of -1 is dropped as well.
			Intent popupWindowIntent = new Intent(this, WidgetService.class);
			popupWindowIntent.setAction(Utils.ACTION_TOUCHER);
			popupWindowIntent.setSourceBounds(getIntent().getSourceBounds());
			popupWindowIntent.putExtra("item_x", x);
			popupWindowIntent.putExtra("item_y", y);
			startService(popupWindowIntent);
		}
		finish();
		super.onCreate(savedInstanceState);
	}
}
