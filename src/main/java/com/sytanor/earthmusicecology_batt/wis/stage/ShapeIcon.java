/*
 * Wraps a single shape0 layer in a four-frame clip. The constructor builds the layer in
 * setupFrames before init; logic and logicG pass the clip's current frame to the layer after the
 * superclass call, and paint and maskPaint draw it only while visible.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeIcon extends zMovieClip {
shape0  shapeLayer;
public  root _root =  root._root;
//**************形状图标元件********************//
//**********************************************//
public ShapeIcon(){
	_totalframes = 4;
	CID = 98676;
	// Must run before init, because init reads shapeLayer, which stays null until setupFrames
	// assigns it.
	setupFrames();
	init();
}

public void setupFrames(){
   // Four span entries match _totalframes of 4, while matrixs and alphas hold one entry each.
   int[] tSpans = { 0, 0, 0, 1, };
   float[][] matrixs={{0.990100f, 0.000000f, 50.000000f,0.000000f, 0.990300f, 50.000000f,0.000000f, 0.000000f, 1.000000f,
   },
   };
   int[] alphas = {255, 
   };
   shapeLayer = new shape0();shapeLayer.FormatFrame(tSpans, matrixs, alphas);
   shapeLayer._parent  = this;

}
@Override
 public void init(){
     shapeLayer.defFlag=3;
  	shapeLayer.init();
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
	shapeLayer.logic(_currentframe, RATIO);
 return re;
}
@Override
public int logicG( int tFrame, float RATIO)
{

    int re =  super.logicG(tFrame, RATIO);
	shapeLayer.logic(_currentframe, RATIO);
	
    return re;
}
@Override
public  void paint(Canvas canvas, int alpha)
{
     if(visible){
       initPaint(canvas);
       canvas.save();
         // The layer alpha is the given alpha scaled by this clip's own: 200 and 128 give
         // 200*128/255 = 100 after integer division.
         shapeLayer.paint(canvas, alpha*super.alpha/255);
     }
    
    super.paint(canvas, alpha);
}
@Override
public void initPaint(Canvas canvas)
{
       super.initPaint(canvas);
  
 
}
//逻辑不可见，需要画也可以画
@Override
public void maskPaint(Canvas canvas,  Matrix mx)
{
    super.maskPaint(canvas, mx);
    if(visible){
   
  shapeLayer.maskPaint(canvas, maskMx);
    }
}
@Override
public  void onTouchEvent(MotionEvent ev)
{
if(visible){
	}
	super.onTouchEvent(ev);
}
}//MovieClip
