package com.sytanor.earthmusicecology_batt.wid.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.zg.graph.libs.zMovieClip;

import com.sytanor.earthmusicecology_batt.Host;
import com.sytanor.earthmusicecology_batt.R;
import com.sytanor.earthmusicecology_batt.wis.stage.SettingActivity;

/**
 * Screen st01005 ending in widget ct01005 (needs wis/stage and wid/battery): the settings screen opened from
 * the widget, colour, background and notification changed there, the screen left.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsLinkTest {

	@Test
	public void styleAndNotificationChosenOnSettingsScreenReachWidget() {
		// Battery state is set before the widget is added so its first draw and its notification
		// already have a level to show.
		Host.battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING);
		int widget = Host.addWidget(WidgetReceiver.class, R.xml.widget01005);
		assertEquals(1, Host.notifications().size());

		// Cell 99 is the last cell of the widget's tap grid, the one that opens the settings
		// screen.
		Host.tapWidgetCell(widget, 99);
		SettingActivity screen = (SettingActivity) Host.foreground();
		// Taps are stage positions on show_view, so the view is surfaced before the first tap.
		Host.surface(screen, R.id.show_view);
		Host.tap(screen, 240, 27); // design tab
		Host.tap(screen, 296, 525); // third colour
		// Per the swatch order in the stage screen's test, x=296 stores colour 3 and x=349 stores
		// background 2, which the frames below check.
		Host.tap(screen, 349, 384); // second background
		Host.tap(screen, 80, 27); // function tab
		Host.tap(screen, 33, 84); // information page
		Host.tap(screen, 240, 245); // battery notification row: off
		// st01005 keys the widget status by its activity's class name; 0 means the notification is
		// off.
		assertEquals(0, zMovieClip.getWidgetStatusA(SettingActivity.class.getName()));

		Host.home();
		assertEquals(2, root._root.backgroundClip._currentframe);
		assertEquals(3, root._root.backgroundClip.levelB.segmentTwo._currentframe);
		// Waits past the service's 1 s redraw debounce so the tick's notification check is not
		// skipped.
		Host.run(1000);
		Host.broadcast(new Intent(Intent.ACTION_TIME_TICK));
		assertTrue(Host.notifications().isEmpty());
	}
}
