/*
 * Builds a 12-frame clip from one level child that is present on every frame and four segment
 * children, each tied to a run of frames, and passes logic, painting, masking and touch on to all
 * five. The level child is a BatteryLevelClip whose frame script calls gotoAndStop on this clip,
 * so the battery reading decides which frame, and so which segment, is shown. Each logic tick runs
 * this clip's script, advances the base clip, then passes the current frame to every child.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryFrameClipA extends zMovieClip {

	public root _root = root._root;
	BatteryLevelClip iconClip;
	BatteryIconA segmentZero;
	BatteryIconB segmentOne;
	BitmapClip10 segmentTwo;
	BitmapClip11 segmentThree;

	public BatteryFrameClipA()
	{
		this._totalframes = 12;
		this.CID = 98756;
		createIcon();
		createSegmentZero();
		createSegmentOne();
		createSegmentTwo();
		createSegmentThree();
		this.init();
	}

	public void createIcon()
	{
		// One entry per parent frame; the level child is marked on all 12, so it stays present on
		// whichever frame updateLevelFrame picks.
		int[] frames = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
		// Unit scale with offsets of about -40 on x and 5 on y, while the four segments use zero
		// offsets.
		float[][] m = {{1.0F, 0.0F, -39.999F, 0.0F, 1.0F, 5.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.iconClip = new BatteryLevelClip();
		this.iconClip.FormatFrame(frames, m, l);
		this.iconClip._parent = this;
	}

	public void createSegmentZero()
	{
		// Marked for frames 2 to 4, which updateLevelFrame picks for levels of 20 or less; no
		// segment is marked on frame 1.
		int[] frames = {0, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.segmentZero = new BatteryIconA();
		this.segmentZero.FormatFrame(frames, m, l);
		this.segmentZero._parent = this;
	}

	public void createSegmentOne()
	{
		// Frames 5 to 7, chosen for levels 21 to 50.
		int[] frames = {0, 0, 0, 0, 1, 1, 1, 0, 0, 0, 0, 0};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.segmentOne = new BatteryIconB();
		this.segmentOne.FormatFrame(frames, m, l);
		this.segmentOne._parent = this;
	}

	public void createSegmentTwo()
	{
		// Frames 8 to 10, chosen for levels 51 to 80.
		int[] frames = {0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 0, 0};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.segmentTwo = new BitmapClip10();
		this.segmentTwo.FormatFrame(frames, m, l);
		this.segmentTwo._parent = this;
	}

	public void createSegmentThree()
	{
		// Frames 11 and 12, chosen for levels 81 to 100 and for status 5.
		int[] frames = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.segmentThree = new BitmapClip11();
		this.segmentThree.FormatFrame(frames, m, l);
		this.segmentThree._parent = this;
	}

	@Override
	public void init() {
		this.iconClip.defFlag = 0;
		this.iconClip.init();
		this.segmentZero.defFlag = 0;
		this.segmentZero.init();
		this.segmentOne.defFlag = 0;
		this.segmentOne.init();
		this.segmentTwo.defFlag = 0;
		this.segmentTwo.init();
		this.segmentThree.defFlag = 0;
		this.segmentThree.init();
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
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		// Children receive the frame only after the base advance, so each one works from the frame
		// this tick settles on.
		this.iconClip.logic(this._currentframe, RATIO);
		this.segmentZero.logic(this._currentframe, RATIO);
		this.segmentOne.logic(this._currentframe, RATIO);
		this.segmentTwo.logic(this._currentframe, RATIO);
		this.segmentThree.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO)
	{
		int re = super.logicG(tFrame, RATIO);
		this.iconClip.logic(this._currentframe, RATIO);
		this.segmentZero.logic(this._currentframe, RATIO);
		this.segmentOne.logic(this._currentframe, RATIO);
		this.segmentTwo.logic(this._currentframe, RATIO);
		this.segmentThree.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas canvas, int al)
	{
		if (this.visible) {
			initPaint(canvas);
			canvas.save();
			// Drawn back to front, with the segments first and the level child last so it lies
			// over them; every child gets alpha * al / 255.
			this.segmentThree.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.segmentTwo.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.segmentOne.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.segmentZero.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.iconClip.paint(canvas, this.alpha * al / 255);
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
			this.iconClip.maskPaint(canvas, this.maskMx);
			this.segmentZero.maskPaint(canvas, this.maskMx);
			this.segmentOne.maskPaint(canvas, this.maskMx);
			this.segmentTwo.maskPaint(canvas, this.maskMx);
			this.segmentThree.maskPaint(canvas, this.maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (this.visible) {
			// Touch reaches every child only while visible, but it reaches the base clip either
			// way.
			this.iconClip.onTouchEvent(event);
			this.segmentZero.onTouchEvent(event);
			this.segmentOne.onTouchEvent(event);
			this.segmentTwo.onTouchEvent(event);
			this.segmentThree.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
