/*
 * An Android AsyncTask that downloads the weather feed for one location id and parses it into the
 * bean given as the first execute argument. The outcome goes to the StatusListener from the worker
 * thread, because doInBackground does not run on the UI thread. The listener hears success only
 * when the bean ends with STATUS_SUCCESS. A feed with no forecasts, or any caught exception, gives
 * failure.
 */
package cn.zg.graph.libs;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.client.ClientProtocolException;
import org.xml.sax.SAXException;

public class YahooWeatherForecastTask extends AsyncTask<Object, Object, Boolean> {
	
	public static final String tag =  "YahooWeatherForecastTask";
	
    /**
     * The single %s is replaced by the id passed to the constructor.
     */
    public static String WEATHER_URL = "http://weather.yahooapis.com/forecastrss?w=%s&u=c";
    String CityWoeid = null;
    StatusListener listener;
    
    public YahooWeatherForecastTask(String woeid, StatusListener _listener) {
    	this.CityWoeid = woeid;
    	this.listener = _listener;
    }
    
	@Override
	protected Boolean doInBackground(Object... params) {
		try {
			// params[0] must be a YahooWeatherForecastBean; any other type throws
			// ClassCastException, which is not caught here.
			YahooWeatherForecastBean yahooWForecast = (YahooWeatherForecastBean) params[0];
			SAXParserFactory saxparserfactory = SAXParserFactory.newInstance();
			saxparserfactory.setNamespaceAware(true);
			SAXParser saxparser = saxparserfactory.newSAXParser();
			String url = String.format(YahooWeatherForecastTask.WEATHER_URL, this.CityWoeid);
			Log.v(tag, url);
			// SAXParser.parse(String, handler) opens the URL itself, so the network request
			// happens here on the worker thread.
			saxparser.parse(url, yahooWForecast);
			
			if( yahooWForecast.status==YahooWeatherForecastBean.STATUS_SUCCESS ){
				Log.i(tag, yahooWForecast.toString());
				listener.success();
			}
			else listener.failure();
			// true means the parse ran without an exception, even when the listener was told of
			// failure because no forecast was found.
			return true;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		// Reached only after one of the caught exceptions, so each run calls the listener exactly
		// once.
		listener.failure();
		return false;
	}
}
