/*
 * Builds a four-frame clip from two bitmaps, a shape3 and a ServerStatusIcon child. The bitmaps'
 * depth tables are complementary: bitmap1 has 1 only in frame 1, and bitmap2 has 1 in frames 2 to
 * 4. The shape has 1 only in frames 3 and 4. Parts are placed, then initialised, then ticked on
 * each logic call with this clip's _currentframe.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

@SuppressWarnings("unused")
public class BitmapShapeClip extends  zMovieClip{
public root _root=root._root;
public BitmapShapeClip(){
  _totalframes=4;
  CID=98686;
placeChild1_0();
placeShape2_0();
placeBitmap3_0();
placeBitmap3_1();
init();
}
	ServerStatusIcon childClip;
	shape3 shape;
	zBitmap bitmap1;
	zBitmap bitmap2;

public void placeChild1_0(){
int[] depths={1,1,1,1};
// The third column holds the offset, so the child sits at x 100, y 5, while the shape below sits
// at 24.5, 14.
float[][] matrixs={
{1.0f, 0.0f, 100.0f,
         0.0f, 1.0f, 5.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
childClip=new ServerStatusIcon();
childClip.FormatFrame(depths,matrixs,args);
childClip._parent=this;
 
}

public void placeShape2_0(){
int[] depths={0,0,1,1};
float[][] matrixs={
{1.0f, 0.0f, 24.5f,
         0.0f, 1.0f, 14.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
shape=new shape3();
shape.FormatFrame(depths,matrixs,args);
shape._parent=this;
 
}

public void placeBitmap3_0(){
int[] depths={1,0,0,0};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
bitmap1=new zBitmap("bi11");
bitmap1.FormatFrame(depths,matrixs,args);
}

public void placeBitmap3_1(){
int[] depths={0,1,1,1};
float[][] matrixs={
{1.0f, 0.0f, 0.0f,
         0.0f, 1.0f, 0.0f,
         0.0f, 0.0f, 1.0f},
};
int[] args={255};
bitmap2=new zBitmap("bi12");
bitmap2.FormatFrame(depths,matrixs,args);
}
/**
 * Each part gets its defFlag before its own init, and super.init runs only after every part is
 * ready. The movie-clip child takes 0, while the bitmaps and the shape take 3.
 */
public void init(){
childClip.defFlag=0;
childClip.init();
shape.defFlag=3;
shape.init();
bitmap1.defFlag=3;
bitmap1.init();
bitmap2.defFlag=3;
bitmap2.init();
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
// script() runs first, so on frame 1 stop() is called before super.logic runs and before the parts
// are ticked.
script();
int re=super.logic(tFrame,RATIO);
childClip.logic(_currentframe,RATIO);
shape.logic(_currentframe,RATIO);
bitmap1.logic(_currentframe,RATIO);
bitmap2.logic(_currentframe,RATIO);
return re;
}

public int logicG(int tFrame,float RATIO){
int re=super.logicG(tFrame,RATIO);
childClip.logic(_currentframe,RATIO);
shape.logic(_currentframe,RATIO);
bitmap1.logic(_currentframe,RATIO);
bitmap2.logic(_currentframe,RATIO);
return re;
}

public void paint(Canvas Can,int al){
if(visible){
initPaint(Can);
// Draw order sets stacking: bitmap2 first, then bitmap1 and the shape, with childClip last so it
// ends on top. Each bitmap reloads its image from StaticBitmap only while visible.
if(bitmap2.visible)
bitmap2.bitmap=StaticBitmap.getBitmap(bitmap2.mName);
Can.save();
  bitmap2.paint(Can,alpha*al/255);
if(bitmap1.visible)
bitmap1.bitmap=StaticBitmap.getBitmap(bitmap1.mName);
Can.save();
  bitmap1.paint(Can,alpha*al/255);
Can.save();
  shape.paint(Can,alpha*al/255);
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
// Only the child clip and the shape receive this clip's maskMx; the two bitmaps take no part in
// mask painting.
if(visible){
  childClip.maskPaint(Can,this.maskMx);
  shape.maskPaint(Can,this.maskMx);
}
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
