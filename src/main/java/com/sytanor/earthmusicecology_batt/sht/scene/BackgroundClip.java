package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
	backgroundClip
*/
public class BackgroundClip extends zMovieClip {

	/** Frame構築に必要な定数 **/
	public root _root;
	
	/** Flash Structure **/
	GpsToggleClip childClip;
	zBitmap background;

	/**
		Constructor
	*/
	public BackgroundClip () {

		super();

		// Copied from the static root._root when the clip is built, so that field must already be
		// set before this constructor runs.
		_root = root._root;

		/** set totalframes **/
		_totalframes = 2;
		
		/** set CID **/
		CID = 98611;

		/** Initialize background zBitmap **/
		background = new zBitmap("bi9");

		/** Initialize DisplayClip **/
		initChildClip();
		
		/** Initialize Bitmap **/
		initBackground();
		
		// Runs last because init reads childClip and background, which the steps above create and
		// format.
		init();
	}

	/** Initialize FLChild childClip **/
	public void initChildClip () {

   		/** Child : childClip (GpsToggleClip) **/
		int[] childClip_d = { 1, 1 };
		// One row-major 3x3 matrix, here the identity, so the child sits at this clip's origin
		// with no scale or offset. The _d array holds one entry per frame: two, matching
		// _totalframes.
		float[][] childClip_m = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] childClip_a = {255};
		childClip = new GpsToggleClip();
		childClip.FormatFrame(childClip_d, childClip_m, childClip_a);
		childClip._parent = this;
	}

	/** Initialize FLBitmap background **/
	public void initBackground () {

		/** Bitmap : background(init, logic, logicG, paint)
		 * 
			Frameデータは用意されたものを直接格納
			Framesetによってはセットしない
			*/
		int[] background_d = { 1, 0 };
		float[][] background_m = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] background_a = {255};
		background.FormatFrame(background_d, background_m, background_a);
	}

	/** init **/
	@Override
	public void init () {

		/** Child init(Definition Frameをコンストラクタにて用意されたデータに更新) **/
		childClip.defFlag = 0;
		childClip.init();
		
		/** Bitmap init(Definition BitmapKeyFrameをコンストラクタにて用意されたデータに更新) **/
		background.defFlag = 3;
		background.init();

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

		// Only frame 1 runs a script, which calls stopNow; frame 2 has none.
		switch (_currentframe) {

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
		
		// The script runs before super.logic. The children are then driven by _currentframe as it
		// stands after super.logic, not by tFrame. logicG skips the script.
		script();

		/** SuperClass logic **/
		re = super.logic(tFrame, RATIO);

		/** Child logic **/
		childClip.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		background.logic(_currentframe, RATIO);

		return re;
	}

	/** logicG **/
	@Override
	public int logicG (int tFrame, float RATIO) {

		/** SuperClass logic **/
		int re = super.logicG(tFrame, RATIO);

		/** Child logic **/
		childClip.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		background.logic(_currentframe, RATIO);

		return re;
	}

	/** paint **/
	@Override
	public void paint (Canvas Can, int al) {

		if (visible) {

			/** ColorTransform **/
			initPaint(Can);

			/** Bitmap background **/
			if (background.visible) {
				// The bitmap is looked up by mName on every paint while visible, so a new mName
				// shows on the next paint.
				background.bitmap = StaticBitmap.getBitmap(background.mName);
			}
			Can.save();
			// Alpha is combined with integer math: alpha 128 with al 255 gives 128, and 128 with
			// 128 gives 64. The background paints first, so childClip is drawn over it.
			background.paint(Can, (this.alpha * al) / 255);
			Can.save();
			/** DisplayClip childClip **/
			childClip.paint(Can, (this.alpha * al) / 255);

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

		// Only childClip feeds the mask; the background bitmap is left out.
		if (visible) {

			/** DisplayClip childClip **/
			childClip.maskPaint(Can, maskMx);
		}
	}

	public void stopNow () {
		
		stop();

	}

	/** onTouchEvent **/
	@Override
	public void onTouchEvent (MotionEvent event) {

		if (visible) {

			/** DisplayClip childClip **/
			childClip.onTouchEvent(event);
		}

		/** superOnTouchEvent(SuperClass) **/
		super.onTouchEvent(event);
	}
}
