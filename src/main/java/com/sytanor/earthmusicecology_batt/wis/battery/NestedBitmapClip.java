/*
 * Hosts one ChildMovieClip inside a one-frame container clip. initFormat must run before init,
 * because initFormat creates the child and init would otherwise dereference null. initFormat gives
 * the child an identity matrix and alpha 255 and makes this clip its parent; init then initialises
 * the child before this clip. Logic ticks always reach the child, while painting, masking and
 * touch events reach it only when this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class NestedBitmapClip extends zMovieClip{
	public root _root=root._root;
	ChildMovieClip childClip;
	public NestedBitmapClip(){		
		_totalframes=1;
		CID=98786;
		initFormat();		
		init();
	}
	public void initFormat(){
		int[] fform={1};
		float[][] matrix={{1.000f, 0f, 0f, 0f, 1.000f, 0f, 0f, 0f, 1.000f}};	
		int alphas[]={255};
		childClip=new ChildMovieClip();
		childClip.FormatFrame(fform, matrix, alphas);
		childClip._parent=this;
	}
	public void init(){	
		childClip.defFlag=0;
		childClip.init();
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
		childClip.logic(_currentframe,RATIO);
		return re;
	}	
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame, RATIO);
		childClip.logic(_currentframe,RATIO);
		return re;
	}
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			Can.save();
			childClip.paint(Can, alpha*al/255);
		}
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(visible){
			// The child is given this clip's maskMx, not the incoming matrix m, after
			// super.maskPaint has run.
			childClip.maskPaint(Can,maskMx);
		}
	}
	public void onTouchEvent(MotionEvent event){
		if(visible){
			childClip.onTouchEvent(event);
		}		
		super.onTouchEvent(event);
	}

}
