/*
 * Shows one employee's details as a RecyclerView list, with toolbar actions for rating and
 * sharing, all driven by an injected EmployeeDetailViewModel. onViewCreated binds the views, sets
 * up the toolbar and list, and then subscribes to the view model's data state. onStart asks the
 * view model to load, so a load is requested each time the fragment starts. The data state decides
 * whether the list, the share item or the loading bar is visible.
 */
package com.ralvadex.dm.lib.features.employees.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.DividerThinDecoration;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeCommunicationTypeViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeInfoViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.adapters.EmployeeRateCommentViewRenderer;
import com.ralvadex.dm.lib.features.employees.presentation.viewmodels.EmployeeDetailViewModel;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;

public class EmployeeDetailFragment extends BaseFragment {

    /**
     * Set by EmployeeDetailFragment$$MemberInjector before the view exists; package-private so
     * that injector can assign it directly.
     */
    @Inject
    EmployeeDetailViewModel viewModel;

    private AppBarLayout appBarView;
    private Toolbar toolbarView;
    private RecyclerView employeeInfoListView;
    private ContentLoadingProgressBar loadingView;

    private MenuItem rateItem;
    private MenuItem shareItem;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealerCard_EmployeeDetails;
    }

    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_employee_info, container, false);
    }

    protected void onBindViews(View materialView) {
        toolbarView = materialView.findViewById(R.id.toolbar);
        employeeInfoListView = materialView.findViewById(R.id.employee_info_list);
        loadingView = materialView.findViewById(R.id.loading);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);
        // Views must be bound before initToolbar and initRecycle, which dereference toolbarView
        // and employeeInfoListView.
        onBindViews(view);

        initToolbar();
        initRecycle();

        // Subscribed after initToolbar so shareItem is already looked up when handleDataState
        // first runs.
        registerDisposable(
                viewModel.getDataState()
                        .subscribe(
                                this::handleDataState,
                                Timber::e
                        )
        );
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in onViewCreated means every onStart requests the data again.
        viewModel.load();
    }

    protected void initRecycle() {
        RendererViewAdapter adapter = new RendererViewAdapter();
        // The adapter takes its items from viewModel.getList() and draws them with the four
        // renderers registered below.
        adapter.setItems(viewModel.getList());

        adapter.addRenderer(
                new EmployeeInfoViewRenderer(getContext())
        );
        // Both callbacks ignore the pair they receive and only trigger viewModel.call() or
        // viewModel.sendEmail().
        adapter.addRenderer(
                new EmployeeCommunicationTypeViewRenderer(
                        getContext(),
                        pair -> viewModel.call(),
                        pair -> viewModel.sendEmail()
                )
        );
        adapter.addRenderer(
                new TitleRenderer(getContext())
        );
        adapter.addRenderer(
                new EmployeeRateCommentViewRenderer(getContext())
        );

        employeeInfoListView.setLayoutManager(new LinearLayoutManager(getContext()));
        employeeInfoListView.addItemDecoration(new DividerThinDecoration(getContext(), 1));
        employeeInfoListView.setAdapter(adapter);
    }

    protected void initToolbar() {
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(v -> getActivity().onBackPressed());

        toolbarView.inflateMenu(R.menu.employee_detail);
        rateItem = toolbarView.getMenu().findItem(R.id.menu_rate);
        // The rate action starts hidden and becomes visible only when isCanRate emits true through
        // handleCanRate.
        rateItem.setVisible(false);
        shareItem = toolbarView.getMenu().findItem(R.id.menu_share);
        // Returning true marks the click as handled; any other menu item returns false so the
        // toolbar can pass it on.
        toolbarView.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.menu_rate) {
                viewModel.rate();
                return true;
            } else if (item.getItemId() == R.id.menu_share) {
                viewModel.share();
                return true;
            }
            return false;
        });
        registerDisposable(
                viewModel.isCanRate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCanRate, Timber::e)
        );
    }

    /**
     * READY shows the list and share item, LOADING shows only the progress bar, and any other
     * state hides all three; for example, LOADING leaves the list GONE and the bar VISIBLE.
     */
    protected void handleDataState(DataState dataState) {
        employeeInfoListView.setVisibility(dataState == DataState.READY ? View.VISIBLE : View.GONE);
        shareItem.setVisible(dataState == DataState.READY);
        loadingView.setVisibility(dataState == DataState.LOADING ? View.VISIBLE : View.GONE);
    }

    protected void handleCanRate(boolean canRate) {
        // The null check keeps an emission from failing when the menu item has not been looked up.
        if (rateItem != null) {
            rateItem.setVisible(canRate);
        }
    }
}
