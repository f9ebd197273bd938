/*
 * Hit-tests touches against a rectangle. RectF is the live hit area and oRectF is the copy taken
 * at construction, which resetRect restores and getRect returns. onPress reports a down inside the
 * area, and onRelease reports a tap that starts and ends inside it. onAction switches a zMovieClip
 * between frames 1, 2 and 3, keeping isDown between events.
 */
package cn.zg.graph.libs;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * 自定义一个矩形触点类
 */
public class TouchRect {
	float touchx;
	float touchy;

	public RectF RectF = new RectF();
	/**
	 * Only the constructors set this, so after the no-arg constructor resetRect sets RectF to an
	 * all-zero rect.
	 */
	private RectF oRectF = new RectF();
	Matrix Matrix = new Matrix();
	boolean isDown = false;
	boolean isPress = false;

	public TouchRect() {

	}

	public TouchRect(float _left, float _right, float _top, float _bottom) {
		RectF.left = _left;
		RectF.right = _right;
		RectF.top = _top;
		RectF.bottom = _bottom;
		oRectF.set(RectF);
	}

	public TouchRect(int _left, int _right, int _top, int _bottom) {
		RectF.left = _left;
		RectF.right = _right;
		RectF.top = _top;
		RectF.bottom = _bottom;
		oRectF.set(RectF);
	}

	/**
	 * 触点恢复，在MC播放完成的时候可用
	 */
	public void resetRect() {
		RectF.set(oRectF);
	}

	public RectF getRect() {
		return oRectF;
	}

	/**
	 * 计算下压的状态
	 * 
	 * @param event
	 *            触摸事件
	 * @return 按下点是否在矩形内
	 */
	public boolean onPress(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			return RectF.contains(event.getX(), event.getY());
		}
		return false;
	}

	/**
	 * 计算释放的状态
	 * 
	 * @param event
	 *            触摸事件
	 * @param widget
	 *            允许的最大偏移量
	 * @return 是否在矩形内完成一次点击
	 */
	public boolean onRelease(MotionEvent event, int widget) {
		// onRelease must see every event of a gesture in order, because DOWN stores the start
		// point and isPress for the later events. With widget 10: a down at (100,100) inside and
		// an up at (105,108) inside gives true, but a move to (112,100) clears isPress and the up
		// gives false.
		boolean bs = false;
		// 下压事件记录状态
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			touchx = event.getX();
			touchy = event.getY();
			isPress = RectF.contains(event.getX(), event.getY());
		}
		// 移动事件用来计算偏移量
		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (isPress) {
				if (Math.abs(touchx - event.getX()) < widget
						&& Math.abs(touchy - event.getY()) < widget) {

				} else {
					isPress = false;
				}
			}
		}
		// 抬起事件看下压和移动是否可用
		else if (event.getAction() == MotionEvent.ACTION_UP) {
			if (isPress) {
				if (Math.abs(touchx - event.getX()) < widget
						&& Math.abs(touchy - event.getY()) < widget) {
					bs = RectF.contains(event.getX(), event.getY());
				}
			}
		}
		return bs;
	}

	public boolean onAction(MotionEvent event, zMovieClip mc) {
		// Outside the rect, any action shows frame 1 and clears isDown. Inside, a MOVE shows frame
		// 3 only after a DOWN inside, otherwise frame 2. The method always returns false.
		if (RectF.contains(event.getX(), event.getY())) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				mc.gotoAndStop(1);
				isDown = false;
			} else if (event.getAction() == MotionEvent.ACTION_DOWN) {
				mc.gotoAndStop(3);
				isDown = true;
			} else if (event.getAction() == MotionEvent.ACTION_MOVE) {
				if (isDown) {
					mc.gotoAndStop(3);
				} else {
					mc.gotoAndStop(2);
				}
			}
		} else {
			isDown = false;
			mc.gotoAndStop(1);
		}
		return false;
	}

}
