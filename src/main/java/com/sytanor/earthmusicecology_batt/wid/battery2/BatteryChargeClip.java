/*
 * Builds a 101-frame composite of twelve drawables and keeps them in step with its own frame. The
 * twelve are a frame clip present on every frame, ten band clips that each hold one run of frames,
 * and a plate bitmap present on every frame. The bands do not overlap and together cover frames 1
 * to 101, so on any frame exactly one band clip has a non-zero table entry. The constructor fills
 * every child's frame table before init, and init reads all twelve child fields, so that order has
 * to be kept. Each logic or logicG tick advances this clip through the superclass and then hands
 * its current frame to every child. paint draws the plate first, the band clips next and the frame
 * clip on top.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/*
 * 101-frame level readout: frame level+1 (101 when full), set by its
 * child BatteryLevelFrameClip; one picture for each ten percent.
 */
public class BatteryChargeClip extends zMovieClip
{
	/**
	 * Has a non-zero entry on all 101 frames and is painted last, so it lies above every other
	 * child.
	 */
	BatteryLevelFrameClip frameClip;
	/**
	 * levelClip0 to levelClip9 split the frames into bands: levelClip0 holds frames 1 to 11 and
	 * each later field the next ten, ending with levelClip9 on frames 92 to 101.
	 */
	IconBitmapClip levelClip0;
	LabelBitmapClip levelClip1;
	BackgroundBitmapClip levelClip2;
	BatteryBitmapClip36 levelClip3;
	BatteryBitmapClip37 levelClip4;
	BatteryBitmapClip38 levelClip5;
	BatteryBitmapClip39 levelClip6;
	BatteryBitmapClip40 levelClip7;
	BatteryBitmapClip41 levelClip8;
	BatteryBitmapClip42 levelClip9;
	/**
	 * Built here at declaration, unlike the other children; its bitmap is looked up by this name
	 * on each paint while it is visible.
	 */
	zBitmap plateBitmap = new zBitmap("bi0");

	public root _root = root._root;
	/**
	 * Every create method must run before init, because init dereferences all twelve children and
	 * would fail on any still null.
	 */
	public BatteryChargeClip()
	{
		// Has to agree with the 101-entry tables handed to each child, one entry per frame.
		_totalframes = 101;
		CID = 98865;
		createFrameClip();
		createLevelClip0();
		createLevelClip1();
		createLevelClip2();
		createLevelClip3();
		createLevelClip4();
		createLevelClip5();
		createLevelClip6();
		createLevelClip7();
		createLevelClip8();
		createLevelClip9();
		createPlateBitmap();
		init();
	}

	public void createFrameClip(){
		// One entry per frame, 101 in all. A value names a row of cf counting from 1, and 0 marks
		// a frame where the clip is absent; here every frame uses row 1.
		int[] ci = new int[]{
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1
		};
		// Nine floats form a 3x3 matrix in row order (scale x, skew, shift x; skew, scale y, shift
		// y; 0, 0, 1). This row keeps scale 1 and shifts by about -40 in x and -80 in y.
		float[][] cf = new float[][]{
			{1.0f,0,-39.999f,0,1.0f,-79.999f,0,0,1},
		};
		// One alpha for each matrix row; 255 is fully opaque.
		int al = 255;
		frameClip = new BatteryLevelFrameClip();
		frameClip.FormatFrame(ci, cf, new int[]{al});
		frameClip._parent = this;
	}

