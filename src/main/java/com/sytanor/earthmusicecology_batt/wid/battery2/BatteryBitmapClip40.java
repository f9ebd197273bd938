/*
 * Wraps the bitmap named "bi40" in a one-frame clip. The constructor formats and initialises the
 * bitmap before the base clip. Each logic tick advances it with this clip's current frame, and
 * each visible paint re-fetches its image from StaticBitmap and then draws it at the combined
 * alpha.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryBitmapClip40 extends	zMovieClip
{
	zBitmap iconBitmap;
      
	public root _root = root._root;
	public BatteryBitmapClip40()
	{
		_totalframes = 1;
		iconBitmap = new zBitmap("bi40");
		CID = 98883;
		createBitmap();
		init();
	}
	
	public void createBitmap(){
		int[] ci = new int[]{
						1,
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		iconBitmap.FormatFrame(ci, cf, new int[]{al});
	}
	
	@Override
	public void init()
	{
		iconBitmap.defFlag = 3;
		iconBitmap.init();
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
		
		script();
		int re = super.logic(deltaframe,RATIO);
		iconBitmap.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public int logicG(int deltaframe,float RATIO)
	{
		int re = super.logicG(deltaframe,RATIO);
		iconBitmap.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al)
	{
		
		if (visible)
		{
			
			initPaint(Can);
			if(iconBitmap.visible){
				// Reassigned on each paint while the child is visible, so a hidden child keeps
				// whatever bitmap it last had.
				iconBitmap.bitmap = StaticBitmap.getBitmap(iconBitmap.mName);
			}
			Can.save();
			// Alpha is combined with integer division: alpha 200 with al 200 gives 40000 / 255 =
			// 156.
			iconBitmap.paint(Can, alpha * al / 255);
			
		}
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
		
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible){
		}
		super.onTouchEvent(event);
	}
}
