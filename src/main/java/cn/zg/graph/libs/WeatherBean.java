/*
 * Base class for parsed weather replies. resolveJson parses the text into a JSONObject, passes it
 * to the subclass's mWeatherBean and tracks progress in status. The static ID table folds raw
 * weather ids into brief ids for getBriefID.
 */
package cn.zg.graph.libs;

import android.annotation.SuppressLint;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseSparseArrays")
public abstract class WeatherBean implements Serializable {
	private static final long serialVersionUID = 6869788665956064057L;
	public static final int STATUS_INITIALIZATION = 0;// 初始化
	public static final int STATUS_LOADING = 1;// 加载中
	public static final int STATUS_SUCCESS = 2;// 加载完成
	public static final int STATUS_FAILURE = 3;// 加载失败
	public static final int STATUS_LOCATION_FAILURE = 4;// 定位失败
	public static final int STATUS_NOT_FOUND_CITY = 5;// 未找到对应城市
	public int status = STATUS_INITIALIZATION;
	/**
	 * The static block fills this once; several ids share one brief id, e.g. 803 and 804 both give
	 * 4.
	 */
	public static HashMap<Integer, Integer> ID = null;
	static {
		ID = new HashMap<Integer, Integer>();

		ID.put(800, 1);

		ID.put(801, 2);

		ID.put(802, 3);

		ID.put(803, 4);
		ID.put(804, 4);

		ID.put(200, 5);
		ID.put(201, 5);
		ID.put(202, 5);
		ID.put(210, 5);
		ID.put(211, 5);
		ID.put(212, 5);
		ID.put(221, 5);
		ID.put(230, 5);
		ID.put(231, 5);
		ID.put(232, 5);

		ID.put(300, 6);
		ID.put(301, 6);
		ID.put(302, 6);
		ID.put(310, 6);
		ID.put(311, 6);
		ID.put(312, 6);
		ID.put(321, 6);

		ID.put(520, 6);
		ID.put(521, 6);
		ID.put(522, 6);

		ID.put(500, 7);
		ID.put(501, 7);
		ID.put(502, 7);
		ID.put(503, 7);
		ID.put(504, 7);

		ID.put(511, 8);
		ID.put(600, 8);
		ID.put(601, 8);
		ID.put(602, 8);
		ID.put(611, 8);
		ID.put(621, 8);

		ID.put(701, 9);
		ID.put(711, 9);
		ID.put(721, 9);
		ID.put(731, 9);
		ID.put(741, 9);
		
		ID.put(900, 10);
	    ID.put(901, 11);
	    ID.put(902, 12);
	    ID.put(903, 13);
	    ID.put(904, 14);
	    ID.put(905, 15);
	    ID.put(906, 16);
	}

	public void resolveJson(String json_str) {
		// status stays LOADING while parsing. Any exception from JSONObject or mWeatherBean turns
		// it into FAILURE; otherwise mWeatherBean sets the final value.
		status = STATUS_LOADING;
		try {
			JSONObject jsonObject = new JSONObject(json_str);
			mWeatherBean(jsonObject);
		} catch (JSONException e) {
			e.printStackTrace();
			status = STATUS_FAILURE;
		} catch (Exception e) {
			e.printStackTrace();
			status = STATUS_FAILURE;
		}
	}

	public abstract void mWeatherBean(JSONObject jsonObject)
			throws JSONException;

	public static int getBriefID(int weatherid) {
		Integer briefId = ID.get(weatherid);
		// Unknown ids give 0, e.g. getBriefID(999) is 0 while getBriefID(802) is 3.
		return briefId != null ? briefId : 0;
	}
}
