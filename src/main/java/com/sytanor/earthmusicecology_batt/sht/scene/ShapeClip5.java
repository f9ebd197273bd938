/*
 * Draws a GraySquareShape child inside a four-frame movie clip. The child is formatted, linked
 * back to this clip as its parent and initialised before the parent. Each tick steps the parent
 * and then the child with the current frame, paint draws the child first, and maskPaint passes
 * masking on to the child.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip5 extends zMovieClip {
	GraySquareShape shape;
	public root _root = root._root;
	
	public ShapeClip5() {
		_totalframes = 4;
		CID = 98606;
		initFrames();
		init();
	}
	
	public void initFrames() {
		// One entry per frame, four in all, matching _totalframes.
		int[] FrameIndex_Array_shape = new int[]{0,0,0,1};
		// Identity scale with a translation of 100 in both x and y.
		float[][] Matrix_Array_shape = new float[][]{{1.0f,0.0f,100.0f,0.0f,1.0f,100.0f,0.0f,0.0f,1.0f}};
		int[] alpha_Array_shape  = new int[]{255};
		shape = new GraySquareShape();
		shape.FormatFrame(FrameIndex_Array_shape,Matrix_Array_shape,alpha_Array_shape);
		shape._parent =this;
		
	}
	
	@Override
	public void init() {
		shape.defFlag = 3;
		shape.init();
		super.init();
	}
	
	@Override
	public void setFlag(int flag)
	{
		super.setFlag( flag);
	}
	
	@Override
	public void script() {
		int frame = _currentframe; 
			
	}
	
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int ret = super.logic(tFrame, RATIO);
		shape.logic(_currentframe,RATIO);
		return ret; 
	} 
	
	@Override
	public int logicG(int tFrame,float RATIO){
		int ret = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe,RATIO);
		return ret; 
	} 
	
	@Override
	public void paint(Canvas c,int alp) {
		if (visible) {
			initPaint(c);
			
			c.save();
			shape.paint(c,(alpha*alp)/255);
		}
		super.paint(c, alp); 
		
	}
	
	@Override
	public void initPaint(Canvas canvas) {
		super.initPaint(canvas);
		
	}
	
	@Override
	public void maskPaint(Canvas canvas, Matrix mtx) {
		super.maskPaint(canvas,mtx);
		if(visible){
			// Uses this clip's maskMx field rather than the mtx argument, and only after
			// super.maskPaint has run.
			shape.maskPaint(canvas,maskMx);
			
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
			
		}
		super.onTouchEvent(event);
	}
	
	 
}
