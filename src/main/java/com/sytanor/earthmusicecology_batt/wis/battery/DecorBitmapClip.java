/*
 * Builds a static, single-frame decoration from thirteen zBitmap children, each placed at a fixed
 * offset by its own layout method and drawn with this clip's alpha. The constructor positions
 * every child, then init() sets each child's defFlag and initialises it before the base class. On
 * each tick, logic or logicG advances the base clip and then steps every child to the clip's
 * resulting _currentframe. paint fetches each visible child's bitmap by name from StaticBitmap
 * just before drawing it, going in reverse of declaration order, so bitmap1_0 ends up on top.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class DecorBitmapClip extends zMovieClip{
	public DecorBitmapClip(){
		super();
		// One frame, matching the single entry {1} in every child's frames array below.
		_totalframes=1;
		CID=98799;


		// Layout runs before init(). The zBitmap fields already exist because Java runs field
		// initialisers right after super(), and running layout first means each child has its
		// frame data from FormatFrame by the time init() runs on it.
		layoutBitmap1_0();
		layoutBitmap1_1();
		layoutBitmap1_2();
		layoutBitmap2_0();
		layoutBitmap2_1();
		layoutBitmap2_2();
		layoutBitmap2_3();
		layoutBitmap2_4();
		layoutBitmap2_5();
		layoutBitmap2_6();
		layoutBitmap3_0();
		layoutBitmap3_1();
		layoutBitmap3_2();
		init();
	}
	/**
	 * Every child gets defFlag 3 before its own init(), and super.init() runs last, after all
	 * thirteen children are prepared.
	 */
	public void init(){
		bitmap1_0.defFlag=3;
		bitmap1_0.init();
		bitmap1_1.defFlag=3;
		bitmap1_1.init();
		bitmap1_2.defFlag=3;
		bitmap1_2.init();
		bitmap2_0.defFlag=3;
		bitmap2_0.init();
		bitmap2_1.defFlag=3;
		bitmap2_1.init();
		bitmap2_2.defFlag=3;
		bitmap2_2.init();
		bitmap2_3.defFlag=3;
		bitmap2_3.init();
		bitmap2_4.defFlag=3;
		bitmap2_4.init();
		bitmap2_5.defFlag=3;
		bitmap2_5.init();
		bitmap2_6.defFlag=3;
		bitmap2_6.init();
		bitmap3_0.defFlag=3;
		bitmap3_0.init();
		bitmap3_1.defFlag=3;
		bitmap3_1.init();
		bitmap3_2.defFlag=3;
		bitmap3_2.init();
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
		// script() runs before the base logic, so it sees the frame from the previous tick; logicG
		// below does not call it.
		script();
		int re=super.logic(tFrame,RATIO);

		// Children are stepped with this clip's _currentframe as updated by super.logic, not with
		// tFrame, so they follow the parent's frame.
		bitmap1_0.logic(_currentframe,RATIO);
		bitmap1_1.logic(_currentframe,RATIO);
		bitmap1_2.logic(_currentframe,RATIO);
		bitmap2_0.logic(_currentframe,RATIO);
		bitmap2_1.logic(_currentframe,RATIO);
		bitmap2_2.logic(_currentframe,RATIO);
		bitmap2_3.logic(_currentframe,RATIO);
		bitmap2_4.logic(_currentframe,RATIO);
		bitmap2_5.logic(_currentframe,RATIO);
		bitmap2_6.logic(_currentframe,RATIO);
		bitmap3_0.logic(_currentframe,RATIO);
		bitmap3_1.logic(_currentframe,RATIO);
		bitmap3_2.logic(_currentframe,RATIO);

		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		// Works like logic, except that script() is not called first; the base result is returned
		// unchanged.
		int re=super.logicG(tFrame,RATIO);

		bitmap1_0.logic(_currentframe,RATIO);
		bitmap1_1.logic(_currentframe,RATIO);
		bitmap1_2.logic(_currentframe,RATIO);
		bitmap2_0.logic(_currentframe,RATIO);
		bitmap2_1.logic(_currentframe,RATIO);
		bitmap2_2.logic(_currentframe,RATIO);
		bitmap2_3.logic(_currentframe,RATIO);
		bitmap2_4.logic(_currentframe,RATIO);
		bitmap2_5.logic(_currentframe,RATIO);
		bitmap2_6.logic(_currentframe,RATIO);
		bitmap3_0.logic(_currentframe,RATIO);
		bitmap3_1.logic(_currentframe,RATIO);
		bitmap3_2.logic(_currentframe,RATIO);

		return re;
	}
	/**
	 * Captures root._root when the object is built; if that static is reassigned later, this field
	 * keeps the old reference.
	 */
	public root _root=root._root;
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			// The bitmap is looked up by mName on every paint, but only for visible children; an
			// invisible child keeps whatever bitmap it last had.
			if(bitmap3_2.visible){
				bitmap3_2.bitmap=StaticBitmap.getBitmap(bitmap3_2.mName);
				}
			// Child alpha scales this clip's alpha by the incoming al on a 0–255 scale with
			// integer division. For example, alpha 128 and al 128 give 16384/255 = 64.
			Can.save(); bitmap3_2.paint(Can,(((alpha*al)/255)));
			if(bitmap3_1.visible){
				bitmap3_1.bitmap=StaticBitmap.getBitmap(bitmap3_1.mName);
				}
			Can.save(); bitmap3_1.paint(Can,(((alpha*al)/255)));
			if(bitmap3_0.visible){
				bitmap3_0.bitmap=StaticBitmap.getBitmap(bitmap3_0.mName);
				}
			Can.save(); bitmap3_0.paint(Can,(((alpha*al)/255)));
			if(bitmap2_6.visible){
				bitmap2_6.bitmap=StaticBitmap.getBitmap(bitmap2_6.mName);
				}
			Can.save(); bitmap2_6.paint(Can,(((alpha*al)/255)));
			if(bitmap2_5.visible){
				bitmap2_5.bitmap=StaticBitmap.getBitmap(bitmap2_5.mName);
				}
			Can.save(); bitmap2_5.paint(Can,(((alpha*al)/255)));
			if(bitmap2_4.visible){
				bitmap2_4.bitmap=StaticBitmap.getBitmap(bitmap2_4.mName);
				}
			Can.save(); bitmap2_4.paint(Can,(((alpha*al)/255)));
			if(bitmap2_3.visible){
				bitmap2_3.bitmap=StaticBitmap.getBitmap(bitmap2_3.mName);
				}
			Can.save(); bitmap2_3.paint(Can,(((alpha*al)/255)));
			if(bitmap2_2.visible){
				bitmap2_2.bitmap=StaticBitmap.getBitmap(bitmap2_2.mName);
				}
			Can.save(); bitmap2_2.paint(Can,(((alpha*al)/255)));
			if(bitmap2_1.visible){
				bitmap2_1.bitmap=StaticBitmap.getBitmap(bitmap2_1.mName);
				}
			Can.save(); bitmap2_1.paint(Can,(((alpha*al)/255)));
			if(bitmap2_0.visible){
				bitmap2_0.bitmap=StaticBitmap.getBitmap(bitmap2_0.mName);
				}
			Can.save(); bitmap2_0.paint(Can,(((alpha*al)/255)));
			if(bitmap1_2.visible){
				bitmap1_2.bitmap=StaticBitmap.getBitmap(bitmap1_2.mName);
				}
			Can.save(); bitmap1_2.paint(Can,(((alpha*al)/255)));
			if(bitmap1_1.visible){
				bitmap1_1.bitmap=StaticBitmap.getBitmap(bitmap1_1.mName);
				}
			Can.save(); bitmap1_1.paint(Can,(((alpha*al)/255)));
			if(bitmap1_0.visible){
				bitmap1_0.bitmap=StaticBitmap.getBitmap(bitmap1_0.mName);
				}
			// Drawn last, so bitmap1_0 sits above all earlier children.
			Can.save(); bitmap1_0.paint(Can,(((alpha*al)/255)));
		}
		// The base paint runs whether or not this clip is visible.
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
	zBitmap bitmap1_0 = new zBitmap("bi24");
	public void layoutBitmap1_0(){
		int[] frames = new int[] {1};
		// Read as a row-major 3x3 affine matrix, this is unit scale with translation (287, 399);
		// bitmap1_1 uses the same bitmap name on the same row at x 135.
		float[][] matrix = new float[][] {{1,0,287,0,1,399,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap1_0.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap1_1 = new zBitmap("bi24");
	public void layoutBitmap1_1(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,135,0,1,399,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap1_1.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap1_2 = new zBitmap("bi25");
	public void layoutBitmap1_2(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,79.05f,0,1,275,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap1_2.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_0 = new zBitmap("bi26");
	public void layoutBitmap2_0(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,16,0,1,120,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_0.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_1 = new zBitmap("bi27");
	public void layoutBitmap2_1(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,15,0,1,60,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_1.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_2 = new zBitmap("bi28");
	public void layoutBitmap2_2(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,173,0,1,281,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_2.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_3 = new zBitmap("bi29");
	public void layoutBitmap2_3(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,325,0,1,281,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_3.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_4 = new zBitmap("bi30");
	public void layoutBitmap2_4(){
		int[] frames = new int[] {1};
		// Identity matrix, so bitmap2_4 sits at this clip's origin with no offset.
		float[][] matrix = new float[][] {{1,0,0,0,1,0,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_4.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_5 = new zBitmap("bi31");
	public void layoutBitmap2_5(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,14,0,1,185,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_5.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap2_6 = new zBitmap("bi32");
	public void layoutBitmap2_6(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,17,0,1,534,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap2_6.FormatFrame(frames, matrix, alphas);

	}
	/**
	 * bitmap3_0, bitmap3_1 and bitmap3_2 share one bitmap name and y 281, differing only in x
	 * (325, 173, 21). The first two sit at the same positions as bitmap2_3 and bitmap2_2 but are
	 * painted before them, so they lie beneath.
	 */
	zBitmap bitmap3_0 = new zBitmap("bi33");
	public void layoutBitmap3_0(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,325,0,1,281,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap3_0.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap3_1 = new zBitmap("bi33");
	public void layoutBitmap3_1(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,173,0,1,281,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap3_1.FormatFrame(frames, matrix, alphas);

	}
	zBitmap bitmap3_2 = new zBitmap("bi33");
	public void layoutBitmap3_2(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,21,0,1,281,0,0,1}};
		int[] alphas = new int[] {255};

		bitmap3_2.FormatFrame(frames, matrix, alphas);

	}
	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){


		}
		// Touches go straight to the base class; none of the children receive them here.
		super.onTouchEvent(event);
	}
}
