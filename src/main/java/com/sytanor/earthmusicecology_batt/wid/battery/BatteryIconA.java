/*
 * Assembles a four-frame icon from one ColorSwitchClip and four bitmaps: each bitmap is marked in
 * exactly one frame, while the main clip is marked in all four. The constructor lays out every
 * child and then calls init, which initialises the children before this clip. On each tick, logic
 * runs script, advances this clip through super.logic and passes the resulting _currentframe to
 * every child. paint stacks the bitmaps under the main clip, and only the main clip takes mask and
 * touch calls.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryIconA extends zMovieClip {

    ColorSwitchClip		mainClip;

    /**
     * Read from the static root._root when this icon is built, so it holds the last root
     * constructed before it, or null if none exists yet.
     */
    public root _root = root._root;

    zBitmap			bitmap0 	= new zBitmap("bi1");
    zBitmap			bitmap1 	= new zBitmap("bi2");
    zBitmap			bitmap2 	= new zBitmap("bi3");
    zBitmap			bitmap3 	= new zBitmap("bi4");

    public BatteryIconA ()
        {
                _totalframes = 4;
                CID = 98760;
                // Layout must come before init, because init dereferences mainClip, which stays
                // null until layoutMainClip creates it.
                layoutMainClip();
                layoutBitmap0();
                layoutBitmap1();
                layoutBitmap2();
                layoutBitmap3();
	init();
    }

    public void layoutMainClip() {
		int[] mainClip_frameMap = new int[] { 1, 1, 1, 1 };
		float[][] mainClip_frameList = new float[][] { { 1f,0f,40f,0f,1f,-79.999f,0f,0f,1f }, };
		int[] mainClip_alphaList = new int[] { 255 };

		mainClip = new ColorSwitchClip();
		mainClip.FormatFrame( mainClip_frameMap, mainClip_frameList, mainClip_alphaList);
		mainClip._parent = this;
    }

    public void layoutBitmap0 ()
    {
        // The four bitmap frame maps mark frames one to four in turn, and all four use the same
        // matrix values, so the bitmaps sit in one place and differ only in the frame they belong
        // to.
        int[] bitmap0_frameMap = new int[] {1,0,0,0};
        float[][] bitmap0_matrixList = new float[][] {
                {1f,0f,92f,0f,1f,56f,0f,0f,1f},
        };
        int[] bitmap0_alphaList = new int[] {255};

        bitmap0.FormatFrame( bitmap0_frameMap, bitmap0_matrixList, bitmap0_alphaList);
    }

    public void layoutBitmap1 ()
    {
        int[] bitmap1_frameMap = new int[] {0,1,0,0};
        float[][] bitmap1_matrixList = new float[][] {
                {1f,0f,92f,0f,1f,56f,0f,0f,1f},
        };
        int[] bitmap1_alphaList = new int[] {255};

        bitmap1.FormatFrame( bitmap1_frameMap, bitmap1_matrixList, bitmap1_alphaList);
    }

    public void layoutBitmap2 ()
    {
        int[] bitmap2_frameMap = new int[] {0,0,1,0};
        float[][] bitmap2_matrixList = new float[][] {
                {1f,0f,92f,0f,1f,56f,0f,0f,1f},
        };
        int[] bitmap2_alphaList = new int[] {255};

        bitmap2.FormatFrame( bitmap2_frameMap, bitmap2_matrixList, bitmap2_alphaList);
    }

    public void layoutBitmap3 ()
    {
        int[] bitmap3_frameMap = new int[] {0,0,0,1};
        float[][] bitmap3_matrixList = new float[][] {
                {1f,0f,92f,0f,1f,56f,0f,0f,1f},
        };
        int[] bitmap3_alphaList = new int[] {255};

        bitmap3.FormatFrame( bitmap3_frameMap, bitmap3_matrixList, bitmap3_alphaList);
    }

    public void init()
    {
        mainClip.defFlag = 0;
        mainClip.init();
            bitmap0.defFlag = 3;
            bitmap0.init();
            bitmap1.defFlag = 3;
            bitmap1.init();
            bitmap2.defFlag = 3;
            bitmap2.init();
            bitmap3.defFlag = 3;
            bitmap3.init();
        super.init();
    }

    @Override
    public void setFlag(int Flag)
    {
        super.setFlag(Flag);
    }

    public void script()
    {
        switch ( _currentframe )
        {
            case	1:	break;
        }
   }

    /**
     * super.logic runs after script and before the children, so the children are driven with
     * whatever _currentframe it leaves, not the value script saw.
     */
    public int logic(int tFrame,float RATIO)
    {
	script();
        int i = super.logic(tFrame,RATIO);
		mainClip.logic(_currentframe,RATIO);
		bitmap0.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		bitmap2.logic(_currentframe,RATIO);
		bitmap3.logic(_currentframe,RATIO);
		return i;
    }

    public int logicG(int tFrame,float RATIO)
    {
        int i = super.logicG(tFrame,RATIO);
		mainClip.logic(_currentframe,RATIO);
		bitmap0.logic(_currentframe,RATIO);
		bitmap1.logic(_currentframe,RATIO);
		bitmap2.logic(_currentframe,RATIO);
		bitmap3.logic(_currentframe,RATIO);
		return i;
    }

    /**
     * bitmap3 is drawn first and mainClip last, so the main clip ends up on top. A visible bitmap
     * refetches its image from StaticBitmap by mName before drawing. Child alpha is alpha*al/255
     * in integer math: alpha 128 with al 128 gives 16384/255 = 64.
     */
    public void paint(Canvas Can,int al)
	{
	if ( visible )
	{
    	initPaint(Can);
		if ( bitmap3.visible )
		bitmap3.bitmap = StaticBitmap.getBitmap ( bitmap3.mName );
		Can.save();
		bitmap3.paint(Can,alpha*al/255);
		if ( bitmap2.visible )
		bitmap2.bitmap = StaticBitmap.getBitmap ( bitmap2.mName );
		Can.save();
		bitmap2.paint(Can,alpha*al/255);
		if ( bitmap1.visible )
		bitmap1.bitmap = StaticBitmap.getBitmap ( bitmap1.mName );
		Can.save();
		bitmap1.paint(Can,alpha*al/255);
		if ( bitmap0.visible )
		bitmap0.bitmap = StaticBitmap.getBitmap ( bitmap0.mName );
		Can.save();
		bitmap0.paint(Can,alpha*al/255);
		Can.save();
		mainClip.paint(Can,alpha*al/255);
	}
		super.paint(Can,al);
    }

    public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

    /**
     * Masking uses the inherited maskMx rather than m, and reaches only the main clip.
     */
    public void maskPaint(Canvas Can,Matrix m)
    {
		super.maskPaint(Can,m);
	if ( visible )
	{
		mainClip.maskPaint(Can,maskMx);
	}
    }

    public void	onTouchEvent(MotionEvent event)
    {
	if ( visible )
	{
		mainClip.onTouchEvent(event);
	}
	super.onTouchEvent(event);
    }
}
