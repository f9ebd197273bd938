/*
 * Drives a frame-based root animation that follows the home-screen scroll offset, touch swipes and
 * the phone's battery and signal state. The constructor registers the battery and telephony
 * listeners, sizes a shared square bitmap and calls reload to build a one-frame root clip. Each
 * tick, logic advances the timer and root, re-reads the scroll offset through onOffsetsChanged and
 * rebuilds the draw and touch matrices that paint and onTouchEvent then use. Battery and signal
 * readings go into the shared zMovieClip.Phone object until onVisibilityChanged(false) unregisters
 * them.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.FloatMath;
import android.view.MotionEvent;

import cn.zg.graph.libs.RMovieClip;
import cn.zg.graph.libs.zContour;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTimer;

import com.sytanor.earthmusicecology_batt.Storage;

/**
 * 主动画
 */
public class RootMovieClip extends RMovieClip
{
	public static final PaintFlagsDrawFilter PaintFlags1 = new PaintFlagsDrawFilter(0, 3);
	public static final PaintFlagsDrawFilter PaintFlags2 = new PaintFlagsDrawFilter(0, 2);
	private Matrix RootMatrix,TouchMatrix=new Matrix();
	public Matrix matrix  = new Matrix();
	public int MoveFrame = 0;

	public static final int SLIDING_MODE_NONE = 0;
	public static final int SLIDING_MODE_MOVE = 1;
	public static final int SLIDING_MODE_SWITCH = 2;
	public static final int SLIDING_MODE_SWITCH_1 = 3;
	public static final int SLIDING_MODE_MOVE_BUFFER = 4;
	/**
	 * Selects which offset handler onOffsetsChanged runs; SLIDING_MODE_NONE runs none of them.
	 */
	private int SlidingScreenMode = SLIDING_MODE_NONE;
	private int screen_num;
	private int screen_index;
	private int screen_center;
	private int frameindex;
	private IntentFilter filter = new IntentFilter();
	private TelephonyManager tm=null;
	/**
	 * Set while the battery receiver is registered, so register and unregister each run once per
	 * visible or hidden switch.
	 */
	private boolean isReceiverOn=false;
	private float touchX;
	public RootMovieClip()
	{
		Storage m = new Storage();
		try
		{
			StaticBitmap.initBiamapName();
			
			filter.addAction(Intent.ACTION_BATTERY_CHANGED);

			RootMatrix = new Matrix();
						
			onVisibilityChanged(true);

			// The bitmap is static on zContour, so it is made only once and reused; its side is
			// the larger screen dimension, e.g. 720x1280 gives 1280x1280, which covers either
			// orientation.
			if (zContour.bitmap == null)
			{
				int temp = Utils.screenHeight;

				if (Utils.screenWidth > Utils.screenHeight)
				{
					temp = Utils.screenWidth;
				}

				zContour.bitmap = Bitmap.createBitmap(temp, temp, Bitmap.Config.ARGB_8888);
			}
			// e.g. a 720 px wide screen gives 36.
			Utils.touch_interval = Utils.screenWidth / 20;

			debug = false;

			reload();
			
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public void reload()
	{
		// Resets root to a single frame holding the identity matrix at full alpha 255, so it
		// starts untransformed and opaque.
		curFrame = 1;
		maxFrame = 1;
		zMovieClip.context = Utils.Context;
		zMovieClip.defSetupDate();
		root = new root();
		int[] _arr_frame = new int[]
		{ 1, };
		float[][] _arr_mc_data = new float[][]
		{ 
			{1f,0f,0f,0f,1f,0f,0f,0f,1f},
		};
		int[] _arr_mc_alpha = new int[]
		{ 255, };
		root.FormatFrame(_arr_frame, _arr_mc_data, _arr_mc_alpha);

		// Runs before super.reload so root is already placed for the current scroll offset.
		onOffsetsChanged();

		super.reload();
	}

	public int getOffSetY()
	{
		float offy = Utils.screenHeight - Utils.ratio * Utils.FLA_Height;
		// Multiplying by 0f makes the result 0 for any screen size, so logic applies no vertical
		// shift.
		offy = offy * 0f;
		return (int) offy;
	}
	
	/**
	 * Frame shown for the middle screen in switch mode; offsetChanged moves one frame away from it
	 * per screen.
	 */
	private int center_index = 15;

	public int logic()
	{
		zTimer.logic();
		root.logic(1, 1.0f);

		int addy = getOffSetY();
		onOffsetsChanged();

		if (Utils.isWidth)// 竖屏显示
		{
			RootMatrix.setRotate(-90, 0, 0);
			RootMatrix.postScale(Utils.ratio, Utils.ratio);
			RootMatrix.postTranslate(addy, Utils.screenWidth);// 偏差

			TouchMatrix.setRotate(-90, 0, 0);
			TouchMatrix.postScale(1.0f / Utils.ratio, 1.0f / Utils.ratio);
			TouchMatrix.postTranslate(addy, Utils.screenWidth);// 偏差
			
			root.touchManager.matrix.setRotate(90, 0, 0);
			root.touchManager.matrix.postTranslate(Utils.screenWidth, -addy);// 最后加入 -y
			root.touchManager.matrix.postScale(Utils.FLA_Width / Utils.screenWidth, Utils.FLA_Width / Utils.screenWidth);
		} else
		{
			RootMatrix.setRotate(0, 0, 0);
			RootMatrix.postScale(Utils.ratio, Utils.ratio);
			RootMatrix.postTranslate(0, addy);// 偏差

			TouchMatrix.setRotate(0, 0, 0);
			TouchMatrix.postScale(1.0f / Utils.ratio, 1.0f / Utils.ratio);
			TouchMatrix.postTranslate(0, addy);// 偏差
			
			root.touchManager.matrix.setRotate(0, 0, 0);
			root.touchManager.matrix.postTranslate(0, -addy);// 最后加入 -y
			root.touchManager.matrix.postScale(Utils.FLA_Width / Utils.screenWidth, Utils.FLA_Width / Utils.screenWidth);
		}
		return super.logic();
	}

	public void onTouchEvent(MotionEvent event)
	{
		try
		{
			root.onTouchEvent(event);
			float[] src = new float[2];
			src[0] = event.getX();
			src[1] = event.getY();
			// Maps the point through TouchMatrix, so zMovieClip.touchX and touchY hold stage
			// coordinates, not screen pixels.
			TouchMatrix.mapPoints(src);
			zMovieClip.touchX = src[0];
			zMovieClip.touchY = src[1];
			zMovieClip.touch_action = event.getAction();
			
			// The swipe test compares raw screen x from down to up: on a 720 px wide screen, a
			// move of more than 90 px right calls touchLeft and more than 90 px left calls
			// touchRight.
			if(event.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = event.getX();
			}
			else if(event.getAction() == MotionEvent.ACTION_UP) {
				if(!(event.getX() > 2E06f)) {
					if(event.getX()-touchX > Utils.screenWidth/8.0) {
						if(zMovieClip.avoidRepeat(100)) {
							root.touchLeft();
						}
					}else if(event.getX()-touchX < -Utils.screenWidth/8.0) {
						if(zMovieClip.avoidRepeat(100)) {
							root.touchRight();
						}
					}
				}
			}
			root.onTouch();

		} catch (Exception e)
		{

		}
		// Reached even when root handling throws, since that exception is dropped.
		super.onTouchEvent(event);
	}

	public static float cstep = 0;

	public void offsetChanged()
	{
		// Example: xOffsetStep 0.25 and xOffset 0.5 give screen_num 4, screen_index 2,
		// screen_center 2 and frame 15; xOffset 0.75 gives index 3 and frame 16.
		screen_num = Math.round(1 / Utils.xOffsetStep);
		screen_index = Math.round(Utils.xOffset * Math.round(1 / Utils.xOffsetStep));
		screen_center = Math.round(screen_num / 2);
		frameindex = center_index + screen_index - screen_center;

		root.gotoAndStop(frameindex);
	}

	float step_frame = 6;

	public void moveFrameLogic()
	{
		// Eases toward MoveFrame: from far away it moves a sixth of the gap per call; within 6
		// frames the divisor drops by one each call down to 1, so the frame finally lands on the
		// target. E.g. frame 1 toward 31 goes to 6, then 10, then 13.
		int currentFrame = root._currentframe;

		if (Math.abs(MoveFrame - currentFrame) >= 6)
		{
			step_frame = 6;
			currentFrame += (int) ((MoveFrame - currentFrame) / step_frame);
		} else
		{
			step_frame = step_frame - 1;
			if (step_frame < 1)
				step_frame = 1;
			currentFrame += (int) ((MoveFrame - currentFrame) / step_frame);
		}
		root.gotoAndStop(currentFrame);
	}

	public void offsetChanged2()
	{
		// Maps offset 0 to 1 onto frames 1 to _totalframes, e.g. 0.5 on a 61-frame clip shows
		// frame 31.
		if (root._totalframes >= 30)
		{
			root.gotoAndStop(1 + Math.round(Utils.xOffset * (root._totalframes - 1)));
		}
	}

	public void offsetChanged3()
	{
		// Fraction of the step still left before the next screen: xOffset 0.3 with step 0.25
		// leaves 0.05, so cstep is 1 - 0.2 = 0.8. This handler floors the index and does not move
		// root.
		cstep = 1 - Utils.xOffset % Utils.xOffsetStep / Utils.xOffsetStep;

		screen_num = Math.round(1 / Utils.xOffsetStep);
		screen_index = (int) FloatMath.floor(Utils.xOffset * Math.round(1 / Utils.xOffsetStep));
		screen_center = Math.round(screen_num / 2);

		frameindex = center_index + screen_index - screen_center;

	}

	public void offsetChanged4()
	{
		if (root._totalframes >= 30)
		{
			// Only sets the target; moveFrameLogic moves the frame toward it.
			MoveFrame = 1 + Math.round(Utils.xOffset * (root._totalframes - 1));
		}
	}

	public void onOffsetsChanged()
	{
		switch (SlidingScreenMode)
		{
		case SLIDING_MODE_MOVE:
			offsetChanged2();
			break;

		case SLIDING_MODE_SWITCH:
			offsetChanged();
			break;

		case SLIDING_MODE_SWITCH_1:
			offsetChanged3();
			break;

		case SLIDING_MODE_MOVE_BUFFER:
			offsetChanged4();
			break;
		}

		// Screen index for the current offset; comparing it with the stored screen_index gives the
		// scroll direction, e.g. stored 2 and 1 here calls moveScreenLeft and then moveScreen.
		float tmp = Math.round(Utils.xOffset * Math.round(1 / Utils.xOffsetStep));

		if (screen_index != -1)
		{
			if (screen_index > tmp)
			{
				root.moveScreenLeft();
			}
			if (screen_index < tmp)
			{
				root.moveScreenRight();
			}
			if (screen_index != tmp)
			{
				root.moveScreen();
			}
		}

		// Stored so the next call compares against this offset.
		screen_index = (int) tmp;
	}
	
	private BroadcastReceiver receiver = new BroadcastReceiver(){

		@Override
		public void onReceive(Context context, Intent intent) {
			// A missing extra reads as 0.
			zMovieClip.Phone.battery_level = intent.getIntExtra("level", 0);
			zMovieClip.Phone.battery_max = intent.getIntExtra("scale", 0);
			zMovieClip.Phone.battery_status = intent.getIntExtra("status", 0);
			zMovieClip.Phone.battery_technology = intent.getStringExtra("technology");
			zMovieClip.Phone.battery_temperature = intent.getIntExtra("temperature", 0);
			zMovieClip.Phone.battery_voltage = intent.getIntExtra("voltage", 0);
		}
		
	};
	
	private PhoneStateListener listener=new PhoneStateListener(){
		@Override
		public void onServiceStateChanged(ServiceState serviceState) {
			zMovieClip.Phone.state = serviceState.getState();
			zMovieClip.Phone.signal();
			super.onServiceStateChanged(serviceState);
		}

		@Override
		public void onSignalStrengthsChanged(SignalStrength asu) {
			// Converts the GSM value from ASU to dBm as 2*ASU-113, e.g. 31 gives -51 and 0 gives
			// -113.
			zMovieClip.Phone.gsm_signal_strength = asu.getGsmSignalStrength()*2-113;
			zMovieClip.Phone.signal();
			super.onSignalStrengthsChanged(asu);
		}
		
	};
	
	public void onVisibilityChanged(boolean visible){
		tm=(TelephonyManager)Utils.Context.getSystemService(Context.TELEPHONY_SERVICE);
		if (visible)
		{
			try {
				tm.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			try {
				if(!isReceiverOn)
				{
					Utils.Context.registerReceiver(receiver, filter, null, null);
					isReceiverOn = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		} else
		{
			try {
				// Both the telephony listener and the receiver are removed only while isReceiverOn
				// is set.
				if(isReceiverOn)
				{
					tm.listen(listener, PhoneStateListener.LISTEN_NONE);
					Utils.Context.unregisterReceiver(receiver);
					isReceiverOn = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}
	
	public void onDestroy(){
		StaticBitmap.removeBitmap();
	}
	
	public void paint(Canvas canvas)
	{
		canvas.setDrawFilter(PaintFlags2);
		// Clears to transparent so the previous frame does not show through.
		canvas.drawColor(0, PorterDuff.Mode.CLEAR);
		canvas.save();
		// RootMatrix from the last logic call sets rotation, scale and offset for all that root
		// draws.
		canvas.concat(RootMatrix);
		canvas.save();
		root.paint(canvas, 255);
		canvas.restore();
		super.paint(canvas);
	}
	
	/**
	 * Built in reload, which the constructor calls; logic, paint and touch handling all go through
	 * it.
	 */
	root root;
}
