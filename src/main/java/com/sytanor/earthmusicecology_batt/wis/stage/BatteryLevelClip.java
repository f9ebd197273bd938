/*
 * Single-frame clip that draws one shape10 child and, on every logic tick while on frame 1, moves
 * its parent clip to a frame chosen from Phone.battery_status and Phone.battery_level. The
 * constructor builds the child before init so that init can configure it. logic runs the frame
 * script, then the inherited logic, then steps the child to this clip's current frame. paint and
 * maskPaint reach the child only while this clip is visible, and the child's alpha is scaled by
 * the value passed in.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryLevelClip extends zMovieClip {
	/**
	 * Reads root._root once, when the object is constructed, so a later change to root._root is
	 * not seen through this field.
	 */
	public root _root = root._root;
	//Shape
	shape10 shape;
	public BatteryLevelClip() {
		_totalframes = 1;
		CID = 98716; 
		// createShape must run before init, because init sets defFlag on the shape and calls its
		// init; in the other order shape would still be null.
		createShape();
		init();
	}
	public void createShape() {
		int[] shape1_frm = new int[] 							{1};
		float [][] shape1_mx = new float[][] 					{{1f, 0f, 10f, 0f, 1f, 10f, 0f, 0f, 1f}};
		int[] shape1_alf = new int[] 							{255};
		shape = new shape10();
		shape.FormatFrame(shape1_frm, shape1_mx, shape1_alf);
		shape._parent = this;
	}
	// do initial before the movie clip running
	public void init() {
		shape.defFlag = 3;
		shape.init();		
		super.init();
	}
	public void setFlag(int fl) {
		super.setFlag(fl);
	}
	// the script running before the movie clip running
	public void script() {
		switch (_currentframe) {
			case 1:
				updateBatteryFrame();
			break;
			default:
			break;
		}
	}
	public int logic(int tFrame, float RATIO) {
		// The script runs before the inherited logic, so the parent's frame is already updated
		// when this clip advances; logicG skips the script and never updates the parent.
		script();
		int re = super.logic(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;	
	}	
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			// Integer scaling, e.g. alpha 128 with al 128 gives 16384/255 = 64.
			shape.paint(Can,alpha*al/255);				
		}
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);			
	}
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if (visible) {
			// The child gets the inherited maskMx, not the m argument, which goes only to the
			// inherited maskPaint.
			shape.maskPaint(Can,maskMx);			
		}
		
	}	
	// status 2, 3 or 4: frame for the battery level; status 5: frame 101; otherwise frame 1
	public void updateBatteryFrame() {
		if (Phone.battery_status == 3 || Phone.battery_status == 2 || Phone.battery_status == 4) {			
			if (Phone.battery_level <=100) {
				// Level 57 goes to frame 58 and level 100 to frame 101, the same frame status 5
				// selects.
				this._parent.gotoAndStop(Phone.battery_level+1);
			}else {
				// Levels above 100 fall back to frame 1, as do unlisted statuses below.
				this._parent.gotoAndStop(1);
			}
		}else if (Phone.battery_status == 5) {
			this._parent.gotoAndStop(101);
		}else {
			this._parent.gotoAndStop(1);
		}
	}
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}
		super.onTouchEvent(event);
	}
}
