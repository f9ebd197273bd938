/*
 * Renders an animated widget image from a RootMovieClip into an offscreen bitmap and pushes it
 * through RemoteViews to every WidgetReceiver widget, and also keeps an ongoing battery
 * notification. onCreate and onStartCommand run initContent, then draw and checkNotify. Broadcasts
 * become handler messages 101, 102 and 103, which redraw. Screen-off unregisters the main receiver
 * and screen-on restarts the frame loop. onStartCommand rebroadcasts ACTION_TOUCHER intents, which
 * are replayed to the clip as synthetic touches. handlerTime, shared by messages 101 and 102,
 * throttles redraws.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.annotation.SuppressLint;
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

/**
 * 本服務主要負責初始化Widget與處理訊息通知系統所有接口與數據載體
 * */
public class WidgetService extends Service {
	public static final String tag = "WidgetService";

	/**
	 * Notification id from the package name's hash; setupNotify and cancelNotify share it, so each
	 * post replaces the previous notification.
	 */
	private static final int WID = WidgetService.class.getPackage().getName()
			.hashCode();
	/**
	 * CopycontentView is the template holding the per-cell click intents, and contentView is a
	 * clone of it, so image updates do not pile up on the template; after a failed clone both
	 * point to one object.
	 */
	private RemoteViews contentView, CopycontentView;
	private PendingIntent mPendingIntent;
	public ComponentName WidgetComponent;
	private AppWidgetManager appWidgetManager;

	private IntentFilter mIntentFilter, mScreenIntentFilter;
	/**
	 * Track whether each receiver is registered so register and unregister run once per state;
	 * they are set in finally blocks, so a failed call still flips them.
	 */
	private boolean boroadScreenFlag = false;
	private boolean boroadcastFlag = false;

	private RootMovieClip RootMovieClip = null;
	private Bitmap WidgetBitmap = null;
	private Canvas canvas;

	/** 開啟方式 */
	private int open_mode = 2;
	/**
	 * The touch grid has density * width columns and density * height rows, so the defaults give 5
	 * x 5 = 25 cells, bound to touch_event_00000 through touch_event_00000 + 24.
	 */
	private int widget_grid_width = 1;
	private int widget_grid_height = 1;
	private int widget_grid_density = 5;

	/**
	 * notify_not_id keeps the battery_level * battery_status product after enough reposts, or -1
	 * to force a repost; notify_count counts reposts.
	 */
	public int notify_not_id = -1;
	public int notify_count = 0;

