/*
 * Single-frame clip that holds one named bitmap child, "bi41", set up with an identity 3x3 array
 * and alpha 255. The constructor formats the child's frame data, then init sets its defFlag and
 * initializes it before the inherited init. logic runs the empty frame script, then the inherited
 * logic, then steps the child to this clip's current frame. On each paint the child's bitmap is
 * fetched again from StaticBitmap by its name before drawing.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class PictureClipOne extends zMovieClip {
	/**
	 * Reads root._root once, at construction; later changes to root._root are not reflected here.
	 */
	public root _root = root._root;
	//Picture
	zBitmap picture = new zBitmap("bi41");
	public PictureClipOne() {
		_totalframes = 1;
		CID = 98714; 
		// createPicture runs before init so the child already has its frame data when init
		// configures it.
		createPicture();
		init();
	}
	public void createPicture() {
		//bi41
		int[] bi41_frm = new int[] 							{1};
		float [][] bi41_mx = new float[][] 					{{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] bi41_alf = new int[] 							{255};
		picture.FormatFrame(bi41_frm, bi41_mx, bi41_alf);
	}
	// do initial before the movie clip running
	public void init() {
		picture.defFlag = 3;
		picture.init();		
		super.init();
	}
	public void setFlag(int fl) {
		super.setFlag(fl);
	}
	// the script running before the movie clip running
	public void script() {
		switch (_currentframe) {
			default:
			break;
		}
	}
	public int logic(int tFrame, float RATIO) {
		script();
		int re = super.logic(tFrame, RATIO);
		picture.logic(_currentframe, RATIO);
		return re;
	}
	public int logicG(int tFrame, float RATIO) {
		int re = super.logicG(tFrame, RATIO);
		picture.logic(_currentframe, RATIO);
		return re;	
	}	
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			if (picture.visible) {
				// The bitmap is fetched only while the child is visible; a hidden child keeps
				// whatever bitmap it was last given.
				picture.bitmap=StaticBitmap.getBitmap(picture.mName);
			}
			Can.save();
			// Drawn with alpha*al/255 in integer arithmetic, e.g. alpha 255 and al 200 give 200.
			picture.paint(Can,alpha*al/255);				
		}
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can) {
		super.initPaint(Can);			
	}
	public void maskPaint(Canvas Can,Matrix m) {
		// Only the inherited mask pass runs; the bitmap child takes no part in masking.
		super.maskPaint(Can,m);
		if (visible) {			
		}
		
	}
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
		}
		super.onTouchEvent(event);
	}
}
