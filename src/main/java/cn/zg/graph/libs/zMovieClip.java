/*
 * Base clip of the scene tree: a parent places each child once per frame from placement tables,
 * the child steps its own timeline and then draws under a canvas save the parent made, restored in
 * paint. Per frame a layer runs logic or logicG on itself, then on its children with its own
 * current frame, then paints. A static section, built on one shared Context that must be set
 * first, gives clip scripts device switches, activity launches, private preference storage and
 * push-registration status.
 */
package cn.zg.graph.libs;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;

import cn.zg.push.ZGPushServer;

import java.util.HashMap;

/**
 * 影片剪辑基类: 时间轴, 放置, 绘制, 触摸, 以及设备与数据的静态工具
 */
public class zMovieClip {

	// 当前帧(1起), 总帧数
	public int _currentframe = 1;
	/**
	 * Frames loop back to 1 after this count, and gotoAndStop clamps into 1.._totalframes.
	 */
	public int _totalframes = 1;
	// 当前Sprite标识码
	public int CID;
	// 父级写入后由init()应用: 0 播放, 3 停在gotoAndStop所放之处
	public int defFlag;
	// 在父级当前帧中所用的放置序号(0起), 不在舞台时为-1
	public int display = -1;
	/**
	 * Set by place every frame, false when the parent frame's display entry is 0.
	 */
	public boolean visible;
	public int alpha = 255;
	/**
	 * Added to the tabled alpha and capped at 255: table 200 plus palpha 100 gives 255.
	 */
	public int palpha;
	/**
	 * _x and _y keep the unscaled stage translation, while matrix holds it multiplied by RATIO.
	 */
	public float _x, _y;
	public zMovieClip _parent;
	public TouchRect touchRect;
	public Matrix matrix = new Matrix();
	/**
	 * Receives the parent's mask matrix with this clip's matrix applied to points first.
	 */
	public Matrix maskMx = new Matrix();
	public Paint paint = new Paint();

	/**
	 * Placement tables written by FormatFrame; they are kept by reference, so later edits to the
	 * arrays change placement.
	 */
	public int[] _display;
	public float[][] _matrix;
	public int[] __alpha;

	/**
	 * Cleared by stop, by gotoAndStop and by setFlag with bit 0 set; only setFlag with bit 0 clear
	 * sets it again.
	 */
	private boolean playing = true;

	public zMovieClip() {
	}

	/**
	 * 在父级时间轴中的放置: display[f-1] 为0不在舞台, k 用第k个矩阵与透明度
	 */
	public void FormatFrame(int[] display, float[][] matrices, int[] alphas) {
		// display {0,1,1} hides the clip in parent frame 1 and uses row 0 of matrices and alphas
		// in frames 2 and 3.
		_display = display;
		_matrix = matrices;
		__alpha = alphas;
	}

	// 播放列表加载
	public void init() {
		// Also runs each time the clip leaves the stage, since place calls init when it is hidden.
		_currentframe = 1;
		setFlag(defFlag);
	}

	// 设置基础参数
	public void setFlag(int flag) {
		// Only bit 0 counts: flags 1 and 3 stop, 0 and 2 play.
		playing = (flag & 0x01) == 0;
	}

	public void script() {
	}

	/**
	 * Action pass: places the clip and also advances its timeline while playing, whereas logicG
	 * only places.
	 */
	public int logic(int tFrame, float RATIO) {
		return place(tFrame, RATIO, true);
	}

	// 非动作逻辑
	public int logicG(int tFrame, float RATIO) {
		return place(tFrame, RATIO, false);
	}

	private int place(int tFrame, float RATIO, boolean advance) {
		// A parent frame past the table's end falls back to entry 0, so a one-entry table places
		// the clip the same way in every parent frame.
		int index = tFrame - 1 < _display.length ? tFrame - 1 : 0;
		display = _display[index] - 1;
		// An entry of 0 becomes -1: the clip is off stage, is reset through init and reports 1
		// instead of 0.
		if (display == -1) {
			init();
			visible = false;
			return 1;
		}
		visible = true;
		alpha = Math.min(255, __alpha[display] + palpha);
		// Cloned so that scaling the translation below leaves the stored table row intact for
		// later frames.
		float[] v = _matrix[display].clone();
		_x = v[Matrix.MTRANS_X];
		_y = v[Matrix.MTRANS_Y];
		// Only the translation is scaled by RATIO; the scale and skew entries are used as stored.
		v[Matrix.MTRANS_X] *= RATIO;
		v[Matrix.MTRANS_Y] *= RATIO;
		matrix.setValues(v);
		paint.setAlpha(alpha);
		if (advance && playing) {
			// With _totalframes 4, frames run 1, 2, 3, 4, 1.
			_currentframe = _currentframe % _totalframes + 1;
		}
		return 0;
	}

