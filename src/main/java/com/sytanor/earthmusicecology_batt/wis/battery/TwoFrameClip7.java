/*
 * Two-frame clip that layers a VibrateIndicator child over the "bi4" bitmap. The constructor
 * builds and links the child, formats the picture, then initializes both before the base clip.
 * Each logic tick runs script first, which calls stop() while on frame 1, then advances the base
 * and hands the current frame to both the child and the picture. Paint draws the picture first and
 * the child after it, so the child lands on top, and touch and mask calls are forwarded to the
 * child while the clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class TwoFrameClip7 extends zMovieClip{
	public root _root=root._root;
	VibrateIndicator childClip;
	zBitmap picture=new zBitmap("bi4");

public TwoFrameClip7() {
		_totalframes=2;
		CID=98787;
		createChild();
		formatPicture();
		init();
	}
	public void createChild() { 
		int[] cfl={1,1};
		float[][] cfm={{1,0,0,0,1,0,0,0,1}};
		int[] cfa={255};
		childClip=new VibrateIndicator();
		childClip.FormatFrame(cfl, cfm, cfa);
		// The back-link lets the child refer to this clip as its parent.
		childClip._parent=this; 
	} 
	public void formatPicture() { 
		// One entry per frame: the picture's list is 1 for frame 1 and 0 for frame 2, while the
		// child's is 1 for both.
		int[] fl={1,0};
		float[][] fm={{1,0,0,0,1,0,0,0,1}};
		int[] fa={255};
		picture.FormatFrame(fl, fm, fa);
	} 
	@Override
	public void init() {
		childClip.defFlag=0;
		childClip.init();
		picture.defFlag=3;
		picture.init();
		super.init();
	}
	@Override
	public void setFlag(int f) {
		super.setFlag(f);
	}

	@Override
	public void script() { 
		switch(_currentframe) {
			// Runs before super.logic, so stop() takes effect ahead of the frame step.
			case 1: 	stopAtFirstFrame();
			break; 
		}
	}

	@Override
	public int logic(int TR,float RATIO) { 
		script();
		int re=super.logic(TR,RATIO);
		childClip.logic(_currentframe, RATIO); 
		picture.logic(_currentframe, RATIO); 
		return re;
	}
	public int logicG(int TR,float RATIO) {
		int re=super.logicG(TR,RATIO);
		childClip.logic(_currentframe, RATIO); 
		picture.logic(_currentframe, RATIO); 
		return re;
	}
	@Override
	public void paint(Canvas Can,int a) { 
		if(visible){
			initPaint(Can);
			if(picture.visible) picture.bitmap=StaticBitmap.getBitmap(picture.mName);
			Can.save(); 
			picture.paint(Can, alpha*(a)/255); 			Can.save(); 
			childClip.paint(Can,alpha*(a)/255);
		}
		super.paint(Can,a);	
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if(visible){
			// Passes the inherited maskMx field rather than the parameter m.
			childClip.maskPaint(Can,maskMx);
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event) { 
		if(visible){
			// Only forwarded while visible, but the base handler runs in every case.
			childClip.onTouchEvent(event);
		}
		super.onTouchEvent(event); 
	
	}

//userfunction
	public void stopAtFirstFrame(){   
		stop();
	}
}
