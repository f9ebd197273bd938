/*
 * A movie clip that draws a block of text laid out with StaticLayout, shown or hidden frame by
 * frame like the other clips. FormatFrame stores the colour table. Format reads _color[0], so
 * FormatFrame must run first. setTextString re-runs Format with the stored size, alignment, width,
 * spacing, ratio and single-line flag, so Format must have been called once before it. On each
 * frame, logic picks the display state, and paint draws the layout only while the clip is visible.
 */
package cn.zg.graph.libs;

import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public class zTextBox extends zMovieClip {

	private float size ;
	private int align ;
	private int width ;
	private float lineSpacing ;
	private float RATIO ;
	public StaticLayout layout;
	public int _color[];
	public int color;
	TextPaint mTPaint = new TextPaint();
	private boolean singleLine;

	@Override
	public void FormatFrame( int NewFrame[], float movie[][], int color[]){
		this._color = color;
		super.FormatFrame(NewFrame, movie, color);
	}
	public void Format(String Text, float NewSize ,int NewAlign ,int NewWidth , float NewLineSpacing, float RatioSize  ,boolean singleLine)
	{
		this.size = NewSize;
		this.align = NewAlign;
		this.width = NewWidth;
		this.lineSpacing = NewLineSpacing;
		// Extra line spacing is 115% of the requested spacing: a spacing of 10 gives 11.5, which
		// is scaled by RATIO and added to the scaled font size as StaticLayout's spacingAdd.
		float RA_Y_Font = 0.15F * NewLineSpacing + NewLineSpacing; 
		this.RATIO = RatioSize;
		
		mTPaint = new TextPaint();
		
		// Multi-line text is drawn at 90% of the scaled size; single-line text uses the full size.
		if(singleLine) mTPaint.setTextSize(NewSize * RATIO); 
		else mTPaint.setTextSize((NewSize * RATIO) * 0.90F); 
		this.singleLine = singleLine;
		mTPaint.setAntiAlias(true); 
		mTPaint.setColor(_color[0]);
		mTPaint.setLinearText(false);  

	    Layout.Alignment MALIGN = Layout.Alignment.ALIGN_NORMAL;

	    // 1 centres the text, 2 uses the opposite edge, and any other value keeps normal
	    // alignment.
	    switch( NewAlign )
	    { 
	      case 1:
	    	  MALIGN = Layout.Alignment.ALIGN_CENTER;
	      break;
	      case 2:
	    	  MALIGN = Layout.Alignment.ALIGN_OPPOSITE;
	      break;
	      default:
	      break;
	    } 
	   
	    if(singleLine)
	    {
	    	// breakText returns how many leading characters fit within the scaled width.
	    	int maxline = mTPaint.breakText(Text, true , (int)(NewWidth * RATIO	)  , null);
	    	// text that does not fit on one line is cut and ends with ".."
	    	if( maxline < Text.length())
	    	{ 
	    		// Keeps maxline-1 characters and appends "..". For example, 20 characters with 12
	    		// fitting becomes 11 characters plus "..". This requires maxline to be at least 1.
	    		Text = Text.substring(0,maxline-1) +"..";
	    		layout = new StaticLayout(Text,mTPaint,(int)(NewWidth * RATIO	),MALIGN, 0 ,NewSize*RATIO + RATIO * RA_Y_Font,true);  
	    	}else{
	    		layout = new StaticLayout(Text,mTPaint,(int)(NewWidth * RATIO	),MALIGN, 0 ,(RATIO * RA_Y_Font + NewSize*RATIO),true);  
	    	}
	    }else{
	    	layout = new StaticLayout(Text,mTPaint,(int)(NewWidth * RATIO	),MALIGN, 0 ,(RATIO * RA_Y_Font + NewSize*RATIO),true);  
	    }
	    
	    First = false;
	}
	
	private boolean First = true;
	public void setTextString(String text){ 
		this.Format(text, size, align, width, lineSpacing, RATIO, singleLine);
	}
	
	/**
	 * _display is indexed by frame-1, and an index outside the table falls back to entry 0. A
	 * stored value of 0 hides the clip and returns 1. Otherwise the value minus one selects that
	 * frame's alpha and matrix, and the result is 0. Any exception in that lookup returns 3.
	 */
	public int logic(int _currentframe ){
		int re = 0;
		try {
			display = _display[(_currentframe-1)];
		} catch (Exception e) {
			display = _display[0];
		}
		try {  
			display = display - 1;
			if( display == -1   ){
				init();
				visible = false;
				re = 1; 
			}
			else{
				visible = true;
				alpha = __alpha[display] + palpha;
				// alpha plus the palpha offset is capped at 255 before it goes to the Paint.
				if( alpha>255 ) alpha = 255; 
				matrix.setValues(_matrix[display]); 
				paint.setAlpha(alpha);
			} 
			
		} catch (Exception e) {
			re = 3;
		}

		return re;
	}
	@Override
	public void paint(Canvas Can,int al){
		initPaint(Can);
		paint.setAlpha(al);
		
		if( visible ){
			layout.draw(Can);
		} 
		super.paint(Can, al);
	}
}
