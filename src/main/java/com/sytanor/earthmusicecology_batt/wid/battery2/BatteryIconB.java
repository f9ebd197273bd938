/*
 * Builds a 12-frame clip from a level indicator present on every frame plus two segment clips and
 * two bar clips, each flagged for its own run of frames. The indicator's frame script sets this
 * clip's frame and so decides which of the four applies. Construction creates the five children,
 * and init() then gives each defFlag 0 and initialises it before the base class. logic() runs the
 * empty frame script, steps the base class, then steps each child with the current frame; logicG()
 * skips the script.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryIconB extends zMovieClip {
	BatteryLevelIndicator batteryLevelIndicator;
	MovieClip12 segmentB1;
	MovieClip13 segmentB2;
	BatteryBarsLeftClip barsLeftClip;
	BatteryBarsRightClip barsRightClip;
	public root _root = root._root;
	
	public BatteryIconB(){
		this._totalframes = 12;
		CID=98864;
		createPart1_0();
		createPart3_0();
		createPart3_1();
		createPart3_2();
		createPart3_3();
		init();
	}
	public void createPart1_0(){
		// One entry per frame of the 12, all set, so the indicator is flagged on every frame while
		// the other four cover separate runs.
		int tmp[] = {1,1,1,1,1,1,1,1,1,1,1,1};
		float matrix[][] = {{1.0000f,0.0000f,-39.9990f,0.0000f,1.0000f,5.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		batteryLevelIndicator = new BatteryLevelIndicator();
		batteryLevelIndicator.FormatFrame(tmp, matrix,tmpAlpha);
		batteryLevelIndicator._parent = this;
	}
	public void createPart3_0(){
		// Ones at frames 2 to 4, which BatteryLevelIndicator picks for levels of 20 or below.
		// segmentB2 takes frames 5–7 (21–50), barsLeftClip 8–10 (51–80) and barsRightClip 11–12
		// (81–100 or full), and frame 1 flags none of the four.
		int tmp[] = {0,1,1,1,0,0,0,0,0,0,0,0};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		segmentB1 = new MovieClip12();
		segmentB1.FormatFrame(tmp, matrix,tmpAlpha);
		segmentB1._parent = this;
	}
	public void createPart3_1(){
		int tmp[] = {0,0,0,0,1,1,1,0,0,0,0,0};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		segmentB2 = new MovieClip13();
		segmentB2.FormatFrame(tmp, matrix,tmpAlpha);
		segmentB2._parent = this;
	}
	public void createPart3_2(){
		int tmp[] = {0,0,0,0,0,0,0,1,1,1,0,0};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		barsLeftClip = new BatteryBarsLeftClip();
		barsLeftClip.FormatFrame(tmp, matrix,tmpAlpha);
		barsLeftClip._parent = this;
	}
	public void createPart3_3(){
		int tmp[] = {0,0,0,0,0,0,0,0,0,0,1,1};
		float matrix[][] = {{1.0000f,0.0000f,0.0000f,0.0000f,1.0000f,0.0000f,0.0000f,0.0000f,1.0000f}};
		int tmpAlpha[] = {255};
		barsRightClip = new BatteryBarsRightClip();
		barsRightClip.FormatFrame(tmp, matrix,tmpAlpha);
		barsRightClip._parent = this;
	}
	@Override
	public void init(){
		batteryLevelIndicator.defFlag = 0;
		batteryLevelIndicator.init();			
		segmentB1.defFlag = 0;
		segmentB1.init();			
		segmentB2.defFlag = 0;
		segmentB2.init();			
		barsLeftClip.defFlag = 0;
		barsLeftClip.init();			
		barsRightClip.defFlag = 0;
		barsRightClip.init();			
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

			// Children are stepped after the base logic, using the frame this clip holds once the
			// tick has been applied.
			batteryLevelIndicator.logic(_currentframe,RATIO);
			segmentB1.logic(_currentframe,RATIO);
			segmentB2.logic(_currentframe,RATIO);
			barsLeftClip.logic(_currentframe,RATIO);
			barsRightClip.logic(_currentframe,RATIO);
			
			
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO){
		int re = super.logicG(tFrame,RATIO);
		
			batteryLevelIndicator.logic(_currentframe,RATIO);
			segmentB1.logic(_currentframe,RATIO);
			segmentB2.logic(_currentframe,RATIO);
			barsLeftClip.logic(_currentframe,RATIO);
			barsRightClip.logic(_currentframe,RATIO);
			
		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		if(this.visible){
			this.initPaint(Can);
			Can.save();
			// Drawing runs from barsRightClip down to the indicator, so the indicator lands on
			// top. The child alpha is computed as alpha*al/255 in integers: alpha 255 with al 128
			// gives 128, and the multiply comes first so small values are not truncated to 0.
			barsRightClip.paint(Can, this.alpha*al/255);
			

			Can.save();
			barsLeftClip.paint(Can, this.alpha*al/255);
			

			Can.save();
			segmentB2.paint(Can, this.alpha*al/255);
			

			Can.save();
			segmentB1.paint(Can, this.alpha*al/255);
			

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
			// Children receive this clip's maskMx, not the m argument, after the base class has
			// handled the mask.
			batteryLevelIndicator.maskPaint(Can, this.maskMx);

			segmentB1.maskPaint(Can, this.maskMx);

			segmentB2.maskPaint(Can, this.maskMx);

			barsLeftClip.maskPaint(Can, this.maskMx);

			barsRightClip.maskPaint(Can, this.maskMx);

		}
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible){
			// Children get the event only while this clip is visible; the base handler always runs
			// afterwards.
			batteryLevelIndicator.onTouchEvent(event);
			segmentB1.onTouchEvent(event);
			segmentB2.onTouchEvent(event);
			barsLeftClip.onTouchEvent(event);
			barsRightClip.onTouchEvent(event);
			
		}
		
		super.onTouchEvent(event);
	}
}
