/*
 * Plays the Android system's side of the app under Robolectric, keeping static state tied to the
 * current application: the started activity intents, one ServiceController for each running
 * service class, the foreground activity's controller and a running start id. Most entries go
 * through app(), which clears that state and sets up the phone's settings, Bluetooth and process
 * list whenever Robolectric hands out a new application. Actions such as launch, tap, broadcast
 * and battery end in run, which idles the main looper and then plays out the services and
 * activities the app started or stopped in the meantime. Widgets are added, updated and removed by
 * calling their provider directly, and the WidgetHost and Processes shadows supply system
 * behaviour the stock shadows lack.
 */
package com.sytanor.earthmusicecology_batt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.appwidget.AppWidgetProviderInfo;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Xml;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.TextView;

import cn.zg.graph.libs.WeatherCurrentTask;
import cn.zg.graph.libs.WeatherForecastTask;
import cn.zg.graph.libs.WeatherWunForecastTask;
import cn.zg.graph.libs.YahooWeatherForecastTask;
import cn.zg.weatherstub.WeatherServer;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Android host's part, done the same way for the tests and for the start command: it starts this app's
 * activities and services as the system does, gives a SurfaceView its surface, delivers touches, broadcasts and
 * widget updates, and shows what the home screen shows.
 */
public final class Host {

	/**
	 * The application the state below belongs to; app() compares it by identity to detect a new
	 * test.
	 */
	private static Application app;
	/**
	 * Every activity intent the app started, in order, including those for other packages, which
	 * are never launched.
	 */
	private static final List<Intent> started = new ArrayList<>();
	/**
	 * Live services keyed by class, so a second start of the same class reuses its instance.
	 */
	private static final Map<Class<?>, ServiceController<?>> services = new HashMap<>();
	/**
	 * Null when no activity is in front, e.g. after home().
	 */
	private static ActivityController<? extends Activity> foreground;
	/**
	 * Passed to onStartCommand; it grows across all services and is not reset when a new
	 * application appears.
	 */
	private static int startId;

	private Host() {
	}

	private static Application app() {
		// A new application means a new test, so controllers and intents from the previous one are
		// dropped here.
		if (app != RuntimeEnvironment.getApplication()) {
			app = RuntimeEnvironment.getApplication();
			started.clear();
			services.clear();
			foreground = null;
			// a phone's own setting and Bluetooth state, which Robolectric leaves unset
			Settings.System.putInt(app.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
			shadowOf(BluetoothAdapter.getDefaultAdapter()).setState(BluetoothAdapter.STATE_OFF);
			// what a phone runs beside this app: the system's phone process and three other apps in the background
			shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Arrays.asList(
					process(app.getPackageName(), 1001), process("com.android.phone", 1002),
					process("jp.example.game", 1003), process("jp.example.news", 1004), process("org.example.music", 1005)));
		}
		return app;
	}

	private static RunningAppProcessInfo process(String name, int pid) {
		// Each process lists only its own name as its package.
		return new RunningAppProcessInfo(name, pid, new String[] { name });
	}

