/*
 * Shows one zBitmap, named "bi51", as a single-frame clip at its origin with full opacity. Each
 * logic or logicG tick advances the base clip, then hands the bitmap the resulting frame. paint
 * fetches the bitmap again from StaticBitmap before drawing it.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip53 extends zMovieClip {
	public root _root = root._root;
	zBitmap image;

	public BitmapClip53() {
		// The bitmap must exist before setupFrames and init run, because both of them dereference
		// it.
		image = new zBitmap("bi51");
		_totalframes = 1;
		CID = 98726;
		setupFrames();
		init();
	}

	public void setupFrames() {
		int[] frames = { 1 };
		float[][] matrixs = {
				{ 1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f } };
		int[] alphas = { 255 };

		image.FormatFrame(frames, matrixs, alphas);
	}

	public void init() {
		image.defFlag = 3;
		image.init();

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
		// This runs after super.logic, so the bitmap follows the frame the base clip has just
		// computed.
		image.logic(_currentframe, RATIO);

		return ret;
	}

	public int logicG(int tFrame, float RATIO) {
		int ret = 0;
		ret = super.logicG(tFrame, RATIO);
		image.logic(_currentframe, RATIO);
	
		return ret;
	}

	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			{
				if (image.visible)
					image.bitmap = StaticBitmap.getBitmap(image.mName);
			}
			Can.save();
			// The two alphas combine in integer math: alpha 128 under al 128 gives 16384 / 255 =
			// 64.
			image.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
		
		}
	}

	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		
		}
		super.onTouchEvent(event);
	}

}
