/*
 * Robolectric tests, with native graphics, of the engine in cn.zg.graph.libs: timeline placement
 * and stopping, painting of zBitmap and zContour, touch following, text boxes, FailEvent and
 * analytics logging. Parent follows the same pattern as the stage clips, script then super.logic
 * then child.logic with the new frame, so a test can check where a child lands. setUp sets the
 * static zMovieClip.context before each test.
 */
package cn.zg.graph.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {

	/**
	 * Identity, and a pure move by (10, 20), in the value order Matrix.getValues reports.
	 */
	static final float[] AT_0 = { 1, 0, 0, 0, 1, 0, 0, 0, 1 };
	static final float[] AT_10_20 = { 1, 0, 10, 0, 1, 20, 0, 0, 1 };

	/** A three-frame parent with one child absent on frame 1, then placed at two positions. */
	static class Parent extends zMovieClip {
		zMovieClip child = new zMovieClip();
		int scripts;

		Parent() {
			_totalframes = 3;
			child._totalframes = 4;
			// One entry per parent frame: 0 keeps the child off stage on frame 1, then entries 1
			// and 2 give AT_0 at alpha 255 and AT_10_20 at alpha 128.
			child.FormatFrame(new int[] { 0, 1, 2 }, new float[][] { AT_0, AT_10_20 }, new int[] { 255, 128 });
			init();
		}

		@Override
		public void init() {
			child.defFlag = 0;
			child.init();
			super.init();
		}

		@Override
		public void script() {
			scripts++;
			if (_currentframe == 3) {
				stop();
			}
		}

		@Override
		public int logic(int tFrame, float RATIO) {
			script();
			int re = super.logic(tFrame, RATIO);
			child.logic(_currentframe, RATIO);
			return re;
		}
	}

	@Before
	public void setUp() {
		zMovieClip.context = RuntimeEnvironment.getApplication();
	}

	@Test
	public void timelinePlacesAdvancesAndStops() {
		Parent p = new Parent();
		// The parent needs a placement table of its own before it is stepped.
		p.FormatFrame(new int[] { 1 }, new float[][] { AT_0 }, new int[] { 255 });

		p.logic(1, 2f); // script of frame 1, then on to frame 2: child placed by its 1st entry
		assertEquals(2, p._currentframe);
		assertTrue(p.child.visible);
		assertEquals(0, p.child.display);
		assertEquals(2, p.child._currentframe);

		p.logic(1, 2f); // frame 3: 2nd entry, translation scaled by RATIO
		assertEquals(3, p._currentframe);
		assertEquals(128, p.child.alpha);
		float[] v = new float[9];
		p.child.matrix.getValues(v);
		// AT_10_20's move times RATIO 2: 10 x 2 = 20 and 20 x 2 = 40.
		assertEquals(20f, v[2], 0f);
		assertEquals(40f, v[5], 0f);

		p.logic(1, 2f); // frame 3 stops itself
		p.logic(1, 2f);
		assertEquals(3, p._currentframe);
		// Four logic calls and four scripts: the script runs on every call, even after stop.
		assertEquals(4, p.scripts);

		p.gotoAndStop(1); // the child leaves the stage: hidden and reset
		p.logic(1, 2f);
		assertFalse(p.child.visible);
		assertEquals(-1, p.child.display);
		assertEquals(1, p.child._currentframe);
	}

	@Test
	public void stoppedClipStaysWhereGotoAndStopPutsIt() {
		zMovieClip button = new zMovieClip();
		button._totalframes = 4;
		button.FormatFrame(new int[] { 1 }, new float[][] { AT_0 }, new int[] { 255 });
		// With defFlag 3 the first logic leaves the button on frame 1, and after gotoAndStop(3) it
		// stays on frame 3.
		button.defFlag = 3;
		button.init();
		button.logic(1, 1f);
		assertEquals(1, button._currentframe);
		button.gotoAndStop(3);
		button.logic(1, 1f);
		assertEquals(3, button._currentframe);
	}

	@Test
	public void paintsBitmapAndShapeWhereTheirMatricesPutThem() {
		zBitmap bi = new zBitmap("bi0");
		bi.FormatFrame(new int[] { 1 }, new float[][] { AT_10_20 }, new int[] { 255 });
		bi.logic(1, 1f);
		// The bitmap is assigned directly, so no lookup by name takes place. A 4x4 image moved to
		// (10, 20) covers x 10 to 13, hence red at (11, 21) and nothing at (9, 21).
		bi.bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
		bi.bitmap.eraseColor(Color.RED);

		zContour shape = new zContour();
		shape.FormatSharp(new float[][] { { 5, 0, 0, 5, 5 } }, new float[][] { { 0, 0, 5, 5, 0 } },
				new boolean[][] { { true, true, true, true, true } }, null, null, 0, 0, new int[] { 0xff0000ff }, 2f);
		shape.FormatFrame(new int[] { 1 }, new float[][] { { 1, 0, 30, 0, 1, 30, 0, 0, 1 } }, new int[] { 255 });
		shape.logic(1, 1f);

		Bitmap out = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		canvas.save();
		bi.paint(canvas, 255);
		canvas.save();
		shape.paint(canvas, 255);
		assertEquals(1, canvas.getSaveCount()); // each paint restores its parent's save

		assertEquals(Color.RED, out.getPixel(11, 21));
		assertEquals(0, out.getPixel(9, 21));
		assertEquals(Color.BLUE, out.getPixel(26, 34)); // 5x5 square scaled by 2, centred on (30,30)
		// A side of 10 centred on 30 spans 25 to 35, so x 26 is inside and x 36 outside.
		assertEquals(0, out.getPixel(36, 34));
	}

	@Test
	public void touchFollowAndTextBoxWorkThroughTheEngine() {
		zMovieClip mc = new zMovieClip();
		mc._totalframes = 3;
		mc.FormatFrame(new int[] { 1 }, new float[][] { AT_10_20 }, new int[] { 255 });
		mc.logic(1, 2f);
		zTouchFollow follow = new zTouchFollow();
		follow.RegisterTouch(mc, true, 2f, 2f);
		follow.addTouchToScreen(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 60, 0));
		float[] v = new float[9];
		mc.matrix.getValues(v);
		assertEquals(100f, v[2], 0f); // the finger, in stage units times RATIO
		assertEquals(60f, v[5], 0f);
		// Following the finger leaves mc on frame 2, where the earlier logic put it.
		assertEquals(2, mc._currentframe);

		zTextBox text = new zTextBox();
		text.FormatFrame(new int[] { 1 }, new float[][] { AT_10_20 }, new int[] { Color.BLACK });
		text.Format("8888", 20, 0, 100, 20, 1f, true);
		text.logic(1);
		Bitmap out = Bitmap.createBitmap(120, 60, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(out);
		canvas.save();
		text.paint(canvas, 255);
		int inked = 0;
		for (int x = 0; x < 120; x++) {
			for (int y = 0; y < 60; y++) {
				if (Color.alpha(out.getPixel(x, y)) > 0) {
					inked++;
					// Every inked pixel lies right of and below the text box's (10, 20) move, and
					// at least one pixel must be inked.
					assertTrue(x >= 10 && y >= 20);
				}
			}
		}
		assertTrue(inked > 0);
	}

	@Test
	public void failEventTakesTheTouchOffEveryRect() {
		TouchRect rect = new TouchRect(0, 100, 0, 100);
		MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0);
		assertTrue(rect.onPress(down));
		new zMovieClip().FailEvent(down);
		// FailEvent pushes the coordinates past 2,000,000, outside any rect, so the same event no
		// longer presses rect.
		assertTrue(down.getX() > 2000000);
		assertFalse(rect.onPress(down));
	}

	@Test
	public void analyticsEventReachesTheTracker() {
		GA.sendAction("Setting", "button", "switch_WiFi");
		// GA's output is checked through Robolectric's captured log under the EasyTracker tag.
		assertTrue(ShadowLog.getLogsForTag("EasyTracker").stream()
				.anyMatch(l -> l.msg.contains("switch_WiFi") && l.msg.contains("Setting")));
	}
}
