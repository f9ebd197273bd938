/*
 * Builds a two-frame movie clip from a RotationIndicator child and the library bitmap "bi9". The
 * constructor fills the frame data through pv1_0 and pv3_0 before init. logic runs the frame
 * script, advances the parent, and then moves both children to its _currentframe. paint draws the
 * bitmap first and the indicator over it.
 */
package com.sytanor.earthmusicecology_batt.wis.battery;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.MotionEvent;

import cn.zg.graph.libs.zBitmap;
import cn.zg.graph.libs.zMovieClip;

//...sprite
public class mc9 extends zMovieClip
{
	//目录属性
	public	root 		_root		= root._root;
	
	//对象&库属性
	RotationIndicator mc_1_0;
	zBitmap	bi_3_0	= new zBitmap("bi9");

	//构造方法
	public mc9()
	{
		
		//当前Sprite总帧数
		_totalframes	= 2;
		//当前Sprite标识码
		CID				= 98789;

		// Both pv calls must precede init(), which dereferences mc_1_0 and would throw a
		// NullPointerException if it were still null.
		pv1_0();
		pv3_0();
		
		//初始化
		init();
	}
	
	//设置div（子图） ***************************
	public void pv1_0(){
		
		// Two depth entries, one per frame to match _totalframes; the indicator is marked in both.
		int[] pdepths = new int[]{1,1}				;
		float[][] fmatrx = new float[][]					{{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		//1,0,0
		//0,1,0
		//0,0,1
		int[] falphas = new int[]{255}	;
		
		mc_1_0 = new RotationIndicator();
		mc_1_0.FormatFrame(pdepths, fmatrx, falphas);
		mc_1_0._parent = this;
	}
	
	public void pv3_0(){
		// The bitmap is marked only in the first of the two frame slots.
		int[] pdepths = new int[]{1,0}				;
		float[][] fmatrx = new float[][]					{{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f}};
		//1,0,0
		//0,1,0
		//0,0,1
		int[] falphas = new int[]{255}	;
		
		bi_3_0.FormatFrame(pdepths, fmatrx, falphas)	;
	}
	
	
	//初始化
	@Override
	public void init(){
		//初始化div（子图） ***************************
		mc_1_0.defFlag = 0;
		// defFlag is 0 for the indicator and 3 for the bitmap, set before each child's init;
		// super.init runs last.
		mc_1_0.init();
		//初始化div（子图） ***************************
		bi_3_0.defFlag = 3;
		bi_3_0.init();
		
		super.init();
	}
	
	//重置动作
	@Override
	public void setFlag(int flag){
		super.setFlag(flag);
	}
	
	//运行脚本
	@Override
	public void script(){
		// Only frame 1 runs a script, which calls AC1.
		switch(_currentframe)
		{
		case 1:
			AC1();
			break;
		}
	}
	
	//逻辑判断处理（跳帧）
	@Override
	public int logic(int tFrame, float RATIO)
	{
		//渲染并获得是否跳到下一帧的标志
		script();
		
		// script() comes first, so the stop() issued on frame 1 takes effect before super.logic
		// returns the frame flag.
		int flg = super.logic(tFrame, RATIO);
		
		//动态的逻辑处理操作
		//渲染div（子图） *******************************
		mc_1_0.logic(_currentframe, RATIO);
		bi_3_0.logic(_currentframe, RATIO);
		
		return flg;
	}
	
	//逻辑判断处理（逐桢）
	@Override
	public int logicG(int tFrame, float RATIO){
		
		int flg = super.logicG(tFrame, RATIO);
		
		//静态的逻辑处理操作
		//渲染div（子图） *******************************
		mc_1_0.logic(_currentframe, RATIO);
		// Same child updates as logic but without script(), so frame 1's stop() is not issued on
		// this path.
		bi_3_0.logic(_currentframe, RATIO);
		
		return flg;
	}
	
	//显示操作
	@Override
	public void paint(Canvas Can, int parentAlpha){
		
		if(visible){
			
			//初始化画笔
			initPaint(Can);
			
			//显示div（子图） ***************************
			if(bi_3_0.visible){
				// Pixels are refetched from StaticBitmap only while the bitmap is visible.
				bi_3_0.bitmap = StaticBitmap.getBitmap(bi_3_0.mName);
			}
			Can.save();
			// For example, alpha 200 with parentAlpha 255 gives 200, and with parentAlpha 100
			// gives 20000 / 255 = 78 after integer division.
			bi_3_0.paint(Can, alpha * parentAlpha / 255);
			
			//显示div（子图） ***************************
			Can.save();
			mc_1_0.paint(Can, alpha * parentAlpha / 255);
		
		}
		
		super.paint(Can,parentAlpha);
	}
	
	//初始画笔
	@Override
	public void initPaint(Canvas Can)
	{
		
		super.initPaint(Can);
		
	}
	
	//蒙板绘制 ***************************
	@Override
	public void maskPaint(Canvas Can, Matrix m){
		
		// Only the indicator is masked, after the parent, using the inherited maskMx rather than
		// m.
		super.maskPaint(Can, m);
		
		if(visible){
			//蒙板div（子图） ***************************
			mc_1_0.maskPaint(Can, maskMx);
		}
		
	}
	
	//AC
	
	public void AC1(){
		stop();
	}
	
	//事件检测 ***************************
	@Override
	public void onTouchEvent(MotionEvent event){
		
		//事件检测div（子图） ***************************
		if(visible){
			
			// Touches reach the indicator only while visible; the parent's handler always runs.
			mc_1_0.onTouchEvent(event);
		}
		
		super.onTouchEvent(event);
	}

}
