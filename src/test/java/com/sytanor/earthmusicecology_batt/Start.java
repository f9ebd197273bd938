/*
 * Runs the app as one Robolectric test driven by the words of the start system property. The steps
 * before the first entry word run first, then the entry screen or widget is opened, then each
 * remaining step runs in turn. After the opening and after every step, report saves what the user
 * sees as a PNG. It also prints the keys of a sorted snapshot that changed since the last report,
 * plus new EasyTracker log messages. The snapshot gathers system settings, stored preferences,
 * started intents, clip frames, the process count, the weather and notification texts, so a change
 * in any of them shows in the log.
 */
package com.sytanor.earthmusicecology_batt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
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

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zWunWeather;
import cn.zg.weatherstub.WeatherServer;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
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
import org.robolectric.shadows.ShadowLog;

/**
 * The start command: runs the app with Robolectric as its Android host and does the steps a user would.
 * Entry (a word of -Dstart): none (the launcher: application, then st01004), st01004, st01005, st01006,
 * ct01005 or ct01006; the steps before it are done before it starts. Steps: screen:W,H (before the entry),
 * tap:X,Y (screen px), scroll:Y, dialog:LABEL, cell:K (widget grid cell), notification (a tap on it),
 * battery:LEVEL,STATUS, location:LAT,LON, broadcast:ACTION[:KEY=INT...], home, remove (the widget), wait:MS.
 * After the start and each step: a PNG under target/start/ and a log line of what changed.
 * The weather tasks ask the stand-in weather server on a free local port.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	static final String APP = "com.sytanor.earthmusicecology_batt";
	/**
	 * Entry words for screens, mapped to activity class names that are loaded with Class.forName.
	 */
	static final Map<String, String> SCREENS = Map.of("st01004", APP + ".sht.scene.SettingActivity",
			"st01005", APP + ".wis.stage.SettingActivity", "st01006", APP + ".wis.battery.SettingActivity");
	static final Map<String, String> WIDGETS = Map.of("ct01005", APP + ".wid.battery.WidgetReceiver",
			"ct01006", APP + ".wid.battery2.WidgetReceiver");

	/**
	 * Relative to the working directory; start empties it before the run.
	 */
	private final File out = new File("target/start");
	/**
	 * One bitmap per activity, made the first time it is shown; it keeps receiving that screen's
	 * drawing, so later reports reuse it.
	 */
	private final Map<Activity, Bitmap> surfaces = new LinkedHashMap<>();
	private Context app;
	/**
	 * -1 while no widget has been added.
	 */
	private int widget = -1;
	/**
	 * The entry used when no entry word is given.
	 */
	private String entry = "st01004";
	/**
	 * Counts reports, naming the PNGs 00.png, 01.png and so on.
	 */
	private int shot;
	/**
	 * Index of the first EasyTracker log entry not yet printed.
	 */
	private int logged;
	/**
	 * The previous snapshot, which report compares against.
	 */
	private Map<String, String> state;

	@Test
	@SuppressWarnings("unchecked")
	public void start() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Binds Host to this application and delivers what the application started while being
		// created.
		Host.run(0);
		WeatherServer weather = Host.weatherServer();
		File[] old = out.listFiles();
		for (int i = 0; old != null && i < old.length; i++) {
			old[i].delete();
		}
		out.mkdirs();
		// Splitting an empty property gives one empty word, which remove drops, so with no -Dstart
		// the list ends up empty.
		List<String> words = new ArrayList<>(List.of(System.getProperty("start", "").trim().split("\\s+")));
		words.remove("");
		int at = 0;
		// Finds the first entry word: for "screen:400,800 st01005 tap:10,20", at is 1, so screen
		// runs first, st01005 is the entry and only tap remains. With no entry word, at reaches
		// the end and every word runs after st01004.
		while (at < words.size() && !SCREENS.containsKey(words.get(at)) && !WIDGETS.containsKey(words.get(at))) {
			at++;
		}
		if (at < words.size()) {
			for (String step : words.subList(0, at)) {
				step(step);
			}
			entry = words.get(at);
			words = words.subList(at + 1, words.size());
		}
		// Taken before the entry is opened, so the first report lists what the opening changed.
		state = snapshot();
		if (WIDGETS.containsKey(entry)) {
			// ct01005 uses widget01005; the only other widget entry, ct01006, uses widget01006.
			int xml = entry.equals("ct01005") ? R.xml.widget01005 : R.xml.widget01006;
			widget = Host.addWidget((Class<? extends AppWidgetProvider>) Class.forName(WIDGETS.get(entry)), xml);
		} else {
			Host.launch((Class<? extends Activity>) Class.forName(SCREENS.get(entry)));
		}
		// A second of looper time for the opening to draw and start things before the first
		// report.
		Host.run(1000);
		report("start " + app.getClass().getSimpleName() + " " + entry);
		for (String step : words) {
			step(step);
			report(step);
		}
		weather.stop();
	}

	private void step(String step) throws Exception {
		// Splits at the first colon only, so a broadcast's own colons stay in arg.
		String[] p = step.split(":", 2);
		String arg = p.length > 1 ? p[1] : "";
		switch (p[0]) {
		case "tap": {
			String[] xy = arg.split(",");
			Host.tap(Host.foreground(), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		}
		case "screen":
			// Turns "400,800" into the qualifier "+w400dp-h800dp"; it affects only resources
			// loaded after it.
			RuntimeEnvironment.setQualifiers("+w" + arg.replace(",", "dp-h") + "dp");
			break;
		case "location": {
			String[] ll = arg.split(",");
			Host.location(Double.parseDouble(ll[0]), Double.parseDouble(ll[1]));
			break;
		}
		case "notification": {
			List<Notification> shown = Host.notifications();
			shown.get(shown.size() - 1).contentIntent.send();
			break;
		}
		case "scroll":
			// The foreground screen must have show_scroll_view; the scroll gets 500 ms to be
			// drawn.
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
			// E.g. "ACTION:cid=1004" sends ACTION with the int extra cid set to 1004; every extra
			// is parsed as an int.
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
		// Each step gets a second of looper time before it is reported.
		Host.run(1000);
		// the weather tasks fetch on a thread of their own
		for (long end = System.currentTimeMillis() + 10000; zWunWeather.status == 1 && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			Host.run(0);
		}
	}

	/** Clicks the shown dialog's list item or button with this label. */
	private void dialog(String label) {
		// Only the most recently shown dialog is searched, and its list items are tried before its
		// buttons.
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		ListView list = dialog.getListView();
		for (int i = 0; list != null && i < list.getAdapter().getCount(); i++) {
			// Items compare by their String.valueOf form.
			if (String.valueOf(list.getAdapter().getItem(i)).equals(label)) {
				shadowOf(list).performItemClick(i);
				return;
			}
		}
		// Buttons are tried positive, then negative, then neutral; the first whose text equals the
		// label is clicked.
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
		// The counter advances even without a picture, so file numbers stay in step with reports
		// and a missing file marks a report with nothing shown.
		String name = String.format("%02d.png", shot++);
		if (bitmap != null) {
			try (FileOutputStream png = new FileOutputStream(new File(out, name))) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
			}
		}
		Map<String, String> now = snapshot();
		StringBuilder changed = new StringBuilder();
		// New keys and keys whose value changed are printed with their new value.
		for (String key : now.keySet()) {
			if (!now.get(key).equals(state.get(key))) {
				changed.append(" ").append(key).append("=").append(now.get(key));
			}
		}
		for (String key : state.keySet()) {
			// Keys that disappeared are printed as gone, except clip and widget frames.
			if (!now.containsKey(key) && !key.startsWith("clip.") && !key.startsWith("widget.")) {
				changed.append(" ").append(key).append(" gone");
			}
		}
		List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("EasyTracker");
		// Prints only the EasyTracker messages logged since the last report.
		for (; logged < events.size(); logged++) {
			changed.append(" ga=").append(events.get(logged).msg);
		}
		state = now;
		System.out.println("[start] " + step + " -> " + (bitmap != null ? "target/start/" + name : "no picture") + changed);
	}

	/** What the user sees now: the foreground screen's surface, or the widget. */
	private Bitmap shown() {
		Activity top = Host.foreground();
		// A screen counts when it is in front, not finishing and has show_view; otherwise the
		// widget is shown if it is still bound, and otherwise nothing.
		if (top != null && !top.isFinishing() && top.findViewById(R.id.show_view) != null) {
			if (!surfaces.containsKey(top)) {
				surfaces.put(top, Host.surface(top, R.id.show_view));
			}
			return surfaces.get(top);
		}
		return widget != -1 && AppWidgetManager.getInstance(app).getAppWidgetInfo(widget) != null ? Host.widgetImage(widget) : null;
	}

	private Map<String, String> snapshot() throws ReflectiveOperationException {
		// A TreeMap, so keys come out sorted and the printed changes appear in a stable order.
		Map<String, String> s = new TreeMap<>();
		s.put("wifi", String.valueOf(((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).getWifiState()));
		BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
		s.put("bluetooth", bt == null ? "none" : String.valueOf(bt.getState()));
		s.put("ringer", String.valueOf(((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getRingerMode()));
		for (String key : new String[] { Settings.System.SCREEN_BRIGHTNESS, Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.ACCELEROMETER_ROTATION, Settings.System.SCREEN_OFF_TIMEOUT }) {
			// -1 for a setting that is not set.
			s.put(key, String.valueOf(Settings.System.getInt(app.getContentResolver(), key, -1)));
		}
		for (Map.Entry<String, ?> e : app.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE).getAll().entrySet()) {
			s.put("stored." + e.getKey(), String.valueOf(e.getValue()));
		}
		List<Intent> started = Host.started();
		for (int i = 0; i < started.size(); i++) {
			// Every started intent is keyed by its index, so a new start shows as a new key.
			s.put("started." + i, started.get(i).toUri(0));
		}
		Activity top = Host.foreground();
		// A finishing activity is marked, since Host keeps it as the foreground until another
		// launch or home.
		s.put("screen", top == null ? "none" : top.getClass().getName() + (top.isFinishing() ? " (finished)" : ""));
		if (top != null && !top.isFinishing() && top.findViewById(R.id.show_scroll_view) != null) {
			s.put("scroll", String.valueOf(top.findViewById(R.id.show_scroll_view).getScrollY()));
			// Clip frames are read only when the screen has a show_scroll_view, starting from the
			// root clip of the screen's package.
			clips(s, "clip.", root(top.getClass()), new IdentityHashMap<>());
		}
		if (widget != -1 && AppWidgetManager.getInstance(app).getAppWidgetInfo(widget) != null) {
			clips(s, "widget.", root(Class.forName(WIDGETS.get(entry))), new IdentityHashMap<>());
		}
		s.put("processes", String.valueOf(Host.processes().size()));
		s.put("weather.status", String.valueOf(zWunWeather.status));
		// The first forecast day's high, low and conditions are read as public fields by
		// reflection.
		if (zWunWeather.status == 2 && !zWunWeather.weather_forecast.list.isEmpty()) {
			Object day = ((List<?>) zWunWeather.weather_forecast.list).get(0);
			for (String key : new String[] { "high", "low", "conditions" }) {
				Field field = day.getClass().getField(key);
				field.setAccessible(true);
				s.put("weather." + key, String.valueOf(field.get(day)));
			}
		}
		for (Notification n : Host.notifications()) {
			// Keyed by the icon's resource entry name, so two notifications with the same icon
			// share a key and the later one wins; the value is the notification's texts.
			s.put("notification." + app.getResources().getResourceEntryName(n.icon), n.contentView == null ? "" : texts(n.contentView.apply(app, null)));
		}
		return s;
	}

	/** The root clip of the screen's or widget's package. */
	private static zMovieClip root(Class<?> inPackage) throws ReflectiveOperationException {
		// The package must hold a class named root with a public static field _root.
		return (zMovieClip) Class.forName(inPackage.getPackage().getName() + ".root").getField("_root").get(null);
	}

	/** The frame of each clip of more than one frame, keyed by the class names from the root. */
	private static void clips(Map<String, String> s, String path, zMovieClip clip, Map<zMovieClip, Boolean> seen)
			throws IllegalAccessException {
		// seen compares by identity, so a clip reachable through two fields, or through a cycle,
		// is visited once.
		if (clip == null || seen.put(clip, true) != null) {
			return;
		}
		if (clip._totalframes > 1) {
			// The root's key is the prefix plus root, e.g. "clip.root"; children append their
			// class names, as in "clip.Button.Label".
			s.put(path.endsWith(".") ? path + "root" : path, String.valueOf(clip._currentframe));
		}
		Map<String, Integer> named = new HashMap<>();
		// Walks the clip's class and its superclasses up to zMovieClip, so fields declared in
		// zMovieClip itself are not followed.
		for (Class<?> c = clip.getClass(); c != zMovieClip.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (zMovieClip.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
					field.setAccessible(true);
					zMovieClip child = (zMovieClip) field.get(clip);
					if (child != null) {
						String name = child.getClass().getSimpleName();
						// Counts children of one class under this clip: a second Button becomes
						// "clip.Button#2".
						int n = named.merge(name, 1, Integer::sum);
						clips(s, path + (path.endsWith(".") ? "" : ".") + name + (n > 1 ? "#" + n : ""), child, seen);
					}
				}
			}
		}
	}

	private static String texts(View view) {
		// Text views give their text in quotes, groups give their children's texts joined with no
		// separator, e.g. "'40%''Charging'", and other views give nothing.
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
