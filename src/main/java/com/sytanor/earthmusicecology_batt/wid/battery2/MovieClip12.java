/*
 * Builds a four-frame composite clip where each frame shows one of four named bitmaps beneath a
 * BatteryActionClip child that appears in every frame. The constructor sets per-frame depth,
 * matrix and alpha data for the child and for each bitmap, then initialises them. logic and logicG
 * advance the superclass frame and then pass _currentframe to all five children, so they stay in
 * step with this clip. paint draws the bitmaps back to front and the child last, scaling alpha by
 * this clip's own alpha, while mask drawing and touch events go only to the child.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/*
 * Four-frame clip: each frame shows one of four bitmaps,
 * with a child clip drawn on top of them.
 */
public class MovieClip12 extends zMovieClip    {
//----------------------------------
//  Child clip
	BatteryActionClip childClip;

//----------------------------------
//  Variable 
	public root _root=root._root;

	/**
	 * paint looks up each bitmap's image through StaticBitmap by the bitmap's mName, and only
	 * while that bitmap is visible.
	 */
	zBitmap bitmap0 = new zBitmap("bi17");
	zBitmap bitmap1 = new zBitmap("bi18");
	zBitmap bitmap2 = new zBitmap("bi19");
	zBitmap bitmap3 = new zBitmap("bi20");

	public MovieClip12()	{
		// The four frames here line up with the four entries in every depths array in the layout
		// methods below.
		_totalframes=4;
		CID=98871;
		//----------------------------------
		//  Child clip layout
			layoutChildClip();
		//----------------------------------
		//  Bitmap Layout 
			layoutBitmap0();
			layoutBitmap1();
			layoutBitmap2();
			layoutBitmap3();
		// init must come after the layout calls because it dereferences childClip, which only
		// layoutChildClip assigns; calling it earlier would throw a NullPointerException.
		init();
	}
	//----------------------------------
	//  Child clip
		public void layoutChildClip()	{
			// Data
			int 		[] depths= {1,1,1,1 } ;
			// The nine values follow a row-major 3x3 layout in which only the offsets 40 and
			// -79.999 differ from identity. One matrix and alpha 255 are given against four depth
			// entries, all of them 1.
			float 	[][] matrixes = { {1.000f,0.000f,40.000f,0.000f,1.000f,-79.999f,0.000f,0.000f,1.000f,}, } ;
			int 	[] alphas= { 255, } ;
			
			 childClip=new BatteryActionClip();
			 childClip.FormatFrame(depths,matrixes,alphas);
			 childClip._parent=this;
		}

	public void layoutBitmap0()	{
		// Data
			int [] depths={ 1,0,0,0};
			// depths is 1 only in the first entry, and layoutBitmap1 to layoutBitmap3 move that 1
			// one slot each, so exactly one bitmap is marked per frame. All four bitmaps share the
			// offset 40,42.
			float [][] matrixes = { {1.000f,0.000f,40.000f,0.000f,1.000f,42.000f,0.000f,0.000f,1.000f,}, } ;
			int [] alphas={ 255, } ;
		bitmap0.FormatFrame(depths,matrixes,alphas);
	}

	public void layoutBitmap1()	{
		// Data
			int [] depths={ 0,1,0,0};
			float [][] matrixes = { {1.000f,0.000f,40.000f,0.000f,1.000f,42.000f,0.000f,0.000f,1.000f,}, } ;
			int [] alphas={ 255, } ;
		bitmap1.FormatFrame(depths,matrixes,alphas);
	}

	public void layoutBitmap2()	{
		// Data
			int [] depths={ 0,0,1,0};
			float [][] matrixes = { {1.000f,0.000f,40.000f,0.000f,1.000f,42.000f,0.000f,0.000f,1.000f,}, } ;
			int [] alphas={ 255, } ;
		bitmap2.FormatFrame(depths,matrixes,alphas);
	}

	public void layoutBitmap3()	{
		// Data
			int [] depths={ 0,0,0,1};
			float [][] matrixes = { {1.000f,0.000f,40.000f,0.000f,1.000f,42.000f,0.000f,0.000f,1.000f,}, } ;
			int [] alphas={ 255, } ;
		bitmap3.FormatFrame(depths,matrixes,alphas);
	}
	@Override
	public void init() {
			// The child gets defFlag 0 and every bitmap gets 3, each set before its own init call.
			// super.init runs only after all five children are initialised.
			childClip.defFlag=0;
			childClip.init();

			bitmap0.defFlag=3;
			bitmap0.init();							
				
			bitmap1.defFlag=3;
			bitmap1.init();							
				
			bitmap2.defFlag=3;
			bitmap2.init();							
				
			bitmap3.defFlag=3;
			bitmap3.init();							
				
		super.init();

	}
	
