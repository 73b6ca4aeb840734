/*
 * Holds a date range as adapter positions obtained from PickerModel.indexOf and advances it as
 * days are tapped. Every mutator snapshots the old Selection, changes the fields, then passes old
 * and new to the registered callback so the view can redraw both.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import org.threeten.bp.LocalDate;

class RangeSelection implements MutableSelection<LocalDate> {

	private final PickerModel pickerModel;
	
	/**
	 * end is only assigned while start is already set, so an open range has just a start.
	 */
	private int start = NO_POSITION, end = NO_POSITION;

	/**
	 * Kept as a date so update can tell whether a tap falls before the start without mapping a
	 * position back to a date.
	 */
	private LocalDate startDate;

	private OnSelectionChangedCallback onSelectionChangedCallback;


	RangeSelection(PickerModel pickerModel) {
		this.pickerModel = pickerModel;
	}

	@Override
	public void update(LocalDate date) {
		Selection old = currentSelection();
		
		// Tap cycle: the first tap sets start and the second closes the range. A date before the
		// start swaps roles, e.g. start on the 10th then a tap on the 5th gives start 5th, end
		// 10th; a third tap begins a new open range.
		if (start == NO_POSITION && end == NO_POSITION) {
			start = pickerModel.indexOf(date);
			startDate = date;
		} else if (end == NO_POSITION) {
			if (date.isBefore(startDate)) {
				end = start;
				start = pickerModel.indexOf(date);
				startDate = date;
			} else {
				end = pickerModel.indexOf(date);
			}
		} else {
			start = pickerModel.indexOf(date);
			startDate = date;
			end = NO_POSITION;
		}
		
		fireSelectionChanged(old, currentSelection());
	}

	private Selection currentSelection() {
		return Selection.range(start, end);
	}

	private void fireSelectionChanged(Selection old, Selection current) {
		if (onSelectionChangedCallback != null) {
			onSelectionChangedCallback.onSelectionChanged(old, current);
		}
	}

	@Override
	public void setStart(LocalDate date) {
		Selection old = currentSelection();

		start = pickerModel.indexOf(date);
		startDate = date;
		end = NO_POSITION;

		fireSelectionChanged(old, currentSelection());
	}

	@Override
	public void setEnd(LocalDate date) {
		Selection old = currentSelection();

		// Ignored when there is no start, though the callback still fires with equal old and new
		// selections.
		if (start != NO_POSITION) {
			end = pickerModel.indexOf(date);
		}

		fireSelectionChanged(old, currentSelection());
	}

	@Override
	public void clear() {
		Selection old = currentSelection();

		start = NO_POSITION;
		startDate = null;
		end = NO_POSITION;

		fireSelectionChanged(old, currentSelection());
	}

	@Override
	public void setOnSelectionChangedCallback(OnSelectionChangedCallback callback) {
		onSelectionChangedCallback = callback;
	}

	@Override
	public int getStart() {
		return start;
	}

	@Override
	public int getEnd() {
		return end;
	}
}
