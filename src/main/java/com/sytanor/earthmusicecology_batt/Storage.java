/*
 * Supplies device-tuned scale and density values, a static map from widget keys to
 * setting-activity class names, and small helpers that query the running services and this
 * package's manifest and install data. The map is filled when the class loads and is then handed
 * by reference to zMovieClip.linklist, so both classes read the same map object.
 */
package com.sytanor.earthmusicecology_batt;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.format.DateFormat;

import cn.zg.graph.libs.zMovieClip;

import java.util.HashMap;
import java.util.List;

public class Storage {
	public static final String ACTION_LOCK_SCREEN = "com.sytanor.earthmusicecology_batt.action.LOCK_SCREEN";
	public static final String ACTION_REGISTER_LOCK_SCREEN = "com.sytanor.earthmusicecology_batt.action.REGISTER_LOCK_SCREEN";
	public static final String ACTION_UNREGISTER_LOCK_SCREEN = "com.sytanor.earthmusicecology_batt.action.UNREGISTER_LOCK_SCREEN";
	public static final String ACTION_SHORT_CUT = "com.sytanor.earthmusicecology_batt.action.ShortCut";
	public static final String ACTION_ALL_WIDGET_UPDATE = "com.sytanor.earthmusicecology_batt.ALL_WIDGET_UPDATA";

	public static boolean isAuthed = false;

	/**
	 * Because the static block assigns this same object to zMovieClip.linklist, any later put here
	 * is also visible through zMovieClip.
	 */
	public static HashMap<String, String> linklist = new HashMap();

	static {
		linklist.put("com.sytanor.earthmusicecology_batt.wid.battery", "com.sytanor.earthmusicecology_batt.wis.stage.SettingActivity");
		linklist.put("com.sytanor.earthmusicecology_batt.wid.battery2", "com.sytanor.earthmusicecology_batt.wis.battery.SettingActivity");
		zMovieClip.linklist = linklist;
	}

	/**
	 * Device models are checked before SDK levels, and each model is lowercased first so that
	 * "IS03" also matches. For example, an unlisted ICS-or-later device gets 1.3, a 3.x device
	 * gets 1.2, and anything older gets 0.95.
	 */
	public static float getWidgetZoom() {
		float ratio = 1.2f;
		if (Build.MODEL.toLowerCase().equals("is03")) {
			ratio = 0.60f;
		} else if (Build.MODEL.toLowerCase().equals("gt-p1000")) {
			ratio = 0.95f;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {// Honeycomb
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {// Ice Cream Sandwich
				ratio = 1.2f;
			} else {
				ratio = 1.3f;
			}
		} else {
			ratio = 0.95f;
		}
		return ratio;
	}

	/**
	 * Follows the same branch order as getWidgetZoom but returns an offset from DefDensity. For
	 * example, with DefDensity 240, a 3.x device gets 210 and a pre-Honeycomb device gets 180.
	 */
	public static int getDensity() {
		int density = DefDensity;
		if (Build.MODEL.toLowerCase().equals("is03")) {
			density = 280;
		} else if (Build.MODEL.toLowerCase().equals("gt-p1000")) {
			density = 160;
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {// Honeycomb
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {// Ice Cream Sandwich
				density = DefDensity - 30;
			} else {
				density = DefDensity;
			}
		} else {
			density = DefDensity - 60;
		}
		return density;
	}

	/**
	 * Static fields are set in source order, so this field is set after the static block has run.
	 * It holds the density that a fresh 1x1 bitmap reports, which is the default display density.
	 */
	public static int DefDensity = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444).getDensity();

	/**
	 * Only the first 30 running services are examined, and a service matches only when its full
	 * class name is equal to className. An empty list returns false at once.
	 */
	public static boolean isServiceRunning(Context mContext, String className) {
		boolean isRunning = false;
		ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(30);

		if (!(serviceList.size() > 0)) {
			return false;
		}
		for (int i = 0; i < serviceList.size(); i++) {
			if (serviceList.get(i).service.getClassName().equals(className) == true) {
				isRunning = true;
				break;
			}
		}
		return isRunning;
	}

	/**
	 * Reads the manifest meta-data string stored under this key. If the package lookup throws, the
	 * key string itself is returned.
	 */
	public static String getAppOpId(Context mContext) {
		final String ID = "zg_apoid";
		String apoid = ID;
		try {
			ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(),
					PackageManager.GET_META_DATA);
			apoid = appInfo.metaData.getString(ID);
		} catch (PackageManager.NameNotFoundException e1) {
			e1.printStackTrace();
		}
		return apoid;
	}

	/**
	 * Formats the package's first-install timestamp as text. If the package lookup throws, the
	 * fixed default string is returned instead.
	 */
	public static String getFirstInstallTime(Context mContext) {
		long firstInstallTime = 0;
		PackageInfo packageInfo;
		String tims = "2008-08-08 08:08:18";
		try {
			packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(),
					PackageManager.GET_CONFIGURATIONS);
			firstInstallTime = packageInfo.firstInstallTime;
			tims = DateFormat.format("yyyy-MM-dd kk:mm:ss", firstInstallTime).toString();
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return tims;
	}
}
