/*
 * Draws the settings screen on a SurfaceView by driving a RootMovieClip: a Handler loop calls
 * logic then paint about once per Utils.fps milliseconds while the surface exists, and touches and
 * scroll changes add an extra throttled frame through handler3. surfaceChanged records the surface
 * size in Utils statics and creates the root clip when none exists, and surfaceDestroyed stops the
 * loop and drops it. Scrolling is applied by translating the canvas matrix and by recomputing
 * Utils.top and Utils.bottom, the visible band in design units.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.zg.graph.libs.BitmapManager;

public class SettingView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Null until the first surfaceChanged and again after surfaceDestroyed; every method checks it
     * before use.
     */
    RootMovieClip RootMovieClip = null;

    private SurfaceHolder msurfaceHolder;

    private Canvas canvas;
    private Matrix matrix = new Matrix();
    Resources res;
    /**
     * Last scroll offset in pixels, kept so computeScrollPosition() can recompute the band once
     * the root clip exists.
     */
    private int scrollY = 0;

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        msurfaceHolder = holder;
        res = getResources();
        BitmapManager.init(res);
        int lockwidth = width, lockheight = height;
        // In landscape the shorter side is stored as screenWidth and the longer as screenHeight,
        // so layout is computed for a portrait width; a 1280×720 surface gives screenWidth 720 and
        // screenHeight 1280.
        if (width > height) {
            Utils.Width = lockheight;
            Utils.screenWidth = lockheight;
            Utils.screenHeight = lockwidth;
            Utils.isWidth = false;
            if(width == 1280 && height == 720 &&
                    lockwidth == 800 && lockheight == 480){
                Utils.screenWidth = 480;
                Utils.screenHeight = 854;
            }
        } else {
            Utils.Width = lockwidth;
            Utils.screenWidth = lockwidth;
            Utils.screenHeight = lockheight;
            Utils.isWidth = false;
            if(width == 720 && height == 1280 &&
                    lockwidth == 480 && lockheight == 800){
                Utils.screenWidth = 480;
                Utils.screenHeight = 854;
            }
        }
        // Pixels per design unit, for example 720 / 480 = 1.5; Width and Height are then reset to
        // the real surface size, replacing the values set above.
        Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
        Utils.Width = lockwidth;
        Utils.Height = lockheight;

        // The clip is built only when none exists, so later size changes keep the current one.
        if (RootMovieClip == null) {
            RootMovieClip = new RootMovieClip();
            computeScrollPosition();
        }
        // Removing pending messages first keeps a single frame chain alive however often
        // surfaceChanged runs.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        msurfaceHolder = holder;
    }


    public void surfaceDestroyed(SurfaceHolder holder) {
        handler.removeMessages(0);
        if (RootMovieClip != null) {
            RootMovieClip = null;
        }
        System.gc();
    }

    public void show() {
        if (RootMovieClip != null) {
            RootMovieClip.reload();

            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Reloads the clip, draws one final frame, then stops the loop; show restarts it.
     */
    public void hide() {
        if (RootMovieClip != null) {
            RootMovieClip.reload();
            logic();
            paint();
            handler.removeMessages(0);
        }
    }

    /**
     * lockCanvas returns null while the surface is unavailable, so nothing is drawn; the canvas is
     * unlocked only when it was locked, and drawing errors are dropped so a bad frame does not
     * stop later frames.
     */
    public void paint() {
        try {
            canvas = msurfaceHolder.lockCanvas();
            if (canvas != null && RootMovieClip != null) {
                canvas.concat(matrix);
                RootMovieClip.paint(canvas);
            }
        } catch (Exception exc) {
        } finally {
            if (canvas != null) {
                try {
                    msurfaceHolder.unlockCanvasAndPost(canvas);
                } catch (Exception e) {
                }
                canvas = null;
            }
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long times = System.currentTimeMillis();
            try {
                Utils.ratio = Utils.screenWidth / Utils.FLA_Width;
                logic();
                paint();
            } catch (Exception e) {

            }
            // The next frame waits Utils.fps minus the time this one took: with fps ≈ 166.67 ms
            // and a 40 ms frame the delay truncates to 126 ms, while a frame longer than the
            // interval gives a negative delay and the next one runs without waiting.
            long nextfps = (long) (Utils.fps - (System.currentTimeMillis() - times));
            sendMessageDelayed(obtainMessage(0), nextfps);
            super.handleMessage(msg);
        }
    };
    long handler2times = System.currentTimeMillis();
    Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Acts only if at least 20 ms passed since the last run or the clock went back more
            // than a second; messages in between are dropped, not postponed.
            if (System.currentTimeMillis() - handler2times >= 20 || System.currentTimeMillis() - handler2times <= -1000) {
                try {
                    paint();
                } catch (Exception e) {
                }
                handler2times = System.currentTimeMillis();
                super.handleMessage(msg);
            }
        }
    };



    long handler3times = System.currentTimeMillis();
    Handler handler3 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Same 20 ms throttle as handler2, but advances logic before painting.
            if (System.currentTimeMillis() - handler3times >= 20 || System.currentTimeMillis() - handler3times <= -1000) {
                try {
                    logic();
                    paint();
                } catch (Exception e) {
                }
                handler3times = System.currentTimeMillis();
                super.handleMessage(msg);
            }
        }
    };


    public void logic() {
        if (RootMovieClip != null) {
            RootMovieClip.logic();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (RootMovieClip != null) {
            RootMovieClip.onTouchEvent(event);
            // Requests an immediate frame so the touch result shows without waiting for the main
            // loop; returning true keeps this view receiving the rest of the gesture.
            handler3.sendEmptyMessageDelayed(0, 0);
        }
        return true;
    }

    protected void onWindowVisibilityChanged(int visibility) {
        if (RootMovieClip != null) {
            if (visibility == View.VISIBLE)
                RootMovieClip.onVisibilityChanged(true);
            else {
                RootMovieClip.onVisibilityChanged(false);
            }
        }
        super.onWindowVisibilityChanged(visibility);
    }



    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if(t != oldt){
            // Shifting the canvas up by t pixels keeps drawing aligned with the content scrolled
            // into view.
            matrix.setTranslate(0, -t);
            computeScrollPosition(t);
            handler3.sendEmptyMessageDelayed(0,0);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void computeScrollPosition() {
        computeScrollPosition(scrollY);
    }

    /**
     * Converts a pixel scroll offset into the visible band in design units: with screenWidth 720
     * the scale is 480/720 ≈ 0.667, so for t = 300, screenHeight 1280 and a zero clip offset, top
     * = 200 and bottom ≈ 1053.3; a non-zero getOffSetY moves both bounds by the same scaled
     * amount.
     */
    public void computeScrollPosition(int t) {
        float scale = Utils.FLA_Width / Utils.screenWidth;
        float offsety = 0.0F;
        if (RootMovieClip != null){
            offsety =  -RootMovieClip.getOffSetY() * scale;
        }
        Utils.bottom = ((Utils.screenHeight+t)  * scale + offsety);
        Utils.top = ((t ) * scale + offsety);
        scrollY = t;
    }


}
