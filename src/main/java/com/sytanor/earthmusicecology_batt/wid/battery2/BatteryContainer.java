/*
 * Groups four child clips (shell, fill, terminal, charge) into a two-frame clip and drives them as
 * one unit. The constructor creates every child with per-frame data, sets each defFlag to 0 and
 * initialises the children before the base clip. On each tick the base update runs first, and then
 * the children advance in creation order with this clip's current frame. Paint, maskPaint and
 * touch handling reach the children only while visible.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryContainer extends	zMovieClip
{
	BatteryBackground shellClip;
	BatteryIconA fillClip;
	BatteryIconB terminalClip;
	BatteryChargeClip chargeClip;
     
      
	public root _root = root._root;
	public BatteryContainer()
	{
		// Two frames, matching the two entries in each child's ci array below.
		_totalframes = 2;
		CID = 98861;
		createShellClip();
		createFillClip();
		createTerminalClip();
		createChargeClip();
		init();
	}
	
	public void createShellClip(){
		int[] ci = new int[]{
						1,1,
		};
		float[][] cf = new float[][]{
			{1.0f,0,-19.999f,0,1.0f,-79.999f,0,0,1},
		};
		int al = 255;
		shellClip = new BatteryBackground();
		shellClip.FormatFrame(ci, cf, new int[]{al});
		shellClip._parent = this;
	}
	
	public void createFillClip(){
		int[] ci = new int[]{
						1,0,
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		fillClip = new BatteryIconA();
		fillClip.FormatFrame(ci, cf, new int[]{al});
		fillClip._parent = this;
	}
	
	public void createTerminalClip(){
		int[] ci = new int[]{
						0,1,
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		terminalClip = new BatteryIconB();
		terminalClip.FormatFrame(ci, cf, new int[]{al});
		terminalClip._parent = this;
	}
	
	public void createChargeClip(){
		int[] ci = new int[]{
						1,1,
		};
		float[][] cf = new float[][]{
			{1.0f,0,0,0,1.0f,0,0,0,1},
		};
		int al = 255;
		chargeClip = new BatteryChargeClip();
		chargeClip.FormatFrame(ci, cf, new int[]{al});
		chargeClip._parent = this;
	}
	
	@Override
	public void init()
	{
		shellClip.defFlag = 0;
		shellClip.init();
		fillClip.defFlag = 0;
		fillClip.init();
		terminalClip.defFlag = 0;
		terminalClip.init();
		chargeClip.defFlag = 0;
		chargeClip.init();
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
		shellClip.logic(_currentframe,RATIO);
		fillClip.logic(_currentframe,RATIO);
		terminalClip.logic(_currentframe,RATIO);
		chargeClip.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public int logicG(int deltaframe,float RATIO)
	{
		// These are the same child updates as in logic, but script is skipped; its switch has no
		// cases here anyway.
		int re = super.logicG(deltaframe,RATIO);
		shellClip.logic(_currentframe,RATIO);
		fillClip.logic(_currentframe,RATIO);
		terminalClip.logic(_currentframe,RATIO);
		chargeClip.logic(_currentframe,RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can,int al)
	{
		
		if (visible)
		{
			
			initPaint(Can);
			Can.save();
			// Children are painted in reverse creation order, each after its own save: charge
			// first and shell last, so the shell is drawn over the rest.
			chargeClip.paint(Can, alpha * al / 255);
			Can.save();
			terminalClip.paint(Can, alpha * al / 255);
			Can.save();
			fillClip.paint(Can, alpha * al / 255);
			Can.save();
			shellClip.paint(Can, alpha * al / 255);
			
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
			shellClip.maskPaint(Can, maskMx);
			fillClip.maskPaint(Can, maskMx);
			terminalClip.maskPaint(Can, maskMx);
			chargeClip.maskPaint(Can, maskMx);
		
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible){
			shellClip.onTouchEvent(event);
			fillClip.onTouchEvent(event);
			terminalClip.onTouchEvent(event);
			chargeClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
