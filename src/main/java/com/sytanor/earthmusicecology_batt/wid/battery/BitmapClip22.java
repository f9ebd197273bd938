/*
 * Shows a single named bitmap icon inside a one-frame clip. The constructor gives the icon an
 * identity placement row, sets defFlag 3 and initialises it before super.init. Both logic and
 * logicG step the icon with this clip's current frame after the superclass step, and paint reloads
 * the icon's bitmap before drawing it.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip22 extends zMovieClip{

	zBitmap icon ; 

	public root _root;

	public BitmapClip22(){

		super();
		_root = root._root;
		_totalframes = 1;

		CID = 98774;

		icon = new zBitmap("bi38");
		createIcon();

		init();
	}
	public void createIcon(){
		int depth[] = { 1 };
		float matrix[][] ={
			{ 1, 0.0f, 0.0f, 0.0f, 1, 0.0f, 0.0f, 0.0f, 1 }
			};
		int alpha[] ={ 255 };
		icon.FormatFrame( depth, matrix, alpha );

	}
	public void init(){

		//在最后的子件初始化后添加程序（所有的子件的取用的数据标志已确定）
		icon.defFlag = 3;
		icon.init();

		super.init();
	}

	public void setFlag( int flag ) {
		super.setFlag( flag );
	}
	public void script() {
		switch ( _currentframe ){


		}
	}
	public int logic( int tFrame, float RATIO ) {
		script();

		int re = super.logic(tFrame,RATIO);

		icon.logic( _currentframe,RATIO );

		return re;

	}
	public int logicG( int tFrame, float RATIO ) {

		int re = super.logicG(tFrame,RATIO);
		
		icon.logic( _currentframe,RATIO );

		return re;

	}

	public void paint(Canvas Can,int al) {

		if ( visible ){

			initPaint(Can);

			if( icon.visible){
				// The lookup by the icon's name repeats on each paint while the icon is visible; a
				// hidden icon keeps the bitmap it already had.
				icon.bitmap = StaticBitmap.getBitmap(icon.mName);
			}
			Can.save();
			icon.paint(Can, al*alpha/255);
		}

		super.paint(Can,al);

	}

	public void initPaint(Canvas Can) {

		super.initPaint(Can);


	}

	public void maskPaint(Canvas Can,Matrix m) {

		super.maskPaint(Can,m);

		if ( !visible )return;


	}

	public void onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);

	}
}
