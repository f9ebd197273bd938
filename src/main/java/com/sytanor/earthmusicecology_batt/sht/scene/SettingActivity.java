/*
 * Hosts the settings screen: it inflates a layout holding a scrolling SettingView, sizes the
 * container from the screen width, and publishes itself and the view through Utils statics so
 * other code can reach them. A broadcast receiver registered in onCreate and removed in onDestroy
 * lets other components close the screen, resize its container, or open one of two dialogs through
 * showSpinner. Each lifecycle callback that can move the content pushes the scroll view's current
 * offset into SettingView.computeScrollPosition, and onStop broadcasts ACTION_UPDATE_FACE to other
 * components.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.zg.graph.libs.zMovieClip;

import com.sytanor.earthmusicecology_batt.GActivity;
import com.sytanor.earthmusicecology_batt.R;

public class SettingActivity extends GActivity{
    SettingView settingView;
    zScrollView show_scroll_view;
    RelativeLayout relativeLayout;

    /**
     * Guards against registering the receiver twice; cleared again after unregistering in
     * onDestroy.
     */
    boolean isReceiverOn = false;
    private IntentFilter filter = new IntentFilter();
    private Context mContext;

    /**
     * Only actions added to the filter in onCreate are delivered here, which with the current
     * filter means FINISH, UPDATE and the two dialog actions.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        public void onReceive(Context context, Intent intent)
        {
            if (intent.getAction().equals(Utils.ACTION_FINISH))
                finish();
            else if (intent.getAction().equals(Utils.ACTION_UPDATE))
                    onContainerChange();
            else if (intent.getAction().equals(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT)) {
                // 10001 is the code showSpinner uses for the screen-off timeout chooser.
                showSpinner(10001);
            }
            else if (intent.getAction().equals(Utils.ACTION_DIALOG_SACING)) {
                // 10002 is the code showSpinner uses for the power-saving confirmation dialog.
                showSpinner(10002);
            }
            else if (intent.getAction().equals(Utils.ACTION_GAMEFEAT_WALL))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_GAMEFEAT_FULL))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_NEW_GAMEFEAT_WALL))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_NEW_GAMEFEAT_FULL))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_YOUMI_A))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_YOUMI_B))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_YOUMI_C))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_YOUMI_D))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_YOUMI_E))
            {
            }
            else if (intent.getAction().equals(Utils.ACTION_ADMOB))
            {
            }
        }
    };


    /**
     * Sets up the view references and statics before registering the receiver, so a broadcast that
     * arrives right away finds settingView and relativeLayout already assigned.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.setting01004);


        settingView = (SettingView) findViewById(R.id.show_view);
        show_scroll_view = (zScrollView) findViewById(R.id.show_scroll_view);
        // Publishes the view statically so code outside this activity can reach it.
        Utils.settingView = settingView;

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        int screenWidth = dm.widthPixels;
        // Scales the 480-wide design canvas to the real width as a float division, because
        // FLA_Width is a float; on a 720-pixel-wide screen the ratio is 1.5 and the container's
        // minimum height becomes 750 × 1.5 = 1125 pixels.
        float ratio = screenWidth / Utils.FLA_Width;
        relativeLayout = (RelativeLayout) findViewById(R.id.show_abslayout);
        relativeLayout.setMinimumHeight((int) (Utils.FLA_Height * ratio));

        // A transparent surface format lets content behind the SurfaceView show through wherever
        // the view draws nothing.
        settingView.getHolder().setFormat(PixelFormat.TRANSPARENT);
        Utils.Context = this;

        filter = new IntentFilter();
        filter.addAction(Utils.ACTION_FINISH);
        filter.addAction(Utils.ACTION_UPDATE);
        filter.addAction(Utils.ACTION_DIALOG_SCREEN_OFF_TIMEOUT);
        filter.addAction(Utils.ACTION_DIALOG_SACING);
        // A failed registration is only logged and leaves isReceiverOn false.
        try{
            if(!isReceiverOn){
                registerReceiver(receiver, filter, null, null);
                isReceiverOn = true;
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
    }


    public void onConfigurationChanged(Configuration newConfig) {
        ChangeScroll();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        ChangeScroll();
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onResume() {
        // Utils.Context and zMovieClip.context are shared statics; resuming points them back at
        // this activity.
        Utils.Context = this;
        zMovieClip.context = this;
        ChangeScroll();
        super.onResume();
        // The same assignments repeat at 30, 50 and 100 ms so that, once those delays pass, both
        // statics refer to this activity even if they were reassigned while it was resuming.
        settingView.postDelayed(new Runnable()
        {
            public void run()
            {
                Utils.Context = SettingActivity.this;
                zMovieClip.context = SettingActivity.this;
            }
        }
        , 30L);
        settingView.postDelayed(new Runnable()
        {
            public void run()
            {
                Utils.Context = SettingActivity.this;
                zMovieClip.context = SettingActivity.this;
            }
        }
        , 50L);
        settingView.postDelayed(new Runnable()
        {
            public void run()
            {
                Utils.Context = SettingActivity.this;
                zMovieClip.context = SettingActivity.this;
            }
        }
        , 100L);
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        ChangeScroll();
        super.onRestart();
    }

    /**
     * Tells SettingView which slice of the design canvas is on screen, using the scroll view's
     * vertical offset in pixels, or 0 when the layout has no scroll view; it runs on configuration
     * change, focus change, resume and restart.
     */
    public void ChangeScroll() {
        if (show_scroll_view != null)
            settingView.computeScrollPosition(show_scroll_view.getScrollY());
        else {
            settingView.computeScrollPosition(0);
        }
    }

    /**
     * Runs on ACTION_UPDATE and recomputes the container height from the current width as onCreate
     * does, but also writes it into the layout params so the height is fixed rather than only a
     * minimum, since the width may differ after a rotation.
     */
    private void onContainerChange() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        float ratio = screenWidth / Utils.FLA_Width;
        int height = (int)(Utils.FLA_Height*ratio);
        ViewGroup.LayoutParams params = relativeLayout.getLayoutParams();
        params.height = height;
        relativeLayout.setLayoutParams(params);

        relativeLayout.setMinimumHeight((int) (Utils.FLA_Height * ratio));
    }

    @Override
    protected void onStop() {
        // Tells other components that this screen has left the foreground.
        Intent it = new Intent(Utils.ACTION_UPDATE_FACE);
        sendBroadcast(it);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // unregisterReceiver throws if the receiver is not registered, for example when
        // registration in onCreate failed; the catch makes sure super.onDestroy still runs.
        try{
            unregisterReceiver(receiver);
            isReceiverOn = false;
        }catch(Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {


        return super.onKeyDown(keyCode, event);
    }




    /**
     * Builds and shows a dialog chosen by its code: 10001 and 10002 are handled, and any other
     * value shows nothing.
     */
    public void showSpinner(int what) {

        switch (what){
            case 10001:
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle(R.string.sleep_time_spinner_title);

                // Stays -1, which leaves every choice unchecked, when the current timeout matches
                // no array entry or the setting cannot be read; if the array held the same value
                // twice, the later index would win.
                int select_item = -1;
                try {
                    int sleep_time = Settings.System.getInt(getContentResolver(),
                            Settings.System.SCREEN_OFF_TIMEOUT);
                    // This integer array is read by index alongside the title array passed to
                    // setSingleChoiceItems, so both arrays must have the same length and list
                    // their entries in the same order.
                    int[] array = getResources().getIntArray(R.array.sleep_time_spinner_items_inttime);
                    int len = array.length;
                    for (int i = 0; i < len; i++) {
                        if (sleep_time == array[i]) {
                            select_item = i;
                        }
                    }
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                }


                builder.setSingleChoiceItems(R.array.sleep_time_spinner_items_title,
                        select_item, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Picking an entry writes the value at the same index as the system
                        // screen-off timeout, in milliseconds, then stores the chosen index
                        // through zMovieClip.setIntData under the key SCREEN_OFF_TIMEOUT.
                        Settings.System.putInt(getContentResolver(),
                                Settings.System.SCREEN_OFF_TIMEOUT, getResources().getIntArray(R.array.sleep_time_spinner_items_inttime)[which]);
                        zMovieClip.setIntData("SCREEN_OFF_TIMEOUT" ,which);
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                break;



            case 10002:
                // The confirmation dialog cannot be dismissed with the back key, so the user must
                // choose one of the two buttons.
                new AlertDialog.Builder(this)
                        .setMessage("省エネモードを有効にすると以下の機能がオフになります。 \n 【wi-fi】\n 【bluetooth】\n 【画面明るさ】\n 【スクリーン】\n 【音量設定】")
                        .setPositiveButton("有効にする",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        // Any exception from these calls is dropped, so once one
                                        // call fails the remaining ones are skipped and the dialog
                                        // still closes.
                                        try {
                                            zMovieClip.setBluetooth(false);
                                            zMovieClip.setWifiState(false);
                                            zMovieClip.stopAutoBrightness();
                                            zMovieClip.setBrightness(30);
                                            zMovieClip.saveBrightness(30);
                                            zMovieClip.setTimeOut(15000);
                                        }catch(Exception e){}
                                        removeDialog(10002);
                                    }
                                })
                        .setNegativeButton("キャンセル",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        removeDialog(10002);
                                    }
                                }).setCancelable(false).create().show();

                break;
            default :
                break ;
        }

    }
}
