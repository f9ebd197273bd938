/*
 * Fetches weather for the device's location. GetLocation runs first, and on success two tasks
 * start together to fill the shared current-conditions and forecast beans. Everything that matters
 * is static, so every instance shares the beans and the summary status. Each outcome broadcasts
 * "<package>.update". A location or fetch failure schedules message 1005, which builds a new
 * zWeather after RETRY_SECOND seconds and restarts the whole cycle.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class zWeather {

	public static Context mContext;
	static final int RETRY_SECOND = 60;

	public static  final String tag =  "zWeather";
	public static WeatherForecastBean weather_forecast = new WeatherForecastBean();
	public static WeatherCurrentBean weather_current = new WeatherCurrentBean();
	public static int status = 0;
	
	public static GetLocation getLocation;
	
	public zWeather(){
		status = 1;
		// zMovieClip.context must already be set; it supplies the Context for location lookup and
		// broadcasts.
		mContext = zMovieClip.context;
		// Field initializers run before this body, so locationlisten is already assigned when
		// GetLocation receives it.
		getLocation = new GetLocation(mContext, locationlisten);
	}
	
	StatusListener locationlisten = new StatusListener() {
		@Override
		public void success() {
			status = 1;
			// Both tasks run concurrently and each reports to its own listener; the order of their
			// callbacks is not fixed.
			new WeatherCurrentTask(GetLocation.Latitude,GetLocation.Longitude,weathercurrentlisten).execute(weather_current);
			new WeatherForecastTask(GetLocation.Latitude,GetLocation.Longitude,weatherforecastlisten).execute(weather_forecast);
		}
		@Override
		public void failure() {
			weather_current.status = 4;
			weather_forecast.status = 4;
			status = 4;
			UpdateAllContent("location failure:");
			// Removing any pending 1005 first leaves at most one queued retry on this handler.
			handler.removeMessages(1005);
			handler.sendEmptyMessageDelayed(1005, RETRY_SECOND*1000);
		}
	};
	
	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			 switch (msg.what) {
		    	case 1005:
		    		new zWeather();
		    	break;
	    	}
		    super.handleMessage(msg);
		};
	};
	
	StatusListener weatherforecastlisten = new StatusListener() {
		@Override
		public void success() {
			Log.i(tag, weather_forecast.toString());
			IStatus();
			UpdateAllContent("forecast success:");
		}
		@Override
		public void failure() { 
			// Marks the current-conditions bean as failed as well. IStatus reports 3 only when
			// both beans read 3.
			weather_current.status = 3;
			IStatus();
			UpdateAllContent("forecast failure:");
			handler.removeMessages(1005);
			handler.sendEmptyMessageDelayed(1005, RETRY_SECOND*1000);
		}
	};
	StatusListener weathercurrentlisten = new StatusListener() {
		@Override
		public void success() {
			Log.i(tag, weather_current.toString());
			IStatus();
			UpdateAllContent("current success:");
		}
		@Override
		public void failure() {
			weather_forecast.status = 3;
			IStatus();
			UpdateAllContent("current failure:");
			handler.removeMessages(1005);
			handler.sendEmptyMessageDelayed(1005, RETRY_SECOND*1000);
		}
	};
	/**
	 * Changes status only when both beans agree on 2, 3 or 5. Mixed states, such as one success
	 * and one still loading, leave the previous value in place.
	 */
	void IStatus(){
		if( weather_current.status == 2 && weather_forecast.status == 2 ) status = 2;
		if( weather_current.status == 3 && weather_forecast.status == 3 ) status = 3;
		if( weather_current.status == 5 && weather_forecast.status == 5 ) status = 5;
	}

	public static void UpdateAllContent(String ltag)
	{
		// The action is the app's package name plus ".update", so only receivers registered for
		// that exact action get it.
		Intent intent = new Intent(mContext.getApplicationContext().getPackageName()+".update");
		Log.i(tag, ltag + intent.getAction());
		mContext.sendBroadcast(intent);
	}
}
