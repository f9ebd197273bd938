/*
 * A three-frame clip holding one LogoClip child that works as a tappable link. logic runs the
 * frame script, advances this clip through super.logic, then drives the child to this clip's
 * current frame. paint draws the child and maps its touch rectangle through the canvas matrix.
 * onTouchEvent tests that rectangle, and a release while the child shows display 0 opens a fixed
 * URL and sends a GA action.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;

/**
	linkButtonClip
*/
public class LinkButtonScene extends zMovieClip {

	/** Frame構築に必要な定数 **/
	public root _root;
	
	/** Flash Structure **/
	LogoClip linkButton;

	/**
		Constructor
	*/
	public LinkButtonScene () {

		super();

		_root = root._root;

		/** set totalframes **/
		_totalframes = 3;
		
		/** set CID **/
		CID = 98602;

		/** Initialize DisplayClip **/
		initLinkButton();
		
		// init() comes last because it dereferences linkButton, which initLinkButton must create
		// first.
		init();
	}

	/** Initialize FLChild linkButton **/
	public void initLinkButton () {

   		/** Child : linkButton (LogoClip) **/
		int[] linkButton_d = { 1, 1, 1 };
		float[][] linkButton_m = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] linkButton_a = {255};
		linkButton = new LogoClip();
		linkButton.FormatFrame(linkButton_d, linkButton_m, linkButton_a);
		linkButton._parent = this;
		/** TouchRect **/
		linkButton.touchRect  = new TouchRect(-214, 214, -68, 0); /** 配置用 **/
	}

	/** init **/
	@Override
	public void init () {

		/** Child init(Definition Frameをコンストラクタにて用意されたデータに更新) **/
		linkButton.defFlag = 3;
		linkButton.init();

		/** SuperClass init **/
		super.init();
	}

	/** setFlag **/
	@Override
	public void setFlag (int flag) {

		/** SuperClass setFlag **/
		super.setFlag(flag);
	}

	/** Script **/
	@Override
	public void script () {

		// There are no frame cases, so unlike the sibling clips this one never stops itself.
		switch (_currentframe) {

			default: {

			} break;
		}

	}

	/** logic **/
	@Override
	public int logic (int tFrame, float RATIO) {

		int re = 0;
		
		// The script runs before super.logic, and the child is then driven with the frame
		// super.logic leaves in _currentframe.
		script();

		/** SuperClass logic **/
		re = super.logic(tFrame, RATIO);

		/** Child logic **/
		linkButton.logic(_currentframe, RATIO);

		return re;
	}

	/** logicG **/
	@Override
	public int logicG (int tFrame, float RATIO) {

		/** SuperClass logic **/
		int re = super.logicG(tFrame, RATIO);

		/** Child logic **/
		linkButton.logic(_currentframe, RATIO);

		return re;
	}

	/** paint **/
	@Override
	public void paint (Canvas Can, int al) {

		// The child gets the combined alpha (this.alpha * al) / 255 in integer math; for example,
		// alpha 128 and al 128 give 16384 / 255 = 64.
		if (visible) {

			/** ColorTransform **/
			initPaint(Can);

			Can.save();
			/** DisplayClip linkButton **/
			linkButton.paint(Can, (this.alpha * al) / 255);
			/** TouchRect **/
			Can.save();
			// linkButton.initPaint is applied before the canvas matrix is read, so the mapped rect
			// includes whatever that call does to the canvas. mapRect rewrites touchRect.RectF in
			// place, and restore undoes the changes made after the preceding save.
			linkButton.initPaint(Can);
			linkButton.touchRect.resetRect();
			Can.getMatrix().mapRect(linkButton.touchRect.RectF);
			Can.restore();

		}

		/** superPaint(SuperClass) **/
		super.paint(Can, al);
	}
	/** initPaint **/
	@Override
	public void initPaint (Canvas Can) {
		super.initPaint(Can);
	}

	/** maskPaint **/
	@Override
	public void maskPaint (Canvas Can, Matrix m) {

		/** superMaskPaint(SuperClass) **/
		super.maskPaint(Can, m);

		// The child is passed the inherited maskMx field rather than m, after super.maskPaint has
		// run.
		if (visible) {

			/** DisplayClip linkButton **/
			linkButton.maskPaint(Can, maskMx);
		}
	}

	/** onTouchEvent **/
	@Override
	public void onTouchEvent (MotionEvent event) {

		// A hidden clip skips all of the link's touch handling, but super.onTouchEvent still runs.
		if (visible) {

			/** DisplayClip linkButton **/
			if (linkButton.touchRect.onPress(event)) {

				// A press does nothing for any display value; only the release branch below acts.
				switch (linkButton.display) {
					case 0 : {
					}
					default : {
					}
				}
			}
			/** DisplayClip linkButton **/
			if (linkButton.touchRect.onRelease(event, Utils.touch_interval)) {

				// Only display 0 opens the URL and sends the GA action. The break keeps that case
				// from running into default.
				switch (linkButton.display) {
					case 0 : {
						getURL("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_LINK_ID");
						GA.sendAction("Setting", "button", "link_01");
					}
					break;
					default : {
						/* Nothing */
					}
				}
			}
			/** DisplayClip linkButton **/
			linkButton.touchRect.onAction(event, linkButton);
			
			/** DisplayClip linkButton **/
			linkButton.onTouchEvent(event);
		}

		/** superOnTouchEvent(SuperClass) **/
		super.onTouchEvent(event);
	}
}
