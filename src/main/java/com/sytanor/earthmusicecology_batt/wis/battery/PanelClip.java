/*
 * Builds a three-frame panel with one tappable link button whose touch area is projected into
 * canvas coordinates again on each paint. onTouchEvent tests against that projected rect, so hit
 * testing follows the position set by the most recent paint. A release on the button while it
 * shows display 0 opens a link through getURL and calls GA.sendAction.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

public class PanelClip extends zMovieClip{
	public root _root = root._root;

	SingleBitmapClip linkButton;

	public PanelClip() {
		_totalframes = 3;
		CID = 98781;

		createLinkButton();

		init();
	}

	public void createLinkButton() {
		{
			int[] layers = { 1, 1, 1, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			linkButton = new SingleBitmapClip();
			linkButton.FormatFrame( layers, matrix, alpha );
		}
		linkButton._parent = this;
		// These are bounds in the button's local space; until the first paint the RectF still
		// holds these unmapped values.
		linkButton.touchRect = new TouchRect(-214, 214, -68, 0);
	}


	@Override
	public void init() {
		linkButton.defFlag = 3;
		linkButton.init();

		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		switch (_currentframe) {
		case 0:
			break;
		case 1:
			break;
		}
	}


	@Override
	public int logic( int tFrame, float RATIO ) {
		script();
		int re = super.logic(tFrame, RATIO);

		// The button follows the panel's frame after the panel has advanced.
		linkButton.logic( _currentframe, RATIO );

		return re;
	}

	@Override
	public int logicG( int tFrame, float RATIO ) {
		int re = super.logicG(tFrame, RATIO);
		linkButton.logic( _currentframe, RATIO );
		return re;
	}


	@Override
	public void paint( Canvas Can, int al ){
		if(visible) {
			initPaint(Can);

			Can.save();
			linkButton.paint(Can, alpha * al / 255);

			// map the button's touch area into canvas coordinates
			Can.save();
			linkButton.initPaint(Can);
			// mapRect writes its result back into the same RectF, so the rect is reset first;
			// otherwise each frame would transform the previous frame's mapped bounds again.
			linkButton.touchRect.resetRect();
			Can.getMatrix().mapRect(linkButton.touchRect.RectF);
			// Pops the button's transform and this save, so super.paint runs under the canvas
			// state from before this block.
			Can.restore();
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint( Canvas Can ){
		super.initPaint(Can);
	}

	@Override
	public void maskPaint( Canvas Can, Matrix m ){
		super.maskPaint(Can, m);
		if(visible) {
			linkButton.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			if( linkButton.touchRect.onPress( event ) ) {
				switch( linkButton.display ) {
				case 0:
					break;
				}
			}
			if( linkButton.touchRect.onRelease( event, Utils.touch_interval ) ) {
				// Only display 0 triggers the link; a release on any other display does nothing
				// here.
				switch( linkButton.display ) {
				case 0:
					this.getURL("http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID");
					GA.sendAction("Setting", "button", "link_01");
					break;
				}
			}
			// onAction and the button's own handler run on every event, including events that
			// neither pressed nor released the button.
			linkButton.touchRect.onAction( event, linkButton );

			linkButton.onTouchEvent(event);

		}
		super.onTouchEvent(event);
	}

}
