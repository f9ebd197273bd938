/*
 * Plays a 13-frame scene built from three bitmaps and four child clips. On frame 12 it ends
 * running processes through Pro and shows the resulting count on a clip reached from the root; on
 * frame 13 it stops. The constructor builds every child, then init sets each child's defFlag and
 * initializes it before the base class does. Each tick, logic runs script for the current frame,
 * calls the base logic, then passes the scene's frame to every child; logicG does the same without
 * script. Paint, mask and touch calls fan out to the children, and masking and touch leave the
 * bitmaps out.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.Pro;
import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class KillCountScene extends zMovieClip{
	
	/**
	 * Separate from _root.setting_a.killcount, which is the clip showKillCount drives; this one is
	 * a child drawn last in paint.
	 */
	StageMovieClip killcount;
	FrameClipScene layer3;
	ShapeClip31 layer4;
	ShapeClip32 layer4b;
	/**
	 * Read from the static root._root once, when the scene is created.
	 */
	public root _root = root._root;
	
	zBitmap background1 = new zBitmap("bi12");
	zBitmap background2 = new zBitmap("bi13");
	zBitmap frontImage = new zBitmap("bi14");
	
	
	
	public void buildKillCount (){
		// One flag per timeline frame, 13 to match _totalframes; the 1s in the last two entries
		// tie this clip to frames 12 and 13, the reverse of background1 and layer3.
		int[] _frames = new int[]{0,0,0,0,0,0,0,0,0,0,0,1,1};
		// Nine values row by row; this is the identity matrix, so the clip keeps the scene's own
		// position and scale.
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1,0,0,0,1}};
		int[] _Alpha = new int[]{255};
		killcount = new StageMovieClip ();
		killcount.FormatFrame(_frames, _matrix, _Alpha);
		killcount._parent = this;
		
	}
	
	public void buildBackground1 (){
		int[] _frames = new int[]{1,1,1,1,1,1,1,1,1,1,1,0,0};
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1,0,0,0,1}};
		int[] _Alpha = new int[]{255};
		background1.FormatFrame(_frames, _matrix, _Alpha);
	}
	
	
	public void buildBackground2 (){
		int[] _frames = new int[]{0,0,0,0,0,0,0,0,0,0,0,1,1};
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1,0,0,0,1}};
		int[] _Alpha = new int[]{255};
		background2.FormatFrame(_frames, _matrix, _Alpha);
	}
	
	
	public void buildLayer3 (){
		int[] _frames = new int[]{1,1,1,1,1,1,1,1,1,1,1,0,0};
		float[][] _matrix = new float[][]{new float[]{1,0,0,0,1,0,0,0,1}};
		int[] _Alpha = new int[]{255};
		layer3 = new FrameClipScene ();
		layer3.FormatFrame(_frames, _matrix, _Alpha);
		layer3._parent = this;
		
	}
	
	
	public void buildLayer4 (){
		// Only entry 11 is set, so layer4 and layer4b belong to frame 11 alone, the frame just
		// before the count is shown.
		int[] _frames = new int[]{0,0,0,0,0,0,0,0,0,0,1,0,0};
		// Read row by row, 47 and 410 sit in the x and y translation slots of a 2D affine matrix;
		// layer4b uses 47,110 and frontImage 47,129.
		float[][] _matrix = new float[][]{new float[]{1,0,47,0,1,410,0,0,1}};
		int[] _Alpha = new int[]{255};
		layer4 = new ShapeClip31 ();
		layer4.FormatFrame(_frames, _matrix, _Alpha);
		layer4._parent = this;
		
	}
	
	
	public void buildLayer4b (){
		int[] _frames = new int[]{0,0,0,0,0,0,0,0,0,0,1,0,0};
		float[][] _matrix = new float[][]{new float[]{1,0,47,0,1,110,0,0,1}};
		int[] _Alpha = new int[]{255};
		layer4b = new ShapeClip32 ();
		layer4b.FormatFrame(_frames, _matrix, _Alpha);
		layer4b._parent = this;
		
	}
	
	
	public void buildFrontImage (){
		// Set from frame 11 through 13, so the front image spans both the layer4 frame and the two
		// count frames.
		int[] _frames = new int[]{0,0,0,0,0,0,0,0,0,0,1,1,1};
		float[][] _matrix = new float[][]{new float[]{1,0,47,0,1,129,0,0,1}};
		int[] _Alpha = new int[]{255};
		frontImage.FormatFrame(_frames, _matrix, _Alpha);
	}
	
	

	/**
	 * Every build call must come before init, because init dereferences each child field and would
	 * fail on one left null.
	 */
	public KillCountScene(){
		_totalframes = 13;
		CID = 98615;
		buildKillCount ();
		buildBackground1 ();
		buildBackground2 ();
		buildLayer3 ();
		buildLayer4 ();
		buildLayer4b ();
		buildFrontImage ();
		init();

		
	}
	
	@Override
	public void init(){
		
		killcount.defFlag = 0;
		killcount.init();
		background1.defFlag = 3;
		background1.init();
		background2.defFlag = 3;
		background2.init();
		layer3.defFlag = 0;
		layer3.init();
		layer4.defFlag = 0;
		layer4.init();
		layer4b.defFlag = 0;
		layer4b.init();
		frontImage.defFlag = 3;
		frontImage.init();
		super.init();
	}
	
	

	@Override
	public void setFlag(int sf){
			super.setFlag(sf);
	}
	
	
	@Override
	public void script (){
		switch (_currentframe){
			
			// Runs on each logic tick while frame 12 is current, before the base logic runs.
			case 12:  
				showKillCount ();
				break;
			case 13:  
				// stop holds the timeline on its last frame.
				stopAtLastFrame ();
				break;
			default:
				break;
		}
	}
	
	
	@Override
	public int logic(int tFrame,float RATIO){
		
		// script sees the frame from before this tick's base logic; the children then receive
		// _currentframe as it stands after super.logic.
		script ();
		int re = super.logic(tFrame,RATIO);

		killcount.logic(_currentframe,RATIO);
		background1.logic(_currentframe,RATIO);
		background2.logic(_currentframe,RATIO);
		layer3.logic(_currentframe,RATIO);
		layer4.logic(_currentframe,RATIO);
		layer4b.logic(_currentframe,RATIO);
		frontImage.logic(_currentframe,RATIO);
		return re;
		
	}
	
	@Override
	public int logicG(int tFrame,float RATIO){
		// Same child update as logic but script is skipped, so frames 12 and 13 trigger nothing
		// when the scene is driven through here.
		int re = super.logicG(tFrame,RATIO);
		
		killcount.logic(_currentframe,RATIO);
		background1.logic(_currentframe,RATIO);
		background2.logic(_currentframe,RATIO);
		layer3.logic(_currentframe,RATIO);
		layer4.logic(_currentframe,RATIO);
		layer4b.logic(_currentframe,RATIO);
		frontImage.logic(_currentframe,RATIO);
		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		if(visible){
			initPaint(Can);
			// Only a visible bitmap has its bitmap reloaded from StaticBitmap by name, just before
			// it is drawn.
			if(frontImage.visible){//timelineReplace
				frontImage.bitmap = StaticBitmap.getBitmap(frontImage.mName);
			}
			Can.save();
			// Children draw from frontImage through killcount, so each later one covers earlier
			// ones; the passed alpha is scaled, e.g. alpha 128 and al 255 give 128*255/255 = 128,
			// with integer division rounding down.
			frontImage.paint(Can,(alpha*al/255));			
			Can.save();
			layer4b.paint(Can,(alpha*al/255));			
			Can.save();
			layer4.paint(Can,(alpha*al/255));			
			Can.save();
			layer3.paint(Can,(alpha*al/255));			
			if(background2.visible){//timelineReplace
				background2.bitmap = StaticBitmap.getBitmap(background2.mName);
			}
			Can.save();
			background2.paint(Can,(alpha*al/255));			
			if(background1.visible){//timelineReplace
				background1.bitmap = StaticBitmap.getBitmap(background1.mName);
			}
			Can.save();
			background1.paint(Can,(alpha*al/255));			
			Can.save();
			killcount.paint(Can,(alpha*al/255));			
		}
		super.paint(Can,al);
	}
	
	@Override
	public void initPaint(Canvas Can){
		super.initPaint(Can);
	}
	@Override
	public void maskPaint(Canvas Can,Matrix m){
		super.maskPaint(Can,m);
		if(visible){
			// Only the four clip children take part in masking, and each gets maskMx as it stands
			// after super.maskPaint, not the m passed in.
			killcount.maskPaint(Can,maskMx);
			layer3.maskPaint(Can,maskMx);
			layer4.maskPaint(Can,maskMx);
			layer4b.maskPaint(Can,maskMx);
		}
	}
	
//////////////////scripts///////////////	
		
		public void showKillCount(){		
			// Kill the running processes and show how many were killed
			int killid = Pro.KillRunning ();
			// The frame is the count plus one, so a count of 0 shows frame 1 and a count of 3
			// shows frame 4.
			_root.setting_a.killcount.gotoAndStop(Pro.getKillCount(killid)+1);	
		}
		
		public void stopAtLastFrame(){		
			stop();	
		}
		
//////////////////scripts end///////////////
	
		@Override
		public void onTouchEvent(MotionEvent event){
			if(visible){			
			// Touches reach the clips only while this scene is visible; the base handler runs
			// either way.
			killcount.onTouchEvent(event);
			layer3.onTouchEvent(event);
			layer4.onTouchEvent(event);
			layer4b.onTouchEvent(event);
			}
			super.onTouchEvent (event);	
		}
}
