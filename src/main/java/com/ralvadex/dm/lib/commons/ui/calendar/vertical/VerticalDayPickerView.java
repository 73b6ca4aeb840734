/*
 * Scrollable calendar that lists month headers and day cells from a PickerModel in a seven-column
 * grid and lets the user pick a day or a range. A tap on a day goes through the adapter's click
 * listener to onDateClicked, which updates the selection. The selection calls back
 * onSelectionChanged, which rebinds the affected cells and reports the new Period to the listener.
 * The adapter, the selection decoration and this view share one selection object, so all of them
 * see a change; invalidate after each change redraws the decorations.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.ui.calendar.CalendarUtils;

import java.util.Locale;

import org.threeten.bp.LocalDate;

@SuppressWarnings("WeakerAccess")
public class VerticalDayPickerView extends RecyclerView implements MutableSelection.OnSelectionChangedCallback {

	static final int VIEW_TYPE_MONTH = 0;
	static final int VIEW_TYPE_DAY = 1;

	private static final int DAYS_IN_WEEK = 7;

	protected PickerAdapter adapter;
	private PickerModel pickerModel;
	private GridLayoutManager layoutManager;

	private MultiTypeSelection selection;

	private OnDateRangeChangeListener onDateRangeChangeListener;

	public VerticalDayPickerView(Context context) {
		this(context, null);
	}

	public VerticalDayPickerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public VerticalDayPickerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// Styled attributes are read first because the selection mode, adapter and decorations are
		// all configured from them.
		PickerViewParams params = new PickerViewParams(context, attrs);

		pickerModel = providePickerModel();

		selection = new MultiTypeSelection(pickerModel);
		selection.changeMode(params.selectionParams.selectionMode);
		// The adapter gets this::onDateClicked as its OnDayClickedListener, so cell taps feed back
		// into the selection.
		adapter = new PickerAdapter(params, pickerModel, selection, this::onDateClicked);
		setAdapter(adapter);

		addItemDecoration(new ItemSelectionDecoration(selection, context, params.selectionParams));
		addItemDecoration(new GridOffsetDecoration(params.daysSpacing));
		addItemDecoration(new BackgroundItemDecoration(params.monthBackgroundColor));

		layoutManager = new GridLayoutManager(getContext(), DAYS_IN_WEEK);
		// Month headers take all seven spans so each starts its own row; each day takes one, so
		// seven days fill a row.
		layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				switch (adapter.getItemViewType(position)) {
					case VIEW_TYPE_DAY:
						return 1;
					case VIEW_TYPE_MONTH:
						return DAYS_IN_WEEK;
					default:
						throw new IllegalArgumentException("Invalid span size exception");
				}
			}
		});
		setLayoutManager(layoutManager);

		// Change animations are turned off so notifyItemChanged rebinds a cell in place instead of
		// cross-fading it on each selection change.
		DefaultItemAnimator itemAnimator = (DefaultItemAnimator) getItemAnimator();
		if (itemAnimator != null) {
			itemAnimator.setSupportsChangeAnimations(false);
		}
		setVerticalScrollBarEnabled(false);
		setFadingEdgeLength(0);
		setBackgroundColor(params.daysBackgroundColor);
		
		// Registered last: onSelectionChanged uses the adapter, which exists only from the lines
		// above.
		selection.setOnSelectionChangedCallback(this);
	}

	/**
	 * Covers six months before and after today in the configuration locale, with the model wrapped
	 * in CachedPickerModel. Called from the constructor, so an override decides the model that the
	 * adapter and selection use.
	 */
	public PickerModel providePickerModel() {
		LocalDate now = LocalDate.now();
		LocalDate startDate = now.minusMonths(6);
		LocalDate endDate = now.plusMonths(6);
		Locale locale = getResources().getConfiguration().locale;

		return new CachedPickerModel(new CalendarPickerModel(startDate, endDate, locale));
	}

	public void clear() {
		selection.clear();
		invalidate();
	}

	protected void scrollToCurrentYear() {
		final LocalDate now = LocalDate.now();
		scrollToMonth(now.getYear(), 1);
	}

	public void scrollToMonth(int year, int month) {
		int position = pickerModel.indexOfMonth(year, month);
		// indexOfMonth returns -1 for a month outside the model, and then the view does not
		// scroll.
		if (position != -1) {
			scrollToPosition(position);
		}
	}

	public SelectedDays getSelectedDays() {
		SelectedDays selectedDays = new SelectedDays();

		// Both positions are looked up in the model and cast to DayItem; a null item leaves that
		// end of the result null.
		PickerModel.DayItem start = (PickerModel.DayItem) pickerModel.getItemAt(selection.getStart());
		PickerModel.DayItem end = (PickerModel.DayItem) pickerModel.getItemAt(selection.getEnd());

		selectedDays.setFirst(start != null ? start.date : null);
		selectedDays.setLast(end != null ? end.date : null);

		return selectedDays;
	}

	public void setSelectedDay(LocalDate day) {
		selection.setStart(day);
		invalidate();
	}

	/**
	 * Order matters for a range: setStart clears the end, and RangeSelection.setEnd is ignored
	 * while no start is set.
	 */
	public void setSelectedPeriod(LocalDate startDate, LocalDate endDate) {
		selection.setStart(startDate);
		selection.setEnd(endDate);
		invalidate();
	}

	private void onDateClicked(LocalDate date) {
		selection.update(date);
		invalidate();
	}
	
	@Override
	public void onSelectionChanged(Selection old, Selection current) {
		// Both old and new endpoints are rebound, since onBindDayHolder picks the selected text
		// color by comparing with the selection's start and end.
		adapter.notifyItemChanged(old.getStart());
		adapter.notifyItemChanged(old.getEnd());
		adapter.notifyItemChanged(current.getStart());
		adapter.notifyItemChanged(current.getEnd());

		if (onDateRangeChangeListener != null) {
			LocalDate start = pickerModel.getDateAt(current.getStart());
			LocalDate end = pickerModel.getDateAt(current.getEnd());

			onDateRangeChangeListener.onDateRangeChanged(new Period(start, end));
		}
	}

	/**
	 * The model's bounds change, shifting every position, so the whole data set is rebound.
	 */
	public void setShownPeriod(LocalDate startDate, LocalDate endDate) {
		pickerModel.updateStartDate(startDate);
		pickerModel.updateEndDate(endDate);
		invalidate();
		adapter.notifyDataSetChanged();
	}

	public void setOnDateRangeChangedListener(OnDateRangeChangeListener listener) {
		onDateRangeChangeListener = listener;
	}

	public void setSelectionMode(SelectionMode mode) {
		selection.changeMode(mode);
	}

	interface OnDayClickedListener {
		void onDateClicked(LocalDate date);
	}

	static class MonthViewHolder extends RecyclerView.ViewHolder {
		final TextView text;

		MonthViewHolder(View itemView) {
			super(itemView);
			this.text = (TextView) itemView;
		}
	}


	static class DayViewHolder extends RecyclerView.ViewHolder {
		final TextView text;

		DayViewHolder(View itemView) {
			super(itemView);
			this.text = (TextView) itemView;
		}
	}

	/**
	 * Serves model items as month header or day cells. The view type depends on whether the item
	 * is a MonthItem, and the span lookup relies on the same answer.
	 */
	@SuppressWarnings("WeakerAccess")
	static class PickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private final PickerViewParams params;
		private final PickerModel pickerModel;
		private final Selection selection;
		private final OnDayClickedListener onDayClickedListener;

		private final int daySize;
		private final int monthPadding;

		PickerAdapter(PickerViewParams params, PickerModel pickerModel, Selection selection, OnDayClickedListener onDayClickedListener) {
			this.params = params;
			this.pickerModel = pickerModel;
			this.selection = selection;
			this.onDayClickedListener = onDayClickedListener;

			this.daySize = params.daySize;
			this.monthPadding = params.monthPadding;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			switch (viewType) {
				case VIEW_TYPE_MONTH:
					return createMonthViewHolder(parent);
				case VIEW_TYPE_DAY:
					return createDayViewHolder(parent);
				default:
					throw new IllegalArgumentException("Unknown viewType=" + viewType);
			}

		}

		private RecyclerView.ViewHolder createMonthViewHolder(ViewGroup parent) {
			TextView text = new TextView(parent.getContext());
			text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			TextViewCompat.setTextAppearance(text, params.monthTextAppearance);
			int padding = monthPadding;
			text.setPadding(padding, padding, padding, padding);
			return new MonthViewHolder(text);
		}

		private RecyclerView.ViewHolder createDayViewHolder(ViewGroup parent) {
			TextView text;
			text = new TextView(parent.getContext());
			// Day cells are square, daySize pixels on each side.
			text.setLayoutParams(new RecyclerView.LayoutParams(daySize, daySize));
			text.setGravity(Gravity.CENTER);
			TextViewCompat.setTextAppearance(text, params.dayTextAppearance);
			DayViewHolder holder = new DayViewHolder(text);
			holder.itemView.setOnClickListener(v -> {
				// NO_POSITION occurs while the adapter is changing, so the tap is dropped; cells
				// without a date ignore taps too.
				int position = holder.getAdapterPosition();
				if (position == RecyclerView.NO_POSITION) {
					return;
				}
				LocalDate date = getDayItemAt(position).date;
				if (date != null) {
					onDayClickedListener.onDateClicked(date);
				}
			});
			// Set after the text appearance so it overrides that size; the value is in sp, as
			// prepared in PickerViewParams.
			text.setTextSize(params.dayTextSize);
			return holder;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			switch (getItemViewType(position)) {
				case VIEW_TYPE_DAY:
					onBindDayHolder((DayViewHolder) viewHolder, position);
					break;
				case VIEW_TYPE_MONTH:
					onBindMonthHolder((MonthViewHolder) viewHolder, position);
					break;
			}
		}

		private void onBindMonthHolder(MonthViewHolder holder, int position) {
			PickerModel.MonthItem item = getMonthItemAt(position);
			holder.text.setText(CalendarUtils.getMonthAndYearString(holder.itemView.getContext(), item.month));
		}

		PickerModel.MonthItem getMonthItemAt(int position) {
			return (PickerModel.MonthItem) pickerModel.getItemAt(position);
		}

		private void onBindDayHolder(DayViewHolder holder, int index) {
			Locale locale = holder.itemView.getResources().getConfiguration().locale;

			PickerModel.DayItem item = getDayItemAt(index);
			if (item.date != null) {
				holder.text.setText(String.format(locale, "%d", item.date.getDayOfMonth()));
			} else {
				holder.text.setText("");
			}
			// INVISIBLE rather than GONE, so hidden cells still hold their grid slot.
			holder.text.setVisibility(item.isVisible ? View.VISIBLE : View.INVISIBLE);
			// Runs on every bind because the click listener set at creation makes the view
			// clickable; disabled days are made unclickable here.
			holder.text.setClickable(item.isEnabled);
			// Disabled wins over selected, so a disabled day at a selection end still shows the
			// disabled color.
			if (!item.isEnabled) {
				holder.text.setTextColor(params.disabledDayTextColor);
			} else if (index == selection.getStart() || index == selection.getEnd()) {
				holder.text.setTextColor(params.selectedDayTextColor);
			} else {
				holder.text.setTextColor(params.dayTextColor);
			}
		}

		PickerModel.DayItem getDayItemAt(int position) {
			return (PickerModel.DayItem) pickerModel.getItemAt(position);
		}

		@Override
		public int getItemCount() {
			return pickerModel.getItemsCount();
		}

		@Override
		public int getItemViewType(int position) {
			if (pickerModel.getItemAt(position) instanceof PickerModel.MonthItem) {
				return VIEW_TYPE_MONTH;
			}
			return VIEW_TYPE_DAY;
		}
	}

	/**
	 * Codes match the integer read from the VDP_selectionMode attribute.
	 */
	public enum SelectionMode {
		Single(0), Range(1);

		final int code;

		SelectionMode(int code) {
			this.code = code;
		}

		public static SelectionMode of(int code) {
			// Any code other than 1 falls back to Single.
			if (code == 1) {
				return Range;
			} else {
				return Single;
			}
		}
	}

	public interface OnDateRangeChangeListener {
		void onDateRangeChanged(Period period);
	}
}
