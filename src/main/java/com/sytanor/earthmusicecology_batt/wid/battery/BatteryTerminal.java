/*
 * Assembles a 101-frame clip from a controller clip, ten level clips and the bitmap plate. Each
 * create method gives one child a 101-entry table of 0s and 1s and a placement, and init() readies
 * every child before the base clip. logic and logicG advance this clip and pass its current frame
 * to all twelve children. paint stacks plate at the bottom, then the level clips from levelNine
 * down to levelZero, then controller on top; mask and touch calls skip plate.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

// Level readout: frame = battery level + 1 (1 also when the status is unknown, 101 when full),
// chosen by the controller child; each 10 % range shows its own picture over the plate bi0.
public class BatteryTerminal extends zMovieClip {

	/**
	 * Copied from root._root when the object is built; later changes to root._root do not reach
	 * it.
	 */
	public root _root = root._root;
	/**
	 * controller has a 1 on every frame and is the only child offset from the origin.
	 */
	BatteryChargeController controller;
	/**
	 * Each level clip owns one block of frames: levelZero has 1–11, levelOne 12–21, then ten
	 * frames per clip up to levelNine with 92–101. So exactly one level clip has a 1 on any frame;
	 * frame 57, for example, falls to levelFive (52–61).
	 */
	BitmapClipA levelZero;
	BitmapClipB levelOne;
	BitmapClipC levelTwo;
	BitmapClip20 levelThree;
	BitmapClip21 levelFour;
	BitmapClip22 levelFive;
	BitmapClip23 levelSix;
	ChildClipFourFrame levelSeven;
	ChildClipTwoFrame levelEight;
	BitmapClip26 levelNine;
	// Name: bi0
	zBitmap plate = new zBitmap("bi0");

	/**
	 * init() dereferences every child, so all create calls must come before it; a child still null
	 * there would throw NullPointerException.
	 */
	public BatteryTerminal()
	{
		this._totalframes = 101;
		this.CID = 98758;
		createController();
		createLevelZero();
		createLevelOne();
		createLevelTwo();
		createLevelThree();
		createLevelFour();
		createLevelFive();
		createLevelSix();
		createLevelSeven();
		createLevelEight();
		createLevelNine();
		createPlate();
		this.init();
	}

	public void createController()
	{
		// Rows of 20 entries: five rows plus the lone last entry give 101, matching _totalframes.
		// Every table in this class has that shape.
		int[] frames = {
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1
		};
		// Values are in android.graphics.Matrix order: no scale or skew, with translation x
		// -39.999 and y -79.999. Every other child here uses the plain identity.
		float[][] m = {{1.0F, 0.0F, -39.999F, 0.0F, 1.0F, -79.999F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.controller = new BatteryChargeController();
		this.controller.FormatFrame(frames, m, l);
		// Every clip child gets its _parent link after FormatFrame; plate, a zBitmap, gets none.
		this.controller._parent = this;
	}

	public void createLevelZero()
	{
		// Eleven 1s, frames 1–11, so levelZero's block is one frame longer than any other level
		// block.
		int[] frames = {
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelZero = new BitmapClipA();
		this.levelZero.FormatFrame(frames, m, l);
		this.levelZero._parent = this;
	}

	public void createLevelOne()
	{
		// A block may cross a row end: the nine 1s closing row one are frames 12–20, and the 1
		// opening row two is frame 21.
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelOne = new BitmapClipB();
		this.levelOne.FormatFrame(frames, m, l);
		this.levelOne._parent = this;
	}

	public void createLevelTwo()
	{
		// Ten 1s right after row two's first entry: frames 22–31.
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelTwo = new BitmapClipC();
		this.levelTwo.FormatFrame(frames, m, l);
		this.levelTwo._parent = this;
	}

	public void createLevelThree()
	{
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelThree = new BitmapClip20();
		this.levelThree.FormatFrame(frames, m, l);
		this.levelThree._parent = this;
	}

	public void createLevelFour()
	{
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelFour = new BitmapClip21();
		this.levelFour.FormatFrame(frames, m, l);
		this.levelFour._parent = this;
	}

	public void createLevelFive()
	{
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelFive = new BitmapClip22();
		this.levelFive.FormatFrame(frames, m, l);
		this.levelFive._parent = this;
	}

	public void createLevelSix()
	{
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelSix = new BitmapClip23();
		this.levelSix.FormatFrame(frames, m, l);
		this.levelSix._parent = this;
	}

	public void createLevelSeven()
	{
		// Frames 72–81: nine 1s close row four and one opens row five.
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelSeven = new ChildClipFourFrame();
		this.levelSeven.FormatFrame(frames, m, l);
		this.levelSeven._parent = this;
	}

	public void createLevelEight()
	{
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelEight = new ChildClipTwoFrame();
		this.levelEight.FormatFrame(frames, m, l);
		this.levelEight._parent = this;
	}

	public void createLevelNine()
	{
		// The nine 1s ending row five are frames 92–100, and the lone final entry adds frame 101.
		int[] frames = {
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
			0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		this.levelNine = new BitmapClip26();
		this.levelNine.FormatFrame(frames, m, l);
		this.levelNine._parent = this;
	}

	public void createPlate()
	{
		// Every entry is 1, so plate takes part on all 101 frames.
		int[] frames = {
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
			1
		};
		float[][] m = {{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
		int[] l = {255};
		// plate comes from its field initializer, which runs before the constructor body, so it is
		// formatted here without being created.
		this.plate.FormatFrame(frames, m, l);
	}

	@Override
	public void init() {
		// Clip children get defFlag 0 and plate gets defFlag 3, each set before that child's
		// init(); super.init() runs last.
		this.controller.defFlag = 0;
		this.controller.init();
		this.levelZero.defFlag = 0;
		this.levelZero.init();
		this.levelOne.defFlag = 0;
		this.levelOne.init();
		this.levelTwo.defFlag = 0;
		this.levelTwo.init();
		this.levelThree.defFlag = 0;
		this.levelThree.init();
		this.levelFour.defFlag = 0;
		this.levelFour.init();
		this.levelFive.defFlag = 0;
		this.levelFive.init();
		this.levelSix.defFlag = 0;
		this.levelSix.init();
		this.levelSeven.defFlag = 0;
		this.levelSeven.init();
		this.levelEight.defFlag = 0;
		this.levelEight.init();
		this.levelNine.defFlag = 0;
		this.levelNine.init();
		this.plate.defFlag = 3;
		this.plate.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		// Only delegates to the base class.
		super.setFlag(flag);
	}

	@Override
	public void script()
	{
		// Case 1 does nothing, so no frame carries an action; script() is only called from
		// logic().
		switch (this._currentframe) {
		case 1:
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		script();
		// _currentframe is read after super.logic returns, so a frame change by the base step
		// reaches every child in the same call.
		int re = super.logic(tFrame, RATIO);
		// controller is stepped first, ahead of the level clips, the same order used for masks and
		// touches.
		this.controller.logic(this._currentframe, RATIO);
		this.levelZero.logic(this._currentframe, RATIO);
		this.levelOne.logic(this._currentframe, RATIO);
		this.levelTwo.logic(this._currentframe, RATIO);
		this.levelThree.logic(this._currentframe, RATIO);
		this.levelFour.logic(this._currentframe, RATIO);
		this.levelFive.logic(this._currentframe, RATIO);
		this.levelSix.logic(this._currentframe, RATIO);
		this.levelSeven.logic(this._currentframe, RATIO);
		this.levelEight.logic(this._currentframe, RATIO);
		this.levelNine.logic(this._currentframe, RATIO);
		this.plate.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO)
	{
		// Same as logic minus script(); the children are still stepped with logic, not logicG.
		int re = super.logicG(tFrame, RATIO);
		this.controller.logic(this._currentframe, RATIO);
		this.levelZero.logic(this._currentframe, RATIO);
		this.levelOne.logic(this._currentframe, RATIO);
		this.levelTwo.logic(this._currentframe, RATIO);
		this.levelThree.logic(this._currentframe, RATIO);
		this.levelFour.logic(this._currentframe, RATIO);
		this.levelFive.logic(this._currentframe, RATIO);
		this.levelSix.logic(this._currentframe, RATIO);
		this.levelSeven.logic(this._currentframe, RATIO);
		this.levelEight.logic(this._currentframe, RATIO);
		this.levelNine.logic(this._currentframe, RATIO);
		this.plate.logic(this._currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas canvas, int al)
	{
		// Later paints land on top, so plate is the backdrop and controller is drawn over
		// everything.
		if (this.visible) {
			initPaint(canvas);
			if (this.plate.visible) {
				// plate's bitmap is fetched by mName on every paint, and only while plate is
				// visible.
				this.plate.bitmap = StaticBitmap.getBitmap(this.plate.mName);
			}
			// Each child paint follows a canvas.save(); keep that pairing when adding or
			// reordering children.
			canvas.save();
			// Child alpha is this clip's alpha scaled by al with integer division: alpha 200 and
			// al 100 give 20000/255, truncated to 78.
			this.plate.paint(canvas, this.alpha * al / 255);
			canvas.save();
			// Level clips are drawn from levelNine down to levelZero, the reverse of their order
			// in logic.
			this.levelNine.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelEight.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelSeven.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelSix.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelFive.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelFour.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelThree.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelTwo.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelOne.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.levelZero.paint(canvas, this.alpha * al / 255);
			canvas.save();
			this.controller.paint(canvas, this.alpha * al / 255);
		}
		// Runs even when this clip is hidden; only the children are skipped then.
		super.paint(canvas, al);
	}

	@Override
	public void initPaint(Canvas canvas)
	{
		super.initPaint(canvas);
	}

	@Override
	public void maskPaint(Canvas canvas, Matrix m)
	{
		super.maskPaint(canvas, m);
		if (this.visible) {
			// Children receive the inherited maskMx, not the m passed in.
			this.controller.maskPaint(canvas, this.maskMx);
			this.levelZero.maskPaint(canvas, this.maskMx);
			this.levelOne.maskPaint(canvas, this.maskMx);
			this.levelTwo.maskPaint(canvas, this.maskMx);
			this.levelThree.maskPaint(canvas, this.maskMx);
			this.levelFour.maskPaint(canvas, this.maskMx);
			this.levelFive.maskPaint(canvas, this.maskMx);
			this.levelSix.maskPaint(canvas, this.maskMx);
			this.levelSeven.maskPaint(canvas, this.maskMx);
			this.levelEight.maskPaint(canvas, this.maskMx);
			this.levelNine.maskPaint(canvas, this.maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent event)
	{
		if (this.visible) {
			// Forwarding happens only while visible; super.onTouchEvent runs in either case, after
			// the children.
			this.controller.onTouchEvent(event);
			this.levelZero.onTouchEvent(event);
			this.levelOne.onTouchEvent(event);
			this.levelTwo.onTouchEvent(event);
			this.levelThree.onTouchEvent(event);
			this.levelFour.onTouchEvent(event);
			this.levelFive.onTouchEvent(event);
			this.levelSix.onTouchEvent(event);
			this.levelSeven.onTouchEvent(event);
			this.levelEight.onTouchEvent(event);
			this.levelNine.onTouchEvent(event);
		}
		super.onTouchEvent(event);
	}
}
