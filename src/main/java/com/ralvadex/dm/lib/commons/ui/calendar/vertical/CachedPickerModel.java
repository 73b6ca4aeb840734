/*
 * Wraps another PickerModel and memoizes its items by index and its item count. Every update
 * method forwards to the wrapped model first and then drops both caches, so reads after an update
 * see the regenerated data. indexOf and indexOfMonth are passed straight through without caching.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

import androidx.collection.SparseArrayCompat;

import java.util.Locale;

import org.threeten.bp.LocalDate;

public class CachedPickerModel implements PickerModel {
    private final SparseArrayCompat<PickerModel.CalendarItem> cachedItems = new SparseArrayCompat<>();
    private final PickerModel pickerModel;
    /**
     * A null count means it has not been fetched since construction or the last update.
     */
    private Integer cachedCount;

    public CachedPickerModel(PickerModel pickerModel) {
        this.pickerModel = pickerModel;
    }

    @Override
    public CalendarItem getItemAt(int index) {
        CalendarItem item = cachedItems.get(index);
        // A null item from the wrapped model is stored as null, so it is never served from the
        // cache and is fetched again on every call.
        if (item != null)
            return item;
        // cache item
        item = pickerModel.getItemAt(index);
        cachedItems.put(index, item);
        return item;
    }

    @Override
    public int getItemsCount() {
        if (cachedCount != null)
            return cachedCount;
        cachedCount = pickerModel.getItemsCount();
        return cachedCount;
    }

    @Override
    public void updateStartDate(LocalDate start) {
        pickerModel.updateStartDate(start);
        // The cache is cleared after forwarding, so no read can land in between and cache data
        // from before the change.
        clearCache();
    }

    @Override
    public void updateEndDate(LocalDate end) {
        pickerModel.updateEndDate(end);
        clearCache();
    }

    @Override
    public void updateLocale(Locale locale) {
        pickerModel.updateLocale(locale);
        clearCache();
    }

    @Override
    public int indexOf(LocalDate date) {
        return pickerModel.indexOf(date);
    }

    @Override
    public int indexOfMonth(int year, int month) {
        return pickerModel.indexOfMonth(year, month);
    }

    private void clearCache() {
        cachedItems.clear();
        cachedCount = null;
    }
}
