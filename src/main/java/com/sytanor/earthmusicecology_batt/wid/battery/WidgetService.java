/*
 * Renders a home-screen widget by drawing a RootMovieClip scene into an off-screen bitmap and
 * pushing it, through RemoteViews, to every instance of WidgetReceiver. It also keeps a persistent
 * battery notification in step with the scene. A screen receiver registered in initContent
 * registers the main receiver when the screen comes on and unregisters it when the screen goes
 * off. The main receiver turns tap, battery, time and update broadcasts into handler messages 101,
 * 102 or 103. Each message rebuilds the RemoteViews and redraws; 101 and 102 also refresh or
 * cancel the notification, and 101 re-arms itself about every Utils.fps milliseconds.
 * ACTION_TOUCHER intents arriving in onStartCommand are rebroadcast, and their grid cell indices
 * become synthetic MotionEvents for the scene.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.MotionEvent;
import android.widget.RemoteViews;

import cn.zg.graph.libs.BitmapManager;
import cn.zg.graph.libs.zMovieClip;

import com.sytanor.earthmusicecology_batt.R;
import com.sytanor.earthmusicecology_batt.Storage;

public class WidgetService extends Service {
	public static final String tag = "WidgetService";
	/**
	 * Notification id taken from the package name's hashCode, so setupNotify and cancelNotify
	 * address the same single notification.
	 */
	private static final int WID = WidgetService.class.getPackage().getName().hashCode() ;
	
	/**
	 * Record whether each receiver is registered so register and unregister calls are not
	 * repeated; they are set in finally blocks, so they flip even when the call threw.
	 */
	private boolean boroadScreenFlag = false;
	private boolean boroadcastFlag = false;
	public ComponentName WidgetComponent;
	private RemoteViews CopycontentView;
	private RemoteViews contentView;
	private AppWidgetManager appWidgetManager;
	
	private RootMovieClip RootMovieClip = null;
	private Bitmap WidgetBitmap = null;

	private Canvas canvas;
	private IntentFilter mIntentFilter;
	private IntentFilter mScreenIntentFilter;

	private PendingIntent mPendingIntent;
	private int open_mode = 2;
	/**
	 * Touch grid: widget_grid_density cells per grid unit, so 2 by 2 units at density 5 give 10 by
	 * 10 = 100 clickable cells in newRemoteViews, and the same factors turn tapped cell indices
	 * back into pixels.
	 */
	private int widget_grid_width = 2;
	private int widget_grid_height = 2;
	private int widget_grid_density = 5;
	NotificationManager mNotificationManager;
	Notification mNotification;
	RemoteViews mRemoteViews;
    /**
     * Last battery_level * battery_status value latched by setupNotify; -1 means nothing is
     * latched, so the next setupNotify posts.
     */
    public int notify_not_id = - 1;
    /**
     * Counts setupNotify posts; when it reaches five the current state is latched in
     * notify_not_id.
     */
    public int notify_count = 0;

	// 动态广播它的注册只能是动态注册
	private BroadcastReceiver boroadScreenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Screen off: cancel pending redraws and unregister the main receiver, so no frames
			// are drawn while the display is dark.
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				handler.removeMessages(101);
				handler.removeMessages(102);
				try {
					if (boroadcastFlag)
						unregisterReceiver(boroadcastReceiver);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					boroadcastFlag = false;
				}

				handler.removeMessages(101);
				handler.removeMessages(102);
			} else {
				if (!boroadcastFlag) {
					try {
						registerReceiver(boroadcastReceiver, mIntentFilter);
					} catch (Exception e) {
						e.printStackTrace();
					} finally {
						boroadcastFlag = true;
					}
				}
				handler.removeMessages(101);
				handler.removeMessages(102);
				Intent i = new Intent();
				i.setAction(Utils.ACTION_UPDATE);
				WidgetService.this.sendBroadcast(i);
			}
		}
	};

	private BroadcastReceiver boroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			// Tap: turn the grid cell indices back into bitmap coordinates.
			if (intent.getAction().equals(Utils.ACTION_TOUCHER)) {
				Rect rect = intent.getSourceBounds();
				float iWidth = intent.getIntExtra("item_x", -1);
				float iHeight = intent.getIntExtra("item_y", -1);
				// 计算坐标
				float x = Utils.screenWidth / (widget_grid_density * widget_grid_width) * iWidth + rect.width() / 2 ;
				float y = Utils.screenHeight / (widget_grid_density * widget_grid_height) * iHeight + rect.height() / 2 ;
				// Replays a short synthetic gesture (down, four one-pixel moves, up) at that
				// point, redrawing after each event so the scene sees a complete press and
				// release.
				MotionEvent mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(), MotionEvent.ACTION_DOWN,
						x, y, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();
				mv = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis(), MotionEvent.ACTION_MOVE,
				x + 1, y, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();
				mv = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis(), MotionEvent.ACTION_MOVE,
				x, y - 1, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();
				mv = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis(), MotionEvent.ACTION_MOVE,
				x + 1, y + 1, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();
				mv = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis(), MotionEvent.ACTION_MOVE,
				x, y - 1, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();
				mv = MotionEvent.obtain(System.currentTimeMillis(),
				System.currentTimeMillis(), MotionEvent.ACTION_UP,
				x, y, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();

			} else if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)
					|| intent.getAction().equals(Intent.ACTION_TIME_TICK)
					) {
				// Battery changes and minute ticks collapse into one immediate message 102.
				handler.removeMessages(102);
				handler.sendEmptyMessageDelayed(102, 0);
			}else if (intent.getAction().equals(Utils.ACTION_UPDATE_FACE)
					) {
				// Face changes redraw through 103, which leaves the notification alone.
				handler.removeMessages(103);
				handler.sendEmptyMessageDelayed(103, 0);
			} else {
				// Any other action, ACTION_UPDATE included, starts or restarts the 101 frame loop.
				handler.removeMessages(101);
				handler.sendEmptyMessageDelayed(101, 0);
			}
		}
	};

	/**
	 * Time of the last 101 or 102 redraw; starting ten seconds in the past lets the first message
	 * pass both throttles.
	 */
	long handlerTime = System.currentTimeMillis() - 10000;
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 101:

				long times = System.currentTimeMillis();
				// If less than one frame has passed since the last redraw, reschedule one frame
				// later instead of drawing; a last-redraw time more than two frames in the future
				// does not block drawing.
				if(times - handlerTime < Utils.fps && times - handlerTime > -Utils.fps * 2){
					handler.removeMessages(101);
					handler.sendEmptyMessageDelayed(101,
						(long) (Utils.fps));
					break;
				}
				newRemoteViews();
				draw();
				checkNotify();
				// Next delay is one frame minus the time the draw took; e.g. fps 100 and a 30 ms
				// draw schedule the next frame in 70 ms, and a negative delay makes Handler run it
				// at once.
				long trig = (long) (Utils.fps - (System.currentTimeMillis() - times));
				handler.sendEmptyMessageDelayed(101,
					trig);
				handlerTime = times;
				break;
			case 102:
				long times1 = System.currentTimeMillis();
				// Within one second of the last redraw, 102 is dropped rather than rescheduled.
				if(times1 - handlerTime < 1000 && times1 - handlerTime > -1000){
					break;
				}
				
				newRemoteViews();
				draw();
				checkNotify();
				handlerTime = times1;
				break;
			case 103:
				// 103 redraws with no throttle and no notification update.
				newRemoteViews();
				draw();
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		};
	};

	@Override
	public void onCreate() {
		super.onCreate();
		try {
		// Utils.Context and appWidgetManager must be set before initContent, because init reads
		// appWidgetManager and initContent uses Utils.Context for its action names.
		handler.removeMessages(101);
		Utils.Context = getApplicationContext();
		WidgetComponent = new ComponentName(this, WidgetReceiver.class);
		appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
		initContent();
		// Runs before checkNotify, so a status of -1 (nothing stored yet) becomes 1 and the
		// notification is shown on first start.
		setDefOpen();
		draw();
		checkNotify();
		} catch(Exception e){
				e.printStackTrace();
		}
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
		// Every start re-runs setup and redraws; setup errors are logged and do not stop the touch
		// forwarding below.
		Utils.Context = getApplicationContext();
		handler.removeMessages(101);
		initContent();
		draw();
		checkNotify();
		} catch(Exception e){
				e.printStackTrace();
		}
		try {
			// With a null intent or action, the exception is swallowed and nothing is forwarded.
			if(intent.getAction().equals(Utils.ACTION_TOUCHER)){
				Bundle ext=intent.getExtras();
				int x = -1;
				int y = -1;
				if(ext!=null){
					x = ext.getInt("item_x", -1);
					y = ext.getInt("item_y", -1);
				}		
				// Only taps with both cell coordinates are rebroadcast to the main receiver's
				// touch branch, with the tap's source bounds attached.
				if(x != -1 && y != -1){
					Intent i = new Intent();
					i.setAction(Utils.ACTION_TOUCHER);
					i.setSourceBounds(intent.getSourceBounds());
					i.putExtra("item_x", x);
					i.putExtra("item_y", y);
					sendBroadcast(i);
				}
			}
		} catch(Exception e1){
		}
        return super.onStartCommand(intent, flags, startId);
    }
	
	private void newRemoteViews(){
		// The template with the per-cell click intents is built on the first call, and again
		// whenever contentView ended up as the template itself; every call then gives draw a fresh
		// copy in contentView.
		if(CopycontentView == null || contentView == CopycontentView){
		CopycontentView = new RemoteViews(this.getPackageName(),
				R.layout.widget_layout_2_2);

		// len = 5*2*2*5 = 100; cell i maps to column i % 10 and row i / 10, and the click ids must
		// run consecutively from touch_event_00000.
		int len = widget_grid_density * widget_grid_width * widget_grid_height * widget_grid_density;
		int densitywidth = widget_grid_density * widget_grid_width;
		int densityheight = widget_grid_density * widget_grid_height;
		// one touch cell per grid position, each with its own request code
		for (int i = 0; i < len; i++) {
			Intent mTouchIntent = new Intent(WidgetService.this,
					TransitIntentActivity.class);
			mTouchIntent.putExtra("item_x", i % densitywidth);
			mTouchIntent.putExtra("item_y", i / densitywidth);
			mPendingIntent = PendingIntent.getActivity(WidgetService.this, i,
					mTouchIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			CopycontentView.setOnClickPendingIntent(
					R.id.touch_event_00000 + i, mPendingIntent);
		}
		}
		try{
			// draw sets its bitmap on the copy, not the template; if clone is missing or fails,
			// the template itself is used, which makes the next call rebuild it.
			contentView =  CopycontentView.clone();
		}catch(NoSuchMethodError e){
			e.printStackTrace();
			contentView = CopycontentView;
		}catch(Exception e){
			e.printStackTrace();
			contentView = CopycontentView;
		}
	}

	private void initContent() {
		init();
		newRemoteViews();
		BitmapManager.init(getResources());
		if (WidgetBitmap == null ) {

			// Sized from the Utils.screenWidth and screenHeight set by init; StaticBitmap is set
			// up alongside the first bitmap.
			WidgetBitmap = Bitmap.createBitmap(Utils.screenWidth,
					Utils.screenHeight, Bitmap.Config.ARGB_8888);
			StaticBitmap.initBitmap();
		}
		
		// Recreated, and StaticBitmap reloaded, only when width and height both differ from the
		// current size.
		if (WidgetBitmap.getWidth() != Utils.screenWidth
				&& WidgetBitmap.getHeight() != Utils.screenHeight) {

			WidgetBitmap = Bitmap.createBitmap(Utils.screenWidth,
					Utils.screenHeight, Bitmap.Config.ARGB_8888);
			StaticBitmap.removeBitmap();
			StaticBitmap.initBitmap();
		}
		mScreenIntentFilter = new IntentFilter();
		mScreenIntentFilter.addAction(Utils.Context.getPackageName()+".Start");
		mScreenIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
		mScreenIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);

		mIntentFilter = new IntentFilter();
		mIntentFilter.addAction(Intent.ACTION_TIME_TICK);
		mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		mIntentFilter.addAction(Utils.ACTION_UPDATE_FACE);
		mIntentFilter.addAction(Utils.ACTION_UPDATE);
		mIntentFilter.addAction(Utils.ACTION_TOUCHER);

		
		// The screen receiver is registered once; the .Start broadcast right after reaches its
		// else branch, which registers the main receiver and starts the first update.
		if (!boroadScreenFlag) {
			try {
				registerReceiver(boroadScreenReceiver, mScreenIntentFilter);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				boroadScreenFlag = true;
			}
		}
		
		sendBroadcast(new Intent(Utils.Context.getPackageName()+".Start"));

		// The scene survives restarts: it is reloaded instead of being rebuilt.
		if (RootMovieClip == null)
			RootMovieClip = new RootMovieClip();
			else RootMovieClip.reload();
	}

	public int[] getAppWidgetIds() {
		return appWidgetManager.getAppWidgetIds(WidgetComponent);
	}

	public void init() {

		// Pixel size is computed only while screenWidth is still 0: the first widget's minimum
		// size times the stored zoom, otherwise the FLA design size; e.g. minWidth 146 at zoom 2
		// gives 292.
		if (Utils.screenWidth == 0) {
			int[] appWidgetId = appWidgetManager
					.getAppWidgetIds(WidgetComponent);
			if (appWidgetId.length != 0) {
				AppWidgetProviderInfo awpi = appWidgetManager
						.getAppWidgetInfo(appWidgetId[0]);
				if (awpi != null) {
					Utils.screenHeight = (int) (awpi.minHeight * Storage.getWidgetZoom());
					Utils.screenWidth = (int) (awpi.minWidth * Storage.getWidgetZoom());
				} else {
					Utils.screenHeight = (int) Utils.FLA_Height;
					Utils.screenWidth = (int) Utils.FLA_Width;
				}
			} else {
				Utils.screenWidth = (int) Utils.FLA_Width;
				Utils.screenHeight = (int) Utils.FLA_Height;
			}
		}
		
		// Scale from design width to actual width, recomputed on every call.
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width ;
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}



	@Override
    public void onDestroy() {
		super.onDestroy();
		// Stops both loops, removes the notification, unregisters both receivers and frees
		// StaticBitmap; each unregister and the bitmap release is guarded so one failure does not
		// skip the rest.
		handler.removeMessages(101);
		handler.removeMessages(102);
		cancelNotify();
		try {
			if (boroadScreenFlag)
				unregisterReceiver(boroadScreenReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			boroadScreenFlag = false;
		}
		try {
			if (boroadcastFlag)
				unregisterReceiver(boroadcastReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			boroadcastFlag = false;
		}
		try{
			StaticBitmap.removeBitmap();
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.removeMessages(101);
		handler.removeMessages(102);
		cancelNotify();
	}

	public void draw() {
		// Draws only while at least one widget instance exists; with none, the service stops
		// itself.
		if(getAppWidgetIds().length != 0){

			// The scene paints at Storage.DefDensity, then the bitmap is tagged with
			// Storage.getDensity() before it goes to the widget.
			WidgetBitmap.setDensity(Storage.DefDensity);
			canvas = new Canvas(WidgetBitmap);
			try{
				RootMovieClip.logic();
				RootMovieClip.paint(canvas);
			} catch(Exception e){
				e.printStackTrace();
			}
	
			WidgetBitmap.setDensity(Storage.getDensity());
			contentView.setImageViewBitmap(R.id.widget_image, WidgetBitmap);
			// Every instance of WidgetComponent gets the same image.
			appWidgetManager.updateAppWidget(WidgetComponent, contentView);
		} else {
			stopSelf();
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		
		return null;
	}
	
	private void setupNotify() {
		
		// Nothing is done while the product of level and status equals the latched value.
		if(notify_not_id == zMovieClip.Phone.battery_level * zMovieClip.Phone.battery_status){
		         return;
		}
					try {
						this.getString(R.string.content_name_1005);
						String title = "" + this.getString(R.string.battery_clear_mem);
						mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
					    mNotification = new Notification(R.drawable.battery_level_1005, title, System.currentTimeMillis());
						Intent notificationIntent = zMovieClip.getSettingIntent(WidgetService.class.getPackage().getName());
						if(notificationIntent == null){
							notificationIntent = new Intent();
						}
					    mNotification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0); 
					    mNotification.flags |= Notification.FLAG_NO_CLEAR;
				         mRemoteViews = new RemoteViews(this.getPackageName(), R.layout.custom_notify_status);
				         mRemoteViews.setImageViewResource(zMovieClip.getRId("ic_notify_icon"),  zMovieClip.getDrawable("wid_ic_1005"));
				         mRemoteViews.setInt(zMovieClip.getRId("sync_bar"),"setBackgroundResource", zMovieClip.getDrawable("notify_battery_background_1005"));
				         mRemoteViews.setTextColor(zMovieClip.getRId("notify_raito"),
				        	       			   Color.WHITE);
				         mRemoteViews.setTextViewText(zMovieClip.getRId("notify_raito"),
				        		 zMovieClip.Phone.battery_level+"%");
				         String description= "";
				         // Low-battery text at 40% or below but not at 0, nothing otherwise, and
				         // the charging text overrides both whenever battery_status is 2.
				         if(zMovieClip.Phone.battery_level != 0){
				        	   if(zMovieClip.Phone.battery_level <= 20){
				        		   description = this.getString(R.string.battery_clear_mem);
				        	   } else if(zMovieClip.Phone.battery_level <= 40){
				        		   description = this.getString(R.string.battery_clear_mem);
				        	   }
				         }else {
				        	 description = "";
				         }
						 if (zMovieClip.Phone.battery_status == 2) {
							 	description = this.getString(R.string.battery_charging);
								}
				         mRemoteViews.setTextColor(zMovieClip.getRId("notify_title"),
		       			   Color.WHITE);
				         mRemoteViews.setTextViewText(zMovieClip.getRId("notify_title"),
		        		 					this.getString(R.string.battery_remaining) + " ");
				         mRemoteViews.setTextColor(zMovieClip.getRId("notify_text"),
	       			   Color.WHITE);
				         mRemoteViews.setTextViewText(zMovieClip.getRId("notify_text"),
				        		 description);
				         mNotification.iconLevel = zMovieClip.Phone.battery_level;
				         mNotification.contentView = mRemoteViews;
					} catch (Exception e) {
					}
					try {
						 // Posting under the fixed WID replaces the earlier notification instead
						 // of adding another.
						 mNotificationManager.notify(WID, mNotification);
					} catch (Exception ex10) {
					}
				// After five counted posts, the next post latches the current level-status
				// product, so repeats stop until that product changes or cancelNotify clears it.
				if (notify_count >= 5) {
		                notify_not_id = zMovieClip.Phone.battery_level * zMovieClip.Phone.battery_status;
		                notify_count = 0;
		            }
		            notify_count++;
			}
	private void cancelNotify(){
		mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		try {
	        mNotificationManager.cancel(WID);
	     } catch (Exception e) {
	       	e.printStackTrace();
	      }
        // Clearing the latch makes the next setupNotify post again.
        notify_not_id = -1;
	}
		private void setDefOpen(){
			// Status -1 means nothing stored yet; it defaults to 1 under the name linklist maps
			// this package to.
			String mPackageName = zMovieClip.linklist.get(this.getClass().getPackage().getName());
			int status = zMovieClip.getWidgetStatusA(mPackageName);

			if(status == -1){
				zMovieClip.setWidgetStatus(mPackageName, 1);
			}

		}
		private void setDefClose(){
			// Same default step, but with 0.
			String mPackageName = zMovieClip.linklist.get(this.getClass().getPackage().getName());
			int status = zMovieClip.getWidgetStatusA(mPackageName);

			if(status == -1){
				zMovieClip.setWidgetStatus(mPackageName, 0);
			}

		}
private void checkNotify(){
	String mPackageName = zMovieClip.linklist.get(this.getClass().getPackage().getName());
	int status = zMovieClip.getWidgetStatusA(mPackageName);
	
	// Only status 0 hides the notification; any other value, -1 included, shows it.
	if(status == 0){
		cancelNotify();
	} else {
		setupNotify();
	}

}
}
