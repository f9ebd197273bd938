/*
 * Puts together a four-frame clip from four named bitmaps and a ColorSwitchClip child, with all
 * placement fixed at construction. The constructor creates the bitmaps, formats the child and each
 * bitmap with flags and a matrix, then calls init. Each logic or logicG tick first updates this
 * clip through zMovieClip and then hands its _currentframe to all five children. paint fetches
 * each visible bitmap by name, draws bitmap3 through bitmap0, then the child on top.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip11 extends zMovieClip{
	public root _root = root._root;
	ColorSwitchClip childClip;
	zBitmap bitmap0;
	zBitmap bitmap1;
	zBitmap bitmap2;
	zBitmap bitmap3;
	
	public BitmapClip11()
	{
		bitmap0 = new zBitmap("bi13");
		bitmap1 = new zBitmap("bi14");
		bitmap2 = new zBitmap("bi15");
		bitmap3 = new zBitmap("bi16");
		_totalframes = 4;
		CID = 98763;
		placeChild();
		placeBitmap0();
		placeBitmap1();
		placeBitmap2();
		placeBitmap3();
		// Runs last, since it touches childClip and the four bitmaps, which the lines above create
		// and format.
		init();
	}
	
	public void placeChild()
	{
		int flags_frame1[] = {1,1,1,1};
		float m_frame1[][] = {{1,0,40,0,1,-79.999f,0,0,1.0f}};
		int f_frame1[] = {255};
		childClip  = new ColorSwitchClip();
		childClip.FormatFrame(flags_frame1, m_frame1, f_frame1);
		childClip._parent = this;
	}
	
	public void placeBitmap0()
	{
		int flags_frame1[] = {1,0,0,0};
		// All four bitmaps here use the offset x 55, y 45 and differ only in which one of the four
		// flag slots is 1.
		float m_frame1[][] = {{1,0,55,0,1,45,0,0,1.0f}};
		int f_frame1[] = {255};
		bitmap0.FormatFrame(flags_frame1, m_frame1, f_frame1);
	}
	public void placeBitmap1()
	{
		int flags_frame1[] = {0,1,0,0};
		float m_frame1[][] = {{1,0,55,0,1,45,0,0,1.0f}};
		int f_frame1[] = {255};
		bitmap1.FormatFrame(flags_frame1, m_frame1, f_frame1);
	}
	public void placeBitmap2()
	{
		int flags_frame1[] = {0,0,1,0};
		float m_frame1[][] = {{1,0,55,0,1,45,0,0,1.0f}};
		int f_frame1[] = {255};
		bitmap2.FormatFrame(flags_frame1, m_frame1, f_frame1);
	}
	public void placeBitmap3()
	{
		int flags_frame1[] = {0,0,0,1};
		float m_frame1[][] = {{1,0,55,0,1,45,0,0,1.0f}};
		int f_frame1[] = {255};
		bitmap3.FormatFrame(flags_frame1, m_frame1, f_frame1);
	}
	
	public void init() {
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
	};
	
	public void setFlag(int f)
	{
		super.setFlag(f);
	}
	
	public void script()
	{
		int frame = _currentframe;
	}
	
	public int logic(int currentframe,float RATIO)
	{
		int _time = 0;
		script();
		// script reads _currentframe before super.logic runs; the children are then given
		// _currentframe as it stands after super.logic, not the incoming currentframe argument,
		// and super's return value is passed back.
		_time = super.logic(currentframe,RATIO);
		childClip.logic(_currentframe, RATIO);
		bitmap0.logic(_currentframe, RATIO);
		bitmap1.logic(_currentframe, RATIO);
		bitmap2.logic(_currentframe, RATIO);
		bitmap3.logic(_currentframe, RATIO);
		return _time;
	}
	
	public int logicG(int currentframe,float RATIO)
	{
		int _time = 0;
		_time = super.logicG(currentframe,RATIO);
		childClip.logic(_currentframe, RATIO);
		bitmap0.logic(_currentframe, RATIO);
		bitmap1.logic(_currentframe, RATIO);
		bitmap2.logic(_currentframe, RATIO);
		bitmap3.logic(_currentframe, RATIO);
		return _time;
	}
	
	public void paint(Canvas Can,int _alpha)
	{
		if(visible)
		{
			initPaint(Can);
			// The bitmap is looked up in StaticBitmap by its mName only while visible; an
			// invisible one keeps the bitmap it already holds and is still passed to paint.
			if(bitmap3.visible) bitmap3.bitmap = StaticBitmap.getBitmap(bitmap3.mName);
			Can.save();
			bitmap3.paint(Can,_alpha*alpha/255);
			if(bitmap2.visible) bitmap2.bitmap = StaticBitmap.getBitmap(bitmap2.mName);
			Can.save();
			bitmap2.paint(Can,_alpha*alpha/255);
			if(bitmap1.visible) bitmap1.bitmap = StaticBitmap.getBitmap(bitmap1.mName);
			Can.save();
			bitmap1.paint(Can,_alpha*alpha/255);
			if(bitmap0.visible) bitmap0.bitmap = StaticBitmap.getBitmap(bitmap0.mName);
			Can.save();
			bitmap0.paint(Can,_alpha*alpha/255);
			Can.save();
			childClip.paint(Can,_alpha*alpha/255);
		}
		
		super.paint(Can,_alpha);
	}
	
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
		
	}
	
	public void maskPaint(Canvas Can,Matrix curM)
	{
		super.maskPaint(Can, curM);
		// The child's mask is drawn with the inherited maskMx instead of the curM argument, and
		// only when this clip is visible.
		if(!visible)return;
		
			childClip.maskPaint(Can,maskMx);

		
	}
	
	public void onTouchEvent(MotionEvent event) {
		if(visible) childClip.onTouchEvent(event);
		
		super.onTouchEvent(event);
	}
}
