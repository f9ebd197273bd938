/*
 * Fetches one weather forecast, either for a stored default region or for the device's location.
 * If the stored string "default_weather" exists, the location step is skipped: the listener is
 * called directly and the region key is mapped to an id through WeatherWunBean.regional_ID.
 * Otherwise GetLocation supplies coordinates. The static status follows the forecast bean, a
 * broadcast goes out after every outcome, and failures schedule a new zWunWeather after
 * RETRY_SECOND seconds.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

public class zWunWeather {

	public static Context mContext;
	static final int RETRY_SECOND = 60;

	public static  final String tag =  "zWeather";
	public static WeatherWunForecastBean  weather_forecast = new WeatherWunForecastBean();
	public static int status = 0;
	
	public static GetLocation getLocation;
	
	public zWunWeather(){ 
		status = 1;
		mContext = zMovieClip.context; 
		
		// With a stored default region, success() runs at once on the constructing thread and no
		// location request is made.
		if( zMovieClip.getStringData("default_weather") == null){
			getLocation = new GetLocation(mContext, locationlisten);
		}else{
			locationlisten.success();
		}
		
	}
	
	StatusListener locationlisten = new StatusListener() {
		@Override
		public void success() {
			status = 1;
			// Checked again here because success() is also reached from GetLocation after a
			// lookup.
			if( zMovieClip.getStringData("default_weather") == null){
				new WeatherWunForecastTask(GetLocation.Latitude,GetLocation.Longitude,weatherforecastlisten).execute(weather_forecast);
			}else{ 
				new WeatherWunForecastTask(WeatherWunBean.regional_ID.get(zMovieClip.getStringData("default_weather")), weatherforecastlisten).execute(weather_forecast);
			} 
		}
		@Override
		public void failure() { 
			weather_forecast.status = 4; 
			status = 4;
			UpdateAllContent("location failure:");
			handler.removeMessages(1005);
			handler.sendEmptyMessageDelayed(1005, RETRY_SECOND*1000);
		}
	};
	
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			 switch (msg.what) {
		    	case 1005:
		    		new zWunWeather();
		    	break;
	    	}
		    super.handleMessage(msg);
		};
	};
	
	StatusListener weatherforecastlisten = new StatusListener() {
		@Override
		public void success() {
			IStatus();
			UpdateAllContent("forecast success:");
		}
		// The bean's status is not set here; IStatus reads whatever value the task left in it.
		@Override
		public void failure() {  
			IStatus();
			UpdateAllContent("forecast failure:");
			handler.removeMessages(1005);
			handler.sendEmptyMessageDelayed(1005, RETRY_SECOND*1000);
		}
	};
	/**
	 * Only the values 2, 3 and 5 change status; any other bean value leaves the previous status.
	 */
	void IStatus(){
		if( weather_forecast.status == 2  ) status = 2;
		if( weather_forecast.status == 3 ) status = 3;
		if( weather_forecast.status == 5 ) status = 5;
	}

	public static void UpdateAllContent(String ltag)
	{
		// Same action format as zWeather's broadcast, so both classes notify the same receivers.
		Intent intent = new Intent(mContext.getApplicationContext().getPackageName()+".update"); 
		mContext.sendBroadcast(intent);
	}
}
