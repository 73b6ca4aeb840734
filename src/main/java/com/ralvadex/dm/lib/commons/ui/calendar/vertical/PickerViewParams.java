/*
 * Reads the VerticalDayPickerView styled attributes once, at construction, into final fields that
 * the picker's adapter and decorations use for colors, text appearances and sizes. Each attribute
 * falls back to one of the library's own resources when it is not set. The selection values live
 * in the nested SelectionParams, which is read from the same TypedArray and so has to be built
 * before that array is recycled.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

@SuppressWarnings("WeakerAccess")
class PickerViewParams {

	final int monthBackgroundColor;
	final int monthTextAppearance;
	final int monthPadding;

	final int dayTextAppearance;
	final int daysBackgroundColor;
	
	/**
	 * Kept in unscaled units so it can go straight to TextView.setTextSize, which takes sp; for
	 * example 42px at density 3.0 becomes 14.
	 */
	final float dayTextSize;
	final int dayTextColor;
	final int selectedDayTextColor;
	final int disabledDayTextColor;
	final int daysSpacing;
	final int daySize;

	final SelectionParams selectionParams;
	

	PickerViewParams(Context context, AttributeSet attributeSet) {
		Resources resources = context.getResources();

		TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.VerticalDayPickerView);

		monthBackgroundColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_monthBackgroundColor,
				resources.getColor(R.color.bg_screen));

		monthTextAppearance = a.getResourceId(R.styleable.VerticalDayPickerView_VDP_monthTextAppearance,
				R.style.Vanilla_TextAppearance_Body1);

		// getDimensionPixelOffset truncates the pixel value, while the other sizes here use
		// getDimensionPixelSize, which rounds and keeps a nonzero size at least one pixel.
		monthPadding = a.getDimensionPixelOffset(R.styleable.VerticalDayPickerView_VDP_monthPadding,
				resources.getDimensionPixelSize(R.dimen.vertical_calendar_month_padding));

		dayTextAppearance = a.getResourceId(R.styleable.VerticalDayPickerView_VDP_dayTextAppearance,
				R.style.Vanilla_TextAppearance_Subhead2);

		daysBackgroundColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_daysBackgroundColor,
				resources.getColor(R.color.bg_ui));

		// Both the attribute value and the fallback arrive in pixels and are scaled back by density.
		dayTextSize = a.getDimension(R.styleable.VerticalDayPickerView_VDP_textSizeDay,
				resources.getDimension(R.dimen.text_14)) / resources.getDisplayMetrics().density;

		dayTextColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorNormalDay,
				resources.getColor(R.color.txt_primary));

		selectedDayTextColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorSelectedDayText,
				resources.getColor(R.color.txt_light));

		disabledDayTextColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorDisableDay,
				resources.getColor(R.color.txt_disabled));

		daysSpacing = a.getDimensionPixelSize(R.styleable.VerticalDayPickerView_VDP_daySpacing,
				resources.getDimensionPixelSize(R.dimen.vertical_calendar_days_spacing));

		daySize = a.getDimensionPixelSize(R.styleable.VerticalDayPickerView_VDP_daySize,
				resources.getDimensionPixelSize(R.dimen.vertical_calendar_day_size));

		// Must run before recycle below, because SelectionParams reads the same array.
		selectionParams = new SelectionParams(context, a);

		// Returns the array to the shared pool, so no getter may touch it afterwards.
		a.recycle();
	}

	/**
	 * Values for drawing the selection marker, plus the mode set in XML, grouped so they can be
	 * handed to the selection decoration on their own.
	 */
	@SuppressWarnings("WeakerAccess")
	static class SelectionParams {
		final int selectionMarker;
		final int selectionColor;
		final int selectionHeight;
		final int strokeWidth;
		final VerticalDayPickerView.SelectionMode selectionMode;

		private SelectionParams(Context context, TypedArray a) {
			Resources resources = context.getResources();

			selectionMarker = a.getResourceId(R.styleable.VerticalDayPickerView_VDP_marker,
					R.drawable.bg_calendar_selection);

			selectionColor = a.getColor(R.styleable.VerticalDayPickerView_VDP_colorSelectedDayBackground,
					resources.getColor(R.color.selected_day_background));

			selectionHeight = a.getDimensionPixelSize(R.styleable.VerticalDayPickerView_VDP_selectedDayHeight,
					resources.getDimensionPixelSize(R.dimen.vertical_calendar_selection_height));

			// Not styleable: always one dp passed through the utility, with the cast dropping any
			// fractional pixel.
			strokeWidth = (int) UIUtils.dpToPixels(context, 1);

			// Defaults to Range when the attribute is absent, because SelectionMode.of maps code 1
			// to Range and every other integer to Single.
			selectionMode = VerticalDayPickerView.SelectionMode.of(a.getInt(R.styleable.VerticalDayPickerView_VDP_selectionMode,
					VerticalDayPickerView.SelectionMode.Range.code));
		}
	}
}
