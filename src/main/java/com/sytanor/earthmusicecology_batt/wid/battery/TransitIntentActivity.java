/*
 * A screen-less Activity that reads an item position from the launching intent. When both
 * coordinates are present, it passes them with the intent's source bounds to WidgetService, then
 * finishes at once.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class TransitIntentActivity extends Activity{


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		Bundle bundle = getIntent().getExtras();

		// -1 means absent: missing extras or a missing bundle leave it, and nothing is forwarded.
		int x = -1;
		int y = -1;
		if (bundle != null){
			x = bundle.getInt("item_x", -1);
			y = bundle.getInt("item_y", -1);
		}

		if (getIntent().getSourceBounds()==null){

		}

		// forward the touched item position to the widget service
		if (x != -1 && y != -1){
			Intent service = new Intent(this, WidgetService.class);
			service.setAction(Utils.ACTION_TOUCHER);
			service.setSourceBounds(getIntent().getSourceBounds());
			service.putExtra("item_x", x);
			service.putExtra("item_y", y);
			startService(service);
		}
		finish();
		super.onCreate(savedInstanceState);
	}
}
