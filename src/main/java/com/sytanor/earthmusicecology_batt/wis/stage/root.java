/*
 * Builds and runs a six-frame settings screen as a movie-clip tree: the constructor creates each
 * child clip through a place method, giving it per-frame placements, and then calls init to set up
 * the children and the touch manager. Each tick, logic or logicG advances this clip and then
 * passes the resulting _currentframe to every child, so all children stay in step with the root
 * frame. paint draws the children from the last declared to the first and refreshes each button's
 * screen-space touch rectangle as it goes. onTouchEvent uses those rectangles to turn releases
 * into device toggles, external jumps or frame changes, and it logs each action through
 * GA.sendAction. Frame 1 only runs a script that sets the height and jumps to frame 2, and the tab
 * buttons move the whole screen between frames 2 to 5 with gotoAndStop.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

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
 * Root clip of the screen. Its children are plain fields, and each one must be named in the
 * constructor, init, logic, logicG, paint, maskPaint and onTouchEvent. A child left out of one of
 * these is not updated, drawn or given touches.
 */
public class root extends zMovieClip{
	/**
	 * Static handle to the most recently constructed root. Touch handlers call
	 * root._root.gotoAndStop, so a second instance takes over that handle.
	 */
	public static root _root;
	/**
	 * Shared touch manager. init gives it this root, paint calls Step on it once per frame, and
	 * onTouchEvent feeds it every event. RegisterTouch fills it with clips.
	 */
	public zTouchManager touchManager = new zTouchManager();
	/**
	 * Follow-touch helper filled by RegisterTouchFollow. It sees every event only after the
	 * manager has seen it.
	 */
	public zTouchFollow touchFollow = new zTouchFollow();

	LinkButtonClip bottom_item_01;
	SettingsPanel bottom_item_02;
	SettingsPanel bottom_item_03;
	ShapeIcon systemSettingButton;
	ShapeFourFrameClipTop linkButton;
	ShapeFourFrameClipTop informationTabButton;
	ShapeIcon mapButton;
	ShapeIcon vibrationButton;
	ShapeClip5 rotationButton;
	ShapeClip5 brightnessButton;
	ShapeClip5 gpsButton;
	ShapeClip5 bluetoothButton;
	ShapeClip5 wifiButton;
	ShapeFourFrameClipTop designTabButton;
	ShapeFourFrameClipTop sakusakuTabButton;
	ShapeIcon calculatorButton;
	ShapeFourFrameClipTop functionTabButton;
	ContainerClip6 backgroundOne;
	ChildClipScene7 backgroundTwo;
	FourFrameClip backgroundThree;
	TwoFrameClip backgroundFour;
	BitmapClip backgroundFive;
	ClipSceneA backgroundSix;
	ClipSceneB backgroundSeven;
	BitmapShapeClip check_box;
	/**
	 * The three zBitmap children are created when the field is initialised, by string key, so
	 * their place methods only call FormatFrame and never set _parent. Their bitmap field is
	 * refilled from StaticBitmap by mName during paint.
	 */
	zBitmap bitmapOne = new zBitmap("bi0");
	zBitmap bitmapTwo = new zBitmap("bi1");
	BatteryBackgroundClip design;
	BatteryColorClip toggleClip;
	KillCountScreen setting_a;
	ShapeClip5 batteryManageButton;
	SlidingScreen check_box2;
	zBitmap bitmapThree = new zBitmap("bi2");
	SettingsScreen overlayOne;
	ScenePanel overlayTwo;
	TripleLayerClip frameClip;
	
	/**
	 * The order matters: every place method must run before init, because init dereferences every
	 * child field and throws NullPointerException on any field that was not built.
	 */
	public root(){
		// Six frames, which matches the six entries of each Trigger array passed to FormatFrame in
		// the place methods.
		_totalframes = 6;
		CID = 98673;
		// Assigned before any child is created, so code that reaches root._root while the children
		// are being built already sees this instance.
		_root=this;
	
		// Builds the children in declaration order. The draw order is set separately in paint,
		// which runs this list in reverse.
		placeBottomItemOne();
		placeBottomItemTwo();
		placeBottomItemThree();
		placeSystemSettingButton();
		placeLinkButton();
		placeInformationTabButton();
		placeMapButton();
		placeVibrationButton();
		placeRotationButton();
		placeBrightnessButton();
		placeGpsButton();
		placeBluetoothButton();
		placeWifiButton();
		placeDesignTabButton();
		placeSakusakuTabButton();
		placeCalculatorButton();
		placeFunctionTabButton();
		placeBackgroundOne();
		placeBackgroundTwo();
		placeBackgroundThree();
		placeBackgroundFour();
		placeBackgroundFive();
		placeBackgroundSix();
		placeBackgroundSeven();
		placeCheckBoxOne();
		placeBitmapOne();
		placeBitmapTwo();
		placeDesign();
		placeToggleClip();
		placeSetting();
		placeBatteryManageButton();
		placeCheckBoxTwo();
		placeBitmapThree();
		placeOverlayOne();
		placeOverlayTwo();
		placeFrameClip();
		// Runs last, once every child exists.
		init();
	}

