/*
 * Top-level clip that owns a single root clip. Construction starts the phone listeners, creates
 * the shared zContour bitmap and builds root. Each logic() tick advances the timer and root, syncs
 * root's frame to the scroll offset, and rebuilds the draw, touch and design-space matrices for
 * portrait or rotated landscape. paint() clears the canvas and draws root through RootMatrix.
 * Touches are mapped into design coordinates, and long horizontal swipes call root.touchLeft or
 * touchRight. Signal and battery updates are copied into zMovieClip.Phone while registered.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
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

public class RootMovieClip extends RMovieClip {

	private Matrix TouchMatrix = new Matrix();
	public Matrix matrix = new Matrix();
	public int MoveFrame = 0;

	public static final int SLIDING_MODE_NONE = 0;
	public static final int SLIDING_MODE_MOVE = 1;
	public static final int SLIDING_MODE_SWITCH = 2;
	public static final int SLIDING_MODE_SWITCH_1 = 3;
	public static final int SLIDING_MODE_MOVE_BUFFER = 4;
	public static final PaintFlagsDrawFilter PaintFlags1 = new PaintFlagsDrawFilter(
			0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);// 消除锯齿
	public static final PaintFlagsDrawFilter PaintFlags2 = new PaintFlagsDrawFilter(
			0, Paint.FILTER_BITMAP_FLAG);// 消除锯齿
	/**
	 * Picks which offsetChanged variant onOffsetsChanged runs; with SLIDING_MODE_NONE none runs,
	 * and only the screen-move callbacks can fire.
	 */
	private int SlidingScreenMode = SLIDING_MODE_NONE;

	/**
	 * Raw x of the last ACTION_DOWN, kept so ACTION_UP can measure the swipe distance.
	 */
	private float touchX;

	private IntentFilter filter = new IntentFilter();
	private TelephonyManager tm = null;

	/**
	 * Keeps registration and unregistration paired, since unregistering a receiver that is not
	 * registered throws.
	 */
	private boolean isReceiverOn = false;

	/**
	 * The whole body sits in one try, so an exception leaves every later step undone; for example
	 * a width of 720 gives touch_interval 36.
	 */
	public RootMovieClip() {
		new Storage();
		try {
			StaticBitmap.initBiamapName();
			filter.addAction(Intent.ACTION_BATTERY_CHANGED);
			RootMatrix = new Matrix();
			onVisibilityChanged(true);
			if (zContour.bitmap == null) {
				int mWidget = Utils.screenHeight;
				if (Utils.screenWidth > Utils.screenHeight)
					mWidget = Utils.screenWidth;
				// The bitmap is shared and made once, as a square of the longer screen side, so
				// 720x1280 gives 1280x1280 and covers both orientations.
				zContour.bitmap = Bitmap.createBitmap(mWidget, mWidget, Bitmap.Config.ARGB_8888);
			}
			Utils.touch_interval = Utils.screenWidth / 20;
			debug = false;
			reload();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void onDestroy() {
		StaticBitmap.removeBitmap();
	}

	root root;

	@Override
	public void reload() {
		curFrame = 1;
		maxFrame = 1;
		zMovieClip.context = Utils.Context;
		zMovieClip.defSetupDate();

		root = new root();

		int[] frame = { 1 };

		float[][] matrixs = { { 1, 0, 0, 0, 1, 0, 0, 0, 1 } };
		int[] alphas = { 255 };
		root.FormatFrame(frame, matrixs, alphas);

		onOffsetsChanged();

		super.reload();

	}

	private Matrix RootMatrix;

	public int getOffSetY() {
		return (int) ((Utils.screenHeight - Utils.ratio * Utils.FLA_Height) * 0);
	}

	@Override
	public int logic() {
		zTimer.logic();
		root.logic(1, 1);
		int addy = getOffSetY();
		onOffsetsChanged();
		if (Utils.isWidth) {
			// setRotate replaces the matrix, so the post calls compose fresh each tick rather than
			// piling up; landscape rotates by -90 and shifts down by screenWidth to bring the
			// content back into view.
			RootMatrix.setRotate(-90, 0, 0);
			RootMatrix.postScale(Utils.ratio, Utils.ratio);
			RootMatrix.postTranslate(addy, Utils.screenWidth);
			TouchMatrix.setRotate(-90, 0, 0);
			TouchMatrix.postScale(1 / Utils.ratio, 1 / Utils.ratio);
			TouchMatrix.postTranslate(addy, Utils.screenWidth);
			root.touchManager.matrix.setRotate(90, 0, 0);
			root.touchManager.matrix.postTranslate(Utils.screenWidth, -addy);
			root.touchManager.matrix.postScale(Utils.FLA_Width / Utils.screenWidth, Utils.FLA_Width / Utils.screenWidth);
		} else {
			RootMatrix.setRotate(0, 0, 0);
			RootMatrix.postScale(Utils.ratio, Utils.ratio);
			RootMatrix.postTranslate(0, addy);
			TouchMatrix.setRotate(0, 0, 0);
			TouchMatrix.postScale(1 / Utils.ratio, 1 / Utils.ratio);
			TouchMatrix.postTranslate(0, addy);
			root.touchManager.matrix.setRotate(0, 0, 0);
			root.touchManager.matrix.postTranslate(0, -addy);
			root.touchManager.matrix.postScale(Utils.FLA_Width / Utils.screenWidth, Utils.FLA_Width / Utils.screenWidth);
		}
		return super.logic();
	}

	/**
	 * root sees the raw event first, while zMovieClip.touchX/Y get the point mapped through
	 * TouchMatrix; any exception is swallowed, so super still runs.
	 */
	@Override
	public void onTouchEvent(MotionEvent event) {
		try {
			root.onTouchEvent(event);
			float[] fs = new float[] {event.getX(), event.getY()};
			TouchMatrix.mapPoints(fs);
			zMovieClip.touchX = fs[0];
			zMovieClip.touchY = fs[1];

			zMovieClip.touch_action = event.getAction();
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
				touchX = event.getX();
			} else if (event.getAction() == MotionEvent.ACTION_UP && !(event.getX() > 2E06F)) {
				// The threshold is an eighth of the width: at 720 it is 90, so a drag from 100 to
				// 250 (+150) calls touchLeft, and one from 250 to 100 calls touchRight.
				if (event.getX() - touchX > Utils.screenWidth / 8.0) {
					if (zMovieClip.avoidRepeat(100)) {
						root.touchLeft();
					}
				} else if (event.getX() - touchX < -Utils.screenWidth / 8.0) {
					if (zMovieClip.avoidRepeat(100)) {
						root.touchRight();
					}
				}
			}
			root.onTouch();
		} catch (Exception e) {}
		super.onTouchEvent(event);
	}

	private int screen_num;//滚屏总数
	private int screen_index;
	private int screen_center;
	private int center_index = 15;
	private int frameindex;

	/**
	 * With xOffsetStep 0.25 and xOffset 0.5: screen_num is 4, screen_index 2 and screen_center 2
	 * (integer division before rounding), so frameindex is 15, and each scroll step moves one
	 * frame.
	 */
	public void offsetChanged() {
		screen_num = Math.round(1 / Utils.xOffsetStep);//滚屏总数
		screen_index = Math.round(Utils.xOffset * Math.round(1 / Utils.xOffsetStep));//当前位置(frame)
		screen_center = Math.round(screen_num / 2);//中心屏frame
		frameindex = center_index + screen_index - screen_center;//中心屏以及居中屏数
		root.gotoAndStop(frameindex);
	}

	float step_frame = 6;

	/**
	 * Eases root toward MoveFrame: gaps of 6 or more move a sixth per call (1→31 goes to 6, then
	 * 10); nearer, the divisor drops by one per call down to 1, so the truncated step still closes
	 * the gap.
	 */
	public void moveFrameLogic() {
		int c = root._currentframe;
		if (Math.abs(MoveFrame - c) >= 6) {
			step_frame = 6;
			c = c + (int) ((MoveFrame - c) / step_frame);
		} else {
			step_frame--;
			if (step_frame < 1)
				step_frame = 1;
			c = c + (int) ((MoveFrame - c) / step_frame);
		}
		root.gotoAndStop(c);
	}

	public void offsetChanged2() {
		// Maps xOffset 0..1 linearly to frames 1..total; with 60 frames, 0.5 gives round(29.5)+1 =
		// 31.
		if (root._totalframes >= 30) {
			root.gotoAndStop(Math.round(Utils.xOffset * (root._totalframes - 1)) + 1);
		}
	}

	public static float cstep;

	public void offsetChanged3() {
		// Fraction of the current step still ahead: xOffset 0.3 and step 0.25 give 0.05/0.25 =
		// 0.2, so cstep is 0.8; floor keeps index 1 for 1.2, and no frame change happens here.
		cstep = 1 - (Utils.xOffset % Utils.xOffsetStep) / Utils.xOffsetStep;
		screen_num = Math.round(1 / Utils.xOffsetStep);//滚屏总数
		screen_index = (int) FloatMath.floor((Utils.xOffset * Math.round(1 / Utils.xOffsetStep)));//当前位置(frame)
		screen_center = Math.round(screen_num / 2);//中心屏frame
		frameindex = center_index + screen_index - screen_center;//中心屏以及居中屏数
	}

	public void offsetChanged4() {
		if (root._totalframes >= 30) {
			// Sets only the target, for moveFrameLogic to ease toward, instead of jumping.
			MoveFrame = Math.round(Utils.xOffset * (root._totalframes - 1)) + 1;
		}
	}

	//滑屏变化函数
	public void onOffsetsChanged() {
		switch (SlidingScreenMode) {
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
		// Compared with screen_index as last stored (or as just overwritten by the chosen
		// variant): a lower new position calls moveScreenLeft and a higher one moveScreenRight; -1
		// skips the callbacks.
		float tmp = Math.round(Utils.xOffset * Math.round(1 / Utils.xOffsetStep));//取整
		if (screen_index != -1) {

			if (screen_index > tmp) {
				root.moveScreenLeft();
			}
			if (screen_index < tmp) {
				root.moveScreenRight();
			}
			if (screen_index != tmp) {
				root.moveScreen();
			}
		}
		screen_index = (int) tmp;
	}

	private PhoneStateListener listener = new PhoneStateListener() {
		@Override
		public void onServiceStateChanged(ServiceState serviceState) {
			zMovieClip.Phone.state = serviceState.getState();
			zMovieClip.Phone.signal();
			super.onServiceStateChanged(serviceState);
		}

		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			// Converts GSM ASU (0..31) to dBm, so 0 gives -113 and 31 gives -51.
			zMovieClip.Phone.gsm_signal_strength = signalStrength.getGsmSignalStrength() * 2 - 113;
			zMovieClip.Phone.signal();
			super.onSignalStrengthsChanged(signalStrength);
		}
	};

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Missing extras default to 0 (technology to null); level over scale gives the charge
			// fraction.
			zMovieClip.Phone.battery_level = intent.getIntExtra("level", 0);
			zMovieClip.Phone.battery_max = intent.getIntExtra("scale", 0);
			zMovieClip.Phone.battery_status = intent.getIntExtra("status", 0);
			zMovieClip.Phone.battery_technology = intent.getStringExtra("technology");
			zMovieClip.Phone.battery_temperature = intent.getIntExtra("temperature", 0);
			zMovieClip.Phone.battery_voltage = intent.getIntExtra("voltage", 0);
		}
	};

	/**
	 * Telephony and battery registration sit in separate try blocks so one failing does not stop
	 * the other; hiding undoes both only while the receiver is on.
	 */
	public void onVisibilityChanged(boolean visible) {
		tm = (TelephonyManager) Utils.Context.getSystemService(Context.TELEPHONY_SERVICE);
		if (visible) {
			try {
				tm.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
			} catch (Exception e) {
				e.printStackTrace();
			}
			try {
				if (!isReceiverOn) {
					Utils.Context.registerReceiver(receiver, filter, null, null);
					isReceiverOn = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			try {
				if (isReceiverOn) {
					tm.listen(listener, PhoneStateListener.LISTEN_NONE);
					Utils.Context.unregisterReceiver(receiver);
					isReceiverOn = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	}

	@Override
	public void paint(Canvas canvas) {
		canvas.setDrawFilter(PaintFlags2);
		// CLEAR mode wipes the previous frame to fully transparent pixels before redrawing.
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		canvas.save();
		canvas.concat(RootMatrix);

		// The inner save/restore keeps root's own canvas changes from leaking into super.paint.
		canvas.save();
		root.paint(canvas, 255);
		canvas.restore();

		super.paint(canvas);
	}
}
