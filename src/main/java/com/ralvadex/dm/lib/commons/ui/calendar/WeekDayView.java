/*
 * Horizontal row of single-letter weekday labels. init reads the styled attributes, inflates the
 * child TextViews, gives each a text appearance and then fills in the letters. Labels come from a
 * list of short weekday names indexed from Monday. weekStart rotates which day appears in the
 * first child. The letters are written again after a configuration change, using the list read
 * during init.
 */
package com.ralvadex.dm.lib.commons.ui.calendar;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Day of week row for mini calendar
 */

public class WeekDayView extends LinearLayout {
    protected int dayTextSize;
    protected int dayTextColor;
    protected int verticalPadding;
    /**
     * 1-based first day of the row, where 1 places Monday first and 7 places Sunday first; see the
     * index arithmetic in inflateDayNames.
     */
    protected int weekStart = 1;
    private List<String> titles;

    public WeekDayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekDayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    void init(Context context, AttributeSet attrs) {
        // In the layout editor this returns before titles is read or children are inflated.
        if (isInEditMode()) {
            return; // for interactive editing in IDE
        }
        setOrientation(HORIZONTAL);
        int textAppearanceId = R.style.Vanilla_TextAppearance_Footnote;
        titles = getTitles();
        Resources res = getResources();
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.WeekDayView);
        dayTextSize = attributes.getDimensionPixelSize(R.styleable.WeekDayView_wdv_textSizeDay,
                res.getDimensionPixelSize(R.dimen.week_day_text_size));
        dayTextColor = attributes.getColor(R.styleable.WeekDayView_wdv_colorDayName, res.getColor(R.color.txt_primary));
        verticalPadding = attributes.getDimensionPixelSize(R.styleable.WeekDayView_wdv_monthVerticalPadding, res.getDimensionPixelOffset(R.dimen.week_day_vertical_padding));
        // The attribute, when set, overrides the default taken from DateFormatUtils.
        weekStart = attributes.getInt(R.styleable.WeekDayView_wdv_startWeek, DateFormatUtils.getFirstWeekDay().getValue());
        attributes.recycle();
        inflate(context, R.layout.view_week_day_view, this);
        // The same vertical padding is used top and bottom, and the existing horizontal padding is
        // kept.
        setPadding(getPaddingLeft(), verticalPadding, getPaddingRight(), verticalPadding);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            TextViewCompat.setTextAppearance(tv, textAppearanceId);
        }
        inflateDayNames();
    }

    private void inflateDayNames() {
        TextView tv;
        int h;
        for (int i = 0; i < getChildCount(); i++) {
            tv = (TextView) getChildAt(i);
            // Maps child i to a Monday-based index, for example weekStart 7 gives h = 6 (Sunday)
            // for i = 0 and h = 0 (Monday) for i = 1.
            h = (weekStart + i - 1) % 7;
            // Only the first character is kept, upper-cased in the default locale.
            tv.setText(titles.get(h).toUpperCase(Locale.getDefault()).substring(0, 1));
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rewrites the letters from the titles list read during init.
        inflateDayNames();
    }

    private List<String> getTitles() {
        String[] titles;
        String currentLocale = Locale.getDefault().toString();
        if (currentLocale.startsWith("ar")) {
            // The Arabic array goes through the same rotation below, so it must use the same slot
            // layout as the platform array.
            titles = getResources().getStringArray(R.array.arabic_short_weekdays);
        } else {
            // getShortWeekdays has an empty entry at index 0, followed by Sunday through Saturday
            // at indices 1 to 7.
            titles = new DateFormatSymbols().getShortWeekdays();
        }
        // Move Monday to the front and drop the empty slot so index 0 is Monday
        List<String> list = Arrays.asList(titles);
        // Rotating left by 2 turns ["", Sun, Mon, ..., Sat] into [Mon, Tue, Wed, Thu, Fri, Sat,
        // "", Sun].
        Collections.rotate(list, -2);
        // Arrays.asList is fixed-size, so the list is copied before remove; remove(6) then drops
        // the empty slot and leaves Mon through Sun.
        List<String> week = new LinkedList<>(list);
        week.remove(6);
        return week;
    }
}