	public static List<RunningAppProcessInfo> processes() {
		return ((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
	}

	public static List<Notification> notifications() {
		return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	/** The first notification's percentage and description, as the status bar shows them. */
	public static String notified() {
		// Uses the field app, which notifications() has just set through app(); the RemoteViews
		// are inflated into a real view so that their text fields can be read.
		View view = notifications().get(0).contentView.apply(app, null);
		return ((TextView) view.findViewById(R.id.notify_raito)).getText() + " "
				+ ((TextView) view.findViewById(R.id.notify_text)).getText();
	}

	/** The phone's last known place, from its network provider. */
	public static void location(double latitude, double longitude) {
		Location location = new Location(LocationManager.NETWORK_PROVIDER);
		location.setLatitude(latitude);
		location.setLongitude(longitude);
		location.setTime(System.currentTimeMillis());
		LocationManager lm = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
	}

	/** The stand-in weather server on a free local port, with the weather tasks' URLs pointed at it. */
	public static WeatherServer weatherServer() throws IOException {
		WeatherServer weather = new WeatherServer(0);
		// The four URL fields are static, so every later task asks this server until another call
		// points them elsewhere; the caller stops the server when done.
		WeatherCurrentTask.WEATHER_URL = weather.url() + "/data/2.5/weather?";
		WeatherForecastTask.WEATHER_URL = weather.url() + "/data/2.5/forecast/daily?";
		WeatherWunForecastTask.WEATHER_URL = weather.url() + "/api/";
		YahooWeatherForecastTask.WEATHER_URL = weather.url() + "/forecastrss?w=%s&u=c";
		return weather;
	}

	/** The user goes to the home screen: the foreground activity is paused and stopped. */
	public static void home() {
		if (foreground != null) {
			// Paused, then stopped, the order Android uses when the user leaves; the activity is
			// not destroyed.
			foreground.pause().stop();
			foreground = null;
		}
		// Delivers whatever the pause and the stop started, such as services.
		run(0);
	}

	public static <T extends Activity> T launch(Class<T> cls) {
		return launch(new Intent(app(), cls));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T launch(Intent intent) {
		app();
		Class<T> cls;
		try {
			// The intent must name a component; its class is loaded by name so the controller can
			// be built for it.
			cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
		// Android's order: the old activity pauses, the new one is created, started and resumed,
		// and only then does the old one stop.
		ActivityController<? extends Activity> previous = foreground;
		if (previous != null) {
			previous.pause();
		}
		// setup() runs create, start, postCreate and resume, and makes the window visible.
		ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
		foreground = controller;
		if (previous != null) {
			previous.stop();
		}
		// Delivers what the new activity started; run may call launch again, so a screen that
		// opens another at once ends with that one in front.
		run(0);
		// Returns the activity launched here even when a nested launch in run has replaced it as
		// the foreground.
		return controller.get();
	}

	public static Activity foreground() {
		return foreground == null ? null : foreground.get();
	}

	public static List<Intent> started() {
		app();
		return started;
	}

	@SuppressWarnings("unchecked")
	public static <T extends Service> T service(Class<T> cls) {
		// Null for a class that was never started or that run has destroyed.
		ServiceController<?> controller = services.get(cls);
		return controller == null ? null : (T) controller.get();
	}

	/** Gives the SurfaceView its surface, of the view's own size, and returns what it shows. */
	public static Bitmap surface(Activity activity, int surfaceViewId) {
		SurfaceView view = activity.findViewById(surfaceViewId);
		// Before layout the view's size is 0, so the display's size is used: an unmeasured view on
		// a 480×800 display gets a 480×800 bitmap.
		int w = view.getWidth() > 0 ? view.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
		int h = view.getHeight() > 0 ? view.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
		BitmapSurface holder = new BitmapSurface(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888));
		// The SurfaceView subclass must itself implement SurfaceHolder.Callback, or this cast
		// throws ClassCastException.
		SurfaceHolder.Callback callback = (SurfaceHolder.Callback) view;
		// Created is called before changed, as the platform calls them, so the view already has a
		// holder when it learns the size.
		callback.surfaceCreated(holder);
		callback.surfaceChanged(holder, PixelFormat.RGBA_8888, w, h);
		// Lets the view draw for 500 ms of looper time; the returned bitmap stays live and shows
		// later frames too.
		run(500);
		return holder.bitmap;
	}

	/** Runs the main looper for ms, then delivers what was started, stopped or sent meanwhile. */
	public static void run(long ms) {
		ShadowApplication shadow = shadowOf(app());
		// Moves the looper clock forward by ms, running every message and delayed task that falls
		// due.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		// At most 20 rounds, so services and activities that keep starting each other cannot loop
		// forever; after the last round it returns with anything left undelivered.
		for (int round = 0; round < 20; round++) {
			boolean more = false;
			Intent intent;
			// Stops are handled before starts, so a stop and a new start of the same service in
			// one round destroy the old instance and create a fresh one.
			while ((intent = shadow.getNextStoppedService()) != null) {
				// remove gives null for a service never started here, which leaves nothing to
				// destroy.
				ServiceController<?> controller = services.remove(classOf(intent));
				if (controller != null) {
					controller.destroy();
				}
				more = true;
			}
			while ((intent = shadow.getNextStartedService()) != null) {
				startService(intent);
				more = true;
			}
			// Iterates over a copy because matching entries are removed from the map inside the
			// loop.
			for (Class<?> cls : new ArrayList<>(services.keySet())) {
				// Catches services that called stopSelf during the previous steps.
				if (shadowOf(services.get(cls).get()).isStoppedBySelf()) {
					services.remove(cls).destroy();
					more = true;
				}
			}
			while ((intent = shadow.getNextStartedActivity()) != null) {
				started.add(intent);
				// Only explicit intents for this package are launched; implicit intents and other
				// apps' screens are only recorded in started.
				if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
					launch(intent);
				}
				more = true;
			}
			if (!more) {
				return;
			}
			// Runs what the delivered callbacks posted, without moving the clock, before the next
			// round looks again.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	private static Class<?> classOf(Intent intent) {
		try {
			return Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static void startService(Intent intent) {
		Class cls = classOf(intent);
		ServiceController<?> controller = services.get(cls);
		if (controller == null) {
			// Created once per class; a later start only swaps in the new intent and runs
			// onStartCommand on the same instance.
			controller = Robolectric.buildService(cls, intent).create();
			services.put(cls, controller);
		} else {
			controller.withIntent(intent);
		}
		// Every start, first or repeated, gets a new start id, e.g. 1 and then 2 for two starts.
		controller.startCommand(0, ++startId);
	}

	/** A finger's tap at screen px on the activity's window. */
	public static void tap(Activity activity, float x, float y) {
		long t = SystemClock.uptimeMillis();
		// Both events share the down time t, and the up comes 50 ms later in event time, making a
		// short tap.
		touch(activity, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
		touch(activity, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
		run(500);
	}

	private static void touch(Activity activity, MotionEvent event) {
		activity.getWindow().getDecorView().dispatchTouchEvent(event);
		// MotionEvent.obtain takes from a pool, so the event is returned after dispatch; the idle
		// runs click handlers the view posted.
		event.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void broadcast(Intent intent) {
		app().sendBroadcast(intent);
		run(500);
	}

	public static void battery(int level, int status) {
		Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
		intent.putExtra(BatteryManager.EXTRA_LEVEL, level);
		// A scale of 100 makes the level a percentage: battery(40, s) reads as 40%.
		intent.putExtra(BatteryManager.EXTRA_SCALE, 100);
		intent.putExtra(BatteryManager.EXTRA_STATUS, status);
		// Sticky, so a later registerReceiver for ACTION_BATTERY_CHANGED also gets this intent as
		// its return value.
		app().sendStickyBroadcast(intent);
		run(500);
	}

	// ---------------------------------------------------------------- home screen

	/** Adds the provider's widget to a home screen, sized from its appwidget-provider xml, and updates it. */
	public static int addWidget(Class<? extends AppWidgetProvider> provider, int providerXml) {
		AppWidgetManager manager = AppWidgetManager.getInstance(app());
		ShadowAppWidgetManager home = shadowOf(manager);
		AppWidgetProviderInfo info = providerInfo(provider, providerXml);
		home.addInstalledProvider(info);
		// Takes the lowest free id counting from 1: with widgets 1 and 2 bound, the new one gets
		// 3.
		int id = 1;
		while (manager.getAppWidgetInfo(id) != null) {
			id++;
		}
		home.addBoundWidget(id, info);
		// The update goes straight to a new provider instance rather than through the broadcast
		// queue.
		deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] { id }));
		return id;
	}

	@SuppressWarnings("unchecked")
	public static void removeWidget(int id) {
		AppWidgetManager manager = AppWidgetManager.getInstance(app());
		// The id must be bound, or getAppWidgetInfo gives null and this line throws
		// NullPointerException.
		ComponentName component = manager.getAppWidgetInfo(id).provider;
		Class<? extends AppWidgetProvider> provider = (Class<? extends AppWidgetProvider>) classOf(new Intent().setComponent(component));
		((WidgetHost) Shadow.extract(manager)).delete(id);
		deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED)
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id));
		// When the provider's last widget goes, the provider also gets ACTION_APPWIDGET_DISABLED.
		if (manager.getAppWidgetIds(component).length == 0) {
			deliver(provider, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
		}
	}

	private static void deliver(Class<? extends AppWidgetProvider> provider, Intent intent) {
		try {
			// The intent is made explicit for this provider and handed to a new instance built
			// with its no-argument constructor, so each delivery gets its own receiver object.
			intent.setComponent(new ComponentName(app, provider));
			provider.getDeclaredConstructor().newInstance().onReceive(app, intent);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		run(500);
	}

	private static AppWidgetProviderInfo providerInfo(Class<?> provider, int providerXml) {
		AppWidgetProviderInfo info = new AppWidgetProviderInfo();
		info.provider = new ComponentName(app(), provider);
		try (XmlResourceParser xml = app.getResources().getXml(providerXml)) {
			// Skips ahead to the first start tag, the root element whose attributes are read next.
			while (xml.next() != XmlResourceParser.START_TAG) {
			}
			TypedArray size = app.getResources().obtainAttributes(Xml.asAttributeSet(xml),
					new int[] { android.R.attr.minWidth, android.R.attr.minHeight });
			// Dimensions come back in px for the current density; a missing attribute gives 0.
			info.minWidth = size.getDimensionPixelSize(0, 0);
			info.minHeight = size.getDimensionPixelSize(1, 0);
			size.recycle();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return info;
	}

	/** What the home screen shows in the widget's widget_image. */
	public static Bitmap widgetImage(int id) {
		ImageView image = shadowOf(AppWidgetManager.getInstance(app())).getViewFor(id).findViewById(R.id.widget_image);
		// Null when the widget has no image yet; otherwise the drawable must be a BitmapDrawable.
		return image.getDrawable() == null ? null : ((BitmapDrawable) image.getDrawable()).getBitmap();
	}

	/** A tap on the widget's grid cell: its view is clicked, which sends the cell's PendingIntent. */
	public static void tapWidgetCell(int id, int cell) {
		// Cell K is looked up as the id K past touch_event_00000, so the cell ids must be
		// consecutive in R; cell 3, for example, is touch_event_00000 + 3.
		shadowOf(AppWidgetManager.getInstance(app())).getViewFor(id).findViewById(R.id.touch_event_00000 + cell).performClick();
		run(500);
	}

	/** The system side of AppWidgetManager.updateAppWidget(provider, views): every widget of the provider gets them. */
	@Implements(AppWidgetManager.class)
	public static class WidgetHost extends ShadowAppWidgetManager {
		@Implementation
		protected void updateAppWidget(ComponentName provider, RemoteViews views) {
			// Forwards to the per-id update with every id bound to the provider, so a provider
			// with no widgets updates nothing.
			updateAppWidget(getAppWidgetIds(provider), views);
		}

		void delete(int id) {
			// Reads the parent shadow's private widgetInfos map by reflection and drops the id
			// from it.
			ReflectionHelpers.<Map<Integer, ?>>getField(this, "widgetInfos").remove(id);
		}
	}

	/** The phone's side of the running list: each call gets its own copy, and a killed app's process leaves it. */
	@Implements(ActivityManager.class)
	public static class Processes extends ShadowActivityManager {
		@Implementation
		protected List<RunningAppProcessInfo> getRunningAppProcesses() {
			// A copy, so callers such as killBackgroundProcesses below can edit it without
			// touching the stored list.
			return new ArrayList<>(super.getRunningAppProcesses());
		}

		@Implementation
		protected void killBackgroundProcesses(String packageName) {
			super.killBackgroundProcesses(packageName);
			List<RunningAppProcessInfo> alive = getRunningAppProcesses();
			// Every entry whose process name equals the package is removed: killing
			// "com.android.phone" leaves four of the five entries app() sets up.
			alive.removeIf(p -> p.processName.equals(packageName));
			setProcesses(alive);
		}
	}

	/** A surface backed by a bitmap: each lockCanvas draws into it. */
	static class BitmapSurface implements SurfaceHolder {
		final Bitmap bitmap;

		BitmapSurface(Bitmap bitmap) {
			this.bitmap = bitmap;
		}

		public Canvas lockCanvas() {
			return new Canvas(bitmap);
		}

		public Canvas lockCanvas(Rect dirty) {
			return lockCanvas();
		}

		/**
		 * Nothing to post: lockCanvas has already drawn into the bitmap.
		 */
		public void unlockCanvasAndPost(Canvas canvas) {
		}

		public Rect getSurfaceFrame() {
			return new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		}

		public Surface getSurface() {
			// No Surface object stands behind this holder.
			return null;
		}

		/**
		 * Callbacks are ignored because Host.surface calls the view's callback itself.
		 */
		public void addCallback(Callback callback) {
		}

		public void removeCallback(Callback callback) {
		}

		public boolean isCreating() {
			return false;
		}

		public void setType(int type) {
		}

		public void setFixedSize(int width, int height) {
		}

		public void setSizeFromLayout() {
		}

		public void setFormat(int format) {
		}

		public void setKeepScreenOn(boolean screenOn) {
		}
	}
}
