/*
 * Builds a two-frame screen that shows a toggle clip over one of two bitmaps: bitmapOne on frame 1
 * and bitmapTwo on frame 2. The frame script stops playback on frame 1, so the screen rests there
 * until its timeline is sent to frame 2. Each tick advances the base timeline, then updates the
 * children with this clip's frame.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SlidingScreen extends zMovieClip{
	WidgetToggleClip slidingClip;
		zBitmap bitmapOne;
		zBitmap bitmapTwo;
	
	public root _root;
	public SlidingScreen(){
		_root = com.sytanor.earthmusicecology_batt.wis.stage.root._root;
		
		bitmapOne = new zBitmap("bi11");
		bitmapTwo = new zBitmap("bi12");
		
		_totalframes = 2;
		CID = 98690;
		placeSlidingClip();
		placeBitmapOne();
		placeBitmapTwo();
		init();
	}
	public void placeSlidingClip()
	{
		// Visible on both frames, offset by 100 and 5 in the matrix translation entries, so it
		// stays over whichever bitmap is showing.
		int[] a1 = {1, 1};
		float[][] m1 = {{1f, 0f, 100f, 0f, 1f, 5f, 0f, 0f, 1f}};
		int[] c1 = {255};

		slidingClip = new WidgetToggleClip();
		slidingClip.FormatFrame(a1, m1, c1);
		slidingClip._parent = this;
	}
	public void placeBitmapOne()
	{
		// This array and the one in placeBitmapTwo are complementary, 1,0 against 0,1, so exactly
		// one background shows on each frame.
		int[] a1 = {1, 0};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapOne.FormatFrame(a1, m1, c1);
	}
	public void placeBitmapTwo()
	{
		int[] a1 = {0, 1};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapTwo.FormatFrame(a1, m1, c1);
	}
	@Override
	public void init()
	{
		slidingClip.defFlag = 0;
		slidingClip.init();
		bitmapOne.defFlag = 3;
		bitmapOne.init();
		bitmapTwo.defFlag = 3;
		bitmapTwo.init();
		super.init();
	}
	@Override
	public void setFlag(int argFlag)
	{
		super.setFlag(argFlag);
	}
	@Override
	public void script()
	{
		// Checked before super.logic, so stop is called while the frame is still 1, which holds it
		// there.
		switch (_currentframe) {
			case 1:
				stopPlayback();
				break;
		}
	}
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame, RATIO);
		slidingClip.logic(_currentframe, RATIO);
		bitmapOne.logic(_currentframe, RATIO);
		bitmapTwo.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		int re = super.logicG(tFrame, RATIO);
		slidingClip.logic(_currentframe, RATIO);
		bitmapOne.logic(_currentframe, RATIO);
		bitmapTwo.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can, int al)
	{
		if (visible)
		{
			initPaint(Can);
			// bitmapTwo is drawn first and slidingClip last, so the toggle sits on top of both
			// backgrounds.
			if(bitmapTwo.visible)bitmapTwo.bitmap = StaticBitmap.getBitmap(bitmapTwo.mName);
			Can.save();
			bitmapTwo.paint(Can, alpha*al/255);
			if(bitmapOne.visible)bitmapOne.bitmap = StaticBitmap.getBitmap(bitmapOne.mName);
					Can.save();
			bitmapOne.paint(Can, alpha*al/255);
			 		Can.save();
			slidingClip.paint(Can, alpha*al/255);
		}
		super.paint(Can, al);
	}
	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can, Matrix m)
	{
		super.maskPaint(Can, m);
		if (visible)
		{
			slidingClip.maskPaint(Can, maskMx);
		}
	}
	public void stopPlayback()
	{
		stop();
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible)
		{
			// Only the toggle clip receives touches; the bitmaps take none.
			slidingClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
