/*
 * Builds a one-frame settings panel with a help button, a mail button, a frame shape and two
 * bitmaps, and turns taps on the two buttons into actions. Each paint draws the bitmaps first and
 * the buttons last. It then maps each button's touch rectangle through the canvas matrix, so the
 * hit area matches where the button was drawn. onTouchEvent checks that rectangle for a release. A
 * release on the help button sends the root timeline to frame 6, and a release on the mail button
 * opens a prefilled mail. Both also report the tap through GA.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingsScreen extends zMovieClip{
	ShapeFourFrameClipTop helpButton;
	ShapeFourFrameClipRight mailButton;
	shape4 frameShape;
		zBitmap bitmapOne;
		zBitmap bitmapTwo;
	
	public root _root;
	public SettingsScreen(){
		_root = com.sytanor.earthmusicecology_batt.wis.stage.root._root;
		
		bitmapOne = new zBitmap("bi22");
		bitmapTwo = new zBitmap("bi23");
		
		_totalframes = 1;
		CID = 98691;
		placeHelpButton();
		placeMailButton();
		placeFrameShape();
		placeBitmapOne();
		placeBitmapTwo();
		init();
	}
	public void placeHelpButton()
	{
		int[] a1 = {1};
		// Scales about 2x horizontally and 0.87x vertically, with 57 in the y translation entry.
		// The touch rectangle below is given before any transform and is mapped through the canvas
		// in paint.
		float[][] m1 = {{1.99994f, 0f, 0f, 0f, 0.86665f, 57f, 0f, 0f, 1f}};
		int[] c1 = {0};

		helpButton = new ShapeFourFrameClipTop();
		helpButton.FormatFrame(a1, m1, c1);
		helpButton._parent = this;
		helpButton.touchRect = new TouchRect(0, 240, 0, 60);
	}
	public void placeMailButton()
	{
		int[] a1 = {1};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1.18184f, 111f, 0f, 0f, 1f}};
		int[] c1 = {255};

		mailButton = new ShapeFourFrameClipRight();
		mailButton.FormatFrame(a1, m1, c1);
		mailButton._parent = this;
		mailButton.touchRect = new TouchRect(0, 480, 0, 44);
	}
	public void placeFrameShape()
	{
		int[] a1 = {1};
		float[][] m1 = {{1f, 0f, 240f, 0f, 1f, 170.5f, 0f, 0f, 1f}};
		int[] c1 = {255};

		frameShape = new shape4();
		frameShape.FormatFrame(a1, m1, c1);
		frameShape._parent = this;
	}
	public void placeBitmapOne()
	{
		int[] a1 = {1};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 74f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapOne.FormatFrame(a1, m1, c1);
	}
	public void placeBitmapTwo()
	{
		int[] a1 = {1};
		float[][] m1 = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f}};
		int[] c1 = {255};
		
		bitmapTwo.FormatFrame(a1, m1, c1);
	}
	@Override
	public void init()
	{
		helpButton.defFlag = 3;
		helpButton.init();
		mailButton.defFlag = 3;
		mailButton.init();
		frameShape.defFlag = 3;
		frameShape.init();
		bitmapOne.defFlag = 3;
		bitmapOne.init();
		bitmapTwo.defFlag = 3;
		bitmapTwo.init();
		super.init();
	}
	@Override
	public void setFlag(int argFlag)
	{
		super.setFlag(argFlag);
	}
	@Override
	public void script()
	{
		int currentFrame = _currentframe;
	}
	@Override
	public int logic(int tFrame,float RATIO)
	{
		script();
		int re = super.logic(tFrame, RATIO);
		helpButton.logic(_currentframe, RATIO);
		mailButton.logic(_currentframe, RATIO);
		frameShape.logic(_currentframe, RATIO);
		bitmapOne.logic(_currentframe, RATIO);
		bitmapTwo.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public int logicG(int tFrame,float RATIO)
	{
		int re = super.logicG(tFrame, RATIO);
		helpButton.logic(_currentframe, RATIO);
		mailButton.logic(_currentframe, RATIO);
		frameShape.logic(_currentframe, RATIO);
		bitmapOne.logic(_currentframe, RATIO);
		bitmapTwo.logic(_currentframe, RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can, int al)
	{
		if (visible)
		{
			initPaint(Can);
			if(bitmapTwo.visible)bitmapTwo.bitmap = StaticBitmap.getBitmap(bitmapTwo.mName);
			Can.save();
			bitmapTwo.paint(Can, alpha*al/255);
			if(bitmapOne.visible)bitmapOne.bitmap = StaticBitmap.getBitmap(bitmapOne.mName);
					Can.save();
			bitmapOne.paint(Can, alpha*al/255);
					Can.save();
			frameShape.paint(Can, alpha*al/255);
					Can.save();
			mailButton.paint(Can, alpha*al/255);
						Can.save();

			// Called on the button itself, so the canvas matrix read below reflects the button's
			// paint setup and not only the panel's.
			mailButton.initPaint(Can);
			// mapRect replaces RectF in place with its transformed bounds. resetRect runs just
			// before it on every paint, so the mapping does not compound the previous frame's
			// result.
			mailButton.touchRect.resetRect();
			Can.getMatrix().mapRect(mailButton.touchRect.RectF);
			// Matches the save just above and drops the button's state before the next child is
			// drawn.
			Can.restore();
					Can.save();
			helpButton.paint(Can, alpha*al/255);
						Can.save();

			helpButton.initPaint(Can);
			helpButton.touchRect.resetRect();
			Can.getMatrix().mapRect(helpButton.touchRect.RectF);
			Can.restore();
		}
		super.paint(Can, al);
	}
	@Override
	public void initPaint(Canvas Can)
	{
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can, Matrix m)
	{
		super.maskPaint(Can, m);
		if (visible)
		{
			helpButton.maskPaint(Can, maskMx);
			mailButton.maskPaint(Can, maskMx);
			frameShape.maskPaint(Can, maskMx);
		}
	}
	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (visible)
		{
			// The press is detected, but no display value has an action attached.
			if (helpButton.touchRect.onPress(event) == true) {
				switch (helpButton.display) {
				}
			}
			// The help action fires only when onRelease reports true while helpButton.display is
			// 0. Other display values do nothing.
			if (helpButton.touchRect.onRelease(event, Utils.touch_interval) == true) {
				switch (helpButton.display) {
					case 0:
						setHeight(750f);
						// setHeight(750f) runs before the root jumps to frame 6, and FailEvent
						// then gets the same event.
						_root.gotoAndStop(6);
						FailEvent(event);
						GA.sendAction("Setting", "button", "info_help");
						break;
				}
			}
			// onAction runs on every event after the press and release checks and is given the
			// button itself.
			helpButton.touchRect.onAction(event, helpButton);

			if (mailButton.touchRect.onPress(event) == true) {
				switch (mailButton.display) {
				}
			}
			if (mailButton.touchRect.onRelease(event, Utils.touch_interval) == true) {
				switch (mailButton.display) {
					case 0:
						// Opens a mail with a fixed recipient, a subject and a body template
						// listing fields for the user to fill in.
						sendMail("contact@support.example",
								"【Sample Brand 電池ウィジェット】お問い合わせ",
								"下記の項目に沿ってお書き下さい。\n機種名：\n\nOSバージョン：\n\nご購入日時：\n\nお問い合わせ内容：");
						GA.sendAction("Setting", "button", "info_mail");
						break;
				}
			}
			mailButton.touchRect.onAction(event, mailButton);

			// The buttons' own handlers run after the rectangle checks for the same event.
			helpButton.onTouchEvent(event);
			mailButton.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
