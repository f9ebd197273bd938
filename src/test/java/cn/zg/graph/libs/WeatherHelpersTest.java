/*
 * Robolectric tests of zWeather, zWunWeather, zWeatherTest and YahooWeatherForecastTask against
 * the weather server that Host provides. setUp takes Host's server, sets zMovieClip.context and
 * its default setup, and registers a receiver that collects every broadcast for the package's
 * .update action; tests count those broadcasts to know when a fetch has ended. The place comes
 * either from Host.location or from the default_weather preference, and tearDown stops the server.
 */
package cn.zg.graph.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import cn.zg.weatherstub.WeatherServer;

import com.sytanor.earthmusicecology_batt.Host;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The weather helpers against the stand-in weather server. */
@RunWith(RobolectricTestRunner.class)
public class WeatherHelpersTest {

	WeatherServer server;
	Application app;
	final List<Intent> updates = new CopyOnWriteArrayList<>();

	@Before
	public void setUp() throws Exception {
		server = Host.weatherServer();
		app = RuntimeEnvironment.getApplication();
		zMovieClip.context = app;
		zMovieClip.defSetupDate();
		app.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				updates.add(intent);
			}
		}, new IntentFilter(app.getPackageName() + ".update"));
	}

	@After
	public void tearDown() {
		server.stop();
	}

	void region(String name) {
		// commit writes synchronously, so the region is stored before the helper under test is
		// created.
		app.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE).edit().putString("default_weather", name).commit();
	}

	// the tasks fetch on AsyncTask's thread: run the main looper (its clock by stepMs) until done
	void await(BooleanSupplier done, long stepMs) throws InterruptedException {
		// 20-second ceiling. A stepMs above 0 also moves the looper's clock so delayed posts come
		// due, and the 5 ms sleep gives the background fetch time to run.
		long end = System.currentTimeMillis() + 20000;
		while (!done.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
			Thread.sleep(5);
		}
	}

	void awaitUpdates(int n) throws InterruptedException {
		await(() -> updates.size() >= n, 0);
		// Checked again after the wait, so an extra broadcast already delivered fails the test.
		assertEquals(n, updates.size());
	}

	@Test
	public void zWeatherFillsCurrentAndForecastForTheLastKnownPlace() throws Exception {
		Host.location(35.68, 139.69);
		new zWeather();
		awaitUpdates(2);
		assertEquals(WeatherBean.STATUS_SUCCESS, zWeather.status);
		// The current weather's name is built from the coordinates as latitude N and longitude E.
		assertEquals("35.68N 139.69E", zWeather.weather_current.name);
		assertEquals(35.68, zWeather.weather_current.coord.lat, 0);
		assertEquals(139.69, zWeather.weather_forecast.city.coord.lon, 0);
		assertEquals(7, zWeather.weather_forecast.list.size());
	}

	@Test
	public void zWunWeatherForecastsTheLastKnownPlace() throws Exception {
		Host.location(43.06, 141.35);
		new zWunWeather();
		awaitUpdates(1);
		assertEquals(WeatherBean.STATUS_SUCCESS, zWunWeather.status);
		assertEquals(4, zWunWeather.weather_forecast.list.size());
		// The request path carries the last known place as latitude,longitude.
		assertTrue(server.requests.get(0).endsWith("/forecast/q/43.06,141.35.json"));
	}

	@Test
	public void zWunWeatherForecastsTheStoredRegion() throws Exception {
		region("大阪");
		new zWunWeather();
		awaitUpdates(1);
		assertEquals(WeatherBean.STATUS_SUCCESS, zWunWeather.status);
		assertEquals(4, zWunWeather.weather_forecast.list.size());
		// The stored region name becomes the Japan/Osaka path segment.
		assertTrue(server.requests.get(0).endsWith("/forecast/q/Japan/Osaka.json"));
	}

	@Test
	public void zWeatherTestTriesRandomSitesUntilOneAnswers() throws Exception {
		new zWeatherTest();
		await(() -> !zWeatherTest.list.isEmpty(), 100);
		// The first list entry is the chosen coordinates followed by :2.
		assertEquals(zWeatherTest.Latitude + "," + zWeatherTest.Longitude + ":2", zWeatherTest.list.get(0));
		assertEquals(WeatherBean.STATUS_SUCCESS, zWeatherTest.status);
		assertEquals(zWeatherTest.Latitude, zWeatherTest.weather_current.coord.lat, 0);
		assertEquals(7, zWeatherTest.weather_forecast.list.size());
	}

	@Test
	public void yahooTaskFillsTheForecastOfAWoeid() throws Exception {
		YahooWeatherForecastBean bean = new YahooWeatherForecastBean();
		List<String> calls = new CopyOnWriteArrayList<>();
		new YahooWeatherForecastTask("1118370", listener(calls)).execute(bean);
		await(() -> !calls.isEmpty(), 0);
		assertEquals("[success]", calls.toString());
		assertEquals(5, bean.forecast.size());
		// The first forecast day carries the same code as the current condition.
		assertEquals(bean.condition.code, bean.forecast.get(0).code);
	}

	StatusListener listener(List<String> calls) {
		return new StatusListener() {
			public void success() {
				calls.add("success");
			}

			public void failure() {
				calls.add("failure");
			}
		};
	}

	@Test
	public void withoutALocationZWeatherFailsAndRetriesIn60s() throws Exception {
		new zWeather();
		awaitUpdates(1);
		assertEquals(WeatherBean.STATUS_LOCATION_FAILURE, zWeather.status);
		assertEquals(WeatherBean.STATUS_LOCATION_FAILURE, zWeather.weather_current.status);
		Host.location(35.68, 139.69);
		// 59 seconds of looper time send nothing; the 60th second triggers the retry, and its
		// success gives the third broadcast.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
		assertTrue(server.requests.isEmpty());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		awaitUpdates(3);
		assertEquals(WeatherBean.STATUS_SUCCESS, zWeather.status);
	}

	@Test
	public void aServerErrorFailsZWeatherAndTheYahooTask() throws Exception {
		// With server.down set, both zWeather and the Yahoo task end in failure.
		server.down = true;
		Host.location(35.68, 139.69);
		new zWeather();
		awaitUpdates(2);
		assertEquals(WeatherBean.STATUS_FAILURE, zWeather.status);
		assertEquals(WeatherBean.STATUS_FAILURE, zWeather.weather_forecast.status);

		List<String> calls = new CopyOnWriteArrayList<>();
		new YahooWeatherForecastTask("1118370", listener(calls)).execute(new YahooWeatherForecastBean());
		await(() -> !calls.isEmpty(), 0);
		assertEquals("[failure]", calls.toString());
	}

	@Test
	public void anUnknownPlaceIsNotFound() throws Exception {
		region("アトランティス");
		new zWunWeather();
		awaitUpdates(1);
		assertEquals(WeatherBean.STATUS_NOT_FOUND_CITY, zWunWeather.status);
		// The unknown region reaches the server as null in the path, and the status becomes
		// STATUS_NOT_FOUND_CITY.
		assertTrue(server.requests.get(0).endsWith("/forecast/q/null.json"));

		YahooWeatherForecastBean bean = new YahooWeatherForecastBean();
		List<String> calls = new CopyOnWriteArrayList<>();
		new YahooWeatherForecastTask("atlantis", listener(calls)).execute(bean);
		await(() -> !calls.isEmpty(), 0);
		assertEquals("[failure]", calls.toString());
		assertEquals(YahooWeatherForecastBean.STATUS_FAILURE, bean.status);
	}
}
