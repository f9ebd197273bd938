/*
 * Drives the top-level animation: it builds the root clip, advances it each frame, draws it
 * through an orientation matrix, and copies battery broadcasts and telephony callbacks into the
 * shared zMovieClip.Phone fields. The constructor adds the battery action to the filter, registers
 * both sources through onVisibilityChanged(true), sizes the shared zContour.bitmap and calls
 * reload, which creates root. logic, onTouchEvent and paint all use root. Each logic call
 * recomputes RootMatrix for drawing, TouchMatrix for mapping raw touches, and the matrix of root's
 * touch manager, and it rotates them when Utils.isWidth is set.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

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

/**
 * 最根部的动画
 */
public class RootMovieClip extends RMovieClip {
	/**
	 * This filter is set on the canvas on every paint and turns on anti-aliasing and bitmap
	 * filtering.
	 */
	public static final PaintFlagsDrawFilter PaintFlags1 =new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG);
	public static final PaintFlagsDrawFilter PaintFlags2 =new PaintFlagsDrawFilter(0,Paint.FILTER_BITMAP_FLAG);
	root root;	
	private Matrix RootMatrix;
	private Matrix TouchMatrix = new Matrix();
	public static float cstep;
	public Matrix matrix = new Matrix();;
	public RootMovieClip() {
		new Storage();
		try{
		StaticBitmap.initBiamapName();
		// The action must be in the filter before onVisibilityChanged registers the receiver two
		// lines below.
		filter.addAction("android.intent.action.BATTERY_CHANGED");		
		RootMatrix = new Matrix();
		this.onVisibilityChanged(true);
		// The bitmap is static and shared, so it is created only once, as a square of the larger
		// screen side so it fits either orientation.
		if(zContour.bitmap==null){
	int mWidget = Utils.screenHeight;
	if (Utils.screenWidth > Utils.screenHeight) {
		mWidget = Utils.screenWidth;
	}
		zContour.bitmap = Bitmap.createBitmap(mWidget, mWidget, Bitmap.Config.ARGB_8888);
		}
		// Gives one twentieth of the screen width, e.g. 36 pixels on a 720-wide screen.
		Utils.touch_interval = Utils.screenWidth/20;
		debug=false;
		reload();
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	
	@Override
	public void reload() {
		curFrame = 1;
		maxFrame = 1;
		zMovieClip.context=Utils.Context;
		zMovieClip.defSetupDate();
		root = new root();
		// Frame 1 gets a row-major 3x3 identity transform and alpha 0xff, so root starts
		// untransformed and opaque.
		root.FormatFrame(new int[] {0x01 }, new float[][] { { 1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f } }, new int[] {0xff });
		onOffsetsChanged();
		super.reload();
	}
	/**
	 * Returns 0 for any screen size, because the height difference is multiplied by 0.
	 */
	public int getOffSetY() {
		return (int)((float)((float)(Utils.screenHeight-(Utils.ratio*Utils.FLA_Height))*0f));
	}
	@Override
	public int logic() {
		zTimer.logic();
		root.logic(1, Utils.ratio);
		int addy=0;
		// addy is 0 for the same reason, so the translations below only apply the screenWidth
		// shift in landscape.
		addy=(int)((float)((float)(Utils.screenHeight-(Utils.ratio*Utils.FLA_Height))*0));
		onOffsetsChanged();
		// In landscape, drawing is rotated -90 degrees about the origin and moved down by
		// screenWidth so it stays on screen; root's touch matrix is rotated +90 and shifted by
		// screenWidth along x.
		if (Utils.isWidth) {		
			RootMatrix.setRotate(-90, 0, 0);
			RootMatrix.postTranslate(0+addy, Utils.screenWidth);
			
			TouchMatrix.setRotate(-90, 0, 0);
			// Dividing by ratio maps touches into unscaled design units, e.g. with ratio 2 a touch
			// at x 400 maps to 200.
			TouchMatrix.postScale(1/Utils.ratio, 1/Utils.ratio);
			
			TouchMatrix.postTranslate(0+addy, Utils.screenWidth);
			root.touchManager.matrix.setRotate(90,0,0);
			root.touchManager.matrix.postTranslate(Utils.screenWidth, -(addy+0));
		}else{
			RootMatrix.setRotate(0, 0, 0);
			RootMatrix.postTranslate(0, 0+addy);	
			
			TouchMatrix.setRotate(0, 0, 0);
			TouchMatrix.postScale(1/Utils.ratio, 1/Utils.ratio);
			TouchMatrix.postTranslate(0, 0+addy);	
			root.touchManager.matrix.setRotate(0,0,0);
			root.touchManager.matrix.postTranslate(0, -(addy+0));
		}
		return super.logic();
	}	
	private float touchX;
	@Override
	public void onTouchEvent(MotionEvent event) {
		try{
			// root sees the raw event first; the mapped point and action are then published in
			// static zMovieClip fields.
			root.onTouchEvent(event);
			float[] pts={event.getX(),event.getY()};
			TouchMatrix.mapPoints(pts);
			zMovieClip.touchX=pts[0];
			zMovieClip.touchY=pts[1];
			zMovieClip.touch_action=event.getAction();
			// A release more than one eighth of the screen width from the press counts as a swipe,
			// e.g. more than 90 pixels on a 720-wide screen; a rightward swipe calls touchLeft, a
			// leftward one calls touchRight, and each is gated by avoidRepeat(100).
			if(event.getAction()==MotionEvent.ACTION_DOWN)
			{
				touchX=event.getX();			
			}else if(event.getAction()==MotionEvent.ACTION_UP)
			{
				if(event.getX()>2000000)
				{
					
					
				}else			
				if(event.getX()-touchX>Utils.screenWidth/8.0)
				{				
					if(zMovieClip.avoidRepeat(100))root.touchLeft();
				}
				else if(event.getX()-touchX<-Utils.screenWidth/8.0)
				{										
					if(zMovieClip.avoidRepeat(100))root.touchRight();
				}		
			}		
			root.onTouch();
		}catch(Exception ex)
		{
			
		}
		// This runs even when root's handling throws, because the exception is caught above.
		super.onTouchEvent(event);
	}	
	
	/**
	 * NONE matches no case in onOffsetsChanged, so in that mode only the page-change check runs.
	 */
	private int SlidingScreenMode=SLIDING_MODE_NONE;
	public static final int SLIDING_MODE_NONE=0;
	public static final int SLIDING_MODE_MOVE=1;
	public static final int SLIDING_MODE_SWITCH=2;
	public static final int SLIDING_MODE_SWITCH_1=3;
	public static final int SLIDING_MODE_MOVE_BUFFER=4;
	private int screen_center;
	private int frameindex;
	public int MoveFrame=0;
	private int center_index=15;
	private int screen_num;
	private int screen_index;

	/**
	 * Jumps root to the page's frame relative to center frame 15; e.g. with step 0.25 there are 4
	 * pages and center 4/2 = 2 (integer division), so xOffset 0.75 gives page 3 and frame 15+3-2 =
	 * 16.
	 */
	public void offsetChanged(){
		screen_num=Math.round(1f/Utils.xOffsetStep);
		screen_index=Math.round(Utils.xOffset*Math.round(1f/Utils.xOffsetStep));
		screen_center=Math.round(screen_num/2);
		frameindex=center_index+screen_index-screen_center;
		root.gotoAndStop(frameindex);
	}	

	float step_frame=6;
	/**
	 * Eases root toward MoveFrame: when it is 6 or more frames away, it moves a sixth of the gap,
	 * e.g. from 10 toward 40 to 15; closer in, step_frame drops by one per call down to 1, and it
	 * persists between calls.
	 */
	public void moveFrameLogic()
	{
		int c=root._currentframe;
		if(Math.abs(MoveFrame-c)>=6)
		{			
			step_frame=6;
			c+=(int)((MoveFrame-c)/step_frame);
		}else{
			step_frame-=1;
			if(step_frame<1)
				step_frame=1;
			c+=(int)((MoveFrame-c)/step_frame);
		}
		root.gotoAndStop(c);
	}
	public void offsetChanged2()
	{
		// Only clips with at least 30 frames scrub; xOffset 0..1 spreads over frames 1..total,
		// e.g. 0.5 with 61 frames gives round(30)+1 = 31.
		if(root._totalframes>=30)			
			root.gotoAndStop(Math.round(Utils.xOffset*(root._totalframes-1))+1);
	}
	public void offsetChanged3(){
		// cstep is the share of the current step not yet passed, e.g. xOffset 0.3 with step 0.25
		// gives 1-0.05/0.25 = 0.8; floor below keeps the page until a full step is crossed.
		cstep=1f-(Utils.xOffset%Utils.xOffsetStep)/Utils.xOffsetStep;
		screen_num=Math.round(1f/Utils.xOffsetStep);
		screen_index=(int) FloatMath.floor(Utils.xOffset*Math.round(1f/Utils.xOffsetStep));
		screen_center=Math.round(screen_num/2);
		frameindex=center_index+screen_index-screen_center;		
		}
	
	//根据X的偏移量计算目标帧
	public void offsetChanged4()
	{
		// This only sets the target; moveFrameLogic moves toward it.
		if(root._totalframes>=30)					
			MoveFrame=Math.round(Utils.xOffset*(root._totalframes-1))+1;
	}
	public void onOffsetsChanged() {
		switch(SlidingScreenMode)
		{
		case SLIDING_MODE_SWITCH:offsetChanged();break;
		case SLIDING_MODE_SWITCH_1:offsetChanged3();break;
		case SLIDING_MODE_MOVE:offsetChanged2();break;
		case SLIDING_MODE_MOVE_BUFFER:offsetChanged4();break;
		}
		// tmp is the nearest page for the current offset; in SWITCH mode offsetChanged has already
		// stored that same value in screen_index, so no move call fires there.
		float tmp=Math.round(Utils.xOffset*Math.round(1f/Utils.xOffsetStep));		
		if(screen_index!=-1)
		{
			// A lower page than before means the offset moved left, a higher one means it moved
			// right, and any change also calls moveScreen.
			if (screen_index>tmp)
			{
				root.moveScreenLeft();				
			}
			if(screen_index<tmp)
			{
				root.moveScreenRight();
			}
			if(screen_index!=tmp)
			{
				root.moveScreen();
				
			}
		}
		screen_index=(int)tmp;
	}
	private IntentFilter filter=new IntentFilter();
	private TelephonyManager tm=null;
	/**
	 * This flag keeps the receiver from being registered twice and from being unregistered when it
	 * is not registered.
	 */
	private boolean isReceiverOn=false;
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Extras that are absent read as 0, so battery_max can be 0 before a full broadcast
            // arrives.
            zMovieClip.Phone.battery_level=intent.getIntExtra("level", 0);//当前电量
            zMovieClip.Phone.battery_max=intent.getIntExtra("scale", 0);//总电量  
            zMovieClip.Phone.battery_status=intent.getIntExtra("status",0);//BatteryManager.EXTRA_STATUS  
            zMovieClip.Phone.battery_technology=intent.getStringExtra("technology");//电池类型  
            zMovieClip.Phone.battery_temperature=intent.getIntExtra("temperature", 0);//电池温度
            zMovieClip.Phone.battery_voltage=intent.getIntExtra("voltage", 0);//电池电压 
        }
    };
    private PhoneStateListener listener=new PhoneStateListener()
    {
		@Override
		public void onServiceStateChanged(ServiceState serviceState) {
			zMovieClip.Phone.state=serviceState.getState();
			zMovieClip.Phone.signal();
			super.onServiceStateChanged(serviceState);
		}
		@Override
		public void onSignalStrengthsChanged(SignalStrength signalStrength) {
			// Converts the GSM signal value to dBm as 2*value-113, e.g. 15 gives -83.
			zMovieClip.Phone.gsm_signal_strength=	signalStrength.getGsmSignalStrength()*2-113;
			zMovieClip.Phone.signal();
			super.onSignalStrengthsChanged(signalStrength);
		}
    	
	};
    
	/**
	 * Showing starts the signal and service-state callbacks and registers the receiver once;
	 * hiding stops both only while the receiver flag is set.
	 */
	public void onVisibilityChanged(boolean visible)
	{
		tm=(TelephonyManager)Utils.Context.getSystemService("phone");		
		if(visible)
		{		
			
			try{		
				tm.listen(listener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS | PhoneStateListener.LISTEN_SERVICE_STATE);
			}catch (Exception e) {
				e.printStackTrace();
			}
			try
			{
				if(!isReceiverOn){
				Utils.Context.registerReceiver(this.receiver, filter, null, null);
				isReceiverOn=true;
				}
			}catch(Exception ex){ex.printStackTrace();}
		}else{
			try
			{
				if(isReceiverOn){
				tm.listen(listener, PhoneStateListener.LISTEN_NONE);
				Utils.Context.unregisterReceiver(this.receiver);
				isReceiverOn=false;
				}
			}catch(Exception ex){ex.printStackTrace();}
		
		}
	}
	public void onDestroy() {
		StaticBitmap.removeBitmap();
	}
	@Override
	public void paint(Canvas Can) {
		Can.setDrawFilter(PaintFlags1);
		// CLEAR mode wipes the previous frame's pixels, alpha included, before RootMatrix from the
		// last logic call orients root.
		Can.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Can.save();
		Can.concat(RootMatrix);
		Can.save();
		root.paint(Can, 255);
		Can.restore();
		super.paint(Can);
	}
}
