/*
 * Builds a two-frame clip that holds a GPS indicator and a named bitmap icon, and steps both to
 * its own frame on each tick. The icon is a zBitmap with no parent link, and on every paint while
 * it is visible its bitmap is fetched again from StaticBitmap by name. Only the indicator takes
 * part in masking and touch handling.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class GpsScreen extends zMovieClip{
	public root _root = root._root;

	GpsIndicator gpsIndicator;
	zBitmap icon  = new zBitmap( "bi10" );


	public GpsScreen() {
		_totalframes = 2;
		CID = 98790;

		createGpsIndicator();
		createIcon();

		init();
	}

	public void createGpsIndicator() {
		{
			int[] layers = { 1, 1, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			gpsIndicator = new GpsIndicator();
			gpsIndicator.FormatFrame( layers, matrix, alpha );
		}
		gpsIndicator._parent = this;
	}

	public void createIcon() {
		{
			// Two entries for _totalframes = 2; the icon's entry is 0 on the second frame, while
			// the indicator's is 1 on both frames.
			int[] layers = { 1, 0, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			icon.FormatFrame( layers, matrix, alpha );
		}
	}

	@Override
	public void init() {
		gpsIndicator.defFlag = 0;
		gpsIndicator.init();
		// The icon starts with defFlag 3, where the indicator starts with 0.
		icon.defFlag = 3;
		icon.init();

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
			stopFrame();
			break;
		}
	}


	@Override
	public int logic( int tFrame, float RATIO ) {
		// script reads the frame before the advance, so a clip sitting on frame 1 stops before
		// super.logic can move it.
		script();
		int re = super.logic(tFrame, RATIO);

		gpsIndicator.logic( _currentframe, RATIO );
		icon.logic( _currentframe, RATIO );

		return re;
	}

	@Override
	public int logicG( int tFrame, float RATIO ) {
		int re = super.logicG(tFrame, RATIO);
		gpsIndicator.logic( _currentframe, RATIO );
		icon.logic( _currentframe, RATIO );
		return re;
	}


	@Override
	public void paint( Canvas Can, int al ){
		if(visible) {
			initPaint(Can);

			{
				if(icon.visible) {
					// Refreshed just before drawing and only while the icon is visible; a hidden
					// icon keeps whatever bitmap it last held.
					icon.bitmap = StaticBitmap.getBitmap( icon.mName );
				}

				Can.save();
				icon.paint( Can, alpha * al / 255 );
			}


			{
			Can.save();
				// Painted after the icon, so it lands on top of it.
				gpsIndicator.paint( Can, alpha * al / 255 );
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
				gpsIndicator.maskPaint( Can, maskMx );
			}
		}
	}

	public void stopFrame() {
		stop();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			gpsIndicator.onTouchEvent( event );

		}
		super.onTouchEvent(event);
	}

}
