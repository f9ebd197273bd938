/*
 * Turns a drag on the stage into frame stepping: onTouchEvent maps the event into stage
 * coordinates through matrix, addTouchToScreen records the down point and drag state, and each
 * Step call moves every registered clip one frame in the drag's direction. For the same event,
 * call onTouchEvent before addTouchToScreen, so the down point is the mapped one.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import java.util.ArrayList;

/**
 * 实现检测触摸移动: 拖动超过range时, 已登记的剪辑每interval毫秒向拖动方向走一帧(1..max)
 */
public class zTouchManager {

	// 屏幕 → 舞台
	public final Matrix matrix = new Matrix();
	public zMovieClip root;

	class TouchItem {
		zMovieClip mc;
		int interval, max, mode;
		float range;
		long last;
	}

	private final ArrayList<TouchItem> items = new ArrayList<TouchItem>();
	private final float[] down = new float[2];
	private final float[] point = new float[2];
	private boolean dragging;

	// mode 0 横向, 其他纵向
	public void RegisterTouch(zMovieClip mc, int interval, int max, int mode, float range, float ratio) {
		TouchItem item = new TouchItem();
		item.mc = mc;
		item.interval = interval;
		item.max = max;
		item.mode = mode;
		// Range is given in stage units and stored already multiplied by ratio.
		item.range = range * ratio;
		items.add(item);
	}

	public void onTouchEvent(MotionEvent event) {
		point[0] = event.getX();
		point[1] = event.getY();
		matrix.mapPoints(point);
	}

	public void addTouchToScreen(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			down[0] = point[0];
			down[1] = point[1];
			dragging = true;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragging = false;
			break;
		}
	}

	public void Step(Canvas Can, int alpha) {
		if (!dragging) {
			return;
		}
		long now = System.currentTimeMillis();
		for (TouchItem item : items) {
			float d = item.mode == 0 ? point[0] - down[0] : point[1] - down[1];
			if (Math.abs(d) > item.range && now - item.last >= item.interval) {
				// A positive offset (right or down) steps forward: dragging 30 units right with
				// range 20 moves frame 2 to 3, held within 1..max, and gotoAndStop leaves the clip
				// stopped.
				int frame = item.mc._currentframe + (d > 0 ? 1 : -1);
				item.mc.gotoAndStop(Math.max(1, Math.min(frame, item.max)));
				item.last = now;
			}
		}
	}
}
