/*
 * Keeps the stage's bitmaps in two independent stores. The first is 77 static fields, bi0 to bi76,
 * which initBitmap loads eagerly and removeBitmap frees. The second is a string-keyed cache that
 * getBitmap fills on demand. initBiamapName must run before getBitmap, because it registers each
 * key's drawable resource in ResArray and its index into config in ConArray, and getBitmap unboxes
 * both without checks. Each getBitmap call marks its key in FrameArray, and RecoverBitmap later
 * recycles every cached bitmap whose key has no mark. All state is static and shared by every
 * caller, and no method here synchronizes access to it.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Bitmap;

import cn.zg.graph.libs.BitmapManager;

import com.sytanor.earthmusicecology_batt.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class StaticBitmap {
	/**
	 * Maps a key to its drawable resource id. getBitmap reads it only on a cache miss, so a key
	 * must be present here before its first load; initBiamapName fills it with keys bi0 to bi76.
	 */
	public static HashMap<String, Integer> ResArray = new HashMap<String, Integer>();
	/**
	 * Cache of loaded bitmaps by key, kept in insertion order. A key mapped to null means the
	 * bitmap was never loaded or has been freed, and the next getBitmap for that key loads it
	 * again.
	 */
	public static LinkedHashMap<String, Bitmap> BitArray = new LinkedHashMap<String, Bitmap>();
	/**
	 * Maps a key to an index into config: 0 selects ARGB_8888 and 1 selects RGB_565. Any other
	 * value makes getBitmap throw ArrayIndexOutOfBoundsException, and initBiamapName sets 0 for
	 * every key.
	 */
	public static HashMap<String, Integer> ConArray = new HashMap<String, Integer>();
	/**
	 * Keys requested through getBitmap. RecoverBitmap only tests whether a key is present, so a
	 * key mapped to false still counts as in use. None of these methods remove entries, so marks
	 * persist until a caller empties the map.
	 */
	public static LinkedHashMap<String, Boolean> FrameArray = new LinkedHashMap<String, Boolean>();
	/**
	 * Fields bi0 to bi76 are filled only by initBitmap and released only by removeBitmap.
	 * getBitmap and RecoverBitmap never read or write them, so getBitmap("bi0") makes its own
	 * loadBitmapById call rather than returning this field.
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
	public static Bitmap bi43;
	public static Bitmap bi44;
	public static Bitmap bi45;
	public static Bitmap bi46;
	public static Bitmap bi47;
	public static Bitmap bi48;
	public static Bitmap bi49;
	public static Bitmap bi50;
	public static Bitmap bi51;
	public static Bitmap bi52;
	public static Bitmap bi53;
	public static Bitmap bi54;
	public static Bitmap bi55;
	public static Bitmap bi56;
	public static Bitmap bi57;
	public static Bitmap bi58;
	public static Bitmap bi59;
	public static Bitmap bi60;
	public static Bitmap bi61;
	public static Bitmap bi62;
	public static Bitmap bi63;
	public static Bitmap bi64;
	public static Bitmap bi65;
	public static Bitmap bi66;
	public static Bitmap bi67;
	public static Bitmap bi68;
	public static Bitmap bi69;
	public static Bitmap bi70;
	public static Bitmap bi71;
	public static Bitmap bi72;
	public static Bitmap bi73;
	public static Bitmap bi74;
	public static Bitmap bi75;
	public static Bitmap bi76;
	/**
	 * Indexed by the values in ConArray. ARGB_8888 keeps an alpha channel at four bytes per pixel;
	 * RGB_565 has no alpha and uses two bytes per pixel.
	 */
	public static Bitmap.Config config[]={Bitmap.Config.ARGB_8888,Bitmap.Config.RGB_565};	
	/**
	 * Loads each field from bi0 to bi76 from its matching wis01005 drawable in ARGB_8888. Each
	 * load is guarded by a null test, so a repeated call reloads only fields that removeBitmap set
	 * to null. Nothing here catches OutOfMemoryError, so a failed load ends the sequence and
	 * leaves every later field null.
	 */
	public static void initBitmap() { 
		// The same null guard followed by one load repeats for every field down to bi76. A field
		// that is non-null but already recycled is not reloaded, because only null is tested.
		if(bi0==null){
    		bi0=BitmapManager.loadBitmapById(R.drawable.wis01005_bi0, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi1==null){
    		bi1=BitmapManager.loadBitmapById(R.drawable.wis01005_bi1, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi2==null){
    		bi2=BitmapManager.loadBitmapById(R.drawable.wis01005_bi2, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi3==null){
    		bi3=BitmapManager.loadBitmapById(R.drawable.wis01005_bi3, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi4==null){
    		bi4=BitmapManager.loadBitmapById(R.drawable.wis01005_bi4, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi5==null){
    		bi5=BitmapManager.loadBitmapById(R.drawable.wis01005_bi5, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi6==null){
    		bi6=BitmapManager.loadBitmapById(R.drawable.wis01005_bi6, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi7==null){
    		bi7=BitmapManager.loadBitmapById(R.drawable.wis01005_bi7, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi8==null){
    		bi8=BitmapManager.loadBitmapById(R.drawable.wis01005_bi8, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi9==null){
    		bi9=BitmapManager.loadBitmapById(R.drawable.wis01005_bi9, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi10==null){
    		bi10=BitmapManager.loadBitmapById(R.drawable.wis01005_bi10, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi11==null){
    		bi11=BitmapManager.loadBitmapById(R.drawable.wis01005_bi11, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi12==null){
    		bi12=BitmapManager.loadBitmapById(R.drawable.wis01005_bi12, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi13==null){
    		bi13=BitmapManager.loadBitmapById(R.drawable.wis01005_bi13, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi14==null){
    		bi14=BitmapManager.loadBitmapById(R.drawable.wis01005_bi14, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi15==null){
    		bi15=BitmapManager.loadBitmapById(R.drawable.wis01005_bi15, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi16==null){
    		bi16=BitmapManager.loadBitmapById(R.drawable.wis01005_bi16, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi17==null){
    		bi17=BitmapManager.loadBitmapById(R.drawable.wis01005_bi17, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi18==null){
    		bi18=BitmapManager.loadBitmapById(R.drawable.wis01005_bi18, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi19==null){
    		bi19=BitmapManager.loadBitmapById(R.drawable.wis01005_bi19, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi20==null){
    		bi20=BitmapManager.loadBitmapById(R.drawable.wis01005_bi20, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi21==null){
    		bi21=BitmapManager.loadBitmapById(R.drawable.wis01005_bi21, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi22==null){
    		bi22=BitmapManager.loadBitmapById(R.drawable.wis01005_bi22, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi23==null){
    		bi23=BitmapManager.loadBitmapById(R.drawable.wis01005_bi23, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi24==null){
    		bi24=BitmapManager.loadBitmapById(R.drawable.wis01005_bi24, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi25==null){
    		bi25=BitmapManager.loadBitmapById(R.drawable.wis01005_bi25, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi26==null){
    		bi26=BitmapManager.loadBitmapById(R.drawable.wis01005_bi26, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi27==null){
    		bi27=BitmapManager.loadBitmapById(R.drawable.wis01005_bi27, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi28==null){
    		bi28=BitmapManager.loadBitmapById(R.drawable.wis01005_bi28, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi29==null){
    		bi29=BitmapManager.loadBitmapById(R.drawable.wis01005_bi29, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi30==null){
    		bi30=BitmapManager.loadBitmapById(R.drawable.wis01005_bi30, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi31==null){
    		bi31=BitmapManager.loadBitmapById(R.drawable.wis01005_bi31, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi32==null){
    		bi32=BitmapManager.loadBitmapById(R.drawable.wis01005_bi32, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi33==null){
    		bi33=BitmapManager.loadBitmapById(R.drawable.wis01005_bi33, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi34==null){
    		bi34=BitmapManager.loadBitmapById(R.drawable.wis01005_bi34, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi35==null){
    		bi35=BitmapManager.loadBitmapById(R.drawable.wis01005_bi35, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi36==null){
    		bi36=BitmapManager.loadBitmapById(R.drawable.wis01005_bi36, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi37==null){
    		bi37=BitmapManager.loadBitmapById(R.drawable.wis01005_bi37, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi38==null){
    		bi38=BitmapManager.loadBitmapById(R.drawable.wis01005_bi38, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi39==null){
    		bi39=BitmapManager.loadBitmapById(R.drawable.wis01005_bi39, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi40==null){
    		bi40=BitmapManager.loadBitmapById(R.drawable.wis01005_bi40, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi41==null){
    		bi41=BitmapManager.loadBitmapById(R.drawable.wis01005_bi41, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi42==null){
    		bi42=BitmapManager.loadBitmapById(R.drawable.wis01005_bi42, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi43==null){
    		bi43=BitmapManager.loadBitmapById(R.drawable.wis01005_bi43, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi44==null){
    		bi44=BitmapManager.loadBitmapById(R.drawable.wis01005_bi44, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi45==null){
    		bi45=BitmapManager.loadBitmapById(R.drawable.wis01005_bi45, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi46==null){
    		bi46=BitmapManager.loadBitmapById(R.drawable.wis01005_bi46, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi47==null){
    		bi47=BitmapManager.loadBitmapById(R.drawable.wis01005_bi47, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi48==null){
    		bi48=BitmapManager.loadBitmapById(R.drawable.wis01005_bi48, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi49==null){
    		bi49=BitmapManager.loadBitmapById(R.drawable.wis01005_bi49, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi50==null){
    		bi50=BitmapManager.loadBitmapById(R.drawable.wis01005_bi50, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi51==null){
    		bi51=BitmapManager.loadBitmapById(R.drawable.wis01005_bi51, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi52==null){
    		bi52=BitmapManager.loadBitmapById(R.drawable.wis01005_bi52, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi53==null){
    		bi53=BitmapManager.loadBitmapById(R.drawable.wis01005_bi53, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi54==null){
    		bi54=BitmapManager.loadBitmapById(R.drawable.wis01005_bi54, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi55==null){
    		bi55=BitmapManager.loadBitmapById(R.drawable.wis01005_bi55, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi56==null){
    		bi56=BitmapManager.loadBitmapById(R.drawable.wis01005_bi56, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi57==null){
    		bi57=BitmapManager.loadBitmapById(R.drawable.wis01005_bi57, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi58==null){
    		bi58=BitmapManager.loadBitmapById(R.drawable.wis01005_bi58, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi59==null){
    		bi59=BitmapManager.loadBitmapById(R.drawable.wis01005_bi59, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi60==null){
    		bi60=BitmapManager.loadBitmapById(R.drawable.wis01005_bi60, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi61==null){
    		bi61=BitmapManager.loadBitmapById(R.drawable.wis01005_bi61, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi62==null){
    		bi62=BitmapManager.loadBitmapById(R.drawable.wis01005_bi62, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi63==null){
    		bi63=BitmapManager.loadBitmapById(R.drawable.wis01005_bi63, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi64==null){
    		bi64=BitmapManager.loadBitmapById(R.drawable.wis01005_bi64, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi65==null){
    		bi65=BitmapManager.loadBitmapById(R.drawable.wis01005_bi65, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi66==null){
    		bi66=BitmapManager.loadBitmapById(R.drawable.wis01005_bi66, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi67==null){
    		bi67=BitmapManager.loadBitmapById(R.drawable.wis01005_bi67, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi68==null){
    		bi68=BitmapManager.loadBitmapById(R.drawable.wis01005_bi68, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi69==null){
    		bi69=BitmapManager.loadBitmapById(R.drawable.wis01005_bi69, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi70==null){
    		bi70=BitmapManager.loadBitmapById(R.drawable.wis01005_bi70, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi71==null){
    		bi71=BitmapManager.loadBitmapById(R.drawable.wis01005_bi71, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi72==null){
    		bi72=BitmapManager.loadBitmapById(R.drawable.wis01005_bi72, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi73==null){
    		bi73=BitmapManager.loadBitmapById(R.drawable.wis01005_bi73, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi74==null){
    		bi74=BitmapManager.loadBitmapById(R.drawable.wis01005_bi74, 0, Bitmap.Config.ARGB_8888);
    	}
		if(bi75==null){
    		bi75=BitmapManager.loadBitmapById(R.drawable.wis01005_bi75, 0, Bitmap.Config.ARGB_8888);
    	}
		// bi76 is the last field. A new field needs its declaration, a block like this one, its
		// key in initBiamapName and its release in removeBitmap.
		if(bi76==null){
    		bi76=BitmapManager.loadBitmapById(R.drawable.wis01005_bi76, 0, Bitmap.Config.ARGB_8888);
    	}
	}
	
    /**
     * Returns the cached bitmap for pid and loads it on a miss. Example, after initBiamapName:
     * getBitmap("bi5") misses, reads R.drawable.wis01005_bi5 from ResArray and 0 from ConArray,
     * loads with config[0] = ARGB_8888 and caches the result. A second call returns that same
     * object without loading.
     */
    public static Bitmap getBitmap(String pid)
    {
    	// A miss covers a key that was never loaded and a key that RecoverBitmap or removeBitmap
    	// reset to null.
    	Bitmap bit=BitArray.get(pid);
    	// The mark is set on every call, hit or miss, and before any load, so any key fetched
    	// since FrameArray was last emptied is spared by RecoverBitmap.
    	FrameArray.put(pid, true);
    	if(bit==null){
    		// retry once after a GC if the bitmap does not fit into memory
    		for(int attempt=0;attempt<2;attempt++)
    		{
    			// At most two attempts are made. On OutOfMemoryError the trace is printed and a
    			// collection is requested before the second try. If both attempts fail, bit stays
    			// null and null is cached and returned, so callers must handle a null bitmap.
    			try {
    				// Both lookups are unboxed, so a pid missing from ResArray or ConArray throws
    				// NullPointerException out of this method before anything is cached or
    				// returned.
    				bit=BitmapManager.loadBitmapById(ResArray.get(pid).intValue(), 0,config[ConArray.get(pid)]);  
    		    	// Leaves the loop on the first success, so the second attempt runs only after
    		    	// a failure.
    		    	break;
    			} catch (OutOfMemoryError e) {
    				// The error is caught here and not rethrown, which lets the loop retry and
    				// lets a second failure end in a null result rather than an exception.
    				e.printStackTrace(); 
    				// System.gc() is only a request. The retry can still fail, and then the loop
    				// ends with bit null.
    				System.gc();
    			}  		 
    		} 		 
    	}
    	// Also runs on a hit and puts back the same object. For an existing key this keeps the
    	// key's original place in the insertion order.
    	BitArray.put(pid, bit);
    	return bit;
    } 
    
    
    /**
     * Frees every cached bitmap whose key has no entry in FrameArray, keeping only those getBitmap
     * requested since the marks were last emptied. Example: BitArray holds bi1 and bi2 and
     * FrameArray holds only bi1, so bi2 is recycled and set to null while bi1 stays loaded.
     */
    public static void RecoverBitmap(){   
    	
    	// In an insertion-ordered LinkedHashMap, putting a new value for an existing key is not a
    	// structural change. Writing null during this keySet iteration therefore raises no
    	// ConcurrentModificationException; removing keys here would raise it.
    	for(String pid:BitArray.keySet())
    	{ 
    		Bitmap bit=BitArray.get(pid);
    		// Presence alone protects a key, so a value of false is treated the same as true.
    		if(FrameArray.get(pid)!=null)
    			continue;
    		// The isRecycled test prevents a second recycle. The put below has no braces around it
    		// and runs for every unmarked key, even when bit was already null.
    		if(bit!=null&&!bit.isRecycled())
    		bit.recycle(); 
    	 	// The key stays in BitArray with a null value. getBitmap treats that as a miss and
    	 	// reloads from ResArray.
    	 	BitArray.put(pid, null);
    	}  
    }
    /**
     * Rebuilds the key registry that getBitmap depends on. It empties the resource, cache and
     * config maps, then maps each key bi0 to bi76 to its wis01005 drawable and config index 0.
     * FrameArray is not cleared, so existing marks carry over.
     */
    public static void	initBiamapName(){
    	ResArray.clear();
		// Entries are dropped without being recycled, so a bitmap still held here is no longer
		// reachable through this class. removeBitmap recycles them if it runs first.
		BitArray.clear();
		ConArray.clear();
		// Each key goes into both maps. A key present in ResArray but missing from ConArray makes
		// getBitmap throw when it unboxes the config index.
		ResArray.put("bi0", R.drawable.wis01005_bi0);
		ConArray.put("bi0", 0);
		ResArray.put("bi1", R.drawable.wis01005_bi1);
		ConArray.put("bi1", 0);
		ResArray.put("bi2", R.drawable.wis01005_bi2);
		ConArray.put("bi2", 0);
		ResArray.put("bi3", R.drawable.wis01005_bi3);
		ConArray.put("bi3", 0);
		ResArray.put("bi4", R.drawable.wis01005_bi4);
		ConArray.put("bi4", 0);
		ResArray.put("bi5", R.drawable.wis01005_bi5);
		ConArray.put("bi5", 0);
		ResArray.put("bi6", R.drawable.wis01005_bi6);
		ConArray.put("bi6", 0);
		ResArray.put("bi7", R.drawable.wis01005_bi7);
		ConArray.put("bi7", 0);
		ResArray.put("bi8", R.drawable.wis01005_bi8);
		ConArray.put("bi8", 0);
		ResArray.put("bi9", R.drawable.wis01005_bi9);
		ConArray.put("bi9", 0);
		ResArray.put("bi10", R.drawable.wis01005_bi10);
		ConArray.put("bi10", 0);
		ResArray.put("bi11", R.drawable.wis01005_bi11);
		ConArray.put("bi11", 0);
		ResArray.put("bi12", R.drawable.wis01005_bi12);
		ConArray.put("bi12", 0);
		ResArray.put("bi13", R.drawable.wis01005_bi13);
		ConArray.put("bi13", 0);
		ResArray.put("bi14", R.drawable.wis01005_bi14);
		ConArray.put("bi14", 0);
		ResArray.put("bi15", R.drawable.wis01005_bi15);
		ConArray.put("bi15", 0);
		ResArray.put("bi16", R.drawable.wis01005_bi16);
		ConArray.put("bi16", 0);
		ResArray.put("bi17", R.drawable.wis01005_bi17);
		ConArray.put("bi17", 0);
		ResArray.put("bi18", R.drawable.wis01005_bi18);
		ConArray.put("bi18", 0);
		ResArray.put("bi19", R.drawable.wis01005_bi19);
		ConArray.put("bi19", 0);
		ResArray.put("bi20", R.drawable.wis01005_bi20);
		ConArray.put("bi20", 0);
		ResArray.put("bi21", R.drawable.wis01005_bi21);
		ConArray.put("bi21", 0);
		ResArray.put("bi22", R.drawable.wis01005_bi22);
		ConArray.put("bi22", 0);
		ResArray.put("bi23", R.drawable.wis01005_bi23);
		ConArray.put("bi23", 0);
		ResArray.put("bi24", R.drawable.wis01005_bi24);
		ConArray.put("bi24", 0);
		ResArray.put("bi25", R.drawable.wis01005_bi25);
		ConArray.put("bi25", 0);
		ResArray.put("bi26", R.drawable.wis01005_bi26);
		ConArray.put("bi26", 0);
		ResArray.put("bi27", R.drawable.wis01005_bi27);
		ConArray.put("bi27", 0);
		ResArray.put("bi28", R.drawable.wis01005_bi28);
		ConArray.put("bi28", 0);
		ResArray.put("bi29", R.drawable.wis01005_bi29);
		ConArray.put("bi29", 0);
		ResArray.put("bi30", R.drawable.wis01005_bi30);
		ConArray.put("bi30", 0);
		ResArray.put("bi31", R.drawable.wis01005_bi31);
		ConArray.put("bi31", 0);
		ResArray.put("bi32", R.drawable.wis01005_bi32);
		ConArray.put("bi32", 0);
		ResArray.put("bi33", R.drawable.wis01005_bi33);
		ConArray.put("bi33", 0);
		ResArray.put("bi34", R.drawable.wis01005_bi34);
		ConArray.put("bi34", 0);
		ResArray.put("bi35", R.drawable.wis01005_bi35);
		ConArray.put("bi35", 0);
		ResArray.put("bi36", R.drawable.wis01005_bi36);
		ConArray.put("bi36", 0);
		ResArray.put("bi37", R.drawable.wis01005_bi37);
		ConArray.put("bi37", 0);
		ResArray.put("bi38", R.drawable.wis01005_bi38);
		ConArray.put("bi38", 0);
		ResArray.put("bi39", R.drawable.wis01005_bi39);
		ConArray.put("bi39", 0);
		ResArray.put("bi40", R.drawable.wis01005_bi40);
		ConArray.put("bi40", 0);
		ResArray.put("bi41", R.drawable.wis01005_bi41);
		ConArray.put("bi41", 0);
		ResArray.put("bi42", R.drawable.wis01005_bi42);
		ConArray.put("bi42", 0);
		ResArray.put("bi43", R.drawable.wis01005_bi43);
		ConArray.put("bi43", 0);
		ResArray.put("bi44", R.drawable.wis01005_bi44);
		ConArray.put("bi44", 0);
		ResArray.put("bi45", R.drawable.wis01005_bi45);
		ConArray.put("bi45", 0);
		ResArray.put("bi46", R.drawable.wis01005_bi46);
		ConArray.put("bi46", 0);
		ResArray.put("bi47", R.drawable.wis01005_bi47);
		ConArray.put("bi47", 0);
		ResArray.put("bi48", R.drawable.wis01005_bi48);
		ConArray.put("bi48", 0);
		ResArray.put("bi49", R.drawable.wis01005_bi49);
		ConArray.put("bi49", 0);
		ResArray.put("bi50", R.drawable.wis01005_bi50);
		ConArray.put("bi50", 0);
		ResArray.put("bi51", R.drawable.wis01005_bi51);
		ConArray.put("bi51", 0);
		ResArray.put("bi52", R.drawable.wis01005_bi52);
		ConArray.put("bi52", 0);
		ResArray.put("bi53", R.drawable.wis01005_bi53);
		ConArray.put("bi53", 0);
		ResArray.put("bi54", R.drawable.wis01005_bi54);
		ConArray.put("bi54", 0);
		ResArray.put("bi55", R.drawable.wis01005_bi55);
		ConArray.put("bi55", 0);
		ResArray.put("bi56", R.drawable.wis01005_bi56);
		ConArray.put("bi56", 0);
		ResArray.put("bi57", R.drawable.wis01005_bi57);
		ConArray.put("bi57", 0);
		ResArray.put("bi58", R.drawable.wis01005_bi58);
		ConArray.put("bi58", 0);
		ResArray.put("bi59", R.drawable.wis01005_bi59);
		ConArray.put("bi59", 0);
		ResArray.put("bi60", R.drawable.wis01005_bi60);
		ConArray.put("bi60", 0);
		ResArray.put("bi61", R.drawable.wis01005_bi61);
		ConArray.put("bi61", 0);
		ResArray.put("bi62", R.drawable.wis01005_bi62);
		ConArray.put("bi62", 0);
		ResArray.put("bi63", R.drawable.wis01005_bi63);
		ConArray.put("bi63", 0);
		ResArray.put("bi64", R.drawable.wis01005_bi64);
		ConArray.put("bi64", 0);
		ResArray.put("bi65", R.drawable.wis01005_bi65);
		ConArray.put("bi65", 0);
		ResArray.put("bi66", R.drawable.wis01005_bi66);
		ConArray.put("bi66", 0);
		ResArray.put("bi67", R.drawable.wis01005_bi67);
		ConArray.put("bi67", 0);
		ResArray.put("bi68", R.drawable.wis01005_bi68);
		ConArray.put("bi68", 0);
		ResArray.put("bi69", R.drawable.wis01005_bi69);
		ConArray.put("bi69", 0);
		ResArray.put("bi70", R.drawable.wis01005_bi70);
		ConArray.put("bi70", 0);
		ResArray.put("bi71", R.drawable.wis01005_bi71);
		ConArray.put("bi71", 0);
		ResArray.put("bi72", R.drawable.wis01005_bi72);
		ConArray.put("bi72", 0);
		ResArray.put("bi73", R.drawable.wis01005_bi73);
		ConArray.put("bi73", 0);
		ResArray.put("bi74", R.drawable.wis01005_bi74);
		ConArray.put("bi74", 0);
		ResArray.put("bi75", R.drawable.wis01005_bi75);
		ConArray.put("bi75", 0);
		// Every key here uses index 0. A ConArray value of 1 would select RGB_565 instead.
		ResArray.put("bi76", R.drawable.wis01005_bi76);
		ConArray.put("bi76", 0);
	}
	/**
	 * Releases both stores. It recycles and nulls the fields bi0 to bi76, then recycles every
	 * cached bitmap in BitArray. Keys and the ResArray and ConArray registrations remain, so
	 * getBitmap can reload without another initBiamapName, and initBitmap can reload the fields.
	 */
	public static void removeBitmap() {
		// The field is set to null only inside this test. A field already recycled elsewhere keeps
		// its reference, and initBitmap then skips it because it checks only for null.
		if(bi0 != null && !bi0.isRecycled()){
    		bi0.recycle();
    		bi0=null;
		}
    	if(bi1 != null && !bi1.isRecycled()){
    		bi1.recycle();
    		bi1=null;
		}
    	if(bi2 != null && !bi2.isRecycled()){
    		bi2.recycle();
    		bi2=null;
		}
    	if(bi3 != null && !bi3.isRecycled()){
    		bi3.recycle();
    		bi3=null;
		}
    	if(bi4 != null && !bi4.isRecycled()){
    		bi4.recycle();
    		bi4=null;
		}
    	if(bi5 != null && !bi5.isRecycled()){
    		bi5.recycle();
    		bi5=null;
		}
    	if(bi6 != null && !bi6.isRecycled()){
    		bi6.recycle();
    		bi6=null;
		}
    	if(bi7 != null && !bi7.isRecycled()){
    		bi7.recycle();
    		bi7=null;
		}
    	if(bi8 != null && !bi8.isRecycled()){
    		bi8.recycle();
    		bi8=null;
		}
    	if(bi9 != null && !bi9.isRecycled()){
    		bi9.recycle();
    		bi9=null;
		}
    	if(bi10 != null && !bi10.isRecycled()){
    		bi10.recycle();
    		bi10=null;
		}
    	if(bi11 != null && !bi11.isRecycled()){
    		bi11.recycle();
    		bi11=null;
		}
    	if(bi12 != null && !bi12.isRecycled()){
    		bi12.recycle();
    		bi12=null;
		}
    	if(bi13 != null && !bi13.isRecycled()){
    		bi13.recycle();
    		bi13=null;
		}
    	if(bi14 != null && !bi14.isRecycled()){
    		bi14.recycle();
    		bi14=null;
		}
    	if(bi15 != null && !bi15.isRecycled()){
    		bi15.recycle();
    		bi15=null;
		}
    	if(bi16 != null && !bi16.isRecycled()){
    		bi16.recycle();
    		bi16=null;
		}
    	if(bi17 != null && !bi17.isRecycled()){
    		bi17.recycle();
    		bi17=null;
		}
    	if(bi18 != null && !bi18.isRecycled()){
    		bi18.recycle();
    		bi18=null;
		}
    	if(bi19 != null && !bi19.isRecycled()){
    		bi19.recycle();
    		bi19=null;
		}
    	if(bi20 != null && !bi20.isRecycled()){
    		bi20.recycle();
    		bi20=null;
		}
    	if(bi21 != null && !bi21.isRecycled()){
    		bi21.recycle();
    		bi21=null;
		}
    	if(bi22 != null && !bi22.isRecycled()){
    		bi22.recycle();
    		bi22=null;
		}
    	if(bi23 != null && !bi23.isRecycled()){
    		bi23.recycle();
    		bi23=null;
		}
    	if(bi24 != null && !bi24.isRecycled()){
    		bi24.recycle();
    		bi24=null;
		}
    	if(bi25 != null && !bi25.isRecycled()){
    		bi25.recycle();
    		bi25=null;
		}
    	if(bi26 != null && !bi26.isRecycled()){
    		bi26.recycle();
    		bi26=null;
		}
    	if(bi27 != null && !bi27.isRecycled()){
    		bi27.recycle();
    		bi27=null;
		}
    	if(bi28 != null && !bi28.isRecycled()){
    		bi28.recycle();
    		bi28=null;
		}
    	if(bi29 != null && !bi29.isRecycled()){
    		bi29.recycle();
    		bi29=null;
		}
    	if(bi30 != null && !bi30.isRecycled()){
    		bi30.recycle();
    		bi30=null;
		}
    	if(bi31 != null && !bi31.isRecycled()){
    		bi31.recycle();
    		bi31=null;
		}
    	if(bi32 != null && !bi32.isRecycled()){
    		bi32.recycle();
    		bi32=null;
		}
    	if(bi33 != null && !bi33.isRecycled()){
    		bi33.recycle();
    		bi33=null;
		}
    	if(bi34 != null && !bi34.isRecycled()){
    		bi34.recycle();
    		bi34=null;
		}
    	if(bi35 != null && !bi35.isRecycled()){
    		bi35.recycle();
    		bi35=null;
		}
    	if(bi36 != null && !bi36.isRecycled()){
    		bi36.recycle();
    		bi36=null;
		}
    	if(bi37 != null && !bi37.isRecycled()){
    		bi37.recycle();
    		bi37=null;
		}
    	if(bi38 != null && !bi38.isRecycled()){
    		bi38.recycle();
    		bi38=null;
		}
    	if(bi39 != null && !bi39.isRecycled()){
    		bi39.recycle();
    		bi39=null;
		}
    	if(bi40 != null && !bi40.isRecycled()){
    		bi40.recycle();
    		bi40=null;
		}
    	if(bi41 != null && !bi41.isRecycled()){
    		bi41.recycle();
    		bi41=null;
		}
    	if(bi42 != null && !bi42.isRecycled()){
    		bi42.recycle();
    		bi42=null;
		}
    	if(bi43 != null && !bi43.isRecycled()){
    		bi43.recycle();
    		bi43=null;
		}
    	if(bi44 != null && !bi44.isRecycled()){
    		bi44.recycle();
    		bi44=null;
		}
    	if(bi45 != null && !bi45.isRecycled()){
    		bi45.recycle();
    		bi45=null;
		}
    	if(bi46 != null && !bi46.isRecycled()){
    		bi46.recycle();
    		bi46=null;
		}
    	if(bi47 != null && !bi47.isRecycled()){
    		bi47.recycle();
    		bi47=null;
		}
    	if(bi48 != null && !bi48.isRecycled()){
    		bi48.recycle();
    		bi48=null;
		}
    	if(bi49 != null && !bi49.isRecycled()){
    		bi49.recycle();
    		bi49=null;
		}
    	if(bi50 != null && !bi50.isRecycled()){
    		bi50.recycle();
    		bi50=null;
		}
    	if(bi51 != null && !bi51.isRecycled()){
    		bi51.recycle();
    		bi51=null;
		}
    	if(bi52 != null && !bi52.isRecycled()){
    		bi52.recycle();
    		bi52=null;
		}
    	if(bi53 != null && !bi53.isRecycled()){
    		bi53.recycle();
    		bi53=null;
		}
    	if(bi54 != null && !bi54.isRecycled()){
    		bi54.recycle();
    		bi54=null;
		}
    	if(bi55 != null && !bi55.isRecycled()){
    		bi55.recycle();
    		bi55=null;
		}
    	if(bi56 != null && !bi56.isRecycled()){
    		bi56.recycle();
    		bi56=null;
		}
    	if(bi57 != null && !bi57.isRecycled()){
    		bi57.recycle();
    		bi57=null;
		}
    	if(bi58 != null && !bi58.isRecycled()){
    		bi58.recycle();
    		bi58=null;
		}
    	if(bi59 != null && !bi59.isRecycled()){
    		bi59.recycle();
    		bi59=null;
		}
    	if(bi60 != null && !bi60.isRecycled()){
    		bi60.recycle();
    		bi60=null;
		}
    	if(bi61 != null && !bi61.isRecycled()){
    		bi61.recycle();
    		bi61=null;
		}
    	if(bi62 != null && !bi62.isRecycled()){
    		bi62.recycle();
    		bi62=null;
		}
    	if(bi63 != null && !bi63.isRecycled()){
    		bi63.recycle();
    		bi63=null;
		}
    	if(bi64 != null && !bi64.isRecycled()){
    		bi64.recycle();
    		bi64=null;
		}
    	if(bi65 != null && !bi65.isRecycled()){
    		bi65.recycle();
    		bi65=null;
		}
    	if(bi66 != null && !bi66.isRecycled()){
    		bi66.recycle();
    		bi66=null;
		}
    	if(bi67 != null && !bi67.isRecycled()){
    		bi67.recycle();
    		bi67=null;
		}
    	if(bi68 != null && !bi68.isRecycled()){
    		bi68.recycle();
    		bi68=null;
		}
    	if(bi69 != null && !bi69.isRecycled()){
    		bi69.recycle();
    		bi69=null;
		}
    	if(bi70 != null && !bi70.isRecycled()){
    		bi70.recycle();
    		bi70=null;
		}
    	if(bi71 != null && !bi71.isRecycled()){
    		bi71.recycle();
    		bi71=null;
		}
    	if(bi72 != null && !bi72.isRecycled()){
    		bi72.recycle();
    		bi72=null;
		}
    	if(bi73 != null && !bi73.isRecycled()){
    		bi73.recycle();
    		bi73=null;
		}
    	if(bi74 != null && !bi74.isRecycled()){
    		bi74.recycle();
    		bi74=null;
		}
    	if(bi75 != null && !bi75.isRecycled()){
    		bi75.recycle();
    		bi75=null;
		}
    	// bi76 is the last field handled. The same test runs for every field above it.
    	if(bi76 != null && !bi76.isRecycled()){
    		bi76.recycle();
    		bi76=null;
		}
    	// Unlike RecoverBitmap, this loop ignores FrameArray and frees every cached bitmap,
    	// including bitmaps marked as in use.
    	for(String pid:BitArray.keySet())
    	{ 
    		// A value may already be null after RecoverBitmap or a failed load; the test below
    		// skips those.
    		Bitmap bit=BitArray.get(pid);
    		if(bit!=null&&!bit.isRecycled())
    		bit.recycle();
    		// Writing null for an existing key is not a structural change in an insertion-ordered
    		// LinkedHashMap, so the keySet iteration continues without
    		// ConcurrentModificationException.
    		BitArray.put(pid, null);
    	}  
		// Requests a collection after all recycle calls so that memory from the released bitmaps
		// can be reclaimed. The runtime is free to ignore the request.
		System.gc();
	}
}
