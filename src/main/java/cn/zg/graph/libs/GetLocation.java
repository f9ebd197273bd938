/*
 * Picks the newest cached fix among the enabled location providers, stores its coordinates in the
 * static Latitude and Longitude, then calls the listener, all synchronously inside the
 * constructor.
 */
package cn.zg.graph.libs;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * 定位：取已开启的定位源中最新的位置，存入 Latitude/Longitude 后回调
 */
public class GetLocation {
	public static double Latitude;
	public static double Longitude;

	public GetLocation(Context context, StatusListener listener) {
		LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Location location = null;
		for (String provider : lm.getProviders(true)) {
			Location l = lm.getLastKnownLocation(provider);
			// Keeps the fix with the latest timestamp; providers with no cached fix are skipped,
			// and failure leaves the old coordinates untouched.
			if (l != null && (location == null || l.getTime() > location.getTime())) {
				location = l;
			}
		}
		if (location == null) {
			listener.failure();
			return;
		}
		Latitude = location.getLatitude();
		Longitude = location.getLongitude();
		listener.success();
	}
}
