/*
 * Shows one still bitmap as a single-frame movie clip. Its child zBitmap is set up before the
 * parent, stepped after each parent frame step, and painted with the combined alpha before the
 * parent paints.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip45 extends zMovieClip {
	public root _root = root._root;
	zBitmap picture = new zBitmap("bi45");
	
	public BitmapClip45() {
		_totalframes = 1;
		CID = 98650;
		initFrames();
		init();
	}
	
	public void initFrames() {
		int[] FrameIndex_Array_picture = new int[]{1};
		// A 3x3 identity matrix, so the bitmap is neither scaled nor moved inside this clip.
		float[][] Matrix_Array_picture = new float[][]{{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
		int[] alpha_Array_picture  = new int[]{255};
		picture.FormatFrame(FrameIndex_Array_picture,Matrix_Array_picture,alpha_Array_picture);
		
	}
	
	@Override
	public void init() {
		picture.defFlag = 3;
		picture.init();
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
		// _currentframe is read after super.logic, so the child follows the frame the parent has
		// just stepped to.
		picture.logic(_currentframe,RATIO);
		return ret; 
	} 
	
	@Override
	public int logicG(int tFrame,float RATIO){
		int ret = super.logicG(tFrame, RATIO);
		picture.logic(_currentframe,RATIO);
		return ret; 
	} 
	
	@Override
	public void paint(Canvas c,int alp) {
		if (visible) {
			initPaint(c);
			
			// While the child is visible, its bitmap is fetched again by name on every paint.
			if(picture.visible)
				picture.bitmap = StaticBitmap.getBitmap(picture.mName);
			c.save();
			// Alphas multiply on a 0-255 scale: alpha 128 and alp 128 give 16384/255 = 64 after
			// integer division.
			picture.paint(c,(alpha*alp)/255);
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
			
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
			
		}
		super.onTouchEvent(event);
	}
	
	 
}
