/*
 * Builds a five-frame clip that stacks a StaticBitmapIcon2 child under a WifiIcon child. Both
 * children are placed and then initialised with defFlag 0. After super.logic they are ticked with
 * this clip's _currentframe, and they are also painted, masked and sent touch events through this
 * clip. Frame 1's script calls stop().
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

@SuppressWarnings("unused")
public class ClipSceneB extends  zMovieClip{
public root _root=root._root;
public ClipSceneB(){
  _totalframes=5;
  CID=98685;
placeChild1_0();
placeChild3_0();
init();
}
	WifiIcon childClip1;
	StaticBitmapIcon2 childClip3;

public void placeChild1_0(){
int[] depths={1,1,1,1,1};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
childClip1=new WifiIcon();
childClip1.FormatFrame(depths,matrixs,args);
childClip1._parent=this;
 
}

public void placeChild3_0(){
// Entries run from 0 to 2 across the five frames, while matrixs and args each hold two entries:
// two identity matrices, paired with alpha 255 and 127.
int[] depths={1,0,2,2,2};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255,127};
childClip3=new StaticBitmapIcon2();
childClip3.FormatFrame(depths,matrixs,args);
childClip3._parent=this;
 
}
public void init(){
childClip1.defFlag=0;
childClip1.init();
childClip3.defFlag=0;
childClip3.init();
super.init();
}
public void setFlag(int flag){
super.setFlag(flag);
}
public void script(){
int _currentframe=this._currentframe;
switch(_currentframe){

case 1:
 frame1Action();
 break;


default:
break;
}
}

public int logic(int tFrame,float RATIO){
script();
int re=super.logic(tFrame,RATIO);
childClip1.logic(_currentframe,RATIO);
childClip3.logic(_currentframe,RATIO);
return re;
}

public int logicG(int tFrame,float RATIO){
int re=super.logicG(tFrame,RATIO);
childClip1.logic(_currentframe,RATIO);
childClip3.logic(_currentframe,RATIO);
return re;
}

public void paint(Canvas Can,int al){
if(visible){
initPaint(Can);
// childClip3 is drawn first, so the Wifi child lies on top. Both get opacity alpha*al/255, so
// alpha 255 with al 127 gives 127.
Can.save();
  childClip3.paint(Can,alpha*al/255);
Can.save();
  childClip1.paint(Can,alpha*al/255);
}
super.paint(Can,al);
}

public void initPaint(Canvas Can){
super.initPaint(Can);
}
public void maskPaint(Canvas Can,Matrix m)
{
super.maskPaint(Can,m);
if(visible){
  childClip1.maskPaint(Can,this.maskMx);
  childClip3.maskPaint(Can,this.maskMx);
}
}

public void frame1Action(){
 stop();
}
public void onTouchEvent(MotionEvent event){
// Touches reach the children only while this clip is visible, but super.onTouchEvent runs either
// way.
if(visible){
childClip1.onTouchEvent(event);
childClip3.onTouchEvent(event);
}
super.onTouchEvent(event);
}
}
