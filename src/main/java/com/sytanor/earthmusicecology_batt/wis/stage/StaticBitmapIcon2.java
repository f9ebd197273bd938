/*
 * Shows a single zBitmap layer in a one-frame clip. The layer is built with the object, receives
 * its frame data in setupFrames and is initialised in init; logic and logicG pass it the clip's
 * current frame, and each visible paint reloads its bitmap from StaticBitmap before drawing.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class StaticBitmapIcon2 extends zMovieClip {
	
public  root _root =  root._root;
/**
 * Created with the object, so it exists before the constructor body calls setupFrames and init.
 */
zBitmap  bitmapLayer= new zBitmap("bi38");
public StaticBitmapIcon2(){
_totalframes =1;
CID = 98703;
setupFrames();
init();
}
public void setupFrames(){
int[] tSpans = {1};
float[][] matrixs={{1.000000f, 0.000000f, 0.000000f,0.000000f, 1.000000f, 0.000000f,0.000000f, 0.000000f, 1.000000f,
},
};
int[] alphas = {255,
};
bitmapLayer.FormatFrame(tSpans, matrixs, alphas);
}
@Override
 public void init(){
bitmapLayer.defFlag=3;
bitmapLayer.init();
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
// Runs after super.logic, so the layer gets _currentframe as that call leaves it.
bitmapLayer.logic(_currentframe, RATIO);
return re;
}
@Override
public int logicG( int tFrame, float RATIO)
{

int re =  super.logicG(tFrame, RATIO);
bitmapLayer.logic(_currentframe, RATIO);
return re;
}
@Override
public  void paint(Canvas canvas, int alpha)
{
if(visible){
initPaint(canvas);
if(bitmapLayer.visible)
{
bitmapLayer.bitmap= StaticBitmap.getBitmap(bitmapLayer.mName);
}
canvas.save();
// Alpha passed down is alpha*super.alpha/255, e.g. 255 and 128 give 128.
bitmapLayer.paint(canvas, alpha*super.alpha/255);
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
@Override
public  void onTouchEvent(MotionEvent ev)
{
if (visible)
{
}
super.onTouchEvent(ev);
}
}// MovieClip
