/*
 * Builds and runs a six-frame settings screen as a single movie clip that owns every child
 * control, bitmap and panel on it. The constructor creates each child through its pv method,
 * giving it per-frame placement data, and then init prepares them all. Each tick, logic runs the
 * frame script and then updates every child against the root's current frame. paint draws the
 * children and, for each tappable button, maps its touch rectangle to screen coordinates.
 * onTouchEvent then tests those rectangles on release to switch frames, toggle device settings or
 * report button actions through GA.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

/**
 * Frame 1 only jumps to frame 2. Frames 2 to 6 are the screens that the tab and menu buttons
 * switch between with gotoAndStop.
 */
public class root extends zMovieClip{


/**
 * Static handle to the most recently constructed root. The tab buttons' handlers reach frame
 * changes through it. It is overwritten whenever another root is built.
 */
static public root _root;

/**
 * Tappable buttons. Each is given a TouchRect in its pv method and is hit-tested in onTouchEvent.
 */
TopFourFrameShapeClip bt_3_1,bt_3_10,bt_3_11,bt_3_2,bt_3_13;
ShapeClip bt_3_0,bt_3_3,bt_3_4,bt_3_12;
SettingsBackClip bottom_item_03,bottom_item_02;
BatteryBackgroundPicker design;
BatteryColorPicker mc_5_3;
ShapeClip5 bt_3_5,bt_3_6,bt_3_7,bt_3_8,bt_3_9,bt_5_5;
PanelClip bottom_item_01;
KillProgressClip setting_a;
ServerStatusScreen check_box;
DualStateClip check_box2;
NestedBitmapClip mc_4_0;
TwoFrameClip7 mc_4_1;
mc8 mc_4_2;
mc9 mc_4_3;
GpsScreen mc_4_4;
BluetoothScreen mc_4_5;
WifiScreen mc_4_6;
InfoPanelClip mc_5_8;
DecorBitmapClip mc_5_9;
TripleItemClip mc_6_0;
	/**
	 * Shared touch manager. RegisterTouch feeds it, paint steps it each frame, and onTouchEvent
	 * passes it every event. init sets its root field.
	 */
	public zTouchManager touchManager=new zTouchManager();
	/**
	 * Follow-touch helper. RegisterTouchFollow registers clips with it, and onTouchEvent passes it
	 * every event.
	 */
	public zTouchFollow touchFollow=new zTouchFollow();
	/**
	 * Bitmap children are created with the field itself, so their pv methods only format them.
	 * paint loads each one's bitmap from StaticBitmap by its mName.
	 */
	zBitmap bi_5_0 = new zBitmap("bi0");
	zBitmap bi_5_1 = new zBitmap("bi1");
	zBitmap bi_5_7 = new zBitmap("bi2");
/**
 * Order matters here. _totalframes and _root are set before any child is built. Every pv method
 * must run before init, because init touches every field the pv methods assign; a skipped pv call
 * leaves a null field there.
 */
public root(){
	// Six frames, matching the six entries of every D array below.
	_totalframes=6;
	CID = 98780;
	// Assigned before the children are created, so _root already refers to this instance while
	// they are built and initialised.
	_root = this;
pv1_0();
pv1_1();
pv2_0();
pv3_0();
pv3_1();
pv3_2();
pv3_3();
pv3_4();
pv3_5();
pv3_6();
pv3_7();
pv3_8();
pv3_9();
pv3_10();
pv3_11();
pv3_12();
pv3_13();
pv4_0();
pv4_1();
pv4_2();
pv4_3();
pv4_4();
pv4_5();
pv4_6();
pv4_7();
pv5_0();
pv5_1();
pv5_2();
pv5_3();
pv5_4();
pv5_5();
pv5_6();
pv5_7();
pv5_8();
pv5_9();
pv6_0();
init();
}

/**
 * Every pv method follows one pattern. D holds one entry per frame, and its nonzero values run
 * from 1 up to the row count of M and A. M rows hold nine values in the row-major order of a 3x3
 * affine matrix, and A holds one alpha per row. FormatFrame receives all three, and clips also get
 * _parent set to this root.
 */
public void pv1_0(){
	int[] D = {0,1,0,0,0,0};
	// The third and sixth values are the x and y offsets, so this panel sits at 240, 750 with no
	// scaling.
	float[][] M={{1.00000F,0.00000F,240.00000F,0.00000F,1.00000F,750.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bottom_item_01 = new PanelClip();
bottom_item_01.FormatFrame(D,M,A);
bottom_item_01._parent =this;
}

public void pv1_1(){
	int[] D = {0,0,1,0,0,0};
	float[][] M={{1.00000F,0.00000F,240.00000F,0.00000F,1.00000F,750.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bottom_item_02 = new SettingsBackClip();
bottom_item_02.FormatFrame(D,M,A);
bottom_item_02._parent =this;
}

public void pv2_0(){
	// Here frames 4, 5 and 6 use rows 1, 2 and 3. On frame 5 the panel's y offset is 700 instead
	// of 750, matching setHeight(700) in the handler that jumps to frame 5.
	int[] D = {0,0,0,1,2,3};
	float[][] M={{1.00000F,0.00000F,240.00000F,0.00000F,1.00000F,750.00000F,0.00000F,0.00000F,1.00000F},{1.00000F,0.00000F,240.00000F,0.00000F,1.00000F,700.00000F,0.00000F,0.00000F,1.00000F},{1.00000F,0.00000F,240.00000F,0.00000F,1.00000F,750.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255,255,255};
bottom_item_03 = new SettingsBackClip();
bottom_item_03.FormatFrame(D,M,A);
bottom_item_03._parent =this;
}

public void pv3_0(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.57996F,0.00000F,418.00000F,0.00000F,0.58003F,55.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_0 = new ShapeClip();
bt_3_0.FormatFrame(D,M,A);
// Touch area given as two pairs, both spanning 0 to 100. paint maps it through the button's canvas
// transform each frame before it is hit-tested.
bt_3_0.touchRect=new TouchRect(0,100,0,100);
bt_3_0._parent =this;
}

public void pv3_1(){
	int[] D = {0,1,2,0,0,0};
	// Rows 1 and 2 are identical, so this button sits in the same spot on frames 2 and 3, where D
	// gives it rows 1 and 2.
	float[][] M={{0.66667F,0.00000F,320.00000F,0.00000F,0.90002F,0.00000F,0.00000F,0.00000F,1.00000F},{0.66667F,0.00000F,320.00000F,0.00000F,0.90002F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255,255};
bt_3_1 = new TopFourFrameShapeClip();
bt_3_1.FormatFrame(D,M,A);
bt_3_1.touchRect=new TouchRect(0,240,0,60);
bt_3_1._parent =this;
}

public void pv3_2(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.24161F,0.00000F,4.00000F,0.00000F,0.96664F,55.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_2 = new TopFourFrameShapeClip();
bt_3_2.FormatFrame(D,M,A);
bt_3_2.touchRect=new TouchRect(0,240,0,60);
bt_3_2._parent =this;
}

public void pv3_3(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.95995F,0.00000F,250.00000F,0.00000F,0.95996F,568.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_3 = new ShapeClip();
bt_3_3.FormatFrame(D,M,A);
bt_3_3.touchRect=new TouchRect(0,100,0,100);
bt_3_3._parent =this;
}

public void pv3_4(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.95993F,0.00000F,250.00000F,0.00000F,0.96004F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_4 = new ShapeClip();
bt_3_4.FormatFrame(D,M,A);
bt_3_4.touchRect=new TouchRect(0,100,0,100);
bt_3_4._parent =this;
}

public void pv3_5(){
	// Present on frames 2 and 5 with different rows. On frame 5 it is scaled 2.4 by 0.26 at y
	// offset 165, a wide thin strip instead of the frame-2 square.
	int[] D = {0,1,0,0,2,0};
	float[][] M={{0.48000F,0.00000F,366.00000F,0.00000F,0.48000F,452.00000F,0.00000F,0.00000F,1.00000F},{2.39998F,0.00000F,0.00000F,0.00000F,0.26003F,165.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255,255};
bt_3_5 = new ShapeClip5();
bt_3_5.FormatFrame(D,M,A);
bt_3_5.touchRect=new TouchRect(0,200,0,200);
bt_3_5._parent =this;
}

public void pv3_6(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.48000F,0.00000F,134.00000F,0.00000F,0.48000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_6 = new ShapeClip5();
bt_3_6.FormatFrame(D,M,A);
bt_3_6.touchRect=new TouchRect(0,200,0,200);
bt_3_6._parent =this;
}

public void pv3_7(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.48000F,0.00000F,134.00000F,0.00000F,0.48000F,568.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_7 = new ShapeClip5();
bt_3_7.FormatFrame(D,M,A);
bt_3_7.touchRect=new TouchRect(0,200,0,200);
bt_3_7._parent =this;
}

public void pv3_8(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.48000F,0.00000F,18.00000F,0.00000F,0.48000F,568.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_8 = new ShapeClip5();
bt_3_8.FormatFrame(D,M,A);
bt_3_8.touchRect=new TouchRect(0,200,0,200);
bt_3_8._parent =this;
}

public void pv3_9(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.48000F,0.00000F,18.00000F,0.00000F,0.48000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_9 = new ShapeClip5();
bt_3_9.FormatFrame(D,M,A);
bt_3_9.touchRect=new TouchRect(0,200,0,200);
bt_3_9._parent =this;
}

public void pv3_10(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.65836F,0.00000F,161.00000F,0.00000F,0.89999F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_10 = new TopFourFrameShapeClip();
bt_3_10.FormatFrame(D,M,A);
bt_3_10.touchRect=new TouchRect(0,240,0,60);
bt_3_10._parent =this;
}

public void pv3_11(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.10835F,0.00000F,107.00000F,0.00000F,4.41660F,68.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_11 = new TopFourFrameShapeClip();
bt_3_11.FormatFrame(D,M,A);
bt_3_11.touchRect=new TouchRect(0,240,0,60);
bt_3_11._parent =this;
}

public void pv3_12(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{0.95993F,0.00000F,366.00000F,0.00000F,0.95996F,568.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_12 = new ShapeClip();
bt_3_12.FormatFrame(D,M,A);
bt_3_12.touchRect=new TouchRect(0,100,0,100);
bt_3_12._parent =this;
}

public void pv3_13(){
	// Shown only on frame 3; its release handler returns to frame 2.
	int[] D = {0,0,1,0,0,0};
	float[][] M={{0.66669F,0.00000F,0.00000F,0.00000F,0.89999F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_3_13 = new TopFourFrameShapeClip();
bt_3_13.FormatFrame(D,M,A);
bt_3_13.touchRect=new TouchRect(0,240,0,60);
bt_3_13._parent =this;
}

public void pv4_0(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_0 = new NestedBitmapClip();
mc_4_0.FormatFrame(D,M,A);
mc_4_0._parent =this;
}

public void pv4_1(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,250.00000F,0.00000F,1.00000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_1 = new TwoFrameClip7();
mc_4_1.FormatFrame(D,M,A);
mc_4_1._parent =this;
}

public void pv4_2(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,134.00000F,0.00000F,1.00000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_2 = new mc8();
mc_4_2.FormatFrame(D,M,A);
mc_4_2._parent =this;
}

public void pv4_3(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,366.00000F,0.00000F,1.00000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_3 = new mc9();
mc_4_3.FormatFrame(D,M,A);
mc_4_3._parent =this;
}

public void pv4_4(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,134.00000F,0.00000F,1.00000F,568.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_4 = new GpsScreen();
mc_4_4.FormatFrame(D,M,A);
mc_4_4._parent =this;
}

public void pv4_5(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,18.00000F,0.00000F,1.00000F,568.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_5 = new BluetoothScreen();
mc_4_5.FormatFrame(D,M,A);
mc_4_5._parent =this;
}

public void pv4_6(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,18.00000F,0.00000F,1.00000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_4_6 = new WifiScreen();
mc_4_6.FormatFrame(D,M,A);
mc_4_6._parent =this;
}

public void pv4_7(){
	// Used only on frame 5, like every child whose D has a 1 in the fifth slot.
	int[] D = {0,0,0,0,1,0};
	float[][] M={{1.00000F,0.00000F,426.00000F,0.00000F,1.00000F,177.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
check_box = new ServerStatusScreen();
check_box.FormatFrame(D,M,A);
check_box._parent =this;
}

public void pv5_0(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,18.00000F,0.00000F,1.00000F,452.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
// zBitmaps get formatted but no _parent here.
bi_5_0.FormatFrame(D,M,A);
}

public void pv5_1(){
	int[] D = {0,1,0,0,0,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bi_5_1.FormatFrame(D,M,A);
}

public void pv5_2(){
	int[] D = {0,0,1,0,0,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
design = new BatteryBackgroundPicker();
design.FormatFrame(D,M,A);
design._parent =this;
}

public void pv5_3(){
	int[] D = {0,0,1,0,0,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_5_3 = new BatteryColorPicker();
mc_5_3.FormatFrame(D,M,A);
mc_5_3._parent =this;
}

public void pv5_4(){
	int[] D = {0,0,0,1,0,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
setting_a = new KillProgressClip();
setting_a.FormatFrame(D,M,A);
setting_a._parent =this;
}

public void pv5_5(){
	int[] D = {0,0,0,0,1,0};
	float[][] M={{2.40002F,0.00000F,0.00000F,0.00000F,0.25999F,219.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bt_5_5 = new ShapeClip5();
bt_5_5.FormatFrame(D,M,A);
bt_5_5.touchRect=new TouchRect(0,200,0,200);
bt_5_5._parent =this;
}

public void pv5_6(){
	int[] D = {0,0,0,0,1,0};
	float[][] M={{1.00000F,0.00000F,426.00000F,0.00000F,1.00000F,231.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
check_box2 = new DualStateClip();
check_box2.FormatFrame(D,M,A);
check_box2._parent =this;
}

public void pv5_7(){
	int[] D = {0,0,0,0,1,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,219.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
bi_5_7.FormatFrame(D,M,A);
}

public void pv5_8(){
	int[] D = {0,0,0,0,1,0};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_5_8 = new InfoPanelClip();
mc_5_8.FormatFrame(D,M,A);
mc_5_8._parent =this;
}

public void pv5_9(){
	int[] D = {0,0,0,0,0,1};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_5_9 = new DecorBitmapClip();
mc_5_9.FormatFrame(D,M,A);
mc_5_9._parent =this;
}

public void pv6_0(){
	// The only child with a nonzero D entry for every frame, including frame 1 before AC1 moves
	// on.
	int[] D = {1,1,1,1,1,1};
	float[][] M={{1.00000F,0.00000F,0.00000F,0.00000F,1.00000F,0.00000F,0.00000F,0.00000F,1.00000F}};
	int[] A = {255};
mc_6_0 = new TripleItemClip();
mc_6_0.FormatFrame(D,M,A);
mc_6_0._parent =this;
}

/**
 * Flags every child and then calls its init. Touch buttons and bitmaps get defFlag 3, and all
 * other clips get 0. This root's own setup comes after the children: it sets touchManager.root,
 * calls the empty zInit hook, and finally calls super.init.
 */
public void init(){
bottom_item_01.defFlag = 0;
bottom_item_01.init();
bottom_item_02.defFlag = 0;
bottom_item_02.init();
bottom_item_03.defFlag = 0;
bottom_item_03.init();
bt_3_0.defFlag = 3;
bt_3_0.init();
bt_3_1.defFlag = 3;
bt_3_1.init();
bt_3_2.defFlag = 3;
bt_3_2.init();
bt_3_3.defFlag = 3;
bt_3_3.init();
bt_3_4.defFlag = 3;
bt_3_4.init();
bt_3_5.defFlag = 3;
bt_3_5.init();
bt_3_6.defFlag = 3;
bt_3_6.init();
bt_3_7.defFlag = 3;
bt_3_7.init();
bt_3_8.defFlag = 3;
bt_3_8.init();
bt_3_9.defFlag = 3;
bt_3_9.init();
bt_3_10.defFlag = 3;
bt_3_10.init();
bt_3_11.defFlag = 3;
bt_3_11.init();
bt_3_12.defFlag = 3;
bt_3_12.init();
bt_3_13.defFlag = 3;
bt_3_13.init();
mc_4_0.defFlag = 0;
mc_4_0.init();
mc_4_1.defFlag = 0;
mc_4_1.init();
mc_4_2.defFlag = 0;
mc_4_2.init();
mc_4_3.defFlag = 0;
mc_4_3.init();
mc_4_4.defFlag = 0;
mc_4_4.init();
mc_4_5.defFlag = 0;
mc_4_5.init();
mc_4_6.defFlag = 0;
mc_4_6.init();
check_box.defFlag = 0;
check_box.init();
bi_5_0.defFlag = 3;
bi_5_0.init();
bi_5_1.defFlag = 3;
bi_5_1.init();
design.defFlag = 0;
design.init();
mc_5_3.defFlag = 0;
mc_5_3.init();
setting_a.defFlag = 0;
setting_a.init();
bt_5_5.defFlag = 3;
bt_5_5.init();
check_box2.defFlag = 0;
check_box2.init();
bi_5_7.defFlag = 3;
bi_5_7.init();
mc_5_8.defFlag = 0;
mc_5_8.init();
mc_5_9.defFlag = 0;
mc_5_9.init();
mc_6_0.defFlag = 0;
mc_6_0.init();
// The manager is pointed back at this root before any touch reaches it.
touchManager.root = this;
zInit();
super.init();
}//end init

public void setFlag(int Flag){
	super.setFlag(Flag);
}

/**
 * Frame scripts run from logic but not from logicG. The only scripted frame is 1.
 */
public void script(){
	switch(_currentframe){
	case 1:
	 AC1();
	 break;
	 default:
	 break;
	}
}

/**
 * script runs before super.logic, so the frame-1 jump requested by AC1 is made before the base
 * class handles this tick. Children are then updated with the root's resulting _currentframe, so
 * they follow whatever frame the root settled on. The value from super.logic is returned
 * unchanged.
 */
public int logic(int tFrame,float RATIO){
	script();
	int re = super.logic(tFrame,RATIO);
	bottom_item_01.logic(_currentframe,RATIO);
	// Runs after the panel's own logic, so this vertical placement from Utils.bottom is applied
	// last on every tick.
	bottom_item_01._y(Utils.bottom,RATIO);
	bottom_item_02.logic(_currentframe,RATIO);
	bottom_item_02._y(Utils.bottom,RATIO);
	bottom_item_03.logic(_currentframe,RATIO);
	bottom_item_03._y(Utils.bottom,RATIO);
	bt_3_0.logic(_currentframe,RATIO);
	bt_3_1.logic(_currentframe,RATIO);
	bt_3_2.logic(_currentframe,RATIO);
	bt_3_3.logic(_currentframe,RATIO);
	bt_3_4.logic(_currentframe,RATIO);
	bt_3_5.logic(_currentframe,RATIO);
	bt_3_6.logic(_currentframe,RATIO);
	bt_3_7.logic(_currentframe,RATIO);
	bt_3_8.logic(_currentframe,RATIO);
	bt_3_9.logic(_currentframe,RATIO);
	bt_3_10.logic(_currentframe,RATIO);
	bt_3_11.logic(_currentframe,RATIO);
	bt_3_12.logic(_currentframe,RATIO);
	bt_3_13.logic(_currentframe,RATIO);
	mc_4_0.logic(_currentframe,RATIO);
	mc_4_1.logic(_currentframe,RATIO);
	mc_4_2.logic(_currentframe,RATIO);
	mc_4_3.logic(_currentframe,RATIO);
	mc_4_4.logic(_currentframe,RATIO);
	mc_4_5.logic(_currentframe,RATIO);
	mc_4_6.logic(_currentframe,RATIO);
	check_box.logic(_currentframe,RATIO);
	bi_5_0.logic(_currentframe,RATIO);
	bi_5_1.logic(_currentframe,RATIO);
	design.logic(_currentframe,RATIO);
	mc_5_3.logic(_currentframe,RATIO);
	setting_a.logic(_currentframe,RATIO);
	bt_5_5.logic(_currentframe,RATIO);
	check_box2.logic(_currentframe,RATIO);
	bi_5_7.logic(_currentframe,RATIO);
	mc_5_8.logic(_currentframe,RATIO);
	mc_5_9.logic(_currentframe,RATIO);
	mc_6_0.logic(_currentframe,RATIO);
	return re;
}

/**
 * Same child updates and bottom-panel placement as logic, but without calling script. On this path
 * frame 1 does not trigger AC1.
 */
public int logicG(int tFrame,float RATIO){
	int re = super.logicG(tFrame,RATIO);
	bottom_item_01.logic(_currentframe,RATIO);
	bottom_item_01._y(Utils.bottom,RATIO);
	bottom_item_02.logic(_currentframe,RATIO);
	bottom_item_02._y(Utils.bottom,RATIO);
	bottom_item_03.logic(_currentframe,RATIO);
	bottom_item_03._y(Utils.bottom,RATIO);
	bt_3_0.logic(_currentframe,RATIO);
	bt_3_1.logic(_currentframe,RATIO);
	bt_3_2.logic(_currentframe,RATIO);
	bt_3_3.logic(_currentframe,RATIO);
	bt_3_4.logic(_currentframe,RATIO);
	bt_3_5.logic(_currentframe,RATIO);
	bt_3_6.logic(_currentframe,RATIO);
	bt_3_7.logic(_currentframe,RATIO);
	bt_3_8.logic(_currentframe,RATIO);
	bt_3_9.logic(_currentframe,RATIO);
	bt_3_10.logic(_currentframe,RATIO);
	bt_3_11.logic(_currentframe,RATIO);
	bt_3_12.logic(_currentframe,RATIO);
	bt_3_13.logic(_currentframe,RATIO);
	mc_4_0.logic(_currentframe,RATIO);
	mc_4_1.logic(_currentframe,RATIO);
	mc_4_2.logic(_currentframe,RATIO);
	mc_4_3.logic(_currentframe,RATIO);
	mc_4_4.logic(_currentframe,RATIO);
	mc_4_5.logic(_currentframe,RATIO);
	mc_4_6.logic(_currentframe,RATIO);
	check_box.logic(_currentframe,RATIO);
	bi_5_0.logic(_currentframe,RATIO);
	bi_5_1.logic(_currentframe,RATIO);
	design.logic(_currentframe,RATIO);
	mc_5_3.logic(_currentframe,RATIO);
	setting_a.logic(_currentframe,RATIO);
	bt_5_5.logic(_currentframe,RATIO);
	check_box2.logic(_currentframe,RATIO);
	bi_5_7.logic(_currentframe,RATIO);
	mc_5_8.logic(_currentframe,RATIO);
	mc_5_9.logic(_currentframe,RATIO);
	mc_6_0.logic(_currentframe,RATIO);
	return re;
}

/**
 * Children are drawn in reverse declaration order, from mc_6_0 first to bottom_item_01 last, so
 * later draws cover earlier ones. If this root is hidden, only super.paint runs, so no touch
 * rectangle is refreshed that frame.
 */
public void paint(Canvas Can,int al){
	if(visible){
 		initPaint(Can);
		 Can.save();
		// Child alpha is the product of this root's alpha and al, scaled back to 0 to 255 by
		// integer division. For example, alpha 255 with al 128 gives 128, and 128 with 128 gives
		// 16384/255 = 64.
		mc_6_0.paint(Can,alpha*al/255);
		 Can.save();
		mc_5_9.paint(Can,alpha*al/255);
		 Can.save();
		mc_5_8.paint(Can,alpha*al/255);
		// The bitmap is looked up only while the child is visible, immediately before it is
		// painted.
		if(bi_5_7.visible) bi_5_7.bitmap = StaticBitmap.getBitmap(bi_5_7.mName);
		 Can.save();
		bi_5_7.paint(Can,alpha*al/255);
		 Can.save();
		check_box2.paint(Can,alpha*al/255);
		 Can.save();
		bt_5_5.paint(Can,alpha*al/255);
		 Can.save();
		// After the button is painted, a fresh save applies the button's own transform through
		// initPaint. The current canvas matrix then reflects exactly where it was drawn.
		bt_5_5.initPaint(Can);
		// mapRect writes the mapped bounds back into RectF in place, so the rect is reset right
		// before it is mapped.
		bt_5_5.touchRect.resetRect();
		// This maps the touch area into screen space. If bt_3_0's matrix were the only transform
		// on the canvas, its 0 to 100 square would map to about x 418 to 476 and y 55 to 113.
		Can.getMatrix().mapRect(bt_5_5.touchRect.RectF);
		 // Drops the button's transform again before the next child is drawn.
		 Can.restore();
		 Can.save();
		setting_a.paint(Can,alpha*al/255);
		 Can.save();
		mc_5_3.paint(Can,alpha*al/255);
		 Can.save();
		design.paint(Can,alpha*al/255);
		if(bi_5_1.visible) bi_5_1.bitmap = StaticBitmap.getBitmap(bi_5_1.mName);
		 Can.save();
		bi_5_1.paint(Can,alpha*al/255);
		if(bi_5_0.visible) bi_5_0.bitmap = StaticBitmap.getBitmap(bi_5_0.mName);
		 Can.save();
		bi_5_0.paint(Can,alpha*al/255);
		 Can.save();
		check_box.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_6.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_5.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_4.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_3.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_2.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_1.paint(Can,alpha*al/255);
		 Can.save();
		mc_4_0.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_13.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_13.initPaint(Can);
		bt_3_13.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_13.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_12.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_12.initPaint(Can);
		bt_3_12.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_12.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_11.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_11.initPaint(Can);
		bt_3_11.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_11.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_10.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_10.initPaint(Can);
		bt_3_10.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_10.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_9.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_9.initPaint(Can);
		bt_3_9.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_9.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_8.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_8.initPaint(Can);
		bt_3_8.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_8.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_7.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_7.initPaint(Can);
		bt_3_7.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_7.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_6.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_6.initPaint(Can);
		bt_3_6.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_6.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_5.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_5.initPaint(Can);
		bt_3_5.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_5.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_4.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_4.initPaint(Can);
		bt_3_4.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_4.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_3.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_3.initPaint(Can);
		bt_3_3.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_3.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_2.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_2.initPaint(Can);
		bt_3_2.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_2.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_1.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_1.initPaint(Can);
		bt_3_1.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_1.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bt_3_0.paint(Can,alpha*al/255);
		 Can.save();
		bt_3_0.initPaint(Can);
		bt_3_0.touchRect.resetRect();
		Can.getMatrix().mapRect(bt_3_0.touchRect.RectF);
		 Can.restore();
		 Can.save();
		bottom_item_03.paint(Can,alpha*al/255);
		 Can.save();
		bottom_item_02.paint(Can,alpha*al/255);
		 Can.save();
		bottom_item_01.paint(Can,alpha*al/255);
		// Stepped after all children are drawn, with the incoming al and not the combined alpha.
		touchManager.Step(Can,al);
	}
	// Runs whether or not this root is visible.
	super.paint(Can,al);
}

public void initPaint(Canvas Can){
	super.initPaint(Can);
}

/**
 * The base class runs first. When visible, every child clip then gets the inherited maskMx. The
 * three zBitmap fields are not passed it.
 */
public void maskPaint(Canvas Can,Matrix m) {
	super.maskPaint(Can,m);
	if(visible){
		bottom_item_01.maskPaint(Can,maskMx);
		bottom_item_02.maskPaint(Can,maskMx);
		bottom_item_03.maskPaint(Can,maskMx);
		bt_3_0.maskPaint(Can,maskMx);
		bt_3_1.maskPaint(Can,maskMx);
		bt_3_2.maskPaint(Can,maskMx);
		bt_3_3.maskPaint(Can,maskMx);
		bt_3_4.maskPaint(Can,maskMx);
		bt_3_5.maskPaint(Can,maskMx);
		bt_3_6.maskPaint(Can,maskMx);
		bt_3_7.maskPaint(Can,maskMx);
		bt_3_8.maskPaint(Can,maskMx);
		bt_3_9.maskPaint(Can,maskMx);
		bt_3_10.maskPaint(Can,maskMx);
		bt_3_11.maskPaint(Can,maskMx);
		bt_3_12.maskPaint(Can,maskMx);
		bt_3_13.maskPaint(Can,maskMx);
		mc_4_0.maskPaint(Can,maskMx);
		mc_4_1.maskPaint(Can,maskMx);
		mc_4_2.maskPaint(Can,maskMx);
		mc_4_3.maskPaint(Can,maskMx);
		mc_4_4.maskPaint(Can,maskMx);
		mc_4_5.maskPaint(Can,maskMx);
		mc_4_6.maskPaint(Can,maskMx);
		check_box.maskPaint(Can,maskMx);
		design.maskPaint(Can,maskMx);
		mc_5_3.maskPaint(Can,maskMx);
		setting_a.maskPaint(Can,maskMx);
		bt_5_5.maskPaint(Can,maskMx);
		check_box2.maskPaint(Can,maskMx);
		mc_5_8.maskPaint(Can,maskMx);
		mc_5_9.maskPaint(Can,maskMx);
		mc_6_0.maskPaint(Can,maskMx);
	}
}
/**
 * Frame-1 script. It sets the height to 750 and then stops on frame 2, the same height and frame
 * that the bt_3_13 tab uses.
 */
public void AC1(){ 
setHeight(750);
gotoAndStop(2);
}
/**
 * Empty hooks in this class. Of these, only zInit is called here, from init.
 */
public void moveScreen(){

};

public void moveScreenLeft(){};
public void moveScreenRight(){};
public void touchLeft(){};
public void touchRight(){};
public void zInit(){};
public void onTouch(){};

	/**
	 * Arguments are reordered for the manager: time, max, tmode, range, and then a fixed 1.
	 */
	public void RegisterTouch(zMovieClip mc, int tmode, int time ,int max, int range) {
		touchManager.RegisterTouch(mc, time, max, tmode, range, 1);
	}

	/**
	 * Same as the five-argument form, with range fixed at 0.
	 */
	public void RegisterTouch(zMovieClip mc, int tmode,int time ,int max ) {
		touchManager.RegisterTouch(mc, time, max, tmode, 0, 1);
	}

	/**
	 * Registers with the follow helper using the fixed value 1 and the global Utils.ratio.
	 */
	public void RegisterTouchFollow(zMovieClip mc, boolean tmode ) {
		touchFollow.RegisterTouch(mc, tmode, 1, Utils.ratio);
	}

/**
 * Only runs while this root is visible. Each tappable button is handled in the same three steps:
 * onPress, then onRelease with Utils.touch_interval, which picks an action by the button's display
 * value, then onAction. Composite children get the event in between. After that, each button's own
 * onTouchEvent runs, followed by both touch helpers. A display value with no case does nothing.
 */
public void onTouchEvent(MotionEvent event) {
if(visible){
bottom_item_01.onTouchEvent(event);
bottom_item_02.onTouchEvent(event);
bottom_item_03.onTouchEvent(event);
// The press switches have no cases, so a press triggers no action. Actions happen only on release.
if(bt_3_0.touchRect.onPress(event)){
switch(bt_3_0.display){
}}
// The action fires on release. It is tested against the rectangle that paint last mapped, so a
// button hidden since the last paint may still hold old bounds.
if(bt_3_0.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_0.display){
case 0:
skipSystemSettings();
GA.sendAction("Setting","button","switch_system_setting");
break;
}}
// Forwarded for every event, whether or not press or release matched.
bt_3_0.touchRect.onAction(event,bt_3_0);
if(bt_3_1.touchRect.onPress(event)){
switch(bt_3_1.display){
}}
if(bt_3_1.touchRect.onRelease(event,Utils.touch_interval)){
// Both display values open the same external page and report the same label.
switch(bt_3_1.display){
case 0:
getURL( "http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID" );
GA.sendAction("Setting","button","link_01");
break;
case 1:
getURL( "http://h.accesstrade.net/sp/cc?rk=YOUR_AFFILIATE_ID" );
GA.sendAction("Setting","button","link_01");
break;
}}
bt_3_1.touchRect.onAction(event,bt_3_1);
if(bt_3_2.touchRect.onPress(event)){
switch(bt_3_2.display){
}}
if(bt_3_2.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_2.display){
case 0:
// This tab changes height before switching frame. Frame 5 uses 700, while the other tab frames use
// 750. These calls go through the static _root; with a single root that is this instance.
setHeight( 700); _root.gotoAndStop(5);
FailEvent(event);
GA.sendAction("Setting","button","switch_information");
break;
}}
bt_3_2.touchRect.onAction(event,bt_3_2);
if(bt_3_3.touchRect.onPress(event)){
switch(bt_3_3.display){
}}
if(bt_3_3.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_3.display){
case 0:
skipMap();
GA.sendAction("Setting","button","switch_map");
break;
}}
bt_3_3.touchRect.onAction(event,bt_3_3);
if(bt_3_4.touchRect.onPress(event)){
switch(bt_3_4.display){
}}
if(bt_3_4.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_4.display){
case 0:
toggleVibrate();
GA.sendAction("Setting","button","switch_vibration");
break;
}}
bt_3_4.touchRect.onAction(event,bt_3_4);
if(bt_3_5.touchRect.onPress(event)){
switch(bt_3_5.display){
}}
if(bt_3_5.touchRect.onRelease(event,Utils.touch_interval)){
// The action depends on the button's display value. Value 0 toggles rotation, and value 1 toggles
// the setting reported as func_push.
switch(bt_3_5.display){
case 0:
toggleRotation();
GA.sendAction("Setting","button","switch_Rotation");
break;
case 1:
toggleZGGCM();
GA.sendAction("Setting","button","func_push");
break;
}}
bt_3_5.touchRect.onAction(event,bt_3_5);
if(bt_3_6.touchRect.onPress(event)){
switch(bt_3_6.display){
}}
if(bt_3_6.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_6.display){
case 0:
toggleBrightness();
GA.sendAction("Setting","button","switch_brightness");
break;
}}
bt_3_6.touchRect.onAction(event,bt_3_6);
if(bt_3_7.touchRect.onPress(event)){
switch(bt_3_7.display){
}}
if(bt_3_7.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_7.display){
case 0:
toggleGPS();
GA.sendAction("Setting","button","switch_GPS");
break;
}}
bt_3_7.touchRect.onAction(event,bt_3_7);
if(bt_3_8.touchRect.onPress(event)){
switch(bt_3_8.display){
}}
if(bt_3_8.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_8.display){
case 0:
toggleBluetooth();
GA.sendAction("Setting","button","switch_Bluetooth");
break;
}}
bt_3_8.touchRect.onAction(event,bt_3_8);
if(bt_3_9.touchRect.onPress(event)){
switch(bt_3_9.display){
}}
if(bt_3_9.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_9.display){
case 0:
toggleWiFi();
GA.sendAction("Setting","button","switch_WiFi");
break;
}}
bt_3_9.touchRect.onAction(event,bt_3_9);
if(bt_3_10.touchRect.onPress(event)){
switch(bt_3_10.display){
}}
if(bt_3_10.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_10.display){
case 0:
setHeight( 750); _root.gotoAndStop(3);
FailEvent(event);
GA.sendAction("Setting","button","tab_design");
break;
}}
bt_3_10.touchRect.onAction(event,bt_3_10);
if(bt_3_11.touchRect.onPress(event)){
switch(bt_3_11.display){
}}
if(bt_3_11.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_11.display){
case 0:
// Unlike the other frame-switching tabs, this one does not call FailEvent after gotoAndStop.
setHeight( 750); _root.gotoAndStop(4);
GA.sendAction("Setting","button","func_sakusaku");
break;
}}
bt_3_11.touchRect.onAction(event,bt_3_11);
if(bt_3_12.touchRect.onPress(event)){
switch(bt_3_12.display){
}}
if(bt_3_12.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_12.display){
case 0:
skipCalculator();
GA.sendAction("Setting","button","switch_calculator");
break;
}}
bt_3_12.touchRect.onAction(event,bt_3_12);
if(bt_3_13.touchRect.onPress(event)){
switch(bt_3_13.display){
}}
if(bt_3_13.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_3_13.display){
case 0:
setHeight( 750); _root.gotoAndStop(2);
FailEvent(event);
GA.sendAction("Setting","button","tab_function");
break;
}}
bt_3_13.touchRect.onAction(event,bt_3_13);
mc_4_0.onTouchEvent(event);
mc_4_1.onTouchEvent(event);
mc_4_2.onTouchEvent(event);
mc_4_3.onTouchEvent(event);
mc_4_4.onTouchEvent(event);
mc_4_5.onTouchEvent(event);
mc_4_6.onTouchEvent(event);
check_box.onTouchEvent(event);
design.onTouchEvent(event);
mc_5_3.onTouchEvent(event);
setting_a.onTouchEvent(event);
if(bt_5_5.touchRect.onPress(event)){
switch(bt_5_5.display){
}}
if(bt_5_5.touchRect.onRelease(event,Utils.touch_interval)){
switch(bt_5_5.display){
case 0:
// Toggles the widget option named by this clip's getName, then calls UpdateFace. No GA action is
// sent for this button.
toggleWidgetBatteryManage(this.getName(this));
UpdateFace();
break;
}}
bt_5_5.touchRect.onAction(event,bt_5_5);
check_box2.onTouchEvent(event);
mc_5_8.onTouchEvent(event);
mc_5_9.onTouchEvent(event);
mc_6_0.onTouchEvent(event);
// Second pass: every button gets the generic clip event handling after all release actions above
// have run.
bt_3_0.onTouchEvent(event);
bt_3_1.onTouchEvent(event);
bt_3_2.onTouchEvent(event);
bt_3_3.onTouchEvent(event);
bt_3_4.onTouchEvent(event);
bt_3_5.onTouchEvent(event);
bt_3_6.onTouchEvent(event);
bt_3_7.onTouchEvent(event);
bt_3_8.onTouchEvent(event);
bt_3_9.onTouchEvent(event);
bt_3_10.onTouchEvent(event);
bt_3_11.onTouchEvent(event);
bt_3_12.onTouchEvent(event);
bt_3_13.onTouchEvent(event);
bt_5_5.onTouchEvent(event);
// Both helpers see every event that reaches a visible root, after all child handling.
touchManager.onTouchEvent(event);
touchManager.addTouchToScreen(event);
touchFollow.addTouchToScreen(event);
}
// Runs whether or not this root is visible.
super.onTouchEvent(event);
};
}
