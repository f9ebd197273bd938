/*
 * A one-frame clip holding a single shape child. On each logic tick it reads the shared battery
 * status and level from zMovieClip.Phone and moves its parent clip to a frame chosen from them.
 * The result is only as current as whatever last wrote those static fields.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.BatteryManager;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryLevelFrameClip extends zMovieClip {

	shape3 shape;
	public root _root;
	public BatteryLevelFrameClip() {
		_root = root._root;
		_totalframes = 1;
		CID = 98875;
		placeShape();
		init();
	}


	public void placeShape(){
	int[] frames ={1};

	float[][] mTxFrames={
	{1.0f,0.0f,10.0f,0.0f,1.0f,10.0f,0.0f,0.0f,1.0f}
	};

	int[] alphaTxf ={255};
	shape = new shape3();
	shape.FormatFrame(frames,mTxFrames,alphaTxf);
	shape._parent = this;
	}

@Override
	public void init(){
		shape.defFlag =3;
		shape.init();
		super.init();
	}


	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		switch (_currentframe) {
		case 1:
			// Runs before super.logic on every logic tick while on frame 1, the clip's only frame.
			// logicG skips script, so only logic moves the parent.
			this.selectFrameByBattery();
			break;
		default:
			break;
		}
	}
	@Override
	public int logic(int Flag,float RATIO) {
		script();
		int re = super.logic(Flag,RATIO);
		shape.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public int logicG(int Flag,float RATIO) {
		int re = super.logicG(Flag,RATIO);
		shape.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can,int al) {
		if (visible) {
			initPaint(Can);
			Can.save();
			shape.paint(Can, alpha*al/255);
		}
		super.paint(Can,al);
		
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can,Matrix m) {
		super.maskPaint(Can,m);
		if (!visible)
			return;
		shape.maskPaint(Can,maskMx);
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		super.onTouchEvent(event);

	}


	/**
	 * Mapping: charging, discharging or not-charging with level 57 gives frame 58, and level 100
	 * gives 101. A level above 100 falls back to frame 1, full status gives 101, and any other
	 * status gives 1. The owning clip must set _parent before the first logic tick.
	 */
	public void selectFrameByBattery()
	{
		if (zMovieClip.Phone.battery_status == BatteryManager.BATTERY_STATUS_CHARGING 
				|| zMovieClip.Phone.battery_status == BatteryManager.BATTERY_STATUS_DISCHARGING
				|| zMovieClip.Phone.battery_status == BatteryManager.BATTERY_STATUS_NOT_CHARGING)
		{
			if (zMovieClip.Phone.battery_level <= 100) {
				_parent.gotoAndStop(zMovieClip.Phone.battery_level + 1);
			}
			else
			{
				_parent.gotoAndStop(1);
			}
		}
		//已充满状态
		else if (zMovieClip.Phone.battery_status == BatteryManager.BATTERY_STATUS_FULL)
		{
			
			_parent.gotoAndStop(101);
		}
		else
		{
			_parent.gotoAndStop(1);
		}
	}
}
