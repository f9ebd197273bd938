/*
 * Shows one bitmap at a fixed offset inside a one-frame clip. The constructor positions the
 * bitmap, and then init configures it before the base clip. On each tick, logic or logicG advances
 * the clip and passes its current frame to the bitmap. paint fetches the bitmap's image again and
 * draws it with the clip's alpha folded in.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class HintIconClip extends zMovieClip {
	public root _root = root._root;
		
	zBitmap iconBitmap = new zBitmap("bi34"); 

	public HintIconClip() {
		super(); 
		_totalframes = 1; 
		CID = 98694;

		placeIconBitmap(); 
		init(); 
	}

	public void placeIconBitmap() {
		int[] depth = new int[]{1}; 
		// The nine floats form a 3x3 matrix in row order. Both scales are 1, so only the third and
		// sixth values, -213.999 and -67.999, differ from an identity matrix.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, -213.999F, 0.00F, 1.00F, -67.999F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.iconBitmap.FormatFrame(depth, mXZ2, Alpha); 
	}

	@Override
	public void init() {
		this.iconBitmap.defFlag = 3; 
		this.iconBitmap.init(); 
		super.init(); 
	}

	@Override
	public void setFlag(int Flag) {
		super.setFlag(Flag); 
	}

	@Override
	public void script() {int i = _currentframe;
	}

	@Override
	public int logic(int tF,float rate) {
		script(); 
		int cF = super.logic(tF, rate); 
		this.iconBitmap.logic( _currentframe, rate); 
		return cF; 
	}

	@Override
	public int logicG(int tF,float rate) {
		int cF = super.logicG(tF, rate); 
		this.iconBitmap.logic( _currentframe, rate); 
		return cF; 
	}

	@Override
	public void paint(Canvas CK,int Alpha) { 
		if (visible) {
			initPaint(CK); 
			if (iconBitmap.visible) {
				iconBitmap.bitmap = StaticBitmap.getBitmap(iconBitmap.mName); 
			}
			CK.save(); 
			iconBitmap.paint(CK,this.alpha*Alpha/255); 
		}
		super.paint(CK,Alpha); 
	}

	@Override
	public void initPaint(Canvas CK) {
		super.initPaint(CK); 
	}

	@Override
	public void maskPaint(Canvas CK,Matrix Mask) {
		super.maskPaint(CK, Mask); 
		if (visible) {
		}
	}

	@Override
	public void onTouchEvent(MotionEvent Event) {
		if (visible) {
		}
		super.onTouchEvent(Event); 
	}

}
