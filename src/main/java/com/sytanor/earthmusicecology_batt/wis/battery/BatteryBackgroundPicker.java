/*
 * Shows a three-frame chooser for the battery background and keeps the choice as an int under
 * "battbg11". On each logic tick, frame 1 reads the stored value v and jumps to frame v + 1, where
 * the clip stops. Releasing bt_1_0 stores 2 and shows frame 3, and releasing bt_2_0 stores 1 and
 * shows frame 2. Painting maps each button's touch rectangle through the canvas so the touch
 * checks match where the button is drawn.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryBackgroundPicker extends zMovieClip {
	public root _root;
	BannerClip bt_2_0;
	IconClip bt_1_0;
	zBitmap bi_3_0;
	zBitmap bi_3_1;

	/**
	 * The two bitmaps must exist before pv3_0 and pv3_1 format them, and every pv call must come
	 * before init, which dereferences all four children.
	 */
	public BatteryBackgroundPicker() {
		super();
		_root = root._root;

		bi_3_0 = new zBitmap("bi13");
		bi_3_1 = new zBitmap("bi14");
		_totalframes = 3;
		CID = 98794;
		pv1_0();
		pv2_0();
		pv3_0();
		pv3_1();
		init();
	}

	public void pv1_0() {
		// The array holds one entry per frame. bt_1_0 is nonzero only in frame 2 and bt_2_0 only
		// in frame 3, so each button has a zero in the frame that its own release selects.
		int[] bt_1_0_d = new int[] { 0, 1, 0 };
		// These are nine values of a 3×3 affine matrix in row order: scale 1, offset x 249, y 355.
		float[][] bt_1_0_m = new float[][] { { 1f, 0f, 249f, 0f, 1f, 355f, 0f, 0f, 1f } };
		int[] bt_1_0_a = new int[] { 255 };
		bt_1_0 = new IconClip();
		bt_1_0.FormatFrame(bt_1_0_d, bt_1_0_m, bt_1_0_a);
		bt_1_0._parent = this;
		bt_1_0.touchRect = new TouchRect(0, 200, 0, 58);
	}

	public void pv2_0() {
		int[] bt_2_0_d = new int[] { 0, 0, 1 };
		float[][] bt_2_0_m = new float[][] { { 1f, 0f, 31f, 0f, 1f, 355f, 0f, 0f, 1f } };
		int[] bt_2_0_a = new int[] { 255 };
		bt_2_0 = new BannerClip();
		bt_2_0.FormatFrame(bt_2_0_d, bt_2_0_m, bt_2_0_a);
		bt_2_0._parent = this;
		bt_2_0.touchRect = new TouchRect(0, 200, 0, 58);
	}

	public void pv3_0() {
		int[] bi_3_0_d = new int[] { 1, 1, 0 };
		float[][] bi_3_0_m = new float[][] { { 1f, 0f, 149f, 0f, 1f, 100f, 0f, 0f, 1f } };
		int[] bi_3_0_a = new int[] { 255 };
		bi_3_0.FormatFrame(bi_3_0_d, bi_3_0_m, bi_3_0_a);
	}

	public void pv3_1() {

		int[] bi_3_1_d = new int[] { 0, 0, 1 };
		float[][] bi_3_1_m = new float[][] { { 1f, 0f, 184f, 0f, 1f, 92f, 0f, 0f, 1f } };
		int[] bi_3_1_a = new int[] { 255 };
		bi_3_1.FormatFrame(bi_3_1_d, bi_3_1_m, bi_3_1_a);
	}

	@Override
	public void init() {
		bt_1_0.defFlag = 3;
		bt_1_0.init();
		bt_2_0.defFlag = 3;
		bt_2_0.init();
		bi_3_0.defFlag = 3;
		bi_3_0.init();
		bi_3_1.defFlag = 3;
		bi_3_1.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {

		switch (_currentframe) {
			case 1:
				AC1();
			break;
			case 2:
				AC2();
			break;
			case 3:
				AC3();
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script runs before super.logic. The children are updated afterwards and take the
		// parent's _currentframe as their frame.
		script();
		int re = super.logic(tFrame, RATIO);
		bt_1_0.logic(_currentframe, RATIO);
		bt_2_0.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		bi_3_1.logic(_currentframe, RATIO);
		return (re);
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		bt_1_0.logic(_currentframe, RATIO);
		bt_2_0.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		bi_3_1.logic(_currentframe, RATIO);
		return (re);
	}

	@Override
	public void paint(Canvas Can, int al) {
		// Paints back to front: bi_3_1, bi_3_0, bt_2_0, bt_1_0. Each child gets alpha * al / 255
		// in integer math; for example, alpha 128 with al 128 gives 64.
		if (visible) {
			initPaint(Can);
			if (bi_3_1.visible == true) {
				bi_3_1.bitmap = StaticBitmap.getBitmap(bi_3_1.mName);
			}
			Can.save();
			bi_3_1.paint(Can, alpha * al / 255);
			if (bi_3_0.visible == true) {
				bi_3_0.bitmap = StaticBitmap.getBitmap(bi_3_0.mName);
			}
			Can.save();
			bi_3_0.paint(Can, alpha * al / 255);
			Can.save();
			bt_2_0.paint(Can, alpha * al / 255);
			Can.save();
			// The touch rectangle is reset and mapped through the canvas matrix as it stands after
			// the button's initPaint. restore then drops that state before the next child is
			// drawn.
			bt_2_0.initPaint(Can);
			bt_2_0.touchRect.resetRect();
			Can.getMatrix().mapRect(bt_2_0.touchRect.RectF);
			Can.restore();
			Can.save();
			bt_1_0.paint(Can, alpha * al / 255);
			Can.save();
			bt_1_0.initPaint(Can);
			bt_1_0.touchRect.resetRect();
			Can.getMatrix().mapRect(bt_1_0.touchRect.RectF);
			Can.restore();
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
		if (visible) {
			bt_1_0.maskPaint(Can, maskMx);
			bt_2_0.maskPaint(Can, maskMx);
		}
	}

	/*
	 * Jump to the frame of the saved background; -1 means nothing saved yet.
	 */
	public void AC1() {
		// For example, a stored 2 gives frame 3 and a stored 1 gives frame 2.
		if (getIntData("battbg11") == -1) {
			gotoAndStop(1);
		} else {
			gotoAndStop(getIntData("battbg11") + 1);
		}

	}

	public void AC2() {
		// Frames 2 and 3 stop here, so the picker stays on the chosen frame until a button release
		// moves it.
		stop();
	}

	public void AC3() {
		stop();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {

			if (bt_1_0.touchRect.onPress(event)) {

				switch (bt_1_0.display) {

				case 0:
					break;

				}

			}
			// A choice is stored only on a release accepted with Utils.touch_interval while
			// display is 0. The press cases do nothing.
			if (bt_1_0.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (bt_1_0.display) {

				case 0:
					setIntData("battbg11", 2);
					gotoAndStop(3);
					break;
				}
			}
			bt_1_0.touchRect.onAction(event, bt_1_0);

			if (bt_2_0.touchRect.onPress(event)) {

				switch (bt_2_0.display) {

				case 0:
					break;
				}
			}
			if (bt_2_0.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (bt_2_0.display) {

				case 0:
					setIntData("battbg11", 1);
					gotoAndStop(2);
					break;
				}
			}
			bt_2_0.touchRect.onAction(event, bt_2_0);

			// The children receive the event after the rectangle checks. super.onTouchEvent runs
			// even when this clip is hidden.
			bt_1_0.onTouchEvent(event);
			bt_2_0.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}

}
