/*
 * Moves its parent clip to a frame chosen from Phone.battery_status and Phone.battery_level, while
 * the clip itself has one frame and a single shape3 child. logic runs script, whose frame-1 case
 * calls gotoBatteryFrame, then lets the base class step and drives the shape with this clip's
 * current frame. logicG steps the same way but skips script, so only logic changes the parent's
 * frame.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryChargeController extends zMovieClip
{
	shape3 shape;
	public root _root = root._root;
	
	public BatteryChargeController()
	{
		_totalframes = 1;
		CID = 98768;
		// placeShape must run before init, because init dereferences shape, which stays null until
		// placeShape assigns it.
		placeShape();
		init();
	}
	public void placeShape()
	{
		int[] depth = {1};
		float[][] matrix = {{1.000000f, 0.000000f, 10.000000f, 0.000000f, 1.000000f, 10.000000f, 0.000000f, 0.000000f, 1.000000f, }};
		int[] alpha = {255};
		shape = new shape3();
		shape.FormatFrame(depth, matrix, alpha);
		shape._parent = this;
	}
	@Override
	public void init()
	{
		shape.defFlag = 3;
		shape.init();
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
			case 1:
			{
				gotoBatteryFrame();
				break;
			}
			default:
				break;
		}
	}
	@Override
	public int logic( int tFrame, float RATIO)
	{
		script();
		int re = super.logic( tFrame, RATIO);
		shape.logic( _currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG( int tFrame, float RATIO)
	{
		int re = super.logicG( tFrame, RATIO);
		shape.logic( _currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas canvas, int parentAlpha)
	{
		if (visible)
		{
			initPaint(canvas);
			canvas.save();
			// The shape's alpha is this clip's alpha scaled by the parent's: alpha 128 under
			// parentAlpha 128 gives 16384/255, which integer division makes 64.
			shape.paint(canvas, alpha * parentAlpha / 255);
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
			shape.maskPaint( canvas, maskMx);
		}
	}
	// Picks the parent's frame from the battery status and level
	public void gotoBatteryFrame()
	{
		// For status 2, 3 or 4 the level picks frame level+1, so level 0 gives frame 1 and level
		// 100 gives frame 101. Status 5 also gives frame 101, while any other status, like a level
		// above 100, gives frame 1.
		if (!( Phone.battery_status == 3 || Phone.battery_status == 2 ||
				Phone.battery_status == 4))
		{
			if (Phone.battery_status == 5)
			{
				_parent.gotoAndStop( 101);
			}
			else
			{
				_parent.gotoAndStop( 1);
			}
		}
		else
		{
			if ( Phone.battery_level <= 100)
			{
				_parent.gotoAndStop( Phone.battery_level + 1);
			}
			else
			{
				_parent.gotoAndStop( 1);
			}
		}
	}
	@Override
	public void onTouchEvent( MotionEvent event)
	{
		if (visible)
		{
		}
		super.onTouchEvent(event);
	}
}
