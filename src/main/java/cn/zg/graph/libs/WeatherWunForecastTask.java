/*
 * Background task that fetches a forecast for a lat,lon pair or a region path, parses it into the
 * WeatherWunForecastBean given as the first execute argument, and calls the listener from the
 * worker thread.
 */
package cn.zg.graph.libs;

import android.util.Log;

import java.io.IOException;
import java.util.Random;

public class WeatherWunForecastTask extends WeatherTask {
	public final static String tag = "WeatherWunForecastTask";
	public static String WEATHER_URL = "http://api.wunderground.com/api/";
	// Wunderground 的 key（占位，真正的 key 不在项目里）
	public static String[] WUN_API_KEY = { "WUNDERGROUND_API_KEY" };

	// "纬度,经度" 或地区的查询
	String query;

	public WeatherWunForecastTask(double _latitude, double _longitude, StatusListener _listener) {
		super(_latitude, _longitude, _listener);
		// The doubles are joined with a comma: 35.68 and 139.69 give 35.68,139.69.
		query = _latitude + "," + _longitude;
	}

	public WeatherWunForecastTask(String regionId, StatusListener _listener) {
		super(_listener);
		query = regionId;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		WeatherWunForecastBean weather = (WeatherWunForecastBean) params[0];
		try {
			Random r = new Random();
			// Each run picks one key at random from WUN_API_KEY; an empty array makes nextInt
			// throw.
			String post_url = WEATHER_URL + WUN_API_KEY[r.nextInt(WUN_API_KEY.length)] + "/forecast/q/" + query + ".json";

			Log.i(tag, "query:" + query);
			String json_info = getCityConnection(post_url);
			if (json_info != null && json_info.length() != 0) {
				weather.resolveJson(json_info);
				if (weather.status == WeatherBean.STATUS_SUCCESS) {
					listener.success();
				} else {
					listener.failure();
				}
				// True whenever a non-empty body arrived, even if parsing set a failure status;
				// the listener has already been told which.
				return true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Reached after an I/O error or a null or empty body.
		weather.status = WeatherBean.STATUS_FAILURE;
		listener.failure();
		return false;
	}
}
