/*
 * Drives one shape2 child through a clip of four frames. initFrames builds the shape, gives it a
 * single transform and sets its parent to this clip. init sets the shape's flags and initialises
 * it before the parent clip. Each logic or logicG call forwards the clip's current frame to the
 * shape. Painting draws it with combined alpha, and maskPaint on a visible clip asks it to paint
 * its mask with this clip's maskMx.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip5 extends zMovieClip {
	shape2 shape;
	public root _root = root._root;
	public ShapeClip5(){
		
		_totalframes = (short)4;
		CID = 98785;
		// initFrames must run before init, because the shape is created only inside initFrames and
		// init dereferences it.
		this.initFrames();
		this.init();
	}
	public void initFrames(){
		//add frame!=>0
		int[] depth = {0,0,0,1};
        // These values match the identity except for the third and sixth entries, which are both
        // 100.
        float[][] trans = {{1.000000f,0.000000f,100.000000f,0.000000f,1.000000f,100.000000f,0.000000f,0.000000f,1.000000f}};
        int[] alpha = {255};
        shape = new shape2();
        shape.FormatFrame(depth, trans, alpha);
        shape._parent = this;
	}
	@Override
	public void init(){
		shape.defFlag = 0x02 | 0x01;
		shape.init();
		super.init();
	}
	@Override
	public void setFlag(int tflag){
		super.setFlag(tflag);
	}
	@Override
	public void script(){
		int currentframe = this._currentframe;
	}
	@Override
	public int logic(int t,float ratio){
		this.script();
		int state = super.logic(t,ratio);
		shape.logic(this._currentframe,ratio);
		return state;
	}
	@Override
	public int logicG(int t,float ratio){
		int state = super.logicG(t,ratio);
		shape.logic(this._currentframe,ratio);
		return state;
	}
	@Override
	public void paint(Canvas Can,int alp){
		if (this.visible) {
			this.initPaint(Can);
			Can.save();
			// Example of the alpha scaling: alpha 255 with alp 128 gives 128.
			shape.paint(Can,(alpha * alp / 255));
		}
		super.paint(Can,alp);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix tMx){
		super.maskPaint(Can,tMx);
		if (!this.visible) return;
		// This passes the clip's own maskMx, not the tMx argument, and runs only when the clip is
		// visible.
		shape.maskPaint(Can,this.maskMx);
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		super.onTouchEvent(event);
	}
}
