/*
 * Wraps a single named bitmap as a one-frame clip. Construction formats the picture's frame table
 * before anything is initialised. The tick methods advance the clip first and then pass its
 * resulting frame to the picture. paint draws the picture only while this clip is visible, and the
 * superclass paint follows in every case.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class BitmapClip64 extends zMovieClip{
	public root _root;
	zBitmap picture;
   public BitmapClip64(){
     _root = root._root;
     picture = new zBitmap("bi62");
     _totalframes = 1;
     CID=98737;
     setupFrameData();
     init();
   }
   
   public void setupFrameData(){
      int[] pic_F0 = 
      {(int)(1)};
      float[][] pic_F1 = 
      {{(float)(1), (float)(0), (float)(0), (float)(0), (float)(1), (float)(0), (float)(0), (float)(0), (float)(1)}};
      int[] pic_F2 = 
      {(int)(255)};
      picture.FormatFrame(pic_F0,pic_F1,pic_F2);   
   }

   public void init(){
     picture.defFlag=2+1;
     picture.init();
     super.init();
   }
   public void setFlag(int flag){
     super.setFlag(flag);
   }

   public void script(){
   int __currentframe=_currentframe;
   }
   /**
    * script runs first and the superclass then advances the timeline. Only after that does the
    * picture receive _currentframe, so it sees the frame just reached.
    */
   public int logic(int tFrame, float RATIO) {
     int re;
     script();
     re = super.logic(tFrame,RATIO);
     picture.logic(_currentframe,RATIO);
     return re;
   }
   public int logicG(int tFrame, float RATIO){
     int re=super.logicG(tFrame,RATIO);
     picture.logic(_currentframe,RATIO);
     return re;
   }
   public void paint(Canvas Can,int al){
     if(visible)
     {
       initPaint(Can);
       if (picture.visible) {
         picture.bitmap = 
         StaticBitmap.getBitmap(
         picture.mName);
       }
       Can.save();
       // Integer scaling: alpha 128 with al 128 gives 16384 / 255 = 64. The picture's opacity
       // therefore combines the clip's alpha and the caller's.
       picture.paint(Can,(alpha * al / 255));
   }
   super.paint(Can,al);
   }
   public void initPaint(Canvas Can) {
     super.initPaint(Can);
   }
  public void maskPaint(Canvas Can, Matrix m) {
    super.maskPaint(Can,m);
    if(visible)
    {
    }
  }
  public void onTouchEvent(MotionEvent event) {
    if(visible)
    {
    }
    super.onTouchEvent(event);
  }
}
