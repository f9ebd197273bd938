/*
 * Describes a filled 144 by 144 square outline, built once in the constructor by passing vertex,
 * control-point, flag and colour arrays to zContour's FormatSharp with Utils.ratio. Every other
 * override simply delegates to zContour, except init, which does nothing.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape0 extends zContour {

	public shape0() {
		// The five vertices run through (144,144), (144,0), (0,0) and (0,144), then return to the
		// start to close the path.
		float[][] _vx = {{144,144,0,0,144}};
		float[][] _vy = {{144,0,0,144,144}};
		boolean[][] _li ={{true,true,true,true,true}};
		// Each vertex has three control points on one straight edge of the square, the middle one
		// at the edge's midpoint, such as (144,0), (144,72), (144,144).
		float[][][] _cx = {{{144,72,0},{144,144,144},{0,72,144},{0,0,0},{144,72,0}}};
		float[][][] _cy = {{{144,144,144},{0,72,144},{0,0,0},{144,72,0},{144,144,144}}};
		int[] _co = {0x333366};
		// The two zeros go into _cw and _ch.
		FormatSharp(_vx, _vy, _li, _cx, _cy, 0, 0,_co,Utils.ratio);
	}
	
	@Override
	public void init(){
		
	}
	
	@Override
	public void FormatSharp(float[][] _vx, float[][] _vy, boolean[][] _li,
			float[][][] _cx, float[][][] _cy, float _cw, float _ch,int[] _co,float p_ratio) {

		super.FormatSharp(_vx, _vy, _li, _cx, _cy, _cw, _ch,_co,p_ratio);
	}
	
	@Override
	public void setFlag(int _flag) {
		super.setFlag(_flag);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);
	}
	
	@Override
	public void initPaint(Canvas canvas){
		super.initPaint(canvas);
	}
	
	@Override
	public int logic(int pa_frame,float RATIO){
		return super.logic(pa_frame,RATIO);
	}
	@Override
	public void paint(Canvas canvas,int pa_alpha){
		super.paint(canvas, pa_alpha);
	}
}
