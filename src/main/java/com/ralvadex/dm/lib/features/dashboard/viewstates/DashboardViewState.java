/*
 * Base for dashboard card states. It holds the Context, the loading and visibility flags, and a
 * detail screen that is null unless a subclass overrides it.
 */
package com.ralvadex.dm.lib.features.dashboard.viewstates;

import android.content.Context;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ModelAbstract;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;

public class DashboardViewState extends ModelAbstract {

    protected Context context;
    public boolean isVisible = true;

    /**
     * The cast throws ClassCastException unless the context is a BaseActivity.
     */
    public BaseActivity getBaseActivity() {
        return (BaseActivity)context;
    }

    public boolean isLoading;

    public Context getContext() {
        return context;
    }

    public DashboardViewState(Context context) {
        this.context = context;
    }

    /**
     * With a null base, context stays null and the flags keep their defaults: visible and not
     * loading.
     */
    public DashboardViewState(DashboardViewState baseState) {
        if (baseState != null) {
            context = baseState.context;
            isLoading = baseState.isLoading;
            isVisible = baseState.isVisible;
        }
    }

    public ScreenStruct getDetailScreen() {
        return null;
    }
}
