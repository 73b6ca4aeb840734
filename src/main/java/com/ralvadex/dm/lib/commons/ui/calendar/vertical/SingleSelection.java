/*
 * Keeps one selected adapter position, resolved from a date through PickerModel.indexOf, and
 * reports each change to the callback as old and new Selection snapshots. It has the same
 * start/end shape as a range, with end fixed at NO_POSITION.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import org.threeten.bp.LocalDate;

public class SingleSelection implements MutableSelection<LocalDate> {

	private int selectedPosition = NO_POSITION;

	private final PickerModel pickerModel;

	private OnSelectionChangedCallback onSelectionChangedCallback;

	public SingleSelection(PickerModel pickerModel) {
		this.pickerModel = pickerModel;
	}

	@Override
	public void update(LocalDate date) {
		Selection old = currentSelection();
		
		// Each tap replaces the previous day, so update and setStart behave the same.
		selectedPosition = pickerModel.indexOf(date);
		
		fireSelectionChanged(old, currentSelection());
	}

	private Selection currentSelection() {
		return Selection.single(selectedPosition);
	}

	private void fireSelectionChanged(Selection old, Selection current) {
		if (onSelectionChangedCallback != null) {
			onSelectionChangedCallback.onSelectionChanged(old, current);
		}
	}

	@Override
	public void setStart(LocalDate date) {
		Selection old = currentSelection();

		selectedPosition = pickerModel.indexOf(date);

		fireSelectionChanged(old, currentSelection());
	}

	/**
	 * A single selection has no end, so this changes nothing and fires no callback.
	 */
	@Override
	public void setEnd(LocalDate date) {
		// do nothing
	}

	@Override
	public void clear() {
		Selection old = currentSelection();

		selectedPosition = NO_POSITION;

		fireSelectionChanged(old, currentSelection());
	}

	@Override
	public void setOnSelectionChangedCallback(OnSelectionChangedCallback callback) {
		onSelectionChangedCallback = callback;
	}

	@Override
	public int getStart() {
		return selectedPosition;
	}

	@Override
	public int getEnd() {
		return NO_POSITION;
	}
}
