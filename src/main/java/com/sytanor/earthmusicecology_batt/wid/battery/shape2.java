/*
 * Defines a single contour over a 20-unit square whose outline starts and ends at 20,0. It is
 * built in the constructor through FormatSharp, which only delegates to zContour, and the
 * remaining overrides just pass through to the superclass.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.view.MotionEvent;

import cn.zg.graph.libs.zContour;

public class shape2 extends zContour {

    public shape2 ()
    {
            // The vertices go 20,0 then 0,0, 0,20, 20,20 and back to 20,0. In every curve triple
            // the middle value is halfway between the ends, e.g. 0, 10, 20.
            FormatSharp( new float[][] { { 20,0,0,20,20, }, },
                            new float[][] { { 0,0,20,20,0, }, },
                            new boolean[][] { {true,true,true,true,true}, },
                                                    new float[][][] { { {20,20,20}, {0,10,20}, {0,0,0}, {20,10,0}, {20,20,20}, } },
                                                              new float[][][] { { {0,10,20}, {0,0,0}, {20,10,0}, {20,20,20}, {0,10,20}, } },
                        0,
                        0,
                    new int[] { -16776961 },
                        Utils.ratio);
    }

    /**
     * An empty body, so zContour's init does not run for this shape.
     */
    @Override
    public void init()
    {
    }

    @Override
    public void FormatSharp(float[][] vertexX,float[][] vertexY,boolean[][] lineFlags,float[][][] curveX,float[][][] curveY,float radius1,float radius2,int[] COLOR,float ratio)
    {
            super.FormatSharp(vertexX,vertexY,lineFlags,curveX,curveY,radius1,radius2,COLOR,ratio);
    }

    @Override
    public void setFlag(int Flag)
    {
        super.setFlag(Flag);
    }

    @Override
    public void onTouchEvent(MotionEvent event)
    {
        super.onTouchEvent(event);
    }

    @Override
    public void initPaint(Canvas Can)
    {
        super.initPaint(Can);
    }

    @Override
    public int logic(int tFrame,float RATIO)
    {
        return super.logic(tFrame,RATIO);
    }

    @Override
    public void paint(Canvas Can,int al)
    {
        super.paint(Can,al);
    }
}
