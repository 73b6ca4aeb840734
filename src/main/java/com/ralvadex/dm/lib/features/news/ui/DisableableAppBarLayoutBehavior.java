/*
 * Lets the app bar's reaction to scrolling be switched off. While mEnabled is false,
 * onStartNestedScroll refuses every nested scroll, so the bar ignores scrolling content.
 * disableDrag separately stops the bar itself from being dragged, and this class has no call that
 * undoes it.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Implementation of AppBarLayout.Behavior that
 * enables disabling scroll manually.
 */
public class DisableableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    private boolean mEnabled = true;

    public DisableableAppBarLayoutBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is declared in a layout attribute.
     */
    public DisableableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public void disableDrag() {
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return false;
            }
        });
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return mEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }

    public boolean isEnabled() {
        return mEnabled;
    }

}
