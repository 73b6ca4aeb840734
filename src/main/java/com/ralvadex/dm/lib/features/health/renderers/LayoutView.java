/*
 * Wraps either a layout resource id or a ready View as a list item for LayoutViewRenderer. Each
 * constructor sets only one of them, leaving layoutId at 0 or view at null.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.view.View;

import com.ralvadex.dm.lib.commons.model.ModelAbstract;

public class LayoutView extends ModelAbstract {

    private int layoutId;
    private View view;


    public LayoutView(int layoutId) {
        this.layoutId = layoutId;
    }

    public LayoutView(View view) {
        this.view = view;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public View getView() {
        return view;
    }
}
