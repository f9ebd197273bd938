/*
 * Shows bitmap "bi71" in a clip with a single frame. The constructor gives the image one entry,
 * one matrix row and alpha 255, then calls init. Ticks update the base clip and then the image
 * with this clip's _currentframe, and paint draws the image at the combined alpha.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class MovieClip73 extends zMovieClip{
	// 成员变量
	public root _root;
	
	/**
	 * Built at field initialization, ahead of the constructor's setupFormat and init calls.
	 */
	zBitmap image = new zBitmap("bi71");
	
	public MovieClip73() {
		this._root = root._root;
		
		_totalframes = 1;
		this.CID = 98746;
		
		setupFormat();
		init();
	}

	// 单帧：单位矩阵，完全不透明
	public void setupFormat() {
		int[] ds = new int[]{1};
		float[][] ms = new float[][]{{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] as = new int[]{255};
		image.FormatFrame(ds, ms, as);
	}

	@Override
	public void init() {
		this.image.defFlag = 3;
		this.image.init();
		
		super.init();
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void script() {
		int currentFrame = this._currentframe;
	}
	
	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		this.image.logic(this._currentframe, RATIO);
		
		return re;
	}
	
	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		this.image.logic(this._currentframe, RATIO);
		
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if(visible){
			initPaint(Can);
			if(this.image.visible){
				// While the image is visible, each paint fetches its bitmap again from
				// StaticBitmap using mName.
				this.image.bitmap = StaticBitmap.getBitmap(this.image.mName);
			}
			Can.save();
			// alpha*al/255 truncates: alpha 200 with al 100 gives 20000/255 = 78.
			this.image.paint(Can, alpha*al/255);
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas can) {
		super.initPaint(can);
	}
	
	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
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
