/*
 * Callback pair through which the location and weather tasks report completion.
 */
package cn.zg.graph.libs;

/**
 * 定位、天气任务完成时的回调
 */
public interface StatusListener {
	void success();

	void failure();
}
