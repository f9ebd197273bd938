/*
 * Draws a five-frame battery colour picker made of four tappable shape buttons in a row and four
 * bitmaps, each placed per frame by a display, matrix and alpha table built in the constructor.
 * Each tick runs the frame action, advances the clip, then steps every child to this clip's frame.
 * paint layers the bitmaps under the buttons and refreshes each button's screen-space touch
 * rectangle for onTouchEvent. A tap stores the choice as "battcol22", kept as target frame minus
 * one, and jumps to that frame; frame 1 reads the value back.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BatteryColorClip extends zMovieClip {
    //系统变量
    public root _root=root._root;

    //实例
    ShapeFourFrameClip firstButton;
    zBitmap firstBitmap;
    ShapeFourFrameClip secondButton;
    zBitmap secondBitmap;
    ShapeFourFrameClip thirdButton;
    zBitmap thirdBitmap;
    ShapeFourFrameClip fourthButton;
    zBitmap fourthBitmap;
    /**
     * The bitmaps are built before the setup calls that format them, while the four buttons are
     * built inside their own setup methods. init() runs last because it touches all eight
     * children.
     */
    public BatteryColorClip(){
        super();
        firstBitmap=new zBitmap("bi15");
        secondBitmap=new zBitmap("bi16");
        thirdBitmap=new zBitmap("bi17");
        fourthBitmap=new zBitmap("bi18");
        _totalframes=5;
        CID=98688;
        setupFirstButton();
        setupSecondButton();
        setupThirdButton();
        setupFourthButton();
        setupFirstBitmap();
        setupSecondBitmap();
        setupThirdBitmap();
        setupFourthBitmap();
        init();
    }
    /**第一个按钮放置*/
    public void setupFirstButton(){
        // Five entries, one per frame; nonzero on frames 2 to 4.
        int[] display={0,1,1,1,0};
        // x is scaled by 0.89473 and y by 1.30769, with translation (356, 474). The four buttons
        // differ only in x (356, 245, 133, 22), so the first button is the rightmost and the
        // fourth the leftmost.
        float[][] matrix={{0.89473f,    0f,          356.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1.30769f,    474.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};
        int alpha[]=
        {
        255
        };
        firstButton=new ShapeFourFrameClip();
        firstButton.FormatFrame(display,matrix,alpha);
        firstButton._parent=this;firstButton.touchRect=new TouchRect(0,114,0,78);
    }
    /**第二个按钮放置*/
    public void setupSecondButton(){
        // The entries reach 2, so this table needs two matrix rows and two alpha values. Both rows
        // are identical, so values 1 and 2 place the button the same way.
        int[] display={0,1,1,0,2};
        float[][] matrix={{0.89473f,    0f,          245.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1.30769f,    474.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f},               //z的第三列
        {0.89473f,0,245.0f,0,1.30769f,474.0f,0,0,1}};
        int alpha[]=
        {
        255,255
        };
        secondButton=new ShapeFourFrameClip();
        secondButton.FormatFrame(display,matrix,alpha);
        secondButton._parent=this;secondButton.touchRect=new TouchRect(0,114,0,78);
    }
    /**第三个按钮放置*/
    public void setupThirdButton(){
        // Frame 3 is 0, while frames 4 and 5 use the second row, which matches the first.
        int[] display={0,1,0,2,2};
        float[][] matrix={{0.89473f,    0f,          133.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1.30769f,    474.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f},               //z的第三列
        {0.89473f,0,133.0f,0,1.30769f,474.0f,0,0,1}};
        int alpha[]=
        {
        255,255
        };
        thirdButton=new ShapeFourFrameClip();
        thirdButton.FormatFrame(display,matrix,alpha);
        thirdButton._parent=this;thirdButton.touchRect=new TouchRect(0,114,0,78);
    }
    /**第四个按钮放置*/
    public void setupFourthButton(){
        // Zero only on frame 1.
        int[] display={0,0,1,1,1};
        float[][] matrix={{0.89473f,    0f,          22.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1.30769f,    474.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};
        int alpha[]=
        {
        255
        };
        fourthButton=new ShapeFourFrameClip();
        fourthButton.FormatFrame(display,matrix,alpha);
        fourthButton._parent=this;fourthButton.touchRect=new TouchRect(0,114,0,78);
    }
/**第一个位图放置*/
    public void setupFirstBitmap(){
        // The three rows sit at x 47, 158 and 270, each 25 to the right of the fourth, third and
        // second buttons (22, 133, 245). Entries 1, 2 and 3 fall on frames 2, 3 and 4, the frames
        // those buttons jump to.
        int[] display={0,1,2,3,0};
        float[][] matrix={{1f,            0f,          47.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          514.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f},               //z的第三列
        {1,0,158,0,1,514,0,0,1},
        {1,0,270,0,1,514,0,0,1}};
        int alpha[]=
        {
        255,255,255
        };
        firstBitmap.FormatFrame(display,matrix,alpha);
    }
    /**第二个位图放置*/
    public void setupSecondBitmap(){
        // Nonzero only on frame 5, at x 381, which is 25 to the right of the first button at 356;
        // frame 5 is where the first button jumps.
        int[] display={0,0,0,0,1};
        float[][] matrix={{1f,            0f,          381.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          514.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};
        int alpha[]=
        {
        255
        };
        secondBitmap.FormatFrame(display,matrix,alpha);
    }
    /**第三个位图放置*/
    public void setupThirdBitmap(){
        // Nonzero on every frame, placed at (0, 318).
        int[] display={1,1,1,1,1};
        float[][] matrix={{1f,            0f,          0.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          318.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};
        int alpha[]=
        {
        255
        };
        thirdBitmap.FormatFrame(display,matrix,alpha);
    }
    /**第四个位图放置*/
    public void setupFourthBitmap(){
        // Nonzero on every frame and placed at the origin. It is painted first, so it is the
        // bottom layer.
        int[] display={1,1,1,1,1};
        float[][] matrix={{1f,            0f,          0.0f,               //z的a0 a1 a2 以上九个数组成了矩阵
        0f,            1f,          0.0f,               //z的a3 a4 a5
        0f,            0f,          1.0f}};
        int alpha[]=
        {
        255
        };
        fourthBitmap.FormatFrame(display,matrix,alpha);
    }


    /**播放列表加载*/
    @Override
    public void init(){
        
        // defFlag is set before each child's init, and super.init runs only after all eight
        // children are set up.
        firstButton.defFlag=3;
        firstButton.init();
        secondButton.defFlag=3;
        secondButton.init();
        thirdButton.defFlag=3;
        thirdButton.init();
        fourthButton.defFlag=3;
        fourthButton.init();
        firstBitmap.defFlag=3;
        firstBitmap.init();
        secondBitmap.defFlag=3;
        secondBitmap.init();
        thirdBitmap.defFlag=3;
        thirdBitmap.init();
        fourthBitmap.defFlag=3;
        fourthBitmap.init();
        
        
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
        // A frame outside 1 to 5 matches no case and runs no action.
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
        case 4:
            actionFrame4();
            break;
        case 5:
            actionFrame5();
            break;
        }
    }
    /**逻辑区*/
    @Override
    public int logic(int tFrame,float RATIO) {
        // script runs before super.logic, so frame 1's gotoAndStop acts in the same tick. The
        // children then follow this clip's frame, which indexes their display tables.
        script();
        int re=super.logic(tFrame,RATIO);
        firstButton.logic(_currentframe,RATIO);
        secondButton.logic(_currentframe,RATIO);
        thirdButton.logic(_currentframe,RATIO);
        fourthButton.logic(_currentframe,RATIO);
        firstBitmap.logic(_currentframe,RATIO);
        secondBitmap.logic(_currentframe,RATIO);
        thirdBitmap.logic(_currentframe,RATIO);
        fourthBitmap.logic(_currentframe,RATIO);
        
        return re;
    }

    /**非动作逻辑*/
    @Override
    public int logicG(int tFrame,float RATIO) {
        // Steps the children without running script, so frame actions are skipped.
        int re=super.logicG(tFrame,RATIO);
        firstButton.logic(_currentframe,RATIO);
        secondButton.logic(_currentframe,RATIO);
        thirdButton.logic(_currentframe,RATIO);
        fourthButton.logic(_currentframe,RATIO);
        firstBitmap.logic(_currentframe,RATIO);
        secondBitmap.logic(_currentframe,RATIO);
        thirdBitmap.logic(_currentframe,RATIO);
        fourthBitmap.logic(_currentframe,RATIO);
        return re;
    }
    /**显示区*/
    @Override
    public void paint(android.graphics.Canvas Can,int al) {
        if (visible) {
            initPaint(Can);
            // visible gates only the bitmap lookup; the paint in the next block runs regardless.
            // The order fourth, third, second, first puts the full-frame bitmaps at the bottom.
            if(fourthBitmap.visible){fourthBitmap.bitmap=StaticBitmap.getBitmap(fourthBitmap.mName); }
                        {
                Can.save();
                fourthBitmap.paint(Can,alpha*al/255);
                            }if(thirdBitmap.visible){thirdBitmap.bitmap=StaticBitmap.getBitmap(thirdBitmap.mName); }
                        {
                Can.save();
                thirdBitmap.paint(Can,alpha*al/255);
                            }if(secondBitmap.visible){secondBitmap.bitmap=StaticBitmap.getBitmap(secondBitmap.mName); }
                        {
                Can.save();
                secondBitmap.paint(Can,alpha*al/255);
                            }if(firstBitmap.visible){firstBitmap.bitmap=StaticBitmap.getBitmap(firstBitmap.mName); }
                        {
                Can.save();
                firstBitmap.paint(Can,alpha*al/255);
                            }
                        {
                // The buttons follow the bitmaps, fourth first and first last, so all of them are
                // drawn above the bitmaps.
                Can.save();
                fourthButton.paint(Can,alpha*al/255);
                Can.save();
                // initPaint applies the button's transform to the canvas. The touch rectangle is
                // reset and mapped through the resulting matrix into screen coordinates, then
                // restore drops that transform. Taps are tested against these rectangles, so they
                // track the last paint.
                fourthButton.initPaint(Can);
                fourthButton.touchRect.resetRect();
                Can.getMatrix().mapRect(fourthButton.touchRect.RectF);
                Can.restore();
                            }
                        {
                Can.save();
                thirdButton.paint(Can,alpha*al/255);
                Can.save();
                thirdButton.initPaint(Can);
                thirdButton.touchRect.resetRect();
                Can.getMatrix().mapRect(thirdButton.touchRect.RectF);
                Can.restore();
                            }
                        {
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
        
        // Only the four buttons receive maskMx; the bitmaps get no mask call.
        super.maskPaint(Can,m);
        if (visible) {
        	firstButton.maskPaint(Can,maskMx);
        	secondButton.maskPaint(Can,maskMx);
        	thirdButton.maskPaint(Can,maskMx);
        	fourthButton.maskPaint(Can,maskMx);
        }
    }


    /**动作写在这下面*/
    /**frame-1*/
    public void actionFrame1() {
        // -1 means nothing is stored, so the clip stays on frame 1; otherwise the frame is the
        // stored value plus one, e.g. 3 from the second button gives frame 4.
        if (this.getIntData("battcol22") == -1) {
            this.gotoAndStop(1);
        } else {
            this.gotoAndStop(this.getIntData("battcol22") + 1);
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
    /**frame-4*/
    public void actionFrame4() {
        stop();
    }
    /**frame-5*/
    public void actionFrame5() {
        stop();
    }

 /**事件区*/
	@Override
    public void onTouchEvent(MotionEvent event) {
        if (visible) {
        if (firstButton.touchRect.onPress(event)) {
            }
        // The empty onPress branch does nothing. Selection happens on release, judged with
        // Utils.touch_interval, and for this button only when display is 0.
        if (firstButton.touchRect.onRelease(event,Utils.touch_interval)) {
            switch(firstButton.display){
            case 0:
                        // Stores 4, which is frame 5 minus one, so a later frame 1 restores frame
                        // 5.
                        setIntData("battcol22",4);gotoAndStop(5);
                break;
            }
        		}
        firstButton.touchRect.onAction(event, firstButton);
        if (secondButton.touchRect.onPress(event)) {
            }
        if (secondButton.touchRect.onRelease(event,Utils.touch_interval)) {
            // Both display 0 and display 1 trigger the same jump for this button, unlike the first
            // and fourth buttons, which act only on 0.
            switch(secondButton.display){
            case 0:
                        setIntData("battcol22",3);gotoAndStop(4);
                break;
            case 1:
                        setIntData("battcol22",3);gotoAndStop(4);
                break;
            }
        		}
        secondButton.touchRect.onAction(event, secondButton);
        if (thirdButton.touchRect.onPress(event)) {
            }
        if (thirdButton.touchRect.onRelease(event,Utils.touch_interval)) {
            switch(thirdButton.display){
            case 0:
                        // Stores 2 so that frame 1 later restores frame 3.
                        setIntData("battcol22",2);gotoAndStop(3);
                break;
            case 1:
                        setIntData("battcol22",2);gotoAndStop(3);
                break;
            }
        		}
        thirdButton.touchRect.onAction(event, thirdButton);
        if (fourthButton.touchRect.onPress(event)) {
            }
        if (fourthButton.touchRect.onRelease(event,Utils.touch_interval)) {
            switch(fourthButton.display){
            case 0:
                        // The fourth button stores 1 and goes to frame 2, the lowest choice.
                        setIntData("battcol22",1);gotoAndStop(2);
                break;
            }
        		}
        fourthButton.touchRect.onAction(event, fourthButton);
        
        // Each button's own touch handling runs after this clip's tap checks.
        firstButton.onTouchEvent(event);
        secondButton.onTouchEvent(event);
        thirdButton.onTouchEvent(event);
        fourthButton.onTouchEvent(event);
        
    }
    // Called even when the clip is invisible, since it sits outside the visible check.
    super.onTouchEvent(event);
    }
}
