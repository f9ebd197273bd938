/*
 * One-frame clip that shows the bitmap named "bi31". initBitmap gives the layer its frame data,
 * and init then readies the layer before the base clip. logic and logicG step the base clip before
 * the layer, and paint draws the layer's image from StaticBitmap at the combined alpha.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class Bitmap31Clip extends zMovieClip{
	public root _root=root._root;
	zBitmap bitmapLayer=new zBitmap("bi31");

	public Bitmap31Clip(){
		_totalframes=1;
		CID=98628;
		initBitmap();
		init();
	}
	public void initBitmap(){
		int depth[]={
			1		};
			float d2[][]={
			{
			1, 0, 0, 0, 1, 0, 0, 0, 1		}
			};
			int d3[]={
			255		};
			// depth has a single entry for the single frame; d2 carries one row of nine values and
			// d3 one value.
			bitmapLayer.FormatFrame(depth,d2,d3);
	}
	@Override
	public void init() {
		bitmapLayer.defFlag = 3;
		bitmapLayer.init();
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
		bitmapLayer.logic(_currentframe,RATIO);
		return t;
	}
	@Override
	public int logicG(int tFrame, float RATIO) {
		int t=super.logicG(tFrame, RATIO);
		bitmapLayer.logic(_currentframe,RATIO);
		return t;
	}
	@Override
	public void paint(Canvas Can,	int al) {
		if(visible){
			initPaint(Can);
			// Reassigned from StaticBitmap on each paint, and only while the layer is visible.
			if(bitmapLayer.visible)bitmapLayer.bitmap = StaticBitmap.getBitmap(bitmapLayer.mName);
			Can.save();
			// With alpha 255 the layer gets al unchanged; with alpha 0 it gets 0.
			bitmapLayer.paint(Can,alpha*al/255);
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


		}
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
	if(visible){
		
	}
	super.onTouchEvent(event);
}
}
