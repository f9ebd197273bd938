/*
 * A one-frame clip that holds a single vector child, offset 10 units on each axis, and on every
 * logic tick moves its parent clip to a frame chosen from Phone.battery_status and
 * Phone.battery_level. Each tick runs the frame script first, then advances the base clip, then
 * brings the child to the current frame.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryShapeClip36 extends zMovieClip {

	public BatteryShapeClip36() {
		_totalframes = 1;
		CID = 98637;
		// placeShape must run before init, because init writes shape.defFlag and would hit a null
		// shape if the order were swapped.
		placeShape();
		init();
	}

	shape9 shape;
	public root _root = root._root;;

	public void placeShape() {
		int[] depths = { 1 };
		// In the value order of android.graphics.Matrix this is a pure translation by 10 and 10,
		// with no scale or skew.
		float[][] matrices = { { 1.0F, 0.0F, 10.0F, 0.0F, 1.0F, 10.0F, 0.0F,
				0.0F, 1.0F } };
		int[] alphas = { 255 };
		shape = new shape9();
		shape.FormatFrame(depths, matrices, alphas);
		shape._parent = this;
	}

	@Override
	public void init() {
		shape.defFlag = 3;
		shape.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {

		switch (_currentframe) {
		case 1:
			updateBatteryFrame();
			break;
		default:
			;
		}

	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script runs before the base clip advances, so the battery lookup sees the frame the tick
		// started on; logicG never runs it.
		script();

		int re = super.logic(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (this.visible) {
			this.initPaint(Can);
			Can.save();
			
			shape.paint(Can, this.alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (this.visible) {
			shape.maskPaint(Can, this.maskMx);
		}
	}
	
	// Moves the parent clip to the frame for the current battery state:
	// level + 1 for statuses 2, 3 and 4, frame 101 for status 5, else frame 1.
	public void updateBatteryFrame() {
		if (Phone.battery_status == 3 || Phone.battery_status == 2 || Phone.battery_status == 4) {

			// Level 0 gives frame 1, 47 gives frame 48 and 100 gives frame 101, the same frame
			// status 5 uses; a level of 150 falls back to frame 1.
			if (Phone.battery_level <= 100) {
				_parent.gotoAndStop(Phone.battery_level + 1);
			} else {

				_parent.gotoAndStop(1);
			}
		} else {

			if (Phone.battery_status == 5) {

				_parent.gotoAndStop(101);

			} else {

				_parent.gotoAndStop(1);
			}

		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (this.visible) {

		}
		super.onTouchEvent(event);
	}

}
