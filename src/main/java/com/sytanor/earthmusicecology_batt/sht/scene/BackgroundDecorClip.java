/*
 * Assembles a fixed, single-frame decoration layer from thirteen bitmap sprites, each tied to a
 * named image resource and pinned at one offset. The constructor creates every sprite, gives each
 * a one-frame placement through FormatFrame, and then calls init, which configures and initialises
 * each sprite before the base class. On each tick, logic or logicG runs the base clip first and
 * then drives all thirteen sprites with this clip's current frame. paint draws the sprites in
 * reverse of declaration order, bottom group first, so bitmapTop0 ends up over all the others, and
 * scales each sprite's opacity by this clip's alpha and the caller's.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BackgroundDecorClip extends zMovieClip {
    /**
     * Copies the shared static root._root once, when this clip is constructed; a later
     * reassignment of root._root is not seen through this field.
     */
    public root _root = root._root;
    /**
     * Top sprites 0 and 1 use the same image name and differ only in their x offset, 287 versus
     * 135.
     */
    zBitmap bitmapTop0;
    zBitmap bitmapTop1;
    zBitmap bitmapTop2;
    zBitmap bitmapMiddle0;
    zBitmap bitmapMiddle1;
    zBitmap bitmapMiddle2;
    zBitmap bitmapMiddle3;
    zBitmap bitmapMiddle4;
    zBitmap bitmapMiddle5;
    zBitmap bitmapMiddle6;
    /**
     * The three bottom sprites all use one image name, and placement puts them on the same row, y
     * = 281, at x = 325, 173 and 21.
     */
    zBitmap bitmapBottom0;
    zBitmap bitmapBottom1;
    zBitmap bitmapBottom2;

    public BackgroundDecorClip() {
        // Every sprite is created before any place method runs, because each place method calls
        // FormatFrame on its field and would throw a NullPointerException on a field that is still
        // null.
        bitmapTop0 = new zBitmap("bi17");
        bitmapTop1 = new zBitmap("bi17");
        bitmapTop2 = new zBitmap("bi18");
        bitmapMiddle0 = new zBitmap("bi19");
        bitmapMiddle1 = new zBitmap("bi20");
        bitmapMiddle2 = new zBitmap("bi21");
        bitmapMiddle3 = new zBitmap("bi22");
        bitmapMiddle4 = new zBitmap("bi23");
        bitmapMiddle5 = new zBitmap("bi24");
        bitmapMiddle6 = new zBitmap("bi25");
        bitmapBottom0 = new zBitmap("bi26");
        bitmapBottom1 = new zBitmap("bi26");
        bitmapBottom2 = new zBitmap("bi26");

        // A _totalframes of 1 makes this a single-frame clip, which is why script handles only
        // frame 1.
        this._totalframes = 1;
        this.CID = 98617;

        // Placement comes before init, which the constructor calls last, so each sprite already
        // has its frame data when it is initialised.
        placeTopBitmap0();
        placeTopBitmap1();
        placeTopBitmap2();
        placeMiddleBitmap0();
        placeMiddleBitmap1();
        placeMiddleBitmap2();
        placeMiddleBitmap3();
        placeMiddleBitmap4();
        placeMiddleBitmap5();
        placeMiddleBitmap6();
        placeBottomBitmap0();
        placeBottomBitmap1();
        placeBottomBitmap2();

        init();
    }

    public void placeTopBitmap0() {
        int[] frames = {1};
        // The frame, matrix and alpha arrays each hold one entry and line up by index. Read as a
        // row-major 3x3 affine matrix, {1,0,287,0,1,399,0,0,1} leaves the image unscaled and moves
        // it 287 right and 399 down. Alpha 255 is fully opaque.
        float[][] matrices = {{1f, 0f, 287f, 0f, 1f, 399f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapTop0.FormatFrame(frames, matrices, alphas);
    }

    public void placeTopBitmap1() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 135f, 0f, 1f, 399f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapTop1.FormatFrame(frames, matrices, alphas);
    }

    public void placeTopBitmap2() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 79.05f, 0f, 1f, 275f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapTop2.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap0() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 16f, 0f, 1f, 120f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle0.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap1() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 15f, 0f, 1f, 60f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle1.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap2() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 173f, 0f, 1f, 281f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle2.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap3() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 325f, 0f, 1f, 281f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle3.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap4() {
        int[] frames = {1};
        // An identity matrix, so this sprite sits at the clip's own origin, (0, 0).
        float[][] matrices = {{1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle4.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap5() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 14f, 0f, 1f, 185f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle5.FormatFrame(frames, matrices, alphas);
    }

    public void placeMiddleBitmap6() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 17f, 0f, 1f, 534f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapMiddle6.FormatFrame(frames, matrices, alphas);
    }

    public void placeBottomBitmap0() {
        int[] frames = {1};
        // Same offset as bitmapMiddle3, (325, 281). Because paint draws the bottom group first,
        // bitmapMiddle3 is painted over this one.
        float[][] matrices = {{1f, 0f, 325f, 0f, 1f, 281f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapBottom0.FormatFrame(frames, matrices, alphas);
    }

    public void placeBottomBitmap1() {
        int[] frames = {1};
        // Same offset as bitmapMiddle2, (173, 281), and likewise painted before it.
        float[][] matrices = {{1f, 0f, 173f, 0f, 1f, 281f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapBottom1.FormatFrame(frames, matrices, alphas);
    }

    public void placeBottomBitmap2() {
        int[] frames = {1};
        float[][] matrices = {{1f, 0f, 21f, 0f, 1f, 281f, 0f, 0f, 1f},};
        int[] alphas = {255,};
        bitmapBottom2.FormatFrame(frames, matrices, alphas);
    }


    @Override
    public void init() {
        // Each sprite gets defFlag 3 before its own init. The base class is initialised only after
        // all thirteen, in the same order the constructor placed them.
        bitmapTop0.defFlag = 3;
        bitmapTop0.init();
        bitmapTop1.defFlag = 3;
        bitmapTop1.init();
        bitmapTop2.defFlag = 3;
        bitmapTop2.init();
        bitmapMiddle0.defFlag = 3;
        bitmapMiddle0.init();
        bitmapMiddle1.defFlag = 3;
        bitmapMiddle1.init();
        bitmapMiddle2.defFlag = 3;
        bitmapMiddle2.init();
        bitmapMiddle3.defFlag = 3;
        bitmapMiddle3.init();
        bitmapMiddle4.defFlag = 3;
        bitmapMiddle4.init();
        bitmapMiddle5.defFlag = 3;
        bitmapMiddle5.init();
        bitmapMiddle6.defFlag = 3;
        bitmapMiddle6.init();
        bitmapBottom0.defFlag = 3;
        bitmapBottom0.init();
        bitmapBottom1.defFlag = 3;
        bitmapBottom1.init();
        bitmapBottom2.defFlag = 3;
        bitmapBottom2.init();
        super.init();
    }

    @Override
    public void setFlag(int f) {
        // Adds nothing to the base behaviour; the flag is not passed on to the sprites.
        super.setFlag(f);

    }

    @Override
    public void script() {
        // Frame 1 is the only case, and it takes no action.
        switch (_currentframe) {
            case 1:
                break;
        }
    }

    @Override
    public int logic(int tFrame, float RATIO) {
        // script runs before the base class logic. Then each sprite is driven with this clip's
        // _currentframe, not the incoming tFrame, so all thirteen follow this clip's timeline. The
        // base result is returned unchanged.
        script();
        int re = super.logic(tFrame, RATIO);
        bitmapTop0.logic(_currentframe, RATIO);
        bitmapTop1.logic(_currentframe, RATIO);
        bitmapTop2.logic(_currentframe, RATIO);
        bitmapMiddle0.logic(_currentframe, RATIO);
        bitmapMiddle1.logic(_currentframe, RATIO);
        bitmapMiddle2.logic(_currentframe, RATIO);
        bitmapMiddle3.logic(_currentframe, RATIO);
        bitmapMiddle4.logic(_currentframe, RATIO);
        bitmapMiddle5.logic(_currentframe, RATIO);
        bitmapMiddle6.logic(_currentframe, RATIO);
        bitmapBottom0.logic(_currentframe, RATIO);
        bitmapBottom1.logic(_currentframe, RATIO);
        bitmapBottom2.logic(_currentframe, RATIO);
        return re;
    }


    @Override
    public int logicG(int tFrame, float RATIO) {
        // Same sprite updates as logic, but script is not called first.
        int re = super.logicG(tFrame, RATIO);
        bitmapTop0.logic(_currentframe, RATIO);
        bitmapTop1.logic(_currentframe, RATIO);
        bitmapTop2.logic(_currentframe, RATIO);
        bitmapMiddle0.logic(_currentframe, RATIO);
        bitmapMiddle1.logic(_currentframe, RATIO);
        bitmapMiddle2.logic(_currentframe, RATIO);
        bitmapMiddle3.logic(_currentframe, RATIO);
        bitmapMiddle4.logic(_currentframe, RATIO);
        bitmapMiddle5.logic(_currentframe, RATIO);
        bitmapMiddle6.logic(_currentframe, RATIO);
        bitmapBottom0.logic(_currentframe, RATIO);
        bitmapBottom1.logic(_currentframe, RATIO);
        bitmapBottom2.logic(_currentframe, RATIO);
        return re;
    }


    @Override
    public void paint(Canvas Can, int al) {
        // When visible is false, none of this clip's sprites is drawn, but super.paint below still
        // runs in both cases.
        if (visible) {
            initPaint(Can);
            // For a visible sprite, the Bitmap is fetched again from StaticBitmap by its image
            // name just before drawing. An invisible one keeps the bitmap it already held, and
            // paint is still called for it.
            if (bitmapBottom2.visible) {
                bitmapBottom2.bitmap = StaticBitmap.getBitmap(bitmapBottom2.mName);
            }
            Can.save();
            // Combined opacity is alpha * al / 255 in integer math. With alpha 255 and al 128 the
            // sprite gets 128; with alpha 128 and al 128 it gets 16384 / 255 = 64. The product is
            // taken first, so the result is rounded down only once.
            bitmapBottom2.paint(Can, alpha * al / 255);
            if (bitmapBottom1.visible) {
                bitmapBottom1.bitmap = StaticBitmap.getBitmap(bitmapBottom1.mName);
            }
            Can.save();
            bitmapBottom1.paint(Can, alpha * al / 255);
            if (bitmapBottom0.visible) {
                bitmapBottom0.bitmap = StaticBitmap.getBitmap(bitmapBottom0.mName);
            }
            Can.save();
            bitmapBottom0.paint(Can, alpha * al / 255);
            if (bitmapMiddle6.visible) {
                bitmapMiddle6.bitmap = StaticBitmap.getBitmap(bitmapMiddle6.mName);
            }
            Can.save();
            bitmapMiddle6.paint(Can, alpha * al / 255);
            if (bitmapMiddle5.visible) {
                bitmapMiddle5.bitmap = StaticBitmap.getBitmap(bitmapMiddle5.mName);
            }
            Can.save();
            bitmapMiddle5.paint(Can, alpha * al / 255);
            if (bitmapMiddle4.visible) {
                bitmapMiddle4.bitmap = StaticBitmap.getBitmap(bitmapMiddle4.mName);
            }
            Can.save();
            bitmapMiddle4.paint(Can, alpha * al / 255);
            if (bitmapMiddle3.visible) {
                bitmapMiddle3.bitmap = StaticBitmap.getBitmap(bitmapMiddle3.mName);
            }
            Can.save();
            bitmapMiddle3.paint(Can, alpha * al / 255);
            if (bitmapMiddle2.visible) {
                bitmapMiddle2.bitmap = StaticBitmap.getBitmap(bitmapMiddle2.mName);
            }
            Can.save();
            bitmapMiddle2.paint(Can, alpha * al / 255);
            if (bitmapMiddle1.visible) {
                bitmapMiddle1.bitmap = StaticBitmap.getBitmap(bitmapMiddle1.mName);
            }
            Can.save();
            bitmapMiddle1.paint(Can, alpha * al / 255);
            if (bitmapMiddle0.visible) {
                bitmapMiddle0.bitmap = StaticBitmap.getBitmap(bitmapMiddle0.mName);
            }
            Can.save();
            bitmapMiddle0.paint(Can, alpha * al / 255);
            if (bitmapTop2.visible) {
                bitmapTop2.bitmap = StaticBitmap.getBitmap(bitmapTop2.mName);
            }
            Can.save();
            bitmapTop2.paint(Can, alpha * al / 255);
            if (bitmapTop1.visible) {
                bitmapTop1.bitmap = StaticBitmap.getBitmap(bitmapTop1.mName);
            }
            Can.save();
            bitmapTop1.paint(Can, alpha * al / 255);
            if (bitmapTop0.visible) {
                bitmapTop0.bitmap = StaticBitmap.getBitmap(bitmapTop0.mName);
            }
            Can.save();
            // bitmapTop0 is painted last, so it covers any sprite it overlaps.
            bitmapTop0.paint(Can, alpha * al / 255);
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
        // maskPaint and onTouchEvent only pass to the base class; none of the thirteen sprites
        // receives the mask or the touch event.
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
