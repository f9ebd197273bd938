/*
 * Builds a two-frame clip that layers a VibrateIcon child over a named bitmap. The constructor
 * formats the frame tables of the child and the picture, links the child back to this clip, and
 * initialises both before the clip itself. Each logic tick runs script, which calls stop() while
 * frame 1 is current, then advances the clip and feeds the new frame to the child and the picture.
 * Painting, masking and touch handling reach the child only while this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.wis.stage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class ChildClipScene7 extends zMovieClip{
	VibrateIcon childClip;
	public root _root;
	zBitmap picture;
   public ChildClipScene7(){
     _root = root._root;
     picture = new zBitmap("bi4");
     _totalframes = 2;
     CID=98680;
     setupChildClip();
     setupPicture();
     init();
   }
   
   public void setupChildClip(){
      int[] childClip0 = 
      {(int)(1), (int)(1)};
      float[][] childClip1 = 
      {{(float)(1), (float)(0), (float)(0), (float)(0), (float)(1), (float)(0), (float)(0), (float)(0), (float)(1)}};
      int[] childClip2 = 
      {(int)(255)};
      childClip = new VibrateIcon();
      childClip.FormatFrame(childClip0,childClip1,childClip2);   
      childClip._parent=this;
   }
   public void setupPicture(){
      // There is one entry per frame; frame 2's entry is 0, whereas the child's table has 1 for
      // both frames.
      int[] pic_F0 = 
      {(int)(1), (int)(0)};
      float[][] pic_F1 = 
      {{(float)(1), (float)(0), (float)(0), (float)(0), (float)(1), (float)(0), (float)(0), (float)(0), (float)(1)}};
      int[] pic_F2 = 
      {(int)(255)};
      picture.FormatFrame(pic_F0,pic_F1,pic_F2);   
   }
   public void init(){
     childClip.defFlag=0;
     childClip.init();
     picture.defFlag=2+1;
     picture.init();
     super.init();
   }
   public void setFlag(int flag){
     super.setFlag(flag);
   }

   public void script(){
   switch(_currentframe){
    case 1:
     stopOnFirstFrame();
    break;
    default:
    break;
    }
   }
   public int logic(int tFrame, float RATIO) {
     int re;
     script();
     re = super.logic(tFrame,RATIO);
     childClip.logic(_currentframe,RATIO);
     picture.logic(_currentframe,RATIO);
     return re;
   }
   /**
    * script is not run here, so this path never reaches the frame 1 stop.
    */
   public int logicG(int tFrame, float RATIO){
     int re=super.logicG(tFrame,RATIO);
     childClip.logic(_currentframe,RATIO);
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
       // The picture is painted before the child, so the child draws on top of it.
       Can.save();
       picture.paint(Can,(alpha * al / 255));
      Can.save();
      childClip.paint(Can,(alpha * al / 255));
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
      childClip.maskPaint(Can,maskMx);
    }
  }
   public void stopOnFirstFrame(){
   stop();
  }


  public void onTouchEvent(MotionEvent event) {
    if(visible)
    {
     // Touches reach the child only while this clip is visible; the superclass receives every
     // event.
     childClip.onTouchEvent(event);
    }
    super.onTouchEvent(event);
  }
}
