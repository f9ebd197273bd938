/*
 * Decodes drawable resources into bitmaps at their stored pixel size, optionally rescaled
 * afterwards; init() must run first, because both loaders read the static res.
 */
package cn.zg.graph.libs;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按资源id载入位图, 不做密度缩放(矩阵以Flash像素为单位)
 */
public class BitmapManager {

	private static Resources res;

	public static void init(Resources resources) {
		res = resources;
	}

	public static Bitmap loadBitmapById(int resId, int opt, Bitmap.Config config) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		options.inPreferredConfig = config;
		return BitmapFactory.decodeResource(res, resId, options);
	}

	// 插件: 再按比例缩放
	public static Bitmap loadBitmapById(int resId, float scale, int opt, Bitmap.Config config) {
		Bitmap bitmap = loadBitmapById(resId, opt, config);
		// Each side is rounded and held at 1 px or more: a width of 3 at scale 0.1 rounds to 0 and
		// becomes 1.
		int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
		return Bitmap.createScaledBitmap(bitmap, w, h, true);
	}
}
