/*
 * Maps the phone's battery status and level onto a frame number of its parent clip. It is a
 * single-frame clip holding one shape at offsets 10, 10. On each logic tick it runs
 * updateLevelFrame from its frame script before the base clip advances, then updates the shape;
 * logicG skips that script.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryLevelClip extends zMovieClip {

	public root _root = root._root;
	shape2 levelShape;

	public BatteryLevelClip()
	{
		this._totalframes = 1;
		this.CID = 98759;
		createLevelShape();
		this.init();
	}

	public void createLevelShape()
	{
		int[] frames = {1};
		// Unit scale, no skew, offsets of 10 on both axes.
		float[][] m = {{1.0F, 0.0F, 10.0F, 0.0F, 1.0F, 10.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelShape = new shape2();
		this.levelShape.FormatFrame(frames, m, l);
		this.levelShape._parent = this;
	}

	@Override
	public void init() {
		this.levelShape.defFlag = 3;
		this.levelShape.init();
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
			updateLevelFrame();
			break;
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		this.levelShape.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO)
	{
		int re = super.logicG(tFrame, RATIO);
		this.levelShape.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas canvas, int al)
	{
		if (this.visible) {
			initPaint(canvas);
			canvas.save();
			// As in the frame clips, the shape gets alpha * al / 255, e.g. 255 and 128 give 128.
			this.levelShape.paint(canvas, this.alpha * al / 255);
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
			this.levelShape.maskPaint(canvas, this.maskMx);
		}
	}

	// Moves the parent clip to the frame matching the battery status and level.
	public void updateLevelFrame()
	{
		// Statuses 2, 3 and 4 pick a frame from the level in steps of 10: a level from 1 to 100
		// gives ceil(level / 10) + 2, so 35 gives 6 and 100 gives 12. A level of 0 or below gives
		// 2, and a level above 100 gives 1.
		if ((Phone.battery_status == 3) || (Phone.battery_status == 2) || (Phone.battery_status == 4))
		{
			if (Phone.battery_level <= 0) {
				this._parent.gotoAndStop(2);
			}
			else if (Phone.battery_level <= 10) {
				this._parent.gotoAndStop(3);
			}
			else if (Phone.battery_level <= 20) {
				this._parent.gotoAndStop(4);
			}
			else if (Phone.battery_level <= 30) {
				this._parent.gotoAndStop(5);
			}
			else if (Phone.battery_level <= 40) {
				this._parent.gotoAndStop(6);
			}
			else if (Phone.battery_level <= 50) {
				this._parent.gotoAndStop(7);
			}
			else if (Phone.battery_level <= 60) {
				this._parent.gotoAndStop(8);
			}
			else if (Phone.battery_level <= 70) {
				this._parent.gotoAndStop(9);
			}
			else if (Phone.battery_level <= 80) {
				this._parent.gotoAndStop(10);
			}
			else if (Phone.battery_level <= 90) {
				this._parent.gotoAndStop(11);
			}
			else if (Phone.battery_level <= 100) {
				this._parent.gotoAndStop(12);
			}
			else {
				this._parent.gotoAndStop(1);
			}
		} else if (Phone.battery_status == 5) {
			this._parent.gotoAndStop(12);
		}
		else
			this._parent.gotoAndStop(1);
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (this.visible) {}
		super.onTouchEvent(event);
	}
}
