/*
 * Draws a seven-column bar chart of daily scores on a 0 to 100 scale and reports taps on scored
 * columns. Styling comes from XML attributes, which are read once in the constructor and turned
 * into paints. onSizeChanged stores the view size that every drawing and hit-test formula depends
 * on. Data enters through preInitDays or setScore, each of which replaces scoreList and schedules
 * a redraw. onDraw then paints the grid lines with their labels, then the bars, then the weekday
 * and day-of-month rows.
 */
package com.ralvadex.dm.lib.features.statistic.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.ScoreChartValue;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.TextStyle;

public class ScoreView extends View {
    /**
     * Number of intervals between grid lines. drawLines draws one more line than this, labeled 0,
     * 20, 40, 60, 80 and 100.
     */
    private static final int HORIZONTAL_LINES_COUNT = 5;
    /**
     * Score that fills the full chart height; a score of 50 reaches halfway up.
     */
    private static final int MAX_VALUE = 100;
    /**
     * Text shown in the middle of the chart when no entry has a positive score. The
     * sv_empty_header attribute replaces it when that attribute is set.
     */
    private String emptyHeader = "NO POINTS";
    protected Paint linePaint;
    protected Paint scoreHeaderPaint;
    protected Paint weekdayPaint;
    protected Paint weekdayDisablePaint;
    protected Paint dayPaint;
    protected Paint dayDisablePaint;
    protected Paint scorePaint;
    protected Paint emptyPaint;
    /**
     * View size in pixels, set only by onSizeChanged. Both are 0 before the first layout, and
     * every drawing and touch formula reads them.
     */
    private int width;
    private int height;
    /**
     * Entries in column order from left to right. preInitDays and setScore replace the whole list
     * rather than changing it in place.
     */
    private List<ScoreChartValue> scoreList = new ArrayList<>();

    private float paddingTop;
    private float paddingLeft;
    private float paddingRight;
    private float paddingBottom;
    private float paddingInnerHorizontal;
    private int lineColor;
    private float lineWidth;
    private TextAppearance scoreHeaderTextAppearance;
    private int scoreColor;
    private float scoreWidth;
    private float scoreRadius;
    private float weekdayHeight;
    private TextAppearance weekdayTextAppearance;
    private TextAppearance weekdayDisabledTextAppearance;
    private float dayHeight;
    private TextAppearance dayTextAppearance;
    private TextAppearance dayDisabledTextAppearance;
    private TextAppearance emptyHeaderTextAppearance;

