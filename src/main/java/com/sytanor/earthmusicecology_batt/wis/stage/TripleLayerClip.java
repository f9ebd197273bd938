/*
 * Stacks three copies of the same picture clip vertically inside a one-frame container, 360 units
 * apart at 0, 360 and 720. The constructor creates and places each child before init sets defFlag
 * 0 on all three. Every tick forwards the container's current frame to the children. paint visits
 * them upper first, while the mask and touch passes visit them lower first.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class TripleLayerClip extends zMovieClip {
	PictureClipOne lowerPicture;
	PictureClipOne middlePicture;
	PictureClipOne upperPicture;
	public root _root = root._root;

	public TripleLayerClip() {
		super(); 
		_totalframes = 1; 
		CID = 98693;

		placeLowerPicture(); 
		placeMiddlePicture(); 
		placeUpperPicture(); 
		// init must follow the place calls, because the three children are created there and init
		// dereferences them.
		init(); 
	}

	public void placeLowerPicture() {
		int[] depth = new int[]{1}; 
		// The matrices of the three children differ only in their sixth value: 720 here is twice
		// middlePicture's 360.
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 0.00F, 0.00F, 1.00F, 720.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.lowerPicture = new PictureClipOne(); 
		this.lowerPicture.FormatFrame(depth, mXZ2, Alpha); 
		this.lowerPicture._parent = this; 
	}

	public void placeMiddlePicture() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 0.00F, 0.00F, 1.00F, 360.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.middlePicture = new PictureClipOne(); 
		this.middlePicture.FormatFrame(depth, mXZ2, Alpha); 
		this.middlePicture._parent = this; 
	}

	public void placeUpperPicture() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 0.00F, 0.00F, 1.00F, 0.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.upperPicture = new PictureClipOne(); 
		this.upperPicture.FormatFrame(depth, mXZ2, Alpha); 
		this.upperPicture._parent = this; 
	}

	@Override
	public void init() {
		this.lowerPicture.defFlag = 0; 
		this.lowerPicture.init(); 
		this.middlePicture.defFlag = 0; 
		this.middlePicture.init(); 
		this.upperPicture.defFlag = 0; 
		this.upperPicture.init(); 
		super.init(); 
	}

	@Override
	public void setFlag(int Flag) {
		super.setFlag(Flag); 
	}

	@Override
	public void script() {int i = _currentframe;
	}

	@Override
	public int logic(int tF,float rate) {
		script(); 
		int cF = super.logic(tF, rate); 
		this.lowerPicture.logic( _currentframe, rate); 
		this.middlePicture.logic( _currentframe, rate); 
		this.upperPicture.logic( _currentframe, rate); 
		return cF; 
	}

	@Override
	public int logicG(int tF,float rate) {
		int cF = super.logicG(tF, rate); 
		this.lowerPicture.logic( _currentframe, rate); 
		this.middlePicture.logic( _currentframe, rate); 
		this.upperPicture.logic( _currentframe, rate); 
		return cF; 
	}

	/**
	 * upperPicture is drawn first and lowerPicture last, so the lower one covers the others
	 * wherever they overlap. All three get the container's alpha scaled by the incoming one; for
	 * example, 255 and 255 give 255*255/255 = 255.
	 */
	@Override
	public void paint(Canvas CK,int Alpha) { 
		if (visible) {
			initPaint(CK); 
			CK.save(); 
			upperPicture.paint(CK,this.alpha*Alpha/255); 
			CK.save(); 
			middlePicture.paint(CK,this.alpha*Alpha/255); 
			CK.save(); 
			lowerPicture.paint(CK,this.alpha*Alpha/255); 
		}
		super.paint(CK,Alpha); 
	}

	@Override
	public void initPaint(Canvas CK) {
		super.initPaint(CK); 
	}

	@Override
	public void maskPaint(Canvas CK,Matrix Mask) {
		super.maskPaint(CK, Mask); 
		if (visible) {
			this.lowerPicture.maskPaint(CK,maskMx); 
			this.middlePicture.maskPaint(CK,maskMx); 
			this.upperPicture.maskPaint(CK,maskMx); 
		}
	}

	/**
	 * While the container is visible, the event is forwarded in lower, middle, upper order before
	 * the base clip handles it.
	 */
	@Override
	public void onTouchEvent(MotionEvent Event) {
		if (visible) {
			this.lowerPicture.onTouchEvent(Event); 
			this.middlePicture.onTouchEvent(Event); 
			this.upperPicture.onTouchEvent(Event); 
		}
		super.onTouchEvent(Event); 
	}

}
