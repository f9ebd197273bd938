/*
 * A four-frame clip holding one shape2, translated by 100 on each axis. Each logic or logicG tick
 * advances the base clip and then passes the new frame to the shape. paint draws the shape with
 * the combined alpha, and maskPaint forwards this clip's maskMx to it.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip5 extends zMovieClip {
	public root _root = root._root;
	shape2 shape;

	public ShapeClip5() {

		_totalframes = 4;
		CID = 98678;
		setupFrames();
		init();
	}

	public void setupFrames() {
		// the shape appears only on the fourth frame
		int[] frames = { 0, 0, 0, 1 };
		float[][] matrixs = {
				{ 1.000000f, 0.000000f, 100.000000f, 0.000000f, 1.000000f, 100.000000f, 0.000000f, 0.000000f, 1.000000f } };
		int[] alphas = { 255 };

		// The shape is built here because the constructor calls setupFrames before init, and init
		// dereferences it. Its parent link points back to this clip.
		shape = new shape2();
		shape.FormatFrame(frames, matrixs, alphas);
		shape._parent = this;
	}

	public void init() {
		shape.defFlag = 3;
		shape.init();

		super.init();
	}

	public void setFlag(int b) {
		super.setFlag(b);
	}

	public void script() {
		int currentframe = _currentframe;
	}

	public int logic(int tFrame, float RATIO) {
		script();
		int ret = 0;

		ret = super.logic(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);

		return ret;
	}

	public int logicG(int tFrame, float RATIO) {
		int ret = 0;
		ret = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);

		return ret;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			// Alpha combines in integer math: alpha 255 under al 200 gives 51000 / 255 = 200.
			shape.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			shape.maskPaint(Can, maskMx);
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		
		}
		super.onTouchEvent(event);
	}

}
