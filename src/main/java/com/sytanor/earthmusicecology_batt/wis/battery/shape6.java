/*
 * Defines a fixed rectangular contour, 378.2 wide and 184 tall. The constructor builds it once and
 * hands it to zContour through FormatSharp. Every other override passes straight to zContour, and
 * init does nothing.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape6 extends zContour {


    public shape6() {
        float _vx[][] = {{378.2f, 0, 0, 378.2f, 378.2f}};
        float _vy[][] = {{0, 0, 184, 184, 0}};
        boolean _li[][] = {{true, true, true, true, true}};
        // Each of the five control triples runs along one edge of the rectangle, with its middle
        // point halfway along that edge; for example, 189.1 = 378.2 / 2 and 92 = 184 / 2.
        float _cx[][][] = {{{378.2f, 378.2f, 378.2f}, {0, 189.1f, 378.2f}, {0, 0, 0}, {378.2f, 189.1f, 0}, {378.2f, 378.2f, 378.2f}}};
        float _cy[][][] = {{{0, 92, 184}, {0, 0, 0}, {184, 92, 0}, {184, 184, 184}, {0, 92, 184}}};
        // This is an Android ARGB value: alpha 0x80 makes the white roughly half opaque.
        int _co[] = {0x80FFFFFF};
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
