/*
 * Wraps one zBitmap in a single-frame clip, offset to (-213.999, -67.999) from this clip's origin,
 * and draws it with this clip's alpha scaled by al over 255 whenever the clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SingleBitmapClip extends zMovieClip{
	public SingleBitmapClip(){
		super();
		_totalframes=1;
		CID=98801;


		layoutBitmap0_0();
		init();
	}
	public void init(){
		bitmap0_0.defFlag=3;
		bitmap0_0.init();
		super.init();
	}
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	@Override
	public void script(){
		int a=_currentframe;

	}
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int re=super.logic(tFrame,RATIO);

		// The child follows this clip's _currentframe after the base logic has updated it.
		bitmap0_0.logic(_currentframe,RATIO);

		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);

		bitmap0_0.logic(_currentframe,RATIO);

		return re;
	}
	public root _root=root._root;
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			if(bitmap0_0.visible){
				// The bitmap is fetched by name from StaticBitmap on each paint while the child is
				// visible; touches reach only the base class.
				bitmap0_0.bitmap=StaticBitmap.getBitmap(bitmap0_0.mName);
				}
			Can.save(); bitmap0_0.paint(Can,(((alpha*al)/255)));
		}
		super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(visible){

		}
	}
	zBitmap bitmap0_0 = new zBitmap("bi34");
	public void layoutBitmap0_0(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,-213.999f,0,1,-67.999f,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap0_0.FormatFrame(frames, matrix, alphas);

	}
	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){


		}
		super.onTouchEvent(event);
	}
}
