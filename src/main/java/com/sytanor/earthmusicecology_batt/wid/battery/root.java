/*
 * Top-level clip of the battery scene: it publishes itself through the static _root, builds a
 * button and a BatteryGroup background, and owns the touch manager and touch follower. paint draws
 * the background, then the button, then maps the button's touch rectangle through the button's
 * canvas transform and steps the touch manager. onTouchEvent tests that rectangle for press and
 * release before forwarding the event to both children and both touch helpers.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

public class root extends zMovieClip {

	public static root _root;

    mc1		button;
    BatteryGroup		backgroundClip;

    public zTouchManager		touchManager 	= new zTouchManager();
    public zTouchFollow		touchFollow 	= new zTouchFollow();

    public root ()
        {
                _totalframes = 1;
                CID = 98752;
                // Set before the layout calls, so any child whose field initialiser reads
                // root._root during construction gets this instance.
                _root = this;
                layoutButton();
                layoutBackground();
                init();
    }

    public void layoutButton() {
        int[] button_frameMap = new int[] {1};
        float[][] button_matrixList = new float[][] {
                {1f,0f,0f,0f,1f,0f,0f,0f,1f},
        };
        int[] button_alphaList = new int[] {255};

        button = new mc1();
        button.FormatFrame( button_frameMap, button_matrixList,
                        button_alphaList);
        button._parent = this;

        // The rectangle values are scaled by Utils.ratio; with a ratio of 1.5, 288 becomes 432.
        button.touchRect = new TouchRect( 0 * Utils.ratio, 288 * Utils.ratio, 0 * Utils.ratio, 288 * Utils.ratio);
    }

    public void layoutBackground() {
        int[] backgroundClip_frameMap = new int[] {1};
        float[][] backgroundClip_matrixList = new float[][] {
                {1f,0f,0f,0f,1f,0f,0f,0f,1f},
        };
        int[] backgroundClip_alphaList = new int[] {255};

        backgroundClip = new BatteryGroup();
        backgroundClip.FormatFrame( backgroundClip_frameMap, backgroundClip_matrixList,
                backgroundClip_alphaList);
        backgroundClip._parent = this;
    }

    public void init()
    {
        button.defFlag = 3;
        button.init();
        backgroundClip.defFlag = 0;
        backgroundClip.init();
	touchManager.root = this;
	zInit();
        super.init();
    }

public void zInit()
{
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
            case	1:	frameOneActions();
                        break;
        }
   }

    public int logic(int tFrame,float RATIO)
    {
	script();
        int i = super.logic(tFrame,RATIO);
		button.logic(_currentframe,RATIO);
		backgroundClip.logic(_currentframe,RATIO);
		return i;
    }

    public int logicG(int tFrame,float RATIO)
    {
        int i = super.logicG(tFrame,RATIO);
		button.logic(_currentframe,RATIO);
		backgroundClip.logic(_currentframe,RATIO);
		return i;
    }

    public void paint(Canvas Can,int al)
    {
	if ( visible )
	{
    	initPaint(Can);
		Can.save();
		backgroundClip.paint(Can,alpha*al/255);
		Can.save();
		button.paint(Can,alpha*al/255);
		Can.save();
		// The extra save, button.initPaint and restore apply the button's transform only long
		// enough to read the canvas matrix. resetRect comes first because mapRect transforms the
		// RectF in place and would otherwise map the previous frame's result again.
		button.initPaint(Can);
		button.touchRect.resetRect();
		Can.getMatrix().mapRect( button.touchRect.RectF );
		Can.restore();
		touchManager.Step(Can,al);
	}
		super.paint(Can,al);
    }

    public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}

    public void maskPaint(Canvas Can,Matrix m)
    {
		super.maskPaint(Can,m);
	if ( visible )
	{
		button.maskPaint(Can,maskMx);
		backgroundClip.maskPaint(Can,maskMx);
	}
    }

public void frameOneActions()
{
}


    public void touchLeft() {}

    public void touchRight() {}

    public void moveScreen() {}

    public void moveScreenLeft() {}

    public void moveScreenRight() {}

    public void onTouch() {}

    public void RegisterTouch(zMovieClip mc,int flag,int _wait,int _on,int dis)
    {
    	// Argument order differs from this method's own: flag moves from second to fourth place
    	// when passed to the manager.
    	touchManager.RegisterTouch(mc,_wait,_on,flag,dis,Utils.ratio);
    }

    public void RegisterTouch(zMovieClip mc,int flag,int _wait,int _on)
    {
    	// Same as the five-argument form, with dis fixed at 0.
    	touchManager.RegisterTouch(mc,_wait,_on,flag,0f,Utils.ratio);
    }

    public void RegisterTouchFollow(zMovieClip mc,boolean flag)
    {
    	touchFollow.RegisterTouch(mc,flag,Utils.ratio,Utils.ratio);
    }


    public void	onTouchEvent(MotionEvent event)
    {
	if ( visible )
	{
		if (button.touchRect.onPress(event))
		{
			switch (button.display)
			{
                case	1:
					break;
			}
		}
		// Release is checked with Utils.touch_interval; when the button's display is 0 at that
		// moment, skipSelfSetting is called with this clip's name.
		if (button.touchRect.onRelease(event,Utils.touch_interval))
		{
			switch (button.display)
			{
                case    0:    skipSelfSetting(getName(this));
                        break;
			}
		}
	    // The button's own rect action runs before the children and the touch helpers see the
	    // event.
	    button.touchRect.onAction(event,button);
		backgroundClip.onTouchEvent(event);
	    button.onTouchEvent(event);
	    touchManager.onTouchEvent(event);
	    touchManager.addTouchToScreen(event);
	    touchFollow.addTouchToScreen(event);
	}
	super.onTouchEvent(event);
    }
}