	public void gotoAndStop(int frame) {
		// Out-of-range frames are clamped: 0 becomes 1, and 9 on a 5-frame clip becomes 5.
		_currentframe = Math.max(1, Math.min(frame, _totalframes));
		playing = false;
	}

	public void stop() {
		playing = false;
	}

	// 父级先save, 子级在此连接自己的矩阵
	public void initPaint(Canvas Can) {
		Can.concat(matrix);
	}

	// 与父级的save成对
	public void paint(Canvas Can, int al) {
		Can.restore();
	}

	public void maskPaint(Canvas Can, Matrix m) {
		maskMx.set(m);
		maskMx.preConcat(matrix);
	}

	public void onTouchEvent(MotionEvent event) {
	}

	// 让事件离开所有触点
	public void FailEvent(MotionEvent event) {
		event.setLocation(2000001f, 2000001f);
	}

	public void _y(float y, float RATIO) {
		// Only y changes; x comes from the stored _x, so the translation becomes (_x, y) times
		// RATIO.
		_y = y;
		setTranslate(_x, y, RATIO);
	}

	public void setTranslate(float x, float y, float RATIO) {
		// Reads the whole matrix so scale and skew survive; only the two translation entries are
		// replaced, and _x/_y are left as they were.
		float[] v = new float[9];
		matrix.getValues(v);
		v[Matrix.MTRANS_X] = x * RATIO;
		v[Matrix.MTRANS_Y] = y * RATIO;
		matrix.setValues(v);
	}

	public void setTranslate2(float x, float y, float RATIO) {
		_x = x;
		_y = y;
		setTranslate(x, y, RATIO);
	}

	/**
	 * 舞台高度: 写入本包Utils.FLA_Height并广播其ACTION_UPDATE
	 */
	public void setHeight(float h) {
		try {
			// Utils is found by reflection in the runtime package of this object's class, so each
			// package reaches its own Utils; a missing class or field is caught and only printed.
			Class<?> utils = Class.forName(getClass().getPackage().getName() + ".Utils");
			utils.getField("FLA_Height").setFloat(null, h);
			// The broadcast goes out only after FLA_Height is written, so receivers read the new
			// height.
			context.sendBroadcast(new Intent((String) utils.getField("ACTION_UPDATE").get(null)));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// ---------------------------------------------------------------- 静态

	public static Context context;
	public static float touchX, touchY;
	public static int touch_action;
	/**
	 * Maps a package name to the class name of its settings activity, for getSettingIntent; it
	 * starts empty.
	 */
	public static HashMap<String, String> linklist = new HashMap<String, String>();

	/**
	 * Static battery and phone-state values for clip scripts to read.
	 */
	public static class Phone {
		public static int battery_level, battery_max, battery_status, battery_temperature, battery_voltage;
		public static String battery_technology;
		public static int state, gsm_signal_strength;

		// 没有读者需要信号等级
		public static void signal() {
		}
	}

	private static long lastAction;

	/**
	 * One throttle shared by all callers: returns true and records the time only when at least ms
	 * have passed since the last accepted call, so with ms 500, calls 300 ms apart give true,
	 * false, true.
	 */
	public static boolean avoidRepeat(int ms) {
		long now = System.currentTimeMillis();
		if (now - lastAction < ms) {
			return false;
		}
		lastAction = now;
		return true;
	}

	private static SharedPreferences data;
	private static Context bound;

	// 把数据存储绑定到context
	public static void defSetupDate() {
		// Every clip shares one private preferences file, bound to whichever Context is current.
		data = context.getSharedPreferences("zMovieClip", Context.MODE_PRIVATE);
		bound = context;
	}

	private static SharedPreferences data() {
		// Rebinds lazily whenever context has been replaced since the last bind, so values follow
		// the current Context's preferences.
		if (bound != context) {
			defSetupDate();
		}
		return data;
	}

	public static void setIntData(String key, int value) {
		// commit writes synchronously, so the value is stored before the call returns.
		data().edit().putInt(key, value).commit();
	}

	public static int getIntData(String key) {
		// Missing keys read as -1, so toggleZGGCM treats a push status that was never set like
		// off.
		return data().getInt(key, -1);
	}

	public static String getStringData(String key) {
		return data().getString(key, null);
	}

	// ---------------------------------------------------------------- 设备

	private static Object service(String name) {
		return context.getSystemService(name);
	}

	public static int getWifiState() {
		return ((WifiManager) service(Context.WIFI_SERVICE)).getWifiState();
	}

	public static void setWifiState(boolean on) {
		((WifiManager) service(Context.WIFI_SERVICE)).setWifiEnabled(on);
	}

	public static void toggleWiFi() {
		// isWifiEnabled is true only in the enabled state, so toggling while WiFi is turning on
		// asks to enable it again.
		setWifiState(!((WifiManager) service(Context.WIFI_SERVICE)).isWifiEnabled());
	}

	// 与WiFi同样的0-4: 关闭中, 关, 打开中, 开, 未知
	public static int getBluetoothState() {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			// With no adapter, as on a device without Bluetooth, the state is 4, the same as an
			// unknown state.
			return 4;
		}
		switch (adapter.getState()) {
		case BluetoothAdapter.STATE_TURNING_OFF:
			return 0;
		case BluetoothAdapter.STATE_OFF:
			return 1;
		case BluetoothAdapter.STATE_TURNING_ON:
			return 2;
		case BluetoothAdapter.STATE_ON:
			return 3;
		default:
			return 4;
		}
	}

	public static void setBluetooth(boolean on) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		if (adapter == null) {
			return;
		}
		if (on) {
			adapter.enable();
		} else {
			adapter.disable();
		}
	}

