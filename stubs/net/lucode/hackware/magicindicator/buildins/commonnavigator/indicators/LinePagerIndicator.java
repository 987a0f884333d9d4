// Stand-in for MagicIndicator (LinePagerIndicator): only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * A line along the bottom edge, centred under the current title. In MODE_EXACTLY it is
 * {@code lineWidth} wide, otherwise as wide as the title. Between two titles it slides and
 * stretches in proportion.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_EXACTLY = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LinearLayout titleContainer;
    private int mode;
    private float lineWidth, lineHeight;
    private float position;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        paint.setColor(colors[0]);
    }

    @Override
    public void setTitleContainer(LinearLayout titleContainer) {
        this.titleContainer = titleContainer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position + positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = titleContainer == null ? 0 : titleContainer.getChildCount();
        if (count == 0) return;
        // Between titles i and i+1; outside the row (an overshoot) it keeps going the same way.
        int i = Math.max(0, Math.min(count - 2, (int) Math.floor(position)));
        float f = count == 1 ? 0f : position - i;
        View a = titleContainer.getChildAt(i), b = titleContainer.getChildAt(Math.min(i + 1, count - 1));
        float centerA = titleContainer.getLeft() + a.getLeft() + a.getWidth() / 2f;
        float centerB = titleContainer.getLeft() + b.getLeft() + b.getWidth() / 2f;
        float center = centerA + (centerB - centerA) * f;
        float width = mode == MODE_EXACTLY ? lineWidth : a.getWidth() + (b.getWidth() - a.getWidth()) * f;
        canvas.drawRect(center - width / 2, getHeight() - lineHeight, center + width / 2, getHeight(), paint);
    }
}
