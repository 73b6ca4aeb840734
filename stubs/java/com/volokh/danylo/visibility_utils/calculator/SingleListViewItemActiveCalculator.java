// Stand-in for list-visibility-utils (com.volokh.danylo.visibility_utils), written from the app's callers.
package com.volokh.danylo.visibility_utils.calculator;

import android.view.View;

import com.volokh.danylo.visibility_utils.items.ListItem;
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter;

import java.util.List;

/**
 * Keeps one item active: the most visible of the items on screen. Item i of the list belongs to
 * adapter position i; a null item is never active. While scrolling, the active item is kept until
 * it drops below SWITCH_PERCENTS visible; once the list is idle the most visible item wins.
 */
public class SingleListViewItemActiveCalculator implements ListItemsVisibilityCalculator {
    private static final int SWITCH_PERCENTS = 70;

    public interface Callback<T extends ListItem> {
        void activateNewCurrentItem(T item, View view, int position);

        void deactivateCurrentItem(T item, View view, int position);
    }

    private final Callback<ListItem> callback;
    private final List<? extends ListItem> listItems;
    private int activePosition = -1;

    public SingleListViewItemActiveCalculator(Callback<ListItem> callback, List<? extends ListItem> listItems) {
        this.callback = callback;
        this.listItems = listItems;
    }

    @Override
    public void onScroll(ItemsPositionGetter getter, int firstVisibleItem, int visibleItemCount, int scrollState) {
        if (activePosition >= firstVisibleItem && activePosition < firstVisibleItem + visibleItemCount
                && percents(getter, activePosition) >= SWITCH_PERCENTS) {
            return;
        }
        calculate(getter, firstVisibleItem, firstVisibleItem + visibleItemCount - 1);
    }

    @Override
    public void onScrollStateIdle(ItemsPositionGetter getter, int firstVisiblePosition, int lastVisiblePosition) {
        calculate(getter, firstVisiblePosition, lastVisiblePosition);
    }

    private void calculate(ItemsPositionGetter getter, int first, int last) {
        int best = -1;
        int bestPercents = 0;
        for (int position = Math.max(first, 0); position <= last && position < listItems.size(); position++) {
            int percents = percents(getter, position);
            if (percents > bestPercents || (percents == bestPercents && position == activePosition)) {
                best = position;
                bestPercents = percents;
            }
        }
        if (best == -1 || best == activePosition) {
            return;
        }
        if (activePosition != -1 && activePosition < listItems.size()) {
            callback.deactivateCurrentItem(listItems.get(activePosition), getter.getViewAt(activePosition), activePosition);
        }
        activePosition = best;
        callback.activateNewCurrentItem(listItems.get(best), getter.getViewAt(best), best);
    }

    private int percents(ItemsPositionGetter getter, int position) {
        View view = getter.getViewAt(position);
        ListItem item = position < listItems.size() ? listItems.get(position) : null;
        return view == null || item == null ? 0 : item.getVisibilityPercents(view);
    }
}
