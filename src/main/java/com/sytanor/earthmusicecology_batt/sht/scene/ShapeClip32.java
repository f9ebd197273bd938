/*
 * Wraps one shape6 layer in a one-frame clip. initShape creates and sets up the layer and init
 * prepares it. logic and logicG advance the base clip and then the layer, and drawing and masking
 * are forwarded to the layer when this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip32 extends zMovieClip{
	public root _root=root._root;
	shape6 shapeLayer;
	public ShapeClip32(){
		_totalframes=1;
		CID=98633;
		// Runs ahead of init because shapeLayer stays null until initShape assigns it, and init
		// uses it at once.
		initShape();
		init();
	}
	public void initShape(){
		int depth[]={
			1		};
			float d2[][]={
			{
			1f,0f,189.1f,0f,1f,149f,0f,0f,1f		}
			};
			int d3[]={
			255		};
			shapeLayer=new shape6();
			shapeLayer.FormatFrame(depth,d2,d3);
			shapeLayer._parent=this;
	}
	@Override
	public void init() {
		shapeLayer.defFlag = 3;
		shapeLayer.init();
		super.init();
	}
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}

	@Override
	public void script(){
		int i=_currentframe;
	}

	@Override
	public int logic(int tFrame, float RATIO) {

		script();

		int t=super.logic(tFrame, RATIO);
		shapeLayer.logic(_currentframe,RATIO);
		return t;
	}
	@Override
	public int logicG(int tFrame, float RATIO) {
		int t=super.logicG(tFrame, RATIO);
		// Advances the layer the same way as logic does, but without the script step.
		shapeLayer.logic(_currentframe,RATIO);
		return t;
	}

	@Override
	public void paint(Canvas Can,	int al) {
		if(visible){
			initPaint(Can);

			Can.save();
			shapeLayer.paint(Can,alpha*al/255);
		}
		super.paint(Can, al);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}


	@Override
	public void maskPaint(Canvas Can,Matrix m){

		super.maskPaint(Can,m);
		if(visible){
			shapeLayer.maskPaint(Can,maskMx);
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
	if(visible){
		
	}
	super.onTouchEvent(event);
}
}
