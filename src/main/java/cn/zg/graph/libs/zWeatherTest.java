/*
 * A repeating test loop for the two weather tasks, using random coordinates instead of a location
 * lookup. Each instance picks a site and starts both fetches. When both beans report success, the
 * site is added to a static list, and another instance is scheduled one second later. A failure
 * also schedules a new instance, so the loop moves through random sites until the process stops.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.Random;

public class zWeatherTest {

	public static Context mContext;
	static final int RETRY_SECOND = 1;
	
	public static  final String tag =  "zWeatherTest";
	public static WeatherForecastBean weather_forecast = new WeatherForecastBean();
	public static WeatherCurrentBean weather_current = new WeatherCurrentBean();
	public static int status = 0;
	
	public static GetLocation getLocation;
	
	/**
	 * These starting values are replaced by SiteChange before any task reads them.
	 */
	static int Longitude = -180;
	static int Latitude = -180;
	
	static ArrayList<String> list = new ArrayList<String>();
	public zWeatherTest(){
		// The site must be chosen before the tasks are built, because they take the coordinates at
		// construction.
		SiteChange();
		status = 1;
		mContext = zMovieClip.context;
		new WeatherCurrentTask(Latitude,Longitude,weathercurrentlisten).execute(weather_current);
		new WeatherForecastTask(Latitude,Longitude,weatherforecastlisten).execute(weather_forecast);
	}
	void SiteChange(){
		Random r = new Random(); 
		// nextInt(360) - 180 gives whole degrees from -180 to 179 for both coordinates.
		Longitude = r.nextInt(360) - 180;
		Latitude = r.nextInt(360) - 180; 
	}
	

	Handler handler = new Handler(){
		public void handleMessage(Message msg) {
			 switch (msg.what) {
		    	case 1005:
		    		new zWeatherTest();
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
	 * Only the both-success case schedules the next run from here; the double-failure case relies
	 * on the failure listeners' own scheduling.
	 */
	void IStatus(){
		if( weather_current.status == 2 && weather_forecast.status == 2 ) { status = 2;  
			 
			list.add(Latitude + "," + Longitude + ":2" );
			handler.removeMessages(1005);
			handler.sendEmptyMessageDelayed(1005, RETRY_SECOND*1000);
		}
			
		if( weather_current.status == 3 && weather_forecast.status == 3 ) {
			status = 3;
			list.add(Latitude + "," + Longitude + ":2" );
		}
		if( weather_current.status == 5 && weather_forecast.status == 5 ) status = 5;
	}

	/**
	 * Unlike zWeather's version this is an instance method, but it still uses the static mContext
	 * set in the constructor.
	 */
	void UpdateAllContent(String ltag)
	{
		Intent intent = new Intent(mContext.getApplicationContext().getPackageName()+".update");
		Log.i(tag, ltag + intent.getAction());
		mContext.sendBroadcast(intent);
	}
}
