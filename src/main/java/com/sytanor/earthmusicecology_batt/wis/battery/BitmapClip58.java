/*
 * Shows one bitmap layer named "bi58" as a one-frame clip. The constructor formats the layer and
 * then initialises it. Each logic tick advances this clip before the layer, so the layer follows
 * the clip's current frame. paint looks the bitmap up by name in StaticBitmap and then draws it.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip58 extends zMovieClip{
	public root _root=root._root;
	zBitmap bitmapLayer;
	public BitmapClip58(){		
		bitmapLayer=new zBitmap("bi58");
		_totalframes=1;
		CID=98840;
		initFormat();		
		init();
	}
	public void initFormat(){
		int[] fform={1};
		float[][] matrix={{1.000f, 0f, 0f, 0f, 1.000f, 0f, 0f, 0f, 1.000f}};	
		int alphas[]={255};
		bitmapLayer.FormatFrame(fform, matrix, alphas);
	}
	public void init(){	
		bitmapLayer.defFlag=3;
		bitmapLayer.init();
		super.init();
	}
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	public void script(){
		int frame=_currentframe;
	}
	public int logic(int tFrame,float RATIO){
		script();
		int re=super.logic(tFrame, RATIO);
		bitmapLayer.logic(_currentframe,RATIO);
		return re;
	}	
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame, RATIO);
		bitmapLayer.logic(_currentframe,RATIO);
		return re;
	}
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			// Only the bitmap lookup below depends on the layer's visible flag; the save and paint
			// calls run either way.
			if(bitmapLayer.visible)
			bitmapLayer.bitmap=StaticBitmap.getBitmap(bitmapLayer.mName);
			Can.save();
			// Opacities multiply on a 0-255 scale with integer division: alpha 200 and al 100 give
			// 20000/255 = 78.
			bitmapLayer.paint(Can, alpha*al/255);
		}
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(visible){
			
		}
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
		
		}		
		super.onTouchEvent(event);
	}

}
