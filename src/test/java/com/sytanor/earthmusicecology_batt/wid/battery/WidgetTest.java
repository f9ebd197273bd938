/*
 * Tests the ct01005 battery widget from end to end. Each test sets the battery through
 * Host.battery and adds a widget bound to WidgetReceiver and widget01005. It then inspects the
 * drawn scene under root._root.backgroundClip and the text Host reports as notified. Redraws are
 * debounced to one a second on Host's clock, so tests call Host.run(1000) before each further
 * battery change they expect to see drawn. Style values written to zMovieClip's store before the
 * widget is added shape its first picture.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.zg.graph.libs.zMovieClip;

import com.sytanor.earthmusicecology_batt.Host;
import com.sytanor.earthmusicecology_batt.R;

/**
 * Widget ct01005 on a home screen: receiver, service and transit activity as the program joins them.
 * The widget packages are instrumented (robolectric.properties) so that System.currentTimeMillis (the service's 1 s
 * redraw debounce) reads the host's clock, which Host.run advances.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

	/**
	 * Expected both as the component of the last started intent and as the foreground activity's
	 * class.
	 */
	static final String SETTINGS = "com.sytanor.earthmusicecology_batt.wis.stage.SettingActivity";
	static final int CHARGING = BatteryManager.BATTERY_STATUS_CHARGING;
	static final int DISCHARGING = BatteryManager.BATTERY_STATUS_DISCHARGING;
	static final int FULL = BatteryManager.BATTERY_STATUS_FULL;

	/**
	 * Used for string resources and as zMovieClip's context.
	 */
	final Application app = RuntimeEnvironment.getApplication();

	/**
	 * The battery is set before the widget is added, so the very first draw already has a level.
	 */
	int addWidget(int level, int status) {
		Host.battery(level, status);
		return Host.addWidget(WidgetReceiver.class, R.xml.widget01005);
	}

	BatteryGroup picture() {
		return root._root.backgroundClip;
	}

	@Test
	public void d1_addedWidgetDrawsStoredStyleAndNotifiesLevel() {
		// The context and defSetupDate come first, so the setIntData writes land in this
		// application's store before the widget reads it.
		zMovieClip.context = app;
		zMovieClip.defSetupDate();
		zMovieClip.setIntData("battbg22", 2); // chosen earlier on st01005
		zMovieClip.setIntData("battcol22", 3);
		int id = addWidget(57, DISCHARGING);

		assertEquals(189, Host.widgetImage(id).getWidth()); // 146dp x widget zoom 1.3
		assertEquals(189, Host.widgetImage(id).getHeight());
		// Background 2 selects frame 2 and colour 3 puts segmentTwo on frame 3. The terminal frame
		// is the level plus one (57 gives 58).
		assertEquals(2, picture()._currentframe);
		assertEquals(8, picture().levelB._currentframe);
		assertEquals(3, picture().levelB.segmentTwo._currentframe);
		assertEquals(58, picture().terminal._currentframe);
		assertTrue(picture().terminal.levelFive.visible); // 51-60 %
		assertFalse(picture().terminal.levelSix.visible);
		// The text is the level, a percent sign and a space, plus a status suffix that is empty
		// for 57 % discharging.
		assertEquals("57% ", Host.notified());
	}

	@Test
	public void d2_batteryChangeRedrawsLevelAndNotificationText() {
		addWidget(57, DISCHARGING);
		// Each run gets past the debounce. Charging adds battery_charging, 15 % discharging adds
		// battery_clear_mem, and full at 100 adds nothing while levelA reaches 12.
		Host.run(1000);
		Host.battery(30, CHARGING);
		assertEquals(31, picture().terminal._currentframe);
		assertEquals("30% " + app.getString(R.string.battery_charging), Host.notified());

		Host.run(1000);
		Host.battery(15, DISCHARGING);
		assertEquals(16, picture().terminal._currentframe);
		assertEquals("15% " + app.getString(R.string.battery_clear_mem), Host.notified());

		Host.run(1000);
		Host.battery(100, FULL);
		assertEquals(101, picture().terminal._currentframe);
		assertTrue(picture().terminal.levelNine.visible);
		assertEquals(12, picture().levelA._currentframe);
		assertEquals("100% ", Host.notified());
	}

	@Test
	public void d3_tapOnLastGridCellOpensSettings() {
		int id = addWidget(57, DISCHARGING);
		// Cell 99 is the last grid cell, and it brings the settings screen to the front.
		Host.tapWidgetCell(id, 99);
		List<Intent> started = Host.started();
		assertEquals(SETTINGS, started.get(started.size() - 1).getComponent().getClassName());
		assertEquals(SETTINGS, Host.foreground().getClass().getName());
	}

	@Test
	public void d4_notificationTapOpensSettings() throws Exception {
		addWidget(57, DISCHARGING);
		// Host.run(0) lets the activity started by the pending intent come to the front.
		Host.notifications().get(0).contentIntent.send();
		Host.run(0);
		assertEquals(SETTINGS, Host.foreground().getClass().getName());
	}

	@Test
	public void d6_screenOffHoldsUpdatesScreenOnResumesThem() {
		addWidget(57, DISCHARGING);
		// While the screen is off, a change made after the debounce is still not drawn (58 and 57
		// % remain). Screen on plus a time tick brings in 80 % charging.
		Host.broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		Host.run(1000);
		Host.battery(80, CHARGING);
		assertEquals(58, picture().terminal._currentframe);
		assertEquals("57% ", Host.notified());

		Host.broadcast(new Intent(Intent.ACTION_SCREEN_ON));
		Host.broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertEquals(81, picture().terminal._currentframe);
		assertEquals("80% " + app.getString(R.string.battery_charging), Host.notified());
	}

	@Test
	public void d7_lastWidgetRemovedStopsServiceAndNotification() {
		int id = addWidget(57, DISCHARGING);
		// Removing the only widget leaves no running service and clears the notification.
		Host.removeWidget(id);
		assertNull(Host.service(WidgetService.class));
		assertTrue(Host.notifications().isEmpty());
	}
}
