/*
 * Builds a one-frame settings screen from a back button, an icon bitmap and a link button. The
 * constructor creates and positions the children, then runs init, and each tick forwards the
 * panel's frame to them. As a side step, paint maps the back button's touch area through the
 * canvas matrix, and onTouchEvent tests against that area. Releasing the back button while its
 * display is 0 sets the height to 750, sends the root clip to frame 2 and records an analytics
 * action.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingsPanel extends zMovieClip {
	/**
	 * Holds the value of the static root._root taken at construction, and the back action
	 * navigates through it. A later reassignment of root._root is not seen through this field.
	 */
	public root _root = root._root;
		
	ShapeFourFrameClipTop backButton;
	zBitmap iconBitmap = new zBitmap("bi3"); 
	LinkButtonClip linkButton;

	public SettingsPanel() {
		super(); 
		_totalframes = 1; 
		CID = 98675;

		// The place calls must come before init, because backButton and linkButton are created
		// only inside them and init dereferences both.
		placeBackButton(); 
		placeIconBitmap(); 
		placeLinkButton(); 
		init(); 
	}

	public void placeBackButton() {
		int[] depth = new int[]{1}; 
		// An x scale of 0.58331 against a y scale of 1 narrows the back button horizontally.
		float[][] mXZ2 = new float[][]{{0.58331F, 0.00F, -69.999F, 0.00F, 1.00F, -142.999F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.backButton = new ShapeFourFrameClipTop(); 
		this.backButton.FormatFrame(depth, mXZ2, Alpha); 
		this.backButton._parent = this; 
		this.backButton.touchRect= new TouchRect(0,240,0,60); 
	}

	public void placeIconBitmap() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, -60.999F, 0.00F, 1.00F, -136.999F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.iconBitmap.FormatFrame(depth, mXZ2, Alpha); 
	}

	public void placeLinkButton() {
		int[] depth = new int[]{1}; 
		float[][] mXZ2 = new float[][]{{1.00F, 0.00F, 0.00F, 0.00F, 1.00F, 0.00F, 0.00F, 0.00F, 1.00F}}; 
		int[] Alpha = new int[]{255}; 
		this.linkButton = new LinkButtonClip(); 
		this.linkButton.FormatFrame(depth, mXZ2, Alpha); 
		this.linkButton._parent = this; 
	}

	@Override
	public void init() {
		this.backButton.defFlag = 3; 
		this.backButton.init(); 
		this.iconBitmap.defFlag = 3; 
		this.iconBitmap.init(); 
		// linkButton alone gets defFlag 0; the other two children get 3.
		this.linkButton.defFlag = 0; 
		this.linkButton.init(); 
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
		this.backButton.logic( _currentframe, rate); 
		this.iconBitmap.logic( _currentframe, rate); 
		this.linkButton.logic( _currentframe, rate); 
		return cF; 
	}

	@Override
	public int logicG(int tF,float rate) {
		int cF = super.logicG(tF, rate); 
		this.backButton.logic( _currentframe, rate); 
		this.iconBitmap.logic( _currentframe, rate); 
		this.linkButton.logic( _currentframe, rate); 
		return cF; 
	}

	@Override
	public void paint(Canvas CK,int Alpha) { 
		if (visible) {
			initPaint(CK); 
			CK.save(); 
			linkButton.paint(CK,this.alpha*Alpha/255); 
			if (iconBitmap.visible) {
				iconBitmap.bitmap = StaticBitmap.getBitmap(iconBitmap.mName); 
			}
			CK.save(); 
			iconBitmap.paint(CK,this.alpha*Alpha/255); 
			CK.save(); 
			backButton.paint(CK,this.alpha*Alpha/255); 
			// Under a saved state, the button's initPaint prepares the canvas and the touch
			// rectangle is reset. The rectangle is then mapped through a copy of the current
			// canvas matrix, and the state is restored. The reset must come first, because mapRect
			// overwrites RectF in place and would otherwise map last frame's result again.
			CK.save(); 
			backButton.initPaint(CK); 
			backButton.touchRect.resetRect(); 			
			CK.getMatrix().mapRect(backButton.touchRect.RectF); 
			CK.restore(); 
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
			this.backButton.maskPaint(CK,maskMx); 
			this.linkButton.maskPaint(CK,maskMx); 
		}
	}

	@Override
	public void onTouchEvent(MotionEvent Event) {
		if (visible) {
			if (backButton.touchRect.onPress(Event)) {
				switch( backButton.display) { 
					default: break; 
				}
			}
			// The release test uses Utils.touch_interval. The back action fires only when the
			// button's display is 0; any other value falls to default and does nothing.
			if (backButton.touchRect.onRelease(Event,Utils.touch_interval)) {
				switch( backButton.display) { 
					case 0: 
						setHeight(750.0F); 
						_root.gotoAndStop(2); 
						FailEvent(Event); 
						GA.sendAction("Setting", "button", "btn_back"); 
					break; 
					default: break; 
				}
			}
			// After the press and release checks, the touch rectangle handles its action step for
			// the button, and then both buttons receive the raw event.
			backButton.touchRect.onAction(Event,this.backButton); 
			linkButton.onTouchEvent(Event); 
			backButton.onTouchEvent(Event); 
		}
		super.onTouchEvent(Event); 
	}

}
