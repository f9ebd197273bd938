/*
 * Switches the parent clip between its first two frames according to getGPSState. Each logic call
 * runs script first, and only on frame 1 does script call syncParentWithGps; drawing and touch
 * fall through to zMovieClip.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

 public class GpsIcon extends zMovieClip {
	
public  root _root =  root._root;
//**************GPS图标元件********************//
//**********************************************//
public GpsIcon(){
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
syncParentWithGps();
break;
default:
break;
}// switch
// ACTIONS_END 
}//script frame
@Override
public int logic(int tFrame, float RATIO)
{

script();
int re =  super.logic(tFrame, RATIO);

return re;
}
@Override
public int logicG( int tFrame, float RATIO)
{

// No script call on this path, so the GPS state is not re-read by logicG.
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
/**
 * State 0 stops _parent on frame 1 and state 1 on frame 2; any other value leaves the parent frame
 * untouched.
 */
public void syncParentWithGps(){
	if(getGPSState()==0){
		_parent.gotoAndStop(1);
			
		}else if(getGPSState()==1){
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
