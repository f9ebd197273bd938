/*
 * Sets its parent clip's frame from the phone's battery state and draws one shape of its own.
 * While this one-frame clip is on frame 1, each logic tick runs syncBatteryFrame, which calls
 * gotoAndStop on the parent. The base class then advances, and the shape is updated with the
 * resulting frame.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class BatteryLevelClip extends zMovieClip {
   shape10 shape;
   public root _root = root._root;

   /**
    * placeShapes must run before init, because init reads this.shape and would fail while the
    * field is still null.
    */
   public BatteryLevelClip() {
      this._totalframes = 1;
      this.CID = 98823;
      this.placeShapes();
      this.init();
   }

   public void placeShapes() {
      int[] _id = new int[]{1};
      // The nine values follow a row-major 3x3 affine layout: unit scale and an offset of 10 on
      // both axes.
      float[][] _mx = new float[][]{{1.0F, 0.0F, 10.0F, 0.0F, 1.0F, 10.0F, 0.0F, 0.0F, 1.0F}};
      int[] _cx = new int[]{255};
      this.shape = new shape10();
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
      switch(this._currentframe) {
      case 1:
         this.syncBatteryFrame();
         return;
      }
   }

   public int logic(int iRate, float iRATIO) {
      this.script();
      // script runs before the base logic so the parent's frame is set before this clip's own
      // frame moves; logicG below skips that step.
      int re = super.logic(iRate, iRATIO);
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
         // The child's alpha is this clip's alpha scaled by the incoming value over 255: 128 and
         // 128 give 16384 / 255, truncated to 64.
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

   // Status 2-4 shows the parent's frame level + 1 (up to 100), status 5 frame 101, anything else frame 1.
   public void syncBatteryFrame() {
      if (Phone.battery_status != 3 && Phone.battery_status != 2 && Phone.battery_status != 4) {
         if (Phone.battery_status == 5) {
            this._parent.gotoAndStop(101);
         } else {
            this._parent.gotoAndStop(1);
         }
      } else if (Phone.battery_level <= 100) {
         this._parent.gotoAndStop(Phone.battery_level + 1);
      } else {
         this._parent.gotoAndStop(1);
      }

   }

   public void onTouchEvent(MotionEvent event) {
      if (this.visible) {
         ;
      }

      super.onTouchEvent(event);
   }
}
