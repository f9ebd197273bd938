/*
 * Builds one fixed opaque gray bar, 367 wide and 36 high, by passing its outline to
 * zContour.FormatSharp once in the constructor. init is empty and every other method forwards
 * unchanged to zContour, so drawing, touch and per-frame logic are the base class's.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape9 extends zContour
{
	public shape9()
	{		
		// Five points trace the corners and repeat the first to close the outline; each point's
		// three control values lie along one side with the middle at its midpoint (183.5 = 367/2,
		// 18 = 36/2), so each side stays straight.
		float[][] _arr_point_x = new float[][]{{367f,0f,0f,367f,367f}};
		float[][] _arr_point_y = new float[][]{{0f,0f,36f,36f,0f}};
		boolean[][] _arr_point_state = new boolean[][]{{true,true,true,true,true}};
		float[][][] _arr_ctrl_x = new float[][][]{{{367f,367f,367f},{0f,183.5f,367f},{0f,0f,0f},{367f,183.5f,0f},{367f,367f,367f}}};
		float[][][] _arr_ctrl_y = new float[][][]{{{0f,18f,36f},{0f,0f,0f},{36f,18f,0f},{36f,36f,36f},{0f,18f,36f}}};
		int[] _arr_color = new int[]{0xff999999};
		
		// Offsets 0 and scale 1 keep the shape at its own coordinates.
		FormatSharp(_arr_point_x,_arr_point_y,_arr_point_state,_arr_ctrl_x,_arr_ctrl_y,0,0,_arr_color,1);
	}

	public void init()
	{
		
	}
	
	public void FormatSharp(float[][] _arr_point_x, float[][] _arr_point_y,boolean[][] _arr_point_state,float[][][] _arr_ctrl_x,float[][][] _arr_ctrl_y,float _print_x,float _print_y,int[] _arr_color,float _scale)
	{
		super.FormatSharp(_arr_point_x, _arr_point_y, _arr_point_state, _arr_ctrl_x, _arr_ctrl_y, _print_x, _print_y, _arr_color, _scale);
	}

	public void setFlag(int _flag)
	{
		super.setFlag(_flag);
	}

	public void onTouchEvent(MotionEvent event)
	{
		super.onTouchEvent(event);
	}
	
	public void initPaint(Canvas canvas)
	{
		super.initPaint(canvas);
	}
	
	public int logic(int currentFrame, float ratio)
	{
		return super.logic(currentFrame,ratio);
	}
	
	public void paint(Canvas canvas, int paintFilter)
	{
		super.paint(canvas, paintFilter);
	}
}
