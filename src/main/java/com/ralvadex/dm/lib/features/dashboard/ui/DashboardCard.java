/*
 * Card that overlays a loading indicator on its content: the loading layout is inflated into the
 * card, and showLoading switches between that indicator and the other children.
 */
package com.ralvadex.dm.lib.features.dashboard.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.ralvadex.dm.lib.R;

public class DashboardCard extends CardView {

    private View loadingView;

    public DashboardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.dashboard_loading, this);
        reset();
    }

    public void reset() {
        loadingView = findViewById(R.id.progressbar);
    }

    public void showLoading(boolean show) {

        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? INVISIBLE : VISIBLE);
        }

        // The loading view is itself a child, so the loop above also hid it. This line must run
        // afterwards to show it, or to take it out of layout when not loading.
        loadingView.setVisibility(show ? VISIBLE : GONE);
    }
}
