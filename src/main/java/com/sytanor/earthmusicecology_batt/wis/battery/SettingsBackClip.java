/*
 * Composes a single-frame settings header from a panel clip, a title bitmap and a back button,
 * painted in that order so the button is on top. The constructor must lay out the children before
 * init(), because backButton and panel are only created inside their layout methods. Each paint
 * also remaps the back button's touch rectangle through the canvas matrix, and onTouchEvent tests
 * a release against that rectangle.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingsBackClip extends zMovieClip{
	public SettingsBackClip(){
		super();
		_totalframes=1;
		CID=98782;


		layoutBackButton();
		layoutTitleBitmap();
		layoutPanel();
		init();
	}
	public void init(){
		backButton.defFlag=3;
		backButton.init();
		titleBitmap.defFlag=3;
		titleBitmap.init();
		panel.defFlag=0;
		panel.init();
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
		script();
		int re=super.logic(tFrame,RATIO);

		backButton.logic(_currentframe,RATIO);
		titleBitmap.logic(_currentframe,RATIO);
		panel.logic(_currentframe,RATIO);

		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		int re=super.logicG(tFrame,RATIO);

		backButton.logic(_currentframe,RATIO);
		titleBitmap.logic(_currentframe,RATIO);
		panel.logic(_currentframe,RATIO);

		return re;
	}
	public root _root=root._root;
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			Can.save(); panel.paint(Can,(((alpha*al)/255)));
			if(titleBitmap.visible){
				titleBitmap.bitmap=StaticBitmap.getBitmap(titleBitmap.mName);
				}
			Can.save(); titleBitmap.paint(Can,(((alpha*al)/255)));
			Can.save(); backButton.paint(Can,(((alpha*al)/255)));
				// After resetRect, mapRect overwrites the RectF in place with its bounds under the
				// current canvas matrix, so the hit area follows where the button was last drawn;
				// restore then undoes this save.
				Can.save();
			backButton.initPaint(Can);
			        backButton.touchRect.resetRect();
					                                                   Can.getMatrix().mapRect((backButton.touchRect.RectF));
					        Can.restore();
		}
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
			// Children get this clip's maskMx rather than the m argument, and titleBitmap is not
			// masked.
			backButton.maskPaint(Can,maskMx);
		panel.maskPaint(Can,maskMx);
		}
	}

	TopFourFrameShapeClip backButton;
	public void layoutBackButton(){
		int[] frames = new int[] {1};
			float[][] matrix = new float[][] {{0.58331f,0,-69.999f,0,1,-142.999f,0,0,1}};
		int[] alphas = new int[] {255};

		backButton = new TopFourFrameShapeClip();

		backButton.FormatFrame(frames, matrix, alphas);
		backButton._parent=this;
backButton.touchRect=new TouchRect(0,240,0,60);
	}
	zBitmap titleBitmap = new zBitmap("bi3");
	public void layoutTitleBitmap(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,-60.999f,0,1,-136.999f,0,0,1}};
		int[] alphas = new int[] {255};

		titleBitmap.FormatFrame(frames, matrix, alphas);

	}
	PanelClip panel;
	public void layoutPanel(){
		int[] frames = new int[] {1};
		float[][] matrix = new float[][] {{1,0,0,0,1,0,0,0,1}};
		int[] alphas = new int[] {255};

		panel = new PanelClip();

		panel.FormatFrame(frames, matrix, alphas);
		panel._parent=this;

	}
	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){

			// The press branch does nothing for any display value; only a release acts.
			if(backButton.touchRect.onPress(event))
			switch(backButton.display)
			{
			case 0:
				break;

			default:
				}

			// Acts only on a release accepted by onRelease with Utils.touch_interval while display
			// is 0. It then sets height 750, sends the root to frame 2, calls FailEvent and logs a
			// Setting/button/btn_back action through GA.
			if(backButton.touchRect.onRelease(event, Utils.touch_interval))
			switch(backButton.display)
			{
			case 0:
				setHeight(750.0f);
				_root.gotoAndStop(2);
				FailEvent(event);
				GA.sendAction("Setting", "button","btn_back");
				break;


			default:
				}
            // onAction runs on every event after the press and release checks, then panel and
            // backButton receive the event.
            backButton.touchRect.onAction(event,backButton);
			panel.onTouchEvent(event);
			backButton.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
