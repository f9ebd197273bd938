/*
 * Builds a 101-frame clip with fourteen children: two zBitmaps and twelve clips. body is nonzero
 * on every frame and full only at frame 101. levelBar and levelScript, both placed at 56.5, 350,
 * span all frames. level0 to level9, placed at 107, 68 like the bitmaps, split the timeline into
 * runs of ten: frame f selects level (f-1)/10, so frame 47 picks level4, while level9 also covers
 * frame 101. The constructor places every child before init, and each tick logic or logicG moves
 * this clip and hands _currentframe to all fourteen children. Masking and touch go only to the
 * twelve clips.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

// battery-level display of the function tab: frame = level+1 (101 when full), set by its child BatteryLevelClip
public class Clip22 extends zMovieClip {

	/**
	 * Copied from root._root at construction time and not refreshed afterwards.
	 */
	public root _root = root._root;
	/**
	 * Built here in the field initializer and only formatted in placeFull; unlike the clip
	 * children, it is never given a _parent.
	 */
	zBitmap full = new zBitmap("bi36");
	ShapeIconClip levelBar;
	BatteryLevelClip levelScript;
	PictureClipTwo level0;
	BitmapClip45 level1;
	BitmapClip46 level2;
	BitmapClip47 level3;
	BitmapClip48 level4;
	BitmapClip49 level5;
	BitmapClip50 level6;
	BitmapClip51 level7;
	BitmapClip52 level8;
	BitmapClip53 level9;
	/**
	 * Nonzero at all 101 frames and painted first, so it lies under every other child; like full,
	 * it gets no _parent here.
	 */
	zBitmap body = new zBitmap("bi35");

	/**
	 * full and body already exist from their field initializers, but the other place calls create
	 * their clips, and init dereferences all of them, so the place calls must come first.
	 */
	public Clip22() {
		_totalframes = 101;
		CID = 98695;
		placeFull();
		placeLevelBar();
		placeLevelScript();
		placeLevel0();
		placeLevel1();
		placeLevel2();
		placeLevel3();
		placeLevel4();
		placeLevel5();
		placeLevel6();
		placeLevel7();
		placeLevel8();
		placeLevel9();
		placeBody();
		init();
	}

	/**
	 * The table holds 100 zeros and then a single 1 at entry 100, the 101st and last frame.
	 */
	public void placeFull() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		full.FormatFrame(d, m, a);
	}

	/**
	 * All 101 entries are 1 and there is one matrix at 56.5, 350, so levelBar stays in the same
	 * place across the whole timeline.
	 */
	public void placeLevelBar() {
		int[] d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1 };
		float[][] m = { { 1f, 0f, 56.5f, 0f, 1f, 350f, 0f, 0f, 1f } };
		int[] a = { 255 };
		levelBar = new ShapeIconClip();
		levelBar.FormatFrame(d, m, a);
		levelBar._parent = this;
	}

	/**
	 * Same table and position as levelBar; the two differ in clip class and in paint order, with
	 * levelScript drawn just under levelBar.
	 */
	public void placeLevelScript() {
		int[] d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1 };
		float[][] m = { { 1f, 0f, 56.5f, 0f, 1f, 350f, 0f, 0f, 1f } };
		int[] a = { 255 };
		levelScript = new BatteryLevelClip();
		levelScript.FormatFrame(d, m, a);
		levelScript._parent = this;
	}

	/**
	 * Covers frames 1 to 10. level0 is a PictureClipTwo, while level1 to level9 use BitmapClip45
	 * to BitmapClip53.
	 */
	public void placeLevel0() {
		int[] d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level0 = new PictureClipTwo();
		level0.FormatFrame(d, m, a);
		level0._parent = this;
	}

	/**
	 * Covers frames 11 to 20.
	 */
	public void placeLevel1() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level1 = new BitmapClip45();
		level1.FormatFrame(d, m, a);
		level1._parent = this;
	}

	/**
	 * Covers frames 21 to 30.
	 */
	public void placeLevel2() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level2 = new BitmapClip46();
		level2.FormatFrame(d, m, a);
		level2._parent = this;
	}

	/**
	 * Covers frames 31 to 40.
	 */
	public void placeLevel3() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level3 = new BitmapClip47();
		level3.FormatFrame(d, m, a);
		level3._parent = this;
	}

	/**
	 * Covers frames 41 to 50, so frame 47 (entry 46) falls here.
	 */
	public void placeLevel4() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level4 = new BitmapClip48();
		level4.FormatFrame(d, m, a);
		level4._parent = this;
	}

	/**
	 * Covers frames 51 to 60.
	 */
	public void placeLevel5() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level5 = new BitmapClip49();
		level5.FormatFrame(d, m, a);
		level5._parent = this;
	}

	/**
	 * Covers frames 61 to 70.
	 */
	public void placeLevel6() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level6 = new BitmapClip50();
		level6.FormatFrame(d, m, a);
		level6._parent = this;
	}

	/**
	 * Covers frames 71 to 80.
	 */
	public void placeLevel7() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level7 = new BitmapClip51();
		level7.FormatFrame(d, m, a);
		level7._parent = this;
	}

	/**
	 * Covers frames 81 to 90.
	 */
	public void placeLevel8() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level8 = new BitmapClip52();
		level8.FormatFrame(d, m, a);
		level8._parent = this;
	}

	/**
	 * Covers frames 91 to 101. The trailing 1 extends level9 into frame 101, where it appears
	 * together with full; every other level has 0 at that frame.
	 */
	public void placeLevel9() {
		int[] d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		level9 = new BitmapClip53();
		level9.FormatFrame(d, m, a);
		level9._parent = this;
	}

	/**
	 * Same single placement at 107, 68 as full and the level clips, so all of them share one
	 * origin.
	 */
	public void placeBody() {
		int[] d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1 };
		float[][] m = { { 1f, 0f, 107f, 0f, 1f, 68f, 0f, 0f, 1f } };
		int[] a = { 255 };
		body.FormatFrame(d, m, a);
	}

	/**
	 * full and body get defFlag 3 while the twelve clips get 0, each set before that child's init;
	 * super.init runs after all of them.
	 */
	@Override
	public void init() {
		full.defFlag = 3;
		full.init();
		levelBar.defFlag = 0;
		levelBar.init();
		levelScript.defFlag = 0;
		levelScript.init();
		level0.defFlag = 0;
		level0.init();
		level1.defFlag = 0;
		level1.init();
		level2.defFlag = 0;
		level2.init();
		level3.defFlag = 0;
		level3.init();
		level4.defFlag = 0;
		level4.init();
		level5.defFlag = 0;
		level5.init();
		level6.defFlag = 0;
		level6.init();
		level7.defFlag = 0;
		level7.init();
		level8.defFlag = 0;
		level8.init();
		level9.defFlag = 0;
		level9.init();
		body.defFlag = 3;
		body.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	/**
	 * Empty, so logic's call to it does nothing and no frame here triggers a stop.
	 */
	@Override
	public void script() {
	}

	/**
	 * super.logic runs before the children, so all fourteen receive this tick's _currentframe. The
	 * child return values are dropped and only the base result is returned.
	 */
	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		full.logic(_currentframe, RATIO);
		levelBar.logic(_currentframe, RATIO);
		levelScript.logic(_currentframe, RATIO);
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
		return re;
	}

	/**
	 * This runs the same child pass as logic without the script call, which is empty in this class
	 * anyway.
	 */
	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		full.logic(_currentframe, RATIO);
		levelBar.logic(_currentframe, RATIO);
		levelScript.logic(_currentframe, RATIO);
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
		return re;
	}

	/**
	 * Each bitmap is looked up from StaticBitmap by its mName on every paint, but only while that
	 * bitmap is visible; an invisible one keeps the bitmap it already holds. Alpha compounds as
	 * alpha*al/255 in integer arithmetic, so 255 with 200 gives 200.
	 */
	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			if (body.visible) body.bitmap = StaticBitmap.getBitmap(body.mName);
			Can.save();
			body.paint(Can, alpha * al / 255);
			Can.save();
			level9.paint(Can, alpha * al / 255);
			Can.save();
			level8.paint(Can, alpha * al / 255);
			Can.save();
			level7.paint(Can, alpha * al / 255);
			Can.save();
			level6.paint(Can, alpha * al / 255);
			Can.save();
			level5.paint(Can, alpha * al / 255);
			Can.save();
			level4.paint(Can, alpha * al / 255);
			Can.save();
			level3.paint(Can, alpha * al / 255);
			Can.save();
			level2.paint(Can, alpha * al / 255);
			Can.save();
			level1.paint(Can, alpha * al / 255);
			Can.save();
			level0.paint(Can, alpha * al / 255);
			Can.save();
			levelScript.paint(Can, alpha * al / 255);
			Can.save();
			levelBar.paint(Can, alpha * al / 255);
			// full is refreshed and drawn last, so at frame 101 it lies over levelBar and level9.
			if (full.visible) full.bitmap = StaticBitmap.getBitmap(full.mName);
			Can.save();
			full.paint(Can, alpha * al / 255);
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	/**
	 * super.maskPaint runs first, then only the twelve clips receive maskMx; body and full are
	 * skipped.
	 */
	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			levelBar.maskPaint(Can, maskMx);
			levelScript.maskPaint(Can, maskMx);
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

	/**
	 * Touch reaches the twelve clips only while visible and never reaches the two bitmaps; super
	 * receives it in every case.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			levelBar.onTouchEvent(event);
			levelScript.onTouchEvent(event);
			level0.onTouchEvent(event);
			level1.onTouchEvent(event);
			level2.onTouchEvent(event);
			level3.onTouchEvent(event);
			level4.onTouchEvent(event);
			level5.onTouchEvent(event);
			level6.onTouchEvent(event);
			level7.onTouchEvent(event);
			level8.onTouchEvent(event);
			level9.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
