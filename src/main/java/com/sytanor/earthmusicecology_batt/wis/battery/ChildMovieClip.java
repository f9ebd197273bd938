/*
 * Composes a 101-frame battery view from five kinds of layer. There is a plate under everything, a
 * mark present only on frame 101, and ten level pictures that each hold one run of frames. Above
 * them sit a fixed track and a level bar whose width steps with the frame. The constructor fills
 * every child's frame table before init, which dereferences all fourteen child fields, so that
 * order has to be kept. Each logic or logicG tick advances this clip through its superclass and
 * passes its current frame to all fourteen children, so both the picture shown and the bar length
 * follow this clip's frame. paint draws back to front: plate, frame-101 mark, pictures, track and
 * then bar.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

/**
 * Battery level on the main page: frame n shows level n-1 %, frame 101 full;
 * the child BatteryLevelClip picks the frame from Phone.battery_level / battery_status.
 */
public class ChildMovieClip extends zMovieClip {
	/**
	 * The level bar, whose frame table steps through ten matrix rows, each wider in x than the
	 * last.
	 */
	BatteryLevelClip mc_1_0;
	/**
	 * Track under the bar: same position, scale 1, on every frame.
	 */
	ShapeClipAt18 mc_1_1;
	/**
	 * mc_1_2 to mc_1_11 are the ten level pictures, all shifted to (107, 68), each non-zero on one
	 * band of frames only.
	 */
	StaticBitmapClipB mc_1_2;
	BitmapClip45 mc_1_3;
	BitmapClip46 mc_1_4;
	BitmapClip47 mc_1_5;
	BitmapClip48 mc_1_6;
	BitmapClip49 mc_1_7;
	BitmapClip50 mc_1_8;
	BitmapClip51 mc_1_9;
	BitmapClip52 mc_1_10;
	BitmapClip53 mc_1_11;
	/**
	 * bi_3_0 is present only on frame 101 and bi_3_1 on every frame; both are zBitmaps built at
	 * declaration and fetched by name at paint time.
	 */
	zBitmap bi_3_0 = new zBitmap("bi36");
	zBitmap bi_3_1 = new zBitmap("bi35");
	public root _root = root._root;

	public ChildMovieClip() {
		// Has to match the 101-entry frame table given to every child.
		_totalframes = 101;
		CID = 98802;
		pv1_0();
		pv1_1();
		pv1_2();
		pv1_3();
		pv1_4();
		pv1_5();
		pv1_6();
		pv1_7();
		pv1_8();
		pv1_9();
		pv1_10();
		pv1_11();
		pv3_0();
		pv3_1();
		init();
	}

