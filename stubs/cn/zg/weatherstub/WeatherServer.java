/*
 * Stand-in for the weather servers that cannot be had: OpenWeatherMap 2.5 (current weather and daily forecast),
 * Weather Underground (forecast) and Yahoo Weather (forecast RSS), which the weather helpers of cn.zg.graph.libs call.
 * A plain HTTP server on this machine (127.0.0.1, the given port or a free one with 0). It answers the paths those
 * helpers request, in each API's format, with data built from the request: the place (coordinates, "Country/City"
 * region or Yahoo woeid) sets the temperatures and the sky, the day count sets the number of days. Coordinates off
 * the globe, a Wunderground query that is neither "lat,lon" nor "Country/City", and a woeid that is not a number get
 * that API's "city not found" answer. While down is set, every request gets a 500.
 * The helpers are pointed at it through their URL fields:
 *   WeatherCurrentTask.WEATHER_URL       = url() + "/data/2.5/weather?"
 *   WeatherForecastTask.WEATHER_URL      = url() + "/data/2.5/forecast/daily?"
 *   WeatherWunForecastTask.WEATHER_URL   = url() + "/api/"
 *   YahooWeatherForecastTask.WEATHER_URL = url() + "/forecastrss?w=%s&u=c"
 */
package cn.zg.weatherstub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class WeatherServer {

	/** While true, every request is answered 500. */
	public volatile boolean down;
	/** Each request's path and query, in order. */
	public final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	private final HttpServer server;

	// sky: OWM id, main, description, icon; Wunderground conditions, icon; Yahoo code, text
	private static final String[][] SKY = {
			{ "800", "Clear", "sky is clear", "01d", "Clear", "clear", "32", "Sunny" },
			{ "801", "Clouds", "few clouds", "02d", "Partly Cloudy", "partlycloudy", "30", "Partly Cloudy" },
			{ "804", "Clouds", "overcast clouds", "04d", "Overcast", "cloudy", "26", "Cloudy" },
			{ "500", "Rain", "light rain", "10d", "Chance of Rain", "chancerain", "11", "Showers" },
			{ "600", "Snow", "light snow", "13d", "Snow", "snow", "16", "Snow" } };

	public WeatherServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::answer);
		server.start();
	}

	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> q = params(exchange.getRequestURI().getRawQuery());
		requests.add(exchange.getRequestURI().toString());
		int code = 200;
		String type = "application/json; charset=utf-8";
		String body;
		if (down) {
			code = 500;
			type = "text/plain";
			body = "Internal Server Error";
		} else if (path.equals("/data/2.5/weather")) {
			// Any appid in the query is ignored here, unlike the public OpenWeatherMap 2.5 API,
			// which answers a missing or invalid key with 401.
			body = owmCurrent(q);
		} else if (path.equals("/data/2.5/forecast/daily")) {
			body = owmDaily(q);
		} else if (path.startsWith("/api/") && path.contains("/forecast/q/") && path.endsWith(".json")) {
			body = wunForecast(path.substring(path.indexOf("/forecast/q/") + 12, path.length() - 5));
		} else if (path.equals("/forecastrss")) {
			type = "text/xml; charset=utf-8";
			body = yahooRss(q.get("w"), "f".equals(q.get("u")));
		} else {
			code = 404;
			type = "text/plain";
			body = "Not Found";
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(code, bytes.length);
		exchange.getResponseBody().write(bytes);
		exchange.close();
	}

	private static Map<String, String> params(String query) {
		Map<String, String> map = new HashMap<String, String>();
		if (query != null) {
			for (String pair : query.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return map;
	}

	/** A place: coordinates (NaN when named), name, and the seed its weather is built from. */
	private static class Place {
		double lat = Double.NaN, lon = Double.NaN;
		String name;
		int seed;

		// mean temperature: colder away from the equator; named places get theirs from the name
		int temp(int day) {
			double base = Double.isNaN(lat) ? 5 + Math.floorMod(seed, 20) : 28 - 0.45 * Math.abs(lat);
			return (int) Math.round(base) + Math.floorMod(seed + day * 7, 5) - 2;
		}

		String[] sky(int day) {
			int i = Math.floorMod(seed + day, 4);
			return i == 3 && temp(day) <= 1 ? SKY[4] : SKY[i];
		}

		int id() {
			return Math.floorMod(seed, 9000000) + 1000000;
		}
	}

	// null unless both parse and lie on the globe
	private static Place at(String lat, String lon) {
		try {
			Place p = new Place();
			p.lat = Double.parseDouble(lat);
			p.lon = Double.parseDouble(lon);
			if (Math.abs(p.lat) > 90 || Math.abs(p.lon) > 180) {
				return null;
			}
			p.name = String.format(Locale.ROOT, "%.2f%s %.2f%s", Math.abs(p.lat), p.lat < 0 ? "S" : "N",
					Math.abs(p.lon), p.lon < 0 ? "W" : "E");
			p.seed = (int) Math.round(p.lat * 100) * 31 + (int) Math.round(p.lon * 100);
			return p;
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static Place named(String name) {
		Place p = new Place();
		p.name = name;
		p.seed = name.hashCode();
		return p;
	}

	private static long noon(int day) {
		long now = System.currentTimeMillis() / 1000;
		return now - now % 86400 + 43200 + day * 86400L;
	}

	private static String f(double v) {
		return String.format(Locale.ROOT, "%.2f", v);
	}

	// ---------------------------------------------------------------- OpenWeatherMap 2.5

	private static final String OWM_NOT_FOUND = "{\"cod\":\"404\",\"message\":\"Error: Not found city\"}";

	private static String owmSky(String[] s) {
		return "[{\"id\":" + s[0] + ",\"main\":\"" + s[1] + "\",\"description\":\"" + s[2] + "\",\"icon\":\"" + s[3] + "\"}]";
	}

	private static String owmCurrent(Map<String, String> q) {
		Place p = at(q.get("lat"), q.get("lon"));
		if (p == null) {
			return OWM_NOT_FOUND;
		}
		int t = p.temp(0);
		long sunrise = noon(0) - Math.round(p.lon * 240) - 6 * 3600;
		return "{\"coord\":{\"lon\":" + p.lon + ",\"lat\":" + p.lat + "}"
				+ ",\"sys\":{\"country\":\"\",\"sunrise\":" + sunrise + ",\"sunset\":" + (sunrise + 12 * 3600) + "}"
				+ ",\"weather\":" + owmSky(p.sky(0)) + ",\"base\":\"stand-in\""
				+ ",\"main\":{\"temp\":" + t + ",\"temp_min\":" + (t - 3) + ",\"temp_max\":" + (t + 3)
				+ ",\"pressure\":1013,\"sea_level\":1013,\"grnd_level\":1010,\"humidity\":" + (50 + Math.floorMod(p.seed, 40)) + "}"
				+ ",\"wind\":{\"speed\":" + f(1 + Math.floorMod(p.seed, 7)) + ",\"deg\":" + Math.floorMod(p.seed, 360) + "}"
				+ ",\"clouds\":{\"all\":" + Math.floorMod(p.seed, 101) + "},\"dt\":" + System.currentTimeMillis() / 1000
				+ ",\"id\":" + p.id() + ",\"name\":\"" + p.name + "\",\"cod\":200}";
	}

	private static String owmDaily(Map<String, String> q) {
		Place p = at(q.get("lat"), q.get("lon"));
		if (p == null) {
			return OWM_NOT_FOUND;
		}
		int cnt = 7;
		try {
			cnt = Math.max(1, Math.min(16, Integer.parseInt(q.get("cnt"))));
		} catch (RuntimeException e) {
		}
		StringBuilder list = new StringBuilder();
		for (int d = 0; d < cnt; d++) {
			int t = p.temp(d);
			list.append(d == 0 ? "" : ",").append("{\"dt\":").append(noon(d))
					.append(",\"temp\":{\"day\":").append(t).append(",\"min\":").append(t - 4).append(",\"max\":").append(t + 4)
					.append(",\"night\":").append(t - 3).append(",\"eve\":").append(t + 1).append(",\"morn\":").append(t - 2)
					.append("},\"pressure\":").append(1010 + Math.floorMod(p.seed + d, 10))
					.append(",\"humidity\":").append(50 + Math.floorMod(p.seed + d * 3, 40))
					.append(",\"weather\":").append(owmSky(p.sky(d)))
					.append(",\"speed\":").append(f(1 + Math.floorMod(p.seed + d, 7)))
					.append(",\"deg\":").append(Math.floorMod(p.seed + d * 45, 360))
					.append(",\"clouds\":").append(Math.floorMod(p.seed + d * 13, 101)).append("}");
		}
		return "{\"cod\":\"200\",\"message\":0.01,\"city\":{\"id\":" + p.id() + ",\"name\":\"" + p.name
				+ "\",\"coord\":{\"lon\":" + p.lon + ",\"lat\":" + p.lat + "},\"country\":\"\",\"population\":0}"
				+ ",\"cnt\":" + cnt + ",\"list\":[" + list + "]}";
	}

	// ---------------------------------------------------------------- Weather Underground

	private static String wunForecast(String query) {
		Place p = null;
		String[] ll = query.split(",");
		if (ll.length == 2) {
			p = at(ll[0], ll[1]);
		} else if (query.matches("[A-Za-z ]+/[A-Za-z _]+")) {
			p = named(query);
		}
		if (p == null) {
			return "{\"response\":{\"version\":\"0.1\",\"error\":{\"type\":\"querynotfound\","
					+ "\"description\":\"No cities match your search query\"}}}";
		}
		SimpleDateFormat weekday = new SimpleDateFormat("EEEE", Locale.US);
		weekday.setTimeZone(TimeZone.getTimeZone("UTC"));
		StringBuilder days = new StringBuilder();
		for (int d = 0; d < 4; d++) {
			int t = p.temp(d);
			String[] s = p.sky(d);
			days.append(d == 0 ? "" : ",").append("{\"date\":{\"epoch\":\"").append(noon(d))
					.append("\",\"weekday\":\"").append(weekday.format(new Date(noon(d) * 1000))).append("\"}")
					.append(",\"period\":").append(d + 1)
					.append(",\"high\":{\"fahrenheit\":\"").append(Math.round((t + 4) * 1.8 + 32)).append("\",\"celsius\":\"").append(t + 4)
					.append("\"},\"low\":{\"fahrenheit\":\"").append(Math.round((t - 4) * 1.8 + 32)).append("\",\"celsius\":\"").append(t - 4)
					.append("\"},\"conditions\":\"").append(s[4]).append("\",\"icon\":\"").append(s[5]).append("\"}");
		}
		return "{\"response\":{\"version\":\"0.1\",\"features\":{\"forecast\":1}},"
				+ "\"forecast\":{\"simpleforecast\":{\"forecastday\":[" + days + "]}}}";
	}

	// ---------------------------------------------------------------- Yahoo Weather RSS

	private static String yahooRss(String woeid, boolean fahrenheit) {
		if (woeid == null || !woeid.matches("[0-9]+")) {
			return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>"
					+ "<title>Yahoo! Weather - Error</title><description>Yahoo! Weather Error</description>"
					+ "<item><title>City not found</title><description>Invalid Input /forecastrss?w=" + woeid
					+ "</description></item></channel></rss>";
		}
		Place p = named(woeid);
		SimpleDateFormat day = new SimpleDateFormat("EEE", Locale.US);
		SimpleDateFormat date = new SimpleDateFormat("d MMM yyyy", Locale.US);
		day.setTimeZone(TimeZone.getTimeZone("UTC"));
		date.setTimeZone(TimeZone.getTimeZone("UTC"));
		StringBuilder forecast = new StringBuilder();
		for (int d = 0; d < 5; d++) {
			Date at = new Date(noon(d) * 1000);
			String[] s = p.sky(d);
			forecast.append("<yweather:forecast day=\"").append(day.format(at)).append("\" date=\"").append(date.format(at))
					.append("\" low=\"").append(deg(p.temp(d) - 4, fahrenheit)).append("\" high=\"")
					.append(deg(p.temp(d) + 4, fahrenheit)).append("\" text=\"").append(s[7]).append("\" code=\"")
					.append(s[6]).append("\"/>\n");
		}
		String[] s = p.sky(0);
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
				+ "<rss version=\"2.0\" xmlns:yweather=\"http://xml.weather.yahoo.com/ns/rss/1.0\"><channel>\n"
				+ "<title>Yahoo! Weather - woeid " + woeid + "</title>\n"
				+ "<yweather:units temperature=\"" + (fahrenheit ? "F" : "C") + "\"/>\n"
				+ "<yweather:atmosphere humidity=\"" + (50 + Math.floorMod(p.seed, 40)) + "\" visibility=\"9.99\" pressure=\""
				+ (1010 + Math.floorMod(p.seed, 10)) + "\" rising=\"" + Math.floorMod(p.seed, 3) + "\"/>\n"
				+ "<item><title>Conditions for woeid " + woeid + "</title>\n"
				+ "<yweather:condition text=\"" + s[7] + "\" code=\"" + s[6] + "\" temp=\"" + deg(p.temp(0), fahrenheit) + "\"/>\n"
				+ forecast + "</item></channel></rss>";
	}

	private static long deg(int celsius, boolean fahrenheit) {
		return fahrenheit ? Math.round(celsius * 1.8 + 32) : celsius;
	}
}
