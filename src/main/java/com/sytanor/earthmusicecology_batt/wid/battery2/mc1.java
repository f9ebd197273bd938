/*
 * A one-frame movie clip with a single shape0 child. Each of logic, logicG, paint and maskPaint
 * calls the base class and passes its work on to the child, with the child using this clip's
 * current frame and alpha.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class mc1 extends zMovieClip {
	shape0 shape_0_0;

	public root _root = root._root;

	public mc1() {
		_totalframes = 1;
		CID = 98860;
		initShapes();
		init();
	}
	public void initShapes() {
		int[] shape_0_0_d = new int[]{1};
		// Nine values in android Matrix order: unit scale with an offset of 72 on both axes. Each
		// array has one entry, matching _totalframes 1.
		float[][] shape_0_0_m = new float[][]{{1.0f,0.0f,72.0f,0.0f,1.0f,72.0f,0.0f,0.0f,1.0f}};
		int[] shape_0_0_a = new int[]{255};
		shape_0_0 = new shape0();
		shape_0_0.FormatFrame(shape_0_0_d,shape_0_0_m,shape_0_0_a);
		shape_0_0._parent = this;

	}
	@Override
	public void init() {
		    shape_0_0.defFlag = 3;
			shape_0_0.init();
		super.init();
	}
	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		int i = _currentframe;
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);

		shape_0_0.logic(_currentframe,RATIO);

		return re;
	}
	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);

		shape_0_0.logic(_currentframe,RATIO);

		return re;
	}
	@Override
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			// The child's alpha is this clip's alpha scaled by the parent's: 128 * 255 / 255 =
			// 128.
			shape_0_0.paint(Can, alpha * al / 255);

		}
		super.paint(Can,al);

	}
	@Override
	public void initPaint(Canvas Can) {

		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if(visible){
			shape_0_0.maskPaint(Can, maskMx);

		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {

		}
		super.onTouchEvent(event);
	}

}
