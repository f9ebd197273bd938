/*
 * A two-frame clip that builds three children in its constructor, a WidgetStatusClip and two named
 * bitmaps, and then drives them from its own frame. Each logic pass runs script() first, where
 * frame 1 calls stop(), then advances the base clip and passes the resulting _currentframe to
 * every child. paint draws bitmap12, then bitmap11, then widgetStatus on top. Masking and touch
 * events go only to widgetStatus.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class DualStateClip extends zMovieClip {

    /**
     * The build calls must come before init(), because widgetStatus stays null until
     * buildWidgetStatus assigns it and init() dereferences it; the two zBitmap fields already
     * exist from their initializers.
     */
    public DualStateClip() {

		this._totalframes = 2;

        this.CID = 98797;

        buildWidgetStatus();

        buildBitmap11();

        buildBitmap12();

        init();
    }

	WidgetStatusClip widgetStatus;

    public void buildWidgetStatus() {

        int frames[] = new int[]{1, 1};

		float matricx[][] = {{1, 0, 100, 0, 1, 5, 0, 0, 1}};

		int alphax[] = new int[]{255};

		widgetStatus = new WidgetStatusClip();

		widgetStatus.FormatFrame(frames, matricx, alphax);

        widgetStatus._parent = this;

	}

	zBitmap bitmap11 = new zBitmap("bi11");

    public void buildBitmap11() {

        // The per-frame flags {1, 0} mirror bitmap12's {0, 1}, one entry for each of the two
        // frames, so each frame sets a different one of the two bitmaps.
        int frames[] = new int[]{1, 0};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap11.FormatFrame(frames, matricx, alphax);

	}

	zBitmap bitmap12 = new zBitmap("bi12");

    public void buildBitmap12() {

        int frames[] = new int[]{0, 1};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap12.FormatFrame(frames, matricx, alphax);

	}

    /**
     * Each child gets its defFlag before its own init(), and super.init() runs only after all
     * three children are initialised.
     */
    public void init() {

        widgetStatus.defFlag = 0;

        widgetStatus.init();

        bitmap11.defFlag = 3;

        bitmap11.init();

        bitmap12.defFlag = 3;

        bitmap12.init();

        super.init();

    }

    public void setFlag(int _childflag) {

        super.setFlag(_childflag);

    }

	public root _root = root._root;

    public void script() {
		int frame = _currentframe;
		switch (frame) {
			case 1:
				stopAtFirstFrame();
				break;
		}
    }

    /**
     * script() runs before super.logic, so on frame 1 stop() is called before the base clip
     * advances; logicG skips script() and so does not call stop().
     */
    public int logic(final int tFrame, final float RATIO) {

        script();

        int flag = super.logic(tFrame, RATIO);

        widgetStatus.logic(_currentframe, RATIO);

        bitmap11.logic(_currentframe, RATIO);

        bitmap12.logic(_currentframe, RATIO);

        return flag;

    }

    public int logicG(final int tFrame, final float RATIO) {

        int flag = super.logicG(tFrame, RATIO);

        widgetStatus.logic(_currentframe, RATIO);

        bitmap11.logic(_currentframe, RATIO);

        bitmap12.logic(_currentframe, RATIO);

        return flag;

    }

    public void paint(final Canvas canvas, final int outal) {
        if (visible) {
            initPaint(canvas);
            if (bitmap12.visible)
                bitmap12.bitmap = StaticBitmap.getBitmap(bitmap12.mName);
            canvas.save();
            // The child alpha is this clip's alpha times outal, scaled back with integer division:
            // alpha 255 and outal 128 give 32640 / 255 = 128.
            bitmap12.paint(canvas, alpha * outal / 255);
            if (bitmap11.visible)
                bitmap11.bitmap = StaticBitmap.getBitmap(bitmap11.mName);
            canvas.save();
            bitmap11.paint(canvas, alpha * outal / 255);
            canvas.save();
            widgetStatus.paint(canvas, alpha * outal / 255);
        }
        super.paint(canvas, outal);
    }

    public void initPaint(final Canvas canvas) {
        super.initPaint(canvas);
    }

    public void maskPaint(final Canvas canvas, final Matrix contentMask) {
        super.maskPaint(canvas, contentMask);
        if (visible) {
            widgetStatus.maskPaint(canvas, maskMx);
        }
    }

public void stopAtFirstFrame(){
		stop();
}

    public void onTouchEvent(final MotionEvent event) {
        if (visible) {
        	widgetStatus.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }

};

;
