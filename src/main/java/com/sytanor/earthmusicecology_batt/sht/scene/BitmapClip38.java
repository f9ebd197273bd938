/*
 * A one-frame clip that places one named bitmap at the identity placement and refreshes its image
 * from StaticBitmap by name on each visible paint. The base clip advances before the bitmap is
 * brought to its frame, and masking and touch defer to the base class.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip38 extends zMovieClip {

	public BitmapClip38() {
		_totalframes = 1;
		CID = 98639;
		placeBitmap();
		init();
	}

	public root _root = root._root;;
	/**
	 * The field initializer runs before the constructor body, so the bitmap is ready when
	 * placeBitmap and init use it.
	 */
	zBitmap bitmap = new zBitmap("bi34");

	public void placeBitmap() {
		int[] depths = { 1 };
		float[][] matrices = { { 1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F } };
		int[] alphas = { 255 };
		bitmap.FormatFrame(depths, matrices, alphas);
	}

	@Override
	public void init() {
		bitmap.defFlag = 3;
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
			;
		}

	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();

		int re = super.logic(tFrame, RATIO);
		// Runs after super.logic, so the bitmap follows the frame the base clip has just reached.
		bitmap.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		bitmap.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (this.visible) {
			this.initPaint(Can);
			if (bitmap.visible) {
				// The image is fetched by name each time, so no reference to it is kept from
				// construction.
				bitmap.bitmap = StaticBitmap.getBitmap(bitmap.mName);
			}
			Can.save();
			bitmap.paint(Can, this.alpha * al / 255);
		}
		// Called even for a hidden clip; only the bitmap drawing above depends on visible.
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

		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (this.visible) {

		}
		super.onTouchEvent(event);
	}

}
