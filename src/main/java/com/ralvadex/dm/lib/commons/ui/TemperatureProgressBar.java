/*
 * Draws a 270-degree gauge for a value that may be negative or positive. It has a thin background
 * arc, a gradient progress arc that starts at the top, a white dot at the arc's tip, an optional
 * centred image and an optional hint below. The progress arc grows clockwise for positive values
 * and anticlockwise for negative ones. initConfig reads the attributes, then initView turns
 * diameter, widths and colours into paints, the bounding rectangle and the gradient. onSizeChanged
 * recomputes the diameter from the width and runs initView again. setCurrentValuesAnimated turns a
 * value into an angle and animates currentAngle toward it, redrawing on each frame.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;

public class TemperatureProgressBar extends View {

    /**
     * Each side of the gauge, 0 to 60 and 0 to -40, covers the same 135 degrees, so one unit is
     * worth more degrees on the negative side.
     */
    private static final int MAX_ABOVE_ZERO = 60;
    private static final int MIN_BELOW_ZERO = -40;
    private static final int aniSpeed = 1000;// 动画时间
    private int diameter = 500;// 直径
    private Paint progressPaint;// 当前进度画笔
    private Paint allArcPaint;// 圆弧画笔
    private Paint progressDotPaint;
    private Paint hintPaint;
    private RectF bgRect;// 外接矩形
    /**
     * Angles run clockwise from 3 o'clock with y pointing down, so 135 is bottom left. The
     * background arc sweeps twice sweepAngle from here and ends at 45, bottom right.
     */
    private float startAngle = 135;// 开始角度
    private float sweepAngle = 135;// 扫过的角度
    /**
     * Negative while the target value is negative, because minBelowZero is negative; see
     * setCurrentValuesAnimated.
     */
    private float degreesPerUnit;// 每个刻度对应的角度
    /**
     * Holds a magnitude. For a negative value both the clamped value and degreesPerUnit are
     * negative, so their product is positive and onDraw supplies the direction.
     */
    private float currentAngle = 0;// 当前所在角度
    private float maxAboveZero = MAX_ABOVE_ZERO;// 大于0的最大刻度
    private float minBelowZero = MIN_BELOW_ZERO;// 小于0的最大刻度
    /**
     * Set at once to the requested, unclamped value, then rewritten on every animation frame. Its
     * sign picks the arc direction in onDraw.
     */
    private float curValues = 0;// 当前刻度值
    private float bgArcWidth = dipToPx(2);// 外圆圆弧宽度
    private float progressWidth = dipToPx(10);// 当前进度圆弧宽度
    private float hintSize = dipToPx(14);// 提示字体大小
    private int hintColor = 0xFF000000;// 提示字体颜色
    private float centerX;// 刻度圆环中心点X
    private float centerY;// 刻度圆环中心点Y
    private int bgArcColor;// 圆弧的颜色
    private String hintString;
    /**
     * Spread evenly along the sweep gradient. Repeating the last colour keeps the final third of
     * the gradient in that colour.
     */
    private int[] colors = new int[]{ 0xFF00FF00, 0xFFFFFF00, 0xFFFF0000, 0xFFFF0000 };//默认渐变色
    private SweepGradient sweepGradient;
    private PaintFlagsDrawFilter mDrawFilter;
    private Matrix rotateMatrix;
    private Drawable drawable;
    private Rect imageRect;

    /**
     * initConfig is skipped here, so the field defaults apply and bgArcColor stays 0, a fully
     * transparent background arc.
     */
    public TemperatureProgressBar(Context context) {
        super(context, null);
        initView();
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initConfig(context, attrs);
        initView();
    }

    public TemperatureProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
        initView();
    }

    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TemperatureProgressBar);
        int color1, color2, color3;
        // color2 and color3 default to color1, so setting only the first colour gives a
        // single-colour arc.
        color1 = typedArray.getColor(R.styleable.TemperatureProgressBar_tpb_front_color1, 0xFF00FF00);
        color2 = typedArray.getColor(R.styleable.TemperatureProgressBar_tpb_front_color2, color1);
        color3 = typedArray.getColor(R.styleable.TemperatureProgressBar_tpb_front_color3, color1);
        colors = new int[]{color1, color2, color3, color3};
        // 0 means the attribute is absent, so no image is drawn.
        int resId = typedArray.getResourceId(R.styleable.TemperatureProgressBar_tpb_image_res, 0);
        if (resId != 0) {
            this.drawable = context.getDrawable(resId);
        }
        bgArcColor = typedArray.getColor(R.styleable.TemperatureProgressBar_tpb_back_color, 0xFF111111);
        bgArcWidth = typedArray.getDimension(R.styleable.TemperatureProgressBar_tpb_back_width, dipToPx(2));
        progressWidth = typedArray.getDimension(R.styleable.TemperatureProgressBar_tpb_front_width, dipToPx(10));
        hintSize = typedArray.getDimension(R.styleable.TemperatureProgressBar_tpb_unit_size, dipToPx(14));
        hintColor = typedArray.getColor(R.styleable.TemperatureProgressBar_tpb_unit_color, 0xFF111111);
        hintString = typedArray.getString(R.styleable.TemperatureProgressBar_tpb_string_unit);
        curValues = typedArray.getFloat(R.styleable.TemperatureProgressBar_tpb_current_value, 0);
        maxAboveZero = typedArray.getFloat(R.styleable.TemperatureProgressBar_tpb_max_above_zero, MAX_ABOVE_ZERO);
        minBelowZero = typedArray.getFloat(R.styleable.TemperatureProgressBar_tpb_min_below_zero, MIN_BELOW_ZERO);
        int tint = typedArray.getColor(R.styleable.TemperatureProgressBar_tpb_image_tint, 0xFFFFFFFF);
        // White doubles as the "not set" default, so an explicit white tint is never applied and
        // the image keeps its own colours.
        if (tint != 0xFFFFFFFF && this.drawable != null) {
            DrawableCompat.setTint(drawable, tint);
        }
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w, h;
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any size that is not exact falls back to 100 px, capped by the parent under AT_MOST. For
        // example, AT_MOST 60 gives 60 and AT_MOST 300 gives 100.
        int defaultSize = 100;
        if (widthSpecMode == MeasureSpec.EXACTLY) {
            w = widthSpecSize;
        } else {
            if (widthSpecMode == MeasureSpec.AT_MOST) {
                w = Math.min(defaultSize, widthSpecSize);
            } else {
                w = defaultSize;
            }
        }
        if (heightSpecMode == MeasureSpec.EXACTLY) {
            h = heightSpecSize;
        } else {
            if (heightSpecMode == MeasureSpec.AT_MOST) {
                h = Math.min(defaultSize, heightSpecSize);
            } else {
                h = defaultSize;
            }
        }
        setMeasuredDimension(w, h);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Only the width sizes the gauge, minus one stroke so half a stroke fits on each side.
        // With w 300 and progressWidth 30, the diameter is 270, the arc rectangle spans 15 to 285
        // and the centre is at 150. The height is not used here.
        this.diameter = (int) (w - this.progressWidth);
        // Paints, rectangle and gradient all depend on the diameter, so they are rebuilt. Setters
        // such as setProgressWidth change only the field, and the change shows after the next
        // rebuild.
        initView();
    }

    private void initView() {
        bgRect = new RectF();
        bgRect.top = this.progressWidth / 2; // 因为要设置画笔的宽度，所以需要设置半个画笔宽度
        bgRect.left = this.progressWidth / 2;
        bgRect.right = this.diameter + this.progressWidth / 2;
        bgRect.bottom = this.diameter + this.progressWidth / 2;
        centerX = (this.diameter + this.progressWidth) / 2f;
        centerY = (this.diameter + this.progressWidth) / 2f;

        // The image is drawn at its intrinsic size, centred on the gauge centre.
        if (this.drawable != null) {
            imageRect = new Rect(
                    (int)centerX - drawable.getIntrinsicWidth()/2,
                    (int)centerY - drawable.getIntrinsicHeight()/2,
                    (int)centerX + drawable.getIntrinsicWidth()/2,
                    (int)centerY + drawable.getIntrinsicHeight()/2 );
        }

        allArcPaint = new Paint();
        allArcPaint.setAntiAlias(true);// 设置抗锯齿
        allArcPaint.setStyle(Paint.Style.STROKE);// 设置绘画方式
        allArcPaint.setStrokeWidth(this.bgArcWidth);// 设置画笔的宽度
        allArcPaint.setColor(this.bgArcColor);// 设置画笔颜色
        // 设置圆环的形状:BUTT - Cap.BUTT,圆形 - Cap.ROUND,方形 - Cap.SQUARE
        allArcPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(this.progressWidth);// 设置画笔的宽度

        progressDotPaint = new Paint();
        progressDotPaint.setAntiAlias(true);
        progressDotPaint.setColor(Color.WHITE);
        progressDotPaint.setStrokeWidth(16);
        progressDotPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint.setColor(0xFF00FF00);// 设置画笔颜色

        hintPaint = new Paint();
        hintPaint.setTextSize(this.hintSize);
        hintPaint.setColor(this.hintColor);
        hintPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.roboto_medium));
        hintPaint.setTextAlign(Paint.Align.CENTER);

        // 防止边缘锯齿
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
                | Paint.FILTER_BITMAP_FLAG);

        // Null positions spread the colours evenly around the full circle, which is centred on the
        // gauge.
        sweepGradient = new SweepGradient(centerX, centerY, colors, null);

        rotateMatrix = new Matrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The filter turns on anti-aliasing and bitmap filtering for everything drawn on this
        // canvas.
        canvas.setDrawFilter(mDrawFilter);
        canvas.drawArc(bgRect, startAngle, this.sweepAngle * 2, false, allArcPaint);
        // A sweep gradient starts at 0 degrees. Rotating it by 130 moves its first colour to just
        // before the 135-degree end of the background arc.
        rotateMatrix.setRotate(130, centerX, centerY);// 旋转，使颜色和进度一致
        sweepGradient.setLocalMatrix(rotateMatrix);// 设置渲染
        progressPaint.setShader(sweepGradient);

        if (this.drawable != null) {
            this.drawable.setBounds(imageRect);
            this.drawable.draw(canvas);
        }

        if (hintString != null) {
            // The baseline sits progressWidth below the bottom of the circle, raised by half the
            // text size; diameter / 2 uses integer division.
            canvas.drawText(hintString, centerX, centerY + diameter / 2 + progressWidth - hintSize / 2f, hintPaint);
        }
        // currentAngle is given a sign from the value. The arc starts at 270 degrees, the top.
        // Positive values sweep clockwise toward 45 and negative ones anticlockwise toward 135.
        int dir = (curValues < 0) ? -1:1;
        canvas.drawArc(bgRect, (startAngle + 135), currentAngle*dir, false, progressPaint);
        // The dot sits on the circle of radius diameter / 2, at the start angle plus the signed
        // sweep. A sweep of 67.5 for a positive value puts it at 337.5 degrees.
        canvas.drawPoint(  (float)(centerX + this.diameter / 2*Math.cos(Math.toRadians(currentAngle*dir + this.startAngle + 135))), (float)((centerY) + this.diameter / 2*Math.sin(Math.toRadians(currentAngle*dir + this.startAngle + 135))), progressDotPaint);
    }

    public void setMaxAboveZero(float max) {
        this.maxAboveZero = max;
    }

    public void setMinBelowZero(float min) {
        this.minBelowZero = min;
    }

    /**
     * Clamps the target to the range, picks degrees per unit for the value's side, and passes
     * scale = requested / clamped. That lets the value recomputed during the animation end at the
     * requested number even when the angle is clamped. With the defaults and cur 80, tempCur is
     * 60, degreesPerUnit is 135 / 60 = 2.25, the target angle is 135 and scale is 4/3. The last
     * frame gives 135 / 2.25 * 4/3 = 80. With cur -20, degreesPerUnit is 135 / -40 = -3.375 and
     * the target angle is 67.5, drawn anticlockwise.
     */
    public void setCurrentValuesAnimated(float cur) {
        float tempCur;
        if (cur > 0 && cur > this.maxAboveZero) {
            tempCur = this.maxAboveZero;
        } else if (cur < 0 && cur < this.minBelowZero) {
            tempCur = this.minBelowZero;
        } else {
            tempCur = cur;
        }
        // Zero takes the positive branch, which gives a target angle of 0.
        if (cur >= 0) {
            degreesPerUnit = this.sweepAngle / this.maxAboveZero;
        } else {
            degreesPerUnit = this.sweepAngle / this.minBelowZero;
        }
        float scale;
        this.curValues = cur;
        if(tempCur != 0) {
            scale = cur / tempCur;
        }else {
            scale = 1;
        }
        // Animates from the angle currently shown rather than from zero.
        this.setAnimation(this.currentAngle, tempCur * degreesPerUnit, aniSpeed,scale);
    }

    public void setBgArcWidth(int bgArcWidth) {
        this.bgArcWidth = bgArcWidth;
    }

    public void setProgressWidth(int progressWidth) {
        this.progressWidth = progressWidth;
    }

    public void setHintSize(int hintSize) {
        this.hintSize = hintSize;
    }

    public void setHint(String hint) {
        this.hintString = hint;
        this.invalidate();
    }

    /**
     * colorId is a colour resource id. All four stops get the same colour, which gives a solid
     * arc. The gradient is rebuilt around the centre known at call time, and initView later
     * rebuilds it from the same colors.
     */
    public void setColor(int colorId) {
        int color = ContextCompat.getColor(getContext(), colorId);
        this.colors = new int[]{color, color, color, color};
        this.sweepGradient = new SweepGradient(centerX, centerY, colors, null);
        this.invalidate();
    }

    private void setAnimation(float last, float current, int length, float scale) {
        ValueAnimator progressAnimator = ValueAnimator.ofFloat(last, current);

        progressAnimator.setDuration(length);
        progressAnimator.setTarget(currentAngle);
        progressAnimator.addUpdateListener(animation -> {
            // Each frame derives curValues back from the angle, so it follows what is drawn, and
            // invalidate draws the new angle.
            currentAngle = (float) animation.getAnimatedValue();
            curValues = currentAngle / degreesPerUnit * scale;
            invalidate();
        });
        progressAnimator.start();
    }

    private int dipToPx(float dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Rounds half away from zero. 2 dip at density 2.625 gives 5.25 + 0.5 = 5.75, truncated to
        // 5; -2 dip gives -5.75, truncated to -5.
        return (int) (dip * density + (dip >= 0 ? 1 : -1) * 0.5f);
    }

}
