/*
 * Builds a two-frame clip from one bitmap layer and a RotationIcon child. Each tick the superclass
 * advances the frame, and then the child and the bitmap are driven with that _currentframe. The
 * bitmap is painted under the child, and only the child gets touch events and masks.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class TwoFrameClip extends zMovieClip
{
	public root _root=root._root;
	RotationIcon childClip;
	zBitmap bitmap0 = new zBitmap("bi9");
	public TwoFrameClip()
	{
		_totalframes=2;
		CID=98682;
		initChildClip();
		initBitmap0();
		init();
	}
	public void initChildClip()
	{
	// There is one sp entry per frame: the child's {1,1} flags it on both frames, and bitmap0's
	// {1,0} below flags it on frame 1 only.
	int []sp={1,1};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};
	childClip  = new RotationIcon();
	childClip.FormatFrame(sp, mp, TO);
	childClip._parent=this;		}

	public void initBitmap0()
	{
	int []sp={1,0};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};

		bitmap0.FormatFrame(sp, mp, TO);
	}
	public void init()
	{
		childClip.defFlag=0;
		childClip.init();
		bitmap0.defFlag=3;
		bitmap0.init();
		super.init();
	}
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}
	public void script()
	{
		switch(_currentframe)
		{
			case 1 : stopOnFirstFrame();
				break;
			default:break;
		}
	}
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re=super.logic(tFrame,RATIO);
		childClip.logic( _currentframe,RATIO);
		bitmap0.logic( _currentframe,RATIO);
		return re;
	}
	public int logicG(int tFrame,float RATIO)
	{
		int re=super.logicG(tFrame,RATIO);
		childClip.logic( _currentframe,RATIO);
		bitmap0.logic( _currentframe,RATIO);
		return re;
	}
	public void paint(Canvas Can,int al)
	{
		if(visible)
		{
		initPaint(Can);
// The bitmap is fetched again by name only while it is visible.
if(bitmap0.visible)bitmap0.bitmap=StaticBitmap.getBitmap(bitmap0.mName);
			Can.save();
		bitmap0.paint(Can, alpha*al/255);
			Can.save();
		childClip.paint(Can, alpha*al/255);
		}
		super.paint(Can, al);
	}
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can,Matrix m)
	{
		super.maskPaint(Can,m);
		// The child receives the clip's maskMx rather than the incoming m.
		if(visible){childClip.maskPaint(Can,maskMx);}
	}

	public void stopOnFirstFrame()
	{
		stop();
	}
	public void onTouchEvent(MotionEvent event)
	{
		if(visible)childClip.onTouchEvent(event);
		super.onTouchEvent(event);
	}
}
