/*
 * A SAX handler that turns a weather XML feed into a list of daily forecasts plus one atmosphere
 * and one current-condition record. startDocument sets status to LOADING and empties the forecast
 * list. Each forecast element adds an entry and sets status to SUCCESS, and endDocument turns any
 * other status into FAILURE. The same instance can be passed to several parses. Only the forecast
 * list is cleared between them, so atmosphere and condition keep the values from an earlier parse
 * until the new feed replaces them.
 */
package cn.zg.graph.libs;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class YahooWeatherForecastBean extends DefaultHandler {
	public static final String tag =  "YahooWeatherForecastBean";
	/**
	 * Holds one of the STATUS_* values below; a parse moves it from LOADING to SUCCESS or FAILURE.
	 */
	public int status = 0;
	public static final int STATUS_INITIALIZATION = 0;
	public static final int STATUS_LOADING = 1;
	public static final int STATUS_SUCCESS = 2;
	public static final int STATUS_FAILURE = 3;
	public static final int STATUS_LOCATION_FAILURE = 4;
	public static final int STATUS_NOT_FOUND_CITY = 5;
	public ArrayList<Forecast> forecast = new ArrayList<Forecast>();
	public Atmosphere atmosphere;
	public Condition condition;
	class Forecast {
		public int low;
		public int high;
		public int code;
		public String text;
		/**
		 * The low, high and code attributes must be present and be integers; a missing one gives
		 * parseInt a null and throws NumberFormatException out of the parse.
		 */
		public Forecast (Attributes attributes){
			low = Integer.parseInt(attributes.getValue("low"));
			high = Integer.parseInt(attributes.getValue("high"));
			code = Integer.parseInt(attributes.getValue("code"));
			text = attributes.getValue("text");
		}
		public String toString(){
			String re  = "{";
			re += "low:" + low+",";
			re += "high:" + high+",";
			re += "code:" + code+",";
			re += "text:" + text;
			re += "}";
			return re;
		}
	}
	class Atmosphere {
		public String  humidity;
		public String visibility;
		public String pressure;
		public String rising;
		/**
		 * Values are kept as raw attribute strings; an absent attribute leaves its field null.
		 */
		public Atmosphere (Attributes attributes){
			humidity = attributes.getValue("humidity");
			visibility = attributes.getValue("visibility");
			pressure = attributes.getValue("pressure");
			rising = attributes.getValue("rising");
		}
		public String toString(){
			String re  = "{";
			re += "humidity:" + humidity+",";
			re += "visibility:" + visibility+",";
			re += "pressure:" + pressure+",";
			re += "rising:" + rising;
			re += "}";
			return re;
		}
	}
	class Condition {
		public int code;
		public int temp;
		public String text;
		public Condition (Attributes attributes){
			code = Integer.parseInt(attributes.getValue("code"));
			temp = Integer.parseInt(attributes.getValue("temp"));
			text = attributes.getValue("text");
		}
		public String toString(){
			String re  = "{";
			re += "low:" + temp+",";
			re += "code:" + code+",";
			re += "text:" + text;
			re += "}";
			return re;
		}
	}
	@Override
	public void endDocument() throws SAXException {
		// Success requires at least one forecast element; a feed with only condition or atmosphere
		// elements ends as FAILURE.
		if(this.status!=STATUS_SUCCESS){
			this.status = STATUS_FAILURE;
		}
		super.endDocument();
	}
	@Override
	public void startDocument() throws SAXException {
		// Resetting here lets one bean be reused: the previous parse's forecasts would otherwise
		// be appended to.
		this.status = STATUS_LOADING;
		forecast.clear();
		
		super.startDocument();
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		
		// localName is filled in only when the parser is namespace-aware, which the task below
		// turns on; without that, no element would match.
		if( "forecast".equals(localName) ){
			forecast.add(new Forecast(attributes));
			this.status = STATUS_SUCCESS;
		}
		else if( "atmosphere".equals(localName) ){
			atmosphere = new Atmosphere(attributes);
		}
		else if( "condition".equals(localName)  ){
			condition = new Condition(attributes);
		}
		
		super.startElement(uri, localName, qName, attributes);
	}
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
	}
	/**
	 * Call only after a parse that produced both a condition and an atmosphere element, since both
	 * are dereferenced here.
	 */
	public String toString(){
		String re  = "{";
		re += "forecast:"+forecast.toString()+",";
		re += "condition:"+condition.toString()+",";
		re += "atmosphere:"+atmosphere.toString();
		re += "}";
		return re;
	} 
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
	}
	
}
