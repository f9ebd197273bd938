/*
 * Maps the phone's battery status and level onto a frame of its parent clip each time this clip's
 * single frame script runs. It holds one child shape, which init() flags with defFlag 3 and
 * initialises before the base class. Because logic() calls script() first, the parent's frame is
 * already set before this clip and its shape are stepped. logicG() steps without running the
 * script, and painting and masking draw the shape only while this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.BatteryManager;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryLevelIndicator extends zMovieClip {
	shape2 shape;
	public root _root = root._root;
	
	public BatteryLevelIndicator(){
		this._totalframes = 1;
		CID=98866;
		createShape();
		init();
	}
	public void createShape(){
		int tmp[] = {1};
		float matrix[][] = {{1.0000f,0.0000f,10.0000f,0.0000f,1.0000f,10.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		shape = new shape2();
		shape.FormatFrame(tmp, matrix,tmpAlpha);
		shape._parent = this;
	}
	@Override
	public void init(){
		shape.defFlag = 3;
		shape.init();
		super.init();
	
		
	}
	@Override
	public void setFlag(int starf){
		super.setFlag(starf);
	}
	@Override
	public void script(){
		switch(_currentframe){
		case 1:
			updateBatteryFrame();
			break;
		}
	}
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int re = super.logic(tFrame,RATIO);

		shape.logic(_currentframe,RATIO);
			
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		int re = super.logicG(tFrame,RATIO);
		
		shape.logic(_currentframe,RATIO);
		
		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		if(this.visible){
			this.initPaint(Can);
			Can.save();
			shape.paint(Can, this.alpha*al/255);
			

		}
		super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	
	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can, m);
		if(this.visible){
			shape.maskPaint(Can, this.maskMx);

		}
	}

	// Picks the parent's frame from the battery status and level in steps of ten percent
	public void updateBatteryFrame() {
		// Only the discharging, charging and not-charging statuses look at the level; a full
		// status always gives frame 12 and any other status gives frame 1.
		if (Phone.battery_status == BatteryManager.BATTERY_STATUS_DISCHARGING
			|| Phone.battery_status == BatteryManager.BATTERY_STATUS_CHARGING || Phone.battery_status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
		       // Levels fall into ten-point bands with inclusive upper bounds: 0 or less gives
		       // frame 2 and 1 to 10 gives frame 3. A level of 55 passes the 50 test and stops at
		       // 60, giving frame 8.
		       if (Phone.battery_level <= 0) {

			    	   _parent.gotoAndStop(2);
	
		        } else if (Phone.battery_level <= 10) {
		        	
			    	   _parent.gotoAndStop(3);
		    	   	
		        } else if (Phone.battery_level <= 20) {
			    	   
			    	   _parent.gotoAndStop(4);

		        } else if (Phone.battery_level <= 30) {
			    	   _parent.gotoAndStop(5);

		        } else if (Phone.battery_level <= 40) {
			    	   _parent.gotoAndStop(6);

		        } else if (Phone.battery_level <= 50) {
			    	   _parent.gotoAndStop(7);

		        } else if (Phone.battery_level <= 60) {
			    	   _parent.gotoAndStop(8);

		        } else if (Phone.battery_level <= 70) {
			    	   _parent.gotoAndStop(9);

		        } else if (Phone.battery_level <= 80) {
			    	   _parent.gotoAndStop(10);

		        } else if (Phone.battery_level <= 90) {
			    	   _parent.gotoAndStop(11);

		        } else if (Phone.battery_level <= 100) {
			    	   _parent.gotoAndStop(12);

		        } else {
		        	// A level above 100 falls through to frame 1, the same frame used for an
		        	// unlisted status.
		        	_parent.gotoAndStop(1);

		        }
		}
         else if (Phone.battery_status == BatteryManager.BATTERY_STATUS_FULL) {
		    	   _parent.gotoAndStop(12);

		}else{
        	_parent.gotoAndStop(1);

		}
		
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
			
		}
		
		super.onTouchEvent(event);
	}
}
