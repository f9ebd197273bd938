/*
 * Assembles a two-frame clip from four children (body, two level clips and a terminal) and relays
 * each step to them. The constructor builds every child with its placement data and parent link.
 * init then sets each child's defFlag, initialises the child and finishes with super.init. logic
 * and logicG advance this clip through the superclass and then pass its current frame to all four
 * children, while painting, masking and touch reach them only while this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryGroup extends zMovieClip{

	BatteryBackgroundClip body; 
	BatteryFrameClipA levelA; 
	BatteryFrameClipB levelB; 
	BatteryTerminal terminal; 

	public root _root;

	public BatteryGroup(){

		super();
		_root = root._root;
		_totalframes = 2;

		CID = 98754;

		createBody();
		createLevelA();
		createLevelB();
		createTerminal();

		init();
	}
	public void createBody(){
		int depth[] = { 1, 1 };
		// Only body's row has non-zero values in the third and sixth slots, -19.999 and -79.999.
		float matrix[][] ={
			{ 1, 0.0f, -19.999f, 0.0f, 1, -79.999f, 0.0f, 0.0f, 1 }
			};
		int alpha[] ={ 255 };
		body = new BatteryBackgroundClip();
		body.FormatFrame( depth, matrix, alpha );
		body._parent = this;

	}
	public void createLevelA(){
		// levelA's depth is 1 then 0 and levelB's is 0 then 1, the reverse; body and terminal use
		// 1 in both entries.
		int depth[] = { 1, 0 };
		float matrix[][] ={
			{ 1, 0.0f, 0.0f, 0.0f, 1, 0.0f, 0.0f, 0.0f, 1 }
			};
		int alpha[] ={ 255 };
		levelA = new BatteryFrameClipA();
		levelA.FormatFrame( depth, matrix, alpha );
		levelA._parent = this;

	}
	public void createLevelB(){
		int depth[] = { 0, 1 };
		float matrix[][] ={
			{ 1, 0.0f, 0.0f, 0.0f, 1, 0.0f, 0.0f, 0.0f, 1 }
			};
		int alpha[] ={ 255 };
		levelB = new BatteryFrameClipB();
		levelB.FormatFrame( depth, matrix, alpha );
		levelB._parent = this;

	}
	public void createTerminal(){
		int depth[] = { 1, 1 };
		float matrix[][] ={
			{ 1, 0.0f, 0.0f, 0.0f, 1, 0.0f, 0.0f, 0.0f, 1 }
			};
		int alpha[] ={ 255 };
		terminal = new BatteryTerminal();
		terminal.FormatFrame( depth, matrix, alpha );
		terminal._parent = this;

	}
	public void init(){

		//在最后的子件初始化后添加程序（所有的子件的取用的数据标志已确定）
		body.defFlag = 0;
		body.init();

		levelA.defFlag = 0;
		levelA.init();

		levelB.defFlag = 0;
		levelB.init();

		terminal.defFlag = 0;
		terminal.init();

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

		// script runs before super.logic and the children run after it, so they get the frame as
		// super.logic left it.
		int re = super.logic(tFrame,RATIO);

		body.logic( _currentframe,RATIO );
		levelA.logic( _currentframe,RATIO );
		levelB.logic( _currentframe,RATIO );
		terminal.logic( _currentframe,RATIO );

		return re;

	}
	public int logicG( int tFrame, float RATIO ) {

		// No script call here, and the children are still stepped with logic, not logicG.
		int re = super.logicG(tFrame,RATIO);
		
		body.logic( _currentframe,RATIO );
		levelA.logic( _currentframe,RATIO );
		levelB.logic( _currentframe,RATIO );
		terminal.logic( _currentframe,RATIO );

		return re;

	}

	public void paint(Canvas Can,int al) {

		if ( visible ){

			initPaint(Can);
			Can.save();

			// Children are drawn terminal first and body last. Each gets al scaled by this clip's
			// alpha: al 128 with alpha 128 gives 16384/255 = 64 by integer division.
			terminal.paint(Can, al*alpha/255);
			Can.save();

			levelB.paint(Can, al*alpha/255);
			Can.save();

			levelA.paint(Can, al*alpha/255);
			Can.save();

			body.paint(Can, al*alpha/255);
		}

		super.paint(Can,al);

	}

	public void initPaint(Canvas Can) {

		super.initPaint(Can);


	}

	public void maskPaint(Canvas Can,Matrix m) {

		super.maskPaint(Can,m);

		if ( !visible )return;

		body.maskPaint(Can,maskMx);
		levelA.maskPaint(Can,maskMx);
		levelB.maskPaint(Can,maskMx);
		terminal.maskPaint(Can,maskMx);

	}

	public void onTouchEvent(MotionEvent event) {

		if ( visible ){
			body.onTouchEvent(event);
			levelA.onTouchEvent(event);
			levelB.onTouchEvent(event);
			terminal.onTouchEvent(event);
		}

		super.onTouchEvent(event);

	}
}
