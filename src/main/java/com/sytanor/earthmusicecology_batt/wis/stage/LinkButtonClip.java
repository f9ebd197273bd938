/*
 * Wraps a HintIconClip as a tappable link over three frames. Each paint maps the button's touch
 * rectangle through the current canvas matrix, and touch handling tests that mapped rectangle. A
 * release while the button shows display 0 opens a link and calls GA.sendAction.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

@SuppressWarnings("unused")
public class LinkButtonClip extends  zMovieClip{
public root _root=root._root;
public LinkButtonClip(){
  _totalframes=3;
  CID=98674;
placeChild1_0();
init();
}
	HintIconClip linkButton;

public void placeChild1_0(){
int[] depths={1,1,1};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
linkButton=new HintIconClip();
linkButton.FormatFrame(depths,matrixs,args);
linkButton._parent=this;
// The bounds -214, 214, -68, 0 are in the button's local space; paint converts them to canvas
// space on each frame.
linkButton.touchRect=new TouchRect
(-214,214,-68,0);
 
}
public void init(){
linkButton.defFlag=3;
linkButton.init();
super.init();
}
public void setFlag(int flag){
super.setFlag(flag);
}
public void script(){
int _currentframe=this._currentframe;
}

public int logic(int tFrame,float RATIO){
script();
int re=super.logic(tFrame,RATIO);
linkButton.logic(_currentframe,RATIO);
return re;
}

public int logicG(int tFrame,float RATIO){
int re=super.logicG(tFrame,RATIO);
linkButton.logic(_currentframe,RATIO);
return re;
}

public void paint(Canvas Can,int al){
if(visible){
initPaint(Can);
Can.save();
  linkButton.paint(Can,alpha*al/255);
// This second save brackets the button's own transform: initPaint applies it, the rect is reset
// and mapped through the resulting matrix into RectF, and restore then undoes the transform.
Can.save();

linkButton.initPaint(Can);
linkButton.touchRect.resetRect();
Can.getMatrix().mapRect(linkButton.touchRect.RectF);
Can.restore();
}
super.paint(Can,al);
}

public void initPaint(Canvas Can){
super.initPaint(Can);
}
public void maskPaint(Canvas Can,Matrix m)
{
super.maskPaint(Can,m);
if(visible)
  linkButton.maskPaint(Can,this.maskMx);
}
public void onTouchEvent(MotionEvent event){
if(visible){
  if(linkButton.touchRect.onPress(event))
{
     switch(linkButton.display)
     {
       default:

  break;
       
    }
}
// A release counts only if onRelease accepts it with Utils.touch_interval, and the link fires only
// when display is 0.
if(linkButton.touchRect.onRelease(event,Utils.touch_interval))
{
     switch(linkButton.display)
     {
       case 0:
          getURL("http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID");

	  GA.sendAction("Setting", "button", "link_01");
  break;
       
    }
}
linkButton.touchRect.onAction(event,linkButton);
  linkButton.onTouchEvent(event);
}
super.onTouchEvent(event);
}
}
