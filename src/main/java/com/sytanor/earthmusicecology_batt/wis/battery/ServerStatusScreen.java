/*
 * Builds a four-frame clip that stacks two named bitmaps, a shape3 child and a server status
 * indicator, and steps all four to the clip's frame on each tick. The layer arrays give each part
 * nonzero entries on different frames: bitmap11 only on the first, bitmap12 on the last three, the
 * shape on the last two, and the indicator on all four. Painting runs back to front from bitmap12
 * up to the indicator, and each visible bitmap is fetched again from StaticBitmap by name first.
 * Only the indicator and the shape are masked, and only the indicator receives touches.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class ServerStatusScreen extends zMovieClip{
	public root _root = root._root;

	ServerStatusIndicator serverStatusIndicator;
	shape3 shape;
	zBitmap bitmap11  = new zBitmap( "bi11" );
	zBitmap bitmap12  = new zBitmap( "bi12" );


	public ServerStatusScreen() {
		_totalframes = 4;
		CID = 98793;

		createServerStatusIndicator();
		createShape();
		createBitmap11();
		createBitmap12();

		init();
	}

	public void createServerStatusIndicator() {
		{
			int[] layers = { 1, 1, 1, 1, };
			// Unlike the identity rows used elsewhere, this row holds 100 and 5 in the third and
			// sixth slots, where the identity rows hold 0.
			float[][] matrix = { { 1,0,100, 0,1,5, 0,0,1 }, };
			int[] alpha = { 255, };

			serverStatusIndicator = new ServerStatusIndicator();
			serverStatusIndicator.FormatFrame( layers, matrix, alpha );
		}
		serverStatusIndicator._parent = this;
	}

	public void createShape() {
		{
			int[] layers = { 0, 0, 1, 1, };
			// The offsets 24.5 and 14 sit in the same slots as the indicator's 100 and 5.
			float[][] matrix = { { 1,0,24.5F, 0,1,14, 0,0,1 }, };
			int[] alpha = { 255, };

			shape = new shape3();
			shape.FormatFrame( layers, matrix, alpha );
		}
		shape._parent = this;
	}

	public void createBitmap11() {
		{
			int[] layers = { 1, 0, 0, 0, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			bitmap11.FormatFrame( layers, matrix, alpha );
		}
	}

	public void createBitmap12() {
		{
			int[] layers = { 0, 1, 1, 1, };
			float[][] matrix = { { 1,0,0, 0,1,0, 0,0,1 }, };
			int[] alpha = { 255, };

			bitmap12.FormatFrame( layers, matrix, alpha );
		}
	}

	@Override
	public void init() {
		serverStatusIndicator.defFlag = 0;
		serverStatusIndicator.init();
		// The shape and both bitmaps start with defFlag 3, the indicator with 0.
		shape.defFlag = 3;
		shape.init();
		bitmap11.defFlag = 3;
		bitmap11.init();
		bitmap12.defFlag = 3;
		bitmap12.init();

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
		// script runs on the frame before the advance, so frame 1 stops the clip before
		// super.logic moves it.
		script();
		int re = super.logic(tFrame, RATIO);

		serverStatusIndicator.logic( _currentframe, RATIO );
		shape.logic( _currentframe, RATIO );
		bitmap11.logic( _currentframe, RATIO );
		bitmap12.logic( _currentframe, RATIO );

		return re;
	}

	@Override
	public int logicG( int tFrame, float RATIO ) {
		// Steps all four parts but, unlike logic, never runs script.
		int re = super.logicG(tFrame, RATIO);
		serverStatusIndicator.logic( _currentframe, RATIO );
		shape.logic( _currentframe, RATIO );
		bitmap11.logic( _currentframe, RATIO );
		bitmap12.logic( _currentframe, RATIO );
		return re;
	}


	@Override
	public void paint( Canvas Can, int al ){
		if(visible) {
			initPaint(Can);

			{
				{
					// bitmap12 is painted first, so every later part draws over it.
					if(bitmap12.visible) {
						bitmap12.bitmap = StaticBitmap.getBitmap( bitmap12.mName );
					}

					Can.save();
					bitmap12.paint( Can, alpha * al / 255 );
				}

				{
					if(bitmap11.visible) {
						// Fetched by name only while visible; with alpha 255 and al 200 the bitmap
						// draws at 255*200/255 = 200.
						bitmap11.bitmap = StaticBitmap.getBitmap( bitmap11.mName );
					}

					Can.save();
					bitmap11.paint( Can, alpha * al / 255 );
				}

				{
				Can.save();
					shape.paint( Can, alpha * al / 255 );
				}

				{
				Can.save();
					// Painted last, so the indicator sits above both bitmaps and the shape.
					serverStatusIndicator.paint( Can, alpha * al / 255 );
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
				serverStatusIndicator.maskPaint( Can, maskMx );
				shape.maskPaint( Can, maskMx );
			}
		}
	}

	public void stopFrame() {
		stop();
	}

	@Override
	public void onTouchEvent(MotionEvent event) {
		if(visible) {
			serverStatusIndicator.onTouchEvent( event );

		}
		super.onTouchEvent(event);
	}

}
