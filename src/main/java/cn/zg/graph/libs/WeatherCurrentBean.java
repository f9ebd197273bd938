/*
 * Parses a current-conditions JSON reply into public fields and nested value classes, through
 * mWeatherBean as called from WeatherBean.resolveJson. The numeric cod decides the path: 404 and
 * 500 set an error status and leave all other fields as they were. Any other code reads every
 * section with required getters, so one missing key throws and resolveJson records FAILURE. Each
 * nested class reads its own sub-object in its constructor, and the toString methods rebuild a
 * JSON-like text from the fields.
 */
package cn.zg.graph.libs;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class WeatherCurrentBean extends WeatherBean implements Serializable {
	private static final long serialVersionUID = 1L;
	public Coord coord;
	public Sys sys;
	public Weather weather;
	public String base;
	public Main main;
	public Wind wind;
	public Clouds clouds;
	/**
	 * dt, like Sys.sunrise and Sys.sunset, is kept as the raw long from the reply, with no unit
	 * conversion.
	 */
	public long dt;
	public String name;
	public int id;
	public int cod;

	@Override
	public String toString() {
		// This dereferences every nested object, so it throws NullPointerException unless a
		// successful parse has filled them. Keys and string values are written without quotes, so
		// the text is not strict JSON.
		String json_str = "{";
		json_str = json_str + "coord:" + coord.toString() + ",";
		json_str = json_str + "sys:" + sys.toString() + ",";
		json_str = json_str + "weather:" + weather.toString() + ",";
		json_str = json_str + "base:" + base + ",";
		json_str = json_str + "main:" + main.toString() + ",";
		json_str = json_str + "wind:" + wind.toString() + ",";
		json_str = json_str + "clouds:" + clouds.toString() + ",";
		json_str = json_str + "dt:" + dt + ",";
		json_str = json_str + "name:" + name + ",";
		json_str = json_str + "id:" + id + ",";
		json_str = json_str + "cod:" + cod;
		json_str = json_str + "}";
		return json_str;
	}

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

	static class Sys implements Serializable {
		String country;
		long sunrise;
		long sunset;

		public Sys(JSONObject json_obj) throws JSONException {
			country = json_obj.getString("country");
			sunrise = json_obj.getLong("sunrise");
			sunset = json_obj.getLong("sunset");
		}

		@Override
		public String toString() {
			String json_str = "{";
			json_str = json_str + "country:" + country + ",";
			json_str = json_str + "sunrise:" + sunrise + ",";
			json_str = json_str + "sunset:" + sunset;
			json_str = json_str + "}";

			return json_str;
		}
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

	static class Main implements Serializable {
		public double temp;
		public double temp_min;
		public double temp_max;
		public double pressure;
		public double sea_level;
		public double grnd_level;
		public double humidity;

		public Main(JSONObject json_obj) throws JSONException {
			temp = json_obj.getDouble("temp");
			temp_min = json_obj.getDouble("temp_min");
			temp_max = json_obj.getDouble("temp_max");
			// Any exception here is swallowed. If pressure is missing, sea_level, grnd_level and
			// humidity are skipped as well and all stay 0 instead of failing the parse. optDouble
			// gives the two level fields 0 when they are absent.
			try {
				pressure = json_obj.getDouble("pressure");
				sea_level = json_obj.optDouble("sea_level", 0);
				grnd_level = json_obj.optDouble("grnd_level", 0);
				humidity = json_obj.getDouble("humidity");
			} catch (Exception e) {

			}

		}

		@Override
		public String toString() {
			String json_str = "{";
			json_str = json_str + "temp:" + temp + ",";
			json_str = json_str + "temp_min:" + temp_min + ",";
			json_str = json_str + "temp_max:" + temp_max + ",";
			json_str = json_str + "pressure:" + pressure + ",";
			json_str = json_str + "sea_level:" + sea_level + ",";
			json_str = json_str + "grnd_level:" + grnd_level + ",";
			json_str = json_str + "humidity:" + humidity;
			json_str = json_str + "}";
			return json_str;
		}

	}

	static class Wind implements Serializable {
		public double speed;
		public double deg;

		public Wind(JSONObject json_obj) throws JSONException {
			speed = json_obj.getDouble("speed");
			deg = json_obj.getDouble("deg");
		}

		@Override
		public String toString() {
			String json_str = "{";
			json_str = json_str + "speed:" + speed + ",";
			json_str = json_str + "deg:" + deg;
			json_str = json_str + "}";

			return json_str;
		}
	}

	static class Clouds implements Serializable {
		public double all;

		public Clouds(JSONObject json_obj) throws JSONException {
			all = json_obj.getDouble("all");

		}

		@Override
		public String toString() {
			String json_str = "{";
			json_str = json_str + "all:" + all;
			json_str = json_str + "}";

			return json_str;
		}
	}

	@Override
	public void mWeatherBean(JSONObject jsonObject) throws JSONException {
		cod = jsonObject.getInt("cod");
		// cod goes through getInt, which also accepts a numeric string such as "404"; a
		// non-numeric cod throws and ends as FAILURE.
		if (cod == 404) {
			status = STATUS_NOT_FOUND_CITY;
		} else if (cod == 500) {
			status = STATUS_FAILURE;
		} else {
			coord = new Coord(jsonObject.getJSONObject("coord"));
			sys = new Sys(jsonObject.getJSONObject("sys"));
			// Only the first entry of the weather array is kept; an empty array throws and the
			// parse fails.
			weather = new Weather(jsonObject.getJSONArray("weather")
					.getJSONObject(0));
			base = jsonObject.getString("base");
			main = new Main(jsonObject.getJSONObject("main"));
			wind = new Wind(jsonObject.getJSONObject("wind"));
			clouds = new Clouds(jsonObject.getJSONObject("clouds"));
			dt = jsonObject.getLong("dt");
			name = jsonObject.getString("name");
			id = jsonObject.getInt("id");
			// SUCCESS is set last. A throw from any earlier getter leaves status at LOADING until
			// resolveJson's catch sets FAILURE, and fields assigned before the throw keep their
			// new values.
			status = STATUS_SUCCESS;
		}
	}

}
