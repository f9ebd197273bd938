/*
 * A four-frame clip holding four zBitmap children and one ColorSwitchClip child. Each place method
 * gives a child its per-frame depth, matrix and alpha. init then sets each child's defFlag and
 * initialises it before the base class. logic or logicG steps this clip and drives every child
 * with the resulting current frame. paint reloads visible bitmap images from StaticBitmap before
 * drawing, and only the ColorSwitchClip receives touch and mask calls.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryIndicatorA extends zMovieClip
{
	ColorSwitchClip childClip;
	public root _root = root._root;
	// Name: bi25
	zBitmap bitmap0 = new zBitmap("bi25");
	// Name: bi26
	zBitmap bitmap1 = new zBitmap("bi26");
	// Name: bi27
	zBitmap bitmap2 = new zBitmap("bi27");
	// Name: bi28
	zBitmap bitmap3 = new zBitmap("bi28");
	
	public BatteryIndicatorA()
	{
		_totalframes = 4;
		CID = 98766;
		placeChild();
		placeBitmap0();
		placeBitmap1();
		placeBitmap2();
		placeBitmap3();
		// init must follow the place calls, because it dereferences childClip, which is null until
		// placeChild assigns it.
		init();
	}
	public void placeChild()
	{
		// There is one depth entry per frame of the four. The child has 1 in every slot, while
		// each bitmap has its single 1 in a different slot: bitmap0 in the first through bitmap3
		// in the fourth.
		int[] depth = {1, 1, 1, 1};
		float[][] matrix = {{1.000000f, 0.000000f, 40.000000f, 0.000000f, 1.000000f, -79.999000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		childClip = new ColorSwitchClip();
		childClip.FormatFrame(depth, matrix, alpha);
		childClip._parent = this;
	}
	public void placeBitmap0()
	{
		int[] depth = {1, 0, 0, 0};
		float[][] matrix = {{1.000000f, 0.000000f, 29.000000f, 0.000000f, 1.000000f, 61.000000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		bitmap0.FormatFrame(depth, matrix, alpha);
	}
	public void placeBitmap1()
	{
		int[] depth = {0, 1, 0, 0};
		float[][] matrix = {{1.000000f, 0.000000f, 29.000000f, 0.000000f, 1.000000f, 61.000000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		bitmap1.FormatFrame(depth, matrix, alpha);
	}
	public void placeBitmap2()
	{
		int[] depth = {0, 0, 1, 0};
		float[][] matrix = {{1.000000f, 0.000000f, 29.000000f, 0.000000f, 1.000000f, 61.000000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		bitmap2.FormatFrame(depth, matrix, alpha);
	}
	public void placeBitmap3()
	{
		int[] depth = {0, 0, 0, 1};
		float[][] matrix = {{1.000000f, 0.000000f, 29.000000f, 0.000000f, 1.000000f, 61.000000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		bitmap3.FormatFrame(depth, matrix, alpha);
	}
	@Override
	public void init()
	{
		childClip.defFlag = 0;
		childClip.init();
		bitmap0.defFlag = 3;
		bitmap0.init();
		bitmap1.defFlag = 3;
		bitmap1.init();
		bitmap2.defFlag = 3;
		bitmap2.init();
		bitmap3.defFlag = 3;
		bitmap3.init();
		super.init();
	}
	@Override
	public void setFlag( int flag)
	{
		super.setFlag( flag);
	}
	@Override
	public void script()
	{
		int ft = _currentframe;
		switch( ft)
		{
		}
	}
	@Override
	public int logic( int tFrame, float RATIO)
	{
		script();
		// script runs before the base step, and the children are then driven with _currentframe as
		// it stands after super.logic returns; re is passed back unchanged.
		int re = super.logic( tFrame, RATIO);
		childClip.logic( _currentframe, RATIO);
		bitmap0.logic( _currentframe, RATIO);
		bitmap1.logic( _currentframe, RATIO);
		bitmap2.logic( _currentframe, RATIO);
		bitmap3.logic( _currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG( int tFrame, float RATIO)
	{
		int re = super.logicG( tFrame, RATIO);
		childClip.logic( _currentframe, RATIO);
		bitmap0.logic( _currentframe, RATIO);
		bitmap1.logic( _currentframe, RATIO);
		bitmap2.logic( _currentframe, RATIO);
		bitmap3.logic( _currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas canvas, int parentAlpha)
	{
		if (visible)
		{
			initPaint(canvas);
			// Only a visible bitmap has its image refetched from StaticBitmap by mName; a hidden
			// one keeps its earlier image, and its paint is still called.
			if (bitmap3.visible)
			{
				bitmap3.bitmap = StaticBitmap.getBitmap( bitmap3.mName);
			}
			canvas.save();
			bitmap3.paint(canvas, alpha * parentAlpha / 255);
			
			if (bitmap2.visible)
			{
				bitmap2.bitmap = StaticBitmap.getBitmap( bitmap2.mName);
			}
			canvas.save();
			bitmap2.paint(canvas, alpha * parentAlpha / 255);
			
			if (bitmap1.visible)
			{
				bitmap1.bitmap = StaticBitmap.getBitmap( bitmap1.mName);
			}
			canvas.save();
			bitmap1.paint(canvas, alpha * parentAlpha / 255);
			
			if (bitmap0.visible)
			{
				bitmap0.bitmap = StaticBitmap.getBitmap( bitmap0.mName);
			}
			canvas.save();
			bitmap0.paint(canvas, alpha * parentAlpha / 255);
			
			canvas.save();
			// The child is painted last, so it lands on top of all four bitmaps, which are drawn
			// from bitmap3 down to bitmap0.
			childClip.paint(canvas, alpha * parentAlpha / 255);
		}
		super.paint( canvas, parentAlpha);
	}
	@Override
	public void initPaint( Canvas canvas)
	{
		super.initPaint( canvas);
	}
	@Override
	public void maskPaint(Canvas canvas, Matrix matrix)
	{
		super.maskPaint( canvas, matrix);
		if (visible)
		{
			childClip.maskPaint( canvas, maskMx);
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible)
		{
			// The child receives touches only while this clip is visible; the base handler gets
			// every one regardless.
			childClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
