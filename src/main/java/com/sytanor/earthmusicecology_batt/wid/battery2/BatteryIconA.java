/*
 * Builds a 12-frame clip from a level indicator present on every frame and four segment clips,
 * each flagged for its own run of frames. The indicator's frame script sets this clip's frame, so
 * it decides which segment applies. On each tick logic() runs the empty frame script, steps this
 * clip through the base class, then steps every child with this clip's current frame; logicG()
 * does the same without the script. Drawing, mask drawing and touch forwarding reach the children
 * only while this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryIconA extends zMovieClip {
	BatteryLevelIndicator batteryLevelIndicator;
	BatterySegmentA1 segmentA1;
	BatterySegmentA2 segmentA2;
	MovieClip10 segmentA3;
	MovieClip11 segmentA4;
	public root _root = root._root;
	
	public BatteryIconA(){
		this._totalframes = 12;
		CID=98863;
		createPart1_0();
		createPart3_0();
		createPart3_1();
		createPart3_2();
		createPart3_3();
		init();
	}
	public void createPart1_0(){
		// One entry per frame of the 12, all set, so unlike the segments below the indicator is
		// flagged on every frame.
		int tmp[] = {1,1,1,1,1,1,1,1,1,1,1,1};
		float matrix[][] = {{1.0000f,0.0000f,-39.9990f,0.0000f,1.0000f,5.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		batteryLevelIndicator = new BatteryLevelIndicator();
		batteryLevelIndicator.FormatFrame(tmp, matrix,tmpAlpha);
		batteryLevelIndicator._parent = this;
	}
	public void createPart3_0(){
		// Ones at frames 2 to 4, the frames BatteryLevelIndicator picks for a level of 20 or
		// below. The later segments take frames 5–7 (levels 21–50), 8–10 (51–80) and 11–12 (81–100
		// or a full status), and frame 1 has no segment.
		int tmp[] = {0,1,1,1,0,0,0,0,0,0,0,0};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		segmentA1 = new BatterySegmentA1();
		segmentA1.FormatFrame(tmp, matrix,tmpAlpha);
		segmentA1._parent = this;
	}
	public void createPart3_1(){
		int tmp[] = {0,0,0,0,1,1,1,0,0,0,0,0};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		segmentA2 = new BatterySegmentA2();
		segmentA2.FormatFrame(tmp, matrix,tmpAlpha);
		segmentA2._parent = this;
	}
	public void createPart3_2(){
		int tmp[] = {0,0,0,0,0,0,0,1,1,1,0,0};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		segmentA3 = new MovieClip10();
		segmentA3.FormatFrame(tmp, matrix,tmpAlpha);
		segmentA3._parent = this;
	}
	public void createPart3_3(){
		int tmp[] = {0,0,0,0,0,0,0,0,0,0,1,1};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		segmentA4 = new MovieClip11();
		segmentA4.FormatFrame(tmp, matrix,tmpAlpha);
		segmentA4._parent = this;
	}
	@Override
	public void init(){
		// Each child is initialised before super.init(), so the children are ready when the base
		// class sets this clip up.
		batteryLevelIndicator.defFlag = 0;
		batteryLevelIndicator.init();			
		segmentA1.defFlag = 0;
		segmentA1.init();			
		segmentA2.defFlag = 0;
		segmentA2.init();			
		segmentA3.defFlag = 0;
		segmentA3.init();			
		segmentA4.defFlag = 0;
		segmentA4.init();			
		super.init();
	
		
	}
	@Override
	public void setFlag(int starf){
		super.setFlag(starf);
	}
	@Override
	public void script(){
		switch(_currentframe){
		}
	}
	@Override
	public int logic(int tFrame,float RATIO){
		script();
		int re = super.logic(tFrame,RATIO);

			// Children are stepped after the base logic, so each is passed the frame this clip
			// holds once the tick has been applied.
			batteryLevelIndicator.logic(_currentframe,RATIO);
			segmentA1.logic(_currentframe,RATIO);
			segmentA2.logic(_currentframe,RATIO);
			segmentA3.logic(_currentframe,RATIO);
			segmentA4.logic(_currentframe,RATIO);
			
			
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		int re = super.logicG(tFrame,RATIO);
		
			batteryLevelIndicator.logic(_currentframe,RATIO);
			segmentA1.logic(_currentframe,RATIO);
			segmentA2.logic(_currentframe,RATIO);
			segmentA3.logic(_currentframe,RATIO);
			segmentA4.logic(_currentframe,RATIO);
			
		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		if(this.visible){
			this.initPaint(Can);
			Can.save();
			// Children are drawn from segmentA4 down to the indicator, so the indicator, drawn
			// last, lands on top. The child alpha multiplies before it divides so integer maths
			// keeps the fraction: alpha 128 with al 200 gives 25600/255 = 100, where dividing al
			// by 255 first would give 0.
			segmentA4.paint(Can, this.alpha*al/255);
			

			Can.save();
			segmentA3.paint(Can, this.alpha*al/255);
			

			Can.save();
			segmentA2.paint(Can, this.alpha*al/255);
			

			Can.save();
			segmentA1.paint(Can, this.alpha*al/255);
			

			Can.save();
			batteryLevelIndicator.paint(Can, this.alpha*al/255);
			

		}
		super.paint(Can,al);
	}
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	
	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can, m);
		if(this.visible){
			// Children receive this clip's maskMx rather than the m passed in, and only after
			// super.maskPaint has run.
			batteryLevelIndicator.maskPaint(Can, this.maskMx);

			segmentA1.maskPaint(Can, this.maskMx);

			segmentA2.maskPaint(Can, this.maskMx);

			segmentA3.maskPaint(Can, this.maskMx);

			segmentA4.maskPaint(Can, this.maskMx);

		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
			// Touch events reach the children only while this clip is visible, but the base
			// handler is called either way.
			batteryLevelIndicator.onTouchEvent(event);
			segmentA1.onTouchEvent(event);
			segmentA2.onTouchEvent(event);
			segmentA3.onTouchEvent(event);
			segmentA4.onTouchEvent(event);
			
		}
		
		super.onTouchEvent(event);
	}
}
