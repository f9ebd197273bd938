/*
 * Shows one of four bitmaps per frame across a four-frame clip, with a BatteryActionClip child
 * placed on every frame. The constructor builds and positions the layers, then init prepares each
 * child before the superclass. Each tick hands all five children this clip's current frame. paint
 * draws bitmap3 down to bitmap0 and the child last, so the child lands on top.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryBarsLeftClip extends zMovieClip {

	BatteryActionClip subClip;
	public root _root;
	zBitmap bitmap0;
	zBitmap bitmap1;
	zBitmap bitmap2;
	zBitmap bitmap3;
	public BatteryBarsLeftClip() {
		_root = root._root;
		 bitmap0 = new zBitmap("bi25");
		 bitmap1 = new zBitmap("bi26");
		 bitmap2 = new zBitmap("bi27");
		 bitmap3 = new zBitmap("bi28");
		_totalframes = 4;
		CID = 98873;
		// placeSubClip must come before init, because subClip is only created there and init
		// dereferences it.
		placeSubClip();
		placeBitmap0();
		placeBitmap1();
		placeBitmap2();
		placeBitmap3();
		init();
	}


	public void placeSubClip(){
	// One entry per frame; all 1s keep the child present on all four frames.
	int[] frames ={1,1,1,1};

	// Row-major 3x3 values: unit scale, no skew, and 40 and -79.999 in the translation slots.
	float[][] mTxFrames={
	{1.0f,0.0f,40.0f,0.0f,1.0f,-79.999f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	subClip = new BatteryActionClip();
	subClip.FormatFrame(frames,mTxFrames,alphaTxf);
	subClip._parent = this;
	}
	public void placeBitmap0(){
	// Only index 0 is set, so bitmap0 belongs to frame 1 alone. The other three bitmaps follow
	// suit for frames 2, 3 and 4, and all four share the offset 14, 30.
	int[] frames ={1,0,0,0};

	float[][] mTxFrames={
	{1.0f,0.0f,14.0f,0.0f,1.0f,30.0f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	bitmap0.FormatFrame(frames,mTxFrames,alphaTxf);
	}
	public void placeBitmap1(){
	int[] frames ={0,1,0,0};

	float[][] mTxFrames={
	{1.0f,0.0f,14.0f,0.0f,1.0f,30.0f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	bitmap1.FormatFrame(frames,mTxFrames,alphaTxf);
	}
	public void placeBitmap2(){
	int[] frames ={0,0,1,0};

	float[][] mTxFrames={
	{1.0f,0.0f,14.0f,0.0f,1.0f,30.0f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	bitmap2.FormatFrame(frames,mTxFrames,alphaTxf);
	}
	public void placeBitmap3(){
	int[] frames ={0,0,0,1};

	float[][] mTxFrames={
	{1.0f,0.0f,14.0f,0.0f,1.0f,30.0f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	bitmap3.FormatFrame(frames,mTxFrames,alphaTxf);
	}

@Override
	public void init(){
		subClip.defFlag =0;
		subClip.init();
		bitmap0.defFlag =3;
		bitmap0.init();
		bitmap1.defFlag =3;
		bitmap1.init();
		bitmap2.defFlag =3;
		bitmap2.init();
		bitmap3.defFlag =3;
		bitmap3.init();
		super.init();
	}


	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		switch (_currentframe) {
		default:
			break;
		}
	}
	@Override
	public int logic(int Flag,float RATIO) {
		script();
		int re = super.logic(Flag,RATIO);
		// Children read _currentframe after super.logic returns, so a frame change made there
		// reaches them in the same tick.
		subClip.logic(_currentframe,RATIO);
		bitmap0.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		bitmap2.logic(_currentframe,RATIO);
		bitmap3.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int Flag,float RATIO) {
		int re = super.logicG(Flag,RATIO);
		subClip.logic(_currentframe,RATIO);
		bitmap0.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		bitmap2.logic(_currentframe,RATIO);
		bitmap3.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			if(bitmap3.visible){
				bitmap3.bitmap =  StaticBitmap.getBitmap(bitmap3.mName);
			}
			Can.save();
			// Integer scaling: alpha 255 with al 200 gives 200, and alpha 100 with al 200 gives
			// 78.
			bitmap3.paint(Can,alpha*al/255);

			if(bitmap2.visible){
				bitmap2.bitmap =  StaticBitmap.getBitmap(bitmap2.mName);
			}
			Can.save();
			bitmap2.paint(Can,alpha*al/255);

			if(bitmap1.visible){
				bitmap1.bitmap =  StaticBitmap.getBitmap(bitmap1.mName);
			}
			Can.save();
			bitmap1.paint(Can,alpha*al/255);

			if(bitmap0.visible){
				bitmap0.bitmap =  StaticBitmap.getBitmap(bitmap0.mName);
			}
			Can.save();
			bitmap0.paint(Can,alpha*al/255);

			Can.save();
			subClip.paint(Can, alpha*al/255);
		}
		super.paint(Can,al);
		
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if (!visible)
			return;
		// The child gets this clip's maskMx field rather than the incoming m, and gets nothing
		// while this clip is hidden.
		subClip.maskPaint(Can,maskMx);
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible)
			subClip.onTouchEvent(event);
		super.onTouchEvent(event);

	}

}
