/*
 * Defines an opaque white band across x from 0 to 480, between y 226 and 284, and gives it to
 * zContour via FormatSharp. Aside from the empty init, each override only delegates to super.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

//...contour
public class shape4 extends zContour
{
	//构造方法
	public shape4()
	{
		float[][] fcv = new float[][] {{480f,0f,0f,480f,480f}};
		// The band is 58 units high and offset 226 down from the origin, unlike the other shapes,
		// which start at 0.
		float[][] fcv2 = new float[][] {{226f,226f,284f,284f,226f}};
		
		boolean[][] ffp = new boolean[][] {{true,true,true,true,true}};
		float[][][] fcx = new float[][][] {{{480f,480f,480f},{0f,240f,480f},{0f,0f,0f},{480f,240f,0f},{480f,480f,480f}}};
		// Vertical midpoints are 255 = (226 + 284) / 2, and horizontal ones are 240 = 480 / 2, so
		// each side is straight.
		float[][][] fcy = new float[][][] {{{226f,255f,284f},{226f,226f,226f},{284f,255f,226f},{284f,284f,284f},{226f,255f,284f}}};
		
		int[] rgb = {0xffffffff,};
		
		FormatSharp(fcv, fcv2, ffp, fcx, fcy, 0f, 0f, rgb, 1f);
	}
	
	/**
	 * Left empty, so zContour's init does not run for this band.
	 */
	@Override
	public void init(){
	}
	
	@Override
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy, float width, float height, int[] color, float RATIO){
		super.FormatSharp(vx, vy, il, cx, cy, width, height, color, RATIO);
	}
	
	//重置动作
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	//事件检测（总体）
	@Override
	public void onTouchEvent(MotionEvent evt){
		
		super.onTouchEvent(evt);
	}
	
	//初始画笔
	@Override
	public void initPaint(Canvas Can)
	{
		
		super.initPaint(Can);
		
	}
	
	@Override
	public int logic(int tFrame, float RATIO)
	{
		int flg = super.logic(tFrame, RATIO);
		
		return flg;
	}
	
	@Override
	public void paint(Canvas Can, int parentAlpha){
		
		super.paint(Can,parentAlpha);
		
	}
	
}
