/*
 * A five-frame clip that halts on frame 1 and draws a Bitmap31Clip beneath a WifiIndicatorClip.
 * Each logic call runs the frame script, then super.logic, then steps both children to this clip's
 * _currentframe; logicG skips the script but otherwise matches. Painting, masking and touch
 * handling forward to the children only when visible, while the superclass calls always run.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

/**
	stopClipTwo
*/
public class StopClipTwo extends zMovieClip {

	/** Frame構築に必要な定数 **/
	public root _root;
	
	/** Flash Structure **/
	WifiIndicatorClip firstChild;
	Bitmap31Clip secondChild;

	/**
		Constructor
	*/
	public StopClipTwo () {

		super();

		_root = root._root;

		/** set totalframes **/
		_totalframes = 5;
		
		/** set CID **/
		CID = 98613;

		/** Initialize DisplayClip **/
		initFirstChild();
		/** Initialize Bitmap **/
		initSecondChild();
		
		// init() is called last because it uses firstChild and secondChild, which the two helpers
		// create.
		init();
	}

	/** Initialize FLChild firstChild **/
	public void initFirstChild () {

   		/** Child : firstChild (WifiIndicatorClip) **/
		int[] firstChild_d = { 1, 1, 1, 1, 1 };
		// One identity matrix and one alpha of 255 serve all five frames, whose _d entries are all
		// 1.
		float[][] firstChild_m = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] firstChild_a = {255};
		firstChild = new WifiIndicatorClip();
		firstChild.FormatFrame(firstChild_d, firstChild_m, firstChild_a);
		firstChild._parent = this;
	}

	/** Initialize FLBitmap secondChild **/
	public void initSecondChild () {

   		/** FLBitmap : secondChild (Bitmap31Clip) **/
		int[] secondChild_d = { 1, 0, 2, 2, 2 };
		// Five _d entries match _totalframes. Values up to 2 sit alongside two matrices and the
		// alphas 255 and 127, where firstChild has one of each.
		float[][] secondChild_m = { 
			{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f},
			{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}			};
		secondChild = new Bitmap31Clip();
		secondChild.FormatFrame(secondChild_d, secondChild_m, new int[] { 255, 127 });
		secondChild._parent = this;
	}

	/** init **/
	@Override
	public void init () {

		/** Child init(Definition Frameをコンストラクタにて用意されたデータに更新) **/
		firstChild.defFlag = 0;
		firstChild.init();
		
		/** Bitmap init(Definition BitmapKeyFrameをコンストラクタにて用意されたデータに更新) **/
		secondChild.defFlag = 0;
		secondChild.init();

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

		switch (_currentframe) {

			// Reaching frame 1 calls stop(), leaving the clip parked on that frame.
			case 1 : {

				stopNow();

			} break;
			default: {

				/* Nothing */
			}
		}

	}

	/** logic **/
	@Override
	public int logic (int tFrame, float RATIO) {

		int re = 0;
		
		// Because the script precedes super.logic, the frame-1 stop is set before the superclass
		// advances the frame.
		script();

		/** SuperClass logic **/
		re = super.logic(tFrame, RATIO);

		/** Child logic **/
		firstChild.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		secondChild.logic(_currentframe, RATIO);

		return re;
	}

	/** logicG **/
	@Override
	public int logicG (int tFrame, float RATIO) {

		/** SuperClass logic **/
		int re = super.logicG(tFrame, RATIO);

		/** Child logic **/
		firstChild.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		secondChild.logic(_currentframe, RATIO);

		return re;
	}

	/** paint **/
	@Override
	public void paint (Canvas Can, int al) {

		if (visible) {

			/** ColorTransform **/
			initPaint(Can);

			/** Bitmap secondChild **/
			Can.save();
			// secondChild paints first and firstChild on top, each at (this.alpha * al) / 255 in
			// integer math; for example, alpha 100 and al 255 give 100.
			secondChild.paint(Can, (this.alpha * al) / 255);
			Can.save();
			/** DisplayClip firstChild **/
			firstChild.paint(Can, (this.alpha * al) / 255);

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

		// Children receive maskMx instead of the m argument, after super.maskPaint has run.
		if (visible) {

			/** DisplayClip firstChild **/
			firstChild.maskPaint(Can, maskMx);
			/** Bitmap secondChild **/
			secondChild.maskPaint(Can, maskMx);
		}
	}

	public void stopNow () {
		
		stop();

	}

	/** onTouchEvent **/
	@Override
	public void onTouchEvent (MotionEvent event) {

		// When hidden, neither child gets the event, but super.onTouchEvent still does.
		if (visible) {

			/** DisplayClip firstChild **/
			firstChild.onTouchEvent(event);
			/** Bitmap secondChild **/
			secondChild.onTouchEvent(event);
		}

		/** superOnTouchEvent(SuperClass) **/
		super.onTouchEvent(event);
	}
}
