/*
 * A four-frame clip with the same structure as BatterySegmentA1, showing the bitmaps named bi5 to
 * bi8 at a different offset. The constructor creates the body clip, gives each bitmap its frame
 * data and then runs init. Ticks step every child with this clip's frame, paint stacks the bitmaps
 * in reverse order under the body, and only the body receives touches and mask painting.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatterySegmentA2 extends zMovieClip {
	/**
	 * Holds null unless a root was constructed before this segment.
	 */
	public root _root = root._root;
	zBitmap bitmap1 = new zBitmap("bi5");
	zBitmap bitmap2 = new zBitmap("bi6");
	zBitmap bitmap3 = new zBitmap("bi7");
	zBitmap bitmap4 = new zBitmap("bi8");
	
	BatteryActionClip bodyClip;
	
	public BatterySegmentA2(){
		// Four frames, matching the four slots in every depth array.
		_totalframes = 4;
		CID = 98868;
		createBodyClip();
		layoutBitmap1();
		layoutBitmap2();
		layoutBitmap3();
		layoutBitmap4();
		init();
	}
	
	public void createBodyClip(){
		int[] depth = {1,1,1,1};
		// Row-major affine values: unit scale, shifted by 40 on x and -79.999 on y.
		float[][] mx ={{1f,0,40f,0,1f,-79.999f,0,0,1f}};
		int[] ac = {255};
		bodyClip = new BatteryActionClip();
		bodyClip.FormatFrame(depth, mx, ac);
		bodyClip._parent = this;
	}
	
	public void layoutBitmap1(){
		// The single 1 at index 0 limits bitmap1 to frame 1; the later layout methods do the same
		// for frames 2, 3 and 4.
		int[] depth={1,0,0,0};
		// Every bitmap here is shifted by (37, 50).
		float[][] mxz = { {1, 0, 37, 0, 1, 50, 0, 0, 1} };
		int[] ac = { 255 };
		bitmap1.FormatFrame(depth, mxz, ac);
	}

	public void layoutBitmap2(){
		int[] depth={0,1,0,0};
		float[][] mxz = { {1, 0, 37, 0, 1, 50, 0, 0, 1} };
		int[] ac = { 255 };
		bitmap2.FormatFrame(depth, mxz, ac);
	}

	public void layoutBitmap3(){
		int[] depth={0,0,1,0};
		float[][] mxz = { {1, 0, 37, 0, 1, 50, 0, 0, 1} };
		int[] ac = { 255 };
		bitmap3.FormatFrame(depth, mxz, ac);
	}

	public void layoutBitmap4(){
		int[] depth={0,0,0,1};
		float[][] mxz = { {1, 0, 37, 0, 1, 50, 0, 0, 1} };
		int[] ac = { 255 };
		bitmap4.FormatFrame(depth, mxz, ac);
	}

	@Override
	public void init() {
		// Children are initialised before super.init, with defFlag 0 for the body and 3 for the
		// bitmaps.
		bodyClip.defFlag = 0;
		bodyClip.init();
		bitmap1.defFlag = 3;
		bitmap1.init();
		bitmap2.defFlag = 3;
		bitmap2.init();
		bitmap3.defFlag = 3;
		bitmap3.init();
		bitmap4.defFlag = 3;
		bitmap4.init();
		super.init();
	}

	@Override
	public void setFlag(int _flag) {
		super.setFlag(_flag);
	}

	@Override
	public void script() {
		switch ((int) _currentframe) {
		}
	}

	@Override
	public int logic(int pa_frame, float RATIO) {
		// The switch in script is empty, so this call changes nothing.
		script();
		int re = super.logic(pa_frame, RATIO);
		// Passing _currentframe keeps the children on this clip's timeline, whatever pa_frame was.
		bodyClip.logic(_currentframe, RATIO);
		bitmap1.logic(_currentframe, RATIO);
		bitmap2.logic(_currentframe, RATIO);
		bitmap3.logic(_currentframe, RATIO);
		bitmap4.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int pa_frame, float RATIO) {
		// Same as logic but without script.
		int re = super.logicG(pa_frame, RATIO);
		bodyClip.logic(_currentframe, RATIO);
		bitmap1.logic(_currentframe, RATIO);
		bitmap2.logic(_currentframe, RATIO);
		bitmap3.logic(_currentframe, RATIO);
		bitmap4.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas canvas, int pa_alpha) {
		if (visible) {
			initPaint(canvas);
			// The lookup is skipped for a hidden bitmap, but canvas.save() still runs.
			if(bitmap4.visible)bitmap4.bitmap = StaticBitmap.getBitmap(bitmap4.mName);canvas.save();
			// With alpha 255 and pa_alpha 200, the child gets 255*200/255 = 200.
			bitmap4.paint(canvas, alpha * pa_alpha / 255);
			if(bitmap3.visible)bitmap3.bitmap = StaticBitmap.getBitmap(bitmap3.mName);canvas.save();
			bitmap3.paint(canvas, alpha * pa_alpha / 255);
			if(bitmap2.visible)bitmap2.bitmap = StaticBitmap.getBitmap(bitmap2.mName);canvas.save();
			bitmap2.paint(canvas, alpha * pa_alpha / 255);
			if(bitmap1.visible)bitmap1.bitmap = StaticBitmap.getBitmap(bitmap1.mName);canvas.save();
			bitmap1.paint(canvas, alpha * pa_alpha / 255);
			// The body goes on top of the bitmaps.
			canvas.save();
			bodyClip.paint(canvas, alpha * pa_alpha / 255);
		}
		super.paint(canvas, pa_alpha);
	}

	@Override
	public void initPaint(Canvas canvas) {
		super.initPaint(canvas);
	}

	@Override
	public void maskPaint(Canvas canvas, Matrix maskMatrix) {
		super.maskPaint(canvas, maskMatrix);
		if(visible){
			// The bitmaps take no part in masking.
			bodyClip.maskPaint(canvas, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			// Touches go to the body only while this clip is visible.
			bodyClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
