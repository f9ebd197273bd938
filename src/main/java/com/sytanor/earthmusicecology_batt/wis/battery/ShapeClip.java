/*
 * Hosts a single shape0 child in a four-frame clip. The constructor creates and formats the child
 * inside initFrames, and init then readies it. logic and logicG pass the clip's current frame to
 * the child. paint draws the child with combined alpha, and maskPaint hands the child the
 * inherited maskMx.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClip  extends zMovieClip {



	shape0 shape;
	
	public root _root = root._root;

	public ShapeClip()
	{
		_totalframes =4;
		CID = 98783;
		initFrames();
		// init must come after initFrames, because shape stays null until initFrames assigns it.
		init();
		

	}

	public void initFrames() {
		// There are four entries, one for each of the four frames set in _totalframes, while m and
		// al hold one entry each.
		int frame[] = {0,0,0,1};

		// This matrix differs from identity only by diagonal scales of 0.9901 and 0.9903 and
		// values of 50 in the third column.
		float m[][] = {{0.9901F,0.0F,50.0F,0.0F,0.9903F,50.0F,0.0F,0.0F,1.0F}};

		int al[] = {255};

		shape = new shape0();

		shape.FormatFrame(frame,m,al);
		
		// Links the child back to this clip as its parent.
		shape._parent = this;

	}

	@Override
	public void init() {
		shape.defFlag= 3;
		shape.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		int gf = _currentframe;
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		shape.logic(_currentframe, RATIO);
		return re;
	}


	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

					Can.save();
					shape.paint(Can,alpha*al/255);
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			shape.maskPaint(Can,maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {}
		super.onTouchEvent(event);
	}
}
