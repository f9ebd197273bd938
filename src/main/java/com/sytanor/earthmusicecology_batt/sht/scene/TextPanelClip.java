package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
	textPanelClip
*/
public class TextPanelClip extends zMovieClip {

	/** Frame構築に必要な定数 **/
	public root _root;
	
	/** Flash Structure **/
	ServerStatusIndicatorClip childClip;
	shape3 shape;
	zBitmap topBitmap;
	zBitmap bottomBitmap;

	/**
		Constructor
	*/
	public TextPanelClip () {

		super();

		// Copied from the static root._root when the clip is built, so that field must already be
		// set first.
		_root = root._root;

		/** set totalframes **/
		_totalframes = 4;
		
		/** set CID **/
		CID = 98614;

		/** Initialize topBitmap zBitmap **/
		topBitmap = new zBitmap("bi10");
		/** Initialize bottomBitmap zBitmap **/
		bottomBitmap = new zBitmap("bi11");

		/** Initialize DisplayClip **/
		initChildClip();
		/** Initialize Shape **/
		initShape();
		
		/** Initialize Bitmap **/
		initTopBitmap();
		
		/** Initialize Bitmap **/
		initBottomBitmap();
		
		// Runs last because init reads all four members, which the steps above create and format.
		init();
	}

	/** Initialize FLChild childClip **/
	public void initChildClip () {

   		/** Child : childClip (ServerStatusIndicatorClip) **/
		int[] childClip_d = { 1, 1, 1, 1 };
		// Read as a row-major affine matrix, the third and sixth entries are the offsets, placing
		// the child at x 100, y 5 relative to this clip.
		float[][] childClip_m = {{1.000000f,0.000000f,100.000000f,0.000000f,1.000000f,5.000000f,0.000000f,0.000000f,1.000000f}};
		int[] childClip_a = {255};
		childClip = new ServerStatusIndicatorClip();
		childClip.FormatFrame(childClip_d, childClip_m, childClip_a);
		childClip._parent = this;
	}

	/** Initialize FLShape shape **/
	public void initShape () {

		/** Shape : shape : PanelShape(init, logic, logicG, paint, maskPaint)
		 * 
		 Instantiate Shape(ここに定数は不要)
		 */
		int[] shape_d = { 0, 0, 1, 1 };
		// The offsets put the shape at x 24.5, y 14. shape_d is 0 on frames 1 and 2 and 1 on
		// frames 3 and 4.
		float[][] shape_m = {{1.000000f,0.000000f,24.500000f,0.000000f,1.000000f,14.000000f,0.000000f,0.000000f,1.000000f}};
		int[] shape_a = {255};
		shape = new shape3();
		shape.FormatFrame(shape_d, shape_m, shape_a);
		shape._parent = this;

	}

	/** Initialize FLBitmap topBitmap **/
	public void initTopBitmap () {

		/** Bitmap : topBitmap(init, logic, logicG, paint)
		 * 
			Frameデータは用意されたものを直接格納
			Framesetによってはセットしない
			*/
		int[] topBitmap_d = { 1, 0, 0, 0 };
		// topBitmap_d {1,0,0,0} and bottomBitmap_d {0,1,1,1} are complementary: on each of the
		// four frames exactly one of the two bitmaps has a nonzero entry.
		float[][] topBitmap_m = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] topBitmap_a = {255};
		topBitmap.FormatFrame(topBitmap_d, topBitmap_m, topBitmap_a);
	}

	/** Initialize FLBitmap bottomBitmap **/
	public void initBottomBitmap () {

		/** Bitmap : bottomBitmap(init, logic, logicG, paint)
		 * 
			Frameデータは用意されたものを直接格納
			Framesetによってはセットしない
			*/
		int[] bottomBitmap_d = { 0, 1, 1, 1 };
		float[][] bottomBitmap_m = {{1.000000f,0.000000f,0.000000f,0.000000f,1.000000f,0.000000f,0.000000f,0.000000f,1.000000f}};
		int[] bottomBitmap_a = {255};
		bottomBitmap.FormatFrame(bottomBitmap_d, bottomBitmap_m, bottomBitmap_a);
	}

	/** init **/
	@Override
	public void init () {

		/** Child init(Definition Frameをコンストラクタにて用意されたデータに更新) **/
		childClip.defFlag = 0;
		childClip.init();
		
		/** Shape init(Definition BitmapKeyFrameをコンストラクタにて用意されたデータに更新) **/
		shape.defFlag = 3;
		shape.init();
		
		/** Bitmap init(Definition BitmapKeyFrameをコンストラクタにて用意されたデータに更新) **/
		topBitmap.defFlag = 3;
		topBitmap.init();
		
		/** Bitmap init(Definition BitmapKeyFrameをコンストラクタにて用意されたデータに更新) **/
		bottomBitmap.defFlag = 3;
		bottomBitmap.init();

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

		// Only frame 1 runs a script, which calls stopNow.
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
		
		// The script runs before super.logic. All four members then follow _currentframe as left
		// by super.logic, not tFrame.
		script();

		/** SuperClass logic **/
		re = super.logic(tFrame, RATIO);

		/** Child logic **/
		childClip.logic(_currentframe, RATIO);
		
		/** Shape logic **/
		shape.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		topBitmap.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		bottomBitmap.logic(_currentframe, RATIO);

		return re;
	}

	/** logicG **/
	@Override
	public int logicG (int tFrame, float RATIO) {

		/** SuperClass logic **/
		int re = super.logicG(tFrame, RATIO);

		/** Child logic **/
		childClip.logic(_currentframe, RATIO);
		
		/** Shape logic **/
		shape.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		topBitmap.logic(_currentframe, RATIO);
		
		/** Bitmap logic **/
		bottomBitmap.logic(_currentframe, RATIO);

		return re;
	}

	/** paint **/
	@Override
	public void paint (Canvas Can, int al) {

		if (visible) {

			/** ColorTransform **/
			initPaint(Can);

			/** Bitmap bottomBitmap **/
			if (bottomBitmap.visible) {
				// Each visible bitmap is fetched again by mName on every paint, so a changed name
				// shows on the next frame drawn.
				bottomBitmap.bitmap = StaticBitmap.getBitmap(bottomBitmap.mName);
			}
			// The draw order is bottomBitmap, topBitmap, shape, then childClip, so each later one
			// covers the earlier ones.
			Can.save();
			bottomBitmap.paint(Can, (this.alpha * al) / 255);
			/** Bitmap topBitmap **/
			if (topBitmap.visible) {
				topBitmap.bitmap = StaticBitmap.getBitmap(topBitmap.mName);
			}
			Can.save();
			topBitmap.paint(Can, (this.alpha * al) / 255);
			Can.save();
			/** Shape shape **/
			shape.paint(Can, (this.alpha * al) / 255);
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

		// Only childClip and shape feed the mask; neither bitmap does.
		if (visible) {

			/** DisplayClip childClip **/
			childClip.maskPaint(Can, maskMx);
			/** Shape shape **/
			shape.maskPaint(Can, maskMx);
		}
	}

	public void stopNow () {
		
		stop();

	}

	/** onTouchEvent **/
	@Override
	public void onTouchEvent (MotionEvent event) {

		// Only childClip receives touch events; the shape and bitmaps never do.
		if (visible) {

			/** DisplayClip childClip **/
			childClip.onTouchEvent(event);
		}

		/** superOnTouchEvent(SuperClass) **/
		super.onTouchEvent(event);
	}
}
