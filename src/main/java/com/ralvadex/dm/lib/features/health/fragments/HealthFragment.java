/*
 * Shows one vehicle health report, either the current one or an archived one, as
 * viewModel.isActualReport() decides. The view model supplies the list drawn by several renderers.
 * It also emits data state, progress, errors, scan availability, report date, contact availability
 * and processing status, each handled on the main thread to update a view or analytics. Retry,
 * pull to refresh, contacting service, the history menu and opening trouble codes are forwarded to
 * the view model.
 */
package com.ralvadex.dm.lib.features.health.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvitec.sdk.model.BaseErrorResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.divider.DividerRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.space.GapRenderer;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.ui.DataContainer;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.health.Dialogs;
import com.ralvadex.dm.lib.features.health.renderers.HealthReportCategoryRenderer;
import com.ralvadex.dm.lib.features.health.renderers.HealthStateViewRenderer;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class HealthFragment extends BaseFragment {

    private DataContainer dataContainerView;
    private Toolbar toolbarView;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefreshView;
    private View contactServiceView;

    @Inject
    HealthViewModel viewModel;

    @Inject
    Analytics analytics;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments go to the view model only on a fresh start, not when the fragment is restored
        // from saved state.
        if (savedInstanceState == null) {
            viewModel.initArgs(getArguments());
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_health_check, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The view model is registered first, before the views are looked up and the streams are
        // subscribed.
        registerViewModel(viewModel);
        toolbarView = view.findViewById(R.id.toolbar);
        dataContainerView = view.findViewById(R.id.data_container);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshView = view.findViewById(R.id.swipe_refresh);
        contactServiceView = view.findViewById(R.id.contact_service);

        initToolbar();
        initRecyclerView();

        view.findViewById(R.id.retryButton).setOnClickListener(v -> viewModel.retry());

        // Pulling down starts a new scan; the spinner this gesture shows is cleared in
        // showProgress once progress ends.
        swipeRefreshView.setOnRefreshListener(() -> viewModel.startScan());
        contactServiceView.setOnClickListener(v -> viewModel.chooseDealer());

        // Each of the seven streams is moved to the main thread because every handler touches
        // views or analytics. A stream error is only logged, and in RxJava that error also ends
        // the subscription.
        registerDisposable(
                viewModel.getDataState()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleDataState, Timber::e),
                viewModel.getProgressEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showProgress, Timber::e),
                viewModel.getError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showHealthError, Timber::e),
                viewModel.getScanAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleHealthScanAvailable, Timber::e),
                viewModel.getReportDate()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReportDate, Timber::e),
                viewModel.isContactServiceAvailable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setContactServiceAvailable, Timber::e),
                viewModel.isReportProcessing()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setReportProcessing, Timber::e)
        );

        // Opening a report that is not the current one is logged as opening an archive item.
        if (!viewModel.isActualReport())
            analytics.log(R.string.HealthCheck_Archive_ItemOpened);
    }

    protected void initRecyclerView() {
        final RendererViewAdapter adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new GapRenderer(getContext(), R.dimen.offset_32));
        adapter.addRenderer(new DividerRenderer(getContext()));
        // The state renderer receives a callback that opens the trouble codes, along with whether
        // this is the actual report.
        adapter.addRenderer(new HealthStateViewRenderer(
                getContext(),
                () -> viewModel.openTroubleCodes(),
                viewModel.isActualReport()));
        adapter.addRenderer(new TitleRenderer(getContext(), true, true));
        adapter.addRenderer(new HealthReportCategoryRenderer(getContext()));
        adapter.setItems(viewModel.getList());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    protected void initToolbar() {
        toolbarView.setTitle(R.string.health_check_nav_title);
        toolbarView.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        toolbarView.setNavigationOnClickListener(
                v -> {
                    // getActivity() is null once the fragment is detached, so a late click does
                    // nothing.
                    if (getActivity() != null)
                        getActivity().onBackPressed();
                });

        // Archived reports stop here, so only the actual report gets the history menu.
        if (!viewModel.isActualReport()) return;

        toolbarView.inflateMenu(R.menu.activity_health_check);
        toolbarView.setOnMenuItemClickListener(item -> {
            // Returning true marks the history click as handled; other items return false and are
            // left to other handlers.
            if (item.getItemId() == R.id.action_history) {
                viewModel.onClickHistory();
                return true;
            } else
                return false;
        });
    }

    protected void handleDataState(DataState dataState) {
        dataContainerView.setDataState(dataState);
    }

    protected void showProgress(boolean showProgress) {
        // Only the end of progress is applied: false switches the refresh indicator off, while
        // true leaves it alone, since the swipe gesture already shows it.
        if (!showProgress)
            swipeRefreshView.setRefreshing(false);
    }

    protected void showHealthError(Throwable error) {
        // Errors of type BaseErrorResponse get a dialog built from that response; any other
        // throwable gets the generic health check error.
        if (error instanceof BaseErrorResponse) {
            Dialogs.showVHCErrorDialog(getContext(), ((BaseErrorResponse) error));
        } else {
            Dialogs.showHealthCheckError(getContext());
        }
    }

    protected void handleHealthScanAvailable(boolean available) {
        // Disabling the layout also blocks the pull gesture, so no scan can be started while
        // scanning is unavailable.
        swipeRefreshView.setEnabled(available);
    }

    protected void setReportDate(ZonedDateTime date) {
        toolbarView.setSubtitle(DateFormatUtils.getDateTimeWithoutYear(date));
    }

    protected void setContactServiceAvailable(Boolean value) {
        // Uses GONE rather than INVISIBLE, so the hidden view takes no space in the layout.
        contactServiceView.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    protected void setReportProcessing(Boolean value) {
        // Sets the analytics screen name: the in-progress screen while the report is processing,
        // and the health report screen otherwise.
        if (value) {
            analytics.setCurrentScreen(requireActivity(), R.string.Screen_HealthCheck_InProgress, this.getClass());
        } else {
            analytics.setCurrentScreen(requireActivity(), R.string.Screen_HealthCheck_HealthReport, this.getClass());
        }
    }

    @Override
    public void onStop() {
        // The view model is told first, while the fragment is still started, and then the base
        // class stops.
        viewModel.onStop();
        super.onStop();
    }
}
