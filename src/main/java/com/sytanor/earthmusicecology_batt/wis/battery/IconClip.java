/*
 * Wraps one bitmap child in a single-frame movie clip and keeps the two in step. The constructor
 * formats the child's only frame before init readies the child and then the clip. Each logic or
 * logicG tick runs the inherited step first and then passes the clip's current frame to the child.
 * paint draws the child with the clip's alpha scaled by the caller's.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class IconClip  extends zMovieClip {



	zBitmap	image = new zBitmap("bi39");
	
	public root _root = root._root;

	public IconClip()
	{
		_totalframes =1;
		CID = 98812;
		// initFrames runs before init, so the child's frame data is formatted before image.init()
		// is called.
		initFrames();
		init();
		

	}

	public void initFrames() {
		int frame[] = {1};

		// The nine values form an identity matrix, so the child keeps its own position and scale.
		float m[][] = {{1.0F,0.0F,0.0F,0.0F,1.0F,0.0F,0.0F,0.0F,1.0F}};

		int al[] = {255};

		image.FormatFrame(frame,m,al);

	}

	@Override
	public void init() {
		image.defFlag= 3;
		image.init();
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
		image.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		image.logic(_currentframe, RATIO);
		return re;
	}


	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);

			if (image.visible)
					image.bitmap = StaticBitmap.getBitmap(image.mName);
					Can.save();
					// Alpha is combined as alpha*al/255; with ints, 200 and 128 give 25600/255,
					// truncated to 100.
					image.paint(Can,alpha*al/255);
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
		if (visible) {}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {}
		super.onTouchEvent(event);
	}
}
