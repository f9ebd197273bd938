/*
 * Wraps one child shape in a single-frame clip and, on each logic tick, uses an integer stored
 * under the key "battbg11" to decide whether to move the parent clip to a frame. The constructor
 * builds the shape, and init() then sets the shape's flag and initialises it before the base
 * class. logic() runs the frame script before stepping this clip and then the shape, while paint()
 * and maskPaint() draw the shape only while this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryBackground extends zMovieClip {
	shape1 shape;
	public root _root = root._root;
	
	public BatteryBackground(){
		this._totalframes = 1;
		CID=98862;
		createShape();
		init();
	}
	public void createShape(){
		// The one-entry flag, matrix and alpha arrays match the single frame set in _totalframes.
		int tmp[] = {1};
		float matrix[][] = {{1.0000f,0.0000f,20.0000f,0.0000f,1.0000f,20.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		shape = new shape1();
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

	// Stores frame 1 on first run, otherwise jumps the parent to the stored frame
	public void updateBatteryFrame() {
		// A stored value of -1 is taken to mean nothing has been saved yet, so the first call only
		// records 1 and leaves the parent where it is.
		if(this.getIntData("battbg11") == -1){
			this.setIntData("battbg11",1);
		}else{
			_parent.gotoAndStop(this.getIntData("battbg11"));
		}
		
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
			
		}
		
		super.onTouchEvent(event);
	}
}
