/*
 * Draws one bitmap, picture, as a single-frame clip. The constructor builds picture, gives it one
 * identity-matrix frame at alpha 255 and calls init(), which readies picture before the base clip.
 * Each logic step advances this clip, then hands its current frame to picture. paint fetches
 * picture's bitmap by name and draws it before the base paint.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

public class AnimLayer7 extends zMovieClip {
	/**
	 * Read from root._root once, when the object is built; a later change to root._root does not
	 * reach this field.
	 */
	public root _root = root._root;
	zBitmap picture;
	public AnimLayer7(){
		this.picture = new zBitmap( "bi59");
		this._totalframes=1;
	
		this.CID=98664;
		configureFrames();
		this.init();
	};
		//初始化
		public void configureFrames() {
		   int[] d={1};
		   float[][] m={{1f,0f,0f,0f,1f,0f,0f,0f,1f}};
		   int[] a={255};
		   this.picture.FormatFrame(d,m,a);
		}
		public void init(){
			picture.defFlag=3;
			picture.init();
		super.init();
		}
        //状态切换
		public void setFlag(int f) {
				super.setFlag(f);
		    }
		//逻辑运算
		public void script(){
			int f=_currentframe;
		}
		public int logic(int tFrame,float RATIO) {
			script();
       		int state=super.logic(tFrame, RATIO);
			picture.logic(_currentframe, RATIO);			
                                             
    		return state;
		}
		public int logicG(int tFrame,float RATIO) {
		   	int state=super.logicG(tFrame, RATIO);
			picture.logic(_currentframe, RATIO);
			 return state;
		}
		//图像绘制
		public void paint(Canvas Can,int al) {
		  if(visible){
			  initPaint(Can);
				  				    if(picture.visible){picture.bitmap=StaticBitmap.getBitmap(picture.mName);}Can.save();
				// Alpha is this clip's alpha scaled by al with integer division: alpha 128 and al
				// 128 give 16384/255, truncated to 64.
				picture.paint(Can,(alpha*al/255));

			}
		super.paint(Can,al);}
		public void initPaint(Canvas Can){
			super.initPaint(Can);
		}
        //图像遮罩
		public void maskPaint(Canvas Can,Matrix m){
			super.maskPaint(Can,m);
			if(this.visible){
				
				}
		}
		//事件处理
		public void onTouchEvent(MotionEvent event){
			if(visible){
				  				
				}
		super.onTouchEvent(event);}

	}
