/*
 * A Selection that can be edited with values of type T and that accepts a callback taking the
 * previous and current selection.
 */
package com.ralvadex.dm.lib.commons.ui.calendar.vertical;

public interface MutableSelection<T> extends Selection {
    void update(T position);

    void setStart(T start);

    void setEnd(T end);

    void clear();

    void setOnSelectionChangedCallback(OnSelectionChangedCallback callback);


    interface OnSelectionChangedCallback {
        void onSelectionChanged(Selection previous, Selection current);
    }

}
