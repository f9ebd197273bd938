/*
 * Wraps one child shape in a single-frame clip and passes frame updates, painting and masking on
 * to it. On each logic tick the frame script runs before the base clip advances, and it reads the
 * stored "battbg22" value to move the parent clip to a saved frame.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryBackgroundClip extends zMovieClip {

	public root _root = root._root;
	shape1 backgroundShape;

	public BatteryBackgroundClip()
	{
		this._totalframes = 1;
		this.CID = 98755;
		createShape();
		this.init();
	}

	public void createShape()
	{
		int[] frames = {1};
		// Nine values in the row order of a 3x3 affine matrix: unit scale, no skew, offsets of 20
		// on both axes.
		float[][] m = {{1.0F, 0.0F, 20.0F, 0.0F, 1.0F, 20.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.backgroundShape = new shape1();
		this.backgroundShape.FormatFrame(frames, m, l);
		this.backgroundShape._parent = this;
	}

	@Override
	public void init() {
		this.backgroundShape.defFlag = 3;
		this.backgroundShape.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script()
	{
		switch (this._currentframe) {
		case 1:
			toggleBackground();
			break;
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// The script runs before the base advance, so any parent jump from toggleBackground
		// happens before this clip's shape is updated; logicG skips the script entirely.
		script();
		int re = super.logic(tFrame, RATIO);
		this.backgroundShape.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO)
	{
		int re = super.logicG(tFrame, RATIO);
		this.backgroundShape.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas canvas, int al)
	{
		if (this.visible) {
			initPaint(canvas);
			canvas.save();
			// The child's alpha is this clip's alpha scaled by the incoming one with integer
			// division, e.g. 128 * 128 / 255 gives 64.
			this.backgroundShape.paint(canvas, this.alpha * al / 255);
		}
		super.paint(canvas, al);
	}

	@Override
	public void initPaint(Canvas canvas)
	{
		super.initPaint(canvas);
	}

	@Override
	public void maskPaint(Canvas canvas, Matrix m)
	{
		super.maskPaint(canvas, m);
		if (this.visible) {
			this.backgroundShape.maskPaint(canvas, this.maskMx);
		}
	}

	// Stores frame 1 on first run, otherwise shows the saved background frame.
	public void toggleBackground()
	{
		// Reading -1 makes this call write 1 and skip the jump, so the parent moves only on a
		// later call that reads a stored value other than -1.
		if (getIntData("battbg22") == -1) {
			setIntData("battbg22", 1);
		}
		else {
			this._parent.gotoAndStop(getIntData("battbg22"));
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (this.visible) {}
		super.onTouchEvent(event);
	}
}
