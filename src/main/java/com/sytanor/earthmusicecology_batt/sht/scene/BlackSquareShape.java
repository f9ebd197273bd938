/*
 * Builds a fixed 101 by 101 filled square in opaque black (0xFF000000) by passing vertex,
 * line-flag, control-point and colour tables to zContour.FormatSharp from the constructor. The
 * overrides below each forward unchanged to zContour.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class BlackSquareShape extends zContour{
public BlackSquareShape()
{
 // Five points close the square: (101,0), (0,0), (0,101), (101,101) and back to (101,0).
 float[][] _vx = { 
 { 101.0f,0.0f,0.0f,101.0f,101.0f},
};
 float[][] _vy = { 
 { 0.0f,0.0f,101.0f,101.0f,0.0f},
};
 boolean[][] _li = { 
 { true,true,true,true,true},
};
 // Each edge's three control points put the midpoint between its ends, for example 0, 50.5, 101
 // along the top, so no edge curves.
 float[][][] _cx = { 
 { { 101.0f,101.0f,101.0f}, { 0.0f,50.5f,101.0f}, { 0.0f,0.0f,0.0f}, { 101.0f,50.5f,0.0f}, { 101.0f,101.0f,101.0f},},
};
 float[][][] _cy = { 
 { { 0.0f,50.5f,101.0f}, { 0.0f,0.0f,0.0f}, { 101.0f,50.5f,0.0f}, { 101.0f,101.0f,101.0f}, { 0.0f,50.5f,101.0f},},
};
 int[] _co = { 0xFF000000,};
// Zero width and height and a RATIO of 1 go to the base as given.
FormatSharp(_vx,_vy,_li,_cx, _cy, 0.0f,0.0f, _co, 1);
}
@Override
public void init() {

}
@Override
public void FormatSharp(float[][] vx, float[][] vy, boolean[][] il,
		float[][][] cx, float[][][] cy, float width, float height,
		int[] color, float RATIO) {
	super.FormatSharp(vx, vy, il, cx, cy, width, height, color, RATIO);
}
@Override
public void setFlag(int flag) {
	super.setFlag(flag);
}
@Override
public void onTouchEvent(MotionEvent event) {
	super.onTouchEvent(event);
}
@Override
public void initPaint(Canvas Can) {
	super.initPaint(Can);
}
@Override
public int logic(int tFrame, float RATIO) {
	return super.logic(tFrame, RATIO);
}
@Override
public void paint(Canvas Can, int al) {
	super.paint(Can, al);
}
}
