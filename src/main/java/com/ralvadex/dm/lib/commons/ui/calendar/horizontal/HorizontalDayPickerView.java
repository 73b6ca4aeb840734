/*
 * Horizontally scrolling month list for picking a day. PickerModel holds the date range, mode and
 * selection. MonthAdapter renders each month and reports taps through an inner listener that
 * writes the tapped day into the model. The model calls back into onSelectionChanged and
 * onDatesRangeChanged, which notify the outside listener and refresh the adapter. onDraw paints
 * month labels over the list: one for the first visible month, plus one for the next month when
 * exactly those two are visible. The first label is pushed aside when the two would overlap, with
 * a mirrored layout for right-to-left. Labels are cached by adapter position, and the cache is
 * cleared when the range or mode changes.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.horizontal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.TextAppearance;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class HorizontalDayPickerView extends RecyclerView implements PickerModel.PickerModelCallbacks {

    public interface OnDatePickedListener {
        void onDatePicked(LocalDate day);
    }

    private final boolean isPreMarshmallow = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    private final Rect leftTextBounds = new Rect();
    private final Rect rightTextBounds = new Rect();
    /**
     * The model is built with today's date before init runs and can call back before the adapter
     * exists, which is why both callbacks check adapter for null.
     */
    private final PickerModel model = new PickerModel(LocalDate.now(), this);
    protected MonthAdapter adapter;
    private OnDatePickedListener onDatePickedListener;

    /**
     * Month labels keyed by adapter position; an entry stays valid only while positions map to the
     * same months, so the cache is cleared when the range or mode changes.
     */
    private final SparseArray<String> monthsCache = new SparseArray<>();

    private TextAppearance monthLabelTextAppearance;

    private Paint monthTitlePaint;

    private int monthY;
    private int padding;

    private LinearLayoutManager layoutManager;

    public HorizontalDayPickerView(Context context) {
        this(context, null);
    }

    public HorizontalDayPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalDayPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public void init(final Context context, final AttributeSet attrs) {

        if (isPreMarshmallow) {
            // make sure onDraw is called so the month headers get drawn
            setWillNotDraw(false);
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HorizontalDayPickerView);

        // The adapter is still null here, so any selection callback triggered now only reaches the
        // listener check.
        if (typedArray.getBoolean(R.styleable.HorizontalDayPickerView_HDP_currentDaySelected, false)) {
            model.setSelectedDate(LocalDate.now(), true);
        }

        int mode = typedArray.getInt(R.styleable.HorizontalDayPickerView_HDP_mode, 0);
        model.changeMode(Mode.of(mode));

        monthLabelTextAppearance = TextAppearance.obtainTextAppearance(
                context,
                typedArray,
                R.styleable.HorizontalDayPickerView_HDP_monthLabelTextAppearance,
                R.style.Vanilla_TextAppearance_Body2
        );

        typedArray.recycle();

        setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Taps are routed into the private onDatePicked, which writes the selection into the
        // model; the outside listener is reached only through the model's onSelectionChanged
        // callback.
        adapter = new MonthAdapter(getContext(), new LineMonthView.Config(context, attrs), model, new HorizontalDayPickerView.OnDatePickedListener() {
            @Override
            public void onDatePicked(LocalDate day) {
                HorizontalDayPickerView.this.onDatePicked(day);
            }
        });
        setAdapter(adapter);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        initMonthHeader();
        setUpListView();
    }

    private void initMonthHeader() {
        int monthHeightPixels = (int) getResources().getDimension(R.dimen.horizontal_calendar_month_height);
        padding = getResources().getDimensionPixelOffset(R.dimen.offset_16);
        // monthY is the vertical centre of the month header band, and labels are centred on it by
        // subtracting exactCenterY.
        monthY = monthHeightPixels / 2;
        monthTitlePaint = monthLabelTextAppearance.toPaint(getContext());
        monthTitlePaint.setFakeBoldText(false);
        monthTitlePaint.setAntiAlias(true);
        // Centre alignment makes the x passed to drawText the label's centre, so padding +
        // exactCenterX places the left edge at about the padding.
        monthTitlePaint.setTextAlign(Paint.Align.CENTER);
        monthTitlePaint.setStyle(Paint.Style.FILL);
    }

    protected void setUpListView() {
        // Disable the scroll bar.
        setVerticalScrollBarEnabled(false);
        setFadingEdgeLength(0);
    }

    public void scrollToNow() {
        // With no selection, this falls back to the current month.
        if (model.getSelectedDate() == null) {
            LocalDate now = LocalDate.now();
            scrollToMonth(now.getYear(), now.getMonthValue());
        } else {
            scrollToMonth(model.getSelectedDate().getYear(), model.getSelectedDate().getMonthValue());
        }
    }

    public void scrollToMonth(int year, int month) {
        int position = model.getMonthPosition(year, month);
        // The model returns -1 for a month it has no position for, and the scroll request is then
        // ignored.
        if (position != -1) {
            scrollToPosition(position);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isRTL()) {
            drawHeadersLtr(canvas);
        } else {
            drawHeadersRtl(canvas);
        }
    }

    private void drawHeadersLtr(Canvas canvas) {
        String left;
        String right = "";

        // This is -1 when no items are laid out, and nothing is drawn.
        int leftIndex = layoutManager.findFirstVisibleItemPosition();
        if (leftIndex == -1) {
            return;
        }
        left = getMonthNameByPosition(leftIndex);

        View firstView = layoutManager.findViewByPosition(leftIndex);
        if (firstView == null) {
            return;
        }
        monthTitlePaint.getTextBounds(left, 0, left.length(), leftTextBounds);

        float xOffset = 0;

        int rightIndex = layoutManager.findLastVisibleItemPosition();

        View secondView = layoutManager.findViewByPosition(rightIndex);
        // A second label is drawn only when the last visible item is the one right after the
        // first, so when three or more months are visible only the first label appears.
        if (secondView != null && rightIndex == leftIndex + 1) {
            right = getMonthNameByPosition(rightIndex);
            xOffset = secondView.getX();
            // push the left label out when the next month's label would overlap it
            if (xOffset - padding < leftTextBounds.width()) {
                // Example: padding 16, label width 100, second month at x = 60, so 44 < 100 and
                // xOffset = 100 - 60 + 16 = 56. The left label's right edge moves from 116 to 60,
                // where the second month starts.
                xOffset = leftTextBounds.width() - xOffset + padding;
            } else {
                xOffset = 0;
            }
            monthTitlePaint.getTextBounds(right, 0, right.length(), rightTextBounds);
            // The next month's label starts one padding in from that month's left edge.
            canvas.drawText(right, secondView.getX() + padding + rightTextBounds.exactCenterX(), monthY - rightTextBounds.exactCenterY(), monthTitlePaint);
        }

        canvas.drawText(left, padding + leftTextBounds.exactCenterX() - xOffset, monthY - leftTextBounds.exactCenterY(), monthTitlePaint);
    }

    private void drawHeadersRtl(Canvas canvas) {
        String left;
        String right = "";

        int leftIndex = layoutManager.findFirstVisibleItemPosition();
        if (leftIndex == -1) {
            return;
        }
        left = getMonthNameByPosition(leftIndex);

        View firstView = layoutManager.findViewByPosition(leftIndex);
        if (firstView == null) {
            return;
        }
        monthTitlePaint.getTextBounds(left, 0, left.length(), leftTextBounds);

        float xOffset = 0;
        int rightIndex = layoutManager.findLastVisibleItemPosition();

        View secondView = layoutManager.findViewByPosition(rightIndex);
        if (secondView != null && rightIndex == leftIndex + 1) {
            right = getMonthNameByPosition(rightIndex);
            // In right-to-left the next month lies to the left; endX is its right edge, and
            // left2Startx is the room between that edge and this view's right edge.
            float endX = secondView.getX() + secondView.getWidth();
            float left2Startx = getWidth() - endX;
            // push the first label out when the next month's label would overlap it
            if (left2Startx - padding < leftTextBounds.width()) {
                // Example: width 1000, endX 940, so left2Startx = 60; with label width 100 and
                // padding 16, xOffset = 56 and the first label shifts right by 56.
                xOffset = leftTextBounds.width() - left2Startx + padding;
            }
            monthTitlePaint.getTextBounds(right, 0, right.length(), rightTextBounds);
            canvas.drawText(right, endX - padding - rightTextBounds.exactCenterX(), monthY - rightTextBounds.exactCenterY(), monthTitlePaint);
        }

        // The first label is anchored one padding in from the right edge, minus any push computed
        // above.
        canvas.drawText(left, getWidth() - padding - leftTextBounds.exactCenterX() + xOffset, monthY - leftTextBounds.exactCenterY(), monthTitlePaint);
    }

    private boolean isRTL() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    private String getMonthNameByPosition(int position) {
        String monthName = monthsCache.get(position);
        if (monthName != null) {
            return monthName;
        }
        MonthItem item = model.getDateAt(position);
        if (item == null) {
            // Positions the model has no item for get an empty label, and that label is not
            // cached.
            return "";
        }

        monthName = createMonthLabel(getContext(), item.start);
        monthsCache.put(position, monthName);
        return monthName;
    }

    public void setStartDate(LocalDate date) {
        // The cache is cleared because changing the range shifts which month each position holds.
        clearNames();
        model.setStartDate(date);
    }

    public void setEndDate(LocalDate date) {
        clearNames();
        model.setEndDate(date);
    }

    private void clearNames() {
        monthsCache.clear();
    }

    public void setSelectedDate(LocalDate day) {
        model.setSelectedDate(day, false);
    }

    public void clearSelectedDate() {
        model.clearSelection();
        // The adapter is refreshed directly so the cleared selection is redrawn.
        adapter.notifyDataSetChanged();
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        this.onDatePickedListener = listener;
    }

    private void onDatePicked(LocalDate day) {
        // The selection is written into the model; the outside listener is told through
        // onSelectionChanged.
        model.setSelectedDate(day, true);
    }

    public LocalDate getStartDate() {
        return model.getStartDate();
    }

    public LocalDate getEndDate() {
        return model.getEndDate();
    }

    public void setMode(Mode mode) {
        model.changeMode(mode);
        // The cache is cleared after the mode change because the mode can change which month sits
        // at each position.
        clearNames();
    }

    public Mode getMode() {
        return model.getMode();
    }

    @Override
    public void onSelectionChanged(LocalDate selection) {
        // The outside listener is optional, and the adapter is refreshed whether or not one is
        // set.
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(selection);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDatesRangeChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static String createMonthLabel(Context context, LocalDate month) {
        LocalDate now = LocalDate.now();
        int flags;
        // The year is shown only for months outside the current year. The text is lower-cased and
        // then only its first letter is capitalized, for example "march 2023" becomes "March
        // 2023".
        if (month.getYear() != now.getYear()) {
            flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR;
        } else {
            flags = DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
        }
        long millis = month.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        StringBuilder sb = new StringBuilder(DateUtils.formatDateRange(context, millis, millis, flags).toLowerCase());
        sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
        return sb.toString();
    }

    /**
     * Static helper that does nothing more than set the listener on the given picker.
     */
    public static void dateChangeListener(HorizontalDayPickerView calendarPicker, HorizontalDayPickerView.OnDatePickedListener listener) {
        calendarPicker.setOnDatePickedListener(listener);
    }
}