	@Override
	public void setFlag(int inFlag) {
		super.setFlag(inFlag);

	}
	
	@Override
	public void script() {
		int ii ;
		ii = _currentframe;
	}
	@Override 
	public int logic(int ii,float ratio) {
		// script runs before super.logic, so it reads the frame as it was before this update.
		this.script();
		int result = super.logic(ii,ratio);
		//-------------------------------------
		// // Update Child
			childClip.logic(_currentframe,ratio);
			// The children are driven after super.logic returns and are passed _currentframe as it
			// stands then, so they follow whatever frame the superclass settles on. The ii
			// argument is not forwarded to them.
			bitmap0.logic(_currentframe,ratio);
			bitmap1.logic(_currentframe,ratio);
			bitmap2.logic(_currentframe,ratio);
			bitmap3.logic(_currentframe,ratio);
		return result;
	}
	@Override
	public int logicG(int ii,float ratio) {
		// This is the same child update as logic, but script is not called first.
		int result = super.logicG(ii,ratio);
		//-------------------------------------
		// // Update Child
			childClip.logic(_currentframe,ratio);
			bitmap0.logic(_currentframe,ratio);
			bitmap1.logic(_currentframe,ratio);
			bitmap2.logic(_currentframe,ratio);
			bitmap3.logic(_currentframe,ratio);
		return result;
	}
//----------------------------------
//  Paint
	@Override
	public void paint( Canvas Can ,int inAlpha ) {
		
		if(visible) {
		//-------------------------------------
		// // Draw Child
		//-------------------------------------
		
			initPaint(Can);
				// The bitmaps are drawn from bitmap3 down to bitmap0, so bitmap0 ends up above the
				// other three. An image is fetched by name only when its bitmap is visible, but
				// paint is still called on hidden bitmaps.
				if (bitmap3.visible) {
					bitmap3.bitmap =
							StaticBitmap.getBitmap(bitmap3.mName);
				}
				Can.save();
				// The passed alpha is scaled by this clip's alpha. With inAlpha 255 and alpha 100,
				// 25500/255 gives exactly 100; with both at 255 it stays 255.
				this.bitmap3. paint( Can ,inAlpha*alpha/255 );
				if (bitmap2.visible) {
					bitmap2.bitmap =
							StaticBitmap.getBitmap(bitmap2.mName);
				}
				Can.save();
				this.bitmap2. paint( Can ,inAlpha*alpha/255 );
				if (bitmap1.visible) {
					bitmap1.bitmap =
							StaticBitmap.getBitmap(bitmap1.mName);
				}
				Can.save();
				this.bitmap1. paint( Can ,inAlpha*alpha/255 );
				if (bitmap0.visible) {
					bitmap0.bitmap =
							StaticBitmap.getBitmap(bitmap0.mName);
				}
				Can.save();
				this.bitmap0. paint( Can ,inAlpha*alpha/255 );
			//------------------------
			//  Child clip on top
			//------------------------
				Can.save();
				// The child is painted last, so it sits above whichever bitmap is showing.
				childClip.paint(Can,inAlpha*alpha/255);
		}
		// super.paint runs even when this clip is hidden, and it receives the unscaled inAlpha.
		super.paint(Can,inAlpha);
	}//end of Paint
	@Override
	public void initPaint(Canvas Can) {
		super.initPaint( Can);
	}
//-------------------------------------------------
	@Override
	public void maskPaint(Canvas Can,Matrix mx) {
		super.maskPaint(Can,mx);
		if( this.visible ) {
			{
				// After super.maskPaint has run, the child receives the inherited maskMx field
				// rather than the mx argument.
				childClip.maskPaint(Can,maskMx);
			}
		}
	}
	// Mouse Logic
	@Override
	public void onTouchEvent( MotionEvent me ){
		if( visible ) {
			{
				// The child sees the touch first, and only while this clip is visible.
				// super.onTouchEvent then handles the event in every case.
				childClip.onTouchEvent(me);
			}
		}
		super.onTouchEvent(me);
	}
	}//zMovieClip
