/*
 * Builds a 12-frame animation from fifteen child clips, seven BitmapClip parts and eight MovieClip
 * parts, each given a placement table: for every frame of this clip, which entry to use, with one
 * 3x3 matrix and one alpha per entry. The constructor builds every part, links it back through
 * _parent, and only then calls init, which initialises every part before the clip itself. On each
 * logic step the script stops the clip on frame 12, the base class moves the frame, and every part
 * is then driven with the new frame. paint draws the parts from part15 down to part1 under one
 * combined alpha.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class MusicEcologyClip extends zMovieClip { 
 	/**
 	 * paint draws part15 first and part1 last, while touches go to part1 first, so part1 is both
 	 * topmost and first to see an event.
 	 */
 	BitmapClip64 part1;
	BitmapClip65 part2;
	BitmapClip66 part3;
	BitmapClip67 part4;
	BitmapClip68 part5;
	BitmapClip69 part6;
	BitmapClip70 part7;
	MovieClip71 part8;
	MovieClip72 part9;
	MovieClip73 part10;
	MovieClip74 part11;
	MovieClip75 part12;
	MovieClip76 part13;
	MovieClip77 part14;
	MovieClip78 part15;

	public root _root = root._root;
	public MusicEcologyClip(){
		// Twelve frames, matching the twelve entries in every part's d array.
		_totalframes = 12;
		CID = 98709;

		// Each build only sets its own field, so their order is free, but all fifteen must finish
		// before init.
		buildPart1();
		buildPart2();
		buildPart3();
		buildPart4();
		buildPart5();
		buildPart6();
		buildPart7();
		buildPart8();
		buildPart9();
		buildPart10();
		buildPart11();
		buildPart12();
		buildPart13();
		buildPart14();
		buildPart15();

		// init reads every part field, so calling it before the builds would throw a
		// NullPointerException.
		init();
	}

	public void buildPart1(){
		// d maps each of the 12 frames to a 1-based entry of m and of the alpha list; frame 12
		// repeats entry 11 so the part holds its last pose. A 0 keeps the part off stage for that
		// frame, as EngineTest's child shows.
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		// Each row is a 3x3 matrix in Matrix.getValues order: scaleX, skewX, transX, skewY,
		// scaleY, transY, then 0, 0, 1. Row 1 is a pure move to (779.8, 217.75), rows 2 to 7 spin
		// the part as it travels, row 8 is a 45-degree turn (cos = sin = 0.70711), and row 11
		// scales to about 0.67 with no turn. EngineTest shows the move multiplied by RATIO, so
		// with RATIO 2 row 1 lands at (1559.6, 435.5).
		float[][] m = {
			{1,  0, 779.8f, 0, 1  , 217.75f, 0, 0, 1},
			{0.53046f, -0.84598f, 770.65f, 0.84598f, 0.53046f, 235.3f, 0, 0, 1},
			{-0.43137f, -0.90076f, 738.15f, 0.90076f, -0.43137f, 300.9f, 0, 0, 1},
			{-0.99361f, -0.10963f, 652.45f, 0.10963f, -0.99361f, 372.95f, 0, 0, 1},
			{-0.62274f, 0.78035f, 533.45f, -0.78035f, -0.62274f, 402.8f, 0, 0, 1},
			{0.32983f, 0.94295f, 432.05f, -0.94295f, 0.32983f, 382.15f, 0, 0, 1},
			{0.9745f, 0.22115f, 382.8f, -0.22115f, 0.9745f, 349.5f, 0, 0, 1},
			{0.70711f, -0.70711f, 371.5f, 0.70711f, 0.70711f, 354.7f, 0, 0, 1},
			{0.76981f,-0.44528f, 355.8f, 0.44528f, 0.76978f, 312.3f, 0, 0, 1},
			{0.75456f, -0.19969f, 343.2f, 0.19971f, 0.75452f, 273.15f, 0, 0, 1},
			{0.6718f, 0, 335, 0, 0.67172f,  236, 0, 0, 1},
		};

		part1 = new BitmapClip64();
		// Eleven alphas, one per entry, fading from 26 (about a tenth) up to 255; frame 12 keeps
		// 255 through entry 11.
		part1.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		// Links the part to this clip before the constructor's init runs.
		part1._parent=this;
	}

	public void buildPart2(){
		// Same frame map as part1, but row 1 is already turned 30 degrees (cos 0.86603, sin 0.5)
		// and the part spins while moving from (555.05, 473) to (286, 262.25).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, -0.5f, 555.05f, 0.5f, 0.86603f, 473, 0, 0, 1},
			{0.10965f, -0.99358f, 553.85f, 0.99359f, 0.10965f, 456, 0, 0, 1},
			{-0.73177f, -0.67911f, 534.8f, 0.67912f, -0.73177f, 468.1f, 0, 0, 1},
			{-0.98247f, 0.18315f, 482.05f, -0.18315f, -0.98247f, 483.6f, 0, 0, 1},
			{-0.43134f, 0.90074f,  406.2f, -0.90074f, -0.43134f, 473.8f, 0, 0, 1},
			{0.466f, 0.88322f, 337.45f, -0.88321f, 0.466f,  430.5f, 0, 0, 1},
			{0.98845f, 0.14812f, 299.55f, -0.1481f, 0.98845f, 372.7f, 0, 0, 1},
			{0.70711f, -0.70711f, 291.6f, 0.70711f, 0.70711f, 331.4f, 0, 0, 1},
			{0.76978f, -0.44519f, 286.5f, 0.44528f, 0.76959f, 307.35f, 0, 0, 1},
			{0.75456f, -0.1996f, 284.55f, 0.19972f, 0.75414f, 284.7f, 0, 0, 1},
			{0.67178f, 0, 286, 0, 0.67116f, 262.25f, 0, 0, 1},
		};

		part2 = new BitmapClip65();
		part2.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part2._parent=this;
	}

	public void buildPart3(){
		// Shares part2's turn sequence and fade on a lower path, from (516.65, 590.3) to (231.75,
		// 348.5).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, -0.5f, 516.65f, 0.5f, 0.86603f, 590.3f, 0, 0, 1},
			{0.10965f, -0.99358f, 487.15f, 0.99359f, 0.10965f, 561.85f, 0, 0, 1},
			{-0.73177f, -0.67911f, 444.55f, 0.67912f, -0.73177f, 551.95f, 0, 0, 1},
			{-0.98247f, 0.18315f, 379.35f, -0.18315f, -0.98247f, 542.7f, 0, 0, 1},
			{-0.43134f, 0.90074f,  300.15f, -0.90074f, -0.43134f, 515.55f, 0, 0, 1},
			{0.466f, 0.88322f, 227.05f, -0.88321f, 0.466f,  466.6f, 0, 0, 1},
			{0.98845f, 0.14812f, 175.1f, -0.1481f, 0.98845f, 409.5f, 0, 0, 1},
			{0.70711f, -0.70711f, 142.4f, 0.70711f, 0.70711f, 364.6f, 0, 0, 1},
			{0.76839f, -0.44417f, 170.1f, 0.44447f, 0.76787f, 358.5f, 0, 0, 1},
			{0.75139f, -0.19856f, 199.7f, 0.19887f, 0.75026f, 353.4f, 0, 0, 1},
			{0.66687f, 0, 231.75f, 0, 0.66512f, 348.5f, 0, 0, 1},
		};

		part3 = new BitmapClip66();
		part3.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part3._parent=this;
	}

	public void buildPart4(){
		// Row 1 turns the other way from part2, with the 0.5 skew signs swapped, and starts left
		// of the origin at x -217.949; the path ends at (245.75, 289.75).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, 0.5f, -217.949f, -0.5f, 0.86603f, 578.15f, 0, 0, 1},
			{0.84596f, -0.53043f, -131.849f, 0.53043f, 0.84596f, 517.15f, 0, 0, 1},
			{-0.07428f, -0.99696f, -36.599f, 0.99698f, -0.07428f, 496.5f, 0, 0, 1},
			{-0.91559f, -0.39902f, 27.2f, 0.39903f, -0.91559f, 502.95f, 0, 0, 1},
			{-0.78035f, 0.62274f,  52.45f, -0.62274f, -0.78035f, 494.2f, 0, 0, 1},
			{0.18315f, 0.98247f, 73.05f, -0.98245f, 0.18315f,  444.45f, 0, 0, 1},
			{0.95514f, 0.29294f, 128, -0.29294f, 0.95514f, 371.05f, 0, 0, 1},
			{0.70711f, -0.70711f, 219.45f, 0.70711f, 0.70711f, 317.25f, 0, 0, 1},
			{0.77005f, -0.44543f, 225.5f, 0.44543f, 0.77005f, 306.75f, 0, 0, 1},
			{0.75516f, -0.19986f, 234.05f, 0.19986f, 0.75516f, 297.95f, 0, 0, 1},
			{0.6727f, 0, 245.75f, 0, 0.6727f, 289.75f, 0, 0, 1},
		};

		part4 = new BitmapClip67();
		part4.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part4._parent=this;
	}

	public void buildPart5(){
		// Same turn sequence as part4 on a wider path: x runs from -175.949 out to 133.9 on frame
		// 4 and back to 249.25 by frame 11.
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, 0.5f, -175.949f, -0.5f, 0.86603f, 590.15f, 0, 0, 1},
			{0.84596f, -0.53043f, -59.049f, 0.53043f, 0.84596f, 494.85f, 0, 0, 1},
			{-0.07428f, -0.99696f, 78.5f, 0.99698f, -0.07428f, 502.7f, 0, 0, 1},
			{-0.91559f, -0.39902f, 133.9f, 0.39903f, -0.91559f, 577.3f, 0, 0, 1},
			{-0.78035f, 0.62274f,  92.45f, -0.62274f, -0.78035f, 610.4f, 0, 0, 1},
			{0.18315f, 0.98247f, 42.3f, -0.98245f, 0.18315f,  538.75f, 0, 0, 1},
			{0.95514f, 0.29294f, 80.9f, -0.29294f, 0.95514f, 409.55f, 0, 0, 1},
			{0.70711f, -0.70711f, 211, 0.70711f, 0.70711f, 332.8f, 0, 0, 1},
			{0.76898f, -0.44479f, 216.85f, 0.44482f, 0.76895f, 318.8f, 0, 0, 1},
			{0.75275f, -0.19922f, 229.05f, 0.19923f, 0.7527f, 309.2f, 0, 0, 1},
			{0.66895f, 0, 249.25f, 0, 0.6689f, 301.25f, 0, 0, 1},
		};

		part5 = new BitmapClip68();
		part5.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part5._parent=this;
	}

	public void buildPart6(){
		// Two leading zeros keep the part off stage on frames 1 and 2; it enters on frame 3 with
		// entry 1, and frames 11 and 12 both use entry 9. The highest index in d is 9, so nine
		// rows and nine alphas are enough.
		int[] d = { 0,0,1,2,3,4,5,6,7,8,9,9,  };//12
		// No turn here: the part only shrinks from scale 1 to about 0.684 while its move goes from
		// (496.6, 522.15) to (198.5, 362).
		float[][] m = {
			{1  , 0, 496.6f , 0, 1  , 522.15f , 0,0,1},
			{0.96048f , 0, 459.35f , 0, 0.96054f , 502.15f , 0,0,1},
			{0.92094f , 0, 422.1f , 0, 0.9211f , 482.1f , 0,0,1},
			{0.88142f , 0, 384.8f , 0, 0.88164f , 462.1f , 0,0,1},
			{0.84189f , 0, 347.6f , 0, 0.84219f , 442.1f , 0,0,1},
			{0.80237f , 0, 310.3f , 0, 0.80273f , 422.05f , 0,0,1},
			{0.76283f , 0, 273.05f , 0, 0.76328f , 402.05f , 0,0,1},
			{0.72331f , 0, 235.75f , 0, 0.72383f , 382 , 0,0,1},
			{0.68378f , 0, 198.5f , 0, 0.68437f , 362 , 0,0,1},
		};

		part6 = new BitmapClip69();
		// Starts at 127, about half opacity, on frame 3 and reaches 255 on frame 11 through entry
		// 9.
		part6.FormatFrame(d,m,new int[]{
			127,143,161,176,191,207,224,240,255,
		});

		part6._parent=this;
	}

	public void buildPart7(){
		// Same timing as part6, absent on frames 1 and 2, shrinking from scale 1 to about 0.672
		// while moving from (-181.499, 398.6) to (148.25, 300.75).
		int[] d = { 0,0,1,2,3,4,5,6,7,8,9,9,  };//12
		float[][] m = {
			{1  , 0, -181.499f , 0, 1,398.6f, 0,0,1},
			{0.95903f , 0, -140.249f , 0, 0.959f ,386.35f, 0,0,1},
			{0.91806f , 0, -99.049f , 0, 0.91801f ,374.1f, 0,0,1},
			{0.87708f , 0, -57.849f , 0, 0.87701f ,361.9f, 0,0,1},
			{0.83611f , 0, -16.599f , 0, 0.83601f ,349.7f, 0,0,1},
			{0.79514f , 0, 24.65f , 0, 0.79501f ,337.5f, 0,0,1},
			{0.75417f , 0, 65.85f , 0, 0.75403f ,325.25f, 0,0,1},
			{0.71318f , 0, 107.05f , 0, 0.71303f ,313, 0,0,1},
			{0.67221f , 0, 148.25f , 0, 0.67203f ,300.75f, 0,0,1},
		};

		part7 = new BitmapClip70();
		// The same half-to-full fade as part6.
		part7.FormatFrame(d,m,new int[]{
			127,143,161,176,191,207,224,240,255,
		});

		part7._parent=this;
	}

	public void buildPart8(){
		// Parts 8 to 13 are MovieClip71 to MovieClip76 with the same kind of table; part8 reuses
		// part2's turn sequence on a path from (-191.849, 58.35) to (125.25, 325).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, -0.5f, -191.849f, 0.5f, 0.86603f, 58.35f, 0, 0, 1},
			{0.10965f, -0.99358f, -133.949f, 0.99359f, 0.10965f, 88.55f, 0, 0, 1},
			{-0.73177f, -0.67911f, -90.499f, 0.67912f, -0.73177f, 135.25f, 0, 0, 1},
			{-0.98247f, 0.18315f, -68.999f, -0.18315f, -0.98247f, 180.35f, 0, 0, 1},
			{-0.43134f, 0.90074f, -59.399f , -0.90074f, -0.43134f, 206.75f, 0, 0, 1},
			{0.466f, 0.88322f, -41.499f , -0.88321f, 0.466f, 212.7f, 0, 0, 1},
			{0.98845f, 0.14812f, -2.349f, -0.1481f, 0.98845f, 212.85f, 0, 0, 1},
			{0.70711f, -0.70711f, 54.05f, 0.70711f, 0.70711f, 226.75f, 0, 0, 1},
			{0.771f, -0.44519f, 75.95f, 0.44598f, 0.76962f, 258.5f, 0, 0, 1},
			{0.75722f, -0.19963f, 99.45f , 0.20042f, 0.7542f, 291.45f, 0, 0, 1},
			{0.67593f, 0, 125.25f , 0, 0.67122f, 325, 0, 0, 1},
		};

		part8 = new MovieClip71();
		part8.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part8._parent=this;
	}

	public void buildPart9(){
		// Starts at a negative y of -76.499 and ends at (106, 268), again on part2's turn
		// sequence.
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, -0.5f, -152.299f, 0.5f, 0.86603f, -76.499f, 0, 0, 1},
			{0.10965f, -0.99358f, -76.999f, 0.99359f, 0.10965f, -32.449f, 0, 0, 1},
			{-0.73177f, -0.67911f, -28.549f, 0.67912f, -0.73177f, 40.15f, 0, 0, 1},
			{-0.98247f, 0.18315f, -18.649f, -0.18315f, -0.98247f, 108.5f, 0, 0, 1},
			{-0.43134f, 0.90074f, -28.849f , -0.90074f, -0.43134f, 143, 0, 0, 1},
			{0.466f, 0.88322f, -23.049f , -0.88321f, 0.466f, 141.75f, 0, 0, 1},
			{0.98845f, 0.14812f, 20.85f, -0.1481f, 0.98845f, 131.5f, 0, 0, 1},
			{0.70711f, -0.70711f, 94.35f, 0.70711f, 0.70711f, 146.85f, 0, 0, 1},
			{0.77284f, -0.44701f, 95.1f, 0.44707f, 0.77275f, 185.25f, 0, 0, 1},
			{0.76137f, -0.20146f, 98.7f , 0.20152f, 0.76115f, 226.15f, 0, 0, 1},
			{0.68237f, 0, 106 , 0, 0.68205f, 268, 0, 0, 1},
		};

		part9 = new MovieClip72();
		part9.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part9._parent=this;
	}

	public void buildPart10(){
		// Uses part4's turn sequence; x swings out to 694.1 on frame 3 before the part settles at
		// (244, 154).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, 0.5f, 593.55f, -0.5f, 0.86603f, 349.75f, 0, 0, 1},
			{0.84596f, -0.53043f, 630.1f, 0.53043f, 0.84596f, 254.2f, 0, 0, 1},
			{-0.07428f, -0.99696f, 694.1f, 0.99698f, -0.07428f, 278.05f, 0, 0, 1},
			{-0.91559f, -0.39902f, 664.95f, 0.39903f, -0.91559f, 382.25f, 0, 0, 1},
			{-0.78035f, 0.62274f,  521.65f, -0.62274f, -0.78035f, 441.4f, 0, 0, 1},
			{0.18315f, 0.98247f, 364.7f, -0.98245f, 0.18315f,  379.1f, 0, 0, 1},
			{0.95514f, 0.29294f, 308.85f, -0.29294f, 0.95514f, 246.85f, 0, 0, 1},
			{0.70711f, -0.70711f, 361.6f, 0.70711f, 0.70711f, 172.3f, 0, 0, 1},
			{0.77065f, -0.44572f, 314.2f, 0.44579f, 0.77055f, 162.2f, 0, 0, 1},
			{0.75647f, -0.20016f, 274.5f, 0.20023f, 0.75629f, 157.3f, 0, 0, 1},
			{0.67476f, 0, 244 , 0, 0.67447f, 154, 0, 0, 1},
		};

		part10 = new MovieClip73();
		part10.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part10._parent=this;
	}

	public void buildPart11(){
		// The rows differ from part2's only in the fifth decimal; the path starts at y -251.649
		// and ends at (148.75, 190.75).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86601f, -0.49998f, -13.599f, 0.49998f, 0.86603f, -251.649f, 0, 0, 1},
			{0.10965f, -0.99359f, 137.75f, 0.99358f, 0.10965f, -172.249f, 0, 0, 1},
			{-0.73178f, -0.67912f, 216.95f, 0.67911f, -0.73178f, -5.549f, 0, 0, 1},
			{-0.98247f, 0.18315f, 184.05f, -0.18317f, -0.98247f, 155.75f, 0, 0, 1},
			{-0.43135f, 0.90074f,  87.3f, -0.90073f, -0.43137f, 223.3f, 0, 0, 1},
			{0.466f, 0.88321f, 30.0f, -0.88321f, 0.46602f,  184.6f, 0, 0, 1},
			{0.98845f, 0.1481f, 80.6f, -0.14813f, 0.98846f, 113.15f, 0, 0, 1},
			{0.70711f, -0.70711f, 221.6f, 0.70711f, 0.70711f, 110.1f, 0, 0, 1},
			{0.76978f, -0.44522f, 187.45f, 0.44528f, 0.76968f, 132.15f, 0, 0, 1},
			{0.75456f, -0.19966f, 162.55f, 0.19972f, 0.75435f, 160.35f, 0, 0, 1},
			{0.67177f, 0, 148.75f, 0, 0.67145f, 190.75f, 0, 0, 1},
		};

		part11 = new MovieClip74();
		part11.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part11._parent=this;
	}

	public void buildPart12(){
		// part2's turn sequence on a path from (191.25, -211.549) to (104, 214.75).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, -0.5f, 191.25f, 0.5f, 0.86603f, -211.549f, 0, 0, 1},
			{0.10965f, -0.99358f, 229.35f, 0.99359f, 0.10965f, -159.999f, 0, 0, 1},
			{-0.73177f, -0.67911f, 241.65f, 0.67912f, -0.73177f, -74.999f, 0, 0, 1},
			{-0.98247f, 0.18315f, 212.05f, -0.18315f, -0.98247f, 9.25f, 0, 0, 1},
			{-0.43134f, 0.90074f,  157.6f, -0.90074f, -0.43134f, 59.35f, 0, 0, 1},
			{0.466f, 0.88322f, 116.5f, -0.88321f, 0.466f,  69.3f, 0, 0, 1},
			{0.98845f, 0.14812f, 115.3f, -0.1481f, 0.98845f, 65.8f, 0, 0, 1},
			{0.70711f, -0.70711f, 148.75f, 0.70711f, 0.70711f, 86.75f, 0, 0, 1},
			{0.76831f, -0.44434f, 130.05f, 0.44443f, 0.76816f, 127.8f, 0, 0, 1},
			{0.75127f, -0.19875f, 114.95f, 0.19885f, 0.75089f, 170.95f, 0, 0, 1},
			{0.66666f, 0, 104, 0, 0.66609f, 214.75f, 0, 0, 1},
		};

		part12 = new MovieClip75();
		part12.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part12._parent=this;
	}

	public void buildPart13(){
		// part2's turn sequence on a path from (721.1, 202.35) to (262.05, 135.3).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, -0.5f, 721.1f, 0.5f, 0.86603f, 202.35f, 0, 0, 1},
			{0.10965f, -0.99358f, 698.05f, 0.99359f, 0.10965f, 202.85f, 0, 0, 1},
			{-0.73177f, -0.67911f, 661.3f, 0.67912f, -0.73177f, 220.25f, 0, 0, 1},
			{-0.98247f, 0.18315f, 602.95f, -0.18315f, -0.98247f, 237, 0, 0, 1},
			{-0.43134f, 0.90074f,  532.15f, -0.90074f, -0.43134f, 235.8f, 0, 0, 1},
			{0.466f, 0.88322f, 468.5f, -0.88321f, 0.466f,  214, 0, 0, 1},
			{0.98845f, 0.14812f, 425.75f, -0.1481f, 0.98845f, 185.6f, 0, 0, 1},
			{0.70711f, -0.70711f, 400.5f, 0.70711f, 0.70711f, 170.2f, 0, 0, 1},
			{0.76897f, -0.44481f, 352.4f, 0.44481f, 0.76897f, 157.7f, 0, 0, 1},
			{0.75275f, -0.19925f, 306, 0.19925f, 0.75275f, 146.3f, 0, 0, 1},
			{0.66899f, 0, 262.05f, 0, 0.66899f, 135.3f, 0, 0, 1},
		};

		part13 = new MovieClip76();
		part13.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part13._parent=this;
	}

	public void buildPart14(){
		// part14 is MovieClip77, a one-frame clip around the bi75 bitmap, placed with part4's turn
		// sequence from (646.1, 82.85) to (197.75, 128.5).
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, 0.5f, 646.1f, -0.5f, 0.86603f, 82.85f, 0, 0, 1},
			{0.84596f, -0.53043f, 636.1f, 0.53043f, 0.84596f, 50.7f, 0, 0, 1},
			{-0.07428f, -0.99696f, 639.35f, 0.99698f, -0.07428f, 76.2f, 0, 0, 1},
			{-0.91559f, -0.39902f, 597.55f, 0.39903f, -0.91559f, 140.75f, 0, 0, 1},
			{-0.78035f, 0.62274f,  500.4f, -0.62274f, -0.78035f, 183.45f, 0, 0, 1},
			{0.18315f, 0.98247f, 396.65f, -0.98245f, 0.18315f,  167.35f, 0, 0, 1},
			{0.95514f, 0.29294f, 341.9f, -0.29294f, 0.95514f, 117.25f, 0, 0, 1},
			{0.70711f, -0.70711f, 339.7f, 0.70711f, 0.70711f, 95.2f, 0, 0, 1},
			{0.76961f, -0.44518f, 288.4f, 0.44518f, 0.76961f, 104.35f, 0, 0, 1},
			{0.75414f, -0.1996f, 240.9f, 0.1996f, 0.75414f, 116, 0, 0, 1},
			{0.67113f, 0, 197.75f, 0, 0.67113f, 128.5f, 0, 0, 1},
		};

		part14 = new MovieClip77();
		part14.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,

		});

		part14._parent=this;
	}

	public void buildPart15(){
		// part15 is MovieClip78, around the bi76 bitmap, moving from (316.25, -156.549) to
		// (124.45, 141.7) on part4's turn sequence.
		int[] d = { 1,2,3,4,5,6,7,8,9,10,11,11 };//12
		float[][] m = {
			{0.86603f, 0.5f, 316.25f, -0.5f, 0.86603f, -156.549f, 0, 0, 1},
			{0.84596f, -0.53043f, 349.65f, 0.53043f, 0.84596f, -176.949f, 0, 0, 1},
			{-0.07428f, -0.99696f, 404.1f, 0.99698f, -0.07428f, -120.999f, 0, 0, 1},
			{-0.91559f, -0.39902f, 400.45f, 0.39903f, -0.91559f, -10.399f, 0, 0, 1},
			{-0.78035f, 0.62274f,  321.7f, -0.62274f, -0.78035f, 74.2f, 0, 0, 1},
			{0.18315f, 0.98247f, 230.8f, -0.98245f, 0.18315f,  80.5f, 0, 0, 1},
			{0.95514f, 0.29294f, 203.35f, -0.29294f, 0.95514f, 38.9f, 0, 0, 1},
			{0.70711f, -0.70711f, 247.8f, 0.70711f, 0.70711f, 31.6f, 0, 0, 1},
			{0.76897f, -0.44481f, 201.25f, 0.44481f, 0.76897f, 66.05f, 0, 0, 1},
			{0.75275f, -0.19925f, 159.8f, 0.19925f, 0.75275f, 103.5f, 0, 0, 1},
			{0.66896f, 0, 124.45f, 0, 0.66899f, 141.7f, 0, 0, 1},
		};

		part15 = new MovieClip78();
		part15.FormatFrame(d,m,new int[]{
			26,
			51,
			77,
			102,
			127,
			153,
			179,
			204,
			222,
			237,
			255,
		});

		part15._parent=this;
	}




	@Override
	public void init(){
		// Every part gets defFlag 0 just before its own init, and all parts are initialised before
		// super.init, the same order EngineTest.Parent uses.
		part1.defFlag = 0;
		part1.init();
		part2.defFlag = 0;
		part2.init();
		part3.defFlag = 0;
		part3.init();
		part4.defFlag = 0;
		part4.init();
		part5.defFlag = 0;
		part5.init();
		part6.defFlag = 0;
		part6.init();
		part7.defFlag = 0;
		part7.init();
		part8.defFlag = 0;
		part8.init();
		part9.defFlag = 0;
		part9.init();
		part10.defFlag = 0;
		part10.init();
		part11.defFlag = 0;
		part11.init();
		part12.defFlag = 0;
		part12.init();
		part13.defFlag = 0;
		part13.init();
		part14.defFlag = 0;
		part14.init();
		part15.defFlag = 0;
		part15.init();

		super.init();
	}

	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}

	@Override
	public void script(){
		// Frame 12 is the last frame. Because logic runs this before super.logic, the clip stops
		// on 12 instead of moving past it, and stop is called again on every later step, since the
		// script runs on each call.
		switch(_currentframe){
			case 12:
				stopAtLastFrame();
				break;
		}
	}

	@Override
	public int logic(int tFrame, float RATIO){
		// script sees the frame left by the previous step; super.logic then moves the frame, and
		// every part gets the new _currentframe, not tFrame. Example: from frame 2 the script does
		// nothing, the clip moves to 3, and part6 appears with its entry 1 at alpha 127.
		script();
		int re = super.logic(tFrame,RATIO);
		part1.logic(_currentframe,RATIO);
		part2.logic(_currentframe,RATIO);
		part3.logic(_currentframe,RATIO);
		part4.logic(_currentframe,RATIO);
		part5.logic(_currentframe,RATIO);
		part6.logic(_currentframe,RATIO);
		part7.logic(_currentframe,RATIO);
		part8.logic(_currentframe,RATIO);
		part9.logic(_currentframe,RATIO);
		part10.logic(_currentframe,RATIO);
		part11.logic(_currentframe,RATIO);
		part12.logic(_currentframe,RATIO);
		part13.logic(_currentframe,RATIO);
		part14.logic(_currentframe,RATIO);
		part15.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO){
		// Skips script, so the frame-12 stop is not applied on this path; the parts are still
		// driven with logic, not logicG.
		int re = super.logicG(tFrame,RATIO);
		part1.logic(_currentframe,RATIO);
		part2.logic(_currentframe,RATIO);
		part3.logic(_currentframe,RATIO);
		part4.logic(_currentframe,RATIO);
		part5.logic(_currentframe,RATIO);
		part6.logic(_currentframe,RATIO);
		part7.logic(_currentframe,RATIO);
		part8.logic(_currentframe,RATIO);
		part9.logic(_currentframe,RATIO);
		part10.logic(_currentframe,RATIO);
		part11.logic(_currentframe,RATIO);
		part12.logic(_currentframe,RATIO);
		part13.logic(_currentframe,RATIO);
		part14.logic(_currentframe,RATIO);
		part15.logic(_currentframe,RATIO);
		return re;
	}

	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);

				// EngineTest shows each paint restoring one save, so a fresh save precedes each of
				// the fifteen calls to keep the canvas stack balanced.
				Can.save();
					// Integer math: alpha 255 with al 128 gives 128, and alpha 128 with al 128
					// gives 64.
					part15.paint(Can,alpha*al/255);
				Can.save();
					part14.paint(Can,alpha*al/255);
				Can.save();
					part13.paint(Can,alpha*al/255);
				Can.save();
					part12.paint(Can,alpha*al/255);
				Can.save();
					part11.paint(Can,alpha*al/255);
				Can.save();
					part10.paint(Can,alpha*al/255);
				Can.save();
					part9.paint(Can,alpha*al/255);
				Can.save();
					part8.paint(Can,alpha*al/255);
				Can.save();
					part7.paint(Can,alpha*al/255);
				Can.save();
					part6.paint(Can,alpha*al/255);
				Can.save();
					part5.paint(Can,alpha*al/255);
				Can.save();
					part4.paint(Can,alpha*al/255);
				Can.save();
					part3.paint(Can,alpha*al/255);
				Can.save();
					part2.paint(Can,alpha*al/255);
				Can.save();
					part1.paint(Can,alpha*al/255);


		}
		// Runs whether or not the clip is visible.
		super.paint(Can,al);
	}

	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);

	}

	@Override
	public void maskPaint(Canvas Can, Matrix m){
		super.maskPaint(Can,m);
		if(visible){
			// After super.maskPaint, each part receives the inherited maskMx field, and only while
			// this clip is visible.
			part1.maskPaint(Can,maskMx);
			part2.maskPaint(Can,maskMx);
			part3.maskPaint(Can,maskMx);
			part4.maskPaint(Can,maskMx);
			part5.maskPaint(Can,maskMx);
			part6.maskPaint(Can,maskMx);
			part7.maskPaint(Can,maskMx);
			part8.maskPaint(Can,maskMx);
			part9.maskPaint(Can,maskMx);
			part10.maskPaint(Can,maskMx);
			part11.maskPaint(Can,maskMx);
			part12.maskPaint(Can,maskMx);
			part13.maskPaint(Can,maskMx);
			part14.maskPaint(Can,maskMx);
			part15.maskPaint(Can,maskMx);
		}
	}

	/**
	 * Only stops the timeline; script calls it when the clip reaches frame 12.
	 */
	public void stopAtLastFrame(){ stop(); }


	@Override
	public void onTouchEvent(MotionEvent event){
		if(visible){
		// Parts see the event from part1 to part15, the reverse of paint order, and only while the
		// clip is visible.
		part1.onTouchEvent(event);
		part2.onTouchEvent(event);
		part3.onTouchEvent(event);
		part4.onTouchEvent(event);
		part5.onTouchEvent(event);
		part6.onTouchEvent(event);
		part7.onTouchEvent(event);
		part8.onTouchEvent(event);
		part9.onTouchEvent(event);
		part10.onTouchEvent(event);
		part11.onTouchEvent(event);
		part12.onTouchEvent(event);
		part13.onTouchEvent(event);
		part14.onTouchEvent(event);
		part15.onTouchEvent(event);
		}
		// The clip's own handler runs last, whether or not the parts were reached.
		super.onTouchEvent(event);
	}

}
