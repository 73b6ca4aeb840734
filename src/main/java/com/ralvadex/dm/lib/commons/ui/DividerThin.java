/*
 * RecyclerView divider decoration that swaps the default divider for the library's thin-lines
 * drawable in the given orientation.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.ralvadex.dm.lib.R;

public class DividerThin extends DividerItemDecoration {

    public DividerThin(Context context, int orientation) {
        super(context, orientation);
        setDrawable(context.getResources().getDrawable(R.drawable.divider_thin_lines));
    }
}
