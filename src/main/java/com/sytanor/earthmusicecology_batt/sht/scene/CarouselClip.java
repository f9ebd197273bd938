/*
 * Stacks three BitmapClip34 items vertically, 360 apart, as child clips of a single-frame
 * container. Each place method creates its item, gives it one frame of placement and sets this
 * clip as its parent, so the constructor has to call all three before init. Per-tick updates,
 * masking and touch events go to every item, and painting draws them from carouselItem2 through to
 * carouselItem0.
 */
package com.sytanor.earthmusicecology_batt.sht.scene;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zMovieClip;

public class CarouselClip extends zMovieClip{
    public root _root=root._root;
   /**
    * carouselItem0 sits lowest at y = 720, carouselItem1 at y = 360 and carouselItem2 at the
    * origin; none is shifted horizontally.
    */
   BitmapClip34 carouselItem0;
   BitmapClip34 carouselItem1;
   BitmapClip34 carouselItem2;
    public CarouselClip () {

this._totalframes=1;
this.CID=98618;

placeCarouselItem0();
placeCarouselItem1();
placeCarouselItem2();

            init();
    }
   public void placeCarouselItem0(){
	int[] frames={1};
	float[][] matrices={{1f,0f,0f,0f,1f,720f,0f,0f,1f},};
	int[] alphas={255,};
    // The item is created here rather than in the constructor. init dereferences all three items,
    // so it can only run after all three place methods.
    carouselItem0=new BitmapClip34 ();
	carouselItem0.FormatFrame(frames, matrices, alphas);
   carouselItem0._parent=this;

   }
   public void placeCarouselItem1(){
	int[] frames={1};
	float[][] matrices={{1f,0f,0f,0f,1f,360f,0f,0f,1f},};
	int[] alphas={255,};
    carouselItem1=new BitmapClip34 ();
	carouselItem1.FormatFrame(frames, matrices, alphas);
   carouselItem1._parent=this;

   }
   public void placeCarouselItem2(){
	int[] frames={1};
	float[][] matrices={{1f,0f,0f,0f,1f,0f,0f,0f,1f},};
	int[] alphas={255,};
    carouselItem2=new BitmapClip34 ();
	carouselItem2.FormatFrame(frames, matrices, alphas);
   carouselItem2._parent=this;

   }


        @Override
        public void init() {
            // Items get defFlag 0, whereas the zBitmap sprites in the other clips here get 3.
            carouselItem0.defFlag=0;
            carouselItem0.init();
            carouselItem1.defFlag=0;
            carouselItem1.init();
            carouselItem2.defFlag=0;
            carouselItem2.init();
            super.init();
        }
                @Override
                public void setFlag(int f){
                    super.setFlag(f);

                }
                @Override
                public void script(){
                switch (_currentframe) {
                    case 1:
                        break;
                }}
        @Override
        public int logic(int tFrame,float RATIO){
              	script();
				int re=super.logic(tFrame,RATIO);
                // Items follow this clip's _currentframe, read after the base class logic has run.
                carouselItem0.logic(_currentframe,RATIO);
                carouselItem1.logic(_currentframe,RATIO);
                carouselItem2.logic(_currentframe,RATIO);
                return re;
        }


                @Override
                public int logicG(int tFrame,float RATIO){
				int re=super.logicG(tFrame,RATIO);
                carouselItem0.logic(_currentframe,RATIO);
                carouselItem1.logic(_currentframe,RATIO);
                carouselItem2.logic(_currentframe,RATIO);
                return re;
               }


        @Override
        public void paint(Canvas Can,int al) {
        if(visible){
                initPaint(Can);
         Can.save();
        // Drawn in reverse field order, so carouselItem0, at y = 720, is painted last. Each item
        // receives the combined opacity alpha * al / 255.
        carouselItem2.paint(Can,alpha*al/255);
         Can.save();
        carouselItem1.paint(Can,alpha*al/255);
         Can.save();
        carouselItem0.paint(Can,alpha*al/255);
        }
        super.paint(Can,al);
        }//end paint


        @Override
        public void initPaint(Canvas Can){

            super.initPaint(Can);
        }

                @Override
                public void maskPaint(Canvas Can,Matrix m) {
                    super.maskPaint(Can,m);
                    if(visible){
 	// Items are masked with the inherited maskMx field, after the base class has run its own
 	// maskPaint.
 	carouselItem0.maskPaint(Can,maskMx);
 	carouselItem1.maskPaint(Can,maskMx);
 	carouselItem2.maskPaint(Can,maskMx);
}//end vi
                }


        @Override
        public void onTouchEvent(MotionEvent event){
             if(visible){

                // While the clip is visible, all three items get each event in field order before
                // the base class does. A hidden carousel passes the event only to super.
                carouselItem0.onTouchEvent(event);
                carouselItem1.onTouchEvent(event);
                carouselItem2.onTouchEvent(event);
        }
        super.onTouchEvent(event);
        }
    }//end class
