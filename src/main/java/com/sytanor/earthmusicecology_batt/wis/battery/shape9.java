/*
 * Describes a fixed opaque grey rectangular contour, 367 by 36, set up once in the constructor
 * through FormatSharp. The other overrides call zContour directly, and init is left empty.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape9 extends zContour {


    public shape9() {
        float _vx[][] = {{367.0f, 0, 0, 367.0f, 367.0f}};
        float _vy[][] = {{0, 0, 36, 36, 0}};
        boolean _li[][] = {{true, true, true,  true, true}};
        // The halfway values 183.5 = 367 / 2 and 18 = 36 / 2 sit in the middle slot of each
        // triple, so the three points of every edge lie on one straight line.
        float _cx[][][] = {{{367, 367, 367}, {0, 183.5f, 367}, {0, 0, 0}, {367, 183.5f, 0}, {367, 367, 367}}};
        float _cy[][][] = {{{0, 18, 36}, {0, 0, 0}, {36, 18, 0}, {36, 36, 36}, {0, 18, 36}}};
        // This is opaque grey: alpha 0xFF, with red, green and blue each at 0x99.
        int _co[] = {0xFF999999};

        FormatSharp(_vx, _vy, _li, _cx, _cy, 0, 0, _co, 1);


    }

    @Override
    public void init() {

    }

    @Override
    public void FormatSharp(float vx[][], float vy[][], boolean il[][], float cx[][][], float cy[][][], float width, float height, int color[], float RATIO) {
        super.FormatSharp(vx, vy, il, cx, cy, width, height, color, RATIO);
    }

    @Override
    public void setFlag(int flag) {
        super.setFlag(flag);
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
    }

    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        return super.logic(tFrame, RATIO);
    }

    @Override
    public void paint(Canvas Can, int al) {
        super.paint(Can, al);
    }
}
