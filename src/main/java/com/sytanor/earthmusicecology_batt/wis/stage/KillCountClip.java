/*
 * Builds a 70-entry frame layout from seventeen child clips and drives them from this clip's own
 * timeline. Ten column clips (mc_1_0 to mc_1_9) and seven row clips (mc_2_0 to mc_2_6) each get a
 * 70-value table. At every table index exactly one clip from each group is nonzero, so index 23
 * (row 2, column 3) picks mc_1_3 with value 3 and mc_2_2 with value 1. The constructor fills every
 * child through its pv method and then runs init. After that, logic, logicG, paint, maskPaint and
 * onTouchEvent each forward to all seventeen children and to the base zMovieClip, and frame 1
 * triggers AC1.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class KillCountClip extends zMovieClip {
	/**
	 * Column group: mc_1_k uses BitmapClip(54+k), and its table is nonzero only at indices where
	 * index % 10 == k. For example, mc_1_4 is nonzero at 4, 14, …, 64.
	 */
	BitmapClip54 mc_1_0;
	BitmapClip55 mc_1_1;
	BitmapClip56 mc_1_2;
	BitmapClip57 mc_1_3;
	BitmapClip58 mc_1_4;
	BitmapClip59 mc_1_5;
	BitmapClip60 mc_1_6;
	BitmapClip61 mc_1_7;
	BitmapClip62 mc_1_8;
	BitmapClip63 mc_1_9;
	/**
	 * Row group: mc_2_r reuses the same classes as mc_1_r (BitmapClip(54+r)), but its table is
	 * nonzero only at indices 10r to 10r+9.
	 */
	BitmapClip54 mc_2_0;
	BitmapClip55 mc_2_1;
	BitmapClip56 mc_2_2;
	BitmapClip57 mc_2_3;
	BitmapClip58 mc_2_4;
	BitmapClip59 mc_2_5;
	BitmapClip60 mc_2_6;
	/**
	 * Copied from the static root._root when this object is created, so a later reassignment of
	 * root._root does not reach this field.
	 */
	public com.sytanor.earthmusicecology_batt.wis.stage.root _root = root._root;

	/**
	 * The seventeen pv calls must finish before init(), because init dereferences every mc_ field
	 * and would throw NullPointerException on any child left unbuilt.
	 */
	public KillCountClip() {
		_totalframes = 70;
		CID = 98708;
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
		pv2_0();
		pv2_1();
		pv2_2();
		pv2_3();
		pv2_4();
		pv2_5();
		pv2_6();
		init();
	}

	/**
	 * The 70 table values match _totalframes = 70. mc_1_0 is nonzero only at indices 0, 10, 20, …,
	 * 60, with values 1 to 7 in that order. For example, index 40 is row 4 and holds 5. Every
	 * other pv1_k method follows the same pattern shifted to column k.
	 */
	public void pv1_0() {
		// 準備寫入
		int[] mc_1_0_d = { 1, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				2, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				3, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				4, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				5, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				6, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				7, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		// All seven rows are identical; their count matches the seven distinct nonzero values 1 to
		// 7 in the table above and the seven alpha entries passed below.
		float[][] mc_1_0_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_0 = new BitmapClip54();
		// The seven 255 entries line up one-for-one with the seven matrix rows.
		mc_1_0.FormatFrame(mc_1_0_d, mc_1_0_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_0._parent = this;

	}

	/**
	 * Same pattern as pv1_0, moved to column 1: nonzero at indices 1, 11, …, 61.
	 */
	public void pv1_1() {
		// 準備寫入
		int[] mc_1_1_d = { 0, 1, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 2, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 3, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 4, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 5, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 6, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 7, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_1_1_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_1 = new BitmapClip55();
		mc_1_1.FormatFrame(mc_1_1_d, mc_1_1_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_1._parent = this;

	}

	public void pv1_2() {
		// 準備寫入
		int[] mc_1_2_d = { 0, 0, 1, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 2, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 3, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 4, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 5, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 6, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 7, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_1_2_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_2 = new BitmapClip56();
		mc_1_2.FormatFrame(mc_1_2_d, mc_1_2_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_2._parent = this;

	}

	public void pv1_3() {
		// 準備寫入
		int[] mc_1_3_d = { 0, 0, 0, 1, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 2, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 3, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 4, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 5, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 6, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 7, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_1_3_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_3 = new BitmapClip57();
		mc_1_3.FormatFrame(mc_1_3_d, mc_1_3_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_3._parent = this;

	}

	public void pv1_4() {
		// 準備寫入
		int[] mc_1_4_d = { 0, 0, 0, 0, 1, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 2, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 3, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 4, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 5, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 6, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 7, 0, 0, 0, 0, 0,
		};
		float[][] mc_1_4_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_4 = new BitmapClip58();
		mc_1_4.FormatFrame(mc_1_4_d, mc_1_4_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_4._parent = this;

	}

	public void pv1_5() {
		// 準備寫入
		int[] mc_1_5_d = { 0, 0, 0, 0, 0, 1, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 2, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 3, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 4, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 5, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 6, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 7, 0, 0, 0, 0,
		};
		float[][] mc_1_5_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_5 = new BitmapClip59();
		mc_1_5.FormatFrame(mc_1_5_d, mc_1_5_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_5._parent = this;

	}

	public void pv1_6() {
		// 準備寫入
		int[] mc_1_6_d = { 0, 0, 0, 0, 0, 0, 1, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 2, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 3, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 4, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 5, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 6, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 7, 0, 0, 0,
		};
		float[][] mc_1_6_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_6 = new BitmapClip60();
		mc_1_6.FormatFrame(mc_1_6_d, mc_1_6_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_6._parent = this;

	}

	public void pv1_7() {
		// 準備寫入
		int[] mc_1_7_d = { 0, 0, 0, 0, 0, 0, 0, 1, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 2, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 3, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 4, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 5, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 6, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 7, 0, 0,
		};
		float[][] mc_1_7_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_7 = new BitmapClip61();
		mc_1_7.FormatFrame(mc_1_7_d, mc_1_7_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_7._parent = this;

	}

	public void pv1_8() {
		// 準備寫入
		int[] mc_1_8_d = { 0, 0, 0, 0, 0, 0, 0, 0, 1, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 2, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 3, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 4, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 5, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 6, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 7, 0,
		};
		float[][] mc_1_8_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_8 = new BitmapClip62();
		mc_1_8.FormatFrame(mc_1_8_d, mc_1_8_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_8._parent = this;

	}

	/**
	 * Last column, so the nonzero entries sit at indices 9, 19, …, 69, the final slot of each row.
	 */
	public void pv1_9() {
		// 準備寫入
		int[] mc_1_9_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 2,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 3,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 4,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 5,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 6,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 7,
		};
		float[][] mc_1_9_m = { new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
				new float[] { 1f, 0f, 61.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_1_9 = new BitmapClip63();
		mc_1_9.FormatFrame(mc_1_9_d, mc_1_9_m, new int[] { 255, 255, 255, 255, 255, 255, 255 });
		// 設定父階層
		mc_1_9._parent = this;

	}

	/**
	 * Indices 0 to 9 all hold 1 and every other index holds 0. The one value used matches the
	 * single matrix row and single alpha passed below.
	 */
	public void pv2_0() {
		// 準備寫入
		int[] mc_2_0_d = { 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		// Differs from the column group's rows only in the third value, 42 instead of 61.
		float[][] mc_2_0_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_0 = new BitmapClip54();
		// One alpha entry, matching the one matrix row.
		mc_2_0.FormatFrame(mc_2_0_d, mc_2_0_m, new int[] { 255 });
		// 設定父階層
		mc_2_0._parent = this;

	}

	public void pv2_1() {
		// 準備寫入
		int[] mc_2_1_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_2_1_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_1 = new BitmapClip55();
		mc_2_1.FormatFrame(mc_2_1_d, mc_2_1_m, new int[] { 255 });
		// 設定父階層
		mc_2_1._parent = this;

	}

	public void pv2_2() {
		// 準備寫入
		int[] mc_2_2_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_2_2_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_2 = new BitmapClip56();
		mc_2_2.FormatFrame(mc_2_2_d, mc_2_2_m, new int[] { 255 });
		// 設定父階層
		mc_2_2._parent = this;

	}

	public void pv2_3() {
		// 準備寫入
		int[] mc_2_3_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_2_3_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_3 = new BitmapClip57();
		mc_2_3.FormatFrame(mc_2_3_d, mc_2_3_m, new int[] { 255 });
		// 設定父階層
		mc_2_3._parent = this;

	}

	public void pv2_4() {
		// 準備寫入
		int[] mc_2_4_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_2_4_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_4 = new BitmapClip58();
		mc_2_4.FormatFrame(mc_2_4_d, mc_2_4_m, new int[] { 255 });
		// 設定父階層
		mc_2_4._parent = this;

	}

	public void pv2_5() {
		// 準備寫入
		int[] mc_2_5_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
		};
		float[][] mc_2_5_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_5 = new BitmapClip59();
		mc_2_5.FormatFrame(mc_2_5_d, mc_2_5_m, new int[] { 255 });
		// 設定父階層
		mc_2_5._parent = this;

	}

	/**
	 * Covers the final row, indices 60 to 69. This makes mc_2_6 the last of the seven row clips
	 * and matches the 7 × 10 = 70 table size.
	 */
	public void pv2_6() {
		// 準備寫入
		int[] mc_2_6_d = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
		};
		float[][] mc_2_6_m = { new float[] { 1f, 0f, 42.0f, 0f, 1f, 67.0f, 0f, 0f, 1f },
		};
		// 寫入格式
		mc_2_6 = new BitmapClip60();
		mc_2_6.FormatFrame(mc_2_6_d, mc_2_6_m, new int[] { 255 });
		// 設定父階層
		mc_2_6._parent = this;

	}

	/**
	 * Each child gets defFlag 0x00 before its own init, and super.init() runs only after all
	 * seventeen children are prepared.
	 */
	@Override
	public void init() {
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
		mc_2_0.defFlag = 0x00;
		mc_2_0.init();
		mc_2_1.defFlag = 0x00;
		mc_2_1.init();
		mc_2_2.defFlag = 0x00;
		mc_2_2.init();
		mc_2_3.defFlag = 0x00;
		mc_2_3.init();
		mc_2_4.defFlag = 0x00;
		mc_2_4.init();
		mc_2_5.defFlag = 0x00;
		mc_2_5.init();
		mc_2_6.defFlag = 0x00;
		mc_2_6.init();
		super.init();
	}

	@Override
	public void setFlag(int flag) {
		super.setFlag(flag);
	}

	@Override
	public void script() {
		// Only frame 1 has an action; every other frame value falls through the switch and does
		// nothing.
		switch (_currentframe) {
		case 1:
			AC1();
			break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO) {
		// script reads _currentframe before super.logic runs, so the frame-1 check uses the value
		// left from the previous tick.
		script();
		int re = super.logic(tFrame, RATIO);
		// Children receive this clip's _currentframe as read after the base call, not the incoming
		// tFrame. Any frame change made by super.logic therefore reaches them in the same tick.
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
		mc_2_0.logic(_currentframe, RATIO);
		mc_2_1.logic(_currentframe, RATIO);
		mc_2_2.logic(_currentframe, RATIO);
		mc_2_3.logic(_currentframe, RATIO);
		mc_2_4.logic(_currentframe, RATIO);
		mc_2_5.logic(_currentframe, RATIO);
		mc_2_6.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO) {
		// Unlike logic, this path never calls script, so AC1 cannot fire through logicG.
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
		mc_2_0.logic(_currentframe, RATIO);
		mc_2_1.logic(_currentframe, RATIO);
		mc_2_2.logic(_currentframe, RATIO);
		mc_2_3.logic(_currentframe, RATIO);
		mc_2_4.logic(_currentframe, RATIO);
		mc_2_5.logic(_currentframe, RATIO);
		mc_2_6.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible == true) {
			initPaint(Can);
			// 依據物件深度逆向排整
			Can.save();
			// Children paint in reverse declaration order, mc_2_6 first and mc_1_0 last, so on an
			// Android Canvas mc_1_0 is drawn over the others. Each child gets its own preceding
			// Can.save().
			mc_2_6.paint(Can, (alpha * al) / 255);
			Can.save();
			// Integer arithmetic: with alpha 100 and al 100, (100*100)/255 = 10000/255 = 39. With
			// alpha 255, the incoming al passes through unchanged.
			mc_2_5.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_2_4.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_2_3.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_2_2.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_2_1.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_2_0.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_9.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_8.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_7.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_6.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_5.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_4.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_3.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_2.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_1.paint(Can, (alpha * al) / 255);
			Can.save();
			mc_1_0.paint(Can, (alpha * al) / 255);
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
		// The parameter m goes only to super.maskPaint. The children all receive the inherited
		// maskMx, and they are called in declaration order, not the reversed paint order.
		super.maskPaint(Can, m);
		if (visible == true) {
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
			mc_2_0.maskPaint(Can, maskMx);
			mc_2_1.maskPaint(Can, maskMx);
			mc_2_2.maskPaint(Can, maskMx);
			mc_2_3.maskPaint(Can, maskMx);
			mc_2_4.maskPaint(Can, maskMx);
			mc_2_5.maskPaint(Can, maskMx);
			mc_2_6.maskPaint(Can, maskMx);
		}
	}

	/**
	 * Reached from script only when _currentframe is 1; it just calls the inherited stop().
	 */
	public void AC1() {
		stop();
	}

	@Override
	public void onTouchEvent(MotionEvent e) {
		if (visible == true) {
			// Children receive the event in declaration order, mc_1_0 through mc_2_6, and only
			// while this clip is visible.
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
			mc_2_0.onTouchEvent(e);
			mc_2_1.onTouchEvent(e);
			mc_2_2.onTouchEvent(e);
			mc_2_3.onTouchEvent(e);
			mc_2_4.onTouchEvent(e);
			mc_2_5.onTouchEvent(e);
			mc_2_6.onTouchEvent(e);
		}
		// The base handler runs on every event, visible or not, after the children.
		super.onTouchEvent(e);
	}
}
