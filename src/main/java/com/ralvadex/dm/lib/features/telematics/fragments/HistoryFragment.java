/*
 * Shows the history feed as a scrolling list driven by HistoryViewModel, which supplies the items,
 * the loading state and the filter state. onViewCreated connects the toolbar filter action, the
 * sidebar navigation icon, pull-to-refresh and paged loading to view-model calls, and registers
 * each subscription with the base fragment. The adapter is given one renderer for each kind of
 * row: beginning of time, towing, route, parking and location tracking. viewModel.init() runs only
 * after every listener and subscription is attached.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreScrollListener;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.features.telematics.ui.BeginningOfTime.BeginningOfTimeViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.LocationTrackingViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.Parking.ParkingViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.Route.HistoryItemRouteViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.Towing.HistoryItemTowingViewRenderer;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class HistoryFragment extends BaseFragment {

    @Inject HistoryViewModel viewModel;

    /**
     * The filter menu item, kept so setFilterEmpty can swap its icon; it is assigned before the
     * filter-empty subscription starts, so it is set when that callback runs.
     */
    private MenuItem actionFilter;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_History_MainFeed;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        SwipeRefreshLayout refreshLayout = view.findViewById(R.id.layout_refresh);
        RecyclerView recyclerView = view.findViewById(R.id.list_history);
        BaseActivity activity = getBaseActivity();

        RendererViewAdapter adapter = new RendererViewAdapter();

        toolbar.inflateMenu(R.menu.activity_history);
        toolbar.setTitle(R.string.nav_history);
        // Returns true only for the filter item, which marks that click as handled; any other item
        // is reported as not handled.
        toolbar.setOnMenuItemClickListener(
            clickedItem -> {
                if (clickedItem.getItemId() == R.id.action_filter) {
                    viewModel.openFilter();
                    return true;
                }
                return false;
            }
        );

        actionFilter = toolbar.getMenu().findItem(R.id.action_filter);

        // The renderers and the sidebar both need the hosting BaseActivity; without one the
        // adapter gets no renderers and no navigation click listener is set.
        if (activity != null) {
            adapter.addRenderer(new BeginningOfTimeViewRenderer(activity));
            adapter.addRenderer(new HistoryItemTowingViewRenderer(activity, viewModel.getHistoryItemImageUrlResolver(), viewModel));
            adapter.addRenderer(new HistoryItemRouteViewRenderer(activity, viewModel.getHistoryItemImageUrlResolver(), viewModel));
            adapter.addRenderer(new ParkingViewRenderer(activity, viewModel.getHistoryItemImageUrlResolver(), viewModel));
            adapter.addRenderer(new LocationTrackingViewRenderer(activity, (button, toggle) -> viewModel.enableLocationTracking()));

            Sidebar sidebar = activity.getSidebar();
            toolbar.setNavigationOnClickListener(v -> activity.getSidebar().toggle());
            if (sidebar != null) {
                // The icon stream is observed on the main thread because it changes toolbar views.
                // Each new drawable replaces the navigation icon and gets a SRC_ATOP colour filter
                // using the transparent colour. Errors are logged through Timber.
                registerDisposable(sidebar.getNavigationIcon().observeOn(AndroidSchedulers.mainThread()).subscribe(drawable -> {
                    toolbar.setNavigationIcon(drawable);
                    toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.transparent), PorterDuff.Mode.SRC_ATOP);
                }, Timber::e));
            }
        }
        refreshLayout.setOnRefreshListener(() -> viewModel.reload());
        // Items come straight from the view model's list, and the fragment never adds items to the
        // adapter itself.
        adapter.setItems(viewModel.getObservableList());

        // A fixed size, a cache of 20 item views and a high-quality drawing cache use more memory
        // in return for smoother scrolling.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        // The page and count arguments are ignored, so the view model alone decides what the next
        // page is.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener() {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                viewModel.loadMore();
            }
        });

        recyclerView.setAdapter(adapter);

        // The loading state drives the pull-to-refresh spinner, and the filter state switches the
        // filter icon. Both subscriptions go to registerDisposable so that the base fragment holds
        // them.
        registerDisposable(
                viewModel.isLoading().subscribe(refreshLayout::setRefreshing),
                viewModel.isFilterEmpty().subscribe(this::setFilterEmpty, Timber::e)
        );

        viewModel.init();
    }

    /**
     * An empty filter shows the plain brand filter icon, and any active filter shows the selected
     * variant.
     */
    protected void setFilterEmpty(boolean isEmpty) {
        actionFilter.setIcon(isEmpty ? R.drawable.ic_24_toolbar_filter_brand : R.drawable.ic_24_toolbar_filter_selected_brand);
    }
}
