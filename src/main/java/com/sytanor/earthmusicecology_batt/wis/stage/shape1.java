/*
 * Defines a single contour outlining a 240 by 60 rectangle at the origin, built once in the
 * constructor and passed to FormatSharp with width and height 0 and RATIO 1. The other methods
 * only delegate to the superclass, and init() does nothing.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape1 extends zContour
{
	public shape1()
	{
		// The fifth vertex repeats the first to close the outline, and each _cx/_cy triple runs
		// along one side, for example (0,0), (120,0), (240,0) for the top edge.
		float [][]_vx= {{240.0f,0.0f,0.0f,240.0f,240.0f}};
		float [][]_vy= {{0.0f,0.0f,60.0f,60.0f,0.0f}};
		boolean [][]_li= {{true,true,true,true,true}};
		float [][][]_cx= {{{240.0f,240.0f,240.0f},{0.0f,120.0f,240.0f},{0.0f,0.0f,0.0f},{240.0f,120.0f,0.0f},{240.0f,240.0f,240.0f}}};
		float [][][]_cy= {{{0.0f,30.0f,60.0f},{0.0f,0.0f,0.0f},{60.0f,30.0f,0.0f},{60.0f,60.0f,60.0f},{0.0f,30.0f,60.0f}}};
		int []_co= {0xffb88000};
		FormatSharp(_vx,_vy,_li,_cx,_cy,0,0,_co,1.0f);
	}
	public void init()
	{
	}
	public void FormatSharp(float [][]vx, float [][]vy, boolean [][]il, float [][][]cx, float [][][]cy,float width,float height, int []color, float RATIO)
	{
	super.FormatSharp(vx, vy, il, cx, cy,width, height,color,RATIO);
	}
	public void setFlag(int flag)
	{
		super.setFlag(flag);
	}


	public void onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
	}

	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

	public  int logic(int tFrame,float RATIO)
	{
			return super.logic(tFrame,RATIO);
	}
	public  void paint(Canvas Can,int al)
	{
		super.paint(Can,al);
	}

}
