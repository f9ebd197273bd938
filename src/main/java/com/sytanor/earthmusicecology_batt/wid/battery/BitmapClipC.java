/*
 * Presents the bitmap bi35 in a one-frame clip, at the clip's origin and full alpha. logic and
 * logicG pass the current frame to the bitmap, and paint refreshes its image from StaticBitmap
 * before drawing it.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClipC extends zMovieClip
{
	public root _root = root._root;
	// Name: bi35
	zBitmap bitmap = new zBitmap("bi35");
	
	public BitmapClipC()
	{
		_totalframes = 1;
		CID = 98771;
		placeBitmap();
		init();
	}
	public void placeBitmap()
	{
		int[] depth = {1};
		float[][] matrix = {{1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f, 0.000000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		bitmap.FormatFrame(depth, matrix, alpha);
	}
	@Override
	public void init()
	{
		bitmap.defFlag = 3;
		bitmap.init();
		// The base init runs only after the bitmap's defFlag is set and the bitmap itself is
		// initialised.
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
		int re = super.logic( tFrame, RATIO);
		bitmap.logic( _currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG( int tFrame, float RATIO)
	{
		int re = super.logicG( tFrame, RATIO);
		bitmap.logic( _currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas canvas, int parentAlpha)
	{
		if (visible)
		{
			initPaint(canvas);
			// The image is refetched by mName only while the bitmap is visible; otherwise it keeps
			// its previous image.
			if (bitmap.visible)
			{
				bitmap.bitmap = StaticBitmap.getBitmap( bitmap.mName);
			}
			canvas.save();
			// Alpha 200 under parentAlpha 128 gives 25600/255, which integer division truncates to
			// 100.
			bitmap.paint(canvas, alpha * parentAlpha / 255);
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
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible)
		{
		}
		super.onTouchEvent(event);
	}
}
