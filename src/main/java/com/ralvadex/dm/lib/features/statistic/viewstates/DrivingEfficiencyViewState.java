/*
 * Base for the statistics view states, holding the context plus the visible and loading flags
 * shared by subclasses. Both open methods do nothing here.
 */
package com.ralvadex.dm.lib.features.statistic.viewstates;

import android.content.Context;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;

public class DrivingEfficiencyViewState {

    public boolean isVisible = true;
    public boolean isLoading;
    protected Context context;

    public DrivingEfficiencyViewState(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public BaseActivity getBaseActivity() {
        // Casts the stored context, so it throws ClassCastException if the state was built with a
        // context that is not a BaseActivity.
        return (BaseActivity) context;
    }

    public void open() {
    }

    public void open(int position) {
    }
}
