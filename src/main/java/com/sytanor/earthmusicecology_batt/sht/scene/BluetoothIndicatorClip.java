/*
 * Keeps the parent clip's frame in step with the inherited getBluetoothState value. Each logic
 * call runs script before the base logic, and on frame 1 script calls syncParentFrame. That sends
 * the parent to frame state+1 for states 0 to 4; logicG skips this step.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BluetoothIndicatorClip extends zMovieClip{
	public root _root=root._root;
	public BluetoothIndicatorClip(){
		init();
	}
	@Override
	public void init() {
		super.init();
	}
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}

	@Override
	public void script(){
		switch(_currentframe){
		case 1:
			//蓝牙指示器帧数同步函数
			syncParentFrame();
		break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {

		// Runs before super.logic, so the sync uses this clip's frame from before the base step.
		script();

		int t=super.logic(tFrame, RATIO);
		return t;
	}
	@Override
	public int logicG(int tFrame, float RATIO) {
		int t=super.logicG(tFrame, RATIO);
		return t;
	}
	@Override
	public void paint(Canvas Can,	int al) {
		if(visible){
			initPaint(Can);
		}
		super.paint(Can, al);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can,Matrix m){

		super.maskPaint(Can,m);
		if(visible){

		}
	}
	/**
	 * Each branch calls getBluetoothState again, and a value outside 0 to 4 leaves the parent
	 * where it is. _parent must be set, or gotoAndStop throws NullPointerException.
	 */
	public void syncParentFrame(){
		if(getBluetoothState()==0){
			this._parent.gotoAndStop(1);
		}else if(getBluetoothState()==1){
			this._parent.gotoAndStop(2);
		}else if(getBluetoothState()==2){
			this._parent.gotoAndStop(3);
		}else if(getBluetoothState()==3){
			this._parent.gotoAndStop(4);
		}else if(getBluetoothState()==4){
			this._parent.gotoAndStop(5);
		}
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
	if(visible){
		
	}
	super.onTouchEvent(event);
}
}
