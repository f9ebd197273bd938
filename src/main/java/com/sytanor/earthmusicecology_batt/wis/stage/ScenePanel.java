/*
 * Builds a fixed backdrop from thirteen bitmaps in three groups inside a one-frame clip. The
 * constructor gives each bitmap a single frame of placement data and then calls init, which flags
 * and initializes every bitmap before the base clip. On each tick, logic or logicG advances the
 * panel and passes its current frame to every bitmap in declaration order. paint draws the bitmaps
 * in reverse order with one shared combined alpha. Touch and mask handling add nothing beyond the
 * base clip.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class ScenePanel extends zMovieClip {
	public root _root = root._root;
		
	/**
	 * Several bitmaps share a resource key: layer1Item0 and layer1Item1 use one image, and all
	 * three layer3 items use another. Each still needs its own zBitmap because each holds its own
	 * placement.
	 */
	zBitmap layer1Item0 = new zBitmap("bi24"); 
	zBitmap layer1Item1 = new zBitmap("bi24"); 
	zBitmap layer1Item2 = new zBitmap("bi25"); 
	zBitmap layer2Item0 = new zBitmap("bi26"); 
	zBitmap layer2Item1 = new zBitmap("bi27"); 
	zBitmap layer2Item2 = new zBitmap("bi28"); 
	zBitmap layer2Item3 = new zBitmap("bi29"); 
	zBitmap layer2Item4 = new zBitmap("bi30"); 
	zBitmap layer2Item5 = new zBitmap("bi31"); 
	zBitmap layer2Item6 = new zBitmap("bi32"); 
	zBitmap layer3Item0 = new zBitmap("bi33"); 
	zBitmap layer3Item1 = new zBitmap("bi33"); 
	zBitmap layer3Item2 = new zBitmap("bi33"); 

	/**
	 * All thirteen place calls run before init, so every bitmap has its frame data when init
	 * configures it. The call order here does not set drawing order; paint sets that on its own.
	 */
	public ScenePanel() {
		super(); 
		_totalframes = 1; 
		CID = 98692;

		placeLayer1Item0(); 
		placeLayer1Item1(); 
		placeLayer1Item2(); 
		placeLayer2Item0(); 
		placeLayer2Item1(); 
		placeLayer2Item2(); 
		placeLayer2Item3(); 
		placeLayer2Item4(); 
		placeLayer2Item5(); 
		placeLayer2Item6(); 
		placeLayer3Item0(); 
		placeLayer3Item1(); 
		placeLayer3Item2(); 
		init(); 
	}

	public void placeLayer1Item0() {
		int[] depth = new int[]{1}; 
		// Each place method builds a one-entry frame table with depth 1, a row-ordered 3x3 matrix
		// at unit scale, and alpha 255. Only the third and sixth matrix values change from bitmap
		// to bitmap: 287 and 399 here, and 135 and 399 for layer1Item1.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 287.00F, 0.00F, 1.00F, 399.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer1Item0.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer1Item1() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 135.00F, 0.00F, 1.00F, 399.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer1Item1.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer1Item2() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 79.05F, 0.00F, 1.00F, 275.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer1Item2.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item0() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 16.00F, 0.00F, 1.00F, 120.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item0.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item1() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 15.00F, 0.00F, 1.00F, 60.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item1.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item2() {
		int[] depth = new int[]{1}; 
		// Uses the same offsets, 173 and 281, as layer3Item1.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 173.00F, 0.00F, 1.00F, 281.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item2.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item3() {
		int[] depth = new int[]{1}; 
		// Uses the same offsets, 325 and 281, as layer3Item0, so the two bitmaps overlap. paint
		// draws layer3Item0 first and this one afterwards.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 325.00F, 0.00F, 1.00F, 281.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item3.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item4() {
		int[] depth = new int[]{1}; 
		// All nine values form an identity matrix, so this bitmap gets no offset and no scale.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 0.00F, 0.00F, 1.00F, 0.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item4.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item5() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 14.00F, 0.00F, 1.00F, 185.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item5.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer2Item6() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 17.00F, 0.00F, 1.00F, 534.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer2Item6.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer3Item0() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 325.00F, 0.00F, 1.00F, 281.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer3Item0.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer3Item1() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 173.00F, 0.00F, 1.00F, 281.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer3Item1.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLayer3Item2() {
		int[] depth = new int[]{1}; 
		// The three layer3 copies share the row value 281 and sit at 21, 173 and 325, which are
		// 152 apart.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 21.00F, 0.00F, 1.00F, 281.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.layer3Item2.FormatFrame(depth, mXZ2, Alpha); 
	}

	/**
	 * Each bitmap gets defFlag 3 before its own init, and the base clip is initialized last. A
	 * bitmap added to this panel needs the same pair of lines, or its init runs with whatever
	 * defFlag it already had.
	 */
	@Override
	public void init() {
		this.layer1Item0.defFlag = 3; 
		this.layer1Item0.init(); 
		this.layer1Item1.defFlag = 3; 
		this.layer1Item1.init(); 
		this.layer1Item2.defFlag = 3; 
		this.layer1Item2.init(); 
		this.layer2Item0.defFlag = 3; 
		this.layer2Item0.init(); 
		this.layer2Item1.defFlag = 3; 
		this.layer2Item1.init(); 
		this.layer2Item2.defFlag = 3; 
		this.layer2Item2.init(); 
		this.layer2Item3.defFlag = 3; 
		this.layer2Item3.init(); 
		this.layer2Item4.defFlag = 3; 
		this.layer2Item4.init(); 
		this.layer2Item5.defFlag = 3; 
		this.layer2Item5.init(); 
		this.layer2Item6.defFlag = 3; 
		this.layer2Item6.init(); 
		this.layer3Item0.defFlag = 3; 
		this.layer3Item0.init(); 
		this.layer3Item1.defFlag = 3; 
		this.layer3Item1.init(); 
		this.layer3Item2.defFlag = 3; 
		this.layer3Item2.init(); 
		super.init(); 
	}

	@Override
	public void setFlag(int Flag) {
		super.setFlag(Flag); 
	}

	@Override
	public void script() {int i = _currentframe;
	}

	/**
	 * Runs script, advances the base clip, and then ticks every bitmap with _currentframe. That
	 * value is read after the base call, so the bitmaps follow any frame change the base call
	 * made. The returned cF is the base result, unchanged.
	 */
	@Override
	public int logic(int tF,float rate) {
		script(); 
		int cF = super.logic(tF, rate); 
		this.layer1Item0.logic( _currentframe, rate); 
		this.layer1Item1.logic( _currentframe, rate); 
		this.layer1Item2.logic( _currentframe, rate); 
		this.layer2Item0.logic( _currentframe, rate); 
		this.layer2Item1.logic( _currentframe, rate); 
		this.layer2Item2.logic( _currentframe, rate); 
		this.layer2Item3.logic( _currentframe, rate); 
		this.layer2Item4.logic( _currentframe, rate); 
		this.layer2Item5.logic( _currentframe, rate); 
		this.layer2Item6.logic( _currentframe, rate); 
		this.layer3Item0.logic( _currentframe, rate); 
		this.layer3Item1.logic( _currentframe, rate); 
		this.layer3Item2.logic( _currentframe, rate); 
		return cF; 
	}

	/**
	 * Same bitmap updates as logic, but script is not called on this path.
	 */
	@Override
	public int logicG(int tF,float rate) {
		int cF = super.logicG(tF, rate); 
		this.layer1Item0.logic( _currentframe, rate); 
		this.layer1Item1.logic( _currentframe, rate); 
		this.layer1Item2.logic( _currentframe, rate); 
		this.layer2Item0.logic( _currentframe, rate); 
		this.layer2Item1.logic( _currentframe, rate); 
		this.layer2Item2.logic( _currentframe, rate); 
		this.layer2Item3.logic( _currentframe, rate); 
		this.layer2Item4.logic( _currentframe, rate); 
		this.layer2Item5.logic( _currentframe, rate); 
		this.layer2Item6.logic( _currentframe, rate); 
		this.layer3Item0.logic( _currentframe, rate); 
		this.layer3Item1.logic( _currentframe, rate); 
		this.layer3Item2.logic( _currentframe, rate); 
		return cF; 
	}

	/**
	 * Draws in reverse declaration order, from layer3Item2 first to layer1Item0 last. On a Canvas,
	 * later draws cover earlier ones, so the layer1 items end up on top where they overlap. A
	 * bitmap's image is fetched again by its key only while that bitmap is visible, yet its paint
	 * is called either way. The base paint runs even when the panel is hidden.
	 */
	@Override
	public void paint(Canvas CK,int Alpha) { 
		if (visible) {
			initPaint(CK); 
			if (layer3Item2.visible) {
				layer3Item2.bitmap = StaticBitmap.getBitmap(layer3Item2.mName); 
			}
			CK.save(); 
			// Alpha is combined with integer arithmetic. For example, this.alpha 200 and Alpha 128
			// give 200*128/255 = 25600/255, which truncates to 100.
			layer3Item2.paint(CK,this.alpha*Alpha/255); 
			if (layer3Item1.visible) {
				layer3Item1.bitmap = StaticBitmap.getBitmap(layer3Item1.mName); 
			}
			CK.save(); 
			layer3Item1.paint(CK,this.alpha*Alpha/255); 
			if (layer3Item0.visible) {
				layer3Item0.bitmap = StaticBitmap.getBitmap(layer3Item0.mName); 
			}
			CK.save(); 
			layer3Item0.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item6.visible) {
				layer2Item6.bitmap = StaticBitmap.getBitmap(layer2Item6.mName); 
			}
			CK.save(); 
			layer2Item6.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item5.visible) {
				layer2Item5.bitmap = StaticBitmap.getBitmap(layer2Item5.mName); 
			}
			CK.save(); 
			layer2Item5.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item4.visible) {
				layer2Item4.bitmap = StaticBitmap.getBitmap(layer2Item4.mName); 
			}
			CK.save(); 
			layer2Item4.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item3.visible) {
				layer2Item3.bitmap = StaticBitmap.getBitmap(layer2Item3.mName); 
			}
			CK.save(); 
			layer2Item3.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item2.visible) {
				layer2Item2.bitmap = StaticBitmap.getBitmap(layer2Item2.mName); 
			}
			CK.save(); 
			layer2Item2.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item1.visible) {
				layer2Item1.bitmap = StaticBitmap.getBitmap(layer2Item1.mName); 
			}
			CK.save(); 
			layer2Item1.paint(CK,this.alpha*Alpha/255); 
			if (layer2Item0.visible) {
				layer2Item0.bitmap = StaticBitmap.getBitmap(layer2Item0.mName); 
			}
			CK.save(); 
			layer2Item0.paint(CK,this.alpha*Alpha/255); 
			if (layer1Item2.visible) {
				layer1Item2.bitmap = StaticBitmap.getBitmap(layer1Item2.mName); 
			}
			CK.save(); 
			layer1Item2.paint(CK,this.alpha*Alpha/255); 
			if (layer1Item1.visible) {
				layer1Item1.bitmap = StaticBitmap.getBitmap(layer1Item1.mName); 
			}
			CK.save(); 
			layer1Item1.paint(CK,this.alpha*Alpha/255); 
			if (layer1Item0.visible) {
				layer1Item0.bitmap = StaticBitmap.getBitmap(layer1Item0.mName); 
			}
			CK.save(); 
			layer1Item0.paint(CK,this.alpha*Alpha/255); 
		}
		super.paint(CK,Alpha); 
	}

	@Override
	public void initPaint(Canvas CK) {
		super.initPaint(CK); 
	}

	/**
	 * Only the base mask pass runs; none of the bitmaps receives a mask here.
	 */
	@Override
	public void maskPaint(Canvas CK,Matrix Mask) {
		super.maskPaint(CK, Mask); 
		if (visible) {
		}
	}

	/**
	 * Touch events go straight to the base clip; no bitmap here handles input.
	 */
	@Override
	public void onTouchEvent(MotionEvent Event) {
		if (visible) {
		}
		super.onTouchEvent(Event); 
	}

}
