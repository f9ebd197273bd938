/*
 * Single-frame movie clip holding the one bitmap "bi67". The bitmap is formatted with an identity
 * matrix and alpha 255, and given flag 3 before the base init. Each logic tick advances the clip
 * and drives the bitmap with the current frame. The frame script's switch is empty, so nothing in
 * it stops playback.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class StaticBitmapClipB extends zMovieClip{
	public root _root= root._root;
	zBitmap bitmapLayer=new zBitmap("bi67");
public StaticBitmapClipB()
{
	_totalframes=1;
	this.CID=98672;
	prepareBitmap();
	init();
}
 public void prepareBitmap(){
	int[] vx={1};
	float[][] mx={
	{ 1f,0f,0f,0f,1f,0f,0f,0f,1f}
	};
	int[] aa={255};
	bitmapLayer.FormatFrame(vx, mx, aa);
}
@Override
public void init() {
bitmapLayer.defFlag = 3;
bitmapLayer.init();
super.init();
}
@Override
public int logic(int tFrame, float RATIO) {
	script();
	int re=super.logic(tFrame, RATIO);
	bitmapLayer.logic(_currentframe, RATIO);
	return re;
}
@Override
public int logicG(int tFrame, float RATIO) {
	int re=super.logicG(tFrame, RATIO);
	bitmapLayer.logic(_currentframe, RATIO);
	return re;
}
public void setFlag(int flag) {
	super.setFlag(flag);
}
public void script(){
switch(_currentframe)
{
}
}
public void initPaint(Canvas Can){
	super.initPaint(Can);
}
@Override
public void paint(Canvas Can, int al) {
if (visible) {
	initPaint(Can);
// The bitmap is fetched by its name on every paint and drawn at alpha * al / 255; for example, 128
// and 128 give 64.
if(bitmapLayer.visible) bitmapLayer.bitmap = StaticBitmap.getBitmap(bitmapLayer.mName);Can.save();bitmapLayer.paint(Can, alpha * al / 255);
}
super.paint(Can, al);
}
@Override
public void maskPaint(Canvas Can, Matrix m) {
	super.maskPaint(Can, m);
	if(visible){

	}
}
@Override
public void onTouchEvent(MotionEvent event) {
	// There are no child clips to forward to, so touch and mask calls reach only the base.
	if(visible){}
	super.onTouchEvent(event);
}
}
