/*
 * Shows one named bitmap, with no offset, in a single-frame clip. The bitmap is resolved through
 * StaticBitmap by name each time the clip paints, not when the icon is built. Logic ticks pass the
 * current frame to the icon. Masking draws only the base clip's mask.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class StaticBitmapClipA extends zMovieClip {
   public root _root = root._root;
   /**
    * The icon is built from a name only; its bitmap field is filled in during paint.
    */
   zBitmap icon = new zBitmap("bi41");

   public StaticBitmapClipA() {
      this._totalframes = 1;
      this.CID = 98821;
      // placeIcon comes before init, which configures and initialises the formatted icon.
      this.placeIcon();
      this.init();
   }

   public void placeIcon() {
      int[] _id = new int[]{1};
      // Identity values: unit scale and no offset, so the bitmap sits at the clip's origin.
      float[][] _mx = new float[][]{{1.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 0.0F, 1.0F}};
      int[] _cx = new int[]{255};
      this.icon.FormatFrame(_id, _mx, _cx);
   }

   public void init() {
      this.icon.defFlag = 3;
      this.icon.init();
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
      this.icon.logic(this._currentframe, iRATIO);
      return re;
   }

   public int logicG(int iRate, float iRATIO) {
      int re = super.logicG(iRate, iRATIO);
      this.icon.logic(this._currentframe, iRATIO);
      return re;
   }

   public void paint(Canvas can, int new_alpha) {
      if (this.visible) {
         this.initPaint(can);
         if (this.icon.visible) {
            // The lookup runs on every visible paint, so a changed StaticBitmap entry shows at the
            // next draw. A hidden icon skips the lookup and keeps whatever bitmap it already had.
            this.icon.bitmap = StaticBitmap.getBitmap(this.icon.mName);
         }

         can.save();
         this.icon.paint(can, this.alpha * new_alpha / 255);
      }

      super.paint(can, new_alpha);
   }

   public void initPaint(Canvas can) {
      super.initPaint(can);
   }

   public void maskPaint(Canvas can, Matrix nmx) {
      super.maskPaint(can, nmx);
      // No icon is added to the mask; only the base mask is drawn.
      if (this.visible) {
         ;
      }

   }

   public void onTouchEvent(MotionEvent event) {
      if (this.visible) {
         ;
      }

      super.onTouchEvent(event);
   }
}