	/**
	 * Each place method follows one pattern. Trigger holds one entry per frame (six in all), and
	 * the nonzero values run from 1 up to the number of rows in matrixs, with one colors value per
	 * row. Here frame entry 2 has the value 1, and no other entry is nonzero.
	 */
	public void placeBottomItemOne(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		// One row of nine floats, laid out like a row-major 3x3 affine matrix. This row has scale
		// 1 and offset (240, 750), the same as the other two bottom items. logic later overrides
		// the y value from Utils.bottom.
		float[][] matrixs = new float[][]{
			{1.00000F,0,240,0,1.00000F,750,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		bottom_item_01 = new LinkButtonClip();
		bottom_item_01.FormatFrame(Trigger,matrixs,colors);
		bottom_item_01._parent = this;


	}

	public void placeBottomItemTwo(){
		int[] Trigger = new int[]{
			0,0,1,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,240,0,1.00000F,750,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		bottom_item_02 = new SettingsPanel();
		bottom_item_02.FormatFrame(Trigger,matrixs,colors);
		bottom_item_02._parent = this;


	}

	/**
	 * Uses three placements. Trigger entries 4, 5 and 6 hold 1, 2 and 3, so each picks its own
	 * row. Entry 5 picks the row with y 700 rather than 750, and 700 is the height that the
	 * information tab sets before it jumps to frame 5.
	 */
	public void placeBottomItemThree(){
		int[] Trigger = new int[]{
			0,0,0,1,2,3
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,240,0,1.00000F,750,0,0,1},
			{1.00000F,0,240,0,1.00000F,700,0,0,1},
			{1.00000F,0,240,0,1.00000F,750,0,0,1},
		};

		int[] colors = new int[]{
			255,255,255
		};

		bottom_item_03 = new SettingsPanel();
		bottom_item_03.FormatFrame(Trigger,matrixs,colors);
		bottom_item_03._parent = this;


	}

	public void placeSystemSettingButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.57996F,0,418,0,0.58003F,55,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		systemSettingButton = new ShapeIcon();
		systemSettingButton.FormatFrame(Trigger,matrixs,colors);
		systemSettingButton._parent = this;
		// The touch rectangle is given in the clip's local units. paint maps it to screen
		// coordinates on every frame, so hit testing only matches the screen after this button has
		// been painted at least once.
		systemSettingButton.touchRect = new TouchRect(0,100,0,100);


	}

	/**
	 * The two identical rows place the same link at entries 2 and 3. onTouchEvent handles display
	 * 0 and 1 with the same action.
	 */
	public void placeLinkButton(){
		int[] Trigger = new int[]{
			0,1,2,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.66667F,0,320,0,0.90002F,0,0,0,1},
			{0.66667F,0,320,0,0.90002F,0,0,0,1},
		};

		int[] colors = new int[]{
			255,255
		};

		linkButton = new ShapeFourFrameClipTop();
		linkButton.FormatFrame(Trigger,matrixs,colors);
		linkButton._parent = this;
		linkButton.touchRect = new TouchRect(0,240,0,60);


	}

