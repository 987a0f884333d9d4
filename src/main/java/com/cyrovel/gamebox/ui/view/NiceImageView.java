package com.cyrovel.gamebox.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with rounded corners. The radius is in pixels; one larger than half the side, such
 * as 100 on an avatar, draws a circle.
 */
public class NiceImageView extends ImageView {

    public int cornerRadius;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public NiceImageView(Context context) {
        super(context);
    }

    public NiceImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiceImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            // The path's corners shrink to fit, so a large radius gives a circle or a pill.
            rect.set(0, 0, getWidth(), getHeight());
            path.reset();
            path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
