/*
 * Shows a single named bitmap on a one-frame clip at the origin. logic and logicG pass the bitmap
 * this clip's current frame, and paint re-reads its image by name, while visible, before drawing
 * it with the parent alpha folded in.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class LabelBitmapClip extends zMovieClip {

	public root _root;
	zBitmap bitmap;
	public LabelBitmapClip() {
		_root = root._root;
		 bitmap = new zBitmap("bi34");
		_totalframes = 1;
		CID = 98877;
		placeBitmap();
		init();
	}


	public void placeBitmap(){
	// A single entry because the clip has one frame. The matching matrix is the identity, and the
	// alpha entry is 255.
	int[] frames ={1};

	float[][] mTxFrames={
	{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	bitmap.FormatFrame(frames,mTxFrames,alphaTxf);
	}

@Override
	public void init(){
		bitmap.defFlag =3;
		bitmap.init();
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
		bitmap.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int Flag,float RATIO) {
		int re = super.logicG(Flag,RATIO);
		bitmap.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			if(bitmap.visible){
				bitmap.bitmap =  StaticBitmap.getBitmap(bitmap.mName);
			}
			Can.save();
			// With alpha 255 and al 64 the child gets 64; with alpha 64 and al 64 it gets
			// 4096/255, which truncates to 16.
			bitmap.paint(Can,alpha*al/255);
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
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);

	}


}
