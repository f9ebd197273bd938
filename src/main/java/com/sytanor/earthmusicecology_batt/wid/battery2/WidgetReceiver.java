/*
 * Keeps WidgetService running for the app widget: every broadcast starts it, and disabling the
 * last widget instance stops it. Before that start, onUpdate sizes the widget from the first ID's
 * provider info scaled by the stored zoom and writes the size and ratio into Utils.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.sytanor.earthmusicecology_batt.Storage;

public class WidgetReceiver extends AppWidgetProvider{

	public static final String tag = "WidgetReceiver";
	
	public void onDeleted(Context context, int[] appWidgetIds) {
		
		super.onDeleted(context, appWidgetIds);
	}

	/**
	 * Runs after the last widget instance is removed, so the service is stopped.
	 */
	public void onDisabled(Context mContext) {
		Intent i = new Intent(mContext, WidgetService.class);
		mContext.stopService(i);
		super.onDisabled(mContext);
	}
	

	public void onEnabled(Context mContext) {
		
		super.onEnabled(mContext);
	}
	
	public void onReceive(Context mContext, Intent mIntent) {
		
		// The service starts before super.onReceive dispatches to onUpdate or onDisabled. On the
		// disabled broadcast it is therefore started and then stopped right away.
		final Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		
		super.onReceive(mContext, mIntent);
	}

	
	public void onUpdate(final Context mContext, final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		
		final Storage storage = new Storage();
		
		// Only the first ID's info is used, so all instances share one size. An empty array throws
		// ArrayIndexOutOfBoundsException.
		final AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetIds[0]);
		if(awpi != null){
			// The cast truncates: minWidth 144 at zoom 1.5 gives 216, and ratio becomes 1.5.
			Utils.screenHeight = (int)(awpi.minHeight*storage.getWidgetZoom());
			Utils.screenWidth = (int)(awpi.minWidth*storage.getWidgetZoom());
		}else{
			Utils.screenHeight = (int)Utils.FLA_Height;
			Utils.screenWidth = (int)Utils.FLA_Width;
		}
		
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;

		final Intent i = new Intent(mContext, WidgetService.class);
		mContext.startService(i);
		
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}
	
	
	
}
