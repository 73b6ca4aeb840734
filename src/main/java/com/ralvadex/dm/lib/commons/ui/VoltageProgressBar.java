/*
 * Draws a battery-style gauge: a frame drawable with a rounded-rectangle fill inside it. The fill
 * is scaled vertically from its bottom edge by a 0–100 percentage. setCurrentValues turns a
 * voltage into that percentage between minValues and maxValues and picks an alert or success
 * colour. It then animates the fill from its last shown level, redrawing on each frame. When the
 * size changes, the geometry is rebuilt from the new width and the last voltage is applied again.
 * initView depends on frameDrawable, so initConfig must run before it.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

import timber.log.Timber;

@SuppressWarnings("FieldCanBeLocal")
public class VoltageProgressBar extends View {

    /**
     * Duration in milliseconds of each fill animation.
     */
    private static final int aniSpeed = 1000;

    private int diameter = 500;

    private float currentAngle = 0;
    private float maxValues = 100.0f;
    private float minValues = 0.0f;
    /**
     * Fill percentage used by onDraw. It starts from the XML attribute and is later replaced by
     * setCurrentValues and by each animation frame.
     */
    private float curValues = 0;
    /**
     * -1 means no voltage has been given; setCurrentValues maps every negative input to -1.
     */
    private float currentVoltage = -1;

    private Path path;
    private PaintFlagsDrawFilter mDrawFilter;
    private float centerX;

    private Rect imageRect;
    private RectF bgRect;

    private Matrix matrix;
    private Paint progressPaint;
    private Drawable frameDrawable;
    private int indicatorColor;

    public VoltageProgressBar(Context context) {
        super(context, null);
        initConfig(context, null);
        initView();
    }

    public VoltageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initConfig(context, attrs);
        initView();
    }

    public VoltageProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
        initView();
    }

    private void initConfig(Context context, AttributeSet attrs) {
        frameDrawable = context.getDrawable(R.drawable.ic_battery_frame);
        indicatorColor = context.getResources().getColor(R.color.charts_success);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoltageProgressBar);
            curValues = typedArray.getFloat(R.styleable.VoltageProgressBar_vpb_current_value, 0);
            maxValues = typedArray.getFloat(R.styleable.VoltageProgressBar_vpb_max_value, 100.0f);
            typedArray.recycle();
        }
        setMaxValues(maxValues);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width;
        int height;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthSpecMode == MeasureSpec.AT_MOST) {
            // With no exact size, each side defaults to 100 px, capped by any AT_MOST limit.
            width = Math.min(100, widthSpecSize);

        } else {
            width = 100;
        }

        if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightSpecMode == MeasureSpec.AT_MOST) {
            height = Math.min(100, heightSpecSize);
        } else {
            height = 100;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the width is used; it centres the frame horizontally.
        diameter = w;
        initView();
        // Reapplies the stored voltage to the new geometry. An unset voltage (-1) yields 0
        // percent.
        setCurrentValues(currentVoltage);
    }

    private void initView() {
        centerX = diameter / 2;

        if (frameDrawable != null) {
            // The frame keeps its intrinsic size, centred at the top and not scaled to the view.
            // For example, a width of 200 and a 40×80 drawable give Rect(80, 0, 120, 80).
            imageRect = new Rect(((int) centerX) - (frameDrawable.getIntrinsicWidth() / 2), 0, ((int) centerX) + (frameDrawable.getIntrinsicWidth() / 2), frameDrawable.getIntrinsicHeight());
        }

        bgRect = new RectF();
        // Insets the fill from each frame edge by different amounts so it sits inside the frame
        // outline.
        bgRect.left = imageRect.left + dipToPx(8.5f);
        bgRect.top = imageRect.top + dipToPx(8.5f);
        bgRect.right = imageRect.right - dipToPx(12.0f);
        bgRect.bottom = imageRect.bottom - dipToPx(5.5f);

        path = new Path();
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG |
                Paint.FILTER_BITMAP_FLAG);
        matrix = new Matrix();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(mDrawFilter);

        // Scales y about the bottom edge, so the fill grows upward. For example, 50 gives half the
        // height, anchored at the bottom.
        matrix.setScale(1, curValues / 100, centerX, bgRect.bottom);

        path.reset();
        path.addRoundRect(bgRect, dipToPx(2), dipToPx(2), Path.Direction.CW);
        path.transform(matrix);

        progressPaint.setColor(indicatorColor);
        canvas.drawPath(path, progressPaint);

        // The frame is drawn after the fill so that it overlays the fill's edges.
        frameDrawable.setBounds(imageRect);
        frameDrawable.draw(canvas);

    }

    public void setMaxValues(float maxValues) {
        this.maxValues = maxValues;
    }

    public void setMinValues(float minValues) {
        // A negative minimum is clamped to 0.
        this.minValues = minValues > 0 ? minValues : 0;
    }

    public void setCurrentValues(float currentValues) {
        this.currentVoltage = currentValues < 0 ? -1 : currentValues;
        // Since minValues is never negative, an unset voltage (-1) always gets the alert colour.
        if (currentVoltage < minValues)
            indicatorColor = getContext().getResources().getColor(R.color.charts_alert);
        else
            indicatorColor = getContext().getResources().getColor(R.color.charts_success);

        int percent = 0;

        if (currentVoltage > 0) {
            // formatting percent between min and max
            percent = Math.round(((currentVoltage - minValues) * 100) / (maxValues - minValues));
            // Clamped to 5–100, so any positive voltage shows at least a sliver. A zero or unset
            // voltage leaves 0.
            percent = percent > 100 ? 100 : percent < 5 ? 5 : percent;
            Timber.d("percent %s", percent);
        }

        curValues = percent;
        // Starts from currentAngle, the last animated value, so a new update continues from what
        // is on screen.
        setAnimation(currentAngle, curValues, aniSpeed);
    }


    private void setAnimation(float start, final float end, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.setDuration(duration);
        valueAnimator.setTarget(currentAngle);
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
            // Each frame copies the animated value into curValues and requests a redraw. The last
            // frame equals the target percent.
            currentAngle = (float) animation.getAnimatedValue();
            curValues = currentAngle;
            invalidate();
        });
        valueAnimator.start();
    }


    /**
     * Converts dip to pixels through the UIUtils helper.
     */
    private int dipToPx(float dip) {
        return UIUtils.dip2px(dip);
    }
}
