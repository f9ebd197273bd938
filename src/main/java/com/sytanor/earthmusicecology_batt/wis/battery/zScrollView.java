package com.sytanor.earthmusicecology_batt.wis.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 滚动层: 把滚动与触摸交给其下的SettingView
 */
public class zScrollView extends ScrollView {

	public zScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (Utils.settingView != null) {
			Utils.settingView.onScrollChanged(l, t, oldl, oldt);
		}
	}

	public boolean onTouchEvent(MotionEvent ev) {
		if (Utils.settingView != null) {
			MotionEvent copy = MotionEvent.obtain(ev);
			Utils.settingView.onTouchEvent(copy);
			copy.recycle();
		}
		return super.onTouchEvent(ev);
	}
}
