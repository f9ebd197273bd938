/*
 * Holds one shape offset within a single-frame clip and relays every update and draw call to it.
 * The shape is formatted and given its parent in placeShapes, then initialised before the base
 * class. Each tick gives the shape the frame left by the base class. Drawing scales the shape's
 * alpha by the caller's value over 255.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class ShapeClipAt92 extends zMovieClip {
   shape6 shape;
   public root _root = root._root;

   public ShapeClipAt92() {
      this._totalframes = 1;
      this.CID = 98817;
      // Swapping these calls would make init touch a null shape.
      this.placeShapes();
      this.init();
   }

   public void placeShapes() {
      int[] _id = new int[]{1};
      // Same x offset, 189.1, as ShapeClipAt149, with the offset on y set to 92.
      float[][] _mx = new float[][]{{1.0F, 0.0F, 189.1F, 0.0F, 1.0F, 92.0F, 0.0F, 0.0F, 1.0F}};
      int[] _cx = new int[]{255};
      this.shape = new shape6();
      this.shape.FormatFrame(_id, _mx, _cx);
      this.shape._parent = this;
   }

   public void init() {
      this.shape.defFlag = 3;
      this.shape.init();
      super.init();
   }

   public void setFlag(int f) {
      super.setFlag(f);
   }

   public void script() {
      int frame = this._currentframe;
   }

   public int logic(int iRate, float iRATIO) {
      this.script();
      int re = super.logic(iRate, iRATIO);
      // The shape is updated after the base logic so it follows the frame the base class produced.
      this.shape.logic(this._currentframe, iRATIO);
      return re;
   }

   public int logicG(int iRate, float iRATIO) {
      int re = super.logicG(iRate, iRATIO);
      this.shape.logic(this._currentframe, iRATIO);
      return re;
   }

   public void paint(Canvas can, int new_alpha) {
      if (this.visible) {
         this.initPaint(can);
         can.save();
         // With alpha 255, the shape gets new_alpha unchanged, because 255 * n / 255 = n.
         this.shape.paint(can, this.alpha * new_alpha / 255);
      }

      super.paint(can, new_alpha);
   }

   public void initPaint(Canvas can) {
      super.initPaint(can);
   }

   public void maskPaint(Canvas can, Matrix nmx) {
      super.maskPaint(can, nmx);
      if (this.visible) {
         this.shape.maskPaint(can, this.maskMx);
      }

   }

   public void onTouchEvent(MotionEvent event) {
      if (this.visible) {
         ;
      }

      super.onTouchEvent(event);
   }
}
