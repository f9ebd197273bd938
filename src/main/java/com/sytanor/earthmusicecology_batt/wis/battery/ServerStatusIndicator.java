/*
 * Sets its parent clip's frame from getZGGSMServerStatus(). Each logic tick calls script before
 * the inherited logic step. script calls gotoServerStatusFrame only while this clip is on frame 1.
 * logicG skips script, so it never moves the parent.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ServerStatusIndicator extends zMovieClip {


	public root _root = root._root;

	public ServerStatusIndicator() {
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
			gotoServerStatusFrame();
			break;
		default:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script runs first, so the parent reflects this tick's status before the inherited logic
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

	// Stops the parent on the frame matching the server status (status n -> frame n + 1)
	public void gotoServerStatusFrame(){
		// Only statuses 0 to 3 are mapped. Any other value leaves the parent on the frame it
		// already shows. For example, status 2 stops it on frame 3.
		if(getZGGSMServerStatus()==0){
			_parent.gotoAndStop(1);
		}else if(getZGGSMServerStatus()==1){
			_parent.gotoAndStop(2);
		}else if(getZGGSMServerStatus()==2){
			_parent.gotoAndStop(3);
		}else if(getZGGSMServerStatus()==3){
			_parent.gotoAndStop(4);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {}
		super.onTouchEvent(event);
	}
}
