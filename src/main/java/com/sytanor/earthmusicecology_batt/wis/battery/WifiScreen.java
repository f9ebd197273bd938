/*
 * Builds a five-frame clip that pairs a WiFi indicator with a PanelClip2 child, using the same
 * layer, matrix and alpha layout as the frame image in BluetoothScreen. Each tick runs script,
 * advances the clip, then steps both children to its frame. While visible, painting draws the
 * panel beneath the indicator, and masking and touch events go to both children.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class WifiScreen extends zMovieClip{
	public root _root = root._root;

	WifiIndicator wifiIndicator;
	PanelClip2 panel;


	public WifiScreen() {
		_totalframes = 5;
		CID = 98792;

		createWifiIndicator();
		createPanel();

		init();
	}

	public void createWifiIndicator() {
		{
			int[] layers = { 1, 1, 1, 1, 1, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			wifiIndicator = new WifiIndicator();
			wifiIndicator.FormatFrame( layers, matrix, alpha );
		}
		wifiIndicator._parent = this;
	}

	public void createPanel() {
		{
			// The highest entry, 2, sits on frames 3 to 5 and matches the two matrix rows and the
			// two alpha values, 255 then 127.
			int[] layers = { 1, 0, 2, 2, 2, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, {1,0,0,0,1,0,0,0,1}, };
			int[] alpha = { 255, 127,};

			panel = new PanelClip2();
			panel.FormatFrame( layers, matrix, alpha );
		}
		panel._parent = this;
	}

	@Override
	public void init() {
		wifiIndicator.defFlag = 0;
		wifiIndicator.init();
		panel.defFlag = 0;
		panel.init();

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
			// Stops the clip once it reaches frame 1; no other frame has a script.
			stopFrame();
			break;
		}
	}

	@Override
	public int logic( int tFrame, float RATIO ) {
		script();
		int re = super.logic(tFrame, RATIO);

		// Runs after super.logic, so the children see the frame the clip just advanced to.
		wifiIndicator.logic( _currentframe, RATIO );
		panel.logic( _currentframe, RATIO );

		return re;
	}

	@Override
	public int logicG( int tFrame, float RATIO ) {
		int re = super.logicG(tFrame, RATIO);
		wifiIndicator.logic( _currentframe, RATIO );
		panel.logic( _currentframe, RATIO );
		return re;
	}


	@Override
	public void paint( Canvas Can, int al ){
		if(visible) {
			initPaint(Can);

			{
				{
					Can.save();
					// Drawn before the indicator, so the indicator covers it where the two
					// overlap.
					panel.paint( Can, alpha * al / 255 );
				}

				{
				Can.save();
					wifiIndicator.paint( Can, alpha * al / 255 );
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
				wifiIndicator.maskPaint( Can, maskMx );
				panel.maskPaint( Can, maskMx );
			}
		}
	}

	public void stopFrame() {
		stop();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			// Both children get the event before super.onTouchEvent runs the clip's own handling.
			wifiIndicator.onTouchEvent( event );
			panel.onTouchEvent( event );

		}
		super.onTouchEvent(event);
	}
}
