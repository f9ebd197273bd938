/*
 * Builds a 13-frame screen that layers a kill counter, two bitmaps, three child clips and a footer
 * bitmap, each shown only on the frames its visibility array marks. The constructor creates the
 * bitmaps, places every child, then calls init so each child is set up before the timeline starts.
 * On each tick, logic runs the frame script, advances the base timeline, then drives every child
 * with this clip's current frame so they stay in step. On frame 12 the script pushes the running
 * kill count into the root settings counter, and on frame 13 playback stops.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class KillCountScreen extends zMovieClip{
	KillCountClip killcount;
			MusicEcologyClip middleClip;
				PosterClip bottomClip;
					PosterLowerClip topClip;
							zBitmap bitmapFooter;
		zBitmap bitmapOne;
		zBitmap bitmapTwo;
	
	public root _root;
	public KillCountScreen(){
		_root = com.sytanor.earthmusicecology_batt.wis.stage.root._root;
		
		bitmapOne = new zBitmap("bi19");
		bitmapTwo = new zBitmap("bi20");
		bitmapFooter = new zBitmap("bi21");
		
		// Each visibility array below has one entry per frame, so its length must stay equal to
		// this count.
		_totalframes = 13;
		CID = 98689;
		placeKillCount();
		placeBitmapOne();
		placeBitmapTwo();
		placeMiddleClip();
		placeBottomClip();
		placeTopClip();
		placeBitmapFooter();
		init();
	}
	public void placeKillCount()
	{
		// Shown only in the last two of the 13 entries, frames 12 and 13, which are the frames
		// where bitmapOne and middleClip switch off.
		int[] a1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};

		killcount = new KillCountClip();
		killcount.FormatFrame(a1, m1, c1);
		killcount._parent = this;
	}
	public void placeBitmapOne()
	{
		int[] a1 = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapOne.FormatFrame(a1, m1, c1);
	}
	public void placeBitmapTwo()
	{
		int[] a1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapTwo.FormatFrame(a1, m1, c1);
	}
	public void placeMiddleClip()
	{
		int[] a1 = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};

		middleClip = new MusicEcologyClip();
		middleClip.FormatFrame(a1, m1, c1);
		middleClip._parent = this;
	}
	public void placeBottomClip()
	{
		// Visible only on frame 11. Entries 2 and 5 hold 47 and 410, the places where a 3x3 affine
		// matrix keeps its x and y translation.
		int[] a1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0};
		float[][] m1 = {{1f, 0f, 47f, 0f, 1f, 410f, 0f, 0f, 1f}};
		int[] c1 = {255};

		bottomClip = new PosterClip();
		bottomClip.FormatFrame(a1, m1, c1);
		bottomClip._parent = this;
	}
	public void placeTopClip()
	{
		int[] a1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0};
		float[][] m1 = {{1f, 0f, 47f, 0f, 1f, 110f, 0f, 0f, 1f}};
		int[] c1 = {255};

		topClip = new PosterLowerClip();
		topClip.FormatFrame(a1, m1, c1);
		topClip._parent = this;
	}
	public void placeBitmapFooter()
	{
		int[] a1 = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1};
		float[][] m1 = {{1f, 0f, 47f, 0f, 1f, 129f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapFooter.FormatFrame(a1, m1, c1);
	}
	@Override
	public void init()
	{
		killcount.defFlag = 0;
		killcount.init();
		bitmapOne.defFlag = 3;
		bitmapOne.init();
		bitmapTwo.defFlag = 3;
		bitmapTwo.init();
		middleClip.defFlag = 0;
		middleClip.init();
		bottomClip.defFlag = 0;
		bottomClip.init();
		topClip.defFlag = 0;
		topClip.init();
		bitmapFooter.defFlag = 3;
		bitmapFooter.init();
		super.init();
	}
	@Override
	public void setFlag(int argFlag)
	{
		super.setFlag(argFlag);
	}
	@Override
	public void script()
	{
		// script is called before super.logic in logic, so it sees the frame reached on the
		// previous tick.
		switch (_currentframe) {
			case 12:
				updateKillCount();
				break;
			case 13:
				stopPlayback();
				break;
		}
	}
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame, RATIO);
		// Children get this clip's frame rather than tFrame, so their per-frame arrays index the
		// parent's timeline.
		killcount.logic(_currentframe, RATIO);
		bitmapOne.logic(_currentframe, RATIO);
		bitmapTwo.logic(_currentframe, RATIO);
		middleClip.logic(_currentframe, RATIO);
		bottomClip.logic(_currentframe, RATIO);
		topClip.logic(_currentframe, RATIO);
		bitmapFooter.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		// Does the same child updates as logic but never calls script, so the frame 12 and 13
		// actions do not fire on this path.
		int re = super.logicG(tFrame, RATIO);
		killcount.logic(_currentframe, RATIO);
		bitmapOne.logic(_currentframe, RATIO);
		bitmapTwo.logic(_currentframe, RATIO);
		middleClip.logic(_currentframe, RATIO);
		bottomClip.logic(_currentframe, RATIO);
		topClip.logic(_currentframe, RATIO);
		bitmapFooter.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can, int al)
	{
		if (visible)
		{
			initPaint(Can);
			// The bitmap is fetched from StaticBitmap only while it is visible, just before it is
			// drawn.
			if(bitmapFooter.visible)bitmapFooter.bitmap = StaticBitmap.getBitmap(bitmapFooter.mName);
			// Children are drawn from the footer up to killcount. On a Canvas later draws land on
			// top, so killcount is the topmost layer.
			Can.save();
			bitmapFooter.paint(Can, alpha*al/255);
				Can.save();
			topClip.paint(Can, alpha*al/255);
				Can.save();
			bottomClip.paint(Can, alpha*al/255);
					Can.save();
			middleClip.paint(Can, alpha*al/255);
			if(bitmapTwo.visible)bitmapTwo.bitmap = StaticBitmap.getBitmap(bitmapTwo.mName);
					Can.save();
			bitmapTwo.paint(Can, alpha*al/255);
			if(bitmapOne.visible)bitmapOne.bitmap = StaticBitmap.getBitmap(bitmapOne.mName);
					Can.save();
			bitmapOne.paint(Can, alpha*al/255);
			 		Can.save();
			killcount.paint(Can, alpha*al/255);
		}
		super.paint(Can, al);
	}
	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can, Matrix m)
	{
		super.maskPaint(Can, m);
		if (visible)
		{
			// Only the movie clip children get the mask; the three bitmaps are skipped.
			killcount.maskPaint(Can, maskMx);
			middleClip.maskPaint(Can, maskMx);
			bottomClip.maskPaint(Can, maskMx);
			topClip.maskPaint(Can, maskMx);
		}
	}
	public void updateKillCount()
	{
		// Example: if the running kill has a count of 3, gotoAndStop(4) is called. The +1 maps a
		// count of zero to frame 1, because frames here are numbered from 1.
		int killid = Pro.KillRunning();
		// This writes to the counter under _root.setting_a, not to this screen's own killcount
		// field.
		_root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid) + 1);
	}
	public void stopPlayback()
	{
		stop();
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible)
		{
			// Touches go only to the clip children; the bitmaps take no input.
			killcount.onTouchEvent(event);
			middleClip.onTouchEvent(event);
			bottomClip.onTouchEvent(event);
			topClip.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
