/*
 * One-frame clip that draws only the "bi62" bitmap. Its picture is formatted with a single
 * identity matrix and alpha 255, then initialized. Each logic or logicG tick passes the clip's
 * current frame on to the picture, and paint draws it after the base class's initPaint.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip64 extends zMovieClip{
	public root _root=root._root;
	zBitmap picture=new zBitmap("bi62");

public BitmapClip64() {
		_totalframes=1;
		CID=98844;
		// formatPicture must run before init so picture.init() sees the frame lists.
		formatPicture();
		init();
	}
	public void formatPicture() { 
		int[] fl={1};
		float[][] fm={{1,0,0,0,1,0,0,0,1}};
		int[] fa={255};
		picture.FormatFrame(fl, fm, fa);
	} 
	@Override
	public void init() {
		picture.defFlag=3;
		picture.init();
		super.init();
	}
	@Override
	public void setFlag(int f) {
		super.setFlag(f);
	}

	@Override
	public void script() { }

	@Override
	public int logic(int TR,float RATIO) { 
		script();
		int re=super.logic(TR,RATIO);
		// Ordered after super.logic so the picture follows the updated _currentframe.
		picture.logic(_currentframe, RATIO); 
		return re;
	}
	public int logicG(int TR,float RATIO) {
		int re=super.logicG(TR,RATIO);
		picture.logic(_currentframe, RATIO); 
		return re;
	}
	@Override
	public void paint(Canvas Can,int a) { 
		if(visible){
			initPaint(Can);
			if(picture.visible) picture.bitmap=StaticBitmap.getBitmap(picture.mName);
			Can.save(); 
			// Alpha is scaled to the 0..255 range: alpha 255 and a 51 give 51.
			picture.paint(Can, alpha*(a)/255); 			
		}
		super.paint(Can,a);	
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if(visible){
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event) { 
		if(visible){
		}
		super.onTouchEvent(event); 
	
	}
}
