/*
 * Shows the bitmap "bi57" as a one-frame clip. The constructor gives the image one untransformed,
 * full-alpha keyframe and initializes it. logic passes the clip's frame down to the image, and
 * paint draws it with the combined alpha.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip59 extends zMovieClip {

	/**
	 * Copied from root._root once, when the instance is built, so a later change to the static
	 * field is not seen here.
	 */
	public root _root = root._root;
	zBitmap image;

	public BitmapClip59() {
		super();
		image = new zBitmap("bi57");
		_totalframes = 1;
		CID = 98732;
		// image is created before these calls because setupFrame and init both use it.
		setupFrame();
		this.init();
	}

	public void setupFrame() {//設定 frame資料
		int[] f;
		float[][] m;
		int[] a;

		f = new int[]{1};
		m = new float[][]{
				{1, 0, 0,
						0, 1, 0,
						0, 0, 1}
		};

		a = new int[]{255};
		image.FormatFrame(f, m, a);

	}

	@Override
	public void init() {
		image.defFlag = 3;
		image.init();
		super.init();
	}

	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	public void script() {//動作

		int CF = _currentframe;


	}

	public int logic(int tFrame, float RATIO) {


		script();
		int re = super.logic(tFrame, RATIO);
		// Called after super.logic, so the image is stepped with the frame this clip holds after
		// its own update.
		image.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		image.logic(_currentframe, RATIO);
		return re;
	}

	public void paint(Canvas canvas, int parentAlpha) {
		if (visible) {
			initPaint(canvas);
			if (image.visible) image.bitmap = StaticBitmap.getBitmap(image.mName);
			canvas.save();
			// Multiplying before dividing keeps precision: alpha 128 and parentAlpha 128 give
			// 16384/255 = 64, where dividing first would truncate 128/255 to 0.
			image.paint(canvas, alpha * parentAlpha / 0xFF);
		}
		super.paint(canvas, parentAlpha);
	}

	public void initPaint(Canvas canvas) {
		super.initPaint(canvas);
	}

	public void maskPaint(Canvas canvas, Matrix matrix) {
		super.maskPaint(canvas, matrix);
		if (visible) {

		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {

		}
		super.onTouchEvent(event);
	}
}
