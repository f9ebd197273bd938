/*
 * Sets its parent's frame from a per-name widget status and draws nothing of its own. Each logic
 * tick runs script, which on frame 1 calls syncWidgetFrame before the base class advances.
 * Painting and masking only prepare the canvas and defer to the base class.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class WidgetStatusClip extends zMovieClip {
   public root _root = root._root;

   /**
    * No frame count, CID or child is set up here, unlike the shape clips; only the base init runs.
    */
   public WidgetStatusClip() {
      this.init();
   }

   public void init() {
      super.init();
   }

   public void setFlag(int f) {
      super.setFlag(f);
   }

   public void script() {
      switch(this._currentframe) {
      case 1:
         this.syncWidgetFrame();
         return;
      }
   }

   public int logic(int iRate, float iRATIO) {
      this.script();
      int re = super.logic(iRate, iRATIO);
      return re;
   }

   public int logicG(int iRate, float iRATIO) {
      // logicG skips script, so the parent is synced only through logic.
      int re = super.logicG(iRate, iRATIO);
      return re;
   }

   public void paint(Canvas can, int new_alpha) {
      if (this.visible) {
         this.initPaint(can);
      }

      super.paint(can, new_alpha);
   }

   public void initPaint(Canvas can) {
      super.initPaint(can);
   }

   public void maskPaint(Canvas can, Matrix nmx) {
      super.maskPaint(can, nmx);
      if (this.visible) {
         ;
      }

   }

   // Widget status 0 shows the parent's frame 1, status 1 its frame 2.
   public void syncWidgetFrame() {
      // getWidgetStatus is called once per branch, so status 1 takes two lookups. Any status other
      // than 0 or 1 leaves the parent's frame unchanged.
      if (getWidgetStatus(getName(this)) == 0) {
         this._parent.gotoAndStop(1);
      } else if (getWidgetStatus(getName(this)) == 1) {
         this._parent.gotoAndStop(2);
      }

   }

   public void onTouchEvent(MotionEvent event) {
      if (this.visible) {
         ;
      }

      super.onTouchEvent(event);
   }
}
