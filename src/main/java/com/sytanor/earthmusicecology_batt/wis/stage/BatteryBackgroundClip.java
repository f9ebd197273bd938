/*
 * Draws a three-frame battery background picker made of two tappable icons and two bitmaps, each
 * placed per frame by a display, matrix and alpha table built in the constructor. Each tick, logic
 * runs the current frame's action, advances the clip, then steps every child to this clip's frame.
 * paint draws the bitmaps under the buttons and refreshes each button's screen-space touch
 * rectangle, which onTouchEvent then hit-tests. The choice is kept as the int "battbg22", stored
 * as target frame minus one, so frame 1 can jump back to it.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryBackgroundClip extends zMovieClip {
    //系统变量
    public root _root=root._root;

    //实例
    StaticBitmapIcon3 firstButton;
    zBitmap firstBitmap;
    StaticBitmapIcon4 secondButton;
    zBitmap secondBitmap;
    /**
     * The bitmaps are built before the setup calls because their setup methods call FormatFrame on
     * them; the buttons are built inside their own setup methods. init() must come last because it
     * touches all four children.
     */
    public BatteryBackgroundClip(){
        super();
        firstBitmap=new zBitmap("bi13");
        secondBitmap=new zBitmap("bi14");
        _totalframes=3;
        CID=98687;
        setupFirstButton();
        setupSecondButton();
        setupFirstBitmap();
        setupSecondBitmap();
        init();
    }
    /**第一个按钮放置*/
    public void setupFirstButton(){
        // One entry per frame of the three frames; its nonzero values run from 1 up to the number
        // of matrix rows and alpha entries, so change the three arrays together.
        int[] display={0,1,0};
        // Row-major 3x3 affine matrix whose third and sixth values are the x and y translation,
        // here (249, 355) with no scaling.
        float[][] matrix={{1f,            0f,          249.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          355.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};               //z的第三列
        int alpha[]=
        {
        255
        };
        firstButton=new StaticBitmapIcon3();
        firstButton.FormatFrame(display,matrix,alpha);
        firstButton._parent=this;firstButton.touchRect=new TouchRect(0,200,0,58);
    }
    /**第二个按钮放置*/
    public void setupSecondButton(){
        // Nonzero only on frame 3, at x 31 on the first button's row.
        int[] display={0,0,1};
        float[][] matrix={{1f,            0f,          31.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          355.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};               //z的第三列
        int alpha[]=
        {
        255
        };
        secondButton=new StaticBitmapIcon4();
        secondButton.FormatFrame(display,matrix,alpha);
        secondButton._parent=this;secondButton.touchRect=new TouchRect(0,200,0,58);
    }
/**第一个位图放置*/
    public void setupFirstBitmap(){
        int[] display={1,1,0};
        float[][] matrix={{1f,            0f,          149.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          100.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};               //z的第三列
        int alpha[]=
        {
        255
        };
        firstBitmap.FormatFrame(display,matrix,alpha);
    }
    /**第二个位图放置*/
    public void setupSecondBitmap(){
        int[] display={0,0,1};
        float[][] matrix={{1f,            0f,          184.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          92.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};               //z的第三列
        int alpha[]=
        {
        255
        };
        secondBitmap.FormatFrame(display,matrix,alpha);
    }


    /**播放列表加载*/
    @Override
    public void init(){
        
        // Each child gets defFlag 3 before its own init; super.init runs only after all four
        // children are set up.
        firstButton.defFlag=3;
        firstButton.init();
        secondButton.defFlag=3;
        secondButton.init();
        firstBitmap.defFlag=3;
        firstBitmap.init();
        secondBitmap.defFlag=3;
        secondBitmap.init();
        
        
        super.init();
    }
    /**设置基础参数*/
    @Override
    public void setFlag(int defaultFlag) {
        super.setFlag(defaultFlag);
    }



    /**动作区*/

    @Override
    public void script() {
        switch(_currentframe){
        case 1:
            actionFrame1();
            break;
        case 2:
            actionFrame2();
            break;
        case 3:
            actionFrame3();
            break;
        }
    }
    /**逻辑区*/
    @Override
    public int logic(int tFrame,float RATIO) {
        // script runs before super.logic, so a frame action such as gotoAndStop takes effect this
        // tick; the children then follow this clip's resulting frame, which indexes their display
        // tables.
        script();
        int re=super.logic(tFrame,RATIO);
        firstButton.logic(_currentframe,RATIO);
        secondButton.logic(_currentframe,RATIO);
        firstBitmap.logic(_currentframe,RATIO);
        secondBitmap.logic(_currentframe,RATIO);
        
        return re;
    }

    /**非动作逻辑*/
    @Override
    public int logicG(int tFrame,float RATIO) {
        // Same child stepping as logic, but without script, so no frame action runs.
        int re=super.logicG(tFrame,RATIO);
        firstButton.logic(_currentframe,RATIO);
        secondButton.logic(_currentframe,RATIO);
        firstBitmap.logic(_currentframe,RATIO);
        secondBitmap.logic(_currentframe,RATIO);
        return re;
    }
    /**显示区*/
    @Override
    public void paint(android.graphics.Canvas Can,int al) {
    	
        if (visible) {
            initPaint(Can);
            // visible gates only the bitmap lookup; the paint in the next block runs either way.
            // The bitmaps are drawn first, so they lie under the buttons.
            if(secondBitmap.visible){secondBitmap.bitmap=StaticBitmap.getBitmap(secondBitmap.mName); }
                        {
                Can.save();
                secondBitmap.paint(Can,alpha*al/255);
                            }if(firstBitmap.visible){firstBitmap.bitmap=StaticBitmap.getBitmap(firstBitmap.mName); }
                        {
                Can.save();
                firstBitmap.paint(Can,alpha*al/255);
                            }
                        {
                // The touch rectangle is reset and mapped through the canvas matrix left by the
                // button's initPaint, which puts it in screen coordinates. Taps are tested against
                // the result of the most recent paint.
                Can.save();
                secondButton.paint(Can,alpha*al/255);
                Can.save();
                secondButton.initPaint(Can);
                secondButton.touchRect.resetRect();
                Can.getMatrix().mapRect(secondButton.touchRect.RectF);
                Can.restore();
                            }
                        {
                Can.save();
                firstButton.paint(Can,alpha*al/255);
                Can.save();
                firstButton.initPaint(Can);
                firstButton.touchRect.resetRect();
                Can.getMatrix().mapRect(firstButton.touchRect.RectF);
                Can.restore();
                            }
            
        }
        super.paint(Can,al);
    }

    @Override
    public void initPaint(Canvas Can){
        super.initPaint(Can);
    }
    
    @Override
    public void maskPaint(Canvas Can,Matrix m) {
        
        super.maskPaint(Can,m);
        if (visible) {
        	firstButton.maskPaint(Can,maskMx);
        	secondButton.maskPaint(Can,maskMx);
        }
    }


    /**动作写在这下面*/
    /**frame-1*/
    public void actionFrame1() {
        // -1 means no choice is stored, so the clip stays on frame 1; otherwise the frame is the
        // stored value plus one, e.g. 2 gives frame 3.
        if (this.getIntData("battbg22") == -1) {
            this.gotoAndStop(1);
        } else {
            this.gotoAndStop(this.getIntData("battbg22") + 1);
        }
    }
    /**frame-2*/
    public void actionFrame2() {
        stop();
    }
    /**frame-3*/
    public void actionFrame3() {
        stop();
    }

 /**事件区*/
	@Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
        if (firstButton.touchRect.onPress(event)) {
            }
        // A press alone does nothing. The action fires on release, judged by onRelease with
        // Utils.touch_interval, and only when the button's display is 0.
        if (firstButton.touchRect.onRelease(event,Utils.touch_interval)) {
            switch(firstButton.display){
            case 0:
                        setIntData("battbg22",2);gotoAndStop(3);
                break;
            }
        		}
        firstButton.touchRect.onAction(event, firstButton);
        if (secondButton.touchRect.onPress(event)) {
            }
        if (secondButton.touchRect.onRelease(event,Utils.touch_interval)) {
            switch(secondButton.display){
            case 0:
                        setIntData("battbg22",1);gotoAndStop(2);
                break;
            }
        		}
        secondButton.touchRect.onAction(event, secondButton);
        
        firstButton.onTouchEvent(event);
        secondButton.onTouchEvent(event);
        
    }
    // Runs even when the clip is invisible, since it sits outside the visible check.
    super.onTouchEvent(event);
    }
}
