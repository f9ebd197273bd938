/*
 * Robolectric tests that drive the settings screen only through taps at fixed screen coordinates.
 * Each test then checks two things: the state the tap changed (Wi-Fi, Bluetooth, Settings.System
 * values, ringer, started intents, broadcasts, stored ints) and the frame of the matching clip on
 * the page. Before every test, open() launches a fresh SettingActivity and surfaces its show_view.
 * page() reads the static root._root, so frames are read through that field and not through the
 * activity. The coordinates hold for the default qualifiers; the scrolling test sets its own
 * smaller screen.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;

import java.util.List;

import org.junit.Before;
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

/** st01005, the settings screen of widget ct01005, driven by touches at the tiles' screen positions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

	/**
	 * Key read with zMovieClip.getWidgetStatusA; it equals the fully qualified name of
	 * SettingActivity in this package.
	 */
	static final String STATUS_KEY = "com.sytanor.earthmusicecology_batt.wis.stage.SettingActivity";

	SettingActivity screen;
	Context app;
	ContentResolver settings;

	@Before
	public void open() {
		app = RuntimeEnvironment.getApplication();
		settings = app.getContentResolver();
		screen = Host.launch(SettingActivity.class);
		Host.surface(screen, R.id.show_view);
	}

	/**
	 * Every _currentframe check in these tests starts from this clip.
	 */
	root page() {
		return root._root;
	}

	/**
	 * Most recent intent recorded by Host as started; this throws IndexOutOfBoundsException when
	 * nothing has been started yet.
	 */
	Intent lastStarted() {
		return Host.started().get(Host.started().size() - 1);
	}

	/**
	 * The -1 default keeps a setting that was never written from passing for 0 in the assertions.
	 */
	int setting(String name) {
		return Settings.System.getInt(settings, name, -1);
	}

	WifiManager wifi() {
		return (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
	}

	/**
	 * Frame 5 is the information page, which the push, notification, mail and help rows are tapped
	 * on.
	 */
	void openInformationPage() {
		Host.tap(screen, 33, 84);
		assertEquals(5, page()._currentframe);
	}

	@Test
	public void wifiTileTurnsWifiOffAndOn() {
		WifiManager wifi = wifi();
		// The test relies on Wi-Fi being on at the start; frame 4 marks the tile as on and frame 2
		// as off.
		assertTrue(wifi.isWifiEnabled());
		assertEquals(4, page().backgroundSeven._currentframe);
		Host.tap(screen, 66, 500);
		assertFalse(wifi.isWifiEnabled());
		assertEquals(2, page().backgroundSeven._currentframe);
		Host.tap(screen, 66, 500);
		assertTrue(wifi.isWifiEnabled());
		assertEquals(4, page().backgroundSeven._currentframe);
	}

	@Test
	public void bluetoothTileTurnsBluetoothOnAndOff() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		// After the adapter is forced off, the indicator is expected at frame 2 only once 500 ms
		// have run, before the first tap.
		shadowOf(adapter).setState(BluetoothAdapter.STATE_OFF);
		Host.run(500);
		assertEquals(2, page().backgroundSix._currentframe);
		Host.tap(screen, 66, 616);
		assertTrue(adapter.isEnabled());
		assertEquals(4, page().backgroundSix._currentframe);
		Host.tap(screen, 66, 616);
		assertFalse(adapter.isEnabled());
		assertEquals(2, page().backgroundSix._currentframe);
	}

	@Test
	public void gpsTileOpensLocationSettingsAndIndicatorShowsProvider() {
		// The tap only opens the system location screen; the indicator moves from 2 to 1 once the
		// GPS provider is disabled and 500 ms have run.
		assertEquals(2, page().backgroundFive._currentframe);
		Host.tap(screen, 182, 616);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, lastStarted().getAction());
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
				.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Host.run(500);
		assertEquals(1, page().backgroundFive._currentframe);
	}

	@Test
	public void brightnessTileStepsThroughFourLevels() {
		String steps = ""; // mode/brightness/indicator frame after each tap, from the phone's manual 128
		for (int i = 0; i < 4; i++) {
			Host.tap(screen, 182, 500);
			steps += setting(Settings.System.SCREEN_BRIGHTNESS_MODE) + "/"
					+ setting(Settings.System.SCREEN_BRIGHTNESS) + "/"
					+ page().backgroundThree._currentframe + " ";
		}
		// Traced per tap: manual at 255 (frame 4), automatic still at 255 (frame 1), manual at 30
		// (frame 2), and manual at 128 (frame 3), which is the starting value again.
		assertEquals("0/255/4 1/255/1 0/30/2 0/128/3 ", steps);
	}

	@Test
	public void rotationTileFlipsAutoRotate() {
		// Auto-rotate starts off at frame 1, and each tap writes ACCELEROMETER_ROTATION as 1 and
		// then 0.
		assertEquals(1, page().backgroundFour._currentframe);
		Host.tap(screen, 414, 500);
		assertEquals(1, setting(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals(2, page().backgroundFour._currentframe);
		Host.tap(screen, 414, 500);
		assertEquals(0, setting(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals(1, page().backgroundFour._currentframe);
	}

	@Test
	public void vibrateTileFlipsRinger() {
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		// The first tap must give RINGER_MODE_VIBRATE (frame 2) and the second RINGER_MODE_NORMAL
		// (frame 1).
		Host.tap(screen, 298, 500);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(2, page().backgroundTwo._currentframe);
		Host.tap(screen, 298, 500);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(1, page().backgroundTwo._currentframe);
	}

	@Test
	public void mapCalculatorAndSystemSettingsTilesStartThoseApps() {
		// The map tile is recognised by its geo:0,0 data, the calculator tile by a selector with
		// CATEGORY_APP_CALCULATOR, and the icon at (447, 84) by ACTION_SETTINGS; a count of
		// exactly three shows that no tap started anything extra.
		Host.tap(screen, 298, 616);
		assertEquals(Uri.parse("geo:0,0"), lastStarted().getData());
		Host.tap(screen, 414, 616);
		assertTrue(lastStarted().getSelector().hasCategory(Intent.CATEGORY_APP_CALCULATOR));
		Host.tap(screen, 447, 84);
		assertEquals(Settings.ACTION_SETTINGS, lastStarted().getAction());
		assertEquals(3, Host.started().size());
	}

	@Test
	public void headerLinkAndBottomBannerOpenTheirUrls() {
		// (400, 27) is the header link and (240, 766) the bottom banner; ACTION_VIEW is checked
		// only on the banner's intent.
		Host.tap(screen, 400, 27);
		assertEquals("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_LINK_ID", lastStarted().getDataString());
		Host.tap(screen, 240, 766);
		assertEquals("http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID", lastStarted().getDataString());
		assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
	}

	@Test
	public void informationIconOpensInformationPageAndBackReturns() {
		openInformationPage();
		// While the information page is open the layout is 700 px high; the back button at (240,
		// 687) restores 750 px along with frame 2.
		assertEquals(700, screen.relativeLayout.getLayoutParams().height);
		Host.tap(screen, 240, 687);
		assertEquals(2, page()._currentframe);
		assertEquals(750, screen.relativeLayout.getLayoutParams().height);
	}

	@Test
	public void helpRowOpensHelpPageAndMailRowOpensComposer() {
		openInformationPage();
		// On the information page, (240, 137) is the mail row and (240, 83) the help row, which
		// moves the root to frame 6.
		Host.tap(screen, 240, 137);
		Intent mail = lastStarted();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@support.example", mail.getDataString());
		assertEquals("【Sample Brand 電池ウィジェット】お問い合わせ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("下記の項目に沿ってお書き下さい。"));
		Host.tap(screen, 240, 83);
		assertEquals(6, page()._currentframe);
	}

	@Test
	public void sakusakuPlaysKillAnimationAndShowsKilledCount() {
		// (240, 200) starts the kill animation at root frame 4 with middleClip shown; after 2.5 s
		// setting_a rests on frame 13 with middleClip hidden.
		Host.tap(screen, 240, 200);
		assertEquals(4, page()._currentframe);
		assertTrue(page().setting_a.middleClip.visible);
		Host.run(2500);
		assertEquals(13, page().setting_a._currentframe);
		assertFalse(page().setting_a.middleClip.visible);
		// As with the battery display, a value n sits at frame n + 1, so a count of 3 is frame 4;
		// two processes are expected to remain afterwards.
		assertEquals(3 + 1, page().setting_a.killcount._currentframe);
		assertEquals(2, Host.processes().size());
	}

	@Test
	public void batteryDisplayFollowsLevelAndStatus() {
		// The display frame is the level plus one (57 gives 58, 100 gives 101), with bar level5 at
		// 57 and level9 plus full at 100; status UNKNOWN drops it to frame 1 and level0 even at
		// level 40.
		Clip22 display = page().backgroundOne.child;
		Host.battery(57, BatteryManager.BATTERY_STATUS_CHARGING);
		assertEquals(58, display._currentframe);
		assertTrue(display.level5.visible);
		assertFalse(display.level4.visible);
		Host.battery(100, BatteryManager.BATTERY_STATUS_FULL);
		assertEquals(101, display._currentframe);
		assertTrue(display.level9.visible);
		assertTrue(display.full.visible);
		Host.battery(40, BatteryManager.BATTERY_STATUS_UNKNOWN);
		assertEquals(1, display._currentframe);
		assertTrue(display.level0.visible);
	}

	@Test
	public void pushRowFlipsPushStatusAndCheckbox() {
		openInformationPage();
		// Each tap flips the push server status: 0 shows the checkbox at frame 1, and 1 shows it
		// at frame 2.
		Host.tap(screen, 240, 191);
		assertEquals(0, zMovieClip.getZGGSMServerStatus());
		assertEquals(1, page().check_box._currentframe);
		Host.tap(screen, 240, 191);
		assertEquals(1, zMovieClip.getZGGSMServerStatus());
		assertEquals(2, page().check_box._currentframe);
	}

	@Test
	public void sleepTimeAndPowerSavingDialogs() {
		// The broadcast opens a list dialog, and item 2 must be the 60000 ms (one minute)
		// screen-off timeout.
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
		assertEquals(60000, setting(Settings.System.SCREEN_OFF_TIMEOUT));

		// The negative button of the power-saving dialog must change nothing: the timeout stays at
		// 60000 and Wi-Fi stays on.
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SACING));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.run(0);
		assertEquals(60000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
		assertTrue(wifi().isWifiEnabled());

		// Bluetooth is turned on first so that the positive button has something to turn off; that
		// button must also turn Wi-Fi off and set manual brightness 30 and a 15000 ms timeout.
		BluetoothAdapter.getDefaultAdapter().enable();
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SACING));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.run(0);
		assertFalse(wifi().isWifiEnabled());
		assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
		assertEquals(30, setting(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL,
				setting(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(15000, setting(Settings.System.SCREEN_OFF_TIMEOUT));
	}

	@Test
	@Config(qualifiers = "w480dp-h600dp-port-mdpi")
	public void scrolledPageKeepsBottomBannerAtVisibleBottom() {
		Host.tap(screen, 240, 566);
		assertEquals(1, Host.started().size());
		screen.show_scroll_view.scrollTo(0, 150);
		Host.run(500);
		Host.tap(screen, 66, 350); // the Wi-Fi tile moved up with the page
		assertFalse(wifi().isWifiEnabled());
		Host.tap(screen, 240, 566); // the banner stayed at the bottom
		assertEquals(2, Host.started().size());
		assertEquals("http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID", lastStarted().getDataString());
	}

	@Test
	public void leavingSendsUpdateFaceAndFinishBroadcastClosesScreen() {
		// Leaving through home must make ACTION_UPDATE_FACE the last broadcast; a later
		// ACTION_FINISH broadcast must finish the screen.
		Host.home();
		assertEquals(Utils.ACTION_UPDATE_FACE, lastBroadcast());
		Host.broadcast(new Intent(Utils.ACTION_FINISH));
		assertTrue(screen.isFinishing());
	}

	String lastBroadcast() {
		// Reads the application's broadcasts from its Robolectric shadow; this throws when nothing
		// has been sent.
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		return sent.get(sent.size() - 1).getAction();
	}

	@Test
	public void designAndFunctionTabsSwitchPages() {
		// The tab at (240, 27) gives root frame 3 with toggleClip shown; the tab at (80, 27) gives
		// frame 2 with toggleClip hidden.
		Host.tap(screen, 240, 27);
		assertEquals(3, page()._currentframe);
		assertTrue(page().toggleClip.visible);
		Host.tap(screen, 80, 27);
		assertEquals(2, page()._currentframe);
		assertFalse(page().toggleClip.visible);
	}

	@Test
	public void colourSwatchesStoreBattcol22() {
		zMovieClip.setIntData("battcol22", 1); // seeded by widget ct01005's first run
		Host.tap(screen, 240, 27);
		// Swatch x positions in tap order; (i + 1) % 4 + 1 gives stored colours 2, 3, 4 and 1, and
		// toggleClip frames 3, 4, 5 and 2.
		int[] x = { 184, 296, 407, 73 };
		for (int i = 0; i < 4; i++) {
			Host.tap(screen, x[i], 525);
			int colour = (i + 1) % 4 + 1;
			assertEquals(colour, zMovieClip.getIntData("battcol22"));
			assertEquals(colour + 1, page().toggleClip._currentframe);
		}
	}

	@Test
	public void backgroundChoicesStoreBattbg22() {
		zMovieClip.setIntData("battbg22", 1); // seeded by widget ct01005's first run
		Host.tap(screen, 240, 27);
		// (349, 384) stores background 2 with design at frame 3, and (131, 384) stores background
		// 1 with frame 2.
		Host.tap(screen, 349, 384);
		assertEquals(2, zMovieClip.getIntData("battbg22"));
		assertEquals(3, page().design._currentframe);
		Host.tap(screen, 131, 384);
		assertEquals(1, zMovieClip.getIntData("battbg22"));
		assertEquals(2, page().design._currentframe);
	}

	@Test
	public void notificationRowSwitchesWidgetStatusAndCheckbox() {
		openInformationPage();
		// The first tap writes status 1 under STATUS_KEY, shows check_box2 at frame 2 and
		// broadcasts the update-face action; the second tap writes 0 and shows frame 1.
		Host.tap(screen, 240, 245);
		assertEquals(1, zMovieClip.getWidgetStatusA(STATUS_KEY));
		assertEquals(2, page().check_box2._currentframe);
		assertEquals("com.sytanor.earthmusicecology_batt.update.face", lastBroadcast());
		Host.tap(screen, 240, 245);
		assertEquals(0, zMovieClip.getWidgetStatusA(STATUS_KEY));
		assertEquals(1, page().check_box2._currentframe);
	}
}
