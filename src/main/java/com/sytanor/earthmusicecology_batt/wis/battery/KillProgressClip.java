/*
 * A thirteen-frame clip whose children each carry one flag per frame: bitmap19 and composite have
 * 1 in frames 1–11, shapeClipA and shapeClipB only in frame 11, bitmap21 in frames 11–13, and
 * killcount and bitmap20 in frames 12–13. logic runs script() before advancing, so frame 12
 * updates the counter under _root.setting_a from Pro and frame 13 stops the clip. paint draws
 * bitmap21 at the bottom up to killcount on top, and masking and touches go only to the four clip
 * children.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class KillProgressClip extends zMovieClip {

    /**
     * The seven build calls must precede init(), which dereferences the four clip fields that stay
     * null until built.
     */
    public KillProgressClip() {

		this._totalframes = 13;

        this.CID = 98796;

        buildKillcount();

        buildBitmap19();

        buildBitmap20();

        buildComposite();

        buildShapeClipA();

        buildShapeClipB();

        buildBitmap21();

        init();
    }

	KillCountClip killcount;

    public void buildKillcount() {

        // Thirteen entries, one per frame; killcount and bitmap20 share this pattern, with 1 in
        // exactly the two frames where bitmap19 and composite drop to 0.
        int frames[] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		killcount = new KillCountClip();

		killcount.FormatFrame(frames, matricx, alphax);

        killcount._parent = this;

	}

	zBitmap bitmap19 = new zBitmap("bi19");

    public void buildBitmap19() {

        int frames[] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap19.FormatFrame(frames, matricx, alphax);

	}

	zBitmap bitmap20 = new zBitmap("bi20");

    public void buildBitmap20() {

        int frames[] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap20.FormatFrame(frames, matricx, alphax);

	}

	CompositeClip composite;

    public void buildComposite() {

        int frames[] = new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0};

		float matricx[][] = {{1, 0, 0, 0, 1, 0, 0, 0, 1}};

		int alphax[] = new int[]{255};

		composite = new CompositeClip();

		composite.FormatFrame(frames, matricx, alphax);

        composite._parent = this;

	}

	ShapeClipAt92 shapeClipA;

    public void buildShapeClipA() {

        // Frame 11 is the only frame with a 1 for both shape clips; their matrices differ only in
        // the sixth value, 410 here against 110 for shapeClipB.
        int frames[] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0};

		float matricx[][] = {{1, 0, 47, 0, 1, 410, 0, 0, 1}};

		int alphax[] = new int[]{255};

		shapeClipA = new ShapeClipAt92();

		shapeClipA.FormatFrame(frames, matricx, alphax);

        shapeClipA._parent = this;

	}

	ShapeClipAt149 shapeClipB;

    public void buildShapeClipB() {

        int frames[] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0};

		float matricx[][] = {{1, 0, 47, 0, 1, 110, 0, 0, 1}};

		int alphax[] = new int[]{255};

		shapeClipB = new ShapeClipAt149();

		shapeClipB.FormatFrame(frames, matricx, alphax);

        shapeClipB._parent = this;

	}

	zBitmap bitmap21 = new zBitmap("bi21");

    public void buildBitmap21() {

        // bitmap21 is the only child flagged in every frame from 11 through 13.
        int frames[] = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1};

		float matricx[][] = {{1, 0, 47, 0, 1, 129, 0, 0, 1}};

		int alphax[] = new int[]{255};

		bitmap21.FormatFrame(frames, matricx, alphax);

	}

    /**
     * defFlag is 0 for the clip children and 3 for the bitmaps, each set before that child's
     * init(); super.init() comes last.
     */
    public void init() {

        killcount.defFlag = 0;

        killcount.init();

        bitmap19.defFlag = 3;

        bitmap19.init();

        bitmap20.defFlag = 3;

        bitmap20.init();

        composite.defFlag = 0;

        composite.init();

        shapeClipA.defFlag = 0;

        shapeClipA.init();

        shapeClipB.defFlag = 0;

        shapeClipB.init();

        bitmap21.defFlag = 3;

        bitmap21.init();

        super.init();

    }

    public void setFlag(int _childflag) {

        super.setFlag(_childflag);

    }

	/**
	 * The value is taken from root._root when the instance is built, so updateKillCount reaches
	 * setting_a through that snapshot.
	 */
	public root _root = root._root;

    /**
     * Called at the start of logic() with the frame from before super.logic advances it; logicG
     * never calls it, so the count update and the stop at frame 13 happen only through logic().
     */
    public void script() {
		int frame = _currentframe;
		switch (frame) {
			case 12:
				updateKillCount();
				break;
			case 13:
				stopAtEnd();
				break;
		}
    }

    public int logic(final int tFrame, final float RATIO) {

        script();

        int flag = super.logic(tFrame, RATIO);

        killcount.logic(_currentframe, RATIO);

        bitmap19.logic(_currentframe, RATIO);

        bitmap20.logic(_currentframe, RATIO);

        composite.logic(_currentframe, RATIO);

        shapeClipA.logic(_currentframe, RATIO);

        shapeClipB.logic(_currentframe, RATIO);

        bitmap21.logic(_currentframe, RATIO);

        return flag;

    }

    public int logicG(final int tFrame, final float RATIO) {

        int flag = super.logicG(tFrame, RATIO);

        killcount.logic(_currentframe, RATIO);

        bitmap19.logic(_currentframe, RATIO);

        bitmap20.logic(_currentframe, RATIO);

        composite.logic(_currentframe, RATIO);

        shapeClipA.logic(_currentframe, RATIO);

        shapeClipB.logic(_currentframe, RATIO);

        bitmap21.logic(_currentframe, RATIO);

        return flag;

    }

    public void paint(final Canvas canvas, final int outal) {
        if (visible) {
            initPaint(canvas);
            if (bitmap21.visible)
                bitmap21.bitmap = StaticBitmap.getBitmap(bitmap21.mName);
            canvas.save();
            bitmap21.paint(canvas, alpha * outal / 255);
            canvas.save();
            shapeClipB.paint(canvas, alpha * outal / 255);
            canvas.save();
            shapeClipA.paint(canvas, alpha * outal / 255);
            canvas.save();
            composite.paint(canvas, alpha * outal / 255);
            if (bitmap20.visible)
                bitmap20.bitmap = StaticBitmap.getBitmap(bitmap20.mName);
            canvas.save();
            bitmap20.paint(canvas, alpha * outal / 255);
            if (bitmap19.visible)
                bitmap19.bitmap = StaticBitmap.getBitmap(bitmap19.mName);
            canvas.save();
            bitmap19.paint(canvas, alpha * outal / 255);
            canvas.save();
            // killcount is drawn last, so in frames 12 and 13, where it is flagged, it sits above
            // every other layer.
            killcount.paint(canvas, alpha * outal / 255);
        }
        super.paint(canvas, outal);
    }

    public void initPaint(final Canvas canvas) {
        super.initPaint(canvas);
    }

    public void maskPaint(final Canvas canvas, final Matrix contentMask) {
        super.maskPaint(canvas, contentMask);
        // Only the four clip children take maskMx; the three bitmaps get no mask pass.
        if (visible) {
            killcount.maskPaint(canvas, maskMx);
            composite.maskPaint(canvas, maskMx);
            shapeClipA.maskPaint(canvas, maskMx);
            shapeClipB.maskPaint(canvas, maskMx);
        }
    }

/**
 * KillRunning supplies the id whose count is read, and a count of 4 sends the counter to frame 5.
 * The target is reached through _root.setting_a, not through this clip's own killcount field.
 */
public void updateKillCount() {
		// the settings screen's counter clip shows count n on frame n + 1
		int killid = Pro.KillRunning();
		_root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid) + 1);
}

public void stopAtEnd(){
		stop();
}

    public void onTouchEvent(final MotionEvent event) {
        if (visible) {
        	killcount.onTouchEvent(event);
        	composite.onTouchEvent(event);
        	shapeClipA.onTouchEvent(event);
        	shapeClipB.onTouchEvent(event);
        }
        super.onTouchEvent(event);
    }

};

;
