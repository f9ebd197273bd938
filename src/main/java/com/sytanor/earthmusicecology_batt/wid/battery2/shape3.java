/*
 * Defines one closed five-point contour tracing a 20-unit square, from (20,20) round to (20,20)
 * again, and hands it with one packed color and Utils.ratio to the zContour base; every other
 * override simply forwards to the base.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape3 extends zContour {

	public shape3() {
		super();
		// The five arrays each hold one row of five entries, so they line up index by index, and
		// the last point repeats the first to close the loop.
		float[][] pointX = { { 20, 20, 0, 0, 20} };
		float[][] pointY = { { 20, 0, 0, 20, 20 } };
		boolean[][] lineStyle = { { true, true, true, true, true } };
		float[][][] ctr1 = { { {20, 10, 0 }, {20, 20, 20, }, {0, 10, 20, },
				{0, 0, 0 }, {20, 10, 0 }, } };
		float[][][] ctr2 = { { {20, 20, 20 }, {0, 10, 20 }, {0, 0, 0 },
				{20, 10, 0 }, {20, 20, 20 }, } };
		int color[] = new int[] { -16750849, };
		// The width and height arguments are 0; because the call runs in the constructor, it goes
		// through the forwarding override below.
		FormatSharp(pointX, pointY, lineStyle, ctr1, ctr2, 0, 0, color,
				Utils.ratio);
	}


	@Override
	public void init() {
	}

	@Override
	public void FormatSharp(float[][] pointsX, float[][] pointsY,
			boolean[][] lineStyle, float[][][] pctrl1, float[][][] pctrl2, float gwidth,
			float gheight, int color[], float RATIO) {
		super.FormatSharp(pointsX, pointsY, lineStyle, pctrl1, pctrl2, gwidth,
				gheight, color, RATIO);
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
	}

	@Override
	public void initPaint(Canvas canvas) {
		super.initPaint(canvas);
	}

	@Override
	public int logic(int targetFrame, float axisRATIO) {
		return super.logic(targetFrame, axisRATIO);
	}

	@Override
	public void paint(Canvas canvas, int alpha) {
		super.paint(canvas, alpha);
	}
}
