/*
 * Robolectric test that follows one path from a battery widget into its settings screen: adding
 * the widget must post one notification, and switching the notification row off there, then
 * leaving, must remove it again.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.BatteryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.sytanor.earthmusicecology_batt.Host;
import com.sytanor.earthmusicecology_batt.R;
import com.sytanor.earthmusicecology_batt.wid.battery2.WidgetReceiver;

/** Screen st01006 ending in widget ct01006 (needs wid/battery2 in the build). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetLinkTest {

	@Test
	public void c4_notificationRowOffThenLeavingCancelsTheWidgetsNotification() {
		Host.battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING);
		int id = Host.addWidget(WidgetReceiver.class, R.xml.widget01006);
		assertEquals(1, Host.notifications().size());
		// The widget tap must leave a SettingActivity in front, or the cast throws
		// ClassCastException and the test fails.
		Host.tapWidgetCell(id, 24);
		SettingActivity a = (SettingActivity) Host.foreground();
		Host.surface(a, R.id.show_view);
		// These are the same coordinates that SettingActivityTest uses for the information icon
		// and the notification row.
		Host.tap(a, 33, 84);
		Host.tap(a, 240, 245);
		Host.home();
		Host.run(1000);
		Host.broadcast(new Intent(Intent.ACTION_TIME_TICK)); // the widget re-checks its notification each minute
		assertEquals(0, Host.notifications().size());
	}
}
