/*
 * Tests the 1x1 ct01006 battery widget through its receiver, service and transit activity. Each
 * test stores style values when needed and sets the battery, then adds a widget for widget01006.
 * It checks the clips under root._root.batteryContainer, the notified text and the started
 * intents. Host.run(1000) before each battery change gets past the one-second redraw debounce.
 * ACTION_UPDATE_FACE makes an existing widget pick up newly stored values.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import static org.junit.Assert.assertEquals;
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
 * Widget ct01006 (1x1) on a home screen, through its receiver, service and transit activity.
 * NATIVE graphics: the legacy Bitmap.asShared (used by RemoteViews) would make the service's bitmap immutable in place.
 * The widget packages are instrumented (robolectric.properties) so that the service's 1 s redraw debounce (System.currentTimeMillis) follows Host.run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetTest {

	/**
	 * The settings screen in wis.battery, the one this widget opens.
	 */
	static final String SETTINGS = "com.sytanor.earthmusicecology_batt.wis.battery.SettingActivity";
	static final int CHARGING = BatteryManager.BATTERY_STATUS_CHARGING;
	static final int DISCHARGING = BatteryManager.BATTERY_STATUS_DISCHARGING;
	static final int FULL = BatteryManager.BATTERY_STATUS_FULL;

	final Application app = RuntimeEnvironment.getApplication();

	/** What st01006 stores for the widget (the engine's store is bound to this test's application). */
	void store(String key, int value) {
		// Runs before every write, so each key goes into the store bound to this test's
		// application even when store is the first call in a test.
		zMovieClip.context = app;
		zMovieClip.defSetupDate();
		zMovieClip.setIntData(key, value);
	}

	/**
	 * The battery is set first, so the widget's first draw already shows the level.
	 */
	int addWidget(int level, int status) {
		Host.battery(level, status);
		return Host.addWidget(WidgetReceiver.class, R.xml.widget01006);
	}

	BatteryContainer picture() {
		return root._root.batteryContainer;
	}

	/**
	 * The class name of the most recent started intent's component.
	 */
	String lastStarted() {
		List<Intent> started = Host.started();
		return started.get(started.size() - 1).getComponent().getClassName();
	}

	@Test
	public void d1_addedWidgetDrawsStoredStyleAndNotifiesLevel() {
		store("battbg11", 2);
		store("battcol11", 3);
		int id = addWidget(57, DISCHARGING);

		assertEquals(93, Host.widgetImage(id).getWidth()); // 72dp x widget zoom 1.3
		assertEquals(93, Host.widgetImage(id).getHeight());
		// Background 2 gives frame 2 and colour 3 puts barsLeftClip on frame 3. The charge frame
		// is the level plus one (57 gives 58).
		assertEquals(2, picture()._currentframe);
		assertEquals(8, picture().terminalClip._currentframe);
		assertEquals(3, picture().terminalClip.barsLeftClip._currentframe);
		assertEquals(58, picture().chargeClip._currentframe);
		assertEquals("57% ", Host.notified());
	}

	@Test
	public void d2_batteryChangeRedrawsLevelAndNotificationText() {
		addWidget(57, DISCHARGING);
		Host.run(1000);
		// 30 % charging puts the fill on frame 5 and 100 % full on frame 12. The suffix is
		// battery_charging when charging, battery_clear_mem at 15 % discharging, and nothing when
		// full.
		Host.battery(30, CHARGING);
		assertEquals(31, picture().chargeClip._currentframe);
		assertEquals(5, picture().fillClip._currentframe);
		assertEquals("30% " + app.getString(R.string.battery_charging), Host.notified());

		Host.run(1000);
		Host.battery(15, DISCHARGING);
		assertEquals(16, picture().chargeClip._currentframe);
		assertEquals("15% " + app.getString(R.string.battery_clear_mem), Host.notified());

		Host.run(1000);
		Host.battery(100, FULL);
		assertEquals(101, picture().chargeClip._currentframe);
		assertEquals(12, picture().fillClip._currentframe);
		assertEquals("100% ", Host.notified());
	}

	@Test
	public void d3_tapOnGridCellsOpensSettings() {
		int id = addWidget(57, DISCHARGING);
		// Cell 24 leaves the settings screen in front.
		Host.tapWidgetCell(id, 24);
		assertEquals(SETTINGS, lastStarted());
		assertEquals(SETTINGS, Host.foreground().getClass().getName());

		int before = Host.started().size();
		// Cell 0 starts two intents: the transit activity first, then the settings screen.
		Host.tapWidgetCell(id, 0);
		assertEquals(before + 2, Host.started().size()); // transit activity, then the settings screen
		assertEquals(SETTINGS, lastStarted());
	}

	@Test
	public void d4_notificationTapOpensSettings() throws Exception {
		addWidget(57, DISCHARGING);
		// Host.run(0) lets the pending intent's activity start, and the settings screen is both
		// the last started intent and in front.
		Host.notifications().get(0).contentIntent.send();
		Host.run(0);
		assertEquals(SETTINGS, lastStarted());
		assertEquals(SETTINGS, Host.foreground().getClass().getName());
	}

	@Test
	public void d5_updateFaceRedrawsWithNewStyle() {
		// With both values 1 the picture is frame 1 and segmentA3 frame 1. After new values are
		// stored, the ACTION_UPDATE_FACE broadcast redraws with background 2 and bar colour 4.
		store("battbg11", 1);
		store("battcol11", 1);
		addWidget(57, DISCHARGING);
		assertEquals(1, picture()._currentframe);
		assertEquals(1, picture().fillClip.segmentA3._currentframe);

		store("battbg11", 2);
		store("battcol11", 4);
		Host.broadcast(new Intent(Utils.ACTION_UPDATE_FACE));
		assertEquals(2, picture()._currentframe);
		assertEquals(4, picture().terminalClip.barsLeftClip._currentframe);
	}

	@Test
	public void d6_screenOffHoldsUpdatesUntilScreenOn() {
		addWidget(57, DISCHARGING);
		// While the screen is off, an 80 % change after the debounce is not drawn. Once the screen
		// is on, the next change past the debounce is drawn (81 gives 82) without any time tick.
		Host.broadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		Host.run(1000);
		Host.battery(80, CHARGING);
		assertEquals(58, picture().chargeClip._currentframe);
		assertEquals("57% ", Host.notified());

		Host.broadcast(new Intent(Intent.ACTION_SCREEN_ON));
		Host.run(1000);
		Host.battery(81, CHARGING);
		assertEquals(82, picture().chargeClip._currentframe);
		assertEquals("81% " + app.getString(R.string.battery_charging), Host.notified());
	}

	@Test
	public void d7_lastWidgetRemovedStopsServiceAndNotification() {
		int id = addWidget(57, DISCHARGING);
		// Removing the only widget leaves no service and no notification.
		Host.removeWidget(id);
		assertNull(Host.service(WidgetService.class));
		assertTrue(Host.notifications().isEmpty());
	}
}
