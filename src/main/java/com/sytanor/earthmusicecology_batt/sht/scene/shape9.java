/*
 * Builds one closed 20 by 20 square and passes it to zContour in the constructor. Every remaining
 * override only calls its zContour counterpart, and init is empty.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape9 extends zContour
{
	public shape9()
	{
		//creat the format
		float[][] _vx = new float[][]{{20,20,0,0,20}};
		// The path starts at the (20,20) corner instead of a top corner, then visits (20,0), (0,0)
		// and (0,20) before returning to (20,20).
		float[][] _vy = new float[][]{{20,0,0,20,20}};
		boolean[][] _li = new boolean[][]{{true,true,true,true,true}};
		// Because the path starts at a different corner, the first triplet runs along the bottom
		// edge, (20,20) to (0,20), with its midpoint at 10 = 20 / 2. The fifth triplet repeats the
		// first.
		float[][][] _cx = new float[][][]{{{20,10,0},{20,20,20},{0,10,20},{0,0,0},{20,10,0}}};
		float[][][] _cy = new float[][][]{{{20,20,20},{0,10,20},{0,0,0},{20,10,0},{20,20,20}}};
				
		int[] _co = new int[]{0xFF0066FF};
		FormatSharp(_vx,_vy,_li,_cx,_cy,0,0,_co,1.0f);
	}

	@Override
	public void init()
	{
	}

	@Override
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il, float[][][] cx, float[][][] cy, float width,
			float height, int[] color, float RATIO)
	{
		super.FormatSharp(vx, vy, il, cx, cy, width, height, color, RATIO);
	}

	@Override
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
	}

	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

	@Override
	public int logic(int tFrame, float RATIO)
	{
		return super.logic(tFrame, RATIO);
	}

	@Override
	public void paint(Canvas Can, int al)
	{
		super.paint(Can, al);
	}

}
