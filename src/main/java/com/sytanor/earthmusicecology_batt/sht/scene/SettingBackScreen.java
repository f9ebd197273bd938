/*
 * Builds a single-frame settings screen from a title image, a back button clip and a
 * LinkButtonScene panel. paint draws the panel, then the title, then the button. It then maps the
 * button's touch rectangle through the canvas matrix, so touch tests use on-screen coordinates. In
 * onTouchEvent, a qualifying release on the button while its display is 0 sets the height to 750,
 * sends the root clip to frame 2 and reports the action through GA. The event also reaches the
 * panel and the button itself.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class SettingBackScreen extends zMovieClip{
    public root _root=root._root;
    zBitmap titleBitmap;
    ShapeClip4 backButton;
    LinkButtonScene settingsPanel;

    public SettingBackScreen () {
        titleBitmap = new zBitmap("bi2");
        this._totalframes=1;
        this.CID=98603;
        placeBackButton();
        placeTitleBitmap();
        placeSettingsPanel();
        init();
    }
    public void placeBackButton(){
        int[] frames={1};
        // The first matrix value scales the button to about 58% of its width. The offsets move it
        // about 70 left and 143 up.
        float[][] matrices={{0.58331f,0f,-69.999f,0f,1f,-142.999f,0f,0f,1f},};
        int[] alphas={255,};
        backButton =new ShapeClip4();
        backButton.FormatFrame(frames, matrices, alphas);
        backButton._parent=this;
        // The rectangle set here is reset and mapped through the canvas matrix on every visible
        // paint.
        backButton.touchRect=new TouchRect(0,240,0,60);
    }
    public void placeTitleBitmap(){
        int[] frames={1};
        float[][] matrices={{1f,0f,-60.999f,0f,1f,-136.999f,0f,0f,1f},};
        int[] alphas={255,};
        titleBitmap.FormatFrame(frames, matrices, alphas);
    }
    public void placeSettingsPanel(){
        int[] frames={1};
        float[][] matrices={{1f,0f,0f,0f,1f,0f,0f,0f,1f},};
        int[] alphas={255,};
        settingsPanel=new LinkButtonScene ();
        settingsPanel.FormatFrame(frames, matrices, alphas);
        settingsPanel._parent=this;

    }
    @Override
    public void init() {
        backButton.defFlag=3;
        backButton.init();
        titleBitmap.defFlag=3;
        titleBitmap.init();
        settingsPanel.defFlag=0;
        settingsPanel.init();
        super.init();
    }
    @Override
    public void setFlag(int f){
        super.setFlag(f);
    }
    @Override
    public void script(){
        switch (_currentframe) {
            case 1:
                break;
        }}
    @Override
    public int logic(int tFrame,float RATIO){
        script();
        int re=super.logic(tFrame,RATIO);
        backButton.logic(_currentframe,RATIO);
        titleBitmap.logic(_currentframe,RATIO);
        settingsPanel.logic(_currentframe,RATIO);
        return re;
    }
    @Override
    public int logicG(int tFrame,float RATIO){
        int re=super.logicG(tFrame,RATIO);
        backButton.logic(_currentframe,RATIO);
        titleBitmap.logic(_currentframe,RATIO);
        settingsPanel.logic(_currentframe,RATIO);
        return re;
    }
    @Override
    public void paint(Canvas Can,int al) {
        if(visible){
            initPaint(Can);
            Can.save();
            // Panel first and back button last, so the button is drawn over both the panel and the
            // title.
            settingsPanel.paint(Can,alpha*al/255);
            if(titleBitmap.visible){
                titleBitmap.bitmap=StaticBitmap.getBitmap(titleBitmap.mName);
            }
            Can.save();
            titleBitmap.paint(Can,alpha*al/255);
            Can.save();
            backButton.paint(Can,alpha*al/255);
            // map the back button's touch area into canvas coordinates
            Can.save();
            // The rectangle is mapped with this clip's transform plus whatever the button's
            // initPaint adds to the canvas. The restore below pops this save, so later drawing
            // does not inherit that extra transform.
            backButton.initPaint(Can);
            backButton.touchRect.resetRect();
            // Matrix.mapRect transforms the RectF in place, using the canvas matrix as captured by
            // getMatrix; resetRect runs just before it on every paint.
            Can.getMatrix().mapRect(backButton.touchRect.RectF);
            Can.restore();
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
        if(visible){
            backButton.maskPaint(Can,maskMx);
            settingsPanel.maskPaint(Can,maskMx);
        }
    }
    @Override
    public void onTouchEvent(MotionEvent event){
        if(visible){
            if(backButton.touchRect.onPress(event)){
                switch(backButton.display){
                    case 0:break;
                }
            }
            // Only display 0 acts: it sets the height to 750, moves the root clip to frame 2,
            // calls FailEvent with the event, then sends the "Setting"/"button"/"btn_back" action
            // through GA. Other display values do nothing.
            if(backButton.touchRect.onRelease(event, Utils.touch_interval)){
                switch(backButton.display){
                    case 0:
                        setHeight(750);
                        _root.gotoAndStop(2);
                        FailEvent(event);
                        GA.sendAction("Setting", "button", "btn_back");
                        break;
                }}
            // The press and release checks run before onAction and before the panel and the button
            // see the event. The base class gets the event last, and while the screen is hidden
            // only super receives it.
            backButton.touchRect.onAction(event,backButton);
            settingsPanel.onTouchEvent(event);
            backButton.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }
}
