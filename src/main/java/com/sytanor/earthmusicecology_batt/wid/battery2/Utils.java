/*
 * Holds static state that the widget code shares across the process: the base drawing size, widget
 * and screen sizes with their scale ratio, launcher offset values, bitmap config aliases and
 * intent action strings. WidgetReceiver.onUpdate writes screenWidth, screenHeight and ratio, and
 * other code reads them later. getScreenIndex turns the horizontal offset and step into a page
 * number centred near 15. The fields are plain mutable statics with no locking, so the last write
 * from any caller wins.
 */
package com.sytanor.earthmusicecology_batt.wid.battery2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public class Utils {
	
	/**
	 * Set in WidgetReceiver.onUpdate to screenWidth / FLA_Width, so a widget 288 pixels wide gives
	 * 2.0. It stays 0 until onUpdate has run.
	 */
	public static float ratio;

	/**
	 * Base design size in pixels. It is the fallback widget size when no provider info exists, and
	 * FLA_Width is the divisor for ratio, so it must not be 0.
	 */
	public static float FLA_Width = 144;
	public static float FLA_Height = 144;
	/**
	 * 0xffffffff is opaque white in ARGB.
	 */
	public static int FLA_Color = 0xffffffff;
	/**
	 * Must be declared before fps, because static initializers run in text order. If it came
	 * later, fps would read 0 and become infinite.
	 */
	public static float FLA_FPS = 0.0001f;

	/**
	 * ARGB_8888 stores 4 bytes per pixel, while ARGB_4444 and RGB_565 store 2. RGB_565 has no
	 * alpha channel.
	 */
	public static final Bitmap.Config BC8 = Bitmap.Config.ARGB_8888;
	public static final Bitmap.Config BC8_ = Bitmap.Config.ARGB_4444;
	
	public static final Bitmap.Config BC4 = Bitmap.Config.ARGB_4444;
	public static final Bitmap.Config BC4_ = Bitmap.Config.ARGB_4444;
	
	public static final Bitmap.Config BC5 = Bitmap.Config.RGB_565;
	public static final Bitmap.Config BC5_ = Bitmap.Config.RGB_565;
	
	
	/**
	 * Written by onUpdate: the provider's minimum size times the stored zoom, or FLA_Width and
	 * FLA_Height when there is no provider info.
	 */
	public static int screenWidth;
	public static int screenHeight;
	
	
	
	public static boolean isWakeUp = false;
	
	/**
	 * Computed once when the class loads, here 1000 / 0.0001 = 10,000,000. Later changes to
	 * FLA_FPS do not update it.
	 */
	public static float fps = (1000.0f / Utils.FLA_FPS);
	
	static Context Context;
	
	public static boolean isWidth = false;

	public static float top;
	public static float bottom;

	public static int touch_interval = 20;
	
	public static int Width;
	public static int Height;

	/**
	 * ARGB with alpha 0x66, which is about 40% opacity.
	 */
	public static int DEBUG_TOUCH_COLOR = 0x6600FFCC;

	/**
	 * getScreenIndex reads only xOffset and xOffsetStep. All of these fields start at 0.
	 */
	public static float yOffset;
	public static float xOffset;
	public static float xOffsetStep;
	public static float yOffsetStep;


	public static int xPixelOffset;
	public static int yPixelOffset;

	/**
	 * Rounds 1/xOffsetStep to a page count, maps xOffset onto a page in 0..count, and shifts the
	 * result so the centre lands on 15. With step 0.25 and offset 0.5: count 4, page 2, centre 2,
	 * so it returns 15, and the full range is 13..17.
	 */
	public static float getScreenIndex(){
		

		float screen_num = Math.round(1f/xOffsetStep);
		
		float screen_index = Math.round(xOffset*Math.round(1f/xOffsetStep));
		// Math.round rounds halves up, so with step 0.5 the count is 2, the centre is 1 and pages
		// map to 14..16.
		float screen_center = Math.round(screen_num/2f);
		
		return screen_index+15f-screen_center;
	}

	/**
	 * These default to true, 1 and 1.0. Nothing in this class reads them.
	 */
	public static boolean bo_vaule_001 = true;public static boolean bo_vaule_002 = true;public static boolean bo_vaule_003 = true;public static boolean bo_vaule_004 = true;public static boolean bo_vaule_005 = true;public static boolean bo_vaule_006 = true;public static boolean bo_vaule_007 = true;public static boolean bo_vaule_008 = true;public static boolean bo_vaule_009 = true;public static boolean bo_vaule_010 = true;
	public static boolean bo_vaule_011 = true;public static boolean bo_vaule_012 = true;public static boolean bo_vaule_013 = true;public static boolean bo_vaule_014 = true;public static boolean bo_vaule_015 = true;public static boolean bo_vaule_016 = true;public static boolean bo_vaule_017 = true;public static boolean bo_vaule_018 = true;public static boolean bo_vaule_019 = true;public static boolean bo_vaule_020 = true;
	public static int in_vaule_001 = 1;public static int in_vaule_002 = 1;public static int in_vaule_003 = 1;public static int in_vaule_004 = 1;public static int in_vaule_005 = 1;public static int in_vaule_006 = 1;public static int in_vaule_007 = 1;public static int in_vaule_008 = 1;public static int in_vaule_009 = 1;public static int in_vaule_010 = 1;
	public static int in_vaule_011 = 1;public static int in_vaule_012 = 1;public static int in_vaule_013 = 1;public static int in_vaule_014 = 1;public static int in_vaule_015 = 1;public static int in_vaule_016 = 1;public static int in_vaule_017 = 1;public static int in_vaule_018 = 1;public static int in_vaule_019 = 1;public static int in_vaule_020 = 1;
	public static float fl_vaule_001 = 1;public static float fl_vaule_002 = 1;public static float fl_vaule_003 = 1;public static float fl_vaule_004 = 1;public static float fl_vaule_005 = 1;public static float fl_vaule_006 = 1;public static float fl_vaule_007 = 1;public static float fl_vaule_008 = 1;public static float fl_vaule_009 = 1;public static float fl_vaule_010 = 1;
	public static float fl_vaule_011 = 1;public static float fl_vaule_012 = 1;public static float fl_vaule_013 = 1;public static float fl_vaule_014 = 1;public static float fl_vaule_015 = 1;public static float fl_vaule_016 = 1;public static float fl_vaule_017 = 1;public static float fl_vaule_018 = 1;public static float fl_vaule_019 = 1;public static float fl_vaule_020 = 1;
       public static int index = 0;
	public static String ACTION_UPDATE_FACE = "com.sytanor.earthmusicecology_batt.update.face";
	/**
	 * Returns Build.MODEL, the device's model name.
	 */
	public static String getModle(){
		return Build.MODEL;
	}
	/**
	 * Intent action names. They are not final, so any code can reassign them, and senders and any
	 * matching filters must use the exact same string.
	 */
	public static String ACTION_TOUCHER = "com.sytanor.earthmusicecology_batt.wid.ct01006.toucher";
	public static String ACTION_FINISH = "com.sytanor.earthmusicecology_batt.wid.ct01006.finish";
	public static String ACTION_UPDATE = "com.sytanor.earthmusicecology_batt.wid.ct01006.update";
	public static String ACTION_DIALOG_SCREEN_OFF_TIMEOUT = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.DIALOG_SCREEN_OFF_TIMEOUT";
	public static String ACTION_DIALOG_SACING = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.DIALOG_SACING";
	public static String ACTION_GAMEFEAT_WALL = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.gamefeat_wall";
	public static String ACTION_GAMEFEAT_FULL = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.gamefeat_full";
	public static String ACTION_NEW_GAMEFEAT_WALL = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.new.gamefeat_wall";
	public static String ACTION_NEW_GAMEFEAT_FULL = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.new.gamefeat_full";
	public static String ACTION_YOUMI_A = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.youxi.gg.yy";
	public static String ACTION_YOUMI_B = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.youxi.ggb.yx";
	public static String ACTION_YOUMI_C = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.youxi.ggc.jf";
	public static String ACTION_YOUMI_D = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.youxi.ggd.jf";
	public static String ACTION_YOUMI_E = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.youxi.gge.jf";
	public static String ACTION_ADMOB = "com.sytanor.earthmusicecology_batt.wid.ct01006.action.google.admob";
}
