/*
 * Draws a horizontal track for a value on a 0–100 scale. A thicker filled segment runs from the
 * start end to the value's position, an optional icon is centred on that position, and a
 * percentage (optionally after a title) is drawn above it. init builds the paints once from every
 * constructor. The setters store state and invalidate; setTitle also requests layout, because
 * onMeasure sizes the height from the title and value text. In right-to-left layouts the fill
 * grows from the right edge and the title and percentage swap order. onDraw clamps the text so it
 * stays between the two ends of the track.
 */
package com.ralvadex.dm.lib.commons.widget.rcc.scale;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import java.util.Locale;

public class RccScaleIndicatorView extends View {

    private static final float MIN_VALUE = 0;
    /**
     * MAX_VALUE is the divisor that turns value into a fraction in onDraw. value is not clamped,
     * so 150 gives 1.5 and the fill is placed past the track end.
     */
    private static final float MAX_VALUE = 100;

    /**
     * Background is 2dp and foreground 8dp, both set in init. With round caps the fill's ends
     * reach half its stroke (4dp) beyond its endpoints.
     */
    private float progressBackgroundStrokeWidth;
    private float progressForegroundStrokeWidth;
    private Paint progressBackgroundPaint = new Paint();
    private Paint progressForegroundPaint = new Paint();

    private float value = 0f;
    private String title = "";

    /**
     * Measured in dp. It is reserved below the text in onMeasure and used as the icon height in
     * onDraw.
     */
    public static final int INDICATOR_ICON_HEIGHT = 24;
    /**
     * Space in dp between the title and the percentage. It is converted to pixels on every draw.
     */
    public static final int PERCENT_GAP = 8;
    private Paint textLabelPaint;
    private Paint textValuePaint;
    /**
     * Reused in onMeasure and onDraw so measuring text allocates nothing. valueBounds is
     * overwritten by both.
     */
    private final Rect labelBounds = new Rect();
    private final Rect valueBounds = new Rect();
    private Drawable progressDrawable;

    /**
     * Pixel height reserved for the icon band when measuring. onDraw computes its own local copy.
     */
    private float iconHeight = UIUtils.convertDipToPx(INDICATOR_ICON_HEIGHT);
    private float verticalMargin = UIUtils.convertDipToPx(4);

    /**
     * Read once at construction and final, so a later layout-direction change is not followed.
     */
    private final boolean isRtl;

    public RccScaleIndicatorView(Context context) {
        super(context);
        init(null, 0);
        isRtl = Utils.isRTL(getContext());
    }

