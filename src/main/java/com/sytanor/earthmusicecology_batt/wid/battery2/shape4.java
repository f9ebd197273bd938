/*
 * Defines one closed five-point contour tracing a 40-unit square from the origin, (0,0) to (0,40)
 * to (40,40) to (40,0) and back, filled with opaque black and given to the zContour base with
 * Utils.ratio; the other overrides only forward.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape4 extends zContour {

	public shape4() {
		super();
		// All five arrays hold one row of five entries, indexed in step; the last point repeats
		// the first so the path closes.
		float[][] pointX = { { 0, 0, 40, 40, 0,} };
		float[][] pointY = { { 0, 40, 40, 0, 0,} };
		boolean[][] lineStyle = { { true, true, true, true, true,} };
		float[][][] ctr1 = { { {0, 20, 40 }, {0, 0, 0, }, {40, 20, 0, },
				{40, 40, 40 }, {0, 20, 40 }, } };
		float[][][] ctr2 = { { {0, 0, 0 }, {40, 20, 0 }, {40, 40, 40 },
				{0, 20, 40 }, {0, 0, 0, }, } };
		int color[] = new int[] { 0xFF000000, };
		// Width and height go in as 0; the call runs through the forwarding override below.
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
