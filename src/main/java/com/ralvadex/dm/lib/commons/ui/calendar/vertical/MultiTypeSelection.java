/*
 * A selection that hands every edit and read to a current delegate, a SingleSelection or a
 * RangeSelection, and swaps that delegate when the mode changes. It registers itself as the change
 * callback of each delegate it creates. It then relays every change to its own listener, so
 * outside code keeps one listener across mode switches.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import com.ralvadex.dm.lib.commons.ui.calendar.vertical.VerticalDayPickerView.SelectionMode;

import org.threeten.bp.LocalDate;

public class MultiTypeSelection
        implements MutableSelection<LocalDate>, MutableSelection.OnSelectionChangedCallback {
    private final PickerModel pickerModel;
    private MutableSelection.OnSelectionChangedCallback onSelectionChangedCallback;
    private SelectionMode currentSelectionMode = SelectionMode.Single;
    private MutableSelection<LocalDate> currentSelection;

    public MultiTypeSelection(PickerModel pickerModel) {
        this.pickerModel = pickerModel;
        // The initial delegate matches the Single default of currentSelectionMode.
        this.currentSelection = new SingleSelection(pickerModel);
        this.currentSelection.setOnSelectionChangedCallback(this);
    }

    @Override
    public void update(LocalDate date) {
        currentSelection.update(date);
    }

    @Override
    public void setStart(LocalDate date) {
        currentSelection.setStart(date);
    }

    @Override
    public void setEnd(LocalDate date) {
        currentSelection.setEnd(date);
    }

    @Override
    public void clear() {
        currentSelection.clear();
    }

    @Override
    public void setOnSelectionChangedCallback(OnSelectionChangedCallback callback) {
        this.onSelectionChangedCallback = callback;
    }

    @Override
    public int getStart() {
        return currentSelection.getStart();
    }

    @Override
    public int getEnd() {
        return currentSelection.getEnd();
    }

    /**
     * Switching to the same mode is a no-op and fires no callback. Otherwise the new delegate is
     * built from the model alone, so the previous selection is not carried over. Listeners then
     * get the old and new ranges.
     */
    void changeMode(SelectionMode mode) {
        if (currentSelectionMode == mode)
            return;
        // The snapshot must be taken before currentSelection is replaced, because createSelection
        // reads positions from the delegate.
        Selection previousSelection = createSelection();
        currentSelectionMode = mode;
        MutableSelection<LocalDate> localDateMutableSelection;
        if (mode == SelectionMode.Single) {
            localDateMutableSelection = new SingleSelection(pickerModel);
        } else {
            localDateMutableSelection = new RangeSelection(pickerModel);
        }

        currentSelection = localDateMutableSelection;
        currentSelection.setOnSelectionChangedCallback(this);
        onSelectionChanged(previousSelection, createSelection());
    }

    private Selection createSelection() {
        return Selection.range(getStart(), getEnd());
    }

    SelectionMode getCurrentSelectionMode() {
        return currentSelectionMode;
    }

    Selection getCurrentSelection() {
        return currentSelection;
    }

    @Override
    public void onSelectionChanged(Selection previousSelection, Selection currentSelection) {
        // Changes that happen before a listener is set are dropped, not queued.
        if (onSelectionChangedCallback != null)
            onSelectionChangedCallback.onSelectionChanged(previousSelection, currentSelection);
    }
}
