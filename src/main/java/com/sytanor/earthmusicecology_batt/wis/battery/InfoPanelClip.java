/*
 * A single-frame panel with two tappable clips, a shape and two bitmaps, where releasing a tap on
 * either button runs an action. paint draws the layers from bitmap23 up to topButton and, after
 * drawing each button, maps its TouchRect through the canvas matrix so hit tests follow where the
 * button was drawn. onTouchEvent checks press, release and onAction on topButton before
 * rightButton for every event, then forwards the event to both buttons; the shape and bitmaps take
 * no touches.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class InfoPanelClip extends zMovieClip {

    public InfoPanelClip() {

		this._totalframes = 1;

        this.CID = 98798;

        buildTopButton();

        buildRightButton();

        buildShape();

        buildBitmap22();

        buildBitmap23();

        init();
    }

	TopFourFrameShapeClip topButton;

    public void buildTopButton() {

        int frames[] = new int[]{1};

		float matricx[][] = {{1.99994f, 0, 0, 0, 0.86665f, 57, 0, 0, 1}};

		// topButton's single alpha entry is 0, while every other child here has 255.
		int alphax[] = new int[]{0};

		topButton = new TopFourFrameShapeClip();

		topButton.FormatFrame(frames, matricx, alphax);

        topButton._parent = this;

		// paint resets and remaps this rectangle through the canvas matrix each time the panel is
		// drawn, so these values only hold until the first paint.
		topButton.touchRect = new TouchRect(0, 240, 0, 60);

	}

	RightFourFrameShapeClip rightButton;

    public void buildRightButton() {

        int frames[] = new int[]{1};

		float matricx[][] = {{1, 0, 0, 0, 1.18184f, 111, 0, 0, 1}};

		int alphax[] = new int[]{255};

		rightButton = new RightFourFrameShapeClip();

		rightButton.FormatFrame(frames, matricx, alphax);

        rightButton._parent = this;

		rightButton.touchRect = new TouchRect(0, 480, 0, 44);

	}

	shape4 shape;

    public void buildShape() {

        int frames[] = new int[]{1};

		float matricx[][] = {{1, 0, 240, 0, 1, 170.5f, 0, 0, 1}};

		int alphax[] = new int[]{255};

		shape = new shape4();

		shape.FormatFrame(frames, matricx, alphax);

        shape._parent = this;

	}

	zBitmap bitmap22 = new zBitmap("bi22");

    public void buildBitmap22() {

        int frames[] = new int[]{1};

		float matricx[][] = {{1, 0, 0, 0, 1, 74, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap22.FormatFrame(frames, matricx, alphax);

	}

	zBitmap bitmap23 = new zBitmap("bi23");

    public void buildBitmap23() {

        int frames[] = new int[]{1};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap23.FormatFrame(frames, matricx, alphax);

	}

    /**
     * Every child here is set to defFlag 3 before its init(), and the build methods must already
     * have run, since topButton, rightButton and shape start null.
     */
    public void init() {

        topButton.defFlag = 3;

        topButton.init();

        rightButton.defFlag = 3;

        rightButton.init();

        shape.defFlag = 3;

        shape.init();

        bitmap22.defFlag = 3;

        bitmap22.init();

        bitmap23.defFlag = 3;

        bitmap23.init();

        super.init();

    }

    public void setFlag(int _childflag) {

        super.setFlag(_childflag);

    }

	public root _root = root._root;

    /**
     * The switch has no cases, so script() does nothing for the single frame, though logic() still
     * calls it first.
     */
    public void script() {
int frame = _currentframe;
switch (frame) {
}
    }

    public int logic(final int tFrame, final float RATIO) {

        script();

        int flag = super.logic(tFrame, RATIO);

        topButton.logic(_currentframe, RATIO);

        rightButton.logic(_currentframe, RATIO);

        shape.logic(_currentframe, RATIO);

        bitmap22.logic(_currentframe, RATIO);

        bitmap23.logic(_currentframe, RATIO);

        return flag;

    }

    public int logicG(final int tFrame, final float RATIO) {

        int flag = super.logicG(tFrame, RATIO);

        topButton.logic(_currentframe, RATIO);

        rightButton.logic(_currentframe, RATIO);

        shape.logic(_currentframe, RATIO);

        bitmap22.logic(_currentframe, RATIO);

        bitmap23.logic(_currentframe, RATIO);

        return flag;

    }

    public void paint(final Canvas canvas, final int outal) {
        if (visible) {
            initPaint(canvas);
            if (bitmap23.visible)
                bitmap23.bitmap = StaticBitmap.getBitmap(bitmap23.mName);
            canvas.save();
            bitmap23.paint(canvas, alpha * outal / 255);
            if (bitmap22.visible)
                bitmap22.bitmap = StaticBitmap.getBitmap(bitmap22.mName);
            canvas.save();
            bitmap22.paint(canvas, alpha * outal / 255);
            canvas.save();
            shape.paint(canvas, alpha * outal / 255);
            canvas.save();
            rightButton.paint(canvas, alpha * outal / 255);
			// The extra save lets rightButton.initPaint act on the canvas so canvas.getMatrix()
			// reflects the state it sets; mapRect then rewrites touchRect.RectF in place with that
			// mapping, and restore drops that state before topButton is drawn.
			canvas.save();
			rightButton.initPaint(canvas);
			rightButton.touchRect.resetRect();
			canvas.getMatrix().mapRect(rightButton.touchRect.RectF);
			canvas.restore();
            canvas.save();
            topButton.paint(canvas, alpha * outal / 255);
			canvas.save();
			topButton.initPaint(canvas);
			topButton.touchRect.resetRect();
			canvas.getMatrix().mapRect(topButton.touchRect.RectF);
			canvas.restore();
        }
        super.paint(canvas, outal);
    }

    public void initPaint(final Canvas canvas) {
        super.initPaint(canvas);
    }

    /**
     * Only the three clip children take the mask matrix; the two zBitmap layers are not given it.
     */
    public void maskPaint(final Canvas canvas, final Matrix contentMask) {
        super.maskPaint(canvas, contentMask);
        if (visible) {
            topButton.maskPaint(canvas, maskMx);
            rightButton.maskPaint(canvas, maskMx);
            shape.maskPaint(canvas, maskMx);
        }
    }

    public void onTouchEvent(final MotionEvent event) {
        if (visible) {
        	// Only display value 0 is handled in each switch, and the press branches are empty, so
        	// every action happens on release, which also takes Utils.touch_interval.
        	if ( topButton.touchRect.onPress( event ) ) {
				switch ( topButton.display ) {
					case 0:
						break;
				}
			}
			if ( topButton.touchRect.onRelease( event , Utils.touch_interval ) ) {
				switch ( topButton.display ) {
					case 0:
						setHeight( 750.0F );
						_root.gotoAndStop( 6 );
						this.FailEvent(event);
						// The GA action is the last step, so it is logged only after the height
						// and the root frame have already changed.
						GA.sendAction( "Setting" , "button" , "info_help" );
						break;
				}
			}
			topButton.touchRect.onAction( event , topButton );
        	if ( rightButton.touchRect.onPress( event ) ) {
				switch ( rightButton.display ) {
					case 0:
						break;
				}
			}
			if ( rightButton.touchRect.onRelease( event , Utils.touch_interval ) ) {
				switch ( rightButton.display ) {
					case 0:
						// sendMail gets a fixed recipient plus fixed subject and body strings
						// written as Unicode escapes; this code fills in no device values.
						sendMail( "contact@support.example" ,
								"\u3010Sample Brand \u96fb\u6c60\u30a6\u30a3\u30b8\u30a7\u30c3\u30c8\u3011\u304a\u554f\u3044\u5408\u308f\u305b" ,
								"\u4e0b\u8a18\u306e\u9805\u76ee\u306b\u6cbf\u3063\u3066\u304a\u66f8\u304d\u4e0b\u3055\u3044\u3002\n\u6a5f\u7a2e\u540d\uff1a\n\nOS\u30d0\u30fc\u30b8\u30e7\u30f3\uff1a\n\n\u3054\u8cfc\u5165\u65e5\u6642\uff1a\n\n\u304a\u554f\u3044\u5408\u308f\u305b\u5185\u5bb9\uff1a" );
						GA.sendAction( "Setting" , "button" , "info_mail" );
						break;
				}
			}
			rightButton.touchRect.onAction( event , rightButton );
	// Both buttons also get the raw event after their TouchRect checks, on every event while the
	// panel is visible.
	topButton.onTouchEvent( event );
	rightButton.onTouchEvent( event );
        }
        super.onTouchEvent(event);
    }

};

;
