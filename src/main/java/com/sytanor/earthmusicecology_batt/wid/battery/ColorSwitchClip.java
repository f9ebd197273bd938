/*
 * Holds one shape child and, through its only script case, keeps its parent on a frame stored
 * under the key battcol22. The shape is placed with 20 in the third and sixth slots of its row,
 * then initialised with defFlag 3 before super.init. logic runs script before stepping the shape,
 * while logicG does not call script itself.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ColorSwitchClip extends zMovieClip{

	shape4 shape; 

	public root _root;

	public ColorSwitchClip(){

		super();
		_root = root._root;
		_totalframes = 1;

		CID = 98779;

		createShape();

		init();
	}
	public void createShape(){
		int depth[] = { 1 };
		float matrix[][] ={
			{ 1.0f, 0.0f, 20.0f, 0.0f, 1.0f, 20.0f, 0.0f, 0.0f, 1.0f }
			};
		int alpha[] ={ 255 };
		shape = new shape4();
		shape.FormatFrame( depth, matrix, alpha );
		shape._parent = this;

	}
	public void init(){

		//在最后的子件初始化后添加程序（所有的子件的取用的数据标志已确定）
		shape.defFlag = 3;
		shape.init();

		super.init();
	}

	public void setFlag( int flag ) {
		super.setFlag( flag );
	}
	public void script() {
		switch ( _currentframe ){


			case 1:
				updateColorFrame();
				break;
		}
	}
	public int logic( int tFrame, float RATIO ) {
		script();

		int re = super.logic(tFrame,RATIO);

		shape.logic( _currentframe,RATIO );

		return re;

	}
	public int logicG( int tFrame, float RATIO ) {

		int re = super.logicG(tFrame,RATIO);
		
		shape.logic( _currentframe,RATIO );

		return re;

	}

	public void paint(Canvas Can,int al) {

		if ( visible ){

			initPaint(Can);
			Can.save();

			shape.paint(Can, al*alpha/255);
		}

		super.paint(Can,al);

	}

	public void initPaint(Canvas Can) {

		super.initPaint(Can);


	}

	public void maskPaint(Canvas Can,Matrix m) {

		super.maskPaint(Can,m);

		if ( !visible )return;

		shape.maskPaint(Can,maskMx);

	}

	// -1 means no colour stored yet: store frame 1, otherwise show the stored frame on the parent
	public void updateColorFrame(){
		// On the first call only 1 is stored and the parent does not move; a later call reads that
		// 1 back and calls gotoAndStop(1). A stored value such as 2 sends the parent to frame 2 on
		// each call.
		if( getIntData("battcol22") == -1 ) {
			setIntData("battcol22",1);
		} else {
			_parent.gotoAndStop( getIntData("battcol22"));
		}
	}

	public void onTouchEvent(MotionEvent event) {

		super.onTouchEvent(event);

	}
}
