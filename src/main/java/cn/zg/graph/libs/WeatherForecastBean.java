/*
 * Parses a daily-forecast JSON reply into a City and a list with one Information per element of
 * the "list" array, through mWeatherBean as called from WeatherBean.resolveJson. Here cod is kept
 * as a string and compared as text: "404" and "500" set an error status and skip the rest. Any
 * other value reads every section with required getters. Each nested class pulls its own fields in
 * its constructor, and the toString methods rebuild a JSON-like text from them.
 */
package cn.zg.graph.libs;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WeatherForecastBean extends WeatherBean implements Serializable {
	private static final long serialVersionUID = -2969344831732253419L;
	public String cod = "";
	public double message;
	public City city;
	public String cnt;
	public ArrayList<Information> list = new ArrayList<Information>();

	static class City implements Serializable {
		public int id;
		public String name;
		public String country;
		public int population;
		public Coord coord;

		public City(JSONObject json_obj) throws JSONException {
			id = json_obj.getInt("id");
			name = json_obj.getString("name");
			country = json_obj.getString("country");
			population = json_obj.getInt("population");
			coord = new Coord(json_obj.getJSONObject("coord"));
		}

		@Override
		public String toString() {
			String json_str = "{";
			json_str = json_str + "id:" + id + ",";
			json_str = json_str + "name:" + name + ",";
			json_str = json_str + "country:" + country + ",";
			json_str = json_str + "population:" + population + ",";
			json_str = json_str + "coord:" + coord.toString();
			json_str = json_str + "}";
			return json_str;
		}

		/**
		 * A coordinate parser separate from WeatherCurrentBean.Coord, with the same two required
		 * keys.
		 */
		static class Coord implements Serializable {
			public double lon;
			public double lat;

			public Coord(JSONObject json_obj) throws JSONException {
				lon = json_obj.getDouble("lon");
				lat = json_obj.getDouble("lat");
			}

			@Override
			public String toString() {
				String json_str = "{";
				json_str = json_str + "lon:" + lon + ",";
				json_str = json_str + "lat:" + lat;
				json_str = json_str + "}";
				return json_str;
			}
		}
	}

	static class Information implements Serializable {
		public long dt;
		public Temp temp;
		public double pressure;
		public double humidity;
		public Weather weather;
		public double speed;
		public double deg;
		/**
		 * Unlike WeatherCurrentBean.Clouds.all, which is a double, this is read with getInt.
		 */
		public int clouds;

		public Information(JSONObject json_obj) throws JSONException {
			dt = json_obj.getLong("dt");
			pressure = json_obj.getDouble("pressure");
			humidity = json_obj.getDouble("humidity");
			speed = json_obj.getDouble("speed");
			deg = json_obj.getDouble("deg");
			clouds = json_obj.getInt("clouds");
			temp = new Temp(json_obj.getJSONObject("temp"));
			// Only the first weather entry of each day is kept; an empty array throws and fails
			// the whole parse.
			weather = new Weather(json_obj.getJSONArray("weather")
					.getJSONObject(0));
		}

		@Override
		public String toString() {
			String json_str = "{";
			json_str = json_str + "dt:" + dt + ",";
			json_str = json_str + "pressure:" + pressure + ",";
			json_str = json_str + "humidity:" + humidity + ",";
			json_str = json_str + "speed:" + speed + ",";
			json_str = json_str + "deg:" + deg + ",";
			json_str = json_str + "clouds:" + clouds + ",";
			json_str = json_str + "temp:" + temp.toString() + ",";
			json_str = json_str + "weather:" + weather.toString();
			json_str = json_str + "}";

			return json_str;
		}

		static class Weather implements Serializable {
			public int id;
			public String main;
			public String description;
			public String icon;

			public Weather(JSONObject json_obj) throws JSONException {
				id = json_obj.getInt("id");
				main = json_obj.getString("main");
				description = json_obj.getString("description");
				icon = json_obj.getString("icon");
			}

			@Override
			public String toString() {
				String json_str = "{";
				json_str = json_str + "id:" + id + ",";
				json_str = json_str + "main:" + main + ",";
				json_str = json_str + "description:" + description + ",";
				json_str = json_str + "icon:" + icon;
				json_str = json_str + "}";

				return json_str;
			}

		}

		/**
		 * All six temperature keys are required, so one missing key fails its day and, with it,
		 * the whole reply.
		 */
		static class Temp implements Serializable {
			public double day;
			public double min;
			public double max;
			public double night;
			public double eve;
			public double morn;

			public Temp(JSONObject json_obj) throws JSONException {
				day = json_obj.getDouble("day");
				min = json_obj.getDouble("min");
				max = json_obj.getDouble("max");
				night = json_obj.getDouble("night");
				eve = json_obj.getDouble("eve");
				morn = json_obj.getDouble("morn");
			}

			@Override
			public String toString() {
				String json_str = "{";
				json_str = json_str + "day:" + day + ",";
				json_str = json_str + "min:" + min + ",";
				json_str = json_str + "max:" + max + ",";
				json_str = json_str + "night:" + night + ",";
				json_str = json_str + "eve:" + eve + ",";
				json_str = json_str + "morn:" + morn;
				json_str = json_str + "}";
				return json_str;
			}
		}

	}

	@Override
	public String toString() {
		String json_str = "{";
		json_str = json_str + "cod:" + cod + ",";
		json_str = json_str + "message:" + message + ",";
		// city is only set by a successful parse, so calling this earlier throws. list.toString
		// uses ArrayList's form: each Information.toString inside brackets, joined by ", ".
		json_str = json_str + "city:" + city.toString() + ",";
		json_str = json_str + "cnt:" + cnt + ",";
		json_str = json_str + "list:" + list.toString();
		json_str = json_str + "}";

		return json_str;
	}

	@Override
	public void mWeatherBean(JSONObject jsonObject) throws JSONException {
		// Android's getString turns a numeric cod into its text, so a numeric 404 still becomes
		// "404" and matches.
		cod = jsonObject.getString("cod");
		if (cod.equals("404")) {
			status = STATUS_NOT_FOUND_CITY;
		} else if (cod.equals("500")) {
			status = STATUS_FAILURE;
		} else {
			message = jsonObject.getDouble("message");
			cnt = jsonObject.getString("cnt");
			city = new City(jsonObject.getJSONObject("city"));
			// The list is cleared first so a reused bean keeps no days from an earlier reply. If
			// an entry throws mid-loop, e.g. the fourth of seven lacks "deg", the three entries
			// already added stay in the list and resolveJson sets FAILURE.
			list.clear();
			JSONArray jsonArray = jsonObject.getJSONArray("list");
			for (int i = 0; i < jsonArray.length(); i++) {
				list.add(new Information(jsonArray.getJSONObject(i)));
			}
			status = STATUS_SUCCESS;
		}
	}

}
