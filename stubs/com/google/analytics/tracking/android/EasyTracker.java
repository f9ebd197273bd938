/*
 * Stand-in for the Google Analytics v3 SDK's EasyTracker, which is not served: an analytics service is not
 * rebuilt. It logs each event it is sent as category/action/label (tag "EasyTracker").
 */
package com.google.analytics.tracking.android;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

public class EasyTracker {

	private static EasyTracker instance;

	public static EasyTracker getInstance(Context context) {
		if (instance == null) {
			instance = new EasyTracker();
		}
		return instance;
	}

	public void send(Map<String, String> params) {
		// Only logs, while the SDK queues the hit for Google Analytics.
		Log.i("EasyTracker", TextUtils.join("/", params.values()));
	}
}
