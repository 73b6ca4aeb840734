// Stand-in for list-visibility-utils (com.volokh.danylo.visibility_utils), written from the app's callers.
package com.volokh.danylo.visibility_utils.items;

import android.view.View;

/** A list item that can be made the single active one, e.g. a playing video. */
public interface ListItem {
    int getVisibilityPercents(View view);

    void setActive(View newActiveView, int newActiveViewPosition);

    void deactivate(View currentView, int position);
}
