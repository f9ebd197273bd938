/*
 * Packs the bitmap keyed "bi49" into a one-frame clip with one depth, identity values and full
 * alpha. The parent's step decides the returned state and the frame that the image receives
 * afterwards. A visible paint replaces the image's bitmap with the one StaticBitmap returns for
 * its name, draws it with the combined alpha, and then runs the parent paint.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip51 extends zMovieClip {
	public root _root = root._root;
	zBitmap image;
	/**
	 * The image has to be assigned first, because initFrames formats it and init writes its
	 * defFlag.
	 */
	public BitmapClip51(){
		image = new zBitmap("bi49");;
		
		_totalframes = (short)1;
		CID = 98831;
		this.initFrames();
		this.init();
	}
	public void initFrames(){
		//add frame!=>0
		int[] depth = {1};
        float[][] trans = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
        int[] alpha = {255};
		image.FormatFrame(depth, trans, alpha);
	}
	@Override
	public void init(){
		image.defFlag = 0x02 | 0x01;
		image.init();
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
		image.logic(this._currentframe,ratio);
		return state;
	}
	@Override
	public int logicG(int t,float ratio){
		int state = super.logicG(t,ratio);
		image.logic(this._currentframe,ratio);
		return state;
	}
	@Override
	public void paint(Canvas Can,int alp){
		if (this.visible) {
			this.initPaint(Can);
			if(image.visible){
				image.bitmap = StaticBitmap.getBitmap(image.mName);
			}
			Can.save();
			// Integer truncation example: alpha 255 with alp 1 gives 1, and alpha 254 with alp 1
			// gives 254 / 255 = 0.
			image.paint(Can,(alpha * alp / 255));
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
	}

	@Override
	public void onTouchEvent(MotionEvent event){
		super.onTouchEvent(event);
	}
}
