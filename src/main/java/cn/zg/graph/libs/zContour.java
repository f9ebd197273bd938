/*
 * Builds filled vector shapes from per-contour vertex arrays, scaled by RATIO and recentred so the
 * union of all contours' bounds sits at the origin. paint fills each contour in its own colour
 * under the clip's matrix; FormatSharp must run first, or nothing is drawn.
 */
package cn.zg.graph.libs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * 矢量形状: 每条轮廓一个填充色; 父级的矩阵放置的是形状的中心
 */
public class zContour extends zMovieClip {

	public static Bitmap bitmap;

	private Path[] paths;
	private int[] colors;

	/**
	 * @param vx,vy 顶点(末点重复首点)
	 * @param li    true 直线段, false 二次曲线
	 * @param cx,cy 每个顶点的 {本点, 控制点, 前一点}
	 */
	public void FormatSharp(float[][] vx, float[][] vy, boolean[][] li, float[][][] cx, float[][][] cy,
			float width, float height, int[] color, float RATIO) {
		paths = new Path[vx.length];
		colors = color;
		RectF bounds = new RectF();
		for (int c = 0; c < vx.length; c++) {
			Path path = new Path();
			path.moveTo(vx[c][0] * RATIO, vy[c][0] * RATIO);
			for (int i = 1; i < vx[c].length; i++) {
				if (li[c][i]) {
					path.lineTo(vx[c][i] * RATIO, vy[c][i] * RATIO);
				} else {
					// Only the control point at index 1 of each vertex's triple is used; the curve
					// ends at the vertex itself.
					path.quadTo(cx[c][i][1] * RATIO, cy[c][i][1] * RATIO, vx[c][i] * RATIO, vy[c][i] * RATIO);
				}
			}
			path.close();
			paths[c] = path;
			RectF b = new RectF();
			path.computeBounds(b, true);
			bounds.union(b);
		}
		for (Path path : paths) {
			// Shifting by the negative centre moves bounds of 0..100 by 0..50 to -50..50 by
			// -25..25.
			path.offset(-bounds.centerX(), -bounds.centerY());
		}
		paint.setStyle(Paint.Style.FILL);
		paint.setAntiAlias(true);
	}

	@Override
	public void paint(Canvas Can, int al) {
		if (visible && paths != null) {
			initPaint(Can);
			for (int c = 0; c < paths.length; c++) {
				paint.setColor(colors[c]);
				// Colour alpha, clip alpha and parent alpha multiply in integer steps: 200 * 128 /
				// 255 = 100, then 100 * 255 / 255 = 100.
				paint.setAlpha(Color.alpha(colors[c]) * alpha / 255 * al / 255);
				Can.drawPath(paths[c], paint);
			}
		}
		super.paint(Can, al);
	}
}
