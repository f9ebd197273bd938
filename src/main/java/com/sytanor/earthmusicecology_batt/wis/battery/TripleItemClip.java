/*
 * Stacks three StaticBitmapClipA children on the y axis, 360 apart, in one single-frame clip. The
 * constructor creates each child in its layout method before init() sets defFlag 0 on all three,
 * so init() cannot run first. Logic, masking and touches go to the children in item0, item1, item2
 * order, while paint draws them in reverse, leaving item0 on top.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class TripleItemClip extends zMovieClip{
	public TripleItemClip(){
		super();
		_totalframes=1;
		CID=98800;


		layoutItem0();
		layoutItem1();
		layoutItem2();
		init();
	}
	public void init(){
		item0.defFlag=0;
		item0.init();
		item1.defFlag=0;
		item1.init();
		item2.defFlag=0;
		item2.init();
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

		item0.logic(_currentframe,RATIO);
		item1.logic(_currentframe,RATIO);
		item2.logic(_currentframe,RATIO);

		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);

		item0.logic(_currentframe,RATIO);
		item1.logic(_currentframe,RATIO);
		item2.logic(_currentframe,RATIO);

		return re;
	}
	public root _root=root._root;
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			// Each child's alpha is this clip's alpha times al over 255, truncated; for example,
			// 255 and 200 give 200.
			Can.save(); item2.paint(Can,(((alpha*al)/255)));
			        
			Can.save(); item1.paint(Can,(((alpha*al)/255)));
			        
			Can.save(); item0.paint(Can,(((alpha*al)/255)));
			        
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
			// Children are masked with this clip's maskMx, not the m argument.
			item0.maskPaint(Can,maskMx);
		item1.maskPaint(Can,maskMx);
		item2.maskPaint(Can,maskMx);
		}
	}

	StaticBitmapClipA item0;
	public void layoutItem0(){
		int[] frames = new int[] {1};
		// item0 is offset 720 on y, item1 is offset 360, and item2 sits at the origin.
		float[][] matrix = new float[][] {{1,0,0,0,1,720,0,0,1}};
		int[] alphas = new int[] {255};

		item0 = new StaticBitmapClipA();

		item0.FormatFrame(frames, matrix, alphas);
		item0._parent=this;

	}
	StaticBitmapClipA item1;
	public void layoutItem1(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,0,0,1,360,0,0,1}};
		int[] alphas = new int[] {255};

		item1 = new StaticBitmapClipA();

		item1.FormatFrame(frames, matrix, alphas);
		item1._parent=this;

	}
	StaticBitmapClipA item2;
	public void layoutItem2(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,0,0,1,0,0,0,1}};
		int[] alphas = new int[] {255};

		item2 = new StaticBitmapClipA();

		item2.FormatFrame(frames, matrix, alphas);
		item2._parent=this;

	}
	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){

			// All three children receive each event, in item0, item1, item2 order, before the base
			// class does.
			item0.onTouchEvent(event);
		item1.onTouchEvent(event);
		item2.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
