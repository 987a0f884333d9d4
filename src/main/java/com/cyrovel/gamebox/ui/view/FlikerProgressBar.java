package com.cyrovel.gamebox.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.cyrovel.gamebox.R;

/**
 * Progress bar with a rounded border and a fill up to progress. Its centered text is drawn in
 * currentColor and redrawn in white over the filled part.
 */
public class FlikerProgressBar extends View {

    /**
     * 文本大小
     */
    public int textSize;

    /**
     * 默认状态下的颜色
     */
    public int defaultColor;

    /**
     * 当前状态下的颜色
     */
    public int currentColor;

    /**
     * Default height in pt, used when the height measure mode is AT_MOST.
     */
    public int defaultHeight = 117;

    /**
     * Maximum progress value.
     */
    public float maxProgress = 100;

    /**
     * Text drawn in the center of the bar.
     */
    public String text = "";

    /**
     * Paint object used to draw text.
     */
    public Paint textPaint;

    /**
     * Paint object used to draw the border.
     */
    public Paint strokePaint;

    /**
     * Paint used to draw the progress.
     */
    public Paint fillPaint;

    public int cornerRadius;

    public int borderWidth;

    /**
     * Current progress, at most {@link #maxProgress}.
     */
    public float progress;

    /**
     * 背景色
     */
    public int backgroundColor;


    /**
     * Bounding rect of the text.
     */
    public Rect textBounds;

    /**
     * Rect used to draw the border.
     */
    public RectF rect;
    /**
     * The buffer bitmap applied to the progress.
     */
    public Bitmap buffer;
    /**
     * The buffer canvas applied to the progress.
     */
    public Canvas bufferCanvas;
    /**
     * 闪光
     **/
    public Bitmap flickerBitmap;
    public BitmapShader shader;

    public FlikerProgressBar(Context context) {
        this(context, null, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlikerProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP);
        parseAttributes(attrs);
    }

    public final void parseAttributes(AttributeSet attrs) {

        // Initialize values from the attributes.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.FlikerProgressBar);
        try {

            // If the attribute is absent, the text size falls back to 44 pt converted to pixels.
            textSize = (int) typedArray.getDimension(4, AdaptScreenUtils.pt2Px(44));
            defaultColor = typedArray.getColor(1, Color.parseColor("#2089FE"));
            typedArray.getColor(3, Color.parseColor("#ff9800"));
            cornerRadius = AdaptScreenUtils.pt2Px(100);
            borderWidth = AdaptScreenUtils.pt2Px(7);

            backgroundColor = getResources().getColor(R.color.bai);

        } finally {
            // The typed array is recycled even when one of the reads throws.
            typedArray.recycle();
        }

    }

    /**
     * The buffer is the measured size minus one borderWidth on each axis, so it must be created
     * after measurement. For example, 600 x 117 px with a 7 px border gives 593 x 110. A size of
     * zero or less makes createBitmap throw.
     */
    public final void createBuffer() {
        // Create the bitmap which will serve as the buffer.
        buffer = Bitmap.createBitmap(getMeasuredWidth() - borderWidth, getMeasuredHeight() - borderWidth, Bitmap.Config.ARGB_8888);
        // Creates the canvas.
        bufferCanvas = new Canvas(buffer);
    }

