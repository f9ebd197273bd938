/*
 * Static table that turns a prefecture name, as saved under default_weather, into the country/city
 * query taken by the region constructor of WeatherWunForecastTask. Its 47 entries are put once
 * when the class loads, each mapping a prefecture to one of its cities.
 */
package cn.zg.graph.libs;

import java.util.HashMap;

/**
 * Has no instance state; the public regional_ID map is mutable, so any caller can add or replace
 * entries at run time.
 */
public class WeatherWunBean {
	// "default_weather" 里存的地区名 → Wunderground 的查询
	public static HashMap<String, String> regional_ID = new HashMap<String, String>();
	static {
		// Keys drop the 都/道/府/県 suffix, so 東京都 finds nothing and get returns null; 東京 gives
		// Japan/Tokyo, which the task places between its forecast path and .json.
		regional_ID.put("北海道", "Japan/Sapporo");
		regional_ID.put("青森", "Japan/Aomori");
		regional_ID.put("岩手", "Japan/Morioka");
		regional_ID.put("宮城", "Japan/Sendai");
		regional_ID.put("秋田", "Japan/Akita");
		regional_ID.put("山形", "Japan/Yamagata");
		regional_ID.put("福島", "Japan/Fukushima");
		regional_ID.put("茨城", "Japan/Mito");
		regional_ID.put("栃木", "Japan/Utsunomiya");
		regional_ID.put("群馬", "Japan/Maebashi");
		regional_ID.put("埼玉", "Japan/Saitama");
		regional_ID.put("千葉", "Japan/Chiba");
		regional_ID.put("東京", "Japan/Tokyo");
		regional_ID.put("神奈川", "Japan/Yokohama");
		regional_ID.put("新潟", "Japan/Niigata");
		regional_ID.put("富山", "Japan/Toyama");
		regional_ID.put("石川", "Japan/Kanazawa");
		regional_ID.put("福井", "Japan/Fukui");
		regional_ID.put("山梨", "Japan/Kofu");
		regional_ID.put("長野", "Japan/Nagano");
		regional_ID.put("岐阜", "Japan/Gifu");
		regional_ID.put("静岡", "Japan/Shizuoka");
		regional_ID.put("愛知", "Japan/Nagoya");
		regional_ID.put("三重", "Japan/Tsu");
		regional_ID.put("滋賀", "Japan/Otsu");
		regional_ID.put("京都", "Japan/Kyoto");
		regional_ID.put("大阪", "Japan/Osaka");
		regional_ID.put("兵庫", "Japan/Kobe");
		regional_ID.put("奈良", "Japan/Nara");
		regional_ID.put("和歌山", "Japan/Wakayama");
		regional_ID.put("鳥取", "Japan/Tottori");
		regional_ID.put("島根", "Japan/Matsue");
		regional_ID.put("岡山", "Japan/Okayama");
		regional_ID.put("広島", "Japan/Hiroshima");
		regional_ID.put("山口", "Japan/Yamaguchi");
		regional_ID.put("徳島", "Japan/Tokushima");
		regional_ID.put("香川", "Japan/Takamatsu");
		regional_ID.put("愛媛", "Japan/Matsuyama");
		regional_ID.put("高知", "Japan/Kochi");
		regional_ID.put("福岡", "Japan/Fukuoka");
		regional_ID.put("佐賀", "Japan/Saga");
		regional_ID.put("長崎", "Japan/Nagasaki");
		regional_ID.put("熊本", "Japan/Kumamoto");
		regional_ID.put("大分", "Japan/Oita");
		regional_ID.put("宮崎", "Japan/Miyazaki");
		regional_ID.put("鹿児島", "Japan/Kagoshima");
		regional_ID.put("沖縄", "Japan/Naha");
	}
}
