/*
 * Builds a four-frame clip from four bitmap layers and one BrightnessIcon child, each given a
 * per-frame schedule at construction. Each logic or logicG tick advances the clip through its
 * superclass and then passes the resulting _currentframe to every child, so the children follow
 * the parent's frame. Painting stacks bitmap3 down to bitmap0 and then the child on top. Only the
 * child receives touch events and mask painting, and being on frame 1 when logic runs triggers
 * stop().
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class FourFrameClip extends zMovieClip
{
	public root _root=root._root;
	BrightnessIcon childClip;
	zBitmap bitmap0 = new zBitmap("bi5");
	zBitmap bitmap1 = new zBitmap("bi6");
	zBitmap bitmap2 = new zBitmap("bi7");
	zBitmap bitmap3 = new zBitmap("bi8");
	/**
	 * initChildClip must run before init(), because init() dereferences childClip; the bitmaps
	 * already exist from their field initializers.
	 */
	public FourFrameClip()
	{
		_totalframes=4;
		CID=98681;
		initChildClip();
		initBitmap0();
		initBitmap1();
		initBitmap2();
		initBitmap3();
		init();
	}
	public void initChildClip()
	{
	// sp has one entry per frame, matching _totalframes of 4: the child is flagged on all four
	// frames, while each bitmapN below is flagged only on frame N+1.
	int []sp={1,1,1,1};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};
	childClip  = new BrightnessIcon();
	childClip.FormatFrame(sp, mp, TO);
	childClip._parent=this;		}

	public void initBitmap0()
	{
	int []sp={1,0,0,0};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};

		bitmap0.FormatFrame(sp, mp, TO);
	}
	public void initBitmap1()
	{
	int []sp={0,1,0,0};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};

		bitmap1.FormatFrame(sp, mp, TO);
	}
	public void initBitmap2()
	{
	int []sp={0,0,1,0};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};

		bitmap2.FormatFrame(sp, mp, TO);
	}
	public void initBitmap3()
	{
	int []sp={0,0,0,1};
	float [][]mp={{1.0f,0.0f,0.0f,0.0f,1.0f,0.0f,0.0f,0.0f,1.0f}};
	int []TO={255};

		bitmap3.FormatFrame(sp, mp, TO);
	}
	public void init()
	{
		childClip.defFlag=0;
		childClip.init();
		bitmap0.defFlag=3;
		bitmap0.init();
		bitmap1.defFlag=3;
		bitmap1.init();
		bitmap2.defFlag=3;
		bitmap2.init();
		bitmap3.defFlag=3;
		bitmap3.init();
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
		// script() runs before super.logic, so the frame-1 check sees the frame from before this
		// tick's advance; logicG skips this check entirely.
		script();
		int re=super.logic(tFrame,RATIO);
		childClip.logic( _currentframe,RATIO);
		bitmap0.logic( _currentframe,RATIO);
		bitmap1.logic( _currentframe,RATIO);
		bitmap2.logic( _currentframe,RATIO);
		bitmap3.logic( _currentframe,RATIO);
		return re;
	}
	public int logicG(int tFrame,float RATIO)
	{
		int re=super.logicG(tFrame,RATIO);
		childClip.logic( _currentframe,RATIO);
		bitmap0.logic( _currentframe,RATIO);
		bitmap1.logic( _currentframe,RATIO);
		bitmap2.logic( _currentframe,RATIO);
		bitmap3.logic( _currentframe,RATIO);
		return re;
	}
	public void paint(Canvas Can,int al)
	{
		if(visible)
		{
		initPaint(Can);
if(bitmap3.visible)bitmap3.bitmap=StaticBitmap.getBitmap(bitmap3.mName);
			Can.save();
		// Alpha is combined with integer math, for example alpha 128 with al 128 gives 16384/255,
		// which truncates to 64.
		bitmap3.paint(Can, alpha*al/255);
if(bitmap2.visible)bitmap2.bitmap=StaticBitmap.getBitmap(bitmap2.mName);
			Can.save();
		bitmap2.paint(Can, alpha*al/255);
if(bitmap1.visible)bitmap1.bitmap=StaticBitmap.getBitmap(bitmap1.mName);
			Can.save();
		bitmap1.paint(Can, alpha*al/255);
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
