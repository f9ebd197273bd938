/*
 * Keeps the widget's bitmaps in static state, in two independent stores. The fields bi0 to bi42
 * are loaded together by initBitmap and released together by removeBitmap. The keyed cache needs
 * initBiamapName first: it fills ResArray with drawable ids and ConArray with config indexes.
 * getBitmap then loads each key on first request and marks it in FrameArray. RecoverBitmap
 * recycles every cached key that has no FrameArray mark, and removeBitmap empties both stores.
 * Calling getBitmap for a key before initBiamapName has registered it throws a
 * NullPointerException instead of loading anything.
 */
package com.sytanor.earthmusicecology_batt.wid.battery;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class StaticBitmap {

	/**
	 * One of 43 fixed bitmaps, bi0 to bi42, each loaded from the drawable with the same suffix.
	 * initBitmap fills them only while null, and removeBitmap recycles them and sets them back to
	 * null. These fields are separate from the keyed maps below: nothing here stores them in
	 * BitArray or reads them through getBitmap.
	 */
	public static Bitmap bi0;
	public static Bitmap bi1;
	public static Bitmap bi2;
	public static Bitmap bi3;
	public static Bitmap bi4;
	public static Bitmap bi5;
	public static Bitmap bi6;
	public static Bitmap bi7;
	public static Bitmap bi8;
	public static Bitmap bi9;
	public static Bitmap bi10;
	public static Bitmap bi11;
	public static Bitmap bi12;
	public static Bitmap bi13;
	public static Bitmap bi14;
	public static Bitmap bi15;
	public static Bitmap bi16;
	public static Bitmap bi17;
	public static Bitmap bi18;
	public static Bitmap bi19;
	public static Bitmap bi20;
	public static Bitmap bi21;
	public static Bitmap bi22;
	public static Bitmap bi23;
	public static Bitmap bi24;
	public static Bitmap bi25;
	public static Bitmap bi26;
	public static Bitmap bi27;
	public static Bitmap bi28;
	public static Bitmap bi29;
	public static Bitmap bi30;
	public static Bitmap bi31;
	public static Bitmap bi32;
	public static Bitmap bi33;
	public static Bitmap bi34;
	public static Bitmap bi35;
	public static Bitmap bi36;
	public static Bitmap bi37;
	public static Bitmap bi38;
	public static Bitmap bi39;
	public static Bitmap bi40;
	public static Bitmap bi41;
	public static Bitmap bi42;

	/**
	 * Maps a key such as "bi5" to its drawable resource id, and getBitmap reads it for every load.
	 * A key missing here makes getBitmap fail when the null Integer is unboxed for the load call.
	 */
	public static HashMap<String,Integer> ResArray = new HashMap<String,Integer>();
	/**
	 * Maps each key to its loaded bitmap, or to null once the bitmap has been freed or failed to
	 * load. Freeing keeps the key, so the map only grows until initBiamapName clears it. Being an
	 * insertion-ordered LinkedHashMap, replacing a value during key iteration is not a structural
	 * change, which lets the loops below put null while iterating.
	 */
	public static LinkedHashMap<String,Bitmap> BitArray = new LinkedHashMap<String,Bitmap>();
	/**
	 * Maps each key to an index into config. Every key registered by initBiamapName maps to 0, so
	 * each keyed bitmap is decoded as ARGB_8888.
	 */
	public static HashMap<String,Integer> ConArray = new HashMap<String,Integer>();
	/**
	 * Records each key that getBitmap has served; the value is always true. RecoverBitmap spares
	 * any key found here. No method in this class removes entries, and initBiamapName does not
	 * clear this map either.
	 */
	public static LinkedHashMap<String,Boolean> FrameArray = new LinkedHashMap<String,Boolean>();
	
	/**
	 * Decode formats chosen by ConArray's index: 0 gives ARGB_8888 (4 bytes per pixel, with
	 * alpha), and 1 gives RGB_565 (2 bytes per pixel, no alpha).
	 */
	public static Bitmap.Config[] config = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGB_565};

	/**
	 * Loads each fixed field that is still null, so repeat calls reload nothing, and a call after
	 * removeBitmap loads them all again. There is no OutOfMemoryError handling here. If one load
	 * throws, the fields after it stay null, and a later call resumes from the first null field
	 * because the loaded ones are skipped.
	 */
	public static void initBitmap(){
		if(bi0 == null) bi0 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi0, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi1 == null) bi1 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi1, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi2 == null) bi2 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi2, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi3 == null) bi3 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi3, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi4 == null) bi4 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi4, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi5 == null) bi5 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi5, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi6 == null) bi6 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi6, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi7 == null) bi7 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi7, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi8 == null) bi8 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi8, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi9 == null) bi9 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi9, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi10 == null) bi10 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi10, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi11 == null) bi11 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi11, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi12 == null) bi12 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi12, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi13 == null) bi13 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi13, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi14 == null) bi14 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi14, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi15 == null) bi15 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi15, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi16 == null) bi16 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi16, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi17 == null) bi17 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi17, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi18 == null) bi18 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi18, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi19 == null) bi19 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi19, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi20 == null) bi20 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi20, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi21 == null) bi21 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi21, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi22 == null) bi22 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi22, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi23 == null) bi23 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi23, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi24 == null) bi24 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi24, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi25 == null) bi25 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi25, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi26 == null) bi26 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi26, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi27 == null) bi27 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi27, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi28 == null) bi28 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi28, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi29 == null) bi29 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi29, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi30 == null) bi30 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi30, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi31 == null) bi31 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi31, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi32 == null) bi32 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi32, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi33 == null) bi33 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi33, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi34 == null) bi34 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi34, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi35 == null) bi35 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi35, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi36 == null) bi36 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi36, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi37 == null) bi37 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi37, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi38 == null) bi38 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi38, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi39 == null) bi39 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi39, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi40 == null) bi40 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi40, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi41 == null) bi41 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi41, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		if(bi42 == null) bi42 = BitmapManager.loadBitmapById(com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi42, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
	}
	
	/**
	 * Returns the cached bitmap for pid, or loads it on a miss. For example, a first call with
	 * "bi3" finds null, loads wid01005_bi3 with config[0] and stores it. A second call returns
	 * that same object without loading again. A key whose bitmap was freed (value null) is
	 * reloaded the same way.
	 */
	public static Bitmap getBitmap(String pid){
		Bitmap bit = BitArray.get(pid);
		// The mark is set before the load, so a key is recorded as in use even when loading fails
		// and null is returned.
		FrameArray.put(pid, true);
		if (bit == null){
			// retry once after a GC if the bitmap does not fit in memory
			for(int attempt=0;attempt<2;attempt++){
				try{
					// Only OutOfMemoryError is caught. An unregistered pid makes ResArray.get or
					// ConArray.get return null, and the unboxing throws a NullPointerException out
					// of this method.
					bit = BitmapManager.loadBitmapById(ResArray.get(pid),Utils.ratio, 0,config[ConArray.get(pid)]);
					break;
				}catch(OutOfMemoryError e){
					e.printStackTrace();
					System.gc();
				}
			}
		}
		// Stores the result even when it is null. A failed key therefore stays in BitArray, and
		// the next getBitmap call tries the load again.
		BitArray.put(pid, bit);
		return bit;
	}

	/**
	 * Frees the cached bitmaps whose keys carry no FrameArray mark. The keys stay in BitArray with
	 * null values, so getBitmap can reload them later. Because getBitmap marks every key it
	 * returns, a fetched key can only be freed here after its FrameArray entry is removed;
	 * FrameArray is public, so that can happen outside this class.
	 */
	public static void RecoverBitmap(){
		// Iterating keys while calling put on existing keys is allowed because the map is
		// insertion-ordered, so no ConcurrentModificationException is raised.
		Iterator<String> iterator = BitArray.keySet().iterator();
		while(iterator.hasNext()){
			String pid = iterator.next();
			Bitmap bit = BitArray.get(pid);
			if (FrameArray.get(pid) == null){
				// The isRecycled check avoids recycling the same bitmap twice when it was already
				// released.
				if (bit != null && bit.isRecycled() == false)bit.recycle();
				// Null rather than removal, so the key keeps its place and getBitmap treats it as
				// a miss.
				BitArray.put(pid, null);
			}
		}
	}

	/**
	 * Registers keys "bi0" to "bi42", each paired with its matching drawable id and config index
	 * 0. ResArray, BitArray and ConArray are cleared first, and BitArray's bitmaps are dropped
	 * without recycle being called on them. FrameArray is left as it is, so any marks from earlier
	 * getBitmap calls still protect those keys.
	 */
	public static void initBiamapName(){
		ResArray.clear();
		BitArray.clear();
		ConArray.clear();
		// Each key gets a resource id and a config index together; getBitmap needs both entries
		// for a key, and a missing one fails on unboxing.
		ResArray.put("bi0", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi0);
		ConArray.put("bi0",0);
		ResArray.put("bi1", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi1);
		ConArray.put("bi1",0);
		ResArray.put("bi2", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi2);
		ConArray.put("bi2",0);
		ResArray.put("bi3", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi3);
		ConArray.put("bi3",0);
		ResArray.put("bi4", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi4);
		ConArray.put("bi4",0);
		ResArray.put("bi5", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi5);
		ConArray.put("bi5",0);
		ResArray.put("bi6", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi6);
		ConArray.put("bi6",0);
		ResArray.put("bi7", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi7);
		ConArray.put("bi7",0);
		ResArray.put("bi8", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi8);
		ConArray.put("bi8",0);
		ResArray.put("bi9", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi9);
		ConArray.put("bi9",0);
		ResArray.put("bi10", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi10);
		ConArray.put("bi10",0);
		ResArray.put("bi11", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi11);
		ConArray.put("bi11",0);
		ResArray.put("bi12", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi12);
		ConArray.put("bi12",0);
		ResArray.put("bi13", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi13);
		ConArray.put("bi13",0);
		ResArray.put("bi14", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi14);
		ConArray.put("bi14",0);
		ResArray.put("bi15", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi15);
		ConArray.put("bi15",0);
		ResArray.put("bi16", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi16);
		ConArray.put("bi16",0);
		ResArray.put("bi17", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi17);
		ConArray.put("bi17",0);
		ResArray.put("bi18", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi18);
		ConArray.put("bi18",0);
		ResArray.put("bi19", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi19);
		ConArray.put("bi19",0);
		ResArray.put("bi20", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi20);
		ConArray.put("bi20",0);
		ResArray.put("bi21", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi21);
		ConArray.put("bi21",0);
		ResArray.put("bi22", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi22);
		ConArray.put("bi22",0);
		ResArray.put("bi23", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi23);
		ConArray.put("bi23",0);
		ResArray.put("bi24", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi24);
		ConArray.put("bi24",0);
		ResArray.put("bi25", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi25);
		ConArray.put("bi25",0);
		ResArray.put("bi26", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi26);
		ConArray.put("bi26",0);
		ResArray.put("bi27", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi27);
		ConArray.put("bi27",0);
		ResArray.put("bi28", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi28);
		ConArray.put("bi28",0);
		ResArray.put("bi29", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi29);
		ConArray.put("bi29",0);
		ResArray.put("bi30", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi30);
		ConArray.put("bi30",0);
		ResArray.put("bi31", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi31);
		ConArray.put("bi31",0);
		ResArray.put("bi32", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi32);
		ConArray.put("bi32",0);
		ResArray.put("bi33", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi33);
		ConArray.put("bi33",0);
		ResArray.put("bi34", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi34);
		ConArray.put("bi34",0);
		ResArray.put("bi35", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi35);
		ConArray.put("bi35",0);
		ResArray.put("bi36", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi36);
		ConArray.put("bi36",0);
		ResArray.put("bi37", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi37);
		ConArray.put("bi37",0);
		ResArray.put("bi38", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi38);
		ConArray.put("bi38",0);
		ResArray.put("bi39", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi39);
		ConArray.put("bi39",0);
		ResArray.put("bi40", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi40);
		ConArray.put("bi40",0);
		ResArray.put("bi41", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi41);
		ConArray.put("bi41",0);
		ResArray.put("bi42", com.sytanor.earthmusicecology_batt.R.drawable.wid01005_bi42);
		ConArray.put("bi42",0);
	}

	/**
	 * Releases everything this class holds: the fixed fields are recycled and nulled, then every
	 * BitArray value is recycled and nulled regardless of FrameArray. Keys in BitArray, ResArray
	 * and FrameArray survive, so getBitmap can reload after this, and initBitmap reloads all
	 * fields.
	 */
	public static void removeBitmap(){
		// The field is set to null only inside this branch, after recycle, so initBitmap sees null
		// and loads a fresh bitmap.
		if (bi0 != null && bi0.isRecycled() == false){bi0.recycle();bi0 = null;}
		if (bi1 != null && bi1.isRecycled() == false){bi1.recycle();bi1 = null;}
		if (bi2 != null && bi2.isRecycled() == false){bi2.recycle();bi2 = null;}
		if (bi3 != null && bi3.isRecycled() == false){bi3.recycle();bi3 = null;}
		if (bi4 != null && bi4.isRecycled() == false){bi4.recycle();bi4 = null;}
		if (bi5 != null && bi5.isRecycled() == false){bi5.recycle();bi5 = null;}
		if (bi6 != null && bi6.isRecycled() == false){bi6.recycle();bi6 = null;}
		if (bi7 != null && bi7.isRecycled() == false){bi7.recycle();bi7 = null;}
		if (bi8 != null && bi8.isRecycled() == false){bi8.recycle();bi8 = null;}
		if (bi9 != null && bi9.isRecycled() == false){bi9.recycle();bi9 = null;}
		if (bi10 != null && bi10.isRecycled() == false){bi10.recycle();bi10 = null;}
		if (bi11 != null && bi11.isRecycled() == false){bi11.recycle();bi11 = null;}
		if (bi12 != null && bi12.isRecycled() == false){bi12.recycle();bi12 = null;}
		if (bi13 != null && bi13.isRecycled() == false){bi13.recycle();bi13 = null;}
		if (bi14 != null && bi14.isRecycled() == false){bi14.recycle();bi14 = null;}
		if (bi15 != null && bi15.isRecycled() == false){bi15.recycle();bi15 = null;}
		if (bi16 != null && bi16.isRecycled() == false){bi16.recycle();bi16 = null;}
		if (bi17 != null && bi17.isRecycled() == false){bi17.recycle();bi17 = null;}
		if (bi18 != null && bi18.isRecycled() == false){bi18.recycle();bi18 = null;}
		if (bi19 != null && bi19.isRecycled() == false){bi19.recycle();bi19 = null;}
		if (bi20 != null && bi20.isRecycled() == false){bi20.recycle();bi20 = null;}
		if (bi21 != null && bi21.isRecycled() == false){bi21.recycle();bi21 = null;}
		if (bi22 != null && bi22.isRecycled() == false){bi22.recycle();bi22 = null;}
		if (bi23 != null && bi23.isRecycled() == false){bi23.recycle();bi23 = null;}
		if (bi24 != null && bi24.isRecycled() == false){bi24.recycle();bi24 = null;}
		if (bi25 != null && bi25.isRecycled() == false){bi25.recycle();bi25 = null;}
		if (bi26 != null && bi26.isRecycled() == false){bi26.recycle();bi26 = null;}
		if (bi27 != null && bi27.isRecycled() == false){bi27.recycle();bi27 = null;}
		if (bi28 != null && bi28.isRecycled() == false){bi28.recycle();bi28 = null;}
		if (bi29 != null && bi29.isRecycled() == false){bi29.recycle();bi29 = null;}
		if (bi30 != null && bi30.isRecycled() == false){bi30.recycle();bi30 = null;}
		if (bi31 != null && bi31.isRecycled() == false){bi31.recycle();bi31 = null;}
		if (bi32 != null && bi32.isRecycled() == false){bi32.recycle();bi32 = null;}
		if (bi33 != null && bi33.isRecycled() == false){bi33.recycle();bi33 = null;}
		if (bi34 != null && bi34.isRecycled() == false){bi34.recycle();bi34 = null;}
		if (bi35 != null && bi35.isRecycled() == false){bi35.recycle();bi35 = null;}
		if (bi36 != null && bi36.isRecycled() == false){bi36.recycle();bi36 = null;}
		if (bi37 != null && bi37.isRecycled() == false){bi37.recycle();bi37 = null;}
		if (bi38 != null && bi38.isRecycled() == false){bi38.recycle();bi38 = null;}
		if (bi39 != null && bi39.isRecycled() == false){bi39.recycle();bi39 = null;}
		if (bi40 != null && bi40.isRecycled() == false){bi40.recycle();bi40 = null;}
		if (bi41 != null && bi41.isRecycled() == false){bi41.recycle();bi41 = null;}
		if (bi42 != null && bi42.isRecycled() == false){bi42.recycle();bi42 = null;}
		// Unlike RecoverBitmap, this loop ignores FrameArray and frees every key, keeping each key
		// with a null value.
		Iterator<String> iterator = BitArray.keySet().iterator();
		while(iterator.hasNext()){
			String pid = iterator.next();
			Bitmap bit = BitArray.get(pid);
			if(bit != null && bit.isRecycled() == false)bit.recycle();
			BitArray.put(pid, null);
		}
		// Asks the runtime to collect garbage now that the references to the recycled bitmaps are
		// dropped.
		System.gc();
	}
}