	/**
	 * Screen-off stops redraws and unregisters the main receiver. Screen-on, and the .Start
	 * broadcast from initContent, register it again and broadcast ACTION_UPDATE, which falls into
	 * the receiver's last branch and restarts message 101.
	 */
	private BroadcastReceiver boroadScreenReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				// 關掉背景應用
				handler.removeMessages(101);
				handler.removeMessages(102);
				try {
					if (boroadcastFlag)
						unregisterReceiver(boroadcastReceiver);
				} catch (Exception e) {
					e.printStackTrace();
				}finally {
					boroadcastFlag = false;
				}
				handler.removeMessages(101);
				handler.removeMessages(102);
			} else {
				// 開啟背景應用
				if (!boroadcastFlag)
					try {
						registerReceiver(boroadcastReceiver, mIntentFilter);
					} catch (Exception e) {
						e.printStackTrace();
					}finally {
						boroadcastFlag = true;
					}
					
				handler.removeMessages(101);
				handler.removeMessages(102);
				Intent i = new Intent();
				i.setAction(Utils.ACTION_UPDATE);
				sendBroadcast(i);
			}
		}
	};

	private BroadcastReceiver boroadcastReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context acontext, Intent intent) {
			if (intent.getAction().equals(Utils.ACTION_TOUCHER)) {

				Rect rect = intent.getSourceBounds();
				float iWidth = intent.getIntExtra("item_x", -1);
				float iHeight = intent.getIntExtra("item_y", -1);

				// Maps a cell to bitmap coordinates: screen size over cell count, times the cell
				// index, plus half the source-bounds size. For example, screenWidth 200 over 5
				// columns is 40, so item_x 2 with a 150-wide rect gives 40 * 2 + 75 = 155.
				float x = Utils.screenWidth
						/ (widget_grid_density * widget_grid_width) * iWidth
						+ rect.width() / 2;
				float y = Utils.screenHeight
						/ (widget_grid_density * widget_grid_height) * iHeight
						+ rect.height() / 2;

				// Replays a full gesture of one down, four one-pixel moves and one up, drawing
				// after each so every stage of the press is rendered.
				MotionEvent mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(),
						MotionEvent.ACTION_DOWN,x, y, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();

				mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(),
						MotionEvent.ACTION_MOVE, x + 1, y, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();

				mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(),
						MotionEvent.ACTION_MOVE, x, y - 1, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();

				mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(),
						MotionEvent.ACTION_MOVE, x + 1, y + 1, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();

				mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(),
						MotionEvent.ACTION_MOVE, x, y - 1, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();

				mv = MotionEvent.obtain(System.currentTimeMillis(),
						System.currentTimeMillis(),
						MotionEvent.ACTION_UP, x, y, 0);
				RootMovieClip.onTouchEvent(mv);
				draw();
				
				
			} else if (intent.getAction()
					.equals(Intent.ACTION_TIME_TICK) || intent.getAction()
							.equals(Intent.ACTION_BATTERY_CHANGED)) {
				// Removing before posting collapses a burst of ticks or battery changes into one
				// 102 message.
				handler.removeMessages(102);
				handler.sendEmptyMessageDelayed(102, 0);
			} else if (intent.getAction().equals(Utils.ACTION_UPDATE_FACE)) {
				handler.removeMessages(103);
				handler.sendEmptyMessageDelayed(103, 0);
			} else {
				handler.removeMessages(101);
				handler.sendEmptyMessageDelayed(101, 0);
			}
		}
	};

	/**
	 * Starts 10 s in the past so the first 101 or 102 message is not throttled.
	 */
	long handlerTime = System.currentTimeMillis() - 10000;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Face change rebuilds and redraws at once, with no throttle or notification check.
			case 103:
				newRemoteViews();
				draw();
				break;
			case 102: {
				long times = System.currentTimeMillis();
				// Skipped when the last redraw by either message was under 1 s away in either
				// direction.
				if (times - handlerTime < 1000
						&& times - handlerTime > -1000)
					break;
				newRemoteViews();
				draw();
				checkNotify();
				handlerTime = times;
				break;
			}
			case 101: {
				long times = System.currentTimeMillis();
				// If the last frame is less than one Utils.fps period old, or at most two periods
				// in the future, retry after one period instead of drawing.
				if (times - handlerTime < Utils.fps
						&& times - handlerTime > -Utils.fps * 2) {
					handler.removeMessages(101);
					handler.sendEmptyMessageDelayed(101, (long) Utils.fps);
					break;
				}
				newRemoteViews();
				draw();
				checkNotify();
				// The next frame is due one period after this one began. With Utils.fps 100 and a
				// 30 ms draw, trig is 70; a negative delay is treated by Handler as none.
				long trig = (long) (Utils.fps - (System.currentTimeMillis() - times));
				handler.sendEmptyMessageDelayed(101, trig);
				handlerTime = times;
			}
				break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		try {
			
			
			handler.removeMessages(101);
			// Utils.Context and appWidgetManager must be set first, because initContent's init
			// reads them.
			Utils.Context = getApplicationContext();
			WidgetComponent = new ComponentName(this,WidgetReceiver.class);
			appWidgetManager = AppWidgetManager.getInstance(getApplicationContext());
			initContent();
			// Defaults the stored status to 1 on first run, so the checkNotify below posts the
			// notification.
			setDefOpen();
			draw();
			checkNotify();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try{
			Utils.Context = getApplicationContext();
			
			handler.removeMessages(101);
			initContent();
			draw();
			checkNotify();
		}catch (Exception e) {
			e.printStackTrace();
		}
		try{
			if (intent.getAction().equals(Utils.ACTION_TOUCHER)) {
				Bundle ext = intent.getExtras();
				int x = -1, y = -1;
				if (ext != null) {
					x = ext.getInt("item_x", -1);
					y = ext.getInt("item_y", -1);
				}
				// -1 marks a missing extra; only an intent with both cell coordinates is
				// rebroadcast to boroadcastReceiver.
				if (x != -1 && y != -1) {
					Intent i = new Intent();
					i.setAction(Utils.ACTION_TOUCHER);
					i.setSourceBounds(intent.getSourceBounds());
					i.putExtra("item_x", x);
					i.putExtra("item_y", y);
					sendBroadcast(i);
				}
			}
		}catch (Exception e) {
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	private void newRemoteViews(){
		// Rebuilt when absent or when the previous clone failed and left both fields on one
		// object.
		if(CopycontentView == null || contentView == CopycontentView){
			CopycontentView = new RemoteViews(getPackageName(),
					R.layout.widget_layout_1_1);
			final int len = (widget_grid_density * widget_grid_width)
					* (widget_grid_height * widget_grid_density);
			final int width = widget_grid_width * widget_grid_density;
			final int height = widget_grid_height * widget_grid_density;
			// 每個觸控格子各自對應一個PendingIntent
			for (int index = 0; index < len; index++) {
				Intent mTouchIntent = new Intent(this, TransitIntentActivity.class);
				mTouchIntent.putExtra("item_x", index % width);
				mTouchIntent.putExtra("item_y", index / width);
				// The index as request code gives each cell its own PendingIntent; intents that
				// differ only in extras would otherwise share one, and FLAG_UPDATE_CURRENT would
				// overwrite its extras.
				mPendingIntent = PendingIntent.getActivity(this, index, mTouchIntent,PendingIntent.FLAG_UPDATE_CURRENT);
				 
				
				
				// Relies on the touch_event ids being consecutive in R.
				CopycontentView.setOnClickPendingIntent(
						R.id.touch_event_00000 + index, mPendingIntent);
			}
		}
		
		try {
			contentView = CopycontentView.clone();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
			contentView = CopycontentView;
		} catch (Exception e) {
			e.printStackTrace();
			contentView = CopycontentView;
		}
	}

	/** 初始化Widget */
	private void initContent() {
		// init runs first because it fixes Utils.screenWidth and screenHeight, which size the
		// bitmap below.
		init();
		newRemoteViews();

		BitmapManager.init(getResources());
		if (WidgetBitmap == null){
			WidgetBitmap = Bitmap.createBitmap(Utils.screenWidth,Utils.screenHeight, Bitmap.Config.ARGB_8888);
			StaticBitmap.initBitmap();
		}
		// Replaced only when both width and height differ from the screen size.
		if (WidgetBitmap.getWidth() != Utils.screenWidth
				&& WidgetBitmap.getHeight() != Utils.screenHeight) {
			WidgetBitmap = Bitmap.createBitmap(Utils.screenWidth,
					Utils.screenHeight, Bitmap.Config.ARGB_8888);
			StaticBitmap.removeBitmap();
			StaticBitmap.initBitmap();
		}
		mScreenIntentFilter = new IntentFilter();
		mScreenIntentFilter.addAction(Utils.Context.getPackageName() + ".Start");
		mScreenIntentFilter.addAction(Intent.ACTION_SCREEN_ON);
		mScreenIntentFilter.addAction(Intent.ACTION_SCREEN_OFF);

		mIntentFilter = new IntentFilter();

		mIntentFilter.addAction(Intent.ACTION_TIME_TICK);
		mIntentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
		mIntentFilter.addAction(Utils.ACTION_UPDATE_FACE);
		mIntentFilter.addAction(Utils.ACTION_UPDATE);
		mIntentFilter.addAction(Utils.ACTION_TOUCHER);
		// Registered once until onDestroy; the .Start broadcast then reaches it and registers the
		// main receiver.
		if (!boroadScreenFlag){
			try {
				registerReceiver(boroadScreenReceiver, mScreenIntentFilter);
			} catch (Exception e) {
				e.printStackTrace();
			}finally {
				boroadScreenFlag = true;
			}
		}
		sendBroadcast(new Intent(Utils.Context.getPackageName() + ".Start"));
		if (RootMovieClip == null) {
			RootMovieClip = new RootMovieClip();
		} else {
			RootMovieClip.reload();
		}
	}

	public int[] getAppWidgetIds(){
		return appWidgetManager.getAppWidgetIds(WidgetComponent);
	}
	
	public void init(){
		// Sizes are computed only while Utils.screenWidth is 0. They come from the first widget's
		// minimum size times Storage.getWidgetZoom(), so minWidth 110 at zoom 2 gives 220;
		// FLA_Width and FLA_Height are used otherwise.
		if (Utils.screenWidth == 0) {
			int[] appWidgetId = appWidgetManager.getAppWidgetIds(WidgetComponent);
			if (appWidgetId.length != 0) {
				AppWidgetProviderInfo awpi = appWidgetManager.getAppWidgetInfo(appWidgetId[0]);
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
		Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onRebind(Intent intent) {
		super.onRebind(intent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Redraws and the notification stop first; each unregister has its own try so one failure
		// does not skip the rest.
		handler.removeMessages(101);
		handler.removeMessages(102);
		cancelNotify();
		try {
			if (boroadScreenFlag)
				unregisterReceiver(boroadScreenReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			boroadScreenFlag = false;
		}
		try {
			if (boroadcastFlag)unregisterReceiver(boroadcastReceiver);
		} catch (Exception e) {
			e.printStackTrace();
		}finally {
			boroadcastFlag = false;
		}
		try {
			StaticBitmap.removeBitmap();
		} catch (Exception e) {
			e.printStackTrace();
		}
		handler.removeMessages(101);
		handler.removeMessages(102);
		cancelNotify();
	}
	
	public void draw() {
		// With no widget instances left, the service stops itself instead of drawing.
		if(getAppWidgetIds().length !=0){
			// The clip paints while the bitmap reports Storage.DefDensity, then the bitmap is set
			// to Storage.getDensity() before it is handed to the RemoteViews.
			WidgetBitmap.setDensity(Storage.DefDensity);
			canvas = new Canvas(WidgetBitmap);
			try {
				RootMovieClip.logic();
				RootMovieClip.paint(canvas);
			} catch (Exception e) {
				e.printStackTrace();
			}
			WidgetBitmap.setDensity(Storage.getDensity());
			contentView.setImageViewBitmap(R.id.widget_image, WidgetBitmap);
			appWidgetManager.updateAppWidget(WidgetComponent, contentView);
		}else{
			stopSelf();
		}
	}

	

	// 設置通知訊息
	Notification mNotification;
	NotificationManager mNotificationManager;
	RemoteViews mRemoteViews;

	private void setupNotify() {
		// Reposts while the stored product differs. From notify_count 0, five calls post; the
		// sixth posts and stores the product (50 * 2 = 100), and reposting then stops until the
		// product changes or cancelNotify sets -1.
		if (notify_not_id != zMovieClip.Phone.battery_level
				* zMovieClip.Phone.battery_status) {
			try {
				getString(R.string.content_name_1006);
				// 最上方跑馬燈提示文字
				String ticker = "" + getString(R.string.battery_clear_mem);
				mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
				mNotification = new Notification(R.drawable.battery_level_1006, ticker,
						System.currentTimeMillis());
				Intent notificationIntent = zMovieClip.getSettingIntent(WidgetService.class.getPackage().getName());
				if(notificationIntent == null){
					notificationIntent = new Intent();
				}
				mNotification.contentIntent = PendingIntent.getActivity(
						getApplicationContext(), 0, notificationIntent, 0);
				mNotification.flags |= Notification.FLAG_NO_CLEAR;
				// 設定遠端介面
				mRemoteViews = new RemoteViews(getPackageName(),
						R.layout.custom_notify_status);
				mRemoteViews.setImageViewResource(zMovieClip.getRId("ic_notify_icon"),zMovieClip.getDrawable("wid_ic_1006"));
				mRemoteViews.setInt(zMovieClip.getRId("sync_bar"), "setBackgroundResource",zMovieClip.getDrawable("notify_battery_background_1006"));
				mRemoteViews.setTextColor(zMovieClip.getRId("notify_raito"),Color.WHITE);
				mRemoteViews.setTextViewText(zMovieClip.getRId("notify_raito"),zMovieClip.Phone.battery_level + "%");
				
				// Levels 1 to 40 show battery_clear_mem, while 0 and levels above 40 show nothing;
				// status 2 overrides both with the charging text.
				String text = "";
				// 電池電力顯示
				if (zMovieClip.Phone.battery_level != 0) {
					//剩餘電力40%以下顯示提供資訊
					if(zMovieClip.Phone.battery_level <= 20){
						text = getString(R.string.battery_clear_mem);
					}else
					if(zMovieClip.Phone.battery_level <= 40){
						text = getString(R.string.battery_clear_mem);
					}
				} else {
					// 電池電力為0顯示資訊
					text = "";
				}
				// 充電狀態顯示資訊
				if (zMovieClip.Phone.battery_status == 2) {
					// 充電狀態中顯示
					text = getString(R.string.battery_charging);
				}
				// 設定電池儲顯示資訊文字
				mRemoteViews.setTextColor(zMovieClip.getRId("notify_title"),Color.WHITE);
				mRemoteViews.setTextViewText(zMovieClip.getRId("notify_title"), getString(R.string.battery_remaining)+ " ");
				// 設定電池電量顯示資訊文字
				mRemoteViews.setTextColor(zMovieClip.getRId("notify_text"),Color.WHITE);
				mRemoteViews.setTextViewText(zMovieClip.getRId("notify_text"),text);
				mNotification.iconLevel = zMovieClip.Phone.battery_level;

				mNotification.contentView = mRemoteViews;
				
			} catch (Exception e) {
				
			}
			try{
				mNotificationManager.notify(WID, mNotification);
			}catch (Exception e) {
				
			}
			

			if (notify_count >= 5) {
				notify_not_id = zMovieClip.Phone.battery_level
						* zMovieClip.Phone.battery_status;
				notify_count = 0;
			}
			notify_count++;
		}
	}
	/**
	 * 取消訊息通知
	 */
	private void cancelNotify() {
			mNotificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
			try {
				mNotificationManager.cancel(WID);
			} catch (Exception e) {
				e.printStackTrace();
			}
			notify_not_id = -1;
	}
	/**
	 * 設置Widget初始狀態開啟
	 */
	private void setDefOpen() {
		// The status key is looked up in zMovieClip.linklist by package name and written only
		// while it is still -1, so a stored choice is kept.
		String mPackageName = zMovieClip.linklist.get(getClass()
				.getPackage().getName());
		if (zMovieClip.getWidgetStatusA(mPackageName) == -1) {
			zMovieClip.setWidgetStatus(mPackageName, 1);
		}
	}
	/**
	 * 設置Widget初始狀態關閉
	 */
	private void setDefClose() {
		String mPackageName = zMovieClip.linklist.get(getClass()
				.getPackage().getName());
		if (zMovieClip.getWidgetStatusA(mPackageName) == -1) {
			zMovieClip.setWidgetStatus(mPackageName, 0);
		}
	}
	/**
	 * 檢查通知訊息是否該重新設置一次
	 */
	private void checkNotify() {
		// Status 0 cancels the notification; any other value, including -1, posts or refreshes it.
		String mPackageName = zMovieClip.linklist.get(getClass().getPackage()
				.getName());
		int status = zMovieClip.getWidgetStatusA(mPackageName);
		if (status == 0) {
			cancelNotify();
		}else {
			setupNotify();
		}
	}
}
