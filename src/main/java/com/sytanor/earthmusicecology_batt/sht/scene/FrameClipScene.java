/*
 * Assembles a twelve-frame animated scene out of fifteen child clips and keeps them in step with
 * it. The constructor creates each child through its buildLayer method, handing it per-frame
 * arrays of keyed transforms and a companion table, links it back through _parent, and only then
 * calls init, which resets every child before the base class. On each tick logic runs the frame
 * script, lets the base class update _currentframe, and passes that frame to every child, so all
 * layers move from one shared counter. paint draws the children from layer15 down to layer1 with a
 * combined alpha, while maskPaint and onTouchEvent reach them in ascending order and only while
 * the scene is visible.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class FrameClipScene extends zMovieClip {
    /**
     * The fifteen child clips, each assigned once by its own buildLayer method and then read by
     * init, logic, logicG, paint, maskPaint and onTouchEvent without any null check.
     */
    AnimLayer10 layer10;
    AnimLayer11 layer11;
    AnimLayer12 layer12;
    AnimLayer13 layer13;
    StaticBitmapClipA layer14;
    StaticBitmapClipB layer15;
    BitmapMovieClip57 layer1;
    BitmapMovieClip58 layer2;
    BitmapMovieClip59 layer3;
    AnimLayer4 layer4;
    AnimLayer5 layer5;
    AnimLayer6 layer6;
    AnimLayer7 layer7;
    AnimLayer8 layer8;
    AnimLayer9 layer9;
    /**
     * Copied from the static root._root when the scene is constructed, so it holds whatever that
     * static referred to at that moment.
     */
    public root _root;

    public FrameClipScene() {
        this._root = root._root;
        // Twelve frames, matching the twelve entries of every layersTime array built below; script
        // stops playback when _currentframe reaches 12.
        this._totalframes = 12;
        this.CID = 98631;
        // All build calls come before init because init dereferences every layer field, and a
        // field still null at that point would throw.
        this.buildLayer1();
        this.buildLayer2();
        this.buildLayer3();
        this.buildLayer4();
        this.buildLayer5();
        this.buildLayer6();
        this.buildLayer7();
        this.buildLayer8();
        this.buildLayer9();
        this.buildLayer10();
        this.buildLayer11();
        this.buildLayer12();
        this.buildLayer13();
        this.buildLayer14();
        this.buildLayer15();
        this.init();
    }

    /**
     * Builds layer1 from three parallel tables: twelve frame entries, eleven keyed transforms and
     * eleven table values. Every other build method follows this shape, so a change to the frame
     * count has to be made in all fifteen and kept consistent with _totalframes.
     */
    public void buildLayer1() {
        // Entries run 1 to 11, the largest equal to the eleven rows of layersFram, and 11 is
        // repeated for the twelfth frame, so frames 11 and 12 name the same row.
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Each row holds nine values in the order android.graphics.Matrix uses: scale and skew in
        // positions 0, 1, 3 and 4, translation in 2 and 5, and the bottom row fixed at 0, 0, 1.
        // Row one is unscaled at translation (779.8, 217.75); row two has 0.53046 and 0.84598,
        // whose squares sum to about 0.997, so it is a rotation with scale near 1.
        float[][] layersFram = new float[][]{
                {1.0F, 0.0F, 779.8F, 0.0F, 1.0F, 217.75F, 0.0F, 0.0F, 1.0F},
                {0.53046F, -0.84598F, 770.65F, 0.84598F, 0.53046F, 235.3F, 0.0F, 0.0F, 1.0F},
                {-0.43137F, -0.90076F, 738.15F, 0.90076F, -0.43137F, 300.9F, 0.0F, 0.0F, 1.0F},
                {-0.99361F, -0.10963F, 652.45F, 0.10963F, -0.99361F, 372.95F, 0.0F, 0.0F, 1.0F},
                {-0.62274F, 0.78035F, 533.45F, -0.78035F, -0.62274F, 402.8F, 0.0F, 0.0F, 1.0F},
                {0.32983F, 0.94295F, 432.05F, -0.94295F, 0.32983F, 382.15F, 0.0F, 0.0F, 1.0F},
                {0.9745F, 0.22115F, 382.8F, -0.22115F, 0.9745F, 349.5F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 371.5F, 0.70711F, 0.70711F, 354.7F, 0.0F, 0.0F, 1.0F},
                {0.76981F, -0.44528F, 355.8F, 0.44528F, 0.76978F, 312.3F, 0.0F, 0.0F, 1.0F},
                {0.75456F, -0.19969F, 343.2F, 0.19971F, 0.75452F, 273.15F, 0.0F, 0.0F, 1.0F},
                {0.6718F, 0.0F, 335.0F, 0.0F, 0.67172F, 236.0F, 0.0F, 0.0F, 1.0F}};
        // One value per row of layersFram, eleven in all, rising from 26 to 255; its length equals
        // the row count.
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer1 = new BitmapMovieClip57();
        // FormatFrame receives all three tables; the scene keeps no reference to them after this
        // method returns.
        this.layer1.FormatFrame(layersTime, layersFram, layersCDTable);
        // The back link to this scene is set after FormatFrame, so it is not yet in place while
        // the child formats its frames.
        this.layer1._parent = this;
    }

    public void buildLayer2() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Row one is a 30 degree rotation (0.86603 and 0.5 are cos 30 and sin 30) at (555.05,
        // 473.0); the eighth row reaches 45 degrees with 0.70711, and rows nine to eleven then
        // shrink the scale: row nine's 0.76978 and 0.44528 give about 0.889, and row eleven ends
        // unrotated at about 0.671.
        float[][] layersFram = new float[][]{
                {0.86603F, -0.5F, 555.05F, 0.5F, 0.86603F, 473.0F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99358F, 553.85F, 0.99359F, 0.10965F, 456.0F, 0.0F, 0.0F, 1.0F},
                {-0.73177F, -0.67911F, 534.8F, 0.67912F, -0.73177F, 468.1F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, 482.05F, -0.18315F, -0.98247F, 483.6F, 0.0F, 0.0F, 1.0F},
                {-0.43134F, 0.90074F, 406.2F, -0.90074F, -0.43134F, 473.8F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88322F, 337.45F, -0.88321F, 0.466F, 430.5F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.14812F, 299.55F, -0.1481F, 0.98845F, 372.7F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 291.6F, 0.70711F, 0.70711F, 331.4F, 0.0F, 0.0F, 1.0F},
                {0.76978F, -0.44519F, 286.5F, 0.44528F, 0.76959F, 307.35F, 0.0F, 0.0F, 1.0F},
                {0.75456F, -0.1996F, 284.55F, 0.19972F, 0.75414F, 284.7F, 0.0F, 0.0F, 1.0F},
                {0.67178F, 0.0F, 286.0F, 0.0F, 0.67116F, 262.25F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer2 = new BitmapMovieClip58();
        this.layer2.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer2._parent = this;
    }

    public void buildLayer3() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Rows one to eight repeat layer2's rotation values and differ only in translation, so the
        // two layers turn together along different paths; from row nine the values part slightly,
        // and row eleven ends at scale about 0.666 and (231.75, 348.5).
        float[][] layersFram = new float[][]{
                {0.86603F, -0.5F, 516.65F, 0.5F, 0.86603F, 590.3F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99358F, 487.15F, 0.99359F, 0.10965F, 561.85F, 0.0F, 0.0F, 1.0F},
                {-0.73177F, -0.67911F, 444.55F, 0.67912F, -0.73177F, 551.95F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, 379.35F, -0.18315F, -0.98247F, 542.7F, 0.0F, 0.0F, 1.0F},
                {-0.43134F, 0.90074F, 300.15F, -0.90074F, -0.43134F, 515.55F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88322F, 227.05F, -0.88321F, 0.466F, 466.6F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.14812F, 175.1F, -0.1481F, 0.98845F, 409.5F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 142.4F, 0.70711F, 0.70711F, 364.6F, 0.0F, 0.0F, 1.0F},
                {0.76839F, -0.44417F, 170.1F, 0.44447F, 0.76787F, 358.5F, 0.0F, 0.0F, 1.0F},
                {0.75139F, -0.19856F, 199.7F, 0.19887F, 0.75026F, 353.4F, 0.0F, 0.0F, 1.0F},
                {0.66687F, 0.0F, 231.75F, 0.0F, 0.66512F, 348.5F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer3 = new BitmapMovieClip59();
        this.layer3.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer3._parent = this;
    }

    public void buildLayer4() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Row one has the sign of the 0.5 terms swapped relative to layer2, so it starts rotated
        // 30 degrees the other way, and its translation x of -217.949 places it at negative x; the
        // x offset climbs to 245.75 by row eleven.
        float[][] layersFram = new float[][]{
                {0.86603F, 0.5F, -217.949F, -0.5F, 0.86603F, 578.15F, 0.0F, 0.0F, 1.0F},
                {0.84596F, -0.53043F, -131.849F, 0.53043F, 0.84596F, 517.15F, 0.0F, 0.0F, 1.0F},
                {-0.07428F, -0.99696F, -36.599F, 0.99698F, -0.07428F, 496.5F, 0.0F, 0.0F, 1.0F},
                {-0.91559F, -0.39902F, 27.2F, 0.39903F, -0.91559F, 502.95F, 0.0F, 0.0F, 1.0F},
                {-0.78035F, 0.62274F, 52.45F, -0.62274F, -0.78035F, 494.2F, 0.0F, 0.0F, 1.0F},
                {0.18315F, 0.98247F, 73.05F, -0.98245F, 0.18315F, 444.45F, 0.0F, 0.0F, 1.0F},
                {0.95514F, 0.29294F, 128.0F, -0.29294F, 0.95514F, 371.05F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 219.45F, 0.70711F, 0.70711F, 317.25F, 0.0F, 0.0F, 1.0F},
                {0.77005F, -0.44543F, 225.5F, 0.44543F, 0.77005F, 306.75F, 0.0F, 0.0F, 1.0F},
                {0.75516F, -0.19986F, 234.05F, 0.19986F, 0.75516F, 297.95F, 0.0F, 0.0F, 1.0F},
                {0.6727F, 0.0F, 245.75F, 0.0F, 0.6727F, 289.75F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer4 = new AnimLayer4();
        this.layer4.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer4._parent = this;
    }

    public void buildLayer5() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Uses the same rotation and scale values as layer4 in rows one to eight along a different
        // path, starting at (-175.949, 590.15) and ending at (249.25, 301.25).
        float[][] layersFram = new float[][]{
                {0.86603F, 0.5F, -175.949F, -0.5F, 0.86603F, 590.15F, 0.0F, 0.0F, 1.0F},
                {0.84596F, -0.53043F, -59.049F, 0.53043F, 0.84596F, 494.85F, 0.0F, 0.0F, 1.0F},
                {-0.07428F, -0.99696F, 78.5F, 0.99698F, -0.07428F, 502.7F, 0.0F, 0.0F, 1.0F},
                {-0.91559F, -0.39902F, 133.9F, 0.39903F, -0.91559F, 577.3F, 0.0F, 0.0F, 1.0F},
                {-0.78035F, 0.62274F, 92.45F, -0.62274F, -0.78035F, 610.4F, 0.0F, 0.0F, 1.0F},
                {0.18315F, 0.98247F, 42.3F, -0.98245F, 0.18315F, 538.75F, 0.0F, 0.0F, 1.0F},
                {0.95514F, 0.29294F, 80.9F, -0.29294F, 0.95514F, 409.55F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 211.0F, 0.70711F, 0.70711F, 332.8F, 0.0F, 0.0F, 1.0F},
                {0.76898F, -0.44479F, 216.85F, 0.44482F, 0.76895F, 318.8F, 0.0F, 0.0F, 1.0F},
                {0.75275F, -0.19922F, 229.05F, 0.19923F, 0.7527F, 309.2F, 0.0F, 0.0F, 1.0F},
                {0.66895F, 0.0F, 249.25F, 0.0F, 0.6689F, 301.25F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer5 = new AnimLayer5();
        this.layer5.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer5._parent = this;
    }

    public void buildLayer6() {
        // Starts with 0, 0 instead of 1, 2, and the entries 1 to 9 plus the repeated 9 match the
        // nine rows below, so its rows are named from frame 3 on, two frames later than the
        // eleven-row layers.
        int[] layersTime = new int[]{0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 9};
        // No rotation: the scale steps down by about 0.0395 per row, 1.0, 0.96048, 0.92094 and on
        // to 0.68378, while x moves by 37.25 per row from 496.6 to 198.5.
        float[][] layersFram = new float[][]{
                {1.0F, 0.0F, 496.6F, 0.0F, 1.0F, 522.15F, 0.0F, 0.0F, 1.0F},
                {0.96048F, 0.0F, 459.35F, 0.0F, 0.96054F, 502.15F, 0.0F, 0.0F, 1.0F},
                {0.92094F, 0.0F, 422.1F, 0.0F, 0.9211F, 482.1F, 0.0F, 0.0F, 1.0F},
                {0.88142F, 0.0F, 384.8F, 0.0F, 0.88164F, 462.1F, 0.0F, 0.0F, 1.0F},
                {0.84189F, 0.0F, 347.6F, 0.0F, 0.84219F, 442.1F, 0.0F, 0.0F, 1.0F},
                {0.80237F, 0.0F, 310.3F, 0.0F, 0.80273F, 422.05F, 0.0F, 0.0F, 1.0F},
                {0.76283F, 0.0F, 273.05F, 0.0F, 0.76328F, 402.05F, 0.0F, 0.0F, 1.0F},
                {0.72331F, 0.0F, 235.75F, 0.0F, 0.72383F, 382.0F, 0.0F, 0.0F, 1.0F},
                {0.68378F, 0.0F, 198.5F, 0.0F, 0.68437F, 362.0F, 0.0F, 0.0F, 1.0F}};
        // Nine values to match the nine rows, starting at 127 instead of 26 and ending at 255.
        int[] layersCDTable = new int[]{127, 143, 161, 176, 191, 207, 224, 240, 255};
        this.layer6 = new AnimLayer6();
        this.layer6.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer6._parent = this;
    }

    public void buildLayer7() {
        int[] layersTime = new int[]{0, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 9};
        // Same shape as layer6 but moving the other way: x rises by about 41.2 per row from
        // -181.499 to 148.25 and y falls by about 12.2, while scale drops from 1.0 to about 0.672.
        float[][] layersFram = new float[][]{
                {1.0F, 0.0F, -181.499F, 0.0F, 1.0F, 398.6F, 0.0F, 0.0F, 1.0F},
                {0.95903F, 0.0F, -140.249F, 0.0F, 0.959F, 386.35F, 0.0F, 0.0F, 1.0F},
                {0.91806F, 0.0F, -99.049F, 0.0F, 0.91801F, 374.1F, 0.0F, 0.0F, 1.0F},
                {0.87708F, 0.0F, -57.849F, 0.0F, 0.87701F, 361.9F, 0.0F, 0.0F, 1.0F},
                {0.83611F, 0.0F, -16.599F, 0.0F, 0.83601F, 349.7F, 0.0F, 0.0F, 1.0F},
                {0.79514F, 0.0F, 24.65F, 0.0F, 0.79501F, 337.5F, 0.0F, 0.0F, 1.0F},
                {0.75417F, 0.0F, 65.85F, 0.0F, 0.75403F, 325.25F, 0.0F, 0.0F, 1.0F},
                {0.71318F, 0.0F, 107.05F, 0.0F, 0.71303F, 313.0F, 0.0F, 0.0F, 1.0F},
                {0.67221F, 0.0F, 148.25F, 0.0F, 0.67203F, 300.75F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{127, 143, 161, 176, 191, 207, 224, 240, 255};
        this.layer7 = new AnimLayer7();
        this.layer7.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer7._parent = this;
    }

    public void buildLayer8() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Rotation values match layer2 for rows one to eight; the path starts at negative x,
        // (-191.849, 58.35), and ends at (125.25, 325.0).
        float[][] layersFram = new float[][]{
                {0.86603F, -0.5F, -191.849F, 0.5F, 0.86603F, 58.35F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99358F, -133.949F, 0.99359F, 0.10965F, 88.55F, 0.0F, 0.0F, 1.0F},
                {-0.73177F, -0.67911F, -90.499F, 0.67912F, -0.73177F, 135.25F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, -68.999F, -0.18315F, -0.98247F, 180.35F, 0.0F, 0.0F, 1.0F},
                {-0.43134F, 0.90074F, -59.399F, -0.90074F, -0.43134F, 206.75F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88322F, -41.499F, -0.88321F, 0.466F, 212.7F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.14812F, -2.349F, -0.1481F, 0.98845F, 212.85F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 54.05F, 0.70711F, 0.70711F, 226.75F, 0.0F, 0.0F, 1.0F},
                {0.771F, -0.44519F, 75.95F, 0.44598F, 0.76962F, 258.5F, 0.0F, 0.0F, 1.0F},
                {0.75722F, -0.19963F, 99.45F, 0.20042F, 0.7542F, 291.45F, 0.0F, 0.0F, 1.0F},
                {0.67593F, 0.0F, 125.25F, 0.0F, 0.67122F, 325.0F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer8 = new AnimLayer8();
        this.layer8.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer8._parent = this;
    }

    public void buildLayer9() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Starts with both offsets negative, (-152.299, -76.499), so its first pose lies above and
        // left of the scene origin; y is positive from row three on.
        float[][] layersFram = new float[][]{
                {0.86603F, -0.5F, -152.299F, 0.5F, 0.86603F, -76.499F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99358F, -76.999F, 0.99359F, 0.10965F, -32.449F, 0.0F, 0.0F, 1.0F},
                {-0.73177F, -0.67911F, -28.549F, 0.67912F, -0.73177F, 40.15F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, -18.649F, -0.18315F, -0.98247F, 108.5F, 0.0F, 0.0F, 1.0F},
                {-0.43134F, 0.90074F, -28.849F, -0.90074F, -0.43134F, 143.0F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88322F, -23.049F, -0.88321F, 0.466F, 141.75F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.14812F, 20.85F, -0.1481F, 0.98845F, 131.5F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 94.35F, 0.70711F, 0.70711F, 146.85F, 0.0F, 0.0F, 1.0F},
                {0.77284F, -0.44701F, 95.1F, 0.44707F, 0.77275F, 185.25F, 0.0F, 0.0F, 1.0F},
                {0.76137F, -0.20146F, 98.7F, 0.20152F, 0.76115F, 226.15F, 0.0F, 0.0F, 1.0F},
                {0.68237F, 0.0F, 106.0F, 0.0F, 0.68205F, 268.0F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer9 = new AnimLayer9();
        this.layer9.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer9._parent = this;
    }

    public void buildLayer10() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Shares layer4's rotation values in rows one to eight and starts at (593.55, 349.75),
        // ending near (244.0, 154.0) at scale about 0.675.
        float[][] layersFram = new float[][]{
                {0.86603F, 0.5F, 593.55F, -0.5F, 0.86603F, 349.75F, 0.0F, 0.0F, 1.0F},
                {0.84596F, -0.53043F, 630.1F, 0.53043F, 0.84596F, 254.2F, 0.0F, 0.0F, 1.0F},
                {-0.07428F, -0.99696F, 694.1F, 0.99698F, -0.07428F, 278.05F, 0.0F, 0.0F, 1.0F},
                {-0.91559F, -0.39902F, 664.95F, 0.39903F, -0.91559F, 382.25F, 0.0F, 0.0F, 1.0F},
                {-0.78035F, 0.62274F, 521.65F, -0.62274F, -0.78035F, 441.4F, 0.0F, 0.0F, 1.0F},
                {0.18315F, 0.98247F, 364.7F, -0.98245F, 0.18315F, 379.1F, 0.0F, 0.0F, 1.0F},
                {0.95514F, 0.29294F, 308.85F, -0.29294F, 0.95514F, 246.85F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 361.6F, 0.70711F, 0.70711F, 172.3F, 0.0F, 0.0F, 1.0F},
                {0.77065F, -0.44572F, 314.2F, 0.44579F, 0.77055F, 162.2F, 0.0F, 0.0F, 1.0F},
                {0.75647F, -0.20016F, 274.5F, 0.20023F, 0.75629F, 157.3F, 0.0F, 0.0F, 1.0F},
                {0.67476F, 0.0F, 244.0F, 0.0F, 0.67447F, 154.0F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer10 = new AnimLayer10();
        this.layer10.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer10._parent = this;
    }

    public void buildLayer11() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // The first row's 0.86601 and -0.49998 differ slightly from the 30 degree values of the
        // other layers; the path starts at y -251.649 and y turns positive at row four.
        float[][] layersFram = new float[][]{
                {0.86601F, -0.49998F, -13.599F, 0.49998F, 0.86603F, -251.649F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99359F, 137.75F, 0.99358F, 0.10965F, -172.249F, 0.0F, 0.0F, 1.0F},
                {-0.73178F, -0.67912F, 216.95F, 0.67911F, -0.73178F, -5.549F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, 184.05F, -0.18317F, -0.98247F, 155.75F, 0.0F, 0.0F, 1.0F},
                {-0.43135F, 0.90074F, 87.3F, -0.90073F, -0.43137F, 223.3F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88321F, 30.0F, -0.88321F, 0.46602F, 184.6F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.1481F, 80.6F, -0.14813F, 0.98846F, 113.15F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 221.6F, 0.70711F, 0.70711F, 110.1F, 0.0F, 0.0F, 1.0F},
                {0.76978F, -0.44522F, 187.45F, 0.44528F, 0.76968F, 132.15F, 0.0F, 0.0F, 1.0F},
                {0.75456F, -0.19966F, 162.55F, 0.19972F, 0.75435F, 160.35F, 0.0F, 0.0F, 1.0F},
                {0.67177F, 0.0F, 148.75F, 0.0F, 0.67145F, 190.75F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer11 = new AnimLayer11();
        this.layer11.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer11._parent = this;
    }

    public void buildLayer12() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Same rotation values as layer2; y stays negative for rows one to three and the layer
        // ends at (104.0, 214.75) with scale about 0.666.
        float[][] layersFram = new float[][]{
                {0.86603F, -0.5F, 191.25F, 0.5F, 0.86603F, -211.549F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99358F, 229.35F, 0.99359F, 0.10965F, -159.999F, 0.0F, 0.0F, 1.0F},
                {-0.73177F, -0.67911F, 241.65F, 0.67912F, -0.73177F, -74.999F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, 212.05F, -0.18315F, -0.98247F, 9.25F, 0.0F, 0.0F, 1.0F},
                {-0.43134F, 0.90074F, 157.6F, -0.90074F, -0.43134F, 59.35F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88322F, 116.5F, -0.88321F, 0.466F, 69.3F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.14812F, 115.3F, -0.1481F, 0.98845F, 65.8F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 148.75F, 0.70711F, 0.70711F, 86.75F, 0.0F, 0.0F, 1.0F},
                {0.76831F, -0.44434F, 130.05F, 0.44443F, 0.76816F, 127.8F, 0.0F, 0.0F, 1.0F},
                {0.75127F, -0.19875F, 114.95F, 0.19885F, 0.75089F, 170.95F, 0.0F, 0.0F, 1.0F},
                {0.66666F, 0.0F, 104.0F, 0.0F, 0.66609F, 214.75F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer12 = new AnimLayer12();
        this.layer12.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer12._parent = this;
    }

    public void buildLayer13() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Rows nine to eleven use equal diagonal values, 0.76897, 0.75275 and 0.66899, so the
        // shrink is uniform in x and y, unlike layer1 where the two diagonals differ slightly.
        float[][] layersFram = new float[][]{
                {0.86603F, -0.5F, 721.1F, 0.5F, 0.86603F, 202.35F, 0.0F, 0.0F, 1.0F},
                {0.10965F, -0.99358F, 698.05F, 0.99359F, 0.10965F, 202.85F, 0.0F, 0.0F, 1.0F},
                {-0.73177F, -0.67911F, 661.3F, 0.67912F, -0.73177F, 220.25F, 0.0F, 0.0F, 1.0F},
                {-0.98247F, 0.18315F, 602.95F, -0.18315F, -0.98247F, 237.0F, 0.0F, 0.0F, 1.0F},
                {-0.43134F, 0.90074F, 532.15F, -0.90074F, -0.43134F, 235.8F, 0.0F, 0.0F, 1.0F},
                {0.466F, 0.88322F, 468.5F, -0.88321F, 0.466F, 214.0F, 0.0F, 0.0F, 1.0F},
                {0.98845F, 0.14812F, 425.75F, -0.1481F, 0.98845F, 185.6F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 400.5F, 0.70711F, 0.70711F, 170.2F, 0.0F, 0.0F, 1.0F},
                {0.76897F, -0.44481F, 352.4F, 0.44481F, 0.76897F, 157.7F, 0.0F, 0.0F, 1.0F},
                {0.75275F, -0.19925F, 306.0F, 0.19925F, 0.75275F, 146.3F, 0.0F, 0.0F, 1.0F},
                {0.66899F, 0.0F, 262.05F, 0.0F, 0.66899F, 135.3F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        this.layer13 = new AnimLayer13();
        this.layer13.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer13._parent = this;
    }

    public void buildLayer14() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Rotation values match layer4; the path runs from (646.1, 82.85) to (197.75, 128.5).
        float[][] layersFram = new float[][]{
                {0.86603F, 0.5F, 646.1F, -0.5F, 0.86603F, 82.85F, 0.0F, 0.0F, 1.0F},
                {0.84596F, -0.53043F, 636.1F, 0.53043F, 0.84596F, 50.7F, 0.0F, 0.0F, 1.0F},
                {-0.07428F, -0.99696F, 639.35F, 0.99698F, -0.07428F, 76.2F, 0.0F, 0.0F, 1.0F},
                {-0.91559F, -0.39902F, 597.55F, 0.39903F, -0.91559F, 140.75F, 0.0F, 0.0F, 1.0F},
                {-0.78035F, 0.62274F, 500.4F, -0.62274F, -0.78035F, 183.45F, 0.0F, 0.0F, 1.0F},
                {0.18315F, 0.98247F, 396.65F, -0.98245F, 0.18315F, 167.35F, 0.0F, 0.0F, 1.0F},
                {0.95514F, 0.29294F, 341.9F, -0.29294F, 0.95514F, 117.25F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 339.7F, 0.70711F, 0.70711F, 95.2F, 0.0F, 0.0F, 1.0F},
                {0.76961F, -0.44518F, 288.4F, 0.44518F, 0.76961F, 104.35F, 0.0F, 0.0F, 1.0F},
                {0.75414F, -0.1996F, 240.9F, 0.1996F, 0.75414F, 116.0F, 0.0F, 0.0F, 1.0F},
                {0.67113F, 0.0F, 197.75F, 0.0F, 0.67113F, 128.5F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        // The field is named layer14 but holds a StaticBitmapClipA; it still receives a full
        // eleven-row transform table like the other children.
        this.layer14 = new StaticBitmapClipA();
        this.layer14.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer14._parent = this;
    }

    public void buildLayer15() {
        int[] layersTime = new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 11};
        // Starts at y -156.549 and stays negative through row four; its scale ends at 0.66896 in x
        // and 0.66899 in y.
        float[][] layersFram = new float[][]{
                {0.86603F, 0.5F, 316.25F, -0.5F, 0.86603F, -156.549F, 0.0F, 0.0F, 1.0F},
                {0.84596F, -0.53043F, 349.65F, 0.53043F, 0.84596F, -176.949F, 0.0F, 0.0F, 1.0F},
                {-0.07428F, -0.99696F, 404.1F, 0.99698F, -0.07428F, -120.999F, 0.0F, 0.0F, 1.0F},
                {-0.91559F, -0.39902F, 400.45F, 0.39903F, -0.91559F, -10.399F, 0.0F, 0.0F, 1.0F},
                {-0.78035F, 0.62274F, 321.7F, -0.62274F, -0.78035F, 74.2F, 0.0F, 0.0F, 1.0F},
                {0.18315F, 0.98247F, 230.8F, -0.98245F, 0.18315F, 80.5F, 0.0F, 0.0F, 1.0F},
                {0.95514F, 0.29294F, 203.35F, -0.29294F, 0.95514F, 38.9F, 0.0F, 0.0F, 1.0F},
                {0.70711F, -0.70711F, 247.8F, 0.70711F, 0.70711F, 31.6F, 0.0F, 0.0F, 1.0F},
                {0.76897F, -0.44481F, 201.25F, 0.44481F, 0.76897F, 66.05F, 0.0F, 0.0F, 1.0F},
                {0.75275F, -0.19925F, 159.8F, 0.19925F, 0.75275F, 103.5F, 0.0F, 0.0F, 1.0F},
                {0.66896F, 0.0F, 124.45F, 0.0F, 0.66899F, 141.7F, 0.0F, 0.0F, 1.0F}};
        int[] layersCDTable = new int[]{26, 51, 77, 102, 127, 153, 179, 204, 222, 237, 255};
        // Built as StaticBitmapClipB; paint draws this layer first, so every other layer covers
        // it.
        this.layer15 = new StaticBitmapClipB();
        this.layer15.FormatFrame(layersTime, layersFram, layersCDTable);
        this.layer15._parent = this;
    }

    /**
     * Resets the children before the base class: each gets defFlag 0 immediately before its own
     * init, in ascending layer order, and super.init runs last, after every child is ready.
     */
    @Override
    public void init() {
        this.layer1.defFlag = 0;
        this.layer1.init();
        this.layer2.defFlag = 0;
        this.layer2.init();
        this.layer3.defFlag = 0;
        this.layer3.init();
        this.layer4.defFlag = 0;
        this.layer4.init();
        this.layer5.defFlag = 0;
        this.layer5.init();
        this.layer6.defFlag = 0;
        this.layer6.init();
        this.layer7.defFlag = 0;
        this.layer7.init();
        this.layer8.defFlag = 0;
        this.layer8.init();
        this.layer9.defFlag = 0;
        this.layer9.init();
        this.layer10.defFlag = 0;
        this.layer10.init();
        this.layer11.defFlag = 0;
        this.layer11.init();
        this.layer12.defFlag = 0;
        this.layer12.init();
        this.layer13.defFlag = 0;
        this.layer13.init();
        this.layer14.defFlag = 0;
        this.layer14.init();
        this.layer15.defFlag = 0;
        this.layer15.init();
        super.init();
    }

    /**
     * Adds nothing to the base behaviour; the flag is not passed on to the children here, unlike
     * init, which sets each child's defFlag.
     */
    @Override
    public void setFlag(int df) {
        super.setFlag(df);
    }

    @Override
    public void script() {
        // Only frame 12 has an action; any other frame falls through the switch with nothing done.
        // Because logic calls this before super.logic, the check sees the frame reached on the
        // previous tick.
        switch (this._currentframe) {
            case 12:
                this.stopAtLastFrame();
        }

    }

    /**
     * Runs one tick: the frame script, then the base update, then every child. Children are given
     * this._currentframe read after super.logic has run, not the f argument.
     */
    @Override
    public int logic(int f, float r) {
        this.script();
        int inFrame = super.logic(f, r);
        this.layer1.logic(this._currentframe, r);
        this.layer2.logic(this._currentframe, r);
        this.layer3.logic(this._currentframe, r);
        this.layer4.logic(this._currentframe, r);
        this.layer5.logic(this._currentframe, r);
        this.layer6.logic(this._currentframe, r);
        this.layer7.logic(this._currentframe, r);
        this.layer8.logic(this._currentframe, r);
        this.layer9.logic(this._currentframe, r);
        this.layer10.logic(this._currentframe, r);
        this.layer11.logic(this._currentframe, r);
        this.layer12.logic(this._currentframe, r);
        this.layer13.logic(this._currentframe, r);
        this.layer14.logic(this._currentframe, r);
        this.layer15.logic(this._currentframe, r);
        // Returns the base class result unchanged; the children's return values are ignored.
        return inFrame;
    }

    /**
     * Same fan-out as logic but without calling script, so advancing through this path does not
     * trigger the stop at frame 12; children get RATIO in place of r.
     */
    @Override
    public int logicG(int tFrame, float RATIO) {
        int inFrame = super.logicG(tFrame, RATIO);
        this.layer1.logic(this._currentframe, RATIO);
        this.layer2.logic(this._currentframe, RATIO);
        this.layer3.logic(this._currentframe, RATIO);
        this.layer4.logic(this._currentframe, RATIO);
        this.layer5.logic(this._currentframe, RATIO);
        this.layer6.logic(this._currentframe, RATIO);
        this.layer7.logic(this._currentframe, RATIO);
        this.layer8.logic(this._currentframe, RATIO);
        this.layer9.logic(this._currentframe, RATIO);
        this.layer10.logic(this._currentframe, RATIO);
        this.layer11.logic(this._currentframe, RATIO);
        this.layer12.logic(this._currentframe, RATIO);
        this.layer13.logic(this._currentframe, RATIO);
        this.layer14.logic(this._currentframe, RATIO);
        this.layer15.logic(this._currentframe, RATIO);
        return inFrame;
    }

    /**
     * Draws the children only while visible; super.paint runs in both cases, after the children.
     */
    @Override
    public void paint(Canvas Can, int al) {
        if (this.visible) {
            this.initPaint(Can);
            // The canvas state is saved before each child paints, fifteen saves in all within this
            // branch.
            Can.save();
            // Each child gets this.alpha * al / 255 in integer arithmetic: alpha 255 and al 128
            // give 128, alpha 128 and al 128 give 16384 / 255 = 64. The product is at most 255 *
            // 255 = 65025, well inside int range.
            this.layer15.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer14.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer13.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer12.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer11.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer10.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer9.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer8.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer7.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer6.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer5.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer4.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer3.paint(Can, this.alpha * al / 255);
            Can.save();
            this.layer2.paint(Can, this.alpha * al / 255);
            Can.save();
            // layer1 is painted last, so it appears above the fourteen layers drawn before it.
            this.layer1.paint(Can, this.alpha * al / 255);
        }

        super.paint(Can, al);
    }

    /**
     * Only delegates; paint calls it before the first child draws.
     */
    @Override
    public void initPaint(Canvas Can) {
        super.initPaint(Can);
    }

    @Override
    public void maskPaint(Canvas Can, Matrix m) {
        // The base class runs first, and the children receive this.maskMx rather than the m
        // argument, so the matrix they get is whatever the scene's field holds after
        // super.maskPaint.
        super.maskPaint(Can, m);
        if (this.visible) {
            this.layer1.maskPaint(Can, this.maskMx);
            this.layer2.maskPaint(Can, this.maskMx);
            this.layer3.maskPaint(Can, this.maskMx);
            this.layer4.maskPaint(Can, this.maskMx);
            this.layer5.maskPaint(Can, this.maskMx);
            this.layer6.maskPaint(Can, this.maskMx);
            this.layer7.maskPaint(Can, this.maskMx);
            this.layer8.maskPaint(Can, this.maskMx);
            this.layer9.maskPaint(Can, this.maskMx);
            this.layer10.maskPaint(Can, this.maskMx);
            this.layer11.maskPaint(Can, this.maskMx);
            this.layer12.maskPaint(Can, this.maskMx);
            this.layer13.maskPaint(Can, this.maskMx);
            this.layer14.maskPaint(Can, this.maskMx);
            this.layer15.maskPaint(Can, this.maskMx);
        }

    }

    /**
     * Called from script at frame 12; it only delegates to the base-class stop.
     */
    public void stopAtLastFrame() {
        this.stop();
    }

    /**
     * Touch events reach layers 1 to 15 only while visible, in the reverse of their paint order;
     * super.onTouchEvent receives the event every time, after the children.
     */
    @Override
    public void onTouchEvent(MotionEvent event) {
        if (this.visible) {
            this.layer1.onTouchEvent(event);
            this.layer2.onTouchEvent(event);
            this.layer3.onTouchEvent(event);
            this.layer4.onTouchEvent(event);
            this.layer5.onTouchEvent(event);
            this.layer6.onTouchEvent(event);
            this.layer7.onTouchEvent(event);
            this.layer8.onTouchEvent(event);
            this.layer9.onTouchEvent(event);
            this.layer10.onTouchEvent(event);
            this.layer11.onTouchEvent(event);
            this.layer12.onTouchEvent(event);
            this.layer13.onTouchEvent(event);
            this.layer14.onTouchEvent(event);
            this.layer15.onTouchEvent(event);
        }

        super.onTouchEvent(event);
    }
}
