/*
 * Sets its parent clip's frame from the rotation state. Each logic tick calls script before the
 * inherited logic step. script calls gotoRotationFrame only while this clip is on frame 1. logicG
 * skips script, so it never moves the parent.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class RotationIndicator extends zMovieClip {


	public root _root = root._root;

	public RotationIndicator() {
		init();
		
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}


	@Override
	public void script() {
		switch(_currentframe){

		case 1:
			gotoRotationFrame();
			break;
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script runs first, so the parent reflects this tick's state before the inherited logic
		// step.
		script();
		int re = super.logic(tFrame, RATIO);
		
		
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		
		
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			
			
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
		if (visible) {}
	}

	// Stops the parent on the frame matching the rotation state (state n -> frame n + 1)
	public void gotoRotationFrame(){
		// Only states 0 and 1 are mapped, to frames 1 and 2. Any other value leaves the parent on
		// its current frame.
		if(getRotationState()==0){
			_parent.gotoAndStop(1);
		}else if(getRotationState()==1){
			_parent.gotoAndStop(2);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {}
		super.onTouchEvent(event);
	}
}
