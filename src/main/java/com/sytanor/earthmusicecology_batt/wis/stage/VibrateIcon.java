/*
 * Stops the parent clip on frame 1 or 2 according to getVibrate. Each logic call runs script
 * before super.logic, and script acts only on frame 1, where it calls syncParentWithVibrate;
 * logicG, drawing and touch defer to zMovieClip.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class VibrateIcon extends zMovieClip {
	
public  root _root =  root._root;
//**************振动图标元件********************//
//**********************************************//
public VibrateIcon(){
init();
}
@Override
 public void init(){
super.init();
}
@Override
public  void setFlag(int sFlag){
super.setFlag(sFlag);
}
@Override
public void script()
{
switch(_currentframe)
{
// ACTIONS_BEGIN 
case 1:
syncParentWithVibrate();
break;
default:
break;
}// switch
// ACTIONS_END 
}//script frame
@Override
public int logic(int tFrame, float RATIO)
{

// Because this comes first, a parent sync happens on every logic call made while the clip is on
// frame 1.
script();
int re =  super.logic(tFrame, RATIO);

return re;
}
@Override
public int logicG( int tFrame, float RATIO)
{

int re =  super.logicG(tFrame, RATIO);

return re;
}
@Override
public  void paint(Canvas canvas, int alpha)
{
if(visible){
initPaint(canvas);
} 

super.paint(canvas, alpha);
}
@Override
public void initPaint(Canvas canvas)
{
super.initPaint(canvas);
}

//逻辑不可见，但什么也不做
@Override
public void maskPaint(Canvas canvas, Matrix mx)
{
super.maskPaint(canvas, mx);
if (visible)
{
}
}

// 按振动状态切换父元件的帧
public void syncParentWithVibrate(){
	// Values other than 0 or 1 match no branch, so the parent keeps its frame.
	if(getVibrate()==0){
		_parent.gotoAndStop(1);
			
		}else if(getVibrate()==1){
		_parent.gotoAndStop(2);
			
		}
	
}
@Override
public  void onTouchEvent(MotionEvent ev)
{
if (visible)
{
}
super.onTouchEvent(ev);
}
}// MovieClip
