/*
 * Lists archived health reports and lets the user filter them and open one. The view model
 * supplies the list, a filter on/off stream that swaps the filter icon, and a data state stream
 * for the container. Loading starts only after both streams are subscribed. Tapping a report or
 * the filter action is forwarded to the view model.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.health.renderers.HealthReportRenderer;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthHistoryViewModel;

import javax.inject.Inject;

import timber.log.Timber;

public class HealthHistoryFragment extends BaseFragment {

    private Toolbar toolbar;
    private ActionMenuItemView filter;
    private RecyclerView recyclerView;

    private DataContainer dataContainer;

    @Inject
    HealthHistoryViewModel viewModel;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_HealthCheck_History;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Logged in onCreateView, so it fires whenever the view is rebuilt, for example on return
        // from the back stack, and not only on first creation.
        analytics.log(R.string.HealthCheck_Archive_ScreenOpened);
        return inflater.inflate(R.layout.fragment_health_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        registerViewModel(viewModel);

        toolbar = view.findViewById(R.id.toolbar);
        dataContainer = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.recyclerView);

        initToolbar();
        initRecyclerView();


        registerDisposable(viewModel.getFilterSubj()
                .subscribe(this::updateFilterMenuItem),
                viewModel.getDataState()
                        .subscribe(this::handleDataState, Timber::e));

        // Called after the subscriptions, so states emitted by the load reach the handlers.
        viewModel.loadData();

    }

    private void initRecyclerView() {
        final RendererViewAdapter adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new HealthReportRenderer(getContext(), report -> viewModel.openReport(report)));
        adapter.setItems(viewModel.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    protected void initToolbar() {
        toolbar.setTitle(R.string.title_health_history);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbar.setNavigationOnClickListener(
                v -> {
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                });

        toolbar.inflateMenu(R.menu.health_history);
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_filter) {
                viewModel.onClickFilter();
                return true;
            } else
                return super.onOptionsItemSelected(menuItem);
        });

        // Looked up after inflateMenu, since the item view can only exist once the menu is
        // inflated; it can still be null, and updateFilterMenuItem checks for that.
        filter = toolbar.findViewById(R.id.action_filter);
    }

    protected void handleDataState(DataState dataState) {
        dataContainer.setDataState(dataState);
    }

    private void updateFilterMenuItem(boolean isFilterOn) {
        // Skips the update when the item view was not found or the fragment has no context, for
        // example after it is detached.
        if (filter != null && this.getContext() != null) {

            // For example, true selects the selected calendar icon and false selects the plain
            // one.
            int icon = isFilterOn ?
                    R.drawable.ic_24_toolbar_calendar_selected_brand :
                    R.drawable.ic_24_toolbar_calendar_brand;

            this.filter.setIcon(this.getContext().getDrawable(icon));
        }
    }
}
