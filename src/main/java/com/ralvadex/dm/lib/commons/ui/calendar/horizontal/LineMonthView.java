/*
 * Draws a horizontal strip of consecutive days, one column each, with the day number, an
 * upper-cased short weekday name, and a filled circle behind the selected day. A tap on an enabled
 * column is reported to an OnDayClickListener. Config reads the styled attributes once and copies
 * them into the view's fields; initView then builds the paints from those values. MonthModel, an
 * inner class, turns a start/end pair into a column count, padding short ranges with neighbouring
 * days of the same month up to the number of columns that fit the display width, and maps columns
 * to dates. Disabled columns are the padding days outside the real range.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import java.util.Locale;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalAdjusters;

public class LineMonthView extends View {

    /**
     * Column count used by onMeasure only when there is no model.
     */
    private static final int DEFAULT_NUM_ROWS = 31;
    /**
     * Full opacity on the 0–255 alpha scale.
     */
    private static final int SELECTED_CIRCLE_ALPHA = 255;

    /**
     * Day text size; onDraw raises the selection circle by a third of it so the circle sits over
     * the glyphs rather than on their baseline.
     */
    private int miniDayNumberTextSize;
    private Paint monthNumPaint;
    private Paint disabledMonthNumPaint;
    private Paint selectedMonthNumPaint;
    private Paint weekDayLabelPaint;
    private Paint selectedCirclePaint;
    private int dayWidth;
    private int monthHeaderSize;
    private int daySelectedCircleSize;
    /**
     * Starts as the configured height and is replaced by the laid-out height in onSizeChanged; it
     * sets both the measured height and the vertical centring in onDraw.
     */
    private int height;
    private int selectedDayColor;
    private int selectedDayTextColor;
    private int weekDayHeight;
    private int dayNameHeight;

    private TextAppearance dayTextAppearance;
    private TextAppearance dayNameTextAppearance;
    /**
     * Placeholder range of today to today; init pads it with updateRange so the view has columns
     * before the first setMonth.
     */
    private MonthModel monthModel = new MonthModel(LocalDate.now(), LocalDate.now());

    private OnDayClickListener mOnDayClickListener;
    /**
     * "E" yields the short weekday text in the default locale captured when the view is created.
     */
    private DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("E", Locale.getDefault());

    public LineMonthView(Context context, Config config) {
        super(context);
        init(config);
    }

    /**
     * Order matters: configure fills dayWidth and the colours and appearances that initView reads,
     * and updateRange divides by dayWidth through getMinimalAmount, so it fails with dayWidth
     * still zero.
     */
    private void init(Config config) {
        config.configure(this);
        initView();
        monthModel.updateRange();
    }

    /**
     * Three day-number paints share the day text appearance: the disabled one differs only by
     * anti-aliasing, and the selected one takes selectedDayTextColor.
     */
    protected void initView() {
        selectedCirclePaint = new Paint();
        selectedCirclePaint.setFakeBoldText(true);
        selectedCirclePaint.setAntiAlias(true);
        selectedCirclePaint.setColor(selectedDayColor);
        selectedCirclePaint.setTextAlign(Paint.Align.CENTER);
        selectedCirclePaint.setStyle(Paint.Style.FILL);
        selectedCirclePaint.setAlpha(SELECTED_CIRCLE_ALPHA);

        weekDayLabelPaint = dayNameTextAppearance.toPaint(getContext());
        weekDayLabelPaint.setStyle(Paint.Style.FILL);
        weekDayLabelPaint.setTextAlign(Paint.Align.CENTER);

        monthNumPaint = dayTextAppearance.toPaint(getContext());
        monthNumPaint.setStyle(Paint.Style.FILL);
        monthNumPaint.setTextAlign(Paint.Align.CENTER);
        monthNumPaint.setFakeBoldText(false);

        disabledMonthNumPaint = dayTextAppearance.toPaint(getContext());
        disabledMonthNumPaint.setAntiAlias(true);
        disabledMonthNumPaint.setStyle(Paint.Style.FILL);
        disabledMonthNumPaint.setTextAlign(Paint.Align.CENTER);
        disabledMonthNumPaint.setFakeBoldText(false);

        selectedMonthNumPaint = dayTextAppearance.toPaint(getContext());
        selectedMonthNumPaint.setStyle(Paint.Style.FILL);
        selectedMonthNumPaint.setTextAlign(Paint.Align.CENTER);
        selectedMonthNumPaint.setFakeBoldText(false);
        selectedMonthNumPaint.setColor(selectedDayTextColor);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        if (monthModel == null) {
            return;
        }

        // Day-number baseline: header, plus weekday band, plus half of the height left below them;
        // e.g. header 0, weekDayHeight 20, height 80 gives 0 + 20 + 60 / 2 = 50.
        final int y = monthHeaderSize + (weekDayHeight + (height - (monthHeaderSize + weekDayHeight)) / 2);
        // Weekday labels sit on their own baseline, dayNameHeight below the header.
        final int weekLabelYPos = monthHeaderSize + dayNameHeight;

        for (int i = 0; i < monthModel.getDaysAmount(); i++) {
            Paint monthNumToDraw;
            // Centre of column i, (2i + 1) * dayWidth / 2; with dayWidth 40, column 2 is centred
            // at x = 100.
            int x = ((2 * i) * dayWidth + dayWidth) / 2;
            if (isRTL()) {
                // Mirrored so column 0 is drawn at the right edge in right-to-left layouts.
                x = getWidth() - x;
            }
            // The disabled check runs first, so a selected padding day is drawn as disabled with
            // no circle.
            if (!monthModel.isDayEnabledAt(i)) {
                monthNumToDraw = disabledMonthNumPaint;
            } else if (monthModel.isDaySelected(i)) {
                canvas.drawCircle(x, y - (miniDayNumberTextSize / 3), daySelectedCircleSize / 2, selectedCirclePaint);
                monthNumToDraw = selectedMonthNumPaint;
            } else {
                monthNumToDraw = monthNumPaint;
            }
            LocalDate date = monthModel.getDateAt(i);
            final String dayNum = String.format(Locale.getDefault(), "%d", date.getDayOfMonth());

            canvas.drawText(dayNum, x, y, monthNumToDraw);
            String weekDayName = date.format(dateTimeFormatter).toUpperCase();
            canvas.drawText(weekDayName, x, weekLabelYPos, weekDayLabelPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is dayWidth times the column count and height is the stored field; the measure
        // specs are ignored. For example, 31 days at 40 px measure 1240 px wide.
        int daysAmount = monthModel == null ? DEFAULT_NUM_ROWS : monthModel.getDaysAmount();
        final int totalHeight = height;
        int totalWidth = dayWidth * daysAmount;
        setMeasuredDimension(totalWidth, totalHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Storing the real height keeps the onDraw centring and the next onMeasure in line with
        // the size the parent gave.
        height = h;
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Only ACTION_UP selects a day; returning true for every action keeps the view receiving
        // the gesture up to that UP.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                LocalDate day = getDayFromLocation(event.getX(), event.getY());
                if (day != null) {
                    onDayClick(day);
                }
            }
            break;
        }
        return true;
    }

    /**
     * Calculates the day that the given position is in. Returns the
     * day or null if the given position does not correspond to an enabled day.
     *
     * @param x The x position of the touch event.
     * @param y The y position of the touch event.
     * @return The date, or null if the position wasn't in an enabled day.
     */
    private LocalDate getDayFromLocation(float x, float y) {
        // The same mirroring as onDraw, so a tap maps to the column drawn under it.
        if (isRTL()) {
            x = getWidth() - x;
        }
        // Touches in the header band select nothing.
        if (y < monthHeaderSize) {
            return null;
        }
        // Truncating division picks the column; x = 95 with dayWidth 40 gives column 2.
        final int pos = ((int) x) / dayWidth;
        if (!monthModel.isDayEnabledAt(pos)) {
            return null;
        }
        return monthModel.getDateAt(pos);
    }

    private boolean isRTL() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /**
     * Calls the callback, if one is set, for the given day.
     *
     * @param day The day that was clicked.
     */
    private void onDayClick(LocalDate day) {
        if (mOnDayClickListener != null) {
            mOnDayClickListener.onDayClick(this, day);
        }
    }

    /**
     * The range and the stored selection are recomputed but nothing is redrawn; MonthAdapter
     * requests layout and invalidates after binding.
     */
    public void setMonth(LocalDate start, LocalDate end) {
        monthModel.updateDates(start, end);
    }

    /**
     * Updates the model only; the caller must invalidate to show the change.
     */
    public void setSelectedDate(LocalDate date) {
        monthModel.updateSelection(date);
    }

    public void setOnDayClickListener(OnDayClickListener onDayClickListener) {
        mOnDayClickListener = onDayClickListener;
    }

    /**
     * Built once from the view's attributes; every value without an attribute falls back to a
     * library resource. MonthAdapter hands the same instance to each view it creates.
     */
    static class Config {
        final int currentDayTextColor;
        final int selectedDayColor;
        final int selectedDayTextColor;
        final int monthHeaderSize;
        final int daySelectedCircleSize;
        final int height;
        final int dayWidth;
        final int weekDayHeight;
        final int dayHeight;
        final int dayNameHeight;
        final TextAppearance dayTextAppearance;
        final TextAppearance dayNameTextAppearance;
        final int miniDayNumberTextSize;

        Config(Context context, AttributeSet attrs) {
            Resources res = context.getResources();
            // The TypedArray is recycled at the end of the constructor, after every read.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalDayPickerView);
            currentDayTextColor = a.getColor(R.styleable.HorizontalDayPickerView_HDP_colorCurrentDay,
                    res.getColor(R.color.txt_primary));
            selectedDayColor = a.getColor(R.styleable.HorizontalDayPickerView_HDP_colorSelectedDayBackground,
                    res.getColor(R.color.btn_primary));
            selectedDayTextColor = a.getColor(R.styleable.HorizontalDayPickerView_HDP_colorSelectedDayText,
                    res.getColor(R.color.txt_light));
            monthHeaderSize = a.getDimensionPixelOffset(R.styleable.HorizontalDayPickerView_HDP_headerMonthHeight,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_month_height));
            daySelectedCircleSize = a.getDimensionPixelSize(R.styleable.HorizontalDayPickerView_HDP_selectedDayDiameter,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_selected_day_diameter));
            height = a.getDimensionPixelSize(R.styleable.HorizontalDayPickerView_HDP_calendarHeight,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_height));
            dayWidth = a.getDimensionPixelOffset(R.styleable.HorizontalDayPickerView_HDP_day_width,
                    res.getDimensionPixelOffset(R.dimen.horizontal_calendar_day_width));
            weekDayHeight = res.getDimensionPixelSize(R.dimen.horizontal_calendar_week_day_height);
            dayHeight = res.getDimensionPixelSize(R.dimen.horizontal_calendar_day_height);
            dayNameHeight = res.getDimensionPixelSize(R.dimen.horizontal_calendar_day_name_height);
            dayTextAppearance = TextAppearance.obtainTextAppearance(context, a,
                    R.styleable.HorizontalDayPickerView_HDP_dayTextAppearance, R.style.Vanilla_TextAppearance_Subhead2);
            dayNameTextAppearance = TextAppearance.obtainTextAppearance(context, a,
                    R.styleable.HorizontalDayPickerView_HDP_dayNameTextAppearance,
                    R.style.Vanilla_TextAppearance_Footnote_Secondary);
            miniDayNumberTextSize = dayTextAppearance.getTextSize();
            a.recycle();
        }

        /**
         * Copies the values into the view's private fields; it must run before initView, which
         * builds the paints from them.
         */
        private void configure(LineMonthView view) {
            view.selectedDayColor = selectedDayColor;
            view.selectedDayTextColor = selectedDayTextColor;
            view.miniDayNumberTextSize = miniDayNumberTextSize;
            view.monthHeaderSize = monthHeaderSize;
            view.daySelectedCircleSize = daySelectedCircleSize;
            view.height = height;
            view.dayWidth = dayWidth;
            view.weekDayHeight = weekDayHeight;
            view.dayNameHeight = dayNameHeight;
            view.dayTextAppearance = dayTextAppearance;
            view.dayNameTextAppearance = dayNameTextAppearance;
        }
    }

    public interface OnDayClickListener {
        void onDayClick(LineMonthView view, LocalDate date);
    }

    /**
     * Inner class so it can read the view's dayWidth and resources when working out how many
     * columns fill the screen.
     */
    public class MonthModel {
        /**
         * selectedPosition when the selection is not in this strip's month.
         */
        static final int NO_VALUE = -1;

        LocalDate startDate;
        LocalDate endDate;
        LocalDate selectedDate;

        /**
         * Padded bounds actually drawn; every column position counts from actualStartDate.
         */
        LocalDate actualStartDate;
        LocalDate actualEndDate;

        /**
         * Inclusive column range of the real, unpadded dates; columns outside it are disabled.
         */
        private int startDatePosition;
        private int endDatePosition;
        int selectedPosition = NO_VALUE;
        /**
         * Replaced by the first updateRange.
         */
        int daysAmount = 9;


        MonthModel(LocalDate start, LocalDate end) {
            this.startDate = start;
            this.endDate = end;
        }

        private void updateRange() {
            updateRange(startDate, endDate);
        }

        private void updateRange(LocalDate start, LocalDate end) {
            // The pre-increment makes the count inclusive: the 1st to the 31st is 30 days apart,
            // so 31 columns.
            int delta = daysBetween(start, end);
            // A range that already fills the screen is drawn without padding.
            if (getMinimalAmount() <= ++delta) {
                actualStartDate = start;
                actualEndDate = end;
                daysAmount = delta;
            } else {
                // Pad the range with neighbouring days of the same month until it fills the screen width
                int amountFromStart = daysBetween(start.withDayOfMonth(1), start);
                int amountToEnd = daysBetween(end, end.with(TemporalAdjusters.lastDayOfMonth()));

                // Days before the start are added first. With 9 columns needed and the 15th to the
                // 17th given, delta is 3, shift = min(6, 14) = 6, and the strip starts on the 9th.
                if (amountFromStart > 0) {
                    int shift = Math.min(getMinimalAmount() - delta, amountFromStart);
                    delta += shift;
                    actualStartDate = start.minusDays(shift);
                } else {
                    actualStartDate = start;
                }
                // Days after the end are added only if the strip is still short; in the example
                // above delta already reached 9, so the end stays on the 17th.
                if (amountToEnd > 0 && delta < getMinimalAmount()) {
                    int shift = Math.min(getMinimalAmount() - delta, amountToEnd);
                    delta += shift;
                    actualEndDate = end.plusDays(shift);
                } else {
                    actualEndDate = end;
                }
                // If the month runs out on both sides, daysAmount stays below the screen minimum.
                daysAmount = delta;
            }
            // Real range start and end as columns in the padded strip; in the example, 6 and 8.
            startDatePosition = daysBetween(actualStartDate, start);
            endDatePosition = daysBetween(actualStartDate, end);
        }

        private boolean hasSameMonth(LocalDate first, LocalDate second) {
            return first.getMonthValue() == second.getMonthValue() && first.getYear() == second.getYear();
        }

        private int daysBetween(LocalDate first, LocalDate second) {
            // Truncated to int; the result is negative when second precedes first.
            return (int) ChronoUnit.DAYS.between(first, second);
        }

        int getDaysAmount() {
            return daysAmount;
        }

        boolean isDaySelected(int position) {
            return selectedPosition == position;
        }

        void updateSelection(LocalDate date) {
            selectedDate = date;
            // Only a date in the same month and year as startDate gets a column; a padding day in
            // that month gets a column that onDraw shows as disabled.
            if (date != null && hasSameMonth(startDate, date)) {
                // Measured from the padded start, so updateRange must have run first.
                selectedPosition = daysBetween(actualStartDate, date);
            } else {
                selectedPosition = NO_VALUE;
            }
        }

        void updateDates(LocalDate start, LocalDate end) {
            this.startDate = start;
            this.endDate = end;

            updateRange(start, end);
            // The stored selection is mapped again because column positions shift with the new
            // padded start.
            updateSelection(selectedDate);
        }

        LocalDate getDateAt(int position) {
            // Column 0 is actualStartDate.
            return actualStartDate.plusDays(position);
        }

        boolean isDayEnabledAt(int position) {
            // Both bounds are inclusive.
            return position >= startDatePosition && position <= endDatePosition;
        }

        public int getMinimalAmount() {
            // Uses the full display width, not the view width; e.g. 1080 px / 120 px gives 9
            // columns, with integer division dropping any partial column.
            return getResources().getDisplayMetrics().widthPixels / dayWidth;
        }
    }


}
