/*
 * Clip with no drawn children that, on each logic tick while on frame 1, sets its parent's frame
 * from a widget status looked up by this clip's name. It sets neither _totalframes nor CID, so
 * both keep whatever the inherited code gives them. logicG skips the script, so only logic updates
 * the parent. Painting, masking and touch handling go to the inherited code.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class WidgetToggleClip extends zMovieClip {
	/**
	 * Reads root._root once, at construction.
	 */
	public root _root = root._root;
	public WidgetToggleClip() {
		init();
	}
	// do initial before the movie clip running
	public void init() {
		super.init();
	}
	public void setFlag(int fl) {
		super.setFlag(fl);
	}
	// the script running before the movie clip running
	public void script() {
		switch (_currentframe) {
			case 1:				
				updateWidgetState();
			break;
			default:
			break;
		}
	}
	public int logic(int tFrame, float RATIO) {
		// Runs before the inherited logic, so the parent's frame is set before this clip advances.
		script();
		int re = super.logic(tFrame, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		return re;	
	}	
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);			
		}
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);			
	}
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if (visible) {			
		}
		
	}
	// parent shows frame 1 for widget status 0 and frame 2 for status 1
	public void updateWidgetState() {			
		// The status is looked up again for each test; any value other than 0 or 1 leaves the
		// parent's frame unchanged.
		if (getWidgetStatus(getName(this)) == 0) {
			this._parent.gotoAndStop(1);
		}else if (getWidgetStatus(getName(this)) == 1) {
			this._parent.gotoAndStop(2);
		}		
	}
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}
		super.onTouchEvent(event);
	}
}
