/*
 * Root stage clip that loops a frame counter through 1..maxFrame and, when debug is set, prints it
 * in red near the canvas's top-left corner.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * 舞台根剪辑的基类: 舞台帧计数与调试显示
 */
public class RMovieClip extends zMovieClip {

	public int curFrame = 1;
	public int maxFrame = 1;
	public boolean debug;

	private final Paint debugPaint = new Paint();
	{
		debugPaint.setColor(Color.RED);
	}

	public void reload() {
		curFrame = 1;
	}

	public int logic() {
		// With maxFrame 3, curFrame runs 1, 2, 3, 1, and so on.
		curFrame = curFrame % maxFrame + 1;
		return curFrame;
	}

	public void paint(Canvas Can) {
		if (debug) {
			Can.drawText("frame " + curFrame + "/" + maxFrame, 4, 16, debugPaint);
		}
	}
}
