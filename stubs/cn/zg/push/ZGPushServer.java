/*
 * Stand-in for the maker's push-notification server (the "ZG GSM" service of the GCM era), a host that
 * cannot be had. It takes registrations and unregistrations for this device and keeps them in memory;
 * nothing is ever pushed.
 */
package cn.zg.push;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class ZGPushServer {

	private static final Set<String> registered = new HashSet<String>();

	public static boolean register(Context context, String topic) {
		registered.add(topic);
		Log.i("ZGPushServer", "register " + topic);
		return true;
	}

	public static boolean unregister(Context context, String topic) {
		registered.remove(topic);
		Log.i("ZGPushServer", "unregister " + topic);
		return true;
	}
}
