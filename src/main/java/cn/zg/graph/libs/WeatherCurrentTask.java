/*
 * Fetches current weather for the stored latitude and longitude and fills the WeatherCurrentBean
 * passed as the first argument. It then tells the listener whether that bean ended in
 * STATUS_SUCCESS.
 */
package cn.zg.graph.libs;

import android.util.Log;

import java.io.IOException;
import java.util.Random;

import org.apache.http.client.ClientProtocolException;

public class WeatherCurrentTask extends WeatherTask {
	public final static String tag = "WeatherCurrentTask";
	public static String WEATHER_URL = "http://api.openweathermap.org/data/2.5/weather?";

	public WeatherCurrentTask(double _latitude, double _longitude,
			StatusListener _listener) {
		super(_latitude, _longitude, _listener);
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		try {
			WeatherCurrentBean weather = (WeatherCurrentBean) params[0];

			Random r = new Random();

			// One key is drawn at random from WEATHER_API_KEY for each request. The log line cuts
			// the URL at "&APPID=", which is always present because it is appended here.
			String post_url = WEATHER_URL + "lat=" + latitude + "&lon="
					+ longitude
					+ "&mode=json&units=metric&cnt=8&APPID="
					+ WEATHER_API_KEY[r.nextInt(WEATHER_API_KEY.length)];

			// 日志中不输出APPID
			Log.i(tag, "post_url:" + post_url.substring(0, post_url.indexOf("&APPID=")));
			String json_info = getCityConnection(post_url);
			// A null or empty reply, or an I/O exception, calls failure and returns false. A
			// non-empty reply returns true even when parsing fails; in that case the listener
			// learns the result through status.
			if (json_info != null && json_info.length() != 0) {
				weather.resolveJson(json_info);
				if (weather.status == WeatherCurrentBean.STATUS_SUCCESS) {
					listener.success();
				} else {
					listener.failure();
				}
				return true;
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		listener.failure();
		return false;
	}

}
