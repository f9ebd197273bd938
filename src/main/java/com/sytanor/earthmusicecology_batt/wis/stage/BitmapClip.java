/*
 * Builds a two-frame clip that stacks one bitmap under a GpsIcon child, both placed with identity
 * matrices and alpha 255. The constructor places the parts and then runs init. Each logic tick
 * runs the frame script, then super.logic, then ticks both parts with this clip's _currentframe so
 * they follow its frame; frame 1's script calls stop().
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

@SuppressWarnings("unused")
public class BitmapClip extends  zMovieClip{
public root _root=root._root;
public BitmapClip(){
  _totalframes=2;
  CID=98683;
placeChild1_0();
placeBitmap3_0();
init();
}
	GpsIcon childClip;
	zBitmap bitmap;

public void placeChild1_0(){
// There is one depth entry per frame, two here to match _totalframes: the child has 1 in both
// frames, while the bitmap below has 1 then 0.
int[] depths={1,1};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
childClip=new GpsIcon();
childClip.FormatFrame(depths,matrixs,args);
childClip._parent=this;
 
}

public void placeBitmap3_0(){
int[] depths={1,0};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
bitmap=new zBitmap("bi10");
bitmap.FormatFrame(depths,matrixs,args);
}
public void init(){
childClip.defFlag=0;
childClip.init();
bitmap.defFlag=3;
bitmap.init();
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
childClip.logic(_currentframe,RATIO);
bitmap.logic(_currentframe,RATIO);
return re;
}

public int logicG(int tFrame,float RATIO){
// Unlike logic, this path skips script(), so frame actions such as the stop() on frame 1 do not
// run here.
int re=super.logicG(tFrame,RATIO);
childClip.logic(_currentframe,RATIO);
bitmap.logic(_currentframe,RATIO);
return re;
}

public void paint(Canvas Can,int al){
if(visible){
initPaint(Can);
// The bitmap reloads its image from StaticBitmap by mName only while visible, just before drawing.
// Opacity alpha*al/255 uses integer math, so alpha 128 and al 128 give 64.
if(bitmap.visible)
bitmap.bitmap=StaticBitmap.getBitmap(bitmap.mName);
Can.save();
  bitmap.paint(Can,alpha*al/255);
Can.save();
  childClip.paint(Can,alpha*al/255);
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
  childClip.maskPaint(Can,this.maskMx);
}

public void frame1Action(){
 stop();
}
public void onTouchEvent(MotionEvent event){
if(visible){
childClip.onTouchEvent(event);
}
super.onTouchEvent(event);
}
}
