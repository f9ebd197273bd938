/*
 * Keeps WidgetService running for the home-screen widget and records the widget's pixel size in
 * Utils. Every broadcast starts the service before AppWidgetProvider dispatches it to the
 * callbacks. onUpdate also sizes Utils, and onDisabled stops the service once the last widget
 * instance is removed.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.Intent;

import com.sytanor.earthmusicecology_batt.Storage;

public class WidgetReceiver extends AppWidgetProvider{

	public static final String tag = "WidgetReceiver";
	
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		
		super.onDeleted(context, appWidgetIds);
	}
	
	@Override
	public void onDisabled(Context mContext) {
	
		// onReceive starts the service before super dispatches this callback, so the disable
		// broadcast briefly starts the service and this call then stops it.
		Intent i = new Intent(mContext,WidgetService.class);
		mContext.stopService(i);
		super.onDisabled(mContext);
	}
	
	@Override
	public void onEnabled(Context mContext) {

		super.onEnabled(mContext);
	}
	
	@Override
	public void onReceive(Context mContext, Intent mIntent) {
		
		 // 强制启动服务
		Intent i = new Intent(mContext,WidgetService.class);
		mContext.startService(i);

		super.onReceive(mContext, mIntent);
	}
	
	@Override
	public void onUpdate(Context mContext, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		
		Storage storage=new Storage();
		
		// Only the first id is read, so the array must be non-empty or indexing throws; every
		// instance ends up sharing that one size in Utils.
		AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetIds[0]);
		
		
		if (awpi!=null){   // widget info may be missing; fall back to default size
			
			// The widget's minimum dimensions are scaled by the stored zoom, and the int cast
			// drops any fraction.
			Utils.screenHeight=(int) (awpi.minHeight*Storage.getWidgetZoom());
			Utils.screenWidth=(int) (awpi.minWidth*Storage.getWidgetZoom());
			
		}else {
			Utils.screenHeight=(int) Utils.FLA_Height;
			Utils.screenWidth=(int) Utils.FLA_Width;
		}

		 // An int divided by a float gives a float ratio; the fallback path yields 288 / 288 =
		 // 1.0.
		 Utils.ratio=Utils.screenWidth/Utils.FLA_Width;
		 
		// 强制启动服务
		Intent i = new Intent(mContext,WidgetService.class);
		mContext.startService(i);
		
		super.onUpdate(mContext, appWidgetManager, appWidgetIds);
	}
	
	
}