	public void createLevelClip0(){
		// Entries 0 to 10 are set, so this band covers frames 1 to 11, eleven frames where each
		// later band has ten.
		int[] ci = new int[]{
						1,1,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip0 = new IconBitmapClip();
		levelClip0.FormatFrame(ci, cf, new int[]{al});
		levelClip0._parent = this;
	}

	public void createLevelClip1(){
		// Entries 11 to 20 are set, giving frames 12 to 21; each following create method moves the
		// band on by ten frames.
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1,1,
						1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip1 = new LabelBitmapClip();
		levelClip1.FormatFrame(ci, cf, new int[]{al});
		levelClip1._parent = this;
	}

	public void createLevelClip2(){
		// Entries 21 to 30, frames 22 to 31.
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,1,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip2 = new BackgroundBitmapClip();
		levelClip2.FormatFrame(ci, cf, new int[]{al});
		levelClip2._parent = this;
	}

	public void createLevelClip3(){
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1,1,
						1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip3 = new BatteryBitmapClip36();
		levelClip3.FormatFrame(ci, cf, new int[]{al});
		levelClip3._parent = this;
	}

	public void createLevelClip4(){
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,1,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip4 = new BatteryBitmapClip37();
		levelClip4.FormatFrame(ci, cf, new int[]{al});
		levelClip4._parent = this;
	}

	public void createLevelClip5(){
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1,1,
						1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip5 = new BatteryBitmapClip38();
		levelClip5.FormatFrame(ci, cf, new int[]{al});
		levelClip5._parent = this;
	}

	public void createLevelClip6(){
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,1,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip6 = new BatteryBitmapClip39();
		levelClip6.FormatFrame(ci, cf, new int[]{al});
		levelClip6._parent = this;
	}

	public void createLevelClip7(){
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1,1,
						1,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip7 = new BatteryBitmapClip40();
		levelClip7.FormatFrame(ci, cf, new int[]{al});
		levelClip7._parent = this;
	}

	public void createLevelClip8(){
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,1,1,1,1,1,1,1,1,1,1,0,0,0,0,0,0,0,0,0,
						0
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip8 = new BatteryBitmapClip41();
		levelClip8.FormatFrame(ci, cf, new int[]{al});
		levelClip8._parent = this;
	}

	public void createLevelClip9(){
		// Entries 91 to 100, frames 92 to 101, so this last band also covers the final frame.
		int[] ci = new int[]{
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,
						0,0,0,0,0,0,0,0,0,0,0,1,1,1,1,1,1,1,1,1,
						1
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		levelClip9 = new BatteryBitmapClip42();
		levelClip9.FormatFrame(ci, cf, new int[]{al});
		levelClip9._parent = this;
	}

	public void createPlateBitmap(){
		// Present on every frame with the identity matrix.
		int[] ci = new int[]{
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,1,
						1
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		// No _parent is set here, because the plate is a zBitmap made at declaration rather than a
		// child clip built in this method.
		plateBitmap.FormatFrame(ci, cf, new int[]{al});
	}

	@Override
	public void init()
	{
		// Each child gets its defFlag before its own init runs. Clips use 0, the plate uses 3, and
		// super.init comes only after every child is ready.
		frameClip.defFlag = 0;
		frameClip.init();
		levelClip0.defFlag = 0;
		levelClip0.init();
		levelClip1.defFlag = 0;
		levelClip1.init();
		levelClip2.defFlag = 0;
		levelClip2.init();
		levelClip3.defFlag = 0;
		levelClip3.init();
		levelClip4.defFlag = 0;
		levelClip4.init();
		levelClip5.defFlag = 0;
		levelClip5.init();
		levelClip6.defFlag = 0;
		levelClip6.init();
		levelClip7.defFlag = 0;
		levelClip7.init();
		levelClip8.defFlag = 0;
		levelClip8.init();
		levelClip9.defFlag = 0;
		levelClip9.init();
		plateBitmap.defFlag = 3;
		plateBitmap.init();
		super.init();
	}

	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}

	@Override
	public void script()
	{
		switch(_currentframe)
		{
		}
	}

	@Override
	public int logic(int deltaframe,float RATIO)
	{
		// script runs before the superclass advances.
		script();
		int re = super.logic(deltaframe,RATIO);
		// Every child is driven with _currentframe read after super.logic returns, so any frame
		// change made there reaches all twelve children in the same tick. The superclass result is
		// returned unchanged.
		frameClip.logic(_currentframe,RATIO);
		levelClip0.logic(_currentframe,RATIO);
		levelClip1.logic(_currentframe,RATIO);
		levelClip2.logic(_currentframe,RATIO);
		levelClip3.logic(_currentframe,RATIO);
		levelClip4.logic(_currentframe,RATIO);
		levelClip5.logic(_currentframe,RATIO);
		levelClip6.logic(_currentframe,RATIO);
		levelClip7.logic(_currentframe,RATIO);
		levelClip8.logic(_currentframe,RATIO);
		levelClip9.logic(_currentframe,RATIO);
		plateBitmap.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public int logicG(int deltaframe,float RATIO)
	{
		// Same child loop as logic, without script; children are still driven through their logic,
		// not logicG.
		int re = super.logicG(deltaframe,RATIO);
		frameClip.logic(_currentframe,RATIO);
		levelClip0.logic(_currentframe,RATIO);
		levelClip1.logic(_currentframe,RATIO);
		levelClip2.logic(_currentframe,RATIO);
		levelClip3.logic(_currentframe,RATIO);
		levelClip4.logic(_currentframe,RATIO);
		levelClip5.logic(_currentframe,RATIO);
		levelClip6.logic(_currentframe,RATIO);
		levelClip7.logic(_currentframe,RATIO);
		levelClip8.logic(_currentframe,RATIO);
		levelClip9.logic(_currentframe,RATIO);
		plateBitmap.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can,int al)
	{
		if (visible)
		{
			initPaint(Can);
			// The plate's bitmap is fetched by name on each paint while it is visible; when
			// hidden, the previous reference stays in place.
			if(plateBitmap.visible){
				plateBitmap.bitmap = StaticBitmap.getBitmap(plateBitmap.mName);
			}
			Can.save();
			// Each child gets this clip's alpha scaled by the caller's al in integer arithmetic.
			// alpha 255 and al 128 give 128; alpha 128 and al 128 give 16384 / 255 = 64.
			plateBitmap.paint(Can, alpha * al / 255);
			Can.save();
			// Band clips are painted from levelClip9 down to levelClip0; since no two bands share
			// a frame, their order only matters to their own content.
			levelClip9.paint(Can, alpha * al / 255);
			Can.save();
			levelClip8.paint(Can, alpha * al / 255);
			Can.save();
			levelClip7.paint(Can, alpha * al / 255);
			Can.save();
			levelClip6.paint(Can, alpha * al / 255);
			Can.save();
			levelClip5.paint(Can, alpha * al / 255);
			Can.save();
			levelClip4.paint(Can, alpha * al / 255);
			Can.save();
			levelClip3.paint(Can, alpha * al / 255);
			Can.save();
			levelClip2.paint(Can, alpha * al / 255);
			Can.save();
			levelClip1.paint(Can, alpha * al / 255);
			Can.save();
			levelClip0.paint(Can, alpha * al / 255);
			Can.save();
			// Painted last, so it covers the plate and whichever band is present.
			frameClip.paint(Can, alpha * al / 255);
		}
		// Runs whether or not this clip is visible.
		super.paint(Can,al);
	}

	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can, m);
		if (visible)
		{
			// The mask goes to the eleven movie-clip children with the inherited maskMx after
			// super.maskPaint, not with the m passed in. The plate bitmap is not given a mask.
			frameClip.maskPaint(Can, maskMx);
			levelClip0.maskPaint(Can, maskMx);
			levelClip1.maskPaint(Can, maskMx);
			levelClip2.maskPaint(Can, maskMx);
			levelClip3.maskPaint(Can, maskMx);
			levelClip4.maskPaint(Can, maskMx);
			levelClip5.maskPaint(Can, maskMx);
			levelClip6.maskPaint(Can, maskMx);
			levelClip7.maskPaint(Can, maskMx);
			levelClip8.maskPaint(Can, maskMx);
			levelClip9.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible){
			// Touch reaches the eleven movie clips only while this clip is visible;
			// super.onTouchEvent is called either way.
			frameClip.onTouchEvent(event);
			levelClip0.onTouchEvent(event);
			levelClip1.onTouchEvent(event);
			levelClip2.onTouchEvent(event);
			levelClip3.onTouchEvent(event);
			levelClip4.onTouchEvent(event);
			levelClip5.onTouchEvent(event);
			levelClip6.onTouchEvent(event);
			levelClip7.onTouchEvent(event);
			levelClip8.onTouchEvent(event);
			levelClip9.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
