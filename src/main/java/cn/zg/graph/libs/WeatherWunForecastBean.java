/*
 * Holds a parsed daily forecast: mWeatherBean reads the response object, sets status to not-found,
 * failure or success, and on success rebuilds list with one ForecastDay per forecastday entry.
 * WeatherWunForecastTask passes an instance in, calls resolveJson on it and then reads status.
 */
package cn.zg.graph.libs;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wunderground 的天气预报（forecast.simpleforecast.forecastday[]）
 */
public class WeatherWunForecastBean extends WeatherBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public ArrayList<ForecastDay> list = new ArrayList<ForecastDay>();

	/**
	 * One forecast day: the date's epoch value, Celsius high and low, condition text and icon
	 * name; any missing key makes the constructor throw JSONException.
	 */
	static class ForecastDay implements Serializable {
		public long epoch;
		public int high;
		public int low;
		public String conditions;
		public String icon;

		public ForecastDay(JSONObject json_obj) throws JSONException {
			epoch = json_obj.getJSONObject("date").getLong("epoch");
			high = json_obj.getJSONObject("high").getInt("celsius");
			low = json_obj.getJSONObject("low").getInt("celsius");
			conditions = json_obj.getString("conditions");
			icon = json_obj.getString("icon");
		}
	}

	@Override
	public void mWeatherBean(JSONObject jsonObject) throws JSONException {
		JSONObject response = jsonObject.getJSONObject("response");
		// An error of type querynotfound maps to the not-found status and every other error type
		// to plain failure; on both error paths list keeps its earlier days.
		if (response.has("error")) {
			if ("querynotfound".equals(response.getJSONObject("error").getString("type"))) {
				status = STATUS_NOT_FOUND_CITY;
			} else {
				status = STATUS_FAILURE;
			}
		} else {
			// Cleared first so that re-parsing the same bean replaces, rather than appends to, the
			// previous days.
			list.clear();
			JSONArray jsonArray = jsonObject.getJSONObject("forecast").getJSONObject("simpleforecast")
					.getJSONArray("forecastday");
			for (int i = 0; i < jsonArray.length(); i++) {
				list.add(new ForecastDay(jsonArray.getJSONObject(i)));
			}
			status = STATUS_SUCCESS;
		}
	}
}
