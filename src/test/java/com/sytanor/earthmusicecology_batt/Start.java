package com.sytanor.earthmusicecology_batt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command: runs the app with Robolectric as its Android host and does the steps a user would.
 * Entry (first word of -Dstart): none (the launcher: application, then st01004), st01004, st01005, st01006,
 * ct01005 or ct01006. Steps: tap:X,Y (screen px), scroll:Y, dialog:LABEL, cell:K (widget grid cell),
 * battery:LEVEL,STATUS, broadcast:ACTION[:KEY=INT...], home, remove (the widget), wait:MS.
 * After the start and each step: a PNG under target/start/ and a log line of what changed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static final String APP = "com.sytanor.earthmusicecology_batt";
	static final Map<String, String> SCREENS = Map.of("st01004", APP + ".sht.scene.SettingActivity",
			"st01005", APP + ".wis.stage.SettingActivity", "st01006", APP + ".wis.battery.SettingActivity");
	static final Map<String, String> WIDGETS = Map.of("ct01005", APP + ".wid.battery.WidgetReceiver",
			"ct01006", APP + ".wid.battery2.WidgetReceiver");

	private final File out = new File("target/start");
	private final Map<Activity, Bitmap> surfaces = new LinkedHashMap<>();
	private Context app;
	private int widget = -1;
	private int shot;
	private Map<String, String> state;

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		app = RuntimeEnvironment.getApplication();
		out.mkdirs();
		List<String> words = new ArrayList<>(List.of(System.getProperty("start", "").trim().split("\\s+")));
		String entry = words.isEmpty() || words.get(0).isEmpty() || words.get(0).contains(":") ? "st01004" : words.remove(0);
		words.remove("");
		state = snapshot();
		if (WIDGETS.containsKey(entry)) {
			int xml = entry.equals("ct01005") ? R.xml.widget01005 : R.xml.widget01006;
			widget = Host.addWidget((Class<? extends AppWidgetProvider>) Class.forName(WIDGETS.get(entry)), xml);
		} else {
			Host.launch((Class<? extends Activity>) Class.forName(SCREENS.get(entry)));
		}
		Host.run(1000);
		report("start " + app.getClass().getSimpleName() + " " + entry);
		for (String step : words) {
			step(step);
			report(step);
		}
	}

	private void step(String step) throws Exception {
		String[] p = step.split(":", 2);
		String arg = p.length > 1 ? p[1] : "";
		switch (p[0]) {
		case "tap": {
			String[] xy = arg.split(",");
			Host.tap(Host.foreground(), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		}
		case "scroll":
			Host.foreground().findViewById(R.id.show_scroll_view).scrollTo(0, Integer.parseInt(arg));
			Host.run(500);
			break;
		case "dialog":
			dialog(arg);
			break;
		case "cell":
			Host.tapWidgetCell(widget, Integer.parseInt(arg));
			break;
		case "battery": {
			String[] ls = arg.split(",");
			Host.battery(Integer.parseInt(ls[0]), Integer.parseInt(ls[1]));
			break;
		}
		case "broadcast": {
			String[] a = arg.split(":");
			Intent intent = new Intent(a[0]);
			for (int i = 1; i < a.length; i++) {
				String[] kv = a[i].split("=");
				intent.putExtra(kv[0], Integer.parseInt(kv[1]));
			}
			Host.broadcast(intent);
			break;
		}
		case "home":
			Host.home();
			break;
		case "remove":
			Host.removeWidget(widget);
			break;
		case "wait":
			Host.run(Long.parseLong(arg));
			break;
		default:
			throw new IllegalArgumentException("unknown step " + step);
		}
		Host.run(1000);
	}

	/** Clicks the shown dialog's list item or button with this label. */
	private void dialog(String label) {
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView list = dialog.getListView();
		for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
			if (String.valueOf(list.getAdapter().getItem(i)).equals(label)) {
				shadowOf(list).performItemClick(i);
				return;
			}
		}
		for (int which : new int[] { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL }) {
			if (dialog.getButton(which) != null && label.contentEquals(dialog.getButton(which).getText())) {
				dialog.getButton(which).performClick();
				return;
			}
		}
		throw new IllegalArgumentException("no " + label + " in the dialog");
	}

	private void report(String step) throws Exception {
		Bitmap bitmap = shown();
		String name = String.format("%02d.png", shot++);
		if (bitmap != null) {
			try (FileOutputStream png = new FileOutputStream(new File(out, name))) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
			}
		}
		Map<String, String> now = snapshot();
		StringBuilder changed = new StringBuilder();
		for (String key : now.keySet()) {
			if (!now.get(key).equals(state.get(key))) {
				changed.append(" ").append(key).append("=").append(now.get(key));
			}
		}
		for (String key : state.keySet()) {
			if (!now.containsKey(key)) {
				changed.append(" ").append(key).append(" gone");
			}
		}
		state = now;
		System.out.println("[start] " + step + " -> " + (bitmap != null ? "target/start/" + name : "no picture") + changed);
	}

	/** What the user sees now: the foreground screen's surface, or the widget. */
	private Bitmap shown() {
		Activity top = Host.foreground();
		if (top != null && !top.isFinishing() && top.findViewById(R.id.show_view) != null) {
			if (!surfaces.containsKey(top)) {
				surfaces.put(top, Host.surface(top, R.id.show_view));
			}
			return surfaces.get(top);
		}
		return widget != -1 && AppWidgetManager.getInstance(app).getAppWidgetInfo(widget) != null ? Host.widgetImage(widget) : null;
	}

	private Map<String, String> snapshot() {
		Map<String, String> s = new TreeMap<>();
		s.put("wifi", String.valueOf(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getWifiState()));
		BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
		s.put("bluetooth", bt == null ? "none" : String.valueOf(bt.getState()));
		s.put("ringer", String.valueOf(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode()));
		for (String key : new String[] { Settings.System.SCREEN_BRIGHTNESS, Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.ACCELEROMETER_ROTATION, Settings.System.SCREEN_OFF_TIMEOUT }) {
			s.put(key, String.valueOf(Settings.System.getInt(app.getContentResolver(), key, -1)));
		}
		for (Map.Entry<String, ?> e : app.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE).getAll().entrySet()) {
			s.put("stored." + e.getKey(), String.valueOf(e.getValue()));
		}
		List<Intent> started = Host.started();
		for (int i = 0; i < started.size(); i++) {
			s.put("started." + i, started.get(i).toUri(0));
		}
		Activity top = Host.foreground();
		s.put("screen", top == null ? "none" : top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			s.put("notification." + app.getResources().getResourceEntryName(n.icon), n.contentView == null ? "" : texts(n.contentView.apply(app, null)));
		}
		return s;
	}

	private static String texts(View view) {
		if (view instanceof TextView) {
			return "'" + ((TextView) view).getText() + "'";
		}
		StringBuilder b = new StringBuilder();
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				b.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return b.toString();
	}
}
