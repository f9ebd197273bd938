/*
 * Base for background weather lookups: it holds the coordinates and the StatusListener to notify,
 * and gives subclasses getCityConnection(), a blocking HTTP GET meant for doInBackground. The
 * constructor without coordinates leaves latitude and longitude at 0.0, for subclasses that query
 * by region instead.
 */
package cn.zg.graph.libs;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
import org.apache.http.util.EntityUtils;

/**
 * 天气任务的基类：位置、回调和 HTTP 取数
 */
public abstract class WeatherTask extends AsyncTask<Object, Object, Boolean> {
	// OpenWeatherMap 的 APPID（占位，真正的 key 不在项目里）
	public static String[] WEATHER_API_KEY = { "OPENWEATHERMAP_API_KEY" };

	protected double latitude;
	protected double longitude;
	protected StatusListener listener;

	public WeatherTask(double _latitude, double _longitude, StatusListener _listener) {
		latitude = _latitude;
		longitude = _longitude;
		listener = _listener;
	}

	public WeatherTask(StatusListener _listener) {
		listener = _listener;
	}

	// GET url，返回应答内容。只注册 http：httpclient 的 SSL 类与 Android 自带的同名旧类冲突
	public String getCityConnection(String url) throws IOException {
		// A new client is built for every call and closed in finally, so no connection is reused
		// between requests.
		CloseableHttpClient client = HttpClients.custom().setConnectionManager(new BasicHttpClientConnectionManager(
				RegistryBuilder.<ConnectionSocketFactory> create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build()))
				.build();
		try {
			CloseableHttpResponse response = client.execute(new HttpGet(url));
			// The body is decoded as UTF-8; an IOException from execute or from reading the body
			// propagates to the caller.
			return EntityUtils.toString(response.getEntity(), "UTF-8");
		} finally {
			client.close();
		}
	}
}
