/*
 * Builds and drives a six-frame settings screen as a tree of movie clips. The constructor creates
 * every child clip with its per-frame placement data, and init() then initialises them. On each
 * tick, logic or logicG drives every child on this clip's current frame. paint draws the children
 * back to front and, while the canvas holds each button's placement, maps that button's touch area
 * to screen space; onTouchEvent tests those mapped rectangles, runs a button's action on release,
 * and can jump this clip to frame 4, 5 or 6. Frame 1 only sets the height and moves on to frame 2,
 * where the button grid lives.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.GA;
import cn.zg.graph.libs.TouchRect;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;
import cn.zg.graph.libs.zTouchFollow;
import cn.zg.graph.libs.zTouchManager;

public class root extends zMovieClip {
	
	/**
	 * Set in the constructor to the instance being built, so a later root replaces it.
	 * onTouchEvent calls gotoAndStop through this field, which reaches the same clip as long as
	 * only one root exists.
	 */
	public static root _root;
	
	BackgroundClip gpsIndicator;
	BitmapNestedClip rotationIndicator;
	FourBitmapNestedClip brightnessIndicator;
	NestedClipScene vibrateIndicator;
	NestedMovieClip6 settingOverlay;
	StopClipOne bluetoothIndicator;
	StopClipTwo wifiIndicator;
	ShapeClip4 sakusakuButton;
	ShapeClip4 designInfoButton;
	ShapeClip4 informationButton;
	ShapeClip4 linkButton;
	ShapeClip5 wifiButton;
	ShapeClip5 bluetoothButton;
	ShapeClip5 gpsButton;
	ShapeClip5 brightnessButton;
	ShapeClip5 rotationButton;
	SettingBackScreen bottom_item_02;
	SettingBackScreen bottom_item_03;
	LinkButtonScene bottom_item_01;
	ShapeFrameClip calculatorButton;
	ShapeFrameClip systemSettingsButton;
	ShapeFrameClip mapButton;
	ShapeFrameClip vibrateButton;
	TextPanelClip check_box;
	KillCountScene setting_a;
	SettingScene informationPage;
	BackgroundDecorClip designInfoPage;
	CarouselClip carouselClip;
	/**
	 * Receives every touch near the end of onTouchEvent and is stepped at the end of paint. init
	 * hands it this clip as its root before super.init runs.
	 */
	public zTouchManager touchManager = new zTouchManager();
	/**
	 * Filled through RegisterTouchFollow and fed each touch after the touch manager has it.
	 */
	public zTouchFollow touchFollow = new zTouchFollow();
	
	public root() {
		// Six frames in total. Frame 1 is left at once by onFrameOne, frame 2 holds the button
		// grid, and frames 4, 5 and 6 are the pages that the sakusaku, information and design-info
		// buttons jump to. Every child's per-frame array therefore has six entries.
		_totalframes = 6;
		CID = 98601;
		// Assigned before any child is created, so anything a child reads from _root while being
		// built already sees this instance.
		_root = this;
		// Every child field must be created before init() runs, because init dereferences each one
		// and would throw a NullPointerException on any left null. The two zBitmap fields are
		// built by their field initialisers, which Java runs before this constructor body.
		initBottomItem01();
		initBottomItem02();
		initBottomItem03();
		initSystemSettingsButton();
		initLinkButton();
		initInformationButton();
		initMapButton();
		initVibrateButton();
		initRotationButton();
		initBrightnessButton();
		initGpsButton();
		initBluetoothButton();
		initWifiButton();
		initDesignInfoButton();
		initSakusakuButton();
		initCalculatorButton();
		initSettingOverlay();
		initVibrateIndicator();
		initBrightnessIndicator();
		initRotationIndicator();
		initGpsIndicator();
		initBluetoothIndicator();
		initWifiIndicator();
		initCheckBox();
		initToggleBitmap();
		initBackgroundBitmap();
		initSettingA();
		initInformationPage();
		initDesignInfoPage();
		initCarouselClip();
		init();
	}
	
	public void initBottomItem01(){
		// One entry per root frame, where 0 keeps the child off that frame. The nonzero values
		// count up from 1 and match the number of transform rows and alpha values (bottom_item_03
		// uses 1 to 3 and has three rows), so each one names the row used on that frame. This item
		// appears only on frame 2.
		int[] bottom_item_01_d = {0, 1, 0, 0, 0, 0};
		// Each row holds nine floats ending in 0, 0, 1, the layout of a 2D affine transform. Here
		// the scale is 1 and the offsets are 240 and 750.
		float[][] bottom_item_01_m = {{1.0f, 0.0f, 240.0f, 0.0f, 1.0f, 750.0f, 0.0f, 0.0f, 1.0f}};
		// Alpha on the 0 to 255 scale, one value per transform row; 255 is fully opaque.
		int[] bottom_item_01_a = {255};
		bottom_item_01 = new LinkButtonScene();
		bottom_item_01.FormatFrame(bottom_item_01_d, bottom_item_01_m, bottom_item_01_a);
		// Links the child back to this clip. Every init method here sets it right after
		// FormatFrame.
		bottom_item_01._parent = this;
	}

	
	public void initBottomItem02(){
		// Present only on frame 3, with the same placement as bottom_item_01.
		int[] bottom_item_02_d = {0, 0, 1, 0, 0, 0};
		float[][] bottom_item_02_m = {{1.0f, 0.0f, 240.0f, 0.0f, 1.0f, 750.0f, 0.0f, 0.0f, 1.0f}};
		int[] bottom_item_02_a = {255};
		bottom_item_02 = new SettingBackScreen();
		bottom_item_02.FormatFrame(bottom_item_02_d, bottom_item_02_m, bottom_item_02_a);
		bottom_item_02._parent = this;
	}
	
	
	public void initBottomItem03(){
		// Present on frames 4, 5 and 6, each with its own row. Frame 5 lifts it to 700 instead of
		// 750, which matches the setHeight(700) made when the information button opens that frame.
		int[] bottom_item_03_d = {0, 0, 0, 1, 2, 3};
		float[][] bottom_item_03_m = {{1.0f, 0.0f, 240.0f, 0.0f, 1.0f, 750.0f, 0.0f, 0.0f, 1.0f},
				{1.0f, 0.0f, 240.0f, 0.0f, 1.0f, 700.0f, 0.0f, 0.0f, 1.0f},
				{1.0f, 0.0f, 240.0f, 0.0f, 1.0f, 750.0f, 0.0f, 0.0f, 1.0f}};
		int[] bottom_item_03_a = {255, 255, 255};
		bottom_item_03 = new SettingBackScreen();
		bottom_item_03.FormatFrame(bottom_item_03_d, bottom_item_03_m, bottom_item_03_a);
		bottom_item_03._parent = this;
	}
	
	
	public void initCalculatorButton(){
		int[] calculatorButton_d = {0, 1, 0, 0, 0, 0};
		float[][] calculatorButton_m = {{0.95993f, 0.0f, 366.0f, 0.0f, 0.95996f, 568.0f, 0.0f, 0.0f, 1.0f}};
		int[] calculatorButton_a = {255};
		calculatorButton = new ShapeFrameClip();
		calculatorButton.FormatFrame(calculatorButton_d, calculatorButton_m, calculatorButton_a);
		calculatorButton._parent = this;
		// paint maps this rectangle through the button's canvas transform every frame. What
		// onTouchEvent tests is therefore this area after the button's 0.96 scale and its offset.
		calculatorButton.touchRect = new TouchRect(0, 100, 0, 100);
	}
	
	
	public void initSakusakuButton(){
		int[] sakusakuButton_d = {0, 1, 0, 0, 0, 0};
		// Scales unevenly, about 1.11 across and 4.42 down. Its mapped touch area is stretched the
		// same way, so the shared 240 and 60 values cover a different screen area than they do for
		// the other ShapeClip4 buttons.
		float[][] sakusakuButton_m = {{1.10835f, 0.0f, 107.0f, 0.0f, 4.4166f, 68.0f, 0.0f, 0.0f, 1.0f}};
		int[] sakusakuButton_a = {255};
		sakusakuButton = new ShapeClip4();
		sakusakuButton.FormatFrame(sakusakuButton_d, sakusakuButton_m, sakusakuButton_a);
		sakusakuButton._parent = this;
		sakusakuButton.touchRect = new TouchRect(0, 240, 0, 60);
	}
	
	
	public void initDesignInfoButton(){
		int[] designInfoButton_d = {0, 1, 0, 0, 0, 0};
		// Top row of the grid at y offset 0, with linkButton beside it at x 320.
		float[][] designInfoButton_m = {{0.65836f, 0.0f, 161.0f, 0.0f, 0.89999f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] designInfoButton_a = {255};
		designInfoButton = new ShapeClip4();
		designInfoButton.FormatFrame(designInfoButton_d, designInfoButton_m, designInfoButton_a);
		designInfoButton._parent = this;
		designInfoButton.touchRect = new TouchRect(0, 240, 0, 60);
	}
	
	
	public void initInformationButton(){
		int[] informationButton_d = {0, 1, 0, 0, 0, 0};
		// The 0.24 horizontal scale keeps this button narrow while its touch values equal those of
		// the wider ShapeClip4 buttons.
		float[][] informationButton_m = {{0.24161f, 0.0f, 4.0f, 0.0f, 0.96664f, 55.0f, 0.0f, 0.0f, 1.0f}};
		int[] informationButton_a = {255};
		informationButton = new ShapeClip4();
		informationButton.FormatFrame(informationButton_d, informationButton_m, informationButton_a);
		informationButton._parent = this;
		informationButton.touchRect = new TouchRect(0, 240, 0, 60);
	}
	
	
	public void initLinkButton(){
		int[] linkButton_d = {0, 1, 0, 0, 0, 0};
		float[][] linkButton_m = {{0.66667f, 0.0f, 320.0f, 0.0f, 0.90002f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] linkButton_a = {255};
		linkButton = new ShapeClip4();
		linkButton.FormatFrame(linkButton_d, linkButton_m, linkButton_a);
		linkButton._parent = this;
		linkButton.touchRect = new TouchRect(0, 240, 0, 60);
	}
	
	
	public void initSystemSettingsButton(){
		int[] systemSettingsButton_d = {0, 1, 0, 0, 0, 0};
		// Smaller than the other ShapeFrameClip buttons (scale about 0.58 against 0.96), so its
		// 100-unit touch area maps to about 58 on screen.
		float[][] systemSettingsButton_m = {{0.57996f, 0.0f, 418.0f, 0.0f, 0.58003f, 55.0f, 0.0f, 0.0f, 1.0f}};
		int[] systemSettingsButton_a = {255};
		systemSettingsButton = new ShapeFrameClip();
		systemSettingsButton.FormatFrame(systemSettingsButton_d, systemSettingsButton_m, systemSettingsButton_a);
		systemSettingsButton._parent = this;
		systemSettingsButton.touchRect = new TouchRect(0, 100, 0, 100);
	}
	
	
	public void initMapButton(){
		int[] mapButton_d = {0, 1, 0, 0, 0, 0};
		float[][] mapButton_m = {{0.95995f, 0.0f, 250.0f, 0.0f, 0.95996f, 568.0f, 0.0f, 0.0f, 1.0f}};
		int[] mapButton_a = {255};
		mapButton = new ShapeFrameClip();
		mapButton.FormatFrame(mapButton_d, mapButton_m, mapButton_a);
		mapButton._parent = this;
		mapButton.touchRect = new TouchRect(0, 100, 0, 100);
	}
	
	
	public void initVibrateButton(){
		int[] vibrateButton_d = {0, 1, 0, 0, 0, 0};
		float[][] vibrateButton_m = {{0.95993f, 0.0f, 250.0f, 0.0f, 0.96004f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] vibrateButton_a = {255};
		vibrateButton = new ShapeFrameClip();
		vibrateButton.FormatFrame(vibrateButton_d, vibrateButton_m, vibrateButton_a);
		vibrateButton._parent = this;
		vibrateButton.touchRect = new TouchRect(0, 100, 0, 100);
	}
	
	
	public void initRotationButton(){
		// Unlike the other buttons, this one also appears on frame 5 with a second transform,
		// about 2.4 wide and 0.26 tall at y 165. onTouchEvent gives it a second release action for
		// display 1.
		int[] rotationButton_d = {0, 1, 0, 0, 2, 0};
		float[][] rotationButton_m = {{0.48f, 0.0f, 366.0f, 0.0f, 0.48f, 452.0f, 0.0f, 0.0f, 1.0f},
				{2.39998f, 0.0f, 0.0f, 0.0f, 0.26003f, 165.0f, 0.0f, 0.0f, 1.0f}};
		int[] rotationButton_a = {255, 255};
		rotationButton = new ShapeClip5();
		rotationButton.FormatFrame(rotationButton_d, rotationButton_m, rotationButton_a);
		rotationButton._parent = this;
		// Twice the 100 used by the ShapeFrameClip buttons. After the 0.48 scale applied in paint,
		// a 200 span becomes 96, the same as 100 at the 0.96 scale of those buttons.
		rotationButton.touchRect = new TouchRect(0, 200, 0, 200);
	}
	
	
	public void initBrightnessButton(){
		int[] brightnessButton_d = {0, 1, 0, 0, 0, 0};
		float[][] brightnessButton_m = {{0.48f, 0.0f, 134.0f, 0.0f, 0.48f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] brightnessButton_a = {255};
		brightnessButton = new ShapeClip5();
		brightnessButton.FormatFrame(brightnessButton_d, brightnessButton_m, brightnessButton_a);
		brightnessButton._parent = this;
		brightnessButton.touchRect = new TouchRect(0, 200, 0, 200);
	}
	
	
	public void initGpsButton(){
		int[] gpsButton_d = {0, 1, 0, 0, 0, 0};
		float[][] gpsButton_m = {{0.48f, 0.0f, 134.0f, 0.0f, 0.48f, 568.0f, 0.0f, 0.0f, 1.0f}};
		int[] gpsButton_a = {255};
		gpsButton = new ShapeClip5();
		gpsButton.FormatFrame(gpsButton_d, gpsButton_m, gpsButton_a);
		gpsButton._parent = this;
		gpsButton.touchRect = new TouchRect(0, 200, 0, 200);
	}
	
	
	public void initBluetoothButton(){
		int[] bluetoothButton_d = {0, 1, 0, 0, 0, 0};
		float[][] bluetoothButton_m = {{0.48f, 0.0f, 18.0f, 0.0f, 0.48f, 568.0f, 0.0f, 0.0f, 1.0f}};
		int[] bluetoothButton_a = {255};
		bluetoothButton = new ShapeClip5();
		bluetoothButton.FormatFrame(bluetoothButton_d, bluetoothButton_m, bluetoothButton_a);
		bluetoothButton._parent = this;
		bluetoothButton.touchRect = new TouchRect(0, 200, 0, 200);
	}
	
	
	public void initWifiButton(){
		int[] wifiButton_d = {0, 1, 0, 0, 0, 0};
		float[][] wifiButton_m = {{0.48f, 0.0f, 18.0f, 0.0f, 0.48f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] wifiButton_a = {255};
		wifiButton = new ShapeClip5();
		wifiButton.FormatFrame(wifiButton_d, wifiButton_m, wifiButton_a);
		wifiButton._parent = this;
		wifiButton.touchRect = new TouchRect(0, 200, 0, 200);
	}
	
	
	public void initSettingOverlay(){
		int[] settingOverlay_d = {0, 1, 0, 0, 0, 0};
		// Identity transform at the origin, visible only on frame 2.
		float[][] settingOverlay_m = {{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] settingOverlay_a = {255};
		settingOverlay = new NestedMovieClip6();
		settingOverlay.FormatFrame(settingOverlay_d, settingOverlay_m, settingOverlay_a);
		settingOverlay._parent = this;
	}
	
	
	public void initVibrateIndicator(){
		int[] vibrateIndicator_d = {0, 1, 0, 0, 0, 0};
		// Placed at vibrateButton's offsets (250, 452) but at scale 1. paint draws the button
		// later, so the button sits on top of this indicator.
		float[][] vibrateIndicator_m = {{1.0f, 0.0f, 250.0f, 0.0f, 1.0f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] vibrateIndicator_a = {255};
		vibrateIndicator = new NestedClipScene();
		vibrateIndicator.FormatFrame(vibrateIndicator_d, vibrateIndicator_m, vibrateIndicator_a);
		vibrateIndicator._parent = this;
	}
	
	
	public void initBrightnessIndicator(){
		int[] brightnessIndicator_d = {0, 1, 0, 0, 0, 0};
		// Shares brightnessButton's offsets (134, 452) and is drawn beneath it.
		float[][] brightnessIndicator_m = {{1.0f, 0.0f, 134.0f, 0.0f, 1.0f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] brightnessIndicator_a = {255};
		brightnessIndicator = new FourBitmapNestedClip();
		brightnessIndicator.FormatFrame(brightnessIndicator_d, brightnessIndicator_m, brightnessIndicator_a);
		brightnessIndicator._parent = this;
	}
	
	
	public void initRotationIndicator(){
		int[] rotationIndicator_d = {0, 1, 0, 0, 0, 0};
		// Shares rotationButton's offsets (366, 452) and is drawn beneath it.
		float[][] rotationIndicator_m = {{1.0f, 0.0f, 366.0f, 0.0f, 1.0f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] rotationIndicator_a = {255};
		rotationIndicator = new BitmapNestedClip();
		rotationIndicator.FormatFrame(rotationIndicator_d, rotationIndicator_m, rotationIndicator_a);
		rotationIndicator._parent = this;
	}
	
	
	public void initGpsIndicator(){
		int[] gpsIndicator_d = {0, 1, 0, 0, 0, 0};
		// Shares gpsButton's offsets (134, 568) and is drawn beneath it.
		float[][] gpsIndicator_m = {{1.0f, 0.0f, 134.0f, 0.0f, 1.0f, 568.0f, 0.0f, 0.0f, 1.0f}};
		int[] gpsIndicator_a = {255};
		gpsIndicator = new BackgroundClip();
		gpsIndicator.FormatFrame(gpsIndicator_d, gpsIndicator_m, gpsIndicator_a);
		gpsIndicator._parent = this;
	}
	
	
	public void initBluetoothIndicator(){
		int[] bluetoothIndicator_d = {0, 1, 0, 0, 0, 0};
		// Shares bluetoothButton's offsets (18, 568) and is drawn beneath it.
		float[][] bluetoothIndicator_m = {{1.0f, 0.0f, 18.0f, 0.0f, 1.0f, 568.0f, 0.0f, 0.0f, 1.0f}};
		int[] bluetoothIndicator_a = {255};
		bluetoothIndicator = new StopClipOne();
		bluetoothIndicator.FormatFrame(bluetoothIndicator_d, bluetoothIndicator_m, bluetoothIndicator_a);
		bluetoothIndicator._parent = this;
	}
	
	
	public void initWifiIndicator(){
		int[] wifiIndicator_d = {0, 1, 0, 0, 0, 0};
		// Shares wifiButton's offsets (18, 452) and is drawn beneath it.
		float[][] wifiIndicator_m = {{1.0f, 0.0f, 18.0f, 0.0f, 1.0f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] wifiIndicator_a = {255};
		wifiIndicator = new StopClipTwo();
		wifiIndicator.FormatFrame(wifiIndicator_d, wifiIndicator_m, wifiIndicator_a);
		wifiIndicator._parent = this;
	}
	
	
	public void initCheckBox(){
		// Present only on frame 5, the page the information button opens.
		int[] check_box_d = {0, 0, 0, 0, 1, 0};
		float[][] check_box_m = {{1.0f, 0.0f, 426.0f, 0.0f, 1.0f, 177.0f, 0.0f, 0.0f, 1.0f}};
		int[] check_box_a = {255};
		check_box = new TextPanelClip();
		check_box.FormatFrame(check_box_d, check_box_m, check_box_a);
		check_box._parent = this;
	}
	
	
	/**
	 * Created by its field initialiser before the constructor calls initToggleBitmap. paint
	 * fetches its bitmap through StaticBitmap by mName whenever the clip is visible.
	 */
	zBitmap toggleBitmap = new zBitmap("bi0");
	
	public void initToggleBitmap(){
		int[] toggleBitmap_d = {0, 1, 0, 0, 0, 0};
		// Same offsets as wifiButton and wifiIndicator, frame 2 only. No _parent is set for the
		// two zBitmap fields.
		float[][] toggleBitmap_m = {{1.0f, 0.0f, 18.0f, 0.0f, 1.0f, 452.0f, 0.0f, 0.0f, 1.0f}};
		int[] toggleBitmap_a = {255};
		toggleBitmap.FormatFrame(toggleBitmap_d, toggleBitmap_m, toggleBitmap_a);
	}
	
	
	zBitmap backgroundBitmap = new zBitmap("bi1");
	
	public void initBackgroundBitmap(){
		int[] backgroundBitmap_d = {0, 1, 0, 0, 0, 0};
		// Identity placement at the origin, frame 2 only.
		float[][] backgroundBitmap_m = {{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] backgroundBitmap_a = {255};
		backgroundBitmap.FormatFrame(backgroundBitmap_d, backgroundBitmap_m, backgroundBitmap_a);
	}
	
	
	public void initSettingA(){
		// Present only on frame 4, the page the sakusaku button opens.
		int[] setting_a_d = {0, 0, 0, 1, 0, 0};
		float[][] setting_a_m = {{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] setting_a_a = {255};
		setting_a = new KillCountScene();
		setting_a.FormatFrame(setting_a_d, setting_a_m, setting_a_a);
		setting_a._parent = this;
	}
	
	
	public void initInformationPage(){
		// Present only on frame 5, together with check_box and the second rotationButton
		// placement.
		int[] informationPage_d = {0, 0, 0, 0, 1, 0};
		float[][] informationPage_m = {{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] informationPage_a = {255};
		informationPage = new SettingScene();
		informationPage.FormatFrame(informationPage_d, informationPage_m, informationPage_a);
		informationPage._parent = this;
	}
	
	
	public void initDesignInfoPage(){
		// Present only on frame 6, the page the design-info button opens.
		int[] designInfoPage_d = {0, 0, 0, 0, 0, 1};
		float[][] designInfoPage_m = {{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] designInfoPage_a = {255};
		designInfoPage = new BackgroundDecorClip();
		designInfoPage.FormatFrame(designInfoPage_d, designInfoPage_m, designInfoPage_a);
		designInfoPage._parent = this;
	}
	
	
	public void initCarouselClip(){
		// Present on all six frames, always with its single row. paint draws it first, so it lies
		// under everything else.
		int[] carouselClip_d = {1, 1, 1, 1, 1, 1};
		float[][] carouselClip_m = {{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		int[] carouselClip_a = {255};
		carouselClip = new CarouselClip();
		carouselClip.FormatFrame(carouselClip_d, carouselClip_m, carouselClip_a);
		carouselClip._parent = this;
	}
	
	@Override
	public void init(){
		// defFlag is set before each child's init. The buttons and the two bitmaps get 3, and
		// every other clip gets 0.
		bottom_item_01.defFlag = 0;
		bottom_item_01.init();
		bottom_item_02.defFlag = 0;
		bottom_item_02.init();
		bottom_item_03.defFlag = 0;
		bottom_item_03.init();
		systemSettingsButton.defFlag = 3;
		systemSettingsButton.init();
		linkButton.defFlag = 3;
		linkButton.init();
		informationButton.defFlag = 3;
		informationButton.init();
		mapButton.defFlag = 3;
		mapButton.init();
		vibrateButton.defFlag = 3;
		vibrateButton.init();
		rotationButton.defFlag = 3;
		rotationButton.init();
		brightnessButton.defFlag = 3;
		brightnessButton.init();
		gpsButton.defFlag = 3;
		gpsButton.init();
		bluetoothButton.defFlag = 3;
		bluetoothButton.init();
		wifiButton.defFlag = 3;
		wifiButton.init();
		designInfoButton.defFlag = 3;
		designInfoButton.init();
		sakusakuButton.defFlag = 3;
		sakusakuButton.init();
		calculatorButton.defFlag = 3;
		calculatorButton.init();
		settingOverlay.defFlag = 0;
		settingOverlay.init();
		vibrateIndicator.defFlag = 0;
		vibrateIndicator.init();
		brightnessIndicator.defFlag = 0;
		brightnessIndicator.init();
		rotationIndicator.defFlag = 0;
		rotationIndicator.init();
		gpsIndicator.defFlag = 0;
		gpsIndicator.init();
		bluetoothIndicator.defFlag = 0;
		bluetoothIndicator.init();
		wifiIndicator.defFlag = 0;
		wifiIndicator.init();
		check_box.defFlag = 0;
		check_box.init();
		toggleBitmap.defFlag = 3;
		toggleBitmap.init();
		backgroundBitmap.defFlag = 3;
		backgroundBitmap.init();
		setting_a.defFlag = 0;
		setting_a.init();
		informationPage.defFlag = 0;
		informationPage.init();
		designInfoPage.defFlag = 0;
		designInfoPage.init();
		carouselClip.defFlag = 0;
		carouselClip.init();
		// touchManager gets this clip as its root before zInit and super.init. The zInit hook is
		// empty and runs after every child has been initialised.
		touchManager.root = this;
		zInit();
		super.init();
	}
	
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	@Override
	public void script(){
		// Only frame 1 has a script; the other frames do nothing here.
		switch (_currentframe){
			case 1:
				onFrameOne();
				break;
		}
	}
	
	@Override
	public int logic(int tFrame, float RATIO){
		// script runs before super.logic, so the jump that onFrameOne makes from frame 1 to frame
		// 2 is in place before the children below are driven.
		script();
		int re = super.logic(tFrame, RATIO);
		// Children receive this clip's _currentframe, not tFrame, which keeps each one on the
		// frame chosen by gotoAndStop. Their return values are ignored, and the value from
		// super.logic is returned.
		bottom_item_01.logic(_currentframe, RATIO);
		// Applied after the child's logic, so the Utils.bottom position is set on top of whatever
		// logic gave it for the frame.
		bottom_item_01._y(Utils.bottom, RATIO);
		bottom_item_02.logic(_currentframe, RATIO);
		bottom_item_02._y(Utils.bottom, RATIO);
		bottom_item_03.logic(_currentframe, RATIO);
		bottom_item_03._y(Utils.bottom, RATIO);
		systemSettingsButton.logic(_currentframe, RATIO);
		linkButton.logic(_currentframe, RATIO);
		informationButton.logic(_currentframe, RATIO);
		mapButton.logic(_currentframe, RATIO);
		vibrateButton.logic(_currentframe, RATIO);
		rotationButton.logic(_currentframe, RATIO);
		brightnessButton.logic(_currentframe, RATIO);
		gpsButton.logic(_currentframe, RATIO);
		bluetoothButton.logic(_currentframe, RATIO);
		wifiButton.logic(_currentframe, RATIO);
		designInfoButton.logic(_currentframe, RATIO);
		sakusakuButton.logic(_currentframe, RATIO);
		calculatorButton.logic(_currentframe, RATIO);
		settingOverlay.logic(_currentframe, RATIO);
		vibrateIndicator.logic(_currentframe, RATIO);
		brightnessIndicator.logic(_currentframe, RATIO);
		rotationIndicator.logic(_currentframe, RATIO);
		gpsIndicator.logic(_currentframe, RATIO);
		bluetoothIndicator.logic(_currentframe, RATIO);
		wifiIndicator.logic(_currentframe, RATIO);
		check_box.logic(_currentframe, RATIO);
		toggleBitmap.logic(_currentframe, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		informationPage.logic(_currentframe, RATIO);
		designInfoPage.logic(_currentframe, RATIO);
		carouselClip.logic(_currentframe, RATIO);
		return re;
	}

	@Override
	public int logicG(int tFrame, float RATIO){

		// Runs the same child pass as logic but never calls script, so the frame-1 jump only
		// happens through logic.
		int re = super.logicG(tFrame, RATIO);

		bottom_item_01.logic(_currentframe, RATIO);
		bottom_item_01._y(Utils.bottom, RATIO);
		bottom_item_02.logic(_currentframe, RATIO);
		bottom_item_02._y(Utils.bottom, RATIO);
		bottom_item_03.logic(_currentframe, RATIO);
		bottom_item_03._y(Utils.bottom, RATIO);
		systemSettingsButton.logic(_currentframe, RATIO);
		linkButton.logic(_currentframe, RATIO);
		informationButton.logic(_currentframe, RATIO);
		mapButton.logic(_currentframe, RATIO);
		vibrateButton.logic(_currentframe, RATIO);
		rotationButton.logic(_currentframe, RATIO);
		brightnessButton.logic(_currentframe, RATIO);
		gpsButton.logic(_currentframe, RATIO);
		bluetoothButton.logic(_currentframe, RATIO);
		wifiButton.logic(_currentframe, RATIO);
		designInfoButton.logic(_currentframe, RATIO);
		sakusakuButton.logic(_currentframe, RATIO);
		calculatorButton.logic(_currentframe, RATIO);
		settingOverlay.logic(_currentframe, RATIO);
		vibrateIndicator.logic(_currentframe, RATIO);
		brightnessIndicator.logic(_currentframe, RATIO);
		rotationIndicator.logic(_currentframe, RATIO);
		gpsIndicator.logic(_currentframe, RATIO);
		bluetoothIndicator.logic(_currentframe, RATIO);
		wifiIndicator.logic(_currentframe, RATIO);
		check_box.logic(_currentframe, RATIO);
		toggleBitmap.logic(_currentframe, RATIO);
		backgroundBitmap.logic(_currentframe, RATIO);
		setting_a.logic(_currentframe, RATIO);
		informationPage.logic(_currentframe, RATIO);
		designInfoPage.logic(_currentframe, RATIO);
		
		carouselClip.logic(_currentframe, RATIO);
		return re;
	}
	
	@Override
	public void paint(Canvas Can, int al){
		// Nothing is drawn while hidden, but super.paint still runs in both cases.
		if(this.visible){
			initPaint(Can);
			Can.save();
			// Children are drawn back to front: carouselClip at the bottom and the bottom items
			// last, on top. Each child gets the combined alpha this.alpha * al / 255. For example,
			// 255 and 128 give 128, and 128 and 128 give 16384 / 255 = 64 after integer division.
			carouselClip.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			designInfoPage.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			informationPage.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			setting_a.paint(Can, this.alpha * al / 255);
			//---
			if(backgroundBitmap.visible){
				// The bitmap is looked up only while the clip is visible, so a hidden bitmap keeps
				// whatever it last held.
				backgroundBitmap.bitmap = StaticBitmap.getBitmap(backgroundBitmap.mName);
			}
			Can.save();
			backgroundBitmap.paint(Can, this.alpha * al / 255);
			//---
			if(toggleBitmap.visible){
				toggleBitmap.bitmap = StaticBitmap.getBitmap(toggleBitmap.mName);
			}
			Can.save();
			toggleBitmap.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			check_box.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			wifiIndicator.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			bluetoothIndicator.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			gpsIndicator.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			rotationIndicator.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			brightnessIndicator.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			vibrateIndicator.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			settingOverlay.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			calculatorButton.paint(Can, this.alpha * al / 255);
			// map each button's touch area into screen coordinates
			Can.save();
			// initPaint prepares the canvas for this button, so getMatrix reflects the button's
			// placement. The matching restore removes that state before the next child is drawn.
			calculatorButton.initPaint(Can);
			// mapRect rewrites RectF in place, so each frame has to start again from the button's
			// own rectangle, which resetRect is called for first.
			calculatorButton.touchRect.resetRect();
			Can.getMatrix().mapRect(calculatorButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			// Every button repeats this draw-then-map block. onTouchEvent can only use rectangles
			// as of the latest paint, so a button moved in logic is matched at its new place after
			// the next draw.
			sakusakuButton.paint(Can, this.alpha * al / 255);
			Can.save();
			sakusakuButton.initPaint(Can);
			sakusakuButton.touchRect.resetRect();
			Can.getMatrix().mapRect(sakusakuButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			designInfoButton.paint(Can, this.alpha * al / 255);
			Can.save();
			designInfoButton.initPaint(Can);
			designInfoButton.touchRect.resetRect();
			Can.getMatrix().mapRect(designInfoButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			wifiButton.paint(Can, this.alpha * al / 255);
			Can.save();
			wifiButton.initPaint(Can);
			wifiButton.touchRect.resetRect();
			Can.getMatrix().mapRect(wifiButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			bluetoothButton.paint(Can, this.alpha * al / 255);
			Can.save();
			bluetoothButton.initPaint(Can);
			bluetoothButton.touchRect.resetRect();
			Can.getMatrix().mapRect(bluetoothButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			gpsButton.paint(Can, this.alpha * al / 255);
			Can.save();
			gpsButton.initPaint(Can);
			gpsButton.touchRect.resetRect();
			Can.getMatrix().mapRect(gpsButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			brightnessButton.paint(Can, this.alpha * al / 255);
			Can.save();
			brightnessButton.initPaint(Can);
			brightnessButton.touchRect.resetRect();
			Can.getMatrix().mapRect(brightnessButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			rotationButton.paint(Can, this.alpha * al / 255);
			Can.save();
			rotationButton.initPaint(Can);
			rotationButton.touchRect.resetRect();
			Can.getMatrix().mapRect(rotationButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			vibrateButton.paint(Can, this.alpha * al / 255);
			Can.save();
			vibrateButton.initPaint(Can);
			vibrateButton.touchRect.resetRect();
			Can.getMatrix().mapRect(vibrateButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			mapButton.paint(Can, this.alpha * al / 255);
			Can.save();
			mapButton.initPaint(Can);
			mapButton.touchRect.resetRect();
			Can.getMatrix().mapRect(mapButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			informationButton.paint(Can, this.alpha * al / 255);
			Can.save();
			informationButton.initPaint(Can);
			informationButton.touchRect.resetRect();
			Can.getMatrix().mapRect(informationButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			linkButton.paint(Can, this.alpha * al / 255);
			Can.save();
			linkButton.initPaint(Can);
			linkButton.touchRect.resetRect();
			Can.getMatrix().mapRect(linkButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			systemSettingsButton.paint(Can, this.alpha * al / 255);
			Can.save();
			systemSettingsButton.initPaint(Can);
			systemSettingsButton.touchRect.resetRect();
			Can.getMatrix().mapRect(systemSettingsButton.touchRect.RectF);
			Can.restore();
			//---
			Can.save();
			// The three bottom items are drawn after every button, so they cover the grid wherever
			// they overlap.
			bottom_item_03.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			bottom_item_02.paint(Can, this.alpha * al / 255);
			//---
			Can.save();
			bottom_item_01.paint(Can, this.alpha * al / 255);
			//---
			touchManager.Step(Can, al);
		}
		super.paint(Can, al);
	}
	
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	
	@Override
	public void maskPaint(Canvas Can, Matrix m){
		// super runs first; the child pass is then skipped while hidden. Children receive maskMx
		// rather than the m argument, and the two zBitmap fields are not passed through.
		super.maskPaint(Can, m);
		if(!this.visible)return;
		bottom_item_01.maskPaint(Can, maskMx);
		bottom_item_02.maskPaint(Can, maskMx);
		bottom_item_03.maskPaint(Can, maskMx);
		systemSettingsButton.maskPaint(Can, maskMx);
		linkButton.maskPaint(Can, maskMx);
		informationButton.maskPaint(Can, maskMx);
		mapButton.maskPaint(Can, maskMx);
		vibrateButton.maskPaint(Can, maskMx);
		rotationButton.maskPaint(Can, maskMx);
		brightnessButton.maskPaint(Can, maskMx);
		gpsButton.maskPaint(Can, maskMx);
		bluetoothButton.maskPaint(Can, maskMx);
		wifiButton.maskPaint(Can, maskMx);
		designInfoButton.maskPaint(Can, maskMx);
		sakusakuButton.maskPaint(Can, maskMx);
		calculatorButton.maskPaint(Can, maskMx);
		settingOverlay.maskPaint(Can, maskMx);
		vibrateIndicator.maskPaint(Can, maskMx);
		brightnessIndicator.maskPaint(Can, maskMx);
		rotationIndicator.maskPaint(Can, maskMx);
		gpsIndicator.maskPaint(Can, maskMx);
		bluetoothIndicator.maskPaint(Can, maskMx);
		wifiIndicator.maskPaint(Can, maskMx);
		check_box.maskPaint(Can, maskMx);
		setting_a.maskPaint(Can, maskMx);
		informationPage.maskPaint(Can, maskMx);
		designInfoPage.maskPaint(Can, maskMx);
		carouselClip.maskPaint(Can, maskMx);
	}
	
	public void onFrameOne(){
		// Height 750 is the same value the design-info and sakusaku handlers set. gotoAndStop(2)
		// leaves frame 1 right away, so this runs once per visit to frame 1.
		this.setHeight(750.0f);
	
		this.gotoAndStop(2);
	}
	
	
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
	
	public void zInit(){
	}
	
	public void onTouch(){
	}
	
	/**
	 * The order differs from touchManager's: tmode moves after time and max, and 1.0f is appended.
	 * For example, RegisterTouch(mc, 2, 300, 5, 10) becomes touchManager.RegisterTouch(mc, 300, 5,
	 * 2, 10, 1.0f).
	 */
	public void RegisterTouch(zMovieClip mc, int tmode, int time, int max, int range){
		touchManager.RegisterTouch(mc, time, max, tmode, range, 1.0f);
	}
	
	/**
	 * Same reordering as the five-argument form, with range fixed at 0.
	 */
	public void RegisterTouch(zMovieClip mc, int tmode, int time, int max){
		touchManager.RegisterTouch(mc, time, max, tmode, 0, 1.0f);
	}
	
	/**
	 * Forwards the mode with 1.0f and the shared Utils.ratio.
	 */
	public void RegisterTouchFollow(zMovieClip mc, boolean tmode){
		touchFollow.RegisterTouch(mc, tmode, 1.0f, Utils.ratio);
	}
	
	@Override
	public void onTouchEvent(MotionEvent event){
		// Handled only while visible, though super.onTouchEvent runs either way. Each button takes
		// three steps on the same event: onPress, onRelease with Utils.touch_interval, then
		// onAction with the button itself. The release action is chosen by the button's display
		// value.
		if(this.visible){
			bottom_item_01.onTouchEvent(event);
			bottom_item_02.onTouchEvent(event);
			bottom_item_03.onTouchEvent(event);
			// Every press branch has only an empty case 0, so a press starts no action here.
			if(systemSettingsButton.touchRect.onPress(event)){
				switch (systemSettingsButton.display){
					case 0:
					break;
				}
			}
			// Each release action is followed by GA.sendAction with "Setting", "button" and a
			// label for that button.
			if(systemSettingsButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (systemSettingsButton.display){
					case 0:
						skipSystemSettings();
						GA.sendAction("Setting", "button", "switch_system_setting");
					break;
				}
			}
			systemSettingsButton.touchRect.onAction(event,systemSettingsButton);
			if(linkButton.touchRect.onPress(event)){
				switch (linkButton.display){
					case 0:
					break;
				}
			}
			if(linkButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (linkButton.display){
					case 0:
						getURL("http://h.accesstrade.net/sp/cc?rk=AFFILIATE_ID");
						GA.sendAction("Setting", "button", "link_01");
					break;
				}
			}
			linkButton.touchRect.onAction(event,linkButton);
			if(informationButton.touchRect.onPress(event)){
				switch (informationButton.display){
					case 0:
					break;
				}
			}
			if(informationButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (informationButton.display){
					case 0:
						// Switches to frame 5 at height 700, the value frame 5's bottom_item_03
						// row uses, then calls FailEvent with the same event. The handlers that
						// follow still receive that event.
						setHeight(700.0f);
						_root.gotoAndStop(5);
						this.FailEvent(event);
						GA.sendAction("Setting", "button", "switch_information");
					break;
				}
			}
			informationButton.touchRect.onAction(event,informationButton);
			if(mapButton.touchRect.onPress(event)){
				switch (mapButton.display){
					case 0:
					break;
				}
			}
			if(mapButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (mapButton.display){
					case 0:
						skipMap();
						GA.sendAction("Setting", "button", "switch_map");
					break;
				}
			}
			mapButton.touchRect.onAction(event,mapButton);
			if(vibrateButton.touchRect.onPress(event)){
				switch (vibrateButton.display){
					case 0:
					break;
				}
			}
			if(vibrateButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (vibrateButton.display){
					case 0:
						toggleVibrate();
						GA.sendAction("Setting", "button", "switch_vibration");
					break;
				}
			}
			vibrateButton.touchRect.onAction(event,vibrateButton);
			if(rotationButton.touchRect.onPress(event)){
				switch (rotationButton.display){
					case 0:
					break;
				}
			}
			if(rotationButton.touchRect.onRelease(event, Utils.touch_interval)){
				// The only button with two release actions: display 0 and display 1 run different
				// toggles and send different labels, and any other value does nothing.
				switch (rotationButton.display){
					case 0:
						toggleRotation();
						GA.sendAction("Setting", "button", "switch_Rotation");
					break;
					case 1:
						toggleZGGCM();
						GA.sendAction("Setting", "button", "func_push");
					break;
				}
			}
			rotationButton.touchRect.onAction(event,rotationButton);
			if(brightnessButton.touchRect.onPress(event)){
				switch (brightnessButton.display){
					case 0:
					break;
				}
			}
			if(brightnessButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (brightnessButton.display){
					case 0:
						toggleBrightness();
						GA.sendAction("Setting", "button", "switch_brightness");
					break;
				}
			}
			brightnessButton.touchRect.onAction(event,brightnessButton);
			if(gpsButton.touchRect.onPress(event)){
				switch (gpsButton.display){
					case 0:
					break;
				}
			}
			if(gpsButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (gpsButton.display){
					case 0:
						toggleGPS();
						GA.sendAction("Setting", "button", "switch_GPS");
					break;
				}
			}
			gpsButton.touchRect.onAction(event,gpsButton);
			if(bluetoothButton.touchRect.onPress(event)){
				switch (bluetoothButton.display){
					case 0:
					break;
				}
			}
			if(bluetoothButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (bluetoothButton.display){
					case 0:
						toggleBluetooth();
						GA.sendAction("Setting", "button", "switch_Bluetooth");
					break;
				}
			}
			bluetoothButton.touchRect.onAction(event,bluetoothButton);
			if(wifiButton.touchRect.onPress(event)){
				switch (wifiButton.display){
					case 0:
					break;
				}
			}
			if(wifiButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (wifiButton.display){
					case 0:
						toggleWiFi();
						GA.sendAction("Setting", "button", "switch_WiFi");
					break;
				}
			}
			wifiButton.touchRect.onAction(event,wifiButton);
			if(designInfoButton.touchRect.onPress(event)){
				switch (designInfoButton.display){
					case 0:
					break;
				}
			}
			if(designInfoButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (designInfoButton.display){
					case 0:
						// Opens frame 6 at height 750 and, like the information button, calls
						// FailEvent with the same event.
						setHeight(750.0f);
						_root.gotoAndStop(6);
						this.FailEvent(event);
						GA.sendAction("Setting", "button", "info_design");
					break;
				}
			}
			designInfoButton.touchRect.onAction(event,designInfoButton);
			if(sakusakuButton.touchRect.onPress(event)){
				switch (sakusakuButton.display){
					case 0:
					break;
				}
			}
			if(sakusakuButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (sakusakuButton.display){
					case 0:
						// Opens frame 4 at height 750 and, unlike the other two page buttons,
						// calls no FailEvent.
						setHeight(750.0f);
						_root.gotoAndStop(4);
						GA.sendAction("Setting", "button", "func_sakusaku");
					break;
				}
			}
			sakusakuButton.touchRect.onAction(event,sakusakuButton);
			if(calculatorButton.touchRect.onPress(event)){
				switch (calculatorButton.display){
					case 0:
					break;
				}
			}
			if(calculatorButton.touchRect.onRelease(event, Utils.touch_interval)){
				switch (calculatorButton.display){
					case 0:
						skipCalculator();
						GA.sendAction("Setting", "button", "switch_calculator");
					break;
				}
			}
			calculatorButton.touchRect.onAction(event,calculatorButton);
			// After the rectangle checks, every child gets the event too, the buttons included,
			// followed by touchManager and then touchFollow.
			settingOverlay.onTouchEvent(event);
			vibrateIndicator.onTouchEvent(event);
			brightnessIndicator.onTouchEvent(event);
			rotationIndicator.onTouchEvent(event);
			gpsIndicator.onTouchEvent(event);
			bluetoothIndicator.onTouchEvent(event);
			wifiIndicator.onTouchEvent(event);
			check_box.onTouchEvent(event);
			setting_a.onTouchEvent(event);
			informationPage.onTouchEvent(event);
			designInfoPage.onTouchEvent(event);
			carouselClip.onTouchEvent(event);
			systemSettingsButton.onTouchEvent(event);
			linkButton.onTouchEvent(event);
			informationButton.onTouchEvent(event);
			mapButton.onTouchEvent(event);
			vibrateButton.onTouchEvent(event);
			rotationButton.onTouchEvent(event);
			brightnessButton.onTouchEvent(event);
			gpsButton.onTouchEvent(event);
			bluetoothButton.onTouchEvent(event);
			wifiButton.onTouchEvent(event);
			designInfoButton.onTouchEvent(event);
			sakusakuButton.onTouchEvent(event);
			calculatorButton.onTouchEvent(event);
			touchManager.onTouchEvent(event);
			touchManager.addTouchToScreen(event);
			touchFollow.addTouchToScreen(event);
		}
		// Runs whether or not this clip is visible.
		super.onTouchEvent(event);
	}
}
