/*
 * Checks the app from the application Robolectric builds out of the manifest. At launch the app
 * must be the zContext, be stored in zMovieClip.context and have an alarm scheduled. Skip
 * broadcasts must open one screen for each known cid and nothing for unknown ones. The weather
 * alarm must fetch from a local WeatherServer and rearm itself. Each test drives the app through
 * Host, which resets its own state when a new application appears.
 */
package com.sytanor.earthmusicecology_batt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zWunWeather;
import cn.zg.weatherstub.WeatherServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The app's launch, its skip broadcasts and the hourly weather alarm, through the application Robolectric creates from the manifest. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ApplicationTest {

	/**
	 * Taken once per test instance; the runner gives each test a new application, and Host notices
	 * the change and resets.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launchRunsTheApplicationThenTheMainPage() {
		assertTrue(app instanceof zContext);
		assertSame(app, zMovieClip.context);
		assertEquals(1, zMovieClip.getZGGSMServerStatus());
		assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());

		Host.surface(Host.launch(com.sytanor.earthmusicecology_batt.sht.scene.SettingActivity.class), R.id.show_view);
		// Giving the main page its surface runs its drawing for 500 ms; by then the root clip has
		// moved to frame 2.
		assertEquals(2, com.sytanor.earthmusicecology_batt.sht.scene.root._root._currentframe);
	}

	@Test
	public void skipBroadcastsOpenTheScreenOfTheirContent() {
		skip("SkipCoreActivity", 1004);
		assertEquals(com.sytanor.earthmusicecology_batt.sht.scene.SettingActivity.class, Host.foreground().getClass());
		skip("SkipExtActivity", 1005);
		assertEquals(com.sytanor.earthmusicecology_batt.wis.stage.SettingActivity.class, Host.foreground().getClass());
		skip("SkipExtActivity", 1006);
		assertEquals(com.sytanor.earthmusicecology_batt.wis.battery.SettingActivity.class, Host.foreground().getClass());
		// Each skip opened exactly one activity, so Host has recorded three started intents.
		assertEquals(3, Host.started().size());

		// cid 0 and 4242 match no screen: no activity is started and the count stays at three.
		skip("SkipCoreActivity", 0);
		skip("SkipExtActivity", 4242);
		assertEquals(3, Host.started().size());
	}

	private void skip(String action, int cid) {
		Host.broadcast(new Intent(app.getPackageName() + "." + action).putExtra("cid", cid));
	}

	@Test
	public void weatherAlarmFetchesTheForecastAndRearms() throws Exception {
		WeatherServer server = Host.weatherServer();
		try {
			Host.location(35.68, 139.76);
			AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
			long first = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;

			// Reset so that the loop below waits for this broadcast's fetch to reach 2, not for an
			// earlier one.
			zWunWeather.status = 0;
			app.sendBroadcast(new Intent(zContext.WEATHER_ALARM));
			long end = System.currentTimeMillis() + 20000;
			// idleFor moves the main looper's clock 100 ms and runs what fell due, and the sleep
			// gives the fetch thread time; after 20 seconds the loop gives up and the assertion
			// fails.
			while (zWunWeather.status != 2 && System.currentTimeMillis() < end) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				Thread.sleep(20);
			}
			assertEquals(2, zWunWeather.status);
			// The location set above must appear in a request, so the fetch used the last known
			// place.
			assertTrue(server.requests.stream().anyMatch(r -> r.contains("35.68")));
			// The alarm is rearmed with a trigger no earlier than the one set at launch.
			assertTrue(shadowOf(alarms).getNextScheduledAlarm().triggerAtTime >= first);
		} finally {
			server.stop();
		}
	}
}