    /**
     * In the layout editor init is skipped, so the styling fields and paints keep their default
     * values.
     */
    public ScoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(!isInEditMode()){
            init(context, attrs);
        }
    }

    /**
     * X position of the most recent ACTION_DOWN. It is kept so that a tap counts only when the
     * press and the release land in the same column.
     */
    private float lastX = 0;

    /**
     * A null listener removes the touch listener entirely. Otherwise ACTION_DOWN is consumed so
     * that the following events reach this listener. On ACTION_UP the column is found by walking
     * slots of itemWidth, starting half a slot left of paddingLeft, so slot i is centered at
     * paddingLeft + i * itemWidth. The listener fires only for a column with a positive score, and
     * every other event returns false.
     */
    public void setOnDayScoreTouch(Consumer<ScoreChartValue> onCheckedChangeListener){
        if(onCheckedChangeListener != null){
            setOnTouchListener((v, event) -> {

                    if(event.getAction() == MotionEvent.ACTION_DOWN){
                        lastX = event.getX();
                        return true;
                    }

                    float startLine = paddingLeft;
                    // Uses the same spacing as drawScore and drawDays: seven columns span six
                    // gaps. With width 360, paddings 40 and 16, inner padding 4 and bar width 8,
                    // itemWidth is (360 - 40 - 16 - 8 - 8) / 6 = 48 pixels.
                    float itemWidth = (width - paddingLeft - paddingRight - paddingInnerHorizontal * 2 - scoreWidth) / 6f;
                    startLine -= itemWidth / 2;
                    for (ScoreChartValue day : scoreList) {


                        if(day.getScore() > 0 && event.getAction() == MotionEvent.ACTION_UP && event.getX() >= startLine && event.getX() <= startLine + itemWidth
                                && lastX >= startLine && lastX <= startLine + itemWidth ){
                            onCheckedChangeListener.accept(day);
                            return true;
                        }

                        startLine += itemWidth;
                    }
                    return false;
            });
        } else {
            setOnTouchListener(null);
        }
    }

    /**
     * Reads every styling attribute, falling back to dp defaults converted to pixels, then
     * recycles the TypedArray. initView must run after these reads because it builds the paints
     * from these values.
     */
    private void init(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScoreView);
        paddingTop = ta.getDimension(R.styleable.ScoreView_sv_padding_top, dipToPx(32));
        paddingLeft = ta.getDimension(R.styleable.ScoreView_sv_padding_left, dipToPx(40));
        paddingRight = ta.getDimension(R.styleable.ScoreView_sv_padding_right, dipToPx(16));
        paddingBottom = ta.getDimension(R.styleable.ScoreView_sv_padding_bottom, dipToPx(24));
        paddingInnerHorizontal = ta.getDimension(R.styleable.ScoreView_sv_padding_inner_horizontal, dipToPx(4));
        lineColor = ta.getColor(R.styleable.ScoreView_sv_line_color, getColor(R.color.bg_lines));
        lineWidth = ta.getDimension(R.styleable.ScoreView_sv_line_width, dipToPx(1));
        scoreHeaderTextAppearance = TextAppearance.obtainTextAppearance(context, ta, R.styleable.ScoreView_sv_score_header_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Secondary);
        scoreColor = ta.getColor(R.styleable.ScoreView_sv_score_color, getColor(R.color.other_charts));
        scoreWidth = ta.getDimension(R.styleable.ScoreView_sv_score_width, dipToPx(8));
        scoreRadius = ta.getDimension(R.styleable.ScoreView_sv_score_radius, dipToPx(6));
        weekdayHeight = ta.getDimension(R.styleable.ScoreView_sv_weekday_height, dipToPx(30));
        weekdayTextAppearance = TextAppearance.obtainTextAppearance(context, ta, R.styleable.ScoreView_sv_weekday_text_appearance, R.style.Vanilla_TextAppearance_Subhead2);
        weekdayDisabledTextAppearance = TextAppearance.obtainTextAppearance(context, ta, R.styleable.ScoreView_sv_weekday_disabled_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Disabled);
        dayHeight = ta.getDimension(R.styleable.ScoreView_sv_day_height, dipToPx(16));
        dayTextAppearance = TextAppearance.obtainTextAppearance(context, ta, R.styleable.ScoreView_sv_day_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Secondary);
        dayDisabledTextAppearance = TextAppearance.obtainTextAppearance(context, ta, R.styleable.ScoreView_sv_day_disabled_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Disabled);
        emptyHeaderTextAppearance = TextAppearance.obtainTextAppearance(context, ta, R.styleable.ScoreView_sv_empty_header_text_appearance, R.style.Vanilla_TextAppearance_Subhead2_Soft);
        // This local variable shadows the field. The default text stays unless the attribute is
        // present.
        String emptyHeader = ta.getString(R.styleable.ScoreView_sv_empty_header);
        if(emptyHeader != null){
            this.emptyHeader = emptyHeader;
        }
        ta.recycle();
        initView();
    }

    /**
     * Text paints are center-aligned because each x passed to drawText is the center of a column
     * or a label.
     */
    private void initView(){
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);

        weekdayPaint = weekdayTextAppearance.toPaint(getContext());
        weekdayPaint.setTextAlign(Paint.Align.CENTER);
        weekdayDisablePaint = weekdayDisabledTextAppearance.toPaint(getContext());
        weekdayDisablePaint.setTextAlign(Paint.Align.CENTER);

        dayPaint = dayTextAppearance.toPaint(getContext());
        dayPaint.setTextAlign(Paint.Align.CENTER);
        dayDisablePaint = dayDisabledTextAppearance.toPaint(getContext());
        dayDisablePaint.setTextAlign(Paint.Align.CENTER);

        scorePaint = new Paint();
        scorePaint.setAntiAlias(true);
        scorePaint.setStyle(Paint.Style.FILL);
        scorePaint.setColor(scoreColor);
        scoreHeaderPaint = scoreHeaderTextAppearance.toPaint(getContext());
        scoreHeaderPaint.setTextAlign(Paint.Align.CENTER);

        emptyPaint = emptyHeaderTextAppearance.toPaint(getContext());
        emptyPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawLines(canvas);
        drawScore(canvas);
        drawDays(canvas);
    }

    /**
     * Walks from the chart baseline up to paddingTop in equal steps. Each label sits at
     * paddingLeft / 2 and is vertically centered on its line by shifting the text baseline by half
     * of descent plus ascent.
     */
    private void drawLines(Canvas canvas) {
        float offsetY = (height - paddingBottom - dayHeight - weekdayHeight);
        float step = (offsetY - paddingTop) / HORIZONTAL_LINES_COUNT;
        for (int i = 0; i < HORIZONTAL_LINES_COUNT + 1; i++) {
            canvas.drawLine(paddingLeft, offsetY, width - paddingRight, offsetY, linePaint);
            int scoreY = (int) (offsetY - (scoreHeaderPaint.descent() + scoreHeaderPaint.ascent()) / 2);
            canvas.drawText(String.valueOf(i * 100 / HORIZONTAL_LINES_COUNT), paddingLeft / 2, scoreY, scoreHeaderPaint);
            offsetY -= step;
        }
    }

    /**
     * Bars stand on the baseline above the weekday and day rows. Each positive score becomes a bar
     * of height score * fullHeight / 100, so a score of 75 with fullHeight 200 gives a bar 150
     * high. Only the top corners are rounded. Null or non-positive entries still advance x, which
     * keeps later bars in their own columns.
     */
    private void drawScore(Canvas canvas) {
        float startY = height - paddingBottom - dayHeight - weekdayHeight;
        float fullHeight = startY - paddingTop;
        float itemWidth = (width - paddingLeft - paddingRight - paddingInnerHorizontal * 2 - scoreWidth) / 6f;
        float startX = paddingLeft + paddingInnerHorizontal + scoreWidth / 2;
        boolean isEmptyScore = true;
        for (int i = 0; i < scoreList.size(); i++) {
            if(scoreList.get(i) != null && scoreList.get(i).getScore() > 0){
                float scoreHeight = scoreList.get(i).getScore().floatValue() * fullHeight / MAX_VALUE;
                canvas.drawPath(roundedRect(startX - scoreWidth / 2, startY - scoreHeight, startX + scoreWidth / 2, startY, scoreRadius, scoreRadius, true, true, false, false), scorePaint);
                isEmptyScore = false;
            }
            startX += itemWidth;
        }
        // Shown when no entry drew a bar, including when the list is empty. The text is centered
        // horizontally across the whole view and vertically within the chart area.
        if(isEmptyScore){
            float scoreY = (int) (startY - fullHeight / 2 - (emptyPaint.descent() + emptyPaint.ascent()) / 2);
            float scoreX = (width / 2);
            canvas.drawText(emptyHeader, scoreX, scoreY, emptyPaint);
        }
    }

    /**
     * Writes the short weekday name and the day of the month under each column, at the same x as
     * its bar. Scores of zero or below use the disabled paints. Both rows are vertically centered
     * using the score header paint's metrics rather than their own paints.
     */
    private void drawDays(Canvas canvas) {
        float headerX = paddingLeft + paddingInnerHorizontal + scoreWidth / 2;
        float itemWidth = (width - paddingLeft - paddingRight - paddingInnerHorizontal * 2 - scoreWidth) / 6f;
        float headerY = (int) (height - paddingBottom - dayHeight - weekdayHeight / 2 - (scoreHeaderPaint.descent() + scoreHeaderPaint.ascent()) / 2);
        float dayY = (int) (height - paddingBottom - dayHeight / 2 - (scoreHeaderPaint.descent() + scoreHeaderPaint.ascent()) / 2);
        for (int i = 0; i < scoreList.size(); i++) {
            String header = scoreList.get(i).getDate().getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.getDefault());
            String day = "" + scoreList.get(i).getDate().getDayOfMonth();
            if(scoreList.get(i).getScore() <= 0){
                canvas.drawText(header, headerX, headerY, weekdayDisablePaint);
                canvas.drawText(day, headerX, dayY, dayDisablePaint);
            } else {
                canvas.drawText(header, headerX, headerY, weekdayPaint);
                canvas.drawText(day, headerX, dayY, dayPaint);
            }
            headerX += itemWidth;
        }
    }

    /**
     * Without an exact size the view falls back to 100 pixels, or to the parent's limit if that is
     * smaller, so wrap_content yields at most 100 by 100.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(100, widthSize);
        } else {
            //Be whatever you want
            width = 100;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(100, heightSize);
        } else {
            //Be whatever you want
            height = 100;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        this.width = w;
        this.height = h;
    }

    /**
     * Builds a closed rectangle path in which each corner is chosen on its own. A set flag draws a
     * quadratic curve whose control point is the corner; a clear flag draws two straight segments
     * that meet at the corner. The path starts on the right edge just below the top-right corner,
     * then runs along the top, left, bottom and right sides in that order.
     */
    public Path roundedRect(float left, float top, float right, float bottom, float rx, float ry,
                            boolean tl, boolean tr, boolean br, boolean bl) {
        final Path path = new Path();

        // Negative radii become 0.
        if (rx < 0) rx = 0;
        if (ry < 0) ry = 0;
        final float width = right - left;
        final float height = bottom - top;

        // radii never exceed half of the rectangle's side
        if (rx > width / 2) rx = width / 2;
        if (ry > height / 2) ry = height / 2;

        // With a bar 8 wide and a radius of 6, rx was cut to 4 above. The straight part of the top
        // edge, width - 2 * rx, is then 0, so the two top curves meet.
        path.moveTo(right, top + ry);

        if (tr) {
            path.rQuadTo(0, -ry, -rx, -ry);
        } else {
            path.rLineTo(0, -ry);
            path.rLineTo(-rx, 0);
        }

        path.rLineTo(-(width - 2 * rx), 0);

        if (tl) {
            path.rQuadTo(-rx, 0, -rx, ry);
        } else {
            path.rLineTo(-rx, 0);
            path.rLineTo(0, ry);
        }

        path.rLineTo(0, height - 2 * ry);

        if (bl) {
            path.rQuadTo(0, ry, rx, ry);
        } else {
            path.rLineTo(0, ry);
            path.rLineTo(rx, 0);
        }

        path.rLineTo(width - 2 * rx, 0);

        if (br) {
            path.rQuadTo(rx, 0, rx, -ry);
        } else {
            path.rLineTo(rx, 0);
            path.rLineTo(0, -ry);
        }

        path.rLineTo(0, -(height - 2 * ry));

        path.close();//Given close, last lineto can be removed.

        return path;
    }

    /**
     * Fills in seven placeholder days starting at currentTime, each with score 0. Until real
     * scores arrive, the chart shows the empty header and every day as disabled. postInvalidate
     * lets this be called from off the UI thread.
     */
    public void preInitDays(ZonedDateTime currentTime){
        scoreList = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            ScoreChartValue value = new ScoreChartValue();
            value.setDate(currentTime.plusDays(i));
            value.setScore(0d);
            scoreList.add(value);
        }
        postInvalidate();
    }

    /**
     * Copies the list, so later changes to the caller's list do not change what is drawn, though
     * the entries themselves are shared. Columns are spaced for seven entries, so any extra
     * entries land to the right of the seventh column.
     */
    public void setScore(List<ScoreChartValue> list){
        scoreList = new ArrayList<>(list);
        postInvalidate();
    }

    private int getColor(int res){
        return ContextCompat.getColor(getContext(), res);
    }

    /**
     * Rounds half away from zero: 4 dp at density 2.625 is 10.5, plus 0.5 gives 11 pixels.
     */
    private int dipToPx(float dp){
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + (dp >= 0 ? 1 : -1) * 0.5f);
    }

}
