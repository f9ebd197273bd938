/*
 * A four-frame clip that holds one AmberBarShape child translated by 120 and 30. Construction
 * places and flags the child before the base init. Logic advances the base clip and then brings
 * the child to the current frame, and drawing and masking of the child happen only while this clip
 * is visible.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip4 extends zMovieClip {

	public ShapeClip4() {
		_totalframes = 4;
		CID = 98605;
		// placeShape has to come first because init writes shape.defFlag; swapping them would
		// dereference a null shape.
		placeShape();
		init();
	}

	AmberBarShape shape;
	public root _root = root._root;;

	public void placeShape() {
		// Four depth entries, one per frame, zero for the first three and one for the last,
		// alongside one matrix and one alpha.
		int[] depths = { 0, 0, 0, 1 };
		float[][] matrices = { { 1.0F, 0.0F, 120.0F, 0.0F, 1.0F, 30.0F, 0.0F,
				0.0F, 1.0F } };
		int[] alphas = { 255 };
		shape = new AmberBarShape();
		shape.FormatFrame(depths, matrices, alphas);
		shape._parent = this;
	}

	@Override
	public void init() {
		shape.defFlag = 3;
		shape.init();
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
			;
		}

	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();

		int re = super.logic(tFrame, RATIO);
		// Runs after super.logic so the child follows the frame the base clip has just reached.
		shape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (this.visible) {
			this.initPaint(Can);
			Can.save();

			shape.paint(Can, this.alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (this.visible) {
			shape.maskPaint(Can, this.maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (this.visible) {

		}
		// Every touch event reaches the base class whether or not this clip is visible.
		super.onTouchEvent(event);
	}

}
