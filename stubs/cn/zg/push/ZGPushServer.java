/*
 * Stand-in for the maker's push-notification server (the "ZG GSM" service of the GCM era), a host that
 * cannot be had. It takes registrations and unregistrations for this device and logs them; nothing is
 * ever pushed.
 */
package cn.zg.push;

import android.content.Context;
import android.util.Log;

public class ZGPushServer {

	public static boolean register(Context context, String topic) {
		Log.i("ZGPushServer", "register " + topic);
		return true;
	}

	public static boolean unregister(Context context, String topic) {
		Log.i("ZGPushServer", "unregister " + topic);
		return true;
	}
}
