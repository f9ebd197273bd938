/*
 * Shows one logo image, named "bi27", in a single-frame clip, offset so that its top-left corner
 * lies up and to the left of the clip's origin. Ticks pass the clip's frame on to the sprite, and
 * paint refreshes the sprite's bitmap before drawing it.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class LogoClip extends zMovieClip {
    public root _root = root._root;
    zBitmap logoBitmap;

    public LogoClip() {
        logoBitmap = new zBitmap("bi27");

        this._totalframes = 1;
        this.CID = 98619;

        placeLogoBitmap();

        init();
    }

    public void placeLogoBitmap() {
        int[] frames = {1};
        // The offsets -213.999 and -67.999 shift the image about 214 left and 68 up. A parent that
        // places this clip at a point puts the image's top-left that far from it.
        float[][] matrices = {{1f, 0f, -213.999f, 0f, 1f, -67.999f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        logoBitmap.FormatFrame(frames, matrices, alphas);
    }


    @Override
    public void init() {
        logoBitmap.defFlag = 3;
        logoBitmap.init();
        super.init();
    }

    @Override
    public void setFlag(int f) {
        super.setFlag(f);

    }

    @Override
    public void script() {
        switch (_currentframe) {
            case 1:
                break;
        }
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        script();
        int re = super.logic(tFrame, RATIO);
        logoBitmap.logic(_currentframe, RATIO);
        return re;
    }


    @Override
    public int logicG(int tFrame, float RATIO) {
        int re = super.logicG(tFrame, RATIO);
        logoBitmap.logic(_currentframe, RATIO);
        return re;
    }


    @Override
    public void paint(Canvas Can, int al) {
        if (visible) {
            initPaint(Can);
            // The Bitmap is fetched again from StaticBitmap only while the sprite is visible. It
            // is drawn with opacity alpha * al / 255.
            if (logoBitmap.visible) {
                logoBitmap.bitmap = StaticBitmap.getBitmap(logoBitmap.mName);
            }
            Can.save();
            logoBitmap.paint(Can, alpha * al / 255);
        }
        super.paint(Can, al);
    }
    //end paint


    @Override
    public void initPaint(Canvas Can) {

        super.initPaint(Can);
    }


    @Override
    public void maskPaint(Canvas Can, Matrix m) {
        // Neither masking nor touch reaches the logo sprite; both go to the base class only.
        super.maskPaint(Can, m);
        if (visible) {

        }//end vi
    }


    @Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
        }
        super.onTouchEvent(event);
    }
}//end class