	// level bar: the blue fill over the track, one length per level range
	public void pv1_0() {
		// Frames 1 to 11 use row 1, then each block of ten frames uses the next row, up to row 10
		// on frames 92 to 101. Frame 50 reads entry 49, which is 5, so row 5 with x scale 9.175;
		// frame 52 reads entry 51, which is 6, giving 11.010.
		int[] mc_1_0_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 2, 2, 2, 2, 2, 2, 2, 2, 2,
				2, 3, 3, 3, 3, 3, 3, 3, 3, 3,
				3, 4, 4, 4, 4, 4, 4, 4, 4, 4,
				4, 5, 5, 5, 5, 5, 5, 5, 5, 5,
				5, 6, 6, 6, 6, 6, 6, 6, 6, 6,
				6, 7, 7, 7, 7, 7, 7, 7, 7, 7,
				7, 8, 8, 8, 8, 8, 8, 8, 8, 8,
				8, 9, 9, 9, 9, 9, 9, 9, 9, 9,
				9, 10, 10, 10, 10, 10, 10, 10, 10, 10,
				10,
		};
		// Rows differ only in x scale, which is 1.835 times the row number (row 1 is 1.835, row 10
		// is 18.35). y scale 1.8 and the shift (56.5, 380) never change, so only the bar's width
		// varies with the level.
		float[][] mc_1_0_m = { new float[] { 1.835f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 3.670f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 5.505f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 7.340f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 9.175f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 11.010f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 12.845f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 14.680f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 16.515f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f },
				new float[] { 18.350f, 0f, 56.5f, 0f, 1.8f, 380.0f, 0f, 0f, 1f } };
		mc_1_0 = new BatteryLevelClip();
		// Ten alphas, one for each of the ten matrix rows, all fully opaque.
		mc_1_0.FormatFrame(mc_1_0_d, mc_1_0_m, new int[] { 255, 255, 255, 255, 255, 255, 255, 255, 255, 255 });
		mc_1_0._parent = this;
	}

	// grey track of the level bar
	public void pv1_1() {
		int[] mc_1_1_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		// Same shift as the bar but scale 1, and row 1 on every frame, so the track never changes.
		float[][] mc_1_1_m = { new float[] { 1f, 0f, 56.5f, 0f, 1f, 380.0f, 0f, 0f, 1f } };
		mc_1_1 = new ShapeClipAt18();
		mc_1_1.FormatFrame(mc_1_1_d, mc_1_1_m, new int[] { 255 });
		mc_1_1._parent = this;
	}

	// picture of levels 0-10 %
	public void pv1_2() {
		// Entries 0 to 10, frames 1 to 11: one frame longer than each later band.
		int[] mc_1_2_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_2_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_2 = new StaticBitmapClipB();
		mc_1_2.FormatFrame(mc_1_2_d, mc_1_2_m, new int[] { 255 });
		mc_1_2._parent = this;
	}

	// picture of levels 11-20 %
	public void pv1_3() {
		// Entries 11 to 20, frames 12 to 21; each following picture starts ten frames later.
		int[] mc_1_3_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_3_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_3 = new BitmapClip45();
		mc_1_3.FormatFrame(mc_1_3_d, mc_1_3_m, new int[] { 255 });
		mc_1_3._parent = this;
	}

	// picture of levels 21-30 %
	public void pv1_4() {
		// Entries 21 to 30, frames 22 to 31.
		int[] mc_1_4_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_4_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_4 = new BitmapClip46();
		mc_1_4.FormatFrame(mc_1_4_d, mc_1_4_m, new int[] { 255 });
		mc_1_4._parent = this;
	}

	// picture of levels 31-40 %
	public void pv1_5() {
		int[] mc_1_5_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_5_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_5 = new BitmapClip47();
		mc_1_5.FormatFrame(mc_1_5_d, mc_1_5_m, new int[] { 255 });
		mc_1_5._parent = this;
	}

	// picture of levels 41-50 %
	public void pv1_6() {
		int[] mc_1_6_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_6_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_6 = new BitmapClip48();
		mc_1_6.FormatFrame(mc_1_6_d, mc_1_6_m, new int[] { 255 });
		mc_1_6._parent = this;
	}

	// picture of levels 51-60 %
	public void pv1_7() {
		int[] mc_1_7_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_7_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_7 = new BitmapClip49();
		mc_1_7.FormatFrame(mc_1_7_d, mc_1_7_m, new int[] { 255 });
		mc_1_7._parent = this;
	}

	// picture of levels 61-70 %
	public void pv1_8() {
		int[] mc_1_8_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_8_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_8 = new BitmapClip50();
		mc_1_8.FormatFrame(mc_1_8_d, mc_1_8_m, new int[] { 255 });
		mc_1_8._parent = this;
	}

	// picture of levels 71-80 %
	public void pv1_9() {
		int[] mc_1_9_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_9_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_9 = new BitmapClip51();
		mc_1_9.FormatFrame(mc_1_9_d, mc_1_9_m, new int[] { 255 });
		mc_1_9._parent = this;
	}

	// picture of levels 81-90 %
	public void pv1_10() {
		int[] mc_1_10_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0,
		};
		float[][] mc_1_10_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_10 = new BitmapClip52();
		mc_1_10.FormatFrame(mc_1_10_d, mc_1_10_m, new int[] { 255 });
		mc_1_10._parent = this;
	}

	// picture of levels 91-100 %
	public void pv1_11() {
		// Entries 91 to 100, frames 92 to 101, so on frame 101 this picture is present together
		// with bi_3_0.
		int[] mc_1_11_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		float[][] mc_1_11_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		mc_1_11 = new BitmapClip53();
		mc_1_11.FormatFrame(mc_1_11_d, mc_1_11_m, new int[] { 255 });
		mc_1_11._parent = this;
	}

	// full mark (frame 101)
	public void pv3_0() {
		// Only the last entry is 1, so this bitmap exists on frame 101 alone.
		int[] bi_3_0_d = {
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1,
		};
		float[][] bi_3_0_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		// Only the frame table is set here; being a zBitmap made at declaration, it gets no
		// _parent.
		bi_3_0.FormatFrame(bi_3_0_d, bi_3_0_m, new int[] { 255 });
	}

	// plate under the pictures
	public void pv3_1() {
		// Present on every frame at the same position as the pictures.
		int[] bi_3_1_d = {
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				1,
		};
		float[][] bi_3_1_m = { new float[] { 1f, 0f, 107.0f, 0f, 1f, 68.0f, 0f, 0f, 1f } };
		bi_3_1.FormatFrame(bi_3_1_d, bi_3_1_m, new int[] { 255 });
	}

	@Override
	public void init() {
		// Each child's defFlag is set before its own init runs. The twelve clips get 0 and the two
		// bitmaps 3, and super.init runs only after all children are ready.
		mc_1_0.defFlag = 0x00;
		mc_1_0.init();
		mc_1_1.defFlag = 0x00;
		mc_1_1.init();
		mc_1_2.defFlag = 0x00;
		mc_1_2.init();
		mc_1_3.defFlag = 0x00;
		mc_1_3.init();
		mc_1_4.defFlag = 0x00;
		mc_1_4.init();
		mc_1_5.defFlag = 0x00;
		mc_1_5.init();
		mc_1_6.defFlag = 0x00;
		mc_1_6.init();
		mc_1_7.defFlag = 0x00;
		mc_1_7.init();
		mc_1_8.defFlag = 0x00;
		mc_1_8.init();
		mc_1_9.defFlag = 0x00;
		mc_1_9.init();
		mc_1_10.defFlag = 0x00;
		mc_1_10.init();
		mc_1_11.defFlag = 0x00;
		mc_1_11.init();
		bi_3_0.defFlag = 0x03;
		bi_3_0.init();
		bi_3_1.defFlag = 0x03;
		bi_3_1.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		int frame = _currentframe;
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script runs before the superclass advances the frame.
		script();
		int re = super.logic(tFrame, RATIO);
		// Children read _currentframe after super.logic returns, so bar width and picture both
		// track the frame this clip has just reached.
		mc_1_0.logic(_currentframe, RATIO);
		mc_1_1.logic(_currentframe, RATIO);
		mc_1_2.logic(_currentframe, RATIO);
		mc_1_3.logic(_currentframe, RATIO);
		mc_1_4.logic(_currentframe, RATIO);
		mc_1_5.logic(_currentframe, RATIO);
		mc_1_6.logic(_currentframe, RATIO);
		mc_1_7.logic(_currentframe, RATIO);
		mc_1_8.logic(_currentframe, RATIO);
		mc_1_9.logic(_currentframe, RATIO);
		mc_1_10.logic(_currentframe, RATIO);
		mc_1_11.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		bi_3_1.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		// Like logic but without script; children are still driven through their logic, not
		// logicG.
		int re = super.logicG(tFrame, RATIO);
		mc_1_0.logic(_currentframe, RATIO);
		mc_1_1.logic(_currentframe, RATIO);
		mc_1_2.logic(_currentframe, RATIO);
		mc_1_3.logic(_currentframe, RATIO);
		mc_1_4.logic(_currentframe, RATIO);
		mc_1_5.logic(_currentframe, RATIO);
		mc_1_6.logic(_currentframe, RATIO);
		mc_1_7.logic(_currentframe, RATIO);
		mc_1_8.logic(_currentframe, RATIO);
		mc_1_9.logic(_currentframe, RATIO);
		mc_1_10.logic(_currentframe, RATIO);
		mc_1_11.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		bi_3_1.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible) {
			initPaint(Can);
			// Each bitmap is re-fetched by name right before it is drawn, but only while visible;
			// a hidden one keeps its previous reference.
			if (bi_3_1.visible)
				bi_3_1.bitmap = StaticBitmap.getBitmap(bi_3_1.mName);
			Can.save();
			// Children get alpha scaled by al in integer arithmetic. alpha 255 and al 200 give
			// 200; alpha 100 and al 200 give 20000 / 255 = 78.
			bi_3_1.paint(Can, alpha * al / 255);
			if (bi_3_0.visible)
				bi_3_0.bitmap = StaticBitmap.getBitmap(bi_3_0.mName);
			Can.save();
			// Drawn just above the plate and below every picture, so on frame 101 the 91-100
			// picture, at the same position, is painted over it.
			bi_3_0.paint(Can, alpha * al / 255);
			Can.save();
			// Pictures run from mc_1_11 down to mc_1_2; only mc_1_11 shares a frame with the mark.
			mc_1_11.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_10.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_9.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_8.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_7.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_6.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_5.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_4.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_3.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_2.paint(Can, alpha * al / 255);
			Can.save();
			// Track and then bar are drawn last, so the bar fill covers the track and both lie
			// above the pictures.
			mc_1_1.paint(Can, alpha * al / 255);
			Can.save();
			mc_1_0.paint(Can, alpha * al / 255);
		}
		// Runs whether or not this clip is visible.
		super.paint(Can, al);
	}

	@Override
	public void initPaint(Canvas Can) {
		super.initPaint(Can);
	}

	@Override
	public void maskPaint(Canvas Can, Matrix m) {
		super.maskPaint(Can, m);
		if (visible) {
			// The mask goes to the twelve movie clips with the inherited maskMx after
			// super.maskPaint; the two bitmaps get no mask.
			mc_1_0.maskPaint(Can, maskMx);
			mc_1_1.maskPaint(Can, maskMx);
			mc_1_2.maskPaint(Can, maskMx);
			mc_1_3.maskPaint(Can, maskMx);
			mc_1_4.maskPaint(Can, maskMx);
			mc_1_5.maskPaint(Can, maskMx);
			mc_1_6.maskPaint(Can, maskMx);
			mc_1_7.maskPaint(Can, maskMx);
			mc_1_8.maskPaint(Can, maskMx);
			mc_1_9.maskPaint(Can, maskMx);
			mc_1_10.maskPaint(Can, maskMx);
			mc_1_11.maskPaint(Can, maskMx);
		}
	}

	@Override
	public void onTouchEvent(MotionEvent e) {
		if (visible) {
			// Touch reaches the twelve movie clips only while visible; the bitmaps are not given
			// the event, and super.onTouchEvent is called in every case.
			mc_1_0.onTouchEvent(e);
			mc_1_1.onTouchEvent(e);
			mc_1_2.onTouchEvent(e);
			mc_1_3.onTouchEvent(e);
			mc_1_4.onTouchEvent(e);
			mc_1_5.onTouchEvent(e);
			mc_1_6.onTouchEvent(e);
			mc_1_7.onTouchEvent(e);
			mc_1_8.onTouchEvent(e);
			mc_1_9.onTouchEvent(e);
			mc_1_10.onTouchEvent(e);
			mc_1_11.onTouchEvent(e);
		}
		super.onTouchEvent(e);
	}
}
