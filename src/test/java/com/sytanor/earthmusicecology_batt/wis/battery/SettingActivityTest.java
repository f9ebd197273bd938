/*
 * Tests the st01006 settings screen by tapping its tiles at stage positions. Each test calls
 * open() itself, and tests named b cover the main and information pages. Tests named c cover the
 * design tab's stored widget style and the notification switch, and a final test checks that
 * dragging scrolls the page. Several tests read the starting system state and expect its flip,
 * instead of assuming a fixed start. Results are read from the clip frames under root._root, from
 * Settings.System, from intents recorded by Host and from the application's sent broadcasts.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.zg.graph.libs.zMovieClip;

import com.sytanor.earthmusicecology_batt.Host;
import com.sytanor.earthmusicecology_batt.R;

/** Screen st01006, driven by taps at the stage positions of its tiles. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

	/**
	 * The header link and the bottom banner are both expected to open this same URL.
	 */
	static final String URL = "http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID";
	SettingActivity a;

	void open() {
		a = Host.launch(SettingActivity.class);
		Host.surface(a, R.id.show_view);
	}

	/**
	 * The page number: 2 function, 3 design, 4 sakusaku, 5 information, 6 help.
	 */
	int frame() {
		return root._root._currentframe;
	}

	Object system(String name) {
		return RuntimeEnvironment.getApplication().getSystemService(name);
	}

	/**
	 * An unset key reads as -1.
	 */
	int setting(String name) {
		return Settings.System.getInt(a.getContentResolver(), name, -1);
	}

	Intent lastStarted() {
		List<Intent> s = Host.started();
		return s.get(s.size() - 1);
	}

	/**
	 * Scans every broadcast the application has sent so far and matches on the action alone.
	 */
	boolean broadcastSent(String action) {
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if (action.equals(i.getAction())) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void b1_wifiTileSwitchesWifiAndItsIndicator() {
		open();
		WifiManager wifi = (WifiManager) system(Context.WIFI_SERVICE);
		// The start is read, not assumed. The indicator frame is the wifi state plus one, so
		// WIFI_STATE_DISABLED (1) shows 2 and WIFI_STATE_ENABLED (3) shows 4.
		boolean before = wifi.isWifiEnabled();
		Host.tap(a, 66, 500);
		assertEquals(!before, wifi.isWifiEnabled());
		assertEquals(wifi.getWifiState() + 1, root._root.mc_4_6._currentframe);
		Host.tap(a, 66, 500);
		assertEquals(before, wifi.isWifiEnabled());
		assertEquals(wifi.getWifiState() + 1, root._root.mc_4_6._currentframe);
	}

	@Test
	public void b2_bluetoothTileSwitchesBluetoothAndItsIndicator() {
		open();
		BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
		// Frame 4 means bluetooth was just turned on, and 2 means it was turned off.
		boolean before = bt.isEnabled();
		Host.tap(a, 66, 616);
		assertEquals(!before, bt.isEnabled());
		assertEquals(before ? 2 : 4, root._root.mc_4_5._currentframe);
	}

	@Test
	public void b3_gpsTileOpensLocationSettingsAndIndicatorShowsProvider() {
		open();
		Host.tap(a, 182, 616);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, lastStarted().getAction());
		// Once the provider is enabled and 500 ms have passed, the indicator shows 2.
		shadowOf((LocationManager) system(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Host.run(500);
		assertEquals(2, root._root.mc_4_4._currentframe);
	}

	@Test
	public void b4_brightnessTileStepsBrightness() {
		open();
		Host.tap(a, 182, 500); // medium -> bright, manual
		assertEquals(255, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(4, root._root.mc_4_2._currentframe);
		Host.tap(a, 182, 500); // bright -> automatic
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(1, root._root.mc_4_2._currentframe);
	}

	@Test
	public void b5_rotationTileFlipsAutoRotate() {
		open();
		// The setting flips between 1 and 0, and the indicator frame is the new value plus one.
		int before = setting(Settings.System.ACCELEROMETER_ROTATION);
		Host.tap(a, 414, 500);
		int now = setting(Settings.System.ACCELEROMETER_ROTATION);
		assertEquals(before == 1 ? 0 : 1, now);
		assertEquals(now + 1, root._root.mc_4_3._currentframe);
	}

	@Test
	public void b6_vibrateTileFlipsRinger() {
		open();
		AudioManager audio = (AudioManager) system(Context.AUDIO_SERVICE);
		// The first tap sets vibrate (frame 2) and the second returns to normal (frame 1).
		Host.tap(a, 298, 500);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(2, root._root.mc_4_1._currentframe);
		Host.tap(a, 298, 500);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(1, root._root.mc_4_1._currentframe);
	}

	@Test
	public void b7_mapCalculatorAndSystemSettingsTilesStartThoseApps() {
		open();
		// Each intent is checked right after its own tap, so lastStarted always belongs to that
		// tile.
		Host.tap(a, 298, 616);
		assertEquals("geo:0,0", lastStarted().getDataString());
		Host.tap(a, 414, 616);
		assertTrue(lastStarted().getSelector().hasCategory(Intent.CATEGORY_APP_CALCULATOR));
		Host.tap(a, 447, 84);
		assertEquals(Settings.ACTION_SETTINGS, lastStarted().getAction());
	}

	@Test
	public void b8_headerLinkAndBottomBannerOpenTheUrl() {
		open();
		Host.tap(a, 400, 27);
		assertEquals(URL, lastStarted().getDataString());
		Host.tap(a, 240, 766);
		assertEquals(URL, lastStarted().getDataString());
		// Exactly two intents, so neither tap started anything extra.
		assertEquals(2, Host.started().size());
	}

	@Test
	public void b9_informationIconOpensInformationPageAndBackReturns() {
		open();
		Host.tap(a, 33, 84);
		assertEquals(5, frame());
		// Utils.FLA_Height holds the stage height: 700 on the information page, 750 back on the
		// main page.
		assertEquals(700f, Utils.FLA_Height, 0);
		Host.tap(a, 240, 687);
		assertEquals(2, frame());
		assertEquals(750f, Utils.FLA_Height, 0);
	}

	@Test
	public void b10_helpRowAndMailRow() {
		open();
		Host.tap(a, 33, 84);
		// The row at y 83 on the information page opens help (frame 6). Back, the information icon
		// again, then the row at y 137 builds the SENDTO mail with a subject and a body template.
		Host.tap(a, 240, 83);
		assertEquals(6, frame());
		Host.tap(a, 240, 687);
		Host.tap(a, 33, 84);
		Host.tap(a, 240, 137);
		Intent mail = lastStarted();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@support.example", mail.getDataString());
		assertEquals("【Sample Brand 電池ウィジェット】お問い合わせ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("下記の項目に沿ってお書き下さい。\n機種名："));
	}

	@Test
	public void b11_sakusakuKillsBackgroundProcessesAndShowsTheCount() {
		open();
		Host.tap(a, 240, 200);
		assertEquals(4, frame());
		Host.run(3000);
		// Read after 3 s, when the count is shown. Its frame is the count plus one, with separate
		// digit clips for the ones and tens.
		KillCountClip count = root._root.setting_a.killcount;
		assertTrue(count.visible);
		assertEquals(3 + 1, count._currentframe);
		assertTrue(count.mc_1_3.visible); // ones digit 3
		assertTrue(count.mc_2_0.visible); // tens digit 0
		assertEquals(2, Host.processes().size());
	}

	@Test
	public void b12_batteryDisplayFollowsLevelAndFull() {
		open();
		// The frame is the level plus one, and bi_3_0 is shown only when full. Unknown status
		// falls back to frame 1.
		ChildMovieClip level = root._root.mc_4_0.childClip;
		Host.battery(57, BatteryManager.BATTERY_STATUS_DISCHARGING);
		assertEquals(58, level._currentframe);
		assertTrue(level.mc_1_7.visible); // picture of 51-60 %
		assertFalse(level.bi_3_0.visible);
		Host.battery(100, BatteryManager.BATTERY_STATUS_FULL);
		assertEquals(101, level._currentframe);
		assertTrue(level.bi_3_0.visible);
		Host.battery(30, BatteryManager.BATTERY_STATUS_UNKNOWN);
		assertEquals(1, level._currentframe);
	}

	@Test
	public void b13_pushRowFlipsPushStatusAndCheckbox() {
		open();
		Host.tap(a, 33, 84);
		// The status starts at 1. Each tap on the push row flips it, and the checkbox frame is the
		// status plus one.
		Host.tap(a, 240, 191);
		assertEquals(0, zMovieClip.getZGGSMServerStatus());
		assertEquals(1, root._root.check_box._currentframe);
		Host.tap(a, 240, 191);
		assertEquals(1, zMovieClip.getZGGSMServerStatus());
		assertEquals(2, root._root.check_box._currentframe);
	}

	@Test
	public void b14_sleepTimeAndPowerSavingDialogs() {
		open();
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT));
		// The expected timeout comes from the same index of sleep_time_spinner_items_inttime, so
		// the check follows the resource rather than a fixed number.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(a.getResources().getIntArray(R.array.sleep_time_spinner_items_inttime)[2],
				setting(Settings.System.SCREEN_OFF_TIMEOUT));

		WifiManager wifi = (WifiManager) system(Context.WIFI_SERVICE);
		// Bluetooth is turned on first so that the positive choice visibly turns it off. The
		// negative choice leaves wifi on.
		BluetoothAdapter.getDefaultAdapter().enable();
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SACING));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.run(0);
		assertTrue(wifi.isWifiEnabled());
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SACING));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.run(0);
		assertFalse(wifi.isWifiEnabled());
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals(30, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(15000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
	}

	@Test
	@Config(qualifiers = "w480dp-h600dp")
	public void b15_scrolledPageKeepsBannerAtVisibleBottom() {
		open();
		// A 150 px scroll in a 600-high window still leaves bottom_item_01 at stage y 750 after
		// 500 ms, and a tap at screen y 566 reaches it.
		a.show_scroll_view.scrollTo(0, 150);
		Host.run(500);
		assertEquals(750f, root._root.bottom_item_01._y, 0);
		Host.tap(a, 240, 566);
		assertEquals(URL, lastStarted().getDataString());
	}

	@Test
	public void b16_updateResizesFinishClosesLeavingUpdatesFace() {
		open();
		Host.tap(a, 33, 84); // setHeight(700) broadcasts the update
		// The information page sets the layout params height to 700. Leaving sends
		// ACTION_UPDATE_FACE, and ACTION_FINISH finishes the activity.
		assertEquals(700, a.relativeLayout.getLayoutParams().height);
		Host.home();
		assertTrue(broadcastSent(Utils.ACTION_UPDATE_FACE));
		Host.broadcast(new Intent(Utils.ACTION_FINISH));
		assertTrue(a.isFinishing());
	}

	@Test
	public void c1_designAndFunctionTabs() {
		open();
		// The tab at (240, 27) opens design (frame 3) and the one at (80, 27) returns to function
		// (frame 2).
		Host.tap(a, 240, 27);
		assertEquals(3, frame());
		Host.tap(a, 80, 27);
		assertEquals(2, frame());
	}

	@Test
	public void c2_colourSwatchesStoreBattcol11() {
		open();
		zMovieClip.setIntData("battcol11", 1); // as the widget's first draw leaves it
		Host.tap(a, 240, 27);
		// The swatch at x 407 stores 4 and x 184 stores 2. mc_5_3's frame is the stored value plus
		// one.
		Host.tap(a, 407, 525);
		assertEquals(4, zMovieClip.getIntData("battcol11"));
		assertEquals(5, root._root.mc_5_3._currentframe);
		Host.tap(a, 184, 525);
		assertEquals(2, zMovieClip.getIntData("battcol11"));
		assertEquals(3, root._root.mc_5_3._currentframe);
	}

	@Test
	public void c3_backgroundChoicesStoreBattbg11() {
		open();
		// The choice at x 349 stores 2 and x 131 stores 1. design's frame is the stored value plus
		// one.
		zMovieClip.setIntData("battbg11", 1);
		Host.tap(a, 240, 27);
		Host.tap(a, 349, 384);
		assertEquals(2, zMovieClip.getIntData("battbg11"));
		assertEquals(3, root._root.design._currentframe);
		Host.tap(a, 131, 384);
		assertEquals(1, zMovieClip.getIntData("battbg11"));
		assertEquals(2, root._root.design._currentframe);
	}

	@Test
	public void c4_notificationRowSwitchesTheWidgetStatus() {
		open();
		// The status key is looked up in zMovieClip.linklist under the widget's package. The
		// notification row at y 245 flips it from 1 to 0 and back, check_box2 follows as the value
		// plus one, and ACTION_UPDATE_FACE is sent.
		String key = zMovieClip.linklist.get("com.sytanor.earthmusicecology_batt.wid.battery2");
		zMovieClip.setWidgetStatus(key, 1); // as the widget's first start leaves it
		Host.tap(a, 33, 84);
		Host.tap(a, 240, 245);
		assertEquals(0, zMovieClip.getWidgetStatusA(key));
		assertEquals(1, root._root.check_box2._currentframe);
		assertTrue(broadcastSent(Utils.ACTION_UPDATE_FACE));
		Host.tap(a, 240, 245);
		assertEquals(1, zMovieClip.getWidgetStatusA(key));
		assertEquals(2, root._root.check_box2._currentframe);
	}

	// ---------------------------------------------------------------- rules the jobs rest on

	@Test
	@Config(qualifiers = "w480dp-h600dp")
	public void dragOverATileScrollsThePageWithoutSwitchingTheTile() {
		open();
		boolean before = ((WifiManager) system(Context.WIFI_SERVICE)).isWifiEnabled();
		long t = android.os.SystemClock.uptimeMillis();
		android.view.View window = a.getWindow().getDecorView();
		// Eleven events over the wifi tile, 20 ms and 10 px apart: a down at y 500, nine moves and
		// an up, 100 px in total. The page scrolls while wifi keeps its state, so the drag is not
		// taken as a tap.
		for (int i = 0; i <= 10; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, action, 66, 500 - 10 * i, 0));
			Host.run(20); // the page repaints while the finger moves
		}
		Host.run(500);
		assertTrue(a.show_scroll_view.getScrollY() > 0);
		assertEquals(before, ((WifiManager) system(Context.WIFI_SERVICE)).isWifiEnabled());
	}
}
