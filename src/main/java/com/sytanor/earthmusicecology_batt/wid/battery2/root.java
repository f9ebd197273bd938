/*
 * Top-level clip of a one-frame scene that owns a main clip, a battery container, and shared
 * managers for touch moves and touch following. The constructor publishes itself in the static
 * _root before building the children, so any clip created afterwards that reads root._root sees
 * this instance. It then calls init, which links touchManager to this root. Each paint draws the
 * container under the main clip, maps the main clip's touch rectangle into screen coordinates and
 * steps touchManager. Touch events are first tested against that rectangle and then handed on to
 * the children and both managers.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

public class root extends zMovieClip {
	/**
	 * Set by the most recently constructed root and read by child clips in their field
	 * initialisers.
	 */
	public static root _root;
	mc1 mainMovieClip;
	BatteryContainer batteryContainer;
	public zTouchManager touchManager = new zTouchManager();//触摸移动管理
	public zTouchFollow touchFollow = new zTouchFollow();//跟随
	
	public root(){
		_totalframes = 1;
		CID = 98859;
		// Must come before the create calls so that clips built inside them find this instance.
		_root = this;
		createMainMovieClip();
		createBatteryContainer();
		init();
	}
	
	public void createMainMovieClip(){
		int[] depth = {1};
		float[][] mx = {{1,0,0,0,1,0,0,0,1}};
		int[] ac = {255};
		mainMovieClip = new mc1();
		mainMovieClip.FormatFrame(depth, mx, ac);
		mainMovieClip._parent = this;
		// The bounds 0 and 144 are scaled by Utils.ratio, so a ratio of 2 gives 0 and 288; paint
		// maps the rectangle to screen coordinates on every frame.
		mainMovieClip.touchRect = new TouchRect(0*Utils.ratio,144*Utils.ratio,0*Utils.ratio,144*Utils.ratio);
	}
	
	public void createBatteryContainer(){
		int[] depth = {1};
		float[][] mx = {{1,0,0,0,1,0,0,0,1}};
		int[] ac = {255};
		batteryContainer = new BatteryContainer();
		batteryContainer.FormatFrame(depth, mx, ac);
		batteryContainer._parent = this;
	}
	
	/**初始化
	 * 
	 */
	@Override
	public void init() {
		mainMovieClip.defFlag = 3;
		mainMovieClip.init();
		batteryContainer.defFlag = 0;
		batteryContainer.init();
		// touchManager is linked to this root before zInit and super.init run.
		touchManager.root = this;
		zInit();
		super.init();
	}

	/**特殊初始化
	 * 
	 */
	public void zInit() {
	
	}
	
	@Override
	public void setFlag(int _flag) {
		super.setFlag(_flag);
	}

	@Override
	public void script() {
		// Only frame 1 has a script, which is the empty AC1.
		switch ((int) _currentframe) {
			case 1:{
				AC1();
				break;
			}
		}
	}
	
	@Override
	public int logic(int pa_frame,float RATIO){
		script();
		int re = super.logic(pa_frame,RATIO);
		// Children step with the frame that super.logic leaves in _currentframe.
		mainMovieClip.logic(_currentframe,RATIO);
		batteryContainer.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG(int pa_frame,float RATIO){
		int re = super.logicG(pa_frame,RATIO);
		mainMovieClip.logic(_currentframe,RATIO);
		batteryContainer.logic(_currentframe, RATIO);
		return re;
	}
	
	/******************** 播放脚本开始 ********************/
	/**第1帧
	 * 
	 */
	public void AC1() {

	}
	public void moveScreenLeft() {
		
	}
	public void moveScreenRight() {
		
	}
	public void moveScreen() {
		
	}
	public void touchLeft() {
		
	}
	public void touchRight() {
		
	}
	public void onTouch(){
		
	}
	/******************** 播放脚本结束 ********************/
	
	@Override
	public void paint(Canvas canvas, int pa_alpha) {
		if(visible){
			initPaint(canvas);
			canvas.save();
			// The container is painted before the main clip, so the main clip appears on top.
			batteryContainer.paint(canvas, alpha*pa_alpha/255);
			canvas.save();
			mainMovieClip.paint(canvas, alpha*pa_alpha/255);
			canvas.save();
			// The main clip's transform is applied inside a save so the touch rectangle can be
			// mapped into the coordinates the clip was drawn in; restore then removes it.
			mainMovieClip.initPaint(canvas);
			// mapRect rewrites RectF in place, so the rectangle is reset first on each frame.
			mainMovieClip.touchRect.resetRect();
			canvas.getMatrix().mapRect(mainMovieClip.touchRect.RectF);
			canvas.restore();
			// touchManager is stepped on each visible frame, after drawing.
			touchManager.Step(canvas,pa_alpha);
		}
		super.paint(canvas, pa_alpha);
	}

	@Override
	public void initPaint(Canvas canvas){
		super.initPaint(canvas);
	}
	
	@Override
	public void maskPaint(Canvas canvas, Matrix maskMatrix) {
		super.maskPaint(canvas, maskMatrix);
		if(visible){
			mainMovieClip.maskPaint(canvas, maskMx);
			batteryContainer.maskPaint(canvas, maskMx);
		}
	}

	/**实现检测触摸移动
	 * @param m
	 */
	public void RegisterTouch(zMovieClip m, int rMode, int maxInterval, int max, int tRange) {
		// The arguments are reordered for zTouchManager: maxInterval and max come before rMode,
		// and Utils.ratio is added at the end.
		touchManager.RegisterTouch(m, maxInterval, max, rMode, tRange,Utils.ratio);
	}
	
	/**实现检测触摸移动
	 * @param m
	 */
	public void RegisterTouch(zMovieClip m, int rMode, int maxInterval, int max) {
		// Same as the five-argument form, with tRange fixed at 0.
		touchManager.RegisterTouch(m, maxInterval, max, rMode,0,Utils.ratio);
	}
	
	/**实现触摸跟随
	 * @param m
	 */
	public void RegisterTouchFollow(zMovieClip m,boolean mode) {
		// Utils.ratio is passed for both scale arguments.
		touchFollow.RegisterTouch(m,mode,Utils.ratio,Utils.ratio);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event) {
		if (visible) {
			// The press switch has no cases, so a press triggers nothing here.
			if(mainMovieClip.touchRect.onPress(event)){
				switch (mainMovieClip.display) {
				}
			}
			// A release checked against Utils.touch_interval, while the main clip's display is 0,
			// calls skipSelfSetting with this root's name.
			if(mainMovieClip.touchRect.onRelease(event,Utils.touch_interval)){
				switch (mainMovieClip.display) {
					case 0:{
						skipSelfSetting(getName(this));
						break;
					}
				}
			}
			
			// After the rectangle checks, the event goes to the rectangle's action handler, then
			// the container, the main clip, touchManager and touchFollow, in that order.
			mainMovieClip.touchRect.onAction(event,mainMovieClip);
			batteryContainer.onTouchEvent(event);
			mainMovieClip.onTouchEvent(event);
			touchManager.onTouchEvent(event);touchManager.addTouchToScreen(event);
			touchFollow.addTouchToScreen(event);
		}
		super.onTouchEvent(event);
	}
}
