/*
 * Holds the widget's drawable bitmaps in static state, in two separate stores. One is 43 fixed
 * fields, bi0 to bi42, that initBitmap fills up front. The other is a cache keyed by name:
 * initBiamapName registers each name's drawable and config index, and getBitmap loads entries into
 * BitArray on demand. getBitmap also marks every name it serves in FrameArray. RecoverBitmap then
 * frees only the cached bitmaps that were never marked, while removeBitmap frees both stores and
 * asks for a garbage collection. initBiamapName must run before getBitmap is called for a name.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

import com.sytanor.earthmusicecology_batt.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class StaticBitmap {

	/**
	 * Slots bi0 to bi42 each hold the bitmap of the drawable with the same suffix once initBitmap
	 * has run. They are separate from BitArray, and getBitmap never reads them.
	 */
	public static Bitmap bi0 = null;
	public static Bitmap bi1 = null;
	public static Bitmap bi2 = null;
	public static Bitmap bi3 = null;
	public static Bitmap bi4 = null;
	public static Bitmap bi5 = null;
	public static Bitmap bi6 = null;
	public static Bitmap bi7 = null;
	public static Bitmap bi8 = null;
	public static Bitmap bi9 = null;
	public static Bitmap bi10 = null;
	public static Bitmap bi11 = null;
	public static Bitmap bi12 = null;
	public static Bitmap bi13 = null;
	public static Bitmap bi14 = null;
	public static Bitmap bi15 = null;
	public static Bitmap bi16 = null;
	public static Bitmap bi17 = null;
	public static Bitmap bi18 = null;
	public static Bitmap bi19 = null;
	public static Bitmap bi20 = null;
	public static Bitmap bi21 = null;
	public static Bitmap bi22 = null;
	public static Bitmap bi23 = null;
	public static Bitmap bi24 = null;
	public static Bitmap bi25 = null;
	public static Bitmap bi26 = null;
	public static Bitmap bi27 = null;
	public static Bitmap bi28 = null;
	public static Bitmap bi29 = null;
	public static Bitmap bi30 = null;
	public static Bitmap bi31 = null;
	public static Bitmap bi32 = null;
	public static Bitmap bi33 = null;
	public static Bitmap bi34 = null;
	public static Bitmap bi35 = null;
	public static Bitmap bi36 = null;
	public static Bitmap bi37 = null;
	public static Bitmap bi38 = null;
	public static Bitmap bi39 = null;
	public static Bitmap bi40 = null;
	public static Bitmap bi41 = null;
	public static Bitmap bi42 = null;

	/**
	 * Maps each name to its drawable resource id. getBitmap unboxes this lookup, so a name that is
	 * not registered here makes it throw a NullPointerException.
	 */
	public static HashMap<String, Integer> ResArray = new HashMap<String, Integer>();
	/**
	 * Maps each name to its loaded bitmap, or to null when the bitmap is not loaded or has been
	 * released. Keys are kept after release so that getBitmap reloads them, and iteration follows
	 * insertion order.
	 */
	public static LinkedHashMap<String, Bitmap> BitArray = new LinkedHashMap<String, Bitmap>();
	/**
	 * Maps each name to an index into config. initBiamapName gives every name index 0.
	 */
	public static HashMap<String, Integer> ConArray = new HashMap<String, Integer>();
	
	/**
	 * Records each name that getBitmap has served. RecoverBitmap keeps the bitmaps of these names
	 * and releases the rest.
	 */
	public static LinkedHashMap<String, Boolean> FrameArray = new LinkedHashMap<String, Boolean>();

	/**
	 * Index 0 selects ARGB_8888, which has alpha and uses 4 bytes per pixel. Index 1 selects
	 * RGB_565, which has no alpha and uses 2 bytes. For example, "bi7" has ConArray value 0, so it
	 * loads as config[0], which is ARGB_8888.
	 */
	public static Bitmap.Config[] config = {Bitmap.Config.ARGB_8888,            
		Bitmap.Config.RGB_565 };   

	/**
	 * Each slot is loaded only while it is null, so calling this again fills only the empty slots.
	 * Every slot is loaded with ARGB_8888 directly, not through config.
	 */
	public static void initBitmap() {

		if (bi0 == null) {
			bi0 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi0, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi1 == null) {
			bi1 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi1, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi2 == null) {
			bi2 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi2, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi3 == null) {
			bi3 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi3, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi4 == null) {
			bi4 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi4, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi5 == null) {
			bi5 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi5, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi6 == null) {
			bi6 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi6, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi7 == null) {
			bi7 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi7, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi8 == null) {
			bi8 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi8, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi9 == null) {
			bi9 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi9, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi10 == null) {
			bi10 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi10, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi11 == null) {
			bi11 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi11, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi12 == null) {
			bi12 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi12, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi13 == null) {
			bi13 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi13, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi14 == null) {
			bi14 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi14, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi15 == null) {
			bi15 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi15, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi16 == null) {
			bi16 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi16, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi17 == null) {
			bi17 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi17, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi18 == null) {
			bi18 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi18, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi19 == null) {
			bi19 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi19, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi20 == null) {
			bi20 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi20, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi21 == null) {
			bi21 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi21, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi22 == null) {
			bi22 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi22, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi23 == null) {
			bi23 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi23, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi24 == null) {
			bi24 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi24, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi25 == null) {
			bi25 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi25, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi26 == null) {
			bi26 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi26, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi27 == null) {
			bi27 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi27, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi28 == null) {
			bi28 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi28, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi29 == null) {
			bi29 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi29, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi30 == null) {
			bi30 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi30, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi31 == null) {
			bi31 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi31, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi32 == null) {
			bi32 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi32, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi33 == null) {
			bi33 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi33, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi34 == null) {
			bi34 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi34, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi35 == null) {
			bi35 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi35, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi36 == null) {
			bi36 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi36, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi37 == null) {
			bi37 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi37, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi38 == null) {
			bi38 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi38, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi39 == null) {
			bi39 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi39, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi40 == null) {
			bi40 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi40, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi41 == null) {
			bi41 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi41, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}

		if (bi42 == null) {
			bi42 = BitmapManager.loadBitmapById(R.drawable.wid01006_bi42, Utils.ratio, 0, Bitmap.Config.ARGB_8888);
		}
	}

	/**
	 * Returns the cached bitmap when one is present. Otherwise it loads the bitmap from the
	 * resource id and config index registered for the name. RecoverBitmap and removeBitmap store
	 * null after they recycle an entry, so a non-null cached value has not been recycled by this
	 * class. If both load attempts fail, the result is null.
	 */
	public static Bitmap getBitmap(String bit) {

		Bitmap bmp = BitArray.get(bit);
		// The name is marked before any load happens, so it is marked even when loading fails and
		// null is returned.
		FrameArray.put(bit, true);

		if (bmp == null) {
			// retry once after garbage collection if the bitmap fails to load
			for (int attempt = 0; attempt < 2; attempt++) {
				// tag stays true whenever the load call returns, even if it returns null. Only an
				// OutOfMemoryError clears tag and leads to the second pass. When both passes
				// throw, bmp is still null after the loop.
				boolean tag = true; 
				try {              
					// For example, "bi3" resolves to the wid01006_bi3 resource with config[0],
					// ARGB_8888.
					bmp = BitmapManager.loadBitmapById(ResArray.get(bit), Utils.ratio, 0, config[ConArray.get(bit)]); 
				} catch (OutOfMemoryError e) {       
					e.printStackTrace();          
					tag = false;               
					// Requests a collection so that the second pass has a chance to find free
					// memory.
					System.gc();
				}
				if (tag) {                      
					break;
				}
			}

		}
		// The result is stored even when it is null, so a failed name stays in the map with a null
		// value and the next call tries to load it again.
		BitArray.put(bit, bmp);
		return bmp;
	}

	/**
	 * Releases every cached bitmap whose name getBitmap has never served. The fixed bi fields are
	 * left untouched.
	 */
	public static void RecoverBitmap() {
		// Calling put on an existing key does not change the structure of a LinkedHashMap in
		// insertion order, so writing null during this iteration does not cause a
		// ConcurrentModificationException.
		Iterator iterator = BitArray.keySet().iterator();    
		while (iterator.hasNext()) {       
			String key = (String) iterator.next();      
			Bitmap bit = BitArray.get(key);        
			// The lookup gives null only for names with no FrameArray entry, because getBitmap
			// always stores true.
			if(FrameArray.get(key) == null){    
				if (bit != null && !bit.isRecycled()) {
					bit.recycle();
				}
				// The key is kept with a null value instead of being removed, so a later getBitmap
				// sees null and reloads the bitmap.
				BitArray.put(key, null);
			}
		}
	}

	/**
	 * Registers the 43 names "bi0" to "bi42". Each maps to the drawable with the same suffix and
	 * to config index 0.
	 */
	public static void initBiamapName() {
		ResArray.clear();
		BitArray.clear();
		// Bitmaps held in BitArray are dropped here without recycle being called. FrameArray is
		// not cleared, so names marked before this call stay exempt from RecoverBitmap.
		ConArray.clear(); 

		ResArray.put("bi0", R.drawable.wid01006_bi0);
		ConArray.put("bi0", 0);
		ResArray.put("bi1", R.drawable.wid01006_bi1);
		ConArray.put("bi1", 0);
		ResArray.put("bi2", R.drawable.wid01006_bi2);
		ConArray.put("bi2", 0);
		ResArray.put("bi3", R.drawable.wid01006_bi3);
		ConArray.put("bi3", 0);
		ResArray.put("bi4", R.drawable.wid01006_bi4);
		ConArray.put("bi4", 0);
		ResArray.put("bi5", R.drawable.wid01006_bi5);
		ConArray.put("bi5", 0);
		ResArray.put("bi6", R.drawable.wid01006_bi6);
		ConArray.put("bi6", 0);
		ResArray.put("bi7", R.drawable.wid01006_bi7);
		ConArray.put("bi7", 0);
		ResArray.put("bi8", R.drawable.wid01006_bi8);
		ConArray.put("bi8", 0);
		ResArray.put("bi9", R.drawable.wid01006_bi9);
		ConArray.put("bi9", 0);
		ResArray.put("bi10", R.drawable.wid01006_bi10);
		ConArray.put("bi10", 0);
		ResArray.put("bi11", R.drawable.wid01006_bi11);
		ConArray.put("bi11", 0);
		ResArray.put("bi12", R.drawable.wid01006_bi12);
		ConArray.put("bi12", 0);
		ResArray.put("bi13", R.drawable.wid01006_bi13);
		ConArray.put("bi13", 0);
		ResArray.put("bi14", R.drawable.wid01006_bi14);
		ConArray.put("bi14", 0);
		ResArray.put("bi15", R.drawable.wid01006_bi15);
		ConArray.put("bi15", 0);
		ResArray.put("bi16", R.drawable.wid01006_bi16);
		ConArray.put("bi16", 0);
		ResArray.put("bi17", R.drawable.wid01006_bi17);
		ConArray.put("bi17", 0);
		ResArray.put("bi18", R.drawable.wid01006_bi18);
		ConArray.put("bi18", 0);
		ResArray.put("bi19", R.drawable.wid01006_bi19);
		ConArray.put("bi19", 0);
		ResArray.put("bi20", R.drawable.wid01006_bi20);
		ConArray.put("bi20", 0);
		ResArray.put("bi21", R.drawable.wid01006_bi21);
		ConArray.put("bi21", 0);
		ResArray.put("bi22", R.drawable.wid01006_bi22);
		ConArray.put("bi22", 0);
		ResArray.put("bi23", R.drawable.wid01006_bi23);
		ConArray.put("bi23", 0);
		ResArray.put("bi24", R.drawable.wid01006_bi24);
		ConArray.put("bi24", 0);
		ResArray.put("bi25", R.drawable.wid01006_bi25);
		ConArray.put("bi25", 0);
		ResArray.put("bi26", R.drawable.wid01006_bi26);
		ConArray.put("bi26", 0);
		ResArray.put("bi27", R.drawable.wid01006_bi27);
		ConArray.put("bi27", 0);
		ResArray.put("bi28", R.drawable.wid01006_bi28);
		ConArray.put("bi28", 0);
		ResArray.put("bi29", R.drawable.wid01006_bi29);
		ConArray.put("bi29", 0);
		ResArray.put("bi30", R.drawable.wid01006_bi30);
		ConArray.put("bi30", 0);
		ResArray.put("bi31", R.drawable.wid01006_bi31);
		ConArray.put("bi31", 0);
		ResArray.put("bi32", R.drawable.wid01006_bi32);
		ConArray.put("bi32", 0);
		ResArray.put("bi33", R.drawable.wid01006_bi33);
		ConArray.put("bi33", 0);
		ResArray.put("bi34", R.drawable.wid01006_bi34);
		ConArray.put("bi34", 0);
		ResArray.put("bi35", R.drawable.wid01006_bi35);
		ConArray.put("bi35", 0);
		ResArray.put("bi36", R.drawable.wid01006_bi36);
		ConArray.put("bi36", 0);
		ResArray.put("bi37", R.drawable.wid01006_bi37);
		ConArray.put("bi37", 0);
		ResArray.put("bi38", R.drawable.wid01006_bi38);
		ConArray.put("bi38", 0);
		ResArray.put("bi39", R.drawable.wid01006_bi39);
		ConArray.put("bi39", 0);
		ResArray.put("bi40", R.drawable.wid01006_bi40);
		ConArray.put("bi40", 0);
		ResArray.put("bi41", R.drawable.wid01006_bi41);
		ConArray.put("bi41", 0);
		ResArray.put("bi42", R.drawable.wid01006_bi42);
		ConArray.put("bi42", 0);
	}

	/**
	 * Recycles the fixed slots first, then every cached bitmap, and finally requests a garbage
	 * collection.
	 */
	public static void removeBitmap() {

		// A slot is set to null only inside this check. A slot that already holds a recycled
		// bitmap keeps its reference, and initBitmap will skip it because it is not null.
		if (bi0 != null && !bi0.isRecycled()) {
			bi0.recycle();
			bi0 = null;
		}

		if (bi1 != null && !bi1.isRecycled()) {
			bi1.recycle();
			bi1 = null;
		}

		if (bi2 != null && !bi2.isRecycled()) {
			bi2.recycle();
			bi2 = null;
		}

		if (bi3 != null && !bi3.isRecycled()) {
			bi3.recycle();
			bi3 = null;
		}

		if (bi4 != null && !bi4.isRecycled()) {
			bi4.recycle();
			bi4 = null;
		}

		if (bi5 != null && !bi5.isRecycled()) {
			bi5.recycle();
			bi5 = null;
		}

		if (bi6 != null && !bi6.isRecycled()) {
			bi6.recycle();
			bi6 = null;
		}

		if (bi7 != null && !bi7.isRecycled()) {
			bi7.recycle();
			bi7 = null;
		}

		if (bi8 != null && !bi8.isRecycled()) {
			bi8.recycle();
			bi8 = null;
		}

		if (bi9 != null && !bi9.isRecycled()) {
			bi9.recycle();
			bi9 = null;
		}

		if (bi10 != null && !bi10.isRecycled()) {
			bi10.recycle();
			bi10 = null;
		}

		if (bi11 != null && !bi11.isRecycled()) {
			bi11.recycle();
			bi11 = null;
		}

		if (bi12 != null && !bi12.isRecycled()) {
			bi12.recycle();
			bi12 = null;
		}

		if (bi13 != null && !bi13.isRecycled()) {
			bi13.recycle();
			bi13 = null;
		}

		if (bi14 != null && !bi14.isRecycled()) {
			bi14.recycle();
			bi14 = null;
		}

		if (bi15 != null && !bi15.isRecycled()) {
			bi15.recycle();
			bi15 = null;
		}

		if (bi16 != null && !bi16.isRecycled()) {
			bi16.recycle();
			bi16 = null;
		}

		if (bi17 != null && !bi17.isRecycled()) {
			bi17.recycle();
			bi17 = null;
		}

		if (bi18 != null && !bi18.isRecycled()) {
			bi18.recycle();
			bi18 = null;
		}

		if (bi19 != null && !bi19.isRecycled()) {
			bi19.recycle();
			bi19 = null;
		}

		if (bi20 != null && !bi20.isRecycled()) {
			bi20.recycle();
			bi20 = null;
		}

		if (bi21 != null && !bi21.isRecycled()) {
			bi21.recycle();
			bi21 = null;
		}

		if (bi22 != null && !bi22.isRecycled()) {
			bi22.recycle();
			bi22 = null;
		}

		if (bi23 != null && !bi23.isRecycled()) {
			bi23.recycle();
			bi23 = null;
		}

		if (bi24 != null && !bi24.isRecycled()) {
			bi24.recycle();
			bi24 = null;
		}

		if (bi25 != null && !bi25.isRecycled()) {
			bi25.recycle();
			bi25 = null;
		}

		if (bi26 != null && !bi26.isRecycled()) {
			bi26.recycle();
			bi26 = null;
		}

		if (bi27 != null && !bi27.isRecycled()) {
			bi27.recycle();
			bi27 = null;
		}

		if (bi28 != null && !bi28.isRecycled()) {
			bi28.recycle();
			bi28 = null;
		}

		if (bi29 != null && !bi29.isRecycled()) {
			bi29.recycle();
			bi29 = null;
		}

		if (bi30 != null && !bi30.isRecycled()) {
			bi30.recycle();
			bi30 = null;
		}

		if (bi31 != null && !bi31.isRecycled()) {
			bi31.recycle();
			bi31 = null;
		}

		if (bi32 != null && !bi32.isRecycled()) {
			bi32.recycle();
			bi32 = null;
		}

		if (bi33 != null && !bi33.isRecycled()) {
			bi33.recycle();
			bi33 = null;
		}

		if (bi34 != null && !bi34.isRecycled()) {
			bi34.recycle();
			bi34 = null;
		}

		if (bi35 != null && !bi35.isRecycled()) {
			bi35.recycle();
			bi35 = null;
		}

		if (bi36 != null && !bi36.isRecycled()) {
			bi36.recycle();
			bi36 = null;
		}

		if (bi37 != null && !bi37.isRecycled()) {
			bi37.recycle();
			bi37 = null;
		}

		if (bi38 != null && !bi38.isRecycled()) {
			bi38.recycle();
			bi38 = null;
		}

		if (bi39 != null && !bi39.isRecycled()) {
			bi39.recycle();
			bi39 = null;
		}

		if (bi40 != null && !bi40.isRecycled()) {
			bi40.recycle();
			bi40 = null;
		}

		if (bi41 != null && !bi41.isRecycled()) {
			bi41.recycle();
			bi41 = null;
		}

		if (bi42 != null && !bi42.isRecycled()) {
			bi42.recycle();
			bi42 = null;
		}

		// Unlike RecoverBitmap, this pass ignores FrameArray and releases every cached entry. The
		// keys stay in place, so getBitmap can reload them.
		Iterator iterator = BitArray.keySet().iterator();    
		while (iterator.hasNext()) {       
			String key = (String) iterator.next();      
			Bitmap bit = BitArray.get(key);        
			if (bit != null && !bit.isRecycled()) {
				bit.recycle();
			}
			BitArray.put(key, null);
		}
		// Runs after all the references are set to null, so the freed bitmaps can be collected.
		System.gc();
	}
}
