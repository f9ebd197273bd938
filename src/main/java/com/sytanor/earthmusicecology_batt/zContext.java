/*
 * Application subclass that runs app-wide setup when the process starts. onCreate publishes the
 * instance as a singleton and as zMovieClip.context, sends the shortcut broadcast and syncs the
 * server registration state. It then fills BeanMap with ids mapped to activity classes and
 * registers the skip and weather receivers. The weather receiver calls setWeatherAlarm again each
 * time it fires, so one alarm an hour apart keeps recurring.
 */
package com.sytanor.earthmusicecology_batt;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zWunWeather;

import com.sytanor.earthmusicecology_batt.sht.scene.SettingActivity;
import com.sytanor.earthmusicecology_batt.wid.battery.WidgetReceiver;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class zContext extends Application {

	public static final String tag = "zContext";

	public static final String WEATHER_ALARM = "com.sytanor.earthmusicecology_batt.Weather.Update";

	/**
	 * Re-arms the alarm on every delivery, which is what keeps the hourly cycle going.
	 */
	public BroadcastReceiver weather_receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("zContext", intent.getAction());
			zWunWeather wunweather = new zWunWeather();
			setWeatherAlarm();
		}
	};

	public BroadcastReceiver zg_gcm_receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			Log.i("zContext", intent.getAction());
		}
	};

	/**
	 * Set in onCreate, so getInstance returns null before the application has been created.
	 */
	private static zContext instance;

	public static zContext getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		instance = this;
		zMovieClip.context = instance;
		Intent i = new Intent(Storage.ACTION_SHORT_CUT);
		sendBroadcast(i);

		checkZGGSMServer();

		super.onCreate();
		
		// Clearing first keeps the map to exactly these entries. Type 1 entries carry both a core
		// class and an ext class, while type 2 entries carry only a core class.
		BeanMap.clear();
		BeanMap.put(1004, new BeanContent(2, SettingActivity.class, null));
		BeanMap.put(1005, new BeanContent(1, WidgetReceiver.class, com.sytanor.earthmusicecology_batt.wis.stage.SettingActivity.class));
		BeanMap.put(1006, new BeanContent(1, com.sytanor.earthmusicecology_batt.wid.battery2.WidgetReceiver.class, com.sytanor.earthmusicecology_batt.wis.battery.SettingActivity.class));
		
		BeanMap.put(1007, new BeanContent(2, com.sytanor.earthmusicecology_batt.wid.battery2.WidgetReceiver.class, null));
		BeanMap.put(1008, new BeanContent(2, com.sytanor.earthmusicecology_batt.wid.battery2.WidgetReceiver.class, null));
		
		IntentFilter filterskip = new IntentFilter();
		// The actions are prefixed with the package name, and skipActivity compares against these
		// exact strings.
		filterskip.addAction(getPackageName() + ".SkipCoreActivity");
		filterskip.addAction(getPackageName() + ".SkipExtActivity");
		registerReceiver(skipActivity, filterskip);
		registerReceiver(weather_receiver, new IntentFilter(WEATHER_ALARM));
		setWeatherAlarm();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	public void setWeatherAlarm() {
		AlarmManager alarms = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Sets a single wakeup alarm one hour ahead. Each call uses the same request code and
		// action, so it matches the same PendingIntent and replaces the pending alarm rather than
		// adding a second one.
		PendingIntent rtcIntent = PendingIntent.getBroadcast(this, 0, new Intent(WEATHER_ALARM), 1);
		Date t = new Date();
		t.setTime(System.currentTimeMillis() + 60 * 60 * 1000);
		alarms.set(AlarmManager.RTC_WAKEUP, t.getTime(), rtcIntent);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	public static HashMap<Integer, BeanContent> BeanMap = new HashMap<Integer, BeanContent>();

	/**
	 * Pairs a numeric type with the core and ext activity classes that skipActivity launches.
	 */
	class BeanContent {
		int type = 0;
		Class coreClassName = null;
		Class extClassName = null;

		public BeanContent(int _type, Class _coreClassName, Class _extClassName) {
			type = _type;
			coreClassName = _coreClassName;
			extClassName = _extClassName;
		}
	}

	public BroadcastReceiver skipActivity = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing "cid" reads as 0 and is ignored. An unknown id, or an entry with no core
			// class, also does nothing.
			int cid = intent.getExtras().getInt("cid");
			if (cid == 0)
				return;
			BeanContent ben = BeanMap.get(cid);
			if (ben == null || ben.coreClassName == null) {
				return;
			}
			if (intent.getAction().equals(context.getPackageName() + ".SkipCoreActivity")) {
				Intent i = new Intent(context, ben.coreClassName);
				// NEW_TASK is needed because the activity is started from a non-activity context.
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			} else if (intent.getAction().equals(context.getPackageName() + ".SkipExtActivity")) {
				Intent i = new Intent(context, ben.extClassName);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
			}
		}
	};

	public void checkGSMServer() {
		// A status of -1 leaves registration unchanged, 1 registers, and any other value
		// unregisters.
		if (zMovieClip.getGSMServerStatus() != -1) {
			if (zMovieClip.getGSMServerStatus() == 1) {
				zMovieClip.registerGSMServer();
			} else {
				zMovieClip.unregisterGSMServer();
			}
		}
	}

	public void checkZGGSMServer() {

		// A status of -1 is only set to 1 here, with no registration on this call. Statuses 0 and
		// 3 unregister, 1 and 2 register, and any other value does nothing.
		if (zMovieClip.getZGGSMServerStatus() == -1) {
			zMovieClip.setZGGSMServerStatus(1);
		} else if (zMovieClip.getZGGSMServerStatus() == 0 || zMovieClip.getZGGSMServerStatus() == 3) {
			zMovieClip.unregisterZGGSMServer();
		} else if (zMovieClip.getZGGSMServerStatus() == 1 || zMovieClip.getZGGSMServerStatus() == 2) {
			zMovieClip.registerZGGSMServer();
		}

	}

	/**
	 * Returns the SIM operator code, or an empty string if the lookup throws.
	 */
	public String queryTelInfo() {
		String info = "";
		try {
			TelephonyManager tm = (TelephonyManager) getApplicationContext().getSystemService(
					Context.TELEPHONY_SERVICE);
			info = tm.getSimOperator();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return info;
	}

	public void ShortcutGirldeco(Context context, String url, int icon_id) {
		// Builds the launcher install-shortcut broadcast, wrapping a VIEW intent for url with a
		// fixed label and the given icon resource. The "duplicate" extra set to false asks the
		// launcher not to add a second copy.
		Intent intent = new Intent();
		intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri browserUrl = Uri.parse(url);
		i.setData(browserUrl);
		intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, i);
		intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "Girls Deco");

		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(context, icon_id);

		intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);

		intent.putExtra("duplicate", false);
		context.sendBroadcast(intent);
	}

	/**
	 * Returns true as soon as any launcher activity belongs to packageName.
	 */
	public boolean queryAppInfo(String packageName) {
		boolean returns = false;
		PackageManager pm = getPackageManager(); // 获得PackageManager对象
		// 通过查询，获得所有ResolveInfo对象.
		Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
		mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		// 通过getPackageManager()的queryIntentActivities方法遍历

		List<ResolveInfo> resolveInfos = pm.queryIntentActivities(mainIntent, 0);
		Collections.sort(resolveInfos, new ResolveInfo.DisplayNameComparator(pm));
		for (ResolveInfo reInfo : resolveInfos) {
			if (reInfo.activityInfo.packageName.equals(packageName)) { // 获得包名
				returns = true;
				break;
			}
		}

		return returns;
	}

}
