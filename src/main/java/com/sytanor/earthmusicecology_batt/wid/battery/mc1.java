/*
 * A single-frame scene node holding one shape0 child. The constructor builds the child from
 * one-entry frame tables, sets it up and then runs its own init. Logic, paint and mask calls pass
 * to the child, together with the zMovieClip base behaviour.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class mc1 extends zMovieClip {	
	public root _root = root._root;
	//对象声明
	shape0 shape_0_0;

	


	//构造函数
	
	public mc1() {
		super();
		_totalframes = 1;
		CID = 0x181C1;

	
		//对象创建
		pv0_0();

		init();

	}







	public void pv0_0(){
	// One-element frame tables for the child: display data, a 3x3 matrix and alpha 0xff, which
	// counts as full in paint's /255 scaling.
	int[] shape_0_0_d = {1};
	float[][] shape_0_0_m = {{2.0f, 0.0f, 144f, 0.0f, 2.0f, 144f, 0.0f, 0.0f, 1.0f}};
	int[] shape_0_0_a = {0xff};
	shape_0_0 = new shape0();
	shape_0_0.FormatFrame(shape_0_0_d,shape_0_0_m,shape_0_0_a);
	shape_0_0._parent = this;
	}

	
	


	public void init(){
	// The child's defFlag is set before the child's init, and the child is set up before
	// super.init.
	shape_0_0.defFlag = 3;
	shape_0_0.init();
	super.init();
	}
		public void setFlag(int flag){
			super.setFlag(flag);
		}
	public void script(){
		int i = _currentframe;
	}

	
	
		public int logic(int tFrame,float RATIO){
			script();
			int re = super.logic(tFrame,RATIO);
			
			// The child follows this clip's frame, which the base logic has just advanced.
			shape_0_0.logic(_currentframe,RATIO);
			return re;
		}
		
		@Override
		public int logicG(int tFrame, float RATIO) {
			int re = super.logicG(tFrame, RATIO);

			shape_0_0.logic(_currentframe, RATIO);
			
			
			return re;
		}
		
	
	public void paint(Canvas Can,int al){
	if(visible){
	initPaint(Can);
	Can.save();
	// Child alpha is scaled by this clip's alpha: alpha*al/255, e.g. 128*255/255 = 128.
	shape_0_0.paint(Can,alpha*al/255);
	}
	super.paint(Can,al);
	}


	public void initPaint(Canvas Can) {
		super.initPaint(Can);
		
	}
	
	public void maskPaint(Canvas Can,Matrix m) {
	super.maskPaint(Can,m);	
	if(visible){
		shape_0_0.maskPaint(Can,maskMx);
	}
	}
	

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
		}
		super.onTouchEvent(event);

	}
}
