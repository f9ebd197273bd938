/*
 * Holds one MovieClip19 child on a single frame and passes each call on to it. createChild builds
 * the child with one identity frame and sets this clip as its _parent before init runs. logic and
 * logicG always drive the child with this clip's current frame. paint, maskPaint and onTouchEvent
 * reach the child only while this clip is visible.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class NestedMovieClip6 extends zMovieClip {
	MovieClip19 child;
	public root _root = root._root;
  public NestedMovieClip6(){
		this._totalframes=1;
		this.CID=98607;
		createChild();
		this.init();
	};
	public void createChild(){
		//child
		int[] child_d={1};
		float[][] child_m={{1f,0f,0f,0f,1f,0f,0f,0f,1f}};
		int[] child_a={255};
		child=new MovieClip19();
		child.FormatFrame(child_d,child_m,child_a);
     	child._parent = this;
	}
		public void init(){
			child.defFlag=0;
			child.init();
		super.init();
		}
        public void setFlag(int f) {
				super.setFlag(f);
		    } 
		public void script(){
			int f=_currentframe;
		}
		public int logic(int tFrame,float RATIO) {
			script();
       		int state=super.logic(tFrame, RATIO);
	     // The child is driven with the frame that super.logic has just set, not the frame from
	     // before it ran.
	     child.logic(_currentframe, RATIO);
		return state;
		}
		public int logicG(int tFrame,float RATIO) {
		   	int state=super.logicG(tFrame, RATIO);
			child.logic(_currentframe, RATIO);
			 return state;
		}
		public void paint(Canvas Can,int al) {
		  if(visible){
			  initPaint(Can);
              Can.save();
		       // The child's alpha is this clip's alpha scaled by al with integer division: 255
		       // and 255 give 255, while 128 and 128 give 16384/255 = 64.
		       child.paint(Can,(alpha*al/255));
			}
		super.paint(Can,al);}
		public void initPaint(Canvas Can){
			super.initPaint(Can);
		}
		public void maskPaint(Canvas Can,Matrix m){
			super.maskPaint(Can,m);
			if(this.visible){
				// The child is given maskMx, not the incoming m.
				child.maskPaint(Can,maskMx);
				}
		}
		public void onTouchEvent(MotionEvent event){

			if(visible){
				child.onTouchEvent( event);
			}

		super.onTouchEvent(event);}
	}
