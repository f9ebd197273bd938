package cn.zg.graph.libs;

import com.google.analytics.tracking.android.EasyTracker;
import com.google.analytics.tracking.android.MapBuilder;

/**
 * Thin wrapper that sends Google Analytics events through EasyTracker.
 */
public class GA {
	
	/**
	 * 发送GA事件
	 * 
	 * @param category
	 *            类别
	 * @param action
	 *            动作
	 * @param label
	 *            标签
	 */
	public static void sendAction(String category, String action, String label) {

		// Takes its context from zMovieClip.context; the event value is always passed as null.
		EasyTracker easyTracker = EasyTracker
				.getInstance(zMovieClip.context);
		/**
		 * 其中 GoogleAnalytics定义事件时的一些基本参数．分别包括以下四个事件属性 Category , Action , Lable ,
		 * value– Category: 表示用户的事件类别 (一般分廣告/非廣告);可依個人app 自行決定贵方 Action
		 * :表示进行的动作(該事件) Label :表示动作标签 value：此事件统计中的额外价值
		 */
		easyTracker.send(MapBuilder.createEvent(category, // Event
																	// Category
				action, // Event Action
				label, // Event Label
				null).build());
	}
}
