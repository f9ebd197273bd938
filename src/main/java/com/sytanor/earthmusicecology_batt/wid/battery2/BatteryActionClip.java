/*
 * Holds one vector shape child and, on each logic tick, uses a stored integer to pick the frame
 * its parent stops on. The shape is built and initialised before the base clip. It is advanced
 * with this clip's current frame after the base update, and painted or masked only while visible.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryActionClip extends	zMovieClip
{
	shape4 bodyShape;
      
	/**
	 * Read from the static root._root once, when the object is built; a later change to that
	 * static does not reach this field.
	 */
	public root _root = root._root;
	public BatteryActionClip()
	{
		_totalframes = 1;
		CID = 98886;
		// init reads bodyShape, so the shape must exist before init is called.
		createBodyShape();
		init();
	}
	
	public void createBodyShape(){
		int[] ci = new int[]{
						1,
		};
		float[][] cf = new float[][]{
			{1.0f,0,20,0,1.0f,20,0,0,1},
		};
		int al = 255;
		bodyShape = new shape4();
		bodyShape.FormatFrame(ci, cf, new int[]{al});
		bodyShape._parent = this;
	}
	
	@Override
	public void init()
	{
		bodyShape.defFlag = 3;
		bodyShape.init();
		super.init();
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void script()
	{
		switch(_currentframe)
		{
			case 1:
			
			advanceColorFrame();
			 break;
		}
	}
	
	@Override
	public int logic(int deltaframe,float RATIO)
	{
		
		script();
		int re = super.logic(deltaframe,RATIO);
		bodyShape.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public int logicG(int deltaframe,float RATIO)
	{
		// Unlike logic, this path does not call script, so the stored frame is neither written nor
		// applied here.
		int re = super.logicG(deltaframe,RATIO);
		bodyShape.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al)
	{
		
		if (visible)
		{
			
			initPaint(Can);
			Can.save();
			bodyShape.paint(Can, alpha * al / 255);
			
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
		if (visible)
		{			
		
			bodyShape.maskPaint(Can, maskMx);
		}
	}
	
	// Stores a default color frame on first run, otherwise jumps the parent to the saved one
	public void advanceColorFrame(){
		// On the first tick the value reads -1, so 1 is written and no jump happens. On the next
		// tick it reads 1 and _parent.gotoAndStop(1) runs.
		int battCol = getIntData("battcol11");
		if(battCol == -1){
			setIntData("battcol11",1);
		}else{
			_parent.gotoAndStop(getIntData("battcol11"));
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible){
		}
		super.onTouchEvent(event);
	}
}
