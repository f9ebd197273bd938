/*
 * Four-frame movie clip that draws a BrightnessIndicatorClip child over four bitmaps, "bi4" to
 * "bi7", each marked for a single frame. The constructor fills every child's frame table, then
 * init() gives the child flag 0 and each bitmap flag 3 before the base init. logic runs the
 * script, advances the clip and hands the resulting frame to all five children; the script stops
 * playback on frame 1. paint draws the bitmaps from layer 3 down to layer 0 and then the child on
 * top, each at this clip's alpha combined with the caller's.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class FourBitmapNestedClip extends zMovieClip{
	public root _root= root._root;
	BrightnessIndicatorClip childClip;
	zBitmap bitmapLayer0=new zBitmap("bi4");
	zBitmap bitmapLayer1=new zBitmap("bi5");
	zBitmap bitmapLayer2=new zBitmap("bi6");
	zBitmap bitmapLayer3=new zBitmap("bi7");
public FourBitmapNestedClip()
{
	_totalframes=4;
	this.CID=98609;
	prepareChildClip();
	prepareBitmap0();
	prepareBitmap1();
	prepareBitmap2();
	prepareBitmap3();
	init();
}
 public void prepareChildClip(){
	// Four entries, all 1, match _totalframes of 4, so the child is marked in every frame. mx is
	// one identity matrix and aa one full alpha.
	int[] vx={1,1,1,1};
	float[][] mx={
	{ 1f,0f,0f,0f,1f,0f,0f,0f,1f}
	};
	int[] aa={255};
	childClip = new BrightnessIndicatorClip();
	childClip.FormatFrame(vx, mx, aa);
	childClip._parent =this;
}
 public void prepareBitmap0(){
	// Layer 0 is marked only in frame 1. Each later layer moves its 1 one frame on; for example,
	// layer 2 is marked in frame 3.
	int[] vx={1,0,0,0};
	float[][] mx={
	{ 1f,0f,0f,0f,1f,0f,0f,0f,1f}
	};
	int[] aa={255};
	bitmapLayer0.FormatFrame(vx, mx, aa);
}
 public void prepareBitmap1(){
	int[] vx={0,1,0,0};
	float[][] mx={
	{ 1f,0f,0f,0f,1f,0f,0f,0f,1f}
	};
	int[] aa={255};
	bitmapLayer1.FormatFrame(vx, mx, aa);
}
 public void prepareBitmap2(){
	int[] vx={0,0,1,0};
	float[][] mx={
	{ 1f,0f,0f,0f,1f,0f,0f,0f,1f}
	};
	int[] aa={255};
	bitmapLayer2.FormatFrame(vx, mx, aa);
}
 public void prepareBitmap3(){
	int[] vx={0,0,0,1};
	float[][] mx={
	{ 1f,0f,0f,0f,1f,0f,0f,0f,1f}
	};
	int[] aa={255};
	bitmapLayer3.FormatFrame(vx, mx, aa);
}
@Override
public void init() {
// Every child is initialised before super.init().
childClip.defFlag = 0;
childClip.init();
bitmapLayer0.defFlag = 3;
bitmapLayer0.init();
bitmapLayer1.defFlag = 3;
bitmapLayer1.init();
bitmapLayer2.defFlag = 3;
bitmapLayer2.init();
bitmapLayer3.defFlag = 3;
bitmapLayer3.init();
super.init();
}
@Override
public int logic(int tFrame, float RATIO) {
	// The script runs first, so reaching frame 1 stops playback before the base advances this
	// tick.
	script();
	int re=super.logic(tFrame, RATIO);
	childClip.logic(_currentframe, RATIO);
	bitmapLayer0.logic(_currentframe, RATIO);
	bitmapLayer1.logic(_currentframe, RATIO);
	bitmapLayer2.logic(_currentframe, RATIO);
	bitmapLayer3.logic(_currentframe, RATIO);
	return re;
}
@Override
public int logicG(int tFrame, float RATIO) {
	// logicG advances without the frame script, then drives the children exactly as logic does.
	int re=super.logicG(tFrame, RATIO);
	childClip.logic(_currentframe, RATIO);
	bitmapLayer0.logic(_currentframe, RATIO);
	bitmapLayer1.logic(_currentframe, RATIO);
	bitmapLayer2.logic(_currentframe, RATIO);
	bitmapLayer3.logic(_currentframe, RATIO);
	return re;
}
public void setFlag(int flag) {
	super.setFlag(flag);
}
public void script(){
switch(_currentframe)
{
 case 1:
 stopOnFirstFrame();
	break;
}
}
public void initPaint(Canvas Can){
	super.initPaint(Can);
}
@Override
public void paint(Canvas Can, int al) {
if (visible) {
	initPaint(Can);
// Because layer 3 is drawn first and layer 0 last, layer 0 ends up above the other bitmaps. With
// alpha 255 and al 128 each layer paints at 128. Each if guards only the bitmap lookup by name.
if(bitmapLayer3.visible) bitmapLayer3.bitmap = StaticBitmap.getBitmap(bitmapLayer3.mName);Can.save();bitmapLayer3.paint(Can, alpha * al / 255);
if(bitmapLayer2.visible) bitmapLayer2.bitmap = StaticBitmap.getBitmap(bitmapLayer2.mName);Can.save();bitmapLayer2.paint(Can, alpha * al / 255);
if(bitmapLayer1.visible) bitmapLayer1.bitmap = StaticBitmap.getBitmap(bitmapLayer1.mName);Can.save();bitmapLayer1.paint(Can, alpha * al / 255);
if(bitmapLayer0.visible) bitmapLayer0.bitmap = StaticBitmap.getBitmap(bitmapLayer0.mName);Can.save();bitmapLayer0.paint(Can, alpha * al / 255);Can.save();
childClip.paint(Can, alpha * al / 255);
}
super.paint(Can, al);
}
@Override
public void maskPaint(Canvas Can, Matrix m) {
	super.maskPaint(Can, m);
	if(visible){
// The child uses maskMx after the base mask pass, rather than the incoming m.
childClip.maskPaint(Can,maskMx);
	}
}
	public void stopOnFirstFrame() {
stop();
}
@Override
public void onTouchEvent(MotionEvent event) {
	// Touch goes to the child first, only while visible, then to the base.
	if(visible){childClip.onTouchEvent(event);}
	super.onTouchEvent(event);
}
}
