// Stand-in for list-visibility-utils (com.volokh.danylo.visibility_utils), written from the app's callers.
package com.volokh.danylo.visibility_utils.scroll_utils;

import android.view.View;

/** Gives the view shown at an adapter position, or null when it is not laid out. */
public interface ItemsPositionGetter {
    View getViewAt(int position);
}