	public static void toggleBluetooth() {
		// Any state other than on (3), including turning off, requests enable.
		setBluetooth(getBluetoothState() != 3);
	}

	// 亮度四档: 0 自动, 1 暗, 2 中, 3 亮
	private static final int[] BRIGHTNESS = { -1, 30, 128, 255 };

	/**
	 * Automatic mode gives 0; otherwise values below 79 give 1, below 192 give 2, and the rest
	 * give 3, so 128 gives 2, the middle entry of BRIGHTNESS.
	 */
	public static int getBrightness() {
		if (Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, 0)
				== Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
			return 0;
		}
		int b = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 128);
		return b < 79 ? 1 : b < 192 ? 2 : 3;
	}

	public static void toggleBrightness() {
		// Cycles 0, 1, 2, 3, 0; stepping past 3 returns to automatic mode and hands window
		// brightness back to the system with -1.
		int step = (getBrightness() + 1) % 4;
		if (step == 0) {
			Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
					Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
			setBrightness(-1);
		} else {
			// Leaves automatic mode, applies the level to the current window and stores it as the
			// system brightness: step 1 writes 30.
			stopAutoBrightness();
			setBrightness(BRIGHTNESS[step]);
			saveBrightness(BRIGHTNESS[step]);
		}
	}

	// 当前窗口的亮度, -1 跟随系统
	public static void setBrightness(int v) {
		if (context instanceof Activity) {
			WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
			// Window brightness is a fraction, so 128 becomes about 0.5 and negative input means
			// follow the system; nothing happens unless context is an Activity.
			lp.screenBrightness = v < 0 ? -1f : v / 255f;
			((Activity) context).getWindow().setAttributes(lp);
		}
	}

	public static void saveBrightness(int v) {
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, v);
	}

	public static void stopAutoBrightness() {
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
				Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
	}

	public static void setTimeOut(int ms) {
		Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, ms);
	}

	public static int getGPSState() {
		return ((LocationManager) service(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER) ? 1 : 0;
	}

	// GPS只能由用户在位置设置中切换
	public static void toggleGPS() {
		start(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
	}

	public static int getVibrate() {
		// 1 only in vibrate mode; silent mode also reads 0, so toggling from silent switches to
		// vibrate.
		return ((AudioManager) service(Context.AUDIO_SERVICE)).getRingerMode() == AudioManager.RINGER_MODE_VIBRATE ? 1 : 0;
	}

	public static void toggleVibrate() {
		((AudioManager) service(Context.AUDIO_SERVICE)).setRingerMode(
				getVibrate() == 1 ? AudioManager.RINGER_MODE_NORMAL : AudioManager.RINGER_MODE_VIBRATE);
	}

	public static int getRotationState() {
		return Settings.System.getInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0);
	}

	public static void toggleRotation() {
		// Flips the auto-rotate setting between 0 and 1.
		Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1 - getRotationState());
	}

	// ---------------------------------------------------------------- 跳转

	private static void start(Intent intent) {
		// NEW_TASK is required when an activity is started from a Context that is not an Activity,
		// which the static context may be.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	public static void getURL(String url) {
		start(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	public static void sendMail(String to, String subject, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, body);
		start(intent);
	}

	public static void skipMap() {
		// Opens whichever app handles a geo: URI.
		start(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0")));
	}

	public static void skipCalculator() {
		start(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR));
	}

	public static void skipSystemSettings() {
		start(new Intent(Settings.ACTION_SETTINGS));
	}

	// ---------------------------------------------------------------- 插件与设置画面

	// 剪辑所属的画面或插件: 它的包名
	public static String getName(zMovieClip mc) {
		return mc.getClass().getPackage().getName();
	}

	// 插件包名 → 它的设置画面
	public static Intent getSettingIntent(String name) {
		// Returns null when no activity is registered for the name, and skipSelfSetting then does
		// nothing.
		String activity = linklist.get(name);
		if (activity == null) {
			return null;
		}
		return new Intent().setClassName(context, activity).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	}

	public static void skipSelfSetting(String name) {
		Intent intent = getSettingIntent(name);
		if (intent != null) {
			context.startActivity(intent);
		}
	}

	// 插件的电池通知状态, 键为设置画面的类名: -1 未设, 0 关, 1 开
	public static int getWidgetStatusA(String key) {
		return getIntData(key);
	}

	public static void setWidgetStatus(String key, int v) {
		setIntData(key, v);
	}

	// 设置画面一侧: 其包名加 SettingActivity 即插件所读的键
	public static int getWidgetStatus(String name) {
		// The key is the name plus .SettingActivity: pkg.a reads pkg.a.SettingActivity through
		// getWidgetStatusA.
		return getWidgetStatusA(name + ".SettingActivity");
	}

	public static void toggleWidgetBatteryManage(String name) {
		// Any value other than 1, including an unset -1, becomes 1.
		setWidgetStatus(name + ".SettingActivity", getWidgetStatus(name) == 1 ? 0 : 1);
	}

	// 请插件重画
	public static void UpdateFace() {
		// The action is this package's name plus .update.face, so only receivers registered for
		// that exact action react.
		context.sendBroadcast(new Intent(context.getPackageName() + ".update.face"));
	}

	public static int getRId(String name) {
		// Returns 0 when no resource of that name exists, as getIdentifier does.
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int getDrawable(String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}

	// ---------------------------------------------------------------- 推送: 0 关, 1 开, 2 注册中, 3 注销中

	public static int getZGGSMServerStatus() {
		return getIntData("ZGGSM_SERVER_STATUS");
	}

	public static void setZGGSMServerStatus(int s) {
		setIntData("ZGGSM_SERVER_STATUS", s);
	}

	public static void registerZGGSMServer() {
		// The status becomes 1 only when register reports success; otherwise it keeps whatever
		// toggleZGGCM set, such as 2.
		if (ZGPushServer.register(context, context.getPackageName())) {
			setZGGSMServerStatus(1);
		}
	}

	public static void unregisterZGGSMServer() {
		if (ZGPushServer.unregister(context, context.getPackageName())) {
			setZGGSMServerStatus(0);
		}
	}

	public static void toggleZGGCM() {
		int s = getZGGSMServerStatus();
		// On or registering (1, 2) moves to unregistering (3) and unregisters; off, unregistering
		// or unset (0, 3, -1) moves to registering (2) and registers.
		if (s == 1 || s == 2) {
			setZGGSMServerStatus(3);
			unregisterZGGSMServer();
		} else {
			setZGGSMServerStatus(2);
			registerZGGSMServer();
		}
	}

	public static int getGSMServerStatus() {
		return getIntData("GSM_SERVER_STATUS");
	}

	public static void registerGSMServer() {
		// Same scheme as above, but under the fixed name gsm and its own stored key.
		if (ZGPushServer.register(context, "gsm")) {
			setIntData("GSM_SERVER_STATUS", 1);
		}
	}

	public static void unregisterGSMServer() {
		if (ZGPushServer.unregister(context, "gsm")) {
			setIntData("GSM_SERVER_STATUS", 0);
		}
	}
}
