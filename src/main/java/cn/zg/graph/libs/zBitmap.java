/*
 * Draws bitmap at the clip's origin with its alpha scaled by the parent's al, then restores the
 * canvas save the parent made.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * 位图剪辑: 父级在绘制前从StaticBitmap按mName填入bitmap
 */
public class zBitmap extends zMovieClip {

	public String mName;
	public Bitmap bitmap;

	public zBitmap(String name) {
		mName = name;
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible && bitmap != null) {
			initPaint(Can);
			paint.setAlpha(alpha * al / 255);
			Can.drawBitmap(bitmap, 0, 0, paint);
		}
		super.paint(Can, al);
	}
}
