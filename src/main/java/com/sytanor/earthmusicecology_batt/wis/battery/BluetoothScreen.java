/*
 * Builds a five-frame clip that owns a Bluetooth indicator and a frame image, and passes each host
 * call on to both. Construction creates the children, gives them their frame layouts and parent
 * link, then runs init. logic runs script on the current frame, advances the clip through the
 * superclass, then steps each child to the clip's resulting _currentframe. Painting, masking and
 * touch handling reach the children only while the clip is visible, and the frame image is drawn
 * beneath the indicator.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BluetoothScreen extends zMovieClip{
	/**
	 * Set from the static root._root when the instance is built, so a later change to that static
	 * is not seen here.
	 */
	public root _root = root._root;

	BluetoothIndicator bluetoothIndicator;
	FrameImageClip frameImage;


	public BluetoothScreen() {
		_totalframes = 5;
		CID = 98791;

		createBluetoothIndicator();
		createFrameImage();

		init();

	}

	public void createBluetoothIndicator() {
		{
			int[] layers = { 1, 1, 1, 1, 1, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			bluetoothIndicator = new BluetoothIndicator();
			bluetoothIndicator.FormatFrame( layers, matrix, alpha );
		}
		bluetoothIndicator._parent = this;
	}

	public void createFrameImage() {
		{
			// One entry per frame, matching _totalframes = 5; the highest entry, 2, matches the
			// two matrix rows and the two alpha values (255, then 127) passed with it.
			int[] layers = { 1, 0, 2, 2, 2, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, {1,0,0,0,1,0,0,0,1}, };
			int[] alpha = { 255, 127,};

			frameImage = new FrameImageClip();
			frameImage.FormatFrame( layers, matrix, alpha );
		}
		frameImage._parent = this;
	}

	@Override
	public void init() {
		bluetoothIndicator.defFlag = 0;
		bluetoothIndicator.init();
		frameImage.defFlag = 0;
		frameImage.init();

		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		// When the clip is on frame 1, stop() halts it there; every other frame passes through
		// unchanged.
		switch (_currentframe) {
		case 1:
			stopFrame();
			break;
		}
	}

	@Override
	public int logic( int tFrame, float RATIO ) {
		script();
		int re = super.logic(tFrame, RATIO);

		// Children are stepped after super.logic, so they get the frame the parent just moved to
		// rather than the one script saw.
		bluetoothIndicator.logic( _currentframe, RATIO );
		frameImage.logic( _currentframe, RATIO );

		return re;
	}

	@Override
	public int logicG( int tFrame, float RATIO ) {
		// Unlike logic, this path skips script, so the frame-1 stop is not applied here.
		int re = super.logicG(tFrame, RATIO);
		bluetoothIndicator.logic( _currentframe, RATIO );
		frameImage.logic( _currentframe, RATIO );
		return re;
	}


	@Override
	public void paint( Canvas Can, int al ){
		if(visible) {
			initPaint(Can);

			{
				{
					Can.save();
					// Child alpha is scaled by the parent's in integer math: alpha 255 with al 128
					// gives 255*128/255 = 128.
					frameImage.paint( Can, alpha * al / 255 );
				}

				{
				Can.save();
					bluetoothIndicator.paint( Can, alpha * al / 255 );
				}
			}
		}
		super.paint(Can, al);
	}

	@Override
	public void initPaint( Canvas Can ){
		super.initPaint(Can);
	}

	@Override
	public void maskPaint( Canvas Can, Matrix m ){
		super.maskPaint(Can, m);
		if(visible) {
			{
				bluetoothIndicator.maskPaint( Can, maskMx );
				frameImage.maskPaint( Can, maskMx );
			}
		}
	}

	public void stopFrame() {
		stop();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			bluetoothIndicator.onTouchEvent( event );
			frameImage.onTouchEvent( event );

		}
		super.onTouchEvent(event);
	}
}
