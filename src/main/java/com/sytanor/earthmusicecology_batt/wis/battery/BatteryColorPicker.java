/*
 * Shows a five-frame chooser for the battery color and keeps the choice as an int under
 * "battcol11". Frame 1 reads the stored value v on each logic tick and jumps to frame v + 1, where
 * the clip stops. Four buttons sit in a row; releasing bt_4_0, bt_3_0, bt_2_0 or bt_1_0 stores 1,
 * 2, 3 or 4 and shows frames 2 to 5. In each chosen frame a marker bitmap is placed beside the
 * button that selected it. Painting draws the bitmaps first, then the buttons, and maps each
 * button's touch rectangle through the canvas.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryColorPicker extends zMovieClip {
	public root _root;
	FourFrameShapeClip bt_2_0;
	FourFrameShapeClip bt_1_0;
	FourFrameShapeClip bt_4_0;
	FourFrameShapeClip bt_3_0;
	zBitmap bi_5_0;
	zBitmap bi_6_0;
	zBitmap bi_5_1;
	zBitmap bi_6_1;

	/**
	 * The four bitmaps are created before pv5_0 through pv6_1 format them, and all pv calls must
	 * come before init, which uses every child.
	 */
	public BatteryColorPicker() {
		super();
		_root = root._root;
		bi_5_0 = new zBitmap("bi15");
		bi_5_1 = new zBitmap("bi16");
		bi_6_0 = new zBitmap("bi17");
		bi_6_1 = new zBitmap("bi18");

		// Every per-frame array below has five entries to match.
		_totalframes = 5;
		CID = 98795;
		pv1_0();
		pv2_0();
		pv3_0();
		pv4_0();
		pv5_0();
		pv5_1();
		pv6_0();
		pv6_1();
		init();
	}

	public void pv1_0() {
		// This button is nonzero in frames 2 to 4 and zero in frames 1 and 5. Frame 5 is the one
		// its release selects. Each of the four buttons is likewise zero in frame 1 and in its own
		// frame.
		int[] bt_1_0_d = new int[] { 0, 1, 1, 1, 0 };
		float[][] bt_1_0_m = new float[][] {
				{ .89473f, 0f, 356f,
						0f, 1.30769f, 474f,
						0f, 0f, 1f } };
		int[] bt_1_0_a = new int[] { 255 };
		bt_1_0 = new FourFrameShapeClip();
		bt_1_0.FormatFrame(bt_1_0_d, bt_1_0_m, bt_1_0_a);
		bt_1_0._parent = this;
		bt_1_0.touchRect = new TouchRect(0, 114, 0, 78);
	}

	public void pv2_0() {
		// In frame 5 the entry 2 picks the second row, which equals the first, so the button stays
		// where it was.
		int[] bt_2_0_d = new int[] { 0, 1, 1, 0, 2 };
		float[][] bt_2_0_m = new float[][] {
				{ .89473f, 0f, 245f, 0f, 1.30769f, 474f, 0f, 0f, 1f },
				{ .89473f, 0f, 245f, 0f, 1.30769f, 474f, 0f, 0f, 1f } };
		int[] bt_2_0_a = new int[] { 255, 255 };
		bt_2_0 = new FourFrameShapeClip();
		bt_2_0.FormatFrame(bt_2_0_d, bt_2_0_m, bt_2_0_a);
		bt_2_0._parent = this;
		bt_2_0.touchRect = new TouchRect(0, 114, 0, 78);
	}

	public void pv3_0() {
		int[] bt_3_0_d = new int[] { 0, 1, 0, 2, 2 };
		float[][] bt_3_0_m = new float[][] {
				{ .89473f, 0f, 133f, 0f, 1.30769f, 474f, 0f, 0f, 1f },
				{ .89473f, 0f, 133f, 0f, 1.30769f, 474f, 0f, 0f, 1f } };
		int[] bt_3_0_a = new int[] { 255, 255 };
		bt_3_0 = new FourFrameShapeClip();
		bt_3_0.FormatFrame(bt_3_0_d, bt_3_0_m, bt_3_0_a);
		bt_3_0._parent = this;
		bt_3_0.touchRect = new TouchRect(0, 114, 0, 78);
	}

	public void pv4_0() {
		// Across the buttons the x offsets are 22, 133, 245 and 356 for bt_4_0, bt_3_0, bt_2_0 and
		// bt_1_0, all at y 474. From left to right, these store 1 to 4.
		int[] bt_4_0_d = new int[] { 0, 0, 1, 1, 1 };
		float[][] bt_4_0_m = new float[][] {
				{ .89473f, 0f, 22f,
						0f, 1.30769f, 474f,
						0f, 0f, 1f } };
		int[] bt_4_0_a = new int[] { 255 };
		bt_4_0 = new FourFrameShapeClip();
		bt_4_0.FormatFrame(bt_4_0_d, bt_4_0_m, bt_4_0_a);
		bt_4_0._parent = this;
		bt_4_0.touchRect = new TouchRect(0, 114, 0, 78);
	}

	public void pv5_0() {
		// In frames 2, 3 and 4 this bitmap uses rows 1, 2 and 3, at x 47, 158 and 270. Each x is
		// 25 right of bt_4_0, bt_3_0 or bt_2_0, and y is 40 below them. bi_5_1 takes over in frame
		// 5 at 381, which is 25 right of bt_1_0.
		int[] bi_5_0_d = new int[] { 0, 1, 2, 3, 0 };
		float[][] bi_5_0_m = new float[][] {
				{ 1f, 0f, 47f, 0f, 1f, 514f, 0f, 0f, 1f },
				{ 1f, 0f, 158f, 0f, 1f, 514f, 0f, 0f, 1f },
				{ 1f, 0f, 270f, 0f, 1f, 514f, 0f, 0f, 1f } };
		int[] bi_5_0_a = new int[] { 255, 255, 255 };
		bi_5_0.FormatFrame(bi_5_0_d, bi_5_0_m, bi_5_0_a);
	}

	public void pv5_1() {
		int[] bi_5_1_d = new int[] { 0, 0, 0, 0, 1 };
		float[][] bi_5_1_m = new float[][] { { 1f, 0f, 381f, 0f, 1f, 514f, 0f, 0f, 1f } };
		int[] bi_5_1_a = new int[] { 255 };
		bi_5_1.FormatFrame(bi_5_1_d, bi_5_1_m, bi_5_1_a);
	}

	public void pv6_0() {
		// bi_6_0 and bi_6_1 are nonzero in every frame. They sit at y 318 and at the origin, and
		// they are painted beneath everything else.
		int[] bi_6_0_d = new int[] { 1, 1, 1, 1, 1 };
		float[][] bi_6_0_m = new float[][] { { 1f, 0f, 0f, 0f, 1f, 318f, 0f, 0f, 1f } };
		int[] bi_6_0_a = new int[] { 255 };
		bi_6_0.FormatFrame(bi_6_0_d, bi_6_0_m, bi_6_0_a);
	}

	public void pv6_1() {
		int[] bi_6_1_d = new int[] { 1, 1, 1, 1, 1 };
		float[][] bi_6_1_m = new float[][] { { 1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f } };
		int[] bi_6_1_a = new int[] { 255 };
		bi_6_1.FormatFrame(bi_6_1_d, bi_6_1_m, bi_6_1_a);
	}

	@Override
	public void init() {
		// Every child gets defFlag 3 before its own init. The clip's own init runs only after all
		// eight are set up.
		bt_1_0.defFlag = 3;
		bt_1_0.init();
		bt_2_0.defFlag = 3;
		bt_2_0.init();
		bt_3_0.defFlag = 3;
		bt_3_0.init();
		bt_4_0.defFlag = 3;
		bt_4_0.init();
		bi_5_0.defFlag = 3;
		bi_5_0.init();
		bi_5_1.defFlag = 3;
		bi_5_1.init();
		bi_6_0.defFlag = 3;
		bi_6_0.init();
		bi_6_1.defFlag = 3;
		bi_6_1.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {

		// Only frame 1 does real work. Frames 2 to 5 just stop.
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
			case 4:
				AC4();
			break;
			case 5:
				AC5();
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// Frame actions run before super.logic. Then all eight children are updated with the
		// parent's _currentframe.
		script();
		int re = super.logic(tFrame, RATIO);
		bt_1_0.logic(_currentframe, RATIO);
		bt_2_0.logic(_currentframe, RATIO);
		bt_3_0.logic(_currentframe, RATIO);
		bt_4_0.logic(_currentframe, RATIO);
		bi_5_0.logic(_currentframe, RATIO);
		bi_5_1.logic(_currentframe, RATIO);
		bi_6_0.logic(_currentframe, RATIO);
		bi_6_1.logic(_currentframe, RATIO);
		return (re);
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		bt_1_0.logic(_currentframe, RATIO);
		bt_2_0.logic(_currentframe, RATIO);
		bt_3_0.logic(_currentframe, RATIO);
		bt_4_0.logic(_currentframe, RATIO);
		bi_5_0.logic(_currentframe, RATIO);
		bi_5_1.logic(_currentframe, RATIO);
		bi_6_0.logic(_currentframe, RATIO);
		bi_6_1.logic(_currentframe, RATIO);
		return (re);
	}

	@Override
	public void paint(Canvas Can, int al) {
		// Paints from the bottom up: bi_6_1, bi_6_0, bi_5_1, bi_5_0, then bt_4_0 to bt_1_0. Each
		// child gets alpha * al / 255, so full alpha with al 255 stays 255.
		if (visible) {
			initPaint(Can);
			if (bi_6_1.visible == true) {
				bi_6_1.bitmap = StaticBitmap.getBitmap(bi_6_1.mName);
			}
			Can.save();
			bi_6_1.paint(Can, alpha * al / 255);
			if (bi_6_0.visible == true) {
				bi_6_0.bitmap = StaticBitmap.getBitmap(bi_6_0.mName);
			}
			Can.save();
			bi_6_0.paint(Can, alpha * al / 255);
			if (bi_5_1.visible == true) {
				bi_5_1.bitmap = StaticBitmap.getBitmap(bi_5_1.mName);
			}
			Can.save();
			bi_5_1.paint(Can, alpha * al / 255);
			if (bi_5_0.visible == true) {
				bi_5_0.bitmap = StaticBitmap.getBitmap(bi_5_0.mName);
			}
			Can.save();
			bi_5_0.paint(Can, alpha * al / 255);
			Can.save();
			bt_4_0.paint(Can, alpha * al / 255);
			Can.save();
			// The touch rectangle is rebuilt and mapped through the canvas matrix as set after
			// this button's initPaint, so each tick's touch checks follow the latest paint.
			// restore then drops that state.
			bt_4_0.initPaint(Can);
			bt_4_0.touchRect.resetRect();
			Can.getMatrix().mapRect(bt_4_0.touchRect.RectF);
			Can.restore();
			Can.save();
			bt_3_0.paint(Can, alpha * al / 255);
			Can.save();
			bt_3_0.initPaint(Can);
			bt_3_0.touchRect.resetRect();
			Can.getMatrix().mapRect(bt_3_0.touchRect.RectF);
			Can.restore();
			Can.save();
			bt_2_0.paint(Can, alpha * al / 255);
			Can.save();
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
		// Only the four buttons are masked, all with maskMx. The bitmaps are not.
		super.maskPaint(Can, m);
		if (visible) {
			bt_1_0.maskPaint(Can, maskMx);
			bt_2_0.maskPaint(Can, maskMx);
			bt_3_0.maskPaint(Can, maskMx);
			bt_4_0.maskPaint(Can, maskMx);
		}
	}

	/*
	 * Jump to the frame of the saved color; -1 means nothing saved yet.
	 */
	public void AC1() {
		// For example, a stored 4 gives frame 5 and a stored 1 gives frame 2.
		if (getIntData("battcol11") == -1) {
			gotoAndStop(1);
		} else {
			gotoAndStop(getIntData("battcol11") + 1);
		}

	}

	public void AC2() {
		stop();
	}

	public void AC3() {
		stop();
	}

	public void AC4() {
		stop();
	}

	public void AC5() {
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
			// A release accepted with Utils.touch_interval while display is 0 stores 4 and shows
			// frame 5. The press branches do nothing.
			if (bt_1_0.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (bt_1_0.display) {

					case 0:

						setIntData("battcol11", 4);
						gotoAndStop(5);
						break;
				}
			}
			bt_1_0.touchRect.onAction(event, bt_1_0);
			if (bt_2_0.touchRect.onPress(event)) {

				switch (bt_2_0.display) {

					case 0:
					break;
					case 1:
					break;
				}

			}
			if (bt_2_0.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (bt_2_0.display) {

					// The display values 0 and 1 lead to the same choice, so this button selects
					// frame 4 in either state.
					case 0:

						setIntData("battcol11", 3);
						gotoAndStop(4);
						break;
					case 1:
						setIntData("battcol11", 3);
						gotoAndStop(4);
						break;
				}
			}
			bt_2_0.touchRect.onAction(event, bt_2_0);
			if (bt_3_0.touchRect.onPress(event)) {

				switch (bt_3_0.display) {

					case 0:
					break;
					case 1:
					break;
				}

			}
			if (bt_3_0.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (bt_3_0.display) {

					case 0:

						setIntData("battcol11", 2);
						gotoAndStop(3);
						break;
					case 1:
						setIntData("battcol11", 2);
						gotoAndStop(3);
						break;
				}
			}
			bt_3_0.touchRect.onAction(event, bt_3_0);
			if (bt_4_0.touchRect.onPress(event)) {

				switch (bt_4_0.display) {

					case 0:
					break;

				}

			}
			if (bt_4_0.touchRect.onRelease(event, Utils.touch_interval)) {
				switch (bt_4_0.display) {

					case 0:

						setIntData("battcol11", 1);
						gotoAndStop(2);
						break;
				}
			}
			bt_4_0.touchRect.onAction(event, bt_4_0);
			// The buttons receive the event after every rectangle check. super.onTouchEvent runs
			// even when this clip is hidden.
			bt_1_0.onTouchEvent(event);
			bt_2_0.onTouchEvent(event);
			bt_3_0.onTouchEvent(event);
			bt_4_0.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