    /**
     * Draws the current value of {@link #progress} as a filled area inside the
     * {@link #rect}.
     *
     * @param canvas The canvas to use.
     */
    public final void drawProgress(Canvas canvas) {


        fillPaint.setColor(currentColor);

        // For example, progress 40 of 100 on a 500 px wide view fills 200 px.
        float progressWidth = (float) progress / maxProgress * getMeasuredWidth();


        bufferCanvas.save();
        // The background is painted first across the whole buffer. The second clip then limits the
        // fill color to the progressed width, so the order of the two fills matters.
        bufferCanvas.clipRect(0, 0, getMeasuredWidth(), getMeasuredHeight());
        bufferCanvas.drawColor(backgroundColor);  // Erase existing buffer with white
        bufferCanvas.clipRect(0, 0, progressWidth, getMeasuredHeight());
        bufferCanvas.drawColor(currentColor);
        // Restoring drops both clips, so the next frame starts unclipped.
        bufferCanvas.restore();
        // The shader samples the buffer in canvas coordinates, and CLAMP repeats the edge pixels
        // past the buffer's size. The round rect therefore shows background and fill in its own
        // shape.
        shader = new BitmapShader(buffer, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);

        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, fillPaint);
    }

    /**
     * Draws the text in the center of the view.
     *
     * @param canvas The canvas to draw to.
     */
    public final void drawText(Canvas canvas) {
        // Set the correct color.
        textPaint.setColor(currentColor);

        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textHeight = textBounds.height();
        int textWidth = textBounds.width();
        // Centers the text horizontally and vertically.
        float textLeft = (getMeasuredWidth() - textWidth) / 2;
        // This is integer math, so odd sums truncate. For example, (117 + 31 - 8) / 2 gives 70.
        float textBottom = (getMeasuredHeight() + textHeight - 8) / 2;

        canvas.drawText(text, textLeft, textBottom, textPaint);

    }

    /**
     * Draws the highlighted text section based on {@link #progress}.
     *
     * @param canvas The canvas to draw to.
     */
    public final void drawHighlightText(Canvas canvas) {
        // set the correct paint
        textPaint.setColor(Color.WHITE);

        // This reuses the textBounds that drawText filled, so it must run after drawText.
        int textWidth = textBounds.width();
        int textHeight = textBounds.height();
        float textLeft = (getMeasuredWidth() - textWidth) / 2;
        float textBottom = (getMeasuredHeight() + textHeight - 8) / 2;
        float progressWidth = (float) progress / maxProgress * getMeasuredWidth();
        // checks if the location of the text is passed by the progress
        // value.
        if (progressWidth > textLeft) {
            canvas.save();
            // Crops out the text that doesn't fall in the area of the
            // progress value.
            float showTextWidth = Math.min(progressWidth, textWidth * 1.1f + textLeft);
            // The clip ends at the smaller of the progress edge and 1.1 text widths past textLeft.
            // With textLeft 200 and width 100, progress at 250 clips to 200–250, and progress at
            // 400 clips to 200–310.
            canvas.clipRect(textLeft, 0, showTextWidth, getMeasuredHeight());
            // Draw the text.
            canvas.drawText(text, textLeft, textBottom, textPaint);
            // Restoring keeps the clip from affecting later draws on this canvas.
            canvas.restore();
        }
    }

    public final void drawBorder(Canvas canvas) {

        strokePaint.setColor(currentColor);
        // Draws the border.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The order is border, fill, colored text, then white text. Drawing the white text earlier
        // would let the colored text cover it.
        drawBorder(canvas);
        drawProgress(canvas);
        drawText(canvas);
        drawHighlightText(canvas);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int desiredHeight;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // EXACTLY and UNSPECIFIED take the spec size. AT_MOST uses defaultHeight in pt and is not
        // capped at heightSize.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
            case MeasureSpec.UNSPECIFIED:
                desiredHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                desiredHeight = AdaptScreenUtils.pt2Px(defaultHeight);
                break;
            default:
                desiredHeight = 0;
                break;
        }
        setMeasuredDimension(widthSize, desiredHeight);

        // Paints, rect and buffer are built once, at the first measure, and sized to that measure.
        // Later size changes do not rebuild them.
        if (buffer == null) {
            initPaints();
        }
    }


    /**
     * Initializes the paints and rects.
     */
    public final void initPaints() {
        // Set up the paint for the border.
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(borderWidth);

        // Set up the paint for the progress.
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        // Set up the paint for the text.
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        // Creates the rect that will draw the border.
        textBounds = new Rect();
        // The rect is inset by borderWidth on every side.
        rect = new RectF(borderWidth, borderWidth, getMeasuredWidth() - borderWidth, getMeasuredHeight() - borderWidth);

        // This is the only place currentColor is set.
        currentColor = defaultColor;

        flickerBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.flicker);
        flickerBitmap.getWidth();

        createBuffer();
    }

    public void setProgress(float progress) {
        // Values at or above maxProgress are stored as maxProgress. Lower values, including
        // negative ones, are stored as given.
        if (progress < maxProgress) {
            this.progress = progress;
        } else {
            this.progress = maxProgress;
        }
        invalidate();
    }

    /**
     * This does not invalidate the view, so the new text appears at the next redraw.
     */
    public void setText(String text) {
        this.text = text;
    }
}