	public void placeInformationTabButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.24161F,0,4,0,0.96664F,55,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		informationTabButton = new ShapeFourFrameClipTop();
		informationTabButton.FormatFrame(Trigger,matrixs,colors);
		informationTabButton._parent = this;
		informationTabButton.touchRect = new TouchRect(0,240,0,60);


	}

	public void placeMapButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.95995F,0,250,0,0.95996F,568,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		mapButton = new ShapeIcon();
		mapButton.FormatFrame(Trigger,matrixs,colors);
		mapButton._parent = this;
		mapButton.touchRect = new TouchRect(0,100,0,100);


	}

	public void placeVibrationButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.95993F,0,250,0,0.96004F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		vibrationButton = new ShapeIcon();
		vibrationButton.FormatFrame(Trigger,matrixs,colors);
		vibrationButton._parent = this;
		vibrationButton.touchRect = new TouchRect(0,100,0,100);


	}

	/**
	 * Uses two different placements. At entry 2 it is an icon at scale 0.48 and position (366,
	 * 452), and at entry 5 it is stretched 2.39998 by 0.26003 at y 165. onTouchEvent gives display
	 * 0 and display 1 different actions.
	 */
	public void placeRotationButton(){
		int[] Trigger = new int[]{
			0,1,0,0,2,0
		};

		float[][] matrixs = new float[][]{
			{0.48000F,0,366,0,0.48000F,452,0,0,1},
			{2.39998F,0,0,0,0.26003F,165,0,0,1},
		};

		int[] colors = new int[]{
			255,255
		};

		rotationButton = new ShapeClip5();
		rotationButton.FormatFrame(Trigger,matrixs,colors);
		rotationButton._parent = this;
		rotationButton.touchRect = new TouchRect(0,200,0,200);


	}

	public void placeBrightnessButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.48000F,0,134,0,0.48000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		brightnessButton = new ShapeClip5();
		brightnessButton.FormatFrame(Trigger,matrixs,colors);
		brightnessButton._parent = this;
		brightnessButton.touchRect = new TouchRect(0,200,0,200);


	}

	public void placeGpsButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.48000F,0,134,0,0.48000F,568,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		gpsButton = new ShapeClip5();
		gpsButton.FormatFrame(Trigger,matrixs,colors);
		gpsButton._parent = this;
		gpsButton.touchRect = new TouchRect(0,200,0,200);


	}

	public void placeBluetoothButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.48000F,0,18,0,0.48000F,568,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		bluetoothButton = new ShapeClip5();
		bluetoothButton.FormatFrame(Trigger,matrixs,colors);
		bluetoothButton._parent = this;
		bluetoothButton.touchRect = new TouchRect(0,200,0,200);


	}

	public void placeWifiButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.48000F,0,18,0,0.48000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		wifiButton = new ShapeClip5();
		wifiButton.FormatFrame(Trigger,matrixs,colors);
		wifiButton._parent = this;
		wifiButton.touchRect = new TouchRect(0,200,0,200);


	}

	public void placeDesignTabButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.65836F,0,161,0,0.89999F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		designTabButton = new ShapeFourFrameClipTop();
		designTabButton.FormatFrame(Trigger,matrixs,colors);
		designTabButton._parent = this;
		designTabButton.touchRect = new TouchRect(0,240,0,60);


	}

	/**
	 * The scale is uneven, 1.10835 horizontally and 4.41660 vertically, so its 240 by 60 touch
	 * rectangle is stretched the same way when paint maps it.
	 */
	public void placeSakusakuTabButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.10835F,0,107,0,4.41660F,68,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		sakusakuTabButton = new ShapeFourFrameClipTop();
		sakusakuTabButton.FormatFrame(Trigger,matrixs,colors);
		sakusakuTabButton._parent = this;
		sakusakuTabButton.touchRect = new TouchRect(0,240,0,60);


	}

	public void placeCalculatorButton(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.95993F,0,366,0,0.95996F,568,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		calculatorButton = new ShapeIcon();
		calculatorButton.FormatFrame(Trigger,matrixs,colors);
		calculatorButton._parent = this;
		calculatorButton.touchRect = new TouchRect(0,100,0,100);


	}

	/**
	 * This is the only tab button placed at entry 3, while the others sit at entry 2. On release
	 * it calls gotoAndStop(2).
	 */
	public void placeFunctionTabButton(){
		int[] Trigger = new int[]{
			0,0,1,0,0,0
		};

		float[][] matrixs = new float[][]{
			{0.66669F,0,0,0,0.89999F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		functionTabButton = new ShapeFourFrameClipTop();
		functionTabButton.FormatFrame(Trigger,matrixs,colors);
		functionTabButton._parent = this;
		functionTabButton.touchRect = new TouchRect(0,240,0,60);


	}

	public void placeBackgroundOne(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundOne = new ContainerClip6();
		backgroundOne.FormatFrame(Trigger,matrixs,colors);
		backgroundOne._parent = this;


	}

	public void placeBackgroundTwo(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,250,0,1.00000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundTwo = new ChildClipScene7();
		backgroundTwo.FormatFrame(Trigger,matrixs,colors);
		backgroundTwo._parent = this;


	}

	public void placeBackgroundThree(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,134,0,1.00000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundThree = new FourFrameClip();
		backgroundThree.FormatFrame(Trigger,matrixs,colors);
		backgroundThree._parent = this;


	}

	public void placeBackgroundFour(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,366,0,1.00000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundFour = new TwoFrameClip();
		backgroundFour.FormatFrame(Trigger,matrixs,colors);
		backgroundFour._parent = this;


	}

	public void placeBackgroundFive(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,134,0,1.00000F,568,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundFive = new BitmapClip();
		backgroundFive.FormatFrame(Trigger,matrixs,colors);
		backgroundFive._parent = this;


	}

	public void placeBackgroundSix(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,18,0,1.00000F,568,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundSix = new ClipSceneA();
		backgroundSix.FormatFrame(Trigger,matrixs,colors);
		backgroundSix._parent = this;


	}

	public void placeBackgroundSeven(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,18,0,1.00000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		backgroundSeven = new ClipSceneB();
		backgroundSeven.FormatFrame(Trigger,matrixs,colors);
		backgroundSeven._parent = this;


	}

	/**
	 * Present only at entry 5, next to check_box2, which sits at the same x (426) and lower y (231
	 * instead of 177).
	 */
	public void placeCheckBoxOne(){
		int[] Trigger = new int[]{
			0,0,0,0,1,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,426,0,1.00000F,177,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		check_box = new BitmapShapeClip();
		check_box.FormatFrame(Trigger,matrixs,colors);
		check_box._parent = this;


	}

	/**
	 * Works on the field-created zBitmap, so there is no new object and no _parent assignment. In
	 * paint, its bitmap is fetched again on every visible frame.
	 */
	public void placeBitmapOne(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,18,0,1.00000F,452,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		bitmapOne.FormatFrame(Trigger,matrixs,colors);

	}

	public void placeBitmapTwo(){
		int[] Trigger = new int[]{
			0,1,0,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		bitmapTwo.FormatFrame(Trigger,matrixs,colors);

	}

	public void placeDesign(){
		int[] Trigger = new int[]{
			0,0,1,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		design = new BatteryBackgroundClip();
		design.FormatFrame(Trigger,matrixs,colors);
		design._parent = this;


	}

	public void placeToggleClip(){
		int[] Trigger = new int[]{
			0,0,1,0,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		toggleClip = new BatteryColorClip();
		toggleClip.FormatFrame(Trigger,matrixs,colors);
		toggleClip._parent = this;


	}

	public void placeSetting(){
		int[] Trigger = new int[]{
			0,0,0,1,0,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		setting_a = new KillCountScreen();
		setting_a.FormatFrame(Trigger,matrixs,colors);
		setting_a._parent = this;


	}

	/**
	 * Shares the stretched scale of rotationButton's second placement (2.4 by 0.26) but at y 219.
	 * Its touch result depends on getName(this).
	 */
	public void placeBatteryManageButton(){
		int[] Trigger = new int[]{
			0,0,0,0,1,0
		};

		float[][] matrixs = new float[][]{
			{2.40002F,0,0,0,0.25999F,219,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		batteryManageButton = new ShapeClip5();
		batteryManageButton.FormatFrame(Trigger,matrixs,colors);
		batteryManageButton._parent = this;
		batteryManageButton.touchRect = new TouchRect(0,200,0,200);


	}

	public void placeCheckBoxTwo(){
		int[] Trigger = new int[]{
			0,0,0,0,1,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,426,0,1.00000F,231,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		check_box2 = new SlidingScreen();
		check_box2.FormatFrame(Trigger,matrixs,colors);
		check_box2._parent = this;


	}

	/**
	 * Same y offset (219) as batteryManageButton, at the same entry 5.
	 */
	public void placeBitmapThree(){
		int[] Trigger = new int[]{
			0,0,0,0,1,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,219,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		bitmapThree.FormatFrame(Trigger,matrixs,colors);

	}

	public void placeOverlayOne(){
		int[] Trigger = new int[]{
			0,0,0,0,1,0
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		overlayOne = new SettingsScreen();
		overlayOne.FormatFrame(Trigger,matrixs,colors);
		overlayOne._parent = this;


	}

	/**
	 * Its only nonzero Trigger entry is the sixth. None of the tab handlers here calls
	 * gotoAndStop(6).
	 */
	public void placeOverlayTwo(){
		int[] Trigger = new int[]{
			0,0,0,0,0,1
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		overlayTwo = new ScenePanel();
		overlayTwo.FormatFrame(Trigger,matrixs,colors);
		overlayTwo._parent = this;


	}

	/**
	 * Every Trigger entry is 1, so this one placement is used on all six frames. paint draws it
	 * first, beneath everything else.
	 */
	public void placeFrameClip(){
		int[] Trigger = new int[]{
			1,1,1,1,1,1
		};

		float[][] matrixs = new float[][]{
			{1.00000F,0,0,0,1.00000F,0,0,0,1},
		};

		int[] colors = new int[]{
			255
		};

		frameClip = new TripleLayerClip();
		frameClip.FormatFrame(Trigger,matrixs,colors);
		frameClip._parent = this;


	}


	/**
	 * Every child gets defFlag and then its own init. The fifteen clips that have a touchRect,
	 * plus the three zBitmaps, get 3, and every other child gets 0.
	 */
	public void init(){
		bottom_item_01.defFlag=0;
		bottom_item_01.init();

		bottom_item_02.defFlag=0;
		bottom_item_02.init();

		bottom_item_03.defFlag=0;
		bottom_item_03.init();

		systemSettingButton.defFlag=3;
		systemSettingButton.init();

		linkButton.defFlag=3;
		linkButton.init();

		informationTabButton.defFlag=3;
		informationTabButton.init();

		mapButton.defFlag=3;
		mapButton.init();

		vibrationButton.defFlag=3;
		vibrationButton.init();

		rotationButton.defFlag=3;
		rotationButton.init();

		brightnessButton.defFlag=3;
		brightnessButton.init();

		gpsButton.defFlag=3;
		gpsButton.init();

		bluetoothButton.defFlag=3;
		bluetoothButton.init();

		wifiButton.defFlag=3;
		wifiButton.init();

		designTabButton.defFlag=3;
		designTabButton.init();

		sakusakuTabButton.defFlag=3;
		sakusakuTabButton.init();

		calculatorButton.defFlag=3;
		calculatorButton.init();

		functionTabButton.defFlag=3;
		functionTabButton.init();

		backgroundOne.defFlag=0;
		backgroundOne.init();

		backgroundTwo.defFlag=0;
		backgroundTwo.init();

		backgroundThree.defFlag=0;
		backgroundThree.init();

		backgroundFour.defFlag=0;
		backgroundFour.init();

		backgroundFive.defFlag=0;
		backgroundFive.init();

		backgroundSix.defFlag=0;
		backgroundSix.init();

		backgroundSeven.defFlag=0;
		backgroundSeven.init();

		check_box.defFlag=0;
		check_box.init();

		bitmapOne.defFlag=3;
		bitmapOne.init();

		bitmapTwo.defFlag=3;
		bitmapTwo.init();

		design.defFlag=0;
		design.init();

		toggleClip.defFlag=0;
		toggleClip.init();

		setting_a.defFlag=0;
		setting_a.init();

		batteryManageButton.defFlag=3;
		batteryManageButton.init();

		check_box2.defFlag=0;
		check_box2.init();

		bitmapThree.defFlag=3;
		bitmapThree.init();

		overlayOne.defFlag=0;
		overlayOne.init();

		overlayTwo.defFlag=0;
		overlayTwo.init();

		frameClip.defFlag=0;
		frameClip.init();

		// The manager's root is set before zInit and super.init, so touch registrations made from
		// either of them already reach a manager that points back at this clip.
		touchManager.root = this;
		zInit();
		super.init();
	}

	/**
	 * Only forwards to the base class. It is a place to add behaviour that is tied to the flag.
	 */
	public void setFlag(int flag){
		super.setFlag(flag);
	}


	/**
	 * Only frame 1 has a script. Other frames fall through the switch and do nothing here.
	 */
	public void script(){
		switch(_currentframe){
	case 1:
		onFrameOneScript();
		break;
		}
	}

	/**
	 * Runs the frame script before super.logic. A gotoAndStop inside the script therefore takes
	 * effect in the same tick, before the children read _currentframe.
	 */
	public int logic(int tFrame,float RATIO){
		script();
		// The value returned by the base class is passed through unchanged. Children are given
		// this clip's _currentframe and not tFrame, so they follow the root's own frame.
		int re = super.logic(tFrame,RATIO);
		bottom_item_01.logic(_currentframe,RATIO);
		// Runs after the child's logic on every tick, so it overrides any y that the matrix rows
		// gave. The bottom items stay pinned to Utils.bottom, scaled by RATIO.
		bottom_item_01._y(Utils.bottom,RATIO);
		bottom_item_02.logic(_currentframe,RATIO);
		bottom_item_02._y(Utils.bottom,RATIO);
		bottom_item_03.logic(_currentframe,RATIO);
		bottom_item_03._y(Utils.bottom,RATIO);
		systemSettingButton.logic(_currentframe,RATIO);
		linkButton.logic(_currentframe,RATIO);
		informationTabButton.logic(_currentframe,RATIO);
		mapButton.logic(_currentframe,RATIO);
		vibrationButton.logic(_currentframe,RATIO);
		rotationButton.logic(_currentframe,RATIO);
		brightnessButton.logic(_currentframe,RATIO);
		gpsButton.logic(_currentframe,RATIO);
		bluetoothButton.logic(_currentframe,RATIO);
		wifiButton.logic(_currentframe,RATIO);
		designTabButton.logic(_currentframe,RATIO);
		sakusakuTabButton.logic(_currentframe,RATIO);
		calculatorButton.logic(_currentframe,RATIO);
		functionTabButton.logic(_currentframe,RATIO);
		backgroundOne.logic(_currentframe,RATIO);
		backgroundTwo.logic(_currentframe,RATIO);
		backgroundThree.logic(_currentframe,RATIO);
		backgroundFour.logic(_currentframe,RATIO);
		backgroundFive.logic(_currentframe,RATIO);
		backgroundSix.logic(_currentframe,RATIO);
		backgroundSeven.logic(_currentframe,RATIO);
		check_box.logic(_currentframe,RATIO);
		bitmapOne.logic(_currentframe,RATIO);
		bitmapTwo.logic(_currentframe,RATIO);
		design.logic(_currentframe,RATIO);
		toggleClip.logic(_currentframe,RATIO);
		setting_a.logic(_currentframe,RATIO);
		batteryManageButton.logic(_currentframe,RATIO);
		check_box2.logic(_currentframe,RATIO);
		bitmapThree.logic(_currentframe,RATIO);
		overlayOne.logic(_currentframe,RATIO);
		overlayTwo.logic(_currentframe,RATIO);
		frameClip.logic(_currentframe,RATIO);
	return re;
	}

	/**
	 * Same child pass as logic, but without script. Frame scripts therefore never fire through
	 * this path.
	 */
	public int logicG(int tFrame,float RATIO){
		int re = super.logicG(tFrame,RATIO);
		bottom_item_01.logic(_currentframe,RATIO);
		bottom_item_01._y(Utils.bottom,RATIO);
		bottom_item_02.logic(_currentframe,RATIO);
		bottom_item_02._y(Utils.bottom,RATIO);
		bottom_item_03.logic(_currentframe,RATIO);
		bottom_item_03._y(Utils.bottom,RATIO);
		systemSettingButton.logic(_currentframe,RATIO);
		linkButton.logic(_currentframe,RATIO);
		informationTabButton.logic(_currentframe,RATIO);
		mapButton.logic(_currentframe,RATIO);
		vibrationButton.logic(_currentframe,RATIO);
		rotationButton.logic(_currentframe,RATIO);
		brightnessButton.logic(_currentframe,RATIO);
		gpsButton.logic(_currentframe,RATIO);
		bluetoothButton.logic(_currentframe,RATIO);
		wifiButton.logic(_currentframe,RATIO);
		designTabButton.logic(_currentframe,RATIO);
		sakusakuTabButton.logic(_currentframe,RATIO);
		calculatorButton.logic(_currentframe,RATIO);
		functionTabButton.logic(_currentframe,RATIO);
		backgroundOne.logic(_currentframe,RATIO);
		backgroundTwo.logic(_currentframe,RATIO);
		backgroundThree.logic(_currentframe,RATIO);
		backgroundFour.logic(_currentframe,RATIO);
		backgroundFive.logic(_currentframe,RATIO);
		backgroundSix.logic(_currentframe,RATIO);
		backgroundSeven.logic(_currentframe,RATIO);
		check_box.logic(_currentframe,RATIO);
		bitmapOne.logic(_currentframe,RATIO);
		bitmapTwo.logic(_currentframe,RATIO);
		design.logic(_currentframe,RATIO);
		toggleClip.logic(_currentframe,RATIO);
		setting_a.logic(_currentframe,RATIO);
		batteryManageButton.logic(_currentframe,RATIO);
		check_box2.logic(_currentframe,RATIO);
		bitmapThree.logic(_currentframe,RATIO);
		overlayOne.logic(_currentframe,RATIO);
		overlayTwo.logic(_currentframe,RATIO);
		frameClip.logic(_currentframe,RATIO);
	return re;
	}
	/**
	 * Each child is drawn with alpha*al/255, which combines this clip's alpha with the inherited
	 * one. For example, alpha 255 and al 128 give 128. The multiplication comes before the
	 * division so the integer result keeps its precision, and the largest product, 65025, fits
	 * easily in an int.
	 */
	public void paint(Canvas Can,int al){
		// When hidden, only the base paint runs. No child is drawn and no touch rect is refreshed,
		// so the rects keep their positions from the last visible frame.
		if(!visible){super.paint(Can,al);return;}
		// Applies this clip's own transform to the canvas before any child draws, so every child
		// inherits it.
		initPaint(Can);
		Can.save();
		// Children are drawn in reverse declaration order: frameClip first, at the bottom, and
		// bottom_item_01 last, on top.
		frameClip.paint(Can,alpha*al/255);
		Can.save();
		overlayTwo.paint(Can,alpha*al/255);
		Can.save();
		overlayOne.paint(Can,alpha*al/255);
		// The bitmap is fetched from StaticBitmap by name only while the clip is visible, and it
		// happens right before the draw that uses it.
		if(bitmapThree.visible)bitmapThree.bitmap = StaticBitmap.getBitmap(bitmapThree.mName);
		Can.save();
		bitmapThree.paint(Can,alpha*al/255);
		Can.save();
		check_box2.paint(Can,alpha*al/255);
		Can.save();
		batteryManageButton.paint(Can,alpha*al/255);
		// map the button's touch area into screen coordinates
		Can.save();
		// Matrix.mapRect writes its result back into the RectF, so resetRect runs first on every
		// frame. The following restore removes the button's transform again before the next
		// sibling.
		batteryManageButton.initPaint(Can);
		batteryManageButton.touchRect.resetRect();
		Can.getMatrix().mapRect(batteryManageButton.touchRect.RectF);
		Can.restore();
		Can.save();
		setting_a.paint(Can,alpha*al/255);
		Can.save();
		toggleClip.paint(Can,alpha*al/255);
		Can.save();
		design.paint(Can,alpha*al/255);
		if(bitmapTwo.visible)bitmapTwo.bitmap = StaticBitmap.getBitmap(bitmapTwo.mName);
		Can.save();
		bitmapTwo.paint(Can,alpha*al/255);
		if(bitmapOne.visible)bitmapOne.bitmap = StaticBitmap.getBitmap(bitmapOne.mName);
		Can.save();
		bitmapOne.paint(Can,alpha*al/255);
		Can.save();
		check_box.paint(Can,alpha*al/255);
		Can.save();
		backgroundSeven.paint(Can,alpha*al/255);
		Can.save();
		backgroundSix.paint(Can,alpha*al/255);
		Can.save();
		backgroundFive.paint(Can,alpha*al/255);
		Can.save();
		backgroundFour.paint(Can,alpha*al/255);
		Can.save();
		backgroundThree.paint(Can,alpha*al/255);
		Can.save();
		backgroundTwo.paint(Can,alpha*al/255);
		Can.save();
		backgroundOne.paint(Can,alpha*al/255);
		Can.save();
		functionTabButton.paint(Can,alpha*al/255);
		// The same refresh is repeated for each button right after it draws. Each hit area
		// therefore follows that button's current placement and the parent transform.
		Can.save();
		functionTabButton.initPaint(Can);
		functionTabButton.touchRect.resetRect();
		Can.getMatrix().mapRect(functionTabButton.touchRect.RectF);
		Can.restore();
		Can.save();
		calculatorButton.paint(Can,alpha*al/255);
		Can.save();
		calculatorButton.initPaint(Can);
		calculatorButton.touchRect.resetRect();
		Can.getMatrix().mapRect(calculatorButton.touchRect.RectF);
		Can.restore();
		Can.save();
		sakusakuTabButton.paint(Can,alpha*al/255);
		Can.save();
		sakusakuTabButton.initPaint(Can);
		sakusakuTabButton.touchRect.resetRect();
		Can.getMatrix().mapRect(sakusakuTabButton.touchRect.RectF);
		Can.restore();
		Can.save();
		designTabButton.paint(Can,alpha*al/255);
		Can.save();
		designTabButton.initPaint(Can);
		designTabButton.touchRect.resetRect();
		Can.getMatrix().mapRect(designTabButton.touchRect.RectF);
		Can.restore();
		Can.save();
		wifiButton.paint(Can,alpha*al/255);
		Can.save();
		wifiButton.initPaint(Can);
		wifiButton.touchRect.resetRect();
		Can.getMatrix().mapRect(wifiButton.touchRect.RectF);
		Can.restore();
		Can.save();
		bluetoothButton.paint(Can,alpha*al/255);
		Can.save();
		bluetoothButton.initPaint(Can);
		bluetoothButton.touchRect.resetRect();
		Can.getMatrix().mapRect(bluetoothButton.touchRect.RectF);
		Can.restore();
		Can.save();
		gpsButton.paint(Can,alpha*al/255);
		Can.save();
		gpsButton.initPaint(Can);
		gpsButton.touchRect.resetRect();
		Can.getMatrix().mapRect(gpsButton.touchRect.RectF);
		Can.restore();
		Can.save();
		brightnessButton.paint(Can,alpha*al/255);
		Can.save();
		brightnessButton.initPaint(Can);
		brightnessButton.touchRect.resetRect();
		Can.getMatrix().mapRect(brightnessButton.touchRect.RectF);
		Can.restore();
		Can.save();
		rotationButton.paint(Can,alpha*al/255);
		Can.save();
		rotationButton.initPaint(Can);
		rotationButton.touchRect.resetRect();
		Can.getMatrix().mapRect(rotationButton.touchRect.RectF);
		Can.restore();
		Can.save();
		vibrationButton.paint(Can,alpha*al/255);
		Can.save();
		vibrationButton.initPaint(Can);
		vibrationButton.touchRect.resetRect();
		Can.getMatrix().mapRect(vibrationButton.touchRect.RectF);
		Can.restore();
		Can.save();
		mapButton.paint(Can,alpha*al/255);
		Can.save();
		mapButton.initPaint(Can);
		mapButton.touchRect.resetRect();
		Can.getMatrix().mapRect(mapButton.touchRect.RectF);
		Can.restore();
		Can.save();
		informationTabButton.paint(Can,alpha*al/255);
		Can.save();
		informationTabButton.initPaint(Can);
		informationTabButton.touchRect.resetRect();
		Can.getMatrix().mapRect(informationTabButton.touchRect.RectF);
		Can.restore();
		Can.save();
		linkButton.paint(Can,alpha*al/255);
		Can.save();
		linkButton.initPaint(Can);
		linkButton.touchRect.resetRect();
		Can.getMatrix().mapRect(linkButton.touchRect.RectF);
		Can.restore();
		Can.save();
		systemSettingButton.paint(Can,alpha*al/255);
		Can.save();
		systemSettingButton.initPaint(Can);
		systemSettingButton.touchRect.resetRect();
		Can.getMatrix().mapRect(systemSettingButton.touchRect.RectF);
		Can.restore();
		Can.save();
		bottom_item_03.paint(Can,alpha*al/255);
		Can.save();
		bottom_item_02.paint(Can,alpha*al/255);
		Can.save();
		bottom_item_01.paint(Can,alpha*al/255);
		// Stepped once per paint, after all children are drawn. This call and the base paint both
		// receive the raw al, not the combined alpha.
		touchManager.Step(Can,al);
		// The base paint runs last in both the visible and the hidden path.
		super.paint(Can,al);
	}
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}

	/**
	 * Unlike paint, the base maskPaint runs even when the clip is hidden, and only the pass over
	 * the children is skipped. The children receive maskMx, not m.
	 */
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(!visible)return;
		bottom_item_01.maskPaint(Can,maskMx);
		bottom_item_02.maskPaint(Can,maskMx);
		bottom_item_03.maskPaint(Can,maskMx);
		systemSettingButton.maskPaint(Can,maskMx);
		linkButton.maskPaint(Can,maskMx);
		informationTabButton.maskPaint(Can,maskMx);
		mapButton.maskPaint(Can,maskMx);
		vibrationButton.maskPaint(Can,maskMx);
		rotationButton.maskPaint(Can,maskMx);
		brightnessButton.maskPaint(Can,maskMx);
		gpsButton.maskPaint(Can,maskMx);
		bluetoothButton.maskPaint(Can,maskMx);
		wifiButton.maskPaint(Can,maskMx);
		designTabButton.maskPaint(Can,maskMx);
		sakusakuTabButton.maskPaint(Can,maskMx);
		calculatorButton.maskPaint(Can,maskMx);
		functionTabButton.maskPaint(Can,maskMx);
		backgroundOne.maskPaint(Can,maskMx);
		backgroundTwo.maskPaint(Can,maskMx);
		backgroundThree.maskPaint(Can,maskMx);
		backgroundFour.maskPaint(Can,maskMx);
		backgroundFive.maskPaint(Can,maskMx);
		backgroundSix.maskPaint(Can,maskMx);
		backgroundSeven.maskPaint(Can,maskMx);
		check_box.maskPaint(Can,maskMx);
		design.maskPaint(Can,maskMx);
		toggleClip.maskPaint(Can,maskMx);
		setting_a.maskPaint(Can,maskMx);
		batteryManageButton.maskPaint(Can,maskMx);
		check_box2.maskPaint(Can,maskMx);
		overlayOne.maskPaint(Can,maskMx);
		overlayTwo.maskPaint(Can,maskMx);
		frameClip.maskPaint(Can,maskMx);
	}


	/////////////////////////↓以下function///////////////////////////////
	public void onFrameOneScript(){
 // Frame 1 works only as an entry step. It fixes the height at 750 and stops on frame 2, so the
 // screen first shows the content placed at Trigger entry 2.
 setHeight(750); gotoAndStop(2); 	}

	/**
	 * These hooks are empty here. Their callers, if any, get no effect from them.
	 */
	public void moveScreen(){
 	}

	public void moveScreenLeft(){
 	}

	public void moveScreenRight(){
 	}

	public void touchLeft(){
 	}

	public void touchRight(){
 	}

	/**
	 * Called from init after touchManager.root is set and before super.init.
	 */
	public void zInit(){
 	}

	public void onTouch(){
 	}

	/////////////////////////↑以上function///////////////////////////////
	public void RegisterTouch(zMovieClip mc,int tmode,int time,int max,int range){
		touchManager.RegisterTouch(mc,time,max,tmode,range,1.0f);
	}
	/**
	 * Same as the five-argument form with range 0.
	 */
	public void RegisterTouch(zMovieClip mc,int tmode,int time,int max){
		touchManager.RegisterTouch(mc,time,max,tmode,0,1.0f);
	}
	/**
	 * Passes Utils.ratio along with a fixed 1.0f, so followed clips use the same screen ratio as
	 * the rest of the layout.
	 */
	public void RegisterTouchFollow(zMovieClip mc,boolean tmode){
		touchFollow.RegisterTouch(mc,tmode,1.0f,Utils.ratio);
	}
	/**
	 * Each event goes through a fixed order. The bottom items come first. Then each button is
	 * checked in turn: press, release and action on its touchRect. Then the other children get the
	 * event, then every button again through its own onTouchEvent, then the touch manager and
	 * follower, and finally the base class.
	 */
	public void onTouchEvent(MotionEvent event){
		// A hidden root hands the event only to the base class. No button can fire while it is
		// hidden.
		if(!visible){super.onTouchEvent(event);return;}
		// The bottom items have no touchRect here, so they only receive the event through their
		// own handler.
		bottom_item_01.onTouchEvent(event);
		bottom_item_02.onTouchEvent(event);
		bottom_item_03.onTouchEvent(event);
		// The press result is checked, but the switch is empty, so a press triggers nothing. All
		// actions run on release.
		if(systemSettingButton.touchRect.onPress(event)){
		switch(systemSettingButton.display){
		}
		}
		// A release only counts if onRelease accepts it with Utils.touch_interval. The button's
		// display value then chooses the action, and a display with no case does nothing.
		if(systemSettingButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(systemSettingButton.display){
		case 0:{
				skipSystemSettings();
				GA.sendAction("Setting","button","switch_system_setting");
			}
			break;
		}
		}
		// Runs for every event, whether or not the press or release matched, and hands the button
		// itself to the rect.
		systemSettingButton.touchRect.onAction(event,systemSettingButton);
		if(linkButton.touchRect.onPress(event)){
		switch(linkButton.display){
		}
		}
		if(linkButton.touchRect.onRelease(event,Utils.touch_interval)){
		// Both display states run the same jump and log the same action name, so this button
		// behaves the same on both frames where it appears.
		switch(linkButton.display){
		case 0:{
				getURL("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_LINK_ID");
				GA.sendAction("Setting","button","link_01");
			}
			break;
		case 1:{
				getURL("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_LINK_ID");
				GA.sendAction("Setting","button","link_01");
			}
			break;
		}
		}
		linkButton.touchRect.onAction(event,linkButton);
		if(informationTabButton.touchRect.onPress(event)){
		switch(informationTabButton.display){
		}
		}
		if(informationTabButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(informationTabButton.display){
		case 0:{
				// The height is set to 700 before jumping to frame 5. That frame is where
				// bottom_item_03 uses its row with y 700. gotoAndStop goes through root._root,
				// which is this instance unless another root has been built since.
				setHeight(700); root._root.gotoAndStop(5); FailEvent(event);
				GA.sendAction("Setting","button","switch_information");
			}
			break;
		}
		}
		informationTabButton.touchRect.onAction(event,informationTabButton);
		if(mapButton.touchRect.onPress(event)){
		switch(mapButton.display){
		}
		}
		if(mapButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(mapButton.display){
		case 0:{
				skipMap();
				GA.sendAction("Setting","button","switch_map");
			}
			break;
		}
		}
		mapButton.touchRect.onAction(event,mapButton);
		if(vibrationButton.touchRect.onPress(event)){
		switch(vibrationButton.display){
		}
		}
		if(vibrationButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(vibrationButton.display){
		case 0:{
				toggleVibrate();
				GA.sendAction("Setting","button","switch_vibration");
			}
			break;
		}
		}
		vibrationButton.touchRect.onAction(event,vibrationButton);
		if(rotationButton.touchRect.onPress(event)){
		switch(rotationButton.display){
		}
		}
		if(rotationButton.touchRect.onRelease(event,Utils.touch_interval)){
		// Display 0 toggles rotation and display 1 calls toggleZGGCM, and each logs a different
		// action. The value that display holds at release time decides which one runs.
		switch(rotationButton.display){
		case 0:{
				toggleRotation();
				GA.sendAction("Setting","button","switch_Rotation");
			}
			break;
		case 1:{
				toggleZGGCM();
				GA.sendAction("Setting","button","func_push");
			}
			break;
		}
		}
		rotationButton.touchRect.onAction(event,rotationButton);
		if(brightnessButton.touchRect.onPress(event)){
		switch(brightnessButton.display){
		}
		}
		if(brightnessButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(brightnessButton.display){
		case 0:{
				toggleBrightness();
				GA.sendAction("Setting","button","switch_brightness");
			}
			break;
		}
		}
		brightnessButton.touchRect.onAction(event,brightnessButton);
		if(gpsButton.touchRect.onPress(event)){
		switch(gpsButton.display){
		}
		}
		if(gpsButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(gpsButton.display){
		case 0:{
				toggleGPS();
				GA.sendAction("Setting","button","switch_GPS");
			}
			break;
		}
		}
		gpsButton.touchRect.onAction(event,gpsButton);
		if(bluetoothButton.touchRect.onPress(event)){
		switch(bluetoothButton.display){
		}
		}
		if(bluetoothButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(bluetoothButton.display){
		case 0:{
				toggleBluetooth();
				GA.sendAction("Setting","button","switch_Bluetooth");
			}
			break;
		}
		}
		bluetoothButton.touchRect.onAction(event,bluetoothButton);
		if(wifiButton.touchRect.onPress(event)){
		switch(wifiButton.display){
		}
		}
		if(wifiButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(wifiButton.display){
		case 0:{
				toggleWiFi();
				GA.sendAction("Setting","button","switch_WiFi");
			}
			break;
		}
		}
		wifiButton.touchRect.onAction(event,wifiButton);
		if(designTabButton.touchRect.onPress(event)){
		switch(designTabButton.display){
		}
		}
		if(designTabButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(designTabButton.display){
		case 0:{
				// Moves to frame 3 at height 750. That is the only frame where functionTabButton
				// is placed, so the user can switch back from there.
				setHeight(750); root._root.gotoAndStop(3); FailEvent(event);
				GA.sendAction("Setting","button","tab_design");
			}
			break;
		}
		}
		designTabButton.touchRect.onAction(event,designTabButton);
		if(sakusakuTabButton.touchRect.onPress(event)){
		switch(sakusakuTabButton.display){
		}
		}
		if(sakusakuTabButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(sakusakuTabButton.display){
		case 0:{
				// Moves to frame 4 at height 750. Unlike the other tab handlers, it does not call
				// FailEvent.
				setHeight(750); root._root.gotoAndStop(4);
				GA.sendAction("Setting","button","func_sakusaku");
			}
			break;
		}
		}
		sakusakuTabButton.touchRect.onAction(event,sakusakuTabButton);
		if(calculatorButton.touchRect.onPress(event)){
		switch(calculatorButton.display){
		}
		}
		if(calculatorButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(calculatorButton.display){
		case 0:{
				skipCalculator();
				GA.sendAction("Setting","button","switch_calculator");
			}
			break;
		}
		}
		calculatorButton.touchRect.onAction(event,calculatorButton);
		if(functionTabButton.touchRect.onPress(event)){
		switch(functionTabButton.display){
		}
		}
		if(functionTabButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(functionTabButton.display){
		case 0:{
				// Moves back to frame 2, the same frame onFrameOneScript stops on, which restores
				// the default button set.
				setHeight(750); root._root.gotoAndStop(2); FailEvent(event);
				GA.sendAction("Setting","button","tab_function");
			}
			break;
		}
		}
		functionTabButton.touchRect.onAction(event,functionTabButton);
		backgroundOne.onTouchEvent(event);
		backgroundTwo.onTouchEvent(event);
		backgroundThree.onTouchEvent(event);
		backgroundFour.onTouchEvent(event);
		backgroundFive.onTouchEvent(event);
		backgroundSix.onTouchEvent(event);
		backgroundSeven.onTouchEvent(event);
		check_box.onTouchEvent(event);
		design.onTouchEvent(event);
		toggleClip.onTouchEvent(event);
		setting_a.onTouchEvent(event);
		if(batteryManageButton.touchRect.onPress(event)){
		switch(batteryManageButton.display){
		}
		}
		if(batteryManageButton.touchRect.onRelease(event,Utils.touch_interval)){
		switch(batteryManageButton.display){
		case 0:{
				// The only handler here that does not call GA.sendAction. It passes this clip's
				// name to the toggle and then refreshes the face at once.
				toggleWidgetBatteryManage(getName(this)); UpdateFace(); 
			}
			break;
		}
		}
		batteryManageButton.touchRect.onAction(event,batteryManageButton);
		check_box2.onTouchEvent(event);
		overlayOne.onTouchEvent(event);
		overlayTwo.onTouchEvent(event);
		frameClip.onTouchEvent(event);
		
		// After their touchRect handling, the buttons also get the event through their own
		// onTouchEvent, so every button sees each event twice in different ways.
		systemSettingButton.onTouchEvent(event);
		linkButton.onTouchEvent(event);
		informationTabButton.onTouchEvent(event);
		mapButton.onTouchEvent(event);
		vibrationButton.onTouchEvent(event);
		rotationButton.onTouchEvent(event);
		brightnessButton.onTouchEvent(event);
		gpsButton.onTouchEvent(event);
		bluetoothButton.onTouchEvent(event);
		wifiButton.onTouchEvent(event);
		designTabButton.onTouchEvent(event);
		sakusakuTabButton.onTouchEvent(event);
		calculatorButton.onTouchEvent(event);
		functionTabButton.onTouchEvent(event);
		batteryManageButton.onTouchEvent(event);
		// The manager and follower see the event only after every child. Their reaction may
		// therefore come after a frame change made by a tab handler in the same event.
		touchManager.onTouchEvent(event);
		touchManager.addTouchToScreen(event);
		// The base handler runs last, after every child and both touch helpers.
		touchFollow.addTouchToScreen(event);		super.onTouchEvent(event);
	}

	}
