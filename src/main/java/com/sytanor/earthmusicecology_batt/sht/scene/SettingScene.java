/*
 * Shows a one-frame settings panel of two bitmaps, a shape and two buttons, help and mail. Paint
 * draws each child and, right after drawing a button, maps that button's touch rectangle through
 * the canvas matrix so hit tests use its drawn position. onTouchEvent then checks each rectangle
 * for press and release: releasing help sets a height, sends the root timeline to frame 6 and
 * reports the action through GA, and releasing mail opens a prefilled message and reports that.
 * The build methods must run before init, which initializes each child before the base class.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingScene extends zMovieClip{
	
	ShapeClip4 helpButton;
	ShapeClip33 mailButton;
	shape4 shape;
	public root _root = root._root;
	
	zBitmap image1 = new zBitmap("bi15");
	zBitmap image2 = new zBitmap("bi16");
	
	
	
	public void buildButtonHelp (){
		int[] _frames = new int[]{1};
		// Read row by row, this scales about 2 across and 0.87 down and places the button at y 57;
		// with the alpha of 0 below, against 255 elsewhere, the button draws fully transparent
		// while its touch rectangle still handles taps.
		float[][] _matrix = new float[][]{new float[]{1.99994f,0,0,0,0.86665f,57,0,0,1}};
		int[] _Alpha = new int[]{0};
		helpButton = new ShapeClip4 ();
		helpButton.FormatFrame(_frames, _matrix, _Alpha);
		helpButton._parent = this;
		// These values are local; paint resets and maps them to canvas coordinates on each drawn
		// frame.
		helpButton.touchRect = new TouchRect(0,240,0,60);
		
	}
	
	
	public void buildButtonMail (){
		int[] _frames = new int[]{1};
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1.18184f,111,0,0,1}};
		int[] _Alpha = new int[]{255};
		mailButton = new ShapeClip33 ();
		mailButton.FormatFrame(_frames, _matrix, _Alpha);
		mailButton._parent = this;
		mailButton.touchRect = new TouchRect(0,480,0,44);
		
	}
	
	
	public void buildShape (){
		int[] _frames = new int[]{1};
		float[][] _matrix = new float[][]{new float[]{1,0,240,0,1,170.5f,0,0,1}};
		int[] _Alpha = new int[]{255};
		shape = new shape4 ();
		shape.FormatFrame(_frames, _matrix, _Alpha);
		shape._parent = this;
		
	}
	
	
	public void buildImage1 (){
		int[] _frames = new int[]{1};
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1,74,0,0,1}};
		int[] _Alpha = new int[]{255};
		image1.FormatFrame(_frames, _matrix, _Alpha);
	}
	
	
	public void buildImage2 (){
		int[] _frames = new int[]{1};
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1,0,0,0,1}};
		int[] _Alpha = new int[]{255};
		image2.FormatFrame(_frames, _matrix, _Alpha);
	}
	
	

	public SettingScene(){
		// One frame only, so every _frames array here has a single entry and script has no frame
		// cases.
		_totalframes = 1;
		CID = 98616;
		buildButtonHelp ();
		buildButtonMail ();
		buildShape ();
		buildImage1 ();
		buildImage2 ();
		init();

		
	}
	
	@Override
	public void init(){
		
		helpButton.defFlag = 3;
		helpButton.init();
		mailButton.defFlag = 3;
		mailButton.init();
		shape.defFlag = 3;
		shape.init();
		image1.defFlag = 3;
		image1.init();
		image2.defFlag = 3;
		image2.init();
		super.init();
	}
	
	

	@Override
	public void setFlag(int sf){
			super.setFlag(sf);
	}
	
	
	@Override
	public void script (){
		switch (_currentframe){
			default:
				break;
		}
	}
	
	
	@Override
	public int logic(int tFrame,float RATIO){
		
		script ();
		int re = super.logic(tFrame,RATIO);

		helpButton.logic(_currentframe,RATIO);
		mailButton.logic(_currentframe,RATIO);
		shape.logic(_currentframe,RATIO);
		image1.logic(_currentframe,RATIO);
		image2.logic(_currentframe,RATIO);
		return re;
		
	}
	
	@Override
	public int logicG(int tFrame,float RATIO){
		int re = super.logicG(tFrame,RATIO);
		
		helpButton.logic(_currentframe,RATIO);
		mailButton.logic(_currentframe,RATIO);
		shape.logic(_currentframe,RATIO);
		image1.logic(_currentframe,RATIO);
		image2.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			// A visible bitmap has its bitmap reloaded from StaticBitmap by name just before
			// drawing.
			if(image2.visible){//timelineReplace
				image2.bitmap = StaticBitmap.getBitmap(image2.mName);
			}
			Can.save();
			image2.paint(Can,(alpha*al/255));			
			if(image1.visible){//timelineReplace
				image1.bitmap = StaticBitmap.getBitmap(image1.mName);
			}
			Can.save();
			image1.paint(Can,(alpha*al/255));			
			Can.save();
			shape.paint(Can,(alpha*al/255));			
			Can.save();
			mailButton.paint(Can,(alpha*al/255));			
			
                // Applies the button's own transform on a saved canvas, resets the rectangle to
                // its local values, maps it through the canvas matrix, then restores, so hit tests
                // match where the button was just drawn.
                Can.save();
                mailButton.initPaint(Can);
                mailButton.touchRect.resetRect();
				Can.getMatrix().mapRect(mailButton.touchRect.RectF);
                Can.restore();
			Can.save();
			helpButton.paint(Can,(alpha*al/255));			
			
                // Same mapping for help; a button that moves or scales is tested against its
                // position in the last painted frame.
                Can.save();
                helpButton.initPaint(Can);
                helpButton.touchRect.resetRect();
				Can.getMatrix().mapRect(helpButton.touchRect.RectF);
                Can.restore();
		}
		super.paint(Can,al);
	}
	
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		// Only the three clip children are masked; image1 and image2 are left out.
		if(visible){
			helpButton.maskPaint(Can,maskMx);
			mailButton.maskPaint(Can,maskMx);
			shape.maskPaint(Can,maskMx);
		}
	}
	
		@Override
		public void onTouchEvent(MotionEvent event){
			if(visible){			
			
			// No display value acts on press; only the release check below does.
			if(helpButton.touchRect.onPress(event)) {
			switch (helpButton.display){
			default:
				break;
			}
			}			
			// A release counts only under Utils.touch_interval, and acts only while the button's
			// display is 0.
			if(helpButton.touchRect.onRelease(event,Utils.touch_interval)) {
			switch (helpButton.display){
			case 0: 
				// The height is set before the root jumps to frame 6, and FailEvent then receives
				// the same event.
				setHeight(750.0f);
				_root.gotoAndStop(6);
				FailEvent (event);
				GA.sendAction("Setting", "button", "info_help");
				break;
			default:
				break;
			}
			}
			
			// onAction runs on every event after the press and release checks, with the button
			// itself passed in.
			helpButton.touchRect.onAction(event,helpButton);
			if(mailButton.touchRect.onPress(event)) {
			switch (mailButton.display){
			default:
				break;
			}
			}			
			if(mailButton.touchRect.onRelease(event,Utils.touch_interval)) {
			switch (mailButton.display){
			case 0: 
				// Opens a message with a fixed recipient, a subject and a body template of blank
				// fields for the user to fill in.
				sendMail("contact@mail.example","【Sample Brand 電池ウィジェット】お問い合わせ","下記の項目に沿ってお書き下さい。\n機種名：\n\nOSバージョン：\n\nご購入日時：\n\nお問い合わせ内容：");
				GA.sendAction("Setting", "button", "info_mail");
				break;
			default:
				break;
			}
			}
			
			mailButton.touchRect.onAction(event,mailButton);
			// The buttons' own handlers run after their rectangles are checked; super runs even
			// while the scene is hidden.
			helpButton.onTouchEvent(event);			mailButton.onTouchEvent(event);			}
			super.onTouchEvent (event);	
		}
}
