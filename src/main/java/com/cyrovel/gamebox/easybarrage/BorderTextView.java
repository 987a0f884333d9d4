/*
 * TextView that draws a rectangular outline in a fixed color along its four edges, then lets the
 * normal text drawing run on top.
 */
package com.cyrovel.gamebox.easybarrage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class BorderTextView  extends TextView {
   public int color;
    public BorderTextView(Context context,  int color) {
        this(context, null,color);
    }

    public BorderTextView(Context context, AttributeSet attrs,  int color) {
        super(context, attrs);
        this.color=color;

    }

    @Override
    public void onDraw(Canvas canvas) {

        Paint paint = new Paint();
        paint.setColor(color);
        //设置画笔的笔触的粗细与清晰精准度
        paint.setStrokeWidth(5);
        // Each line is centered on a view edge, so with stroke width 5 only about half of each
        // stroke falls inside the bounds.
        canvas.drawLine(0,0,getWidth(),0,paint);
        canvas.drawLine(0,0,0,getHeight(),paint);
        canvas.drawLine(getWidth(),0,getWidth(),getHeight(),paint);
        canvas.drawLine(0,getHeight(),getWidth(),getHeight(),paint);
        // Called last so the text paints over the border instead of under it.
        super.onDraw(canvas);
    }

}
