/*
 * Drives the settings screen under Robolectric with native graphics, checking what a user's taps
 * and the app's own broadcasts do to it. Before every test, start() launches a fresh activity,
 * sets up its show_view surface and keeps the scene root. Each test then taps fixed positions
 * through Host.tap or sends intents through Host.broadcast. It checks three kinds of result: real
 * system state (wifi, ringer, Settings.System values), the intents Host records as started, and
 * the frame numbers of the scene's clips. Host.run advances the clock wherever a result only
 * appears after the screen's timer has ticked.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import cn.zg.graph.libs.zMovieClip;

import com.sytanor.earthmusicecology_batt.Host;
import com.sytanor.earthmusicecology_batt.R;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Screen st01004 as a user drives it: taps at the tiles' screen places, broadcasts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingActivityTest {

	/**
	 * Relaunched before each test, so no state carries over between tests through the activity
	 * itself.
	 */
	private SettingActivity a;
	/**
	 * Its _currentframe is the page number the tests check: 2 main, 4 sakusaku, 5 information, 6
	 * help.
	 */
	private root r;

	@Before
	public void start() {
		a = Host.launch(SettingActivity.class);
		Host.surface(a, R.id.show_view);
		// root._root is a static slot, so it is read only after launch and surface, when it points
		// at this run's scene.
		r = root._root;
		// Every tap position in the tile tests assumes the screen starts on the main page, frame
		// 2.
		assertEquals(2, r._currentframe);
	}

	private void tap(float x, float y) {
		Host.tap(a, x, y);
	}

	/**
	 * An unset key reads as -1, so a missing write shows up as a failed equality check instead of
	 * an exception.
	 */
	private int system(String name) {
		return Settings.System.getInt(a.getContentResolver(), name, -1);
	}

	/**
	 * Host.started() is in start order, so the last element belongs to the most recent tap.
	 */
	private Intent lastStarted() {
		return Host.started().get(Host.started().size() - 1);
	}

	@Test
	public void wifiTileTurnsWifiOffAndOnAndItsIndicatorFollows() {
		WifiManager wifi = (WifiManager) a.getSystemService(Context.WIFI_SERVICE);
		// Wifi starts enabled, so the first tap turns it off. The indicator shows 2 for off and 4
		// for on.
		tap(66, 500);
		assertFalse(wifi.isWifiEnabled());
		assertEquals(2, r.wifiIndicator._currentframe);
		tap(66, 500);
		assertTrue(wifi.isWifiEnabled());
		assertEquals(4, r.wifiIndicator._currentframe);
	}

	@Test
	public void bluetoothTileTurnsBluetoothOnAndOff() {
		// zMovieClip.getBluetoothState reports 3 after the first tap and 1 after the second, and
		// the indicator shows 4 and 2 to match.
		tap(66, 616);
		assertEquals(3, zMovieClip.getBluetoothState());
		assertEquals(4, r.bluetoothIndicator._currentframe);
		tap(66, 616);
		assertEquals(1, zMovieClip.getBluetoothState());
		assertEquals(2, r.bluetoothIndicator._currentframe);
	}

	@Test
	public void gpsTileOpensLocationSettingsAndItsIndicatorShowsTheProvider() {
		// The tile itself only opens location settings. The indicator follows the GPS provider
		// instead, and a change is seen only after Host.run lets 500 ms pass (1 off, 2 on).
		tap(182, 616);
		assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, lastStarted().getAction());
		shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		Host.run(500);
		assertEquals(1, r.gpsIndicator._currentframe);
		shadowOf((LocationManager) a.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Host.run(500);
		assertEquals(2, r.gpsIndicator._currentframe);
	}

	@Test
	public void brightnessTileStepsBrightnessThenAuto() {
		// The first tap jumps to full brightness 255 in manual mode (frame 4), and the next one
		// switches to automatic mode (frame 1).
		tap(182, 500);
		assertEquals(255, system(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(4, r.brightnessIndicator._currentframe);
		tap(182, 500);
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(1, r.brightnessIndicator._currentframe);
	}

	@Test
	public void rotationTileFlipsAutoRotate() {
		// Auto-rotate starts at 0, so the first tap writes 1. The indicator frame is the setting
		// plus one.
		tap(414, 500);
		assertEquals(1, system(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals(2, r.rotationIndicator._currentframe);
		tap(414, 500);
		assertEquals(0, system(Settings.System.ACCELEROMETER_ROTATION));
		assertEquals(1, r.rotationIndicator._currentframe);
	}

	@Test
	public void vibrateTileFlipsTheRinger() {
		AudioManager audio = (AudioManager) a.getSystemService(Context.AUDIO_SERVICE);
		// Each tap swaps the ringer between normal and vibrate, with indicator frames 1 and 2.
		tap(298, 500);
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(2, r.vibrateIndicator._currentframe);
		tap(298, 500);
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(1, r.vibrateIndicator._currentframe);
	}

	@Test
	public void mapCalculatorAndSystemSettingsTilesStartThoseApps() {
		// All three taps come before the checks, so indexes 0, 1 and 2 follow tap order. The
		// calculator's category sits on the intent's selector, not on the intent.
		tap(298, 616);
		tap(414, 616);
		tap(447, 84);
		assertEquals("geo:0,0", Host.started().get(0).getDataString());
		assertTrue(Host.started().get(1).getSelector().hasCategory(Intent.CATEGORY_APP_CALCULATOR));
		assertEquals(Settings.ACTION_SETTINGS, Host.started().get(2).getAction());
	}

	@Test
	public void headerLinkAndBottomBannerOpenTheirUrls() {
		// The header link is tapped first and the bottom banner second, so each URL is matched to
		// its own index. Only the banner's intent is also checked to be a view action.
		tap(400, 27);
		tap(240, 766);
		assertEquals("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_ID", Host.started().get(0).getDataString());
		assertEquals("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_LINK_ID", Host.started().get(1).getDataString());
		assertEquals(Intent.ACTION_VIEW, Host.started().get(1).getAction());
	}

	@Test
	public void informationIconOpensInformationPageAndBackReturns() {
		// The information page shrinks relativeLayout to 700 px. The back row at (240, 687)
		// returns to frame 2 and restores 750 px.
		tap(33, 84);
		assertEquals(5, r._currentframe);
		assertEquals(700, a.relativeLayout.getHeight());
		tap(240, 687);
		assertEquals(2, r._currentframe);
		assertEquals(750, a.relativeLayout.getHeight());
	}

	@Test
	public void helpPageFromTabAndRowAndMailRowOpensComposer() {
		// The help tab leads to frame 6. Back, the information icon and the row at y 137 then
		// start the mail composer. The row at y 83 on the information page reopens help.
		tap(240, 27);
		assertEquals(6, r._currentframe);
		tap(240, 687);
		tap(33, 84);
		tap(240, 137);
		Intent mail = lastStarted();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto:contact@mail.example", mail.getDataString());
		assertEquals("【Sample Brand 電池ウィジェット】お問い合わせ", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("下記の項目に沿ってお書き下さい。"));
		tap(240, 83);
		assertEquals(6, r._currentframe);
	}

	@Test
	public void sakusakuPlaysKillsBackgroundAppsAndShowsTheCount() {
		// Frame 4 is the sakusaku page, with layer3 shown at once. After 2.5 s the animation has
		// reached frame 13 and the kill count is visible.
		tap(240, 200);
		assertEquals(4, r._currentframe);
		assertTrue(r.setting_a.layer3.visible);
		Host.run(2500);
		assertEquals(13, r.setting_a._currentframe);
		// the phone's three background apps are killed; its own and the system's processes stay: "03"
		assertEquals(2, Host.processes().size());
		assertTrue(r.setting_a.killcount.visible);
		// The count clip's frame is the count plus one, so three killed apps give frame 4.
		assertEquals(3 + 1, r.setting_a.killcount._currentframe);
	}

	@Test
	public void aTurnedScreenStillPlaysAtSixFramesASecond() {
		Host.surface(a, R.id.show_view); // the surface changes again, as when the phone turns
		tap(240, 200);
		// At six frames a second, 500 ms moves the clip exactly 3 frames. A second surface change
		// must neither stop the timer nor run it twice.
		int frame = r.setting_a._currentframe;
		Host.run(500);
		assertEquals(frame + 3, r.setting_a._currentframe);
	}

	@Test
	public void batteryDisplayFollowsLevelAndFullAndFallsBackForUnknownStatus() {
		// The display's frame is the level plus one (55 gives 56), and it shows the level5 picture
		// but not level4. Status 5 (full) at 100 gives frame 101 with the full mark, while status
		// 1 falls back to frame 1 whatever the level.
		Host.battery(55, 2);
		MovieClip19 display = r.settingOverlay.child;
		assertEquals(56, display._currentframe);
		assertTrue(display.level5.visible);
		assertFalse(display.level4.visible);
		Host.battery(100, 5);
		assertEquals(101, display._currentframe);
		assertTrue(display.full.visible);
		assertTrue(display.level9.visible);
		Host.battery(80, 1); // unknown status: frame 1
		assertEquals(1, display._currentframe);
	}

	@Test
	public void pushRowFlipsPushStatusAndCheckbox() {
		// The push row is on the information page. The status starts at 1, so the first tap gives
		// 0, and the checkbox frame is the status plus one.
		tap(33, 84);
		tap(240, 191);
		assertEquals(0, zMovieClip.getZGGSMServerStatus());
		assertEquals(1, r.check_box._currentframe);
		tap(240, 191);
		assertEquals(1, zMovieClip.getZGGSMServerStatus());
		assertEquals(2, r.check_box._currentframe);
	}

	@Test
	public void sleepTimeDialogSetsScreenTimeout() {
		// A 30000 ms timeout makes the dialog preselect item 1. Choosing item 4 writes 300000 ms,
		// stores the index 4, and closes the dialog.
		Settings.System.putInt(a.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("スリープ時間", shadowOf(dialog).getTitle().toString());
		assertEquals(1, dialog.getListView().getCheckedItemPosition());
		shadowOf(dialog).clickOnItem(4);
		assertEquals(300000, system(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(4, zMovieClip.getIntData("SCREEN_OFF_TIMEOUT"));
		assertFalse(dialog.isShowing());
	}

	@Test
	public void powerSavingDialogTurnsThingsOffOnlyWhenEnabled() {
		// The negative button changes nothing (wifi still frame 4). The positive one turns wifi
		// and bluetooth off, sets manual brightness 30 and a 15000 ms timeout, and after 500 ms
		// both indicators read 2.
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SACING));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.run(500);
		assertEquals(4, r.wifiIndicator._currentframe);
		Host.broadcast(new Intent(Utils.ACTION_DIALOG_SACING));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.run(500);
		assertFalse(((WifiManager) a.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
		assertEquals(1, zMovieClip.getBluetoothState());
		assertEquals(30, system(Settings.System.SCREEN_BRIGHTNESS));
		assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL, system(Settings.System.SCREEN_BRIGHTNESS_MODE));
		assertEquals(15000, system(Settings.System.SCREEN_OFF_TIMEOUT));
		assertEquals(2, r.wifiIndicator._currentframe);
		assertEquals(2, r.brightnessIndicator._currentframe);
	}

	/** A 480x640 screen: the 750-high stage scrolls by 110 px. */
	@Test
	@Config(qualifiers = "w480dp-h640dp")
	public void scrollingKeepsTheBannerAtTheVisibleBottomAndADragIsNoTap() {
		// Down at y 600, then ten moves 30 px apart up to y 300 and an up. The drag starts near
		// the map tile, yet no intent is started, and the scroll stops at 110 px, the 750 stage
		// minus the 640 screen.
		long t = SystemClock.uptimeMillis();
		View window = a.getWindow().getDecorView();
		window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 298, 600, 0));
		for (int i = 1; i <= 10; i++) {
			window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, 298, 600 - 30 * i, 0));
		}
		window.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 298, 300, 0));
		Host.run(500);
		assertEquals(110, a.show_scroll_view.getScrollY());
		assertEquals(750f, Utils.bottom, 0.01f);
		assertTrue(Host.started().isEmpty());
		// Once scrolled, the banner is found at screen y 620, which shows it stayed at the visible
		// bottom.
		tap(240, 620);
		assertEquals("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_LINK_ID", lastStarted().getDataString());
	}

	@Test
	public void finishBroadcastClosesAndLeavingAsksWidgetsToRedraw() {
		Host.home(); // the user leaves the screen: it is stopped
		assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.anyMatch(i -> Utils.ACTION_UPDATE_FACE.equals(i.getAction())));
		// ACTION_FINISH finishes the activity, while leaving it with Host.home sends
		// ACTION_UPDATE_FACE.
		Host.broadcast(new Intent(Utils.ACTION_FINISH));
		assertTrue(a.isFinishing());
	}

	@Test
	public void mainPageTilesDoNothingFromTheInformationPage() {
		// On the information page (frame 5), the main page's tile positions do nothing: wifi stays
		// on, no intent starts, and the frame is unchanged.
		tap(33, 84);
		tap(66, 500);
		tap(298, 616);
		assertTrue(((WifiManager) a.getSystemService(Context.WIFI_SERVICE)).isWifiEnabled());
		assertTrue(Host.started().isEmpty());
		assertEquals(5, r._currentframe);
	}
}