    public RccScaleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        isRtl = Utils.isRTL(getContext());
    }

    public RccScaleIndicatorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        isRtl = Utils.isRTL(getContext());
    }

    public RccScaleIndicatorView(Context context, AttributeSet attrs, int defStyleAttr,
                                 int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr);
        isRtl = Utils.isRTL(getContext());
    }

    /**
     * Called from each constructor; attrs and defStyleAttr are not read here. Both text paints are
     * left-aligned, so the x passed to drawText is the text's left edge, which the clamping in
     * onDraw relies on.
     */
    public void init(AttributeSet attrs, int defStyleAttr) {
        progressBackgroundStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()); // in dp
        progressBackgroundPaint.setAntiAlias(true);
        progressBackgroundPaint.setColor(getResources().getColor(R.color.ic_disabled));
        progressBackgroundPaint.setStrokeWidth(progressBackgroundStrokeWidth);
        progressBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);

        progressForegroundStrokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()); // in dp
        progressForegroundPaint.setAntiAlias(true);
        progressForegroundPaint.setColor(getResources().getColor(R.color.os_indicator));
        progressForegroundPaint.setStrokeWidth(progressForegroundStrokeWidth);
        progressForegroundPaint.setStrokeCap(Paint.Cap.ROUND);

        textLabelPaint = new TextAppearance(getContext(), R.style.Vanilla_TextAppearance_Body2_Secondary).toPaint(getContext());
        textLabelPaint.setAntiAlias(true);
        textLabelPaint.setTextAlign(Paint.Align.LEFT);

        textValuePaint = new TextAppearance(getContext(), R.style.Vanilla_TextAppearance_Body1).toPaint(getContext());
        textValuePaint.setAntiAlias(true);
        textValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Only redraws and does not request layout.
     */
    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setProgressIcon(Drawable drawable) {
        this.progressDrawable = drawable;
        invalidate();
    }

    public void setProgressIconResId(int resId) {
        this.progressDrawable = getContext().getDrawable(resId);
        invalidate();
    }

    /**
     * Requests layout as well as a redraw, because onMeasure measures the title.
     */
    public void setTitle(String title) {
        this.title = title;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the icon band, plus the bounds height of title and value measured with the
        // value paint, plus a 4dp margin. At density 2 with 28px text this is 48 + 28 + 8 = 84px.
        String valueText = (title != null ? title : "") + String.format(Locale.getDefault(), "%.0f", value);

        textValuePaint.getTextBounds(valueText, 0, valueText.length(), valueBounds);

        int measuredHeight = (int) (iconHeight + valueBounds.height() + verticalMargin);

        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        // EXACTLY takes the spec size, AT_MOST caps the computed height, and UNSPECIFIED keeps it.
        // Width always takes the spec size.
        if (specMode == MeasureSpec.EXACTLY) {
            measuredHeight = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(measuredHeight, specSize);
        }

        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), measuredHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        float percent = value / MAX_VALUE;

        final float viewWidth = getWidth();
        final float viewHeight = getHeight();

        // Half the icon width insets both track ends, so the icon stays inside the view at 0 and
        // at 100.
        final float iconWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()); // in dp
        final float iconWidthHalf = iconWidth / 2;
        final float iconHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, INDICATOR_ICON_HEIGHT, getResources().getDisplayMetrics()); // in dp

        float startX;
        float stopX;
        float innerStopX;

        // Example with a 300px view, 24px half icon and value 40: LTR gives startX 24, stopX 276
        // and innerStopX 24 + 252 × 0.4 = 124.8; RTL gives startX 276 and innerStopX 276 − 100.8 =
        // 175.2.
        if (isRtl){
            startX = viewWidth - iconWidthHalf;
            stopX = iconWidthHalf;
            innerStopX = startX - (startX - stopX) * percent;
        } else {
            startX = iconWidthHalf;
            stopX = viewWidth - iconWidthHalf;
            innerStopX = startX + (stopX - startX) * percent;
        }

        // The track is centred in the bottom icon-height band, leaving the space above for the
        // text.
        float y = viewHeight - iconHeight / 2;

        // progress background line
        canvas.drawLine(startX, y, stopX, y, progressBackgroundPaint);
        // progress foreground line
        canvas.drawLine(isRtl ? startX : startX, y, innerStopX, y, progressForegroundPaint);

        // progress indicator icon
        if (progressDrawable != null) {
            // Icon bounds are centred on the fill's end, with pixel coordinates truncated to int.
            progressDrawable.setBounds((int) (innerStopX - iconWidthHalf), (int) (y - iconHeight / 2), (int) (innerStopX + iconWidthHalf), (int) (y + iconHeight / 2));
            progressDrawable.draw(canvas);
        }

        // The fraction is scaled back and truncated to an int, so 0.4 becomes "40%".
        String per = Float.valueOf(percent * 100).intValue() + "%";

        float gapWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, PERCENT_GAP, getResources().getDisplayMetrics());

        String textTitle = title != null ? title : "";

        // text is kept within the left and right ends of the track
        if (textTitle.length() == 0) {
            textValuePaint.getTextBounds(per, 0, per.length()-1, valueBounds);
            float textWidth = valueBounds.width();
            // The text is centred over the fill end, then clamped to between iconWidthHalf and
            // viewWidth − iconWidthHalf − textWidth. At value 0 with 40px text: 24 − 20 = 4, which
            // is raised to 24.
            float posXText = innerStopX - textWidth / 2;

            if (posXText < iconWidthHalf){
                posXText = iconWidthHalf;
            }

            if (posXText > viewWidth - iconWidthHalf - textWidth){
                posXText = viewWidth - iconWidthHalf - textWidth;
            }

            // Valueonly
            canvas.drawText(per, posXText, valueBounds.height(), textValuePaint);
        } else {
            // The title is measured with the label paint and the percentage with the value paint.
            // Their combined width plus the gap is centred and clamped like the value-only case.
            textLabelPaint.getTextBounds(title, 0, textTitle.length(), labelBounds);
            textValuePaint.getTextBounds(per, 0, per.length(), valueBounds);

            float textWidth = labelBounds.width() + gapWidth + valueBounds.width();
            float textPos = innerStopX - textWidth / 2;
            if (textPos < iconWidthHalf){
                textPos = iconWidthHalf;
            }
            if (textPos > viewWidth - iconWidthHalf - textWidth){
                textPos = viewWidth - iconWidthHalf - textWidth;
            }


            // Both strings share one baseline at the taller of the two heights.
            float posY = Math.max(valueBounds.height(), labelBounds.height());

            // RTL draws the percentage first, then the title after it. LTR draws the title first,
            // then the percentage.
            if (isRtl) {
                canvas.drawText(per, textPos, posY, textValuePaint);
                canvas.drawText(textTitle, textPos + valueBounds.width() + gapWidth, posY, textLabelPaint);
            } else {
                canvas.drawText(textTitle, textPos, posY, textLabelPaint);
                canvas.drawText(per, textPos + labelBounds.width() + gapWidth, posY, textValuePaint);
            }
        }
    }
}
