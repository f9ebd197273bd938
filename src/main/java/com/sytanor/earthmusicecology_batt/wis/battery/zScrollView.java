/*
 * Passes every scroll change and touch to the static Utils.settingView first, then lets ScrollView
 * handle them as usual.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

// Scrolls over the SettingView: hands it its scroll and a copy of its touches.
public class zScrollView extends ScrollView {

	public zScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		Utils.settingView.onScrollChanged(l, t, oldl, oldt);
		super.onScrollChanged(l, t, oldl, oldt);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// settingView gets an obtained copy that is recycled as soon as it returns, so it must not
		// hold on to the event. Utils.settingView must be set beforehand, since it is used without
		// a check.
		MotionEvent copy = MotionEvent.obtain(ev);
		Utils.settingView.onTouchEvent(copy);
		copy.recycle();
		return super.dispatchTouchEvent(ev);
	}
}
