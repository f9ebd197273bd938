/*
 * Assembles a 101-frame clip from fourteen children: the clips bar and batteryShape, ten level
 * clips level0 to level9, and the bitmaps body and full. Each pv method gives one child a
 * 101-entry table of 0s and 1s plus a placement, and init() then readies every child before the
 * base clip. logic and logicG step this clip and pass its current frame to all fourteen children.
 * paint stacks the children in a fixed order, and mask and touch calls reach the twelve clip
 * children only.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

// Battery-level display: frame level+1 (101 when full), set by its child BatteryShapeClip36; one picture for each ten percent.
public class MovieClip19 extends zMovieClip {
	/**
	 * bar and batteryShape have a 1 on every frame and share the placement (56.5, 350).
	 */
	ShapeClip35 bar;
	BatteryShapeClip36 batteryShape;
	/**
	 * Each level clip owns one block of frames: level0 has frames 1–10, level1 has 11–20, and so
	 * on up to level9 with 91–101, so on any frame exactly one of them has a 1. Frame 57, for
	 * example, falls to level5.
	 */
	BitmapClip37 level0;
	BitmapClip38 level1;
	BitmapClip39 level2;
	BitmapClip40 level3;
	BitmapClip41 level4;
	BitmapClip382 level5;
	BitmapClip392 level6;
	BitmapClip402 level7;
	BitmapClip412 level8;
	BitmapClip42 level9;
	/**
	 * body has a 1 on every frame and full has one only on frame 101; both get their bitmap looked
	 * up by mName at paint time.
	 */
	zBitmap body = new zBitmap("bi28");
	zBitmap full = new zBitmap("bi29");
	/**
	 * Copied from root._root when the object is built; later changes to root._root do not reach
	 * it.
	 */
	public root _root = root._root;

	/**
	 * init() dereferences every child, so all pv calls must run before it; a child still null
	 * there would throw NullPointerException.
	 */
	public MovieClip19() {
		_totalframes = 101;
		CID = 98620;
		pvBar();
		pvBatteryShape();
		pvLevel0();
		pvLevel1();
		pvLevel2();
		pvLevel3();
		pvLevel4();
		pvLevel5();
		pvLevel6();
		pvLevel7();
		pvLevel8();
		pvLevel9();
		pvBody();
		pvFull();
		init();
	}

	public void pvBar() {
		// One entry per frame, 101 in all to match _totalframes; every entry is 1.
		int[] bar_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		// Values are in android.graphics.Matrix order: no scale or skew, with translation x 56.5
		// and y 350. A single matrix and a single alpha of 255 are given for all 101 frame
		// entries.
		float[][] bar_m = { new float[] { 1f, 0f, 56.5f, 0f, 1f, 350f, 0f, 0f, 1f },
		};
		bar = new ShapeClip35();
		bar.FormatFrame(bar_d, bar_m, new int[] { 255 });
		// Each clip child gets its _parent link right after FormatFrame; body and full, being
		// zBitmaps, get none.
		bar._parent = this;
	}

	public void pvBatteryShape() {
		int[] batteryShape_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		// Same table and placement as bar, so batteryShape lines up with it on every frame.
		float[][] batteryShape_m = { new float[] { 1f, 0f, 56.5f, 0f, 1f, 350f, 0f, 0f, 1f },
		};
		batteryShape = new BatteryShapeClip36();
		batteryShape.FormatFrame(batteryShape_d, batteryShape_m, new int[] { 255 });
		batteryShape._parent = this;
	}

	public void pvLevel0() {
		// Ten 1s for frames 1–10 and 0 after that; each following level table moves its block of
		// ten 1s forward by ten frames.
		int[] level0_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		// Every level clip, body and full use translation (107, 68), so they share one position
		// and are told apart by their frame tables.
		float[][] level0_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level0 = new BitmapClip37();
		level0.FormatFrame(level0_d, level0_m, new int[] { 255 });
		level0._parent = this;
	}

	public void pvLevel1() {
		int[] level1_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level1_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level1 = new BitmapClip38();
		level1.FormatFrame(level1_d, level1_m, new int[] { 255 });
		level1._parent = this;
	}

	public void pvLevel2() {
		int[] level2_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level2_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level2 = new BitmapClip39();
		level2.FormatFrame(level2_d, level2_m, new int[] { 255 });
		level2._parent = this;
	}

	public void pvLevel3() {
		int[] level3_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level3_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level3 = new BitmapClip40();
		level3.FormatFrame(level3_d, level3_m, new int[] { 255 });
		level3._parent = this;
	}

	public void pvLevel4() {
		int[] level4_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level4_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level4 = new BitmapClip41();
		level4.FormatFrame(level4_d, level4_m, new int[] { 255 });
		level4._parent = this;
	}

	public void pvLevel5() {
		int[] level5_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level5_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level5 = new BitmapClip382();
		level5.FormatFrame(level5_d, level5_m, new int[] { 255 });
		level5._parent = this;
	}

	public void pvLevel6() {
		int[] level6_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level6_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level6 = new BitmapClip392();
		level6.FormatFrame(level6_d, level6_m, new int[] { 255 });
		level6._parent = this;
	}

	public void pvLevel7() {
		int[] level7_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level7_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level7 = new BitmapClip402();
		level7.FormatFrame(level7_d, level7_m, new int[] { 255 });
		level7._parent = this;
	}

	public void pvLevel8() {
		int[] level8_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] level8_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level8 = new BitmapClip412();
		level8.FormatFrame(level8_d, level8_m, new int[] { 255 });
		level8._parent = this;
	}

	public void pvLevel9() {
		// The extra lone 1 at the end is frame 101, giving level9 eleven frames (91–101) where the
		// others have ten. On frame 101, full has its 1 as well.
		int[] level9_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		float[][] level9_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		level9 = new BitmapClip42();
		level9.FormatFrame(level9_d, level9_m, new int[] { 255 });
		level9._parent = this;
	}

	public void pvBody() {
		int[] body_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		float[][] body_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		// body and full are created by their field initializers, which run before the constructor
		// body, so they already exist when pvBody and pvFull format them.
		body.FormatFrame(body_d, body_m, new int[] { 255 });
	}

	public void pvFull() {
		// Only the last entry is 1, so full is tied to frame 101 alone.
		int[] full_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1,
		};
		float[][] full_m = { new float[] { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f },
		};
		full.FormatFrame(full_d, full_m, new int[] { 255 });
	}

	@Override
	public void init() {
		// Clip children get defFlag 0 and the two bitmaps get defFlag 3, each set before that
		// child's init(); super.init() runs last, once every child is ready.
		bar.defFlag = 0x00;
		bar.init();
		batteryShape.defFlag = 0x00;
		batteryShape.init();
		level0.defFlag = 0x00;
		level0.init();
		level1.defFlag = 0x00;
		level1.init();
		level2.defFlag = 0x00;
		level2.init();
		level3.defFlag = 0x00;
		level3.init();
		level4.defFlag = 0x00;
		level4.init();
		level5.defFlag = 0x00;
		level5.init();
		level6.defFlag = 0x00;
		level6.init();
		level7.defFlag = 0x00;
		level7.init();
		level8.defFlag = 0x00;
		level8.init();
		level9.defFlag = 0x00;
		level9.init();
		body.defFlag = 3;
		body.init();
		full.defFlag = 3;
		full.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		// Only delegates to the base class.
		super.setFlag(flag);
	}

	@Override
	public void script() {
		int f = _currentframe;
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script() runs ahead of the base step here; logicG skips it.
		script();
		int re = super.logic(tFrame, RATIO);
		// _currentframe is read after super.logic returns, so any frame change the base step makes
		// reaches the children in the same call.
		bar.logic(_currentframe, RATIO);
		batteryShape.logic(_currentframe, RATIO);
		level0.logic(_currentframe, RATIO);
		level1.logic(_currentframe, RATIO);
		level2.logic(_currentframe, RATIO);
		level3.logic(_currentframe, RATIO);
		level4.logic(_currentframe, RATIO);
		level5.logic(_currentframe, RATIO);
		level6.logic(_currentframe, RATIO);
		level7.logic(_currentframe, RATIO);
		level8.logic(_currentframe, RATIO);
		level9.logic(_currentframe, RATIO);
		body.logic(_currentframe, RATIO);
		full.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		// Same child stepping as logic but without the script() call; the children still receive
		// logic, not logicG.
		int re = super.logicG(tFrame, RATIO);
		bar.logic(_currentframe, RATIO);
		batteryShape.logic(_currentframe, RATIO);
		level0.logic(_currentframe, RATIO);
		level1.logic(_currentframe, RATIO);
		level2.logic(_currentframe, RATIO);
		level3.logic(_currentframe, RATIO);
		level4.logic(_currentframe, RATIO);
		level5.logic(_currentframe, RATIO);
		level6.logic(_currentframe, RATIO);
		level7.logic(_currentframe, RATIO);
		level8.logic(_currentframe, RATIO);
		level9.logic(_currentframe, RATIO);
		body.logic(_currentframe, RATIO);
		full.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		// Later paints land on top: body at the bottom, then level0 to level9, full, bar, and
		// batteryShape last.
		if (visible) {
			initPaint(Can);
			// The bitmap is fetched by mName on each paint and only while body is visible; full
			// gets the same lookup further down.
			if (body.visible) {
				body.bitmap = StaticBitmap.getBitmap(body.mName);
			}
			// Every child paint here is preceded by Can.save(); keep that pairing when adding or
			// reordering children.
			Can.save();
			// Child alpha is this clip's alpha scaled by al: alpha 255 with al 128 gives 128, and
			// alpha 128 with al 128 gives 16384/255, truncated to 64.
			body.paint(Can, (alpha * al) / 255);
			Can.save();
			level0.paint(Can, (alpha * al) / 255);
			Can.save();
			level1.paint(Can, (alpha * al) / 255);
			Can.save();
			level2.paint(Can, (alpha * al) / 255);
			Can.save();
			level3.paint(Can, (alpha * al) / 255);
			Can.save();
			level4.paint(Can, (alpha * al) / 255);
			Can.save();
			level5.paint(Can, (alpha * al) / 255);
			Can.save();
			level6.paint(Can, (alpha * al) / 255);
			Can.save();
			level7.paint(Can, (alpha * al) / 255);
			Can.save();
			level8.paint(Can, (alpha * al) / 255);
			Can.save();
			level9.paint(Can, (alpha * al) / 255);
			if (full.visible) {
				full.bitmap = StaticBitmap.getBitmap(full.mName);
			}
			Can.save();
			full.paint(Can, (alpha * al) / 255);
			Can.save();
			bar.paint(Can, (alpha * al) / 255);
			Can.save();
			batteryShape.paint(Can, (alpha * al) / 255);
		}
		// The base paint runs even when this clip is hidden; only the children are skipped then.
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
			// Children receive the inherited maskMx, not the m passed in.
			bar.maskPaint(Can, maskMx);
			batteryShape.maskPaint(Can, maskMx);
			level0.maskPaint(Can, maskMx);
			level1.maskPaint(Can, maskMx);
			level2.maskPaint(Can, maskMx);
			level3.maskPaint(Can, maskMx);
			level4.maskPaint(Can, maskMx);
			level5.maskPaint(Can, maskMx);
			level6.maskPaint(Can, maskMx);
			level7.maskPaint(Can, maskMx);
			level8.maskPaint(Can, maskMx);
			level9.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent e) {
		if (visible) {
			// Forwarding happens only while visible; super.onTouchEvent runs in either case, after
			// the children.
			bar.onTouchEvent(e);
			batteryShape.onTouchEvent(e);
			level0.onTouchEvent(e);
			level1.onTouchEvent(e);
			level2.onTouchEvent(e);
			level3.onTouchEvent(e);
			level4.onTouchEvent(e);
			level5.onTouchEvent(e);
			level6.onTouchEvent(e);
			level7.onTouchEvent(e);
			level8.onTouchEvent(e);
			level9.onTouchEvent(e);
		}
		super.onTouchEvent(e);
	}
}
