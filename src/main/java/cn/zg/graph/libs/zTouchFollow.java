/*
 * Moves registered movie clips to follow touch events and switches each one's frame by touch
 * phase: frame 1 on down, 2 on move, 3 on up. Touch coordinates are divided by RATIOM and then
 * placed with RATIO. Each registration overwrites both ratios, so the values from the most recent
 * RegisterTouch apply to every clip.
 */
package cn.zg.graph.libs;

import android.view.MotionEvent;

import java.util.ArrayList;

public class zTouchFollow {
	public float RATIOM;
	public float RATIO;
	
	class TouchItem{
		boolean touchMode = true;
		zMovieClip mc;
		public TouchItem(zMovieClip movieclip,boolean _touchMode)
		{
			this.mc = movieclip;
			touchMode = _touchMode;
			// The clip's position at registration is kept so drag-mode clips can be put back
			// there.
			defX = mc._x;
			defY = mc._y;
		}
		float defX,defY;
	}

	private ArrayList<TouchItem> touchItem = new ArrayList<TouchItem>(); 

	public void RegisterTouch(zMovieClip mc,boolean touchMode_drag,float NewRatio,float NewRatioM)
	{ 
		RATIOM = NewRatioM;
		touchItem.add( new TouchItem(mc,touchMode_drag) );
		RATIO = NewRatio;
	}
	public void addTouchToScreen(MotionEvent event)
	{
		for (int i = 0; i < touchItem.size(); i++) { 
			TouchItem zMC = touchItem.get(i);
			// Both modes handle down, up and move the same way. They differ only for other
			// actions, where a drag-mode clip returns to its saved position and a non-drag clip is
			// left where it is.
			if( zMC.touchMode == true )
			{
				// getAction() is compared whole, so pointer events from a second finger do not
				// match these cases and fall to the default branch.
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:  
						zMC.mc.setTranslate2(event.getX() / RATIOM, event.getY() / RATIOM,RATIO);
						// gotoAndStop is called only when the frame changes, not on every repeated
						// move event.
						if( zMC.mc._currentframe != 1 )zMC.mc.gotoAndStop(1);
					break;
					case MotionEvent.ACTION_UP:
						zMC.mc.setTranslate2(event.getX() / RATIOM, event.getY() / RATIOM,RATIO);
						if( zMC.mc._currentframe != 3 )zMC.mc.gotoAndStop(3);
					break;
					case MotionEvent.ACTION_MOVE:
						zMC.mc.setTranslate2(event.getX() / RATIOM, event.getY() / RATIOM,RATIO);
						if( zMC.mc._currentframe != 2 )zMC.mc.gotoAndStop(2);
					break;
					default:
						zMC.mc.setTranslate(zMC.defX,zMC.defY,RATIO);
					break;
				} 
			}else{
				switch (event.getAction()) {
					case MotionEvent.ACTION_DOWN:  
						zMC.mc.setTranslate2(event.getX() / RATIOM, event.getY() / RATIOM,RATIO);
						if( zMC.mc._currentframe != 1 )zMC.mc.gotoAndStop(1);
					break;
					case MotionEvent.ACTION_UP:
						zMC.mc.setTranslate2(event.getX() / RATIOM, event.getY() / RATIOM,RATIO);
						if( zMC.mc._currentframe != 3 )zMC.mc.gotoAndStop(3);
					break;
					case MotionEvent.ACTION_MOVE:
						zMC.mc.setTranslate2(event.getX() / RATIOM, event.getY() / RATIOM,RATIO);
						if( zMC.mc._currentframe != 2 )zMC.mc.gotoAndStop(2);
					break; 
				} 
			}	 
		}
	}
	
}
