/*
 * Shows the service history list with pull-to-refresh, a date filter in the toolbar and a
 * last-sync banner. onViewCreated binds the views, builds the toolbar and the RecyclerView
 * adapter, then subscribes to view model streams. These streams switch between the list, empty and
 * no-results layouts, set the subtitle, the sync banner and the filter icon, and open error
 * dialogs. User actions go back to the view model: a swipe calls reload, the filter item calls
 * onClickFilter, an item tap calls onServiceHistoryItemClick and the load-more row calls loadMore
 * through repeat.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.LoadMoreViewRenderer;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.features.servicehistory.data.models.ServiceHistoryFilter;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.LoadingDataItemViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels.ServiceHistoryListViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class ServiceHistoryListFragment extends BaseFragment implements LoadMoreViewRenderer.LoadMoreCallback {

    private RecyclerView recyclerView;

    private Toolbar toolbar;

    private SwipeRefreshLayout swipeRefreshView;

    private RendererViewAdapter adapter;

    private View noDataView;

    private View emptyView;

    private View listContainerView;

    private View notificationPanelView;

    private TextView lastDateTextView;

    private TextView noResultsTitleView;

    /**
     * Durations in seconds that formatLastSyncTime uses to split an elapsed time into days, hours
     * and minutes.
     */
    private static final int ONE_DAY = 86400;
    private static final int ONE_HOUR = 3600;
    private static final int ONE_MINUTE = 60;

    @Inject
    ServiceHistoryListViewModel viewModel;

    /**
     * Handed to the item renderer, which uses it to format prices in list rows.
     */
    @Inject
    PriceFormatter priceFormatter;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_ServiceHistory_List;
    }

    /**
     * Inflate layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics.log(R.string.ServiceHistory_ListScreenOpened);
        return inflater.inflate(R.layout.fragment_service_history_list, container, false);
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        registerViewModel(viewModel);

        // The view model gets the arguments before initAdapter asks it for its items.
        viewModel.init(getArguments());

        // The order matters. initAdapter uses recyclerView and the refresh listener uses
        // swipeRefreshView, both found here, and the subscriptions below write to views set up in
        // all three steps.
        onBindView(view);

        initToolBar(view);

        initAdapter();

        // The spinner started by a pull is stopped only in setDataState, when an EMPTY, READY or
        // ERROR state arrives.
        swipeRefreshView.setOnRefreshListener(() -> viewModel.reload());

        // Every callback touches views, so each stream is moved to the main thread, and errors go
        // to Timber.
        registerDisposable(
                viewModel.getDataStateWithFilter().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setDataState, Timber::e),
                viewModel.getSubTitle().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setSubTitle, Timber::e),
                viewModel.getLastUpdate().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setLastUpdate, Timber::e),
                viewModel.getIsFilterFilled().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterFilled, Timber::e),
                viewModel.getIsFilterAvailable().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setFilterAvailable, Timber::e),
                viewModel.getServiceHistoryNotFoundErrorEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showServiceHistoryNotFoundError, Timber::e),
                viewModel.getSomethingWentWrongErrorEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::showSomethingWentWrongError, Timber::e)
        );
    }

    protected void onBindView(View view) {
        notificationPanelView = view.findViewById(R.id.notification_panel);
        lastDateTextView = view.findViewById(R.id.last_date);
        swipeRefreshView = view.findViewById(R.id.swipe_refresh);
        listContainerView = view.findViewById(R.id.list_container);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyView = view.findViewById(R.id.empty_view);
        noDataView = view.findViewById(R.id.no_data_view);
        noResultsTitleView = view.findViewById(R.id.no_results_title);
    }

    protected void initToolBar(View view) {
        toolbar = view.findViewById(R.id.toolbar);

        toolbar.inflateMenu(R.menu.service_history_list);
        // Only the filter item is handled; any other id is reported as not consumed by returning
        // false.
        toolbar.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == R.id.action_filter) {
                viewModel.onClickFilter();
                return true;
            }
            return false;
        });
        toolbar.setTitle(R.string.service_history_title_menu);
        toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
        // The toolbar arrow acts like the host activity's back press.
        toolbar.setNavigationOnClickListener(v -> getActivity().onBackPressed());
    }

    protected void initAdapter() {
        adapter = new RendererViewAdapter<>();
        // The adapter is given the view model's item collection, so the rows come from the view
        // model, not from this fragment.
        adapter.setItems(viewModel.getItems());

        adapter.addRenderer(new LoadingDataItemViewRenderer(getContext()));
        // Item taps ignore the adapter position and pass only the tapped item to the view model.
        adapter.addRenderer(new ServiceHistoryItemViewRenderer(getContext(), priceFormatter,
                (base, adapterPosition) -> viewModel.onServiceHistoryItemClick(base)));
        adapter.addRenderer(new LoadMoreViewRenderer(R.layout.item_service_history_more, getContext(), this));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * The load-more renderer gets this fragment as its callback in initAdapter. Its repeat call is
     * passed on to the view model's loadMore.
     */
    @Override
    public void repeat() {
        viewModel.loadMore();
    }

    /**
     * Switches among the list container, the empty view and the no-results view. A state other
     * than the four handled here leaves every view as it was.
     */
    protected void setDataState(ServiceHistoryListViewModel.DataStateWithFilter dataStateWithFilter) {
        DataState dataState = dataStateWithFilter.dataState;
        ServiceHistoryFilter filter = dataStateWithFilter.filter;
        // LOADING does not change the refresh spinner, so a pull-to-refresh keeps spinning until a
        // later state arrives.
        if (dataState == DataState.LOADING) {
            listContainerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
        } else if (dataState == DataState.EMPTY) {
            listContainerView.setVisibility(View.GONE);
            swipeRefreshView.setRefreshing(false);
            // An empty filter shows the generic empty view. An active filter shows the no-results
            // view, titled with the filtered dates.
            if (filter.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                // Both dates give "start — end" with an em dash, one date gives just that date,
                // and neither gives an empty string in the message.
                String formattedDate = "";
                if (filter.startDate != null && filter.endDate != null) {
                    formattedDate = DateFormatUtils.getDateWithoutYear(filter.startDate) + " — " + DateFormatUtils.getDateWithoutYear(filter.endDate);
                } else if (filter.startDate != null) {
                    formattedDate = DateFormatUtils.getDateWithoutYear(filter.startDate);
                } else if (filter.endDate != null) {
                    formattedDate = DateFormatUtils.getDateWithoutYear(filter.endDate);
                }
                noResultsTitleView.setText(getString(R.string.service_history_list_no_result, formattedDate));
            }

        } else if (dataState == DataState.READY) {
            listContainerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            swipeRefreshView.setRefreshing(false);
        } else if (dataState == DataState.ERROR) {
            // Errors reuse the empty view and hide the no-results view. Error dialogs come through
            // their own streams.
            emptyView.setVisibility(View.VISIBLE);
            listContainerView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            swipeRefreshView.setRefreshing(false);
        }
    }

    protected void setSubTitle(String str) {
        toolbar.setSubtitle(str);
    }

    /**
     * With no sync time, the whole notification panel is hidden, not shown with an empty text.
     */
    protected void setLastUpdate(Optional<ZonedDateTime> dateTimeOptional) {
        if (dateTimeOptional.isPresent()) {
            lastDateTextView.setText(getString(R.string.service_history_last_sync, convertLastDate(dateTimeOptional.get())));
            notificationPanelView.setVisibility(View.VISIBLE);
        } else {
            notificationPanelView.setVisibility(View.GONE);
        }
    }

    protected String convertLastDate(ZonedDateTime lastUpdatedZonedDateTime) {
        // Positive while the update is in the past; ChronoUnit counts whole seconds and drops any
        // fraction. A future time gives a negative count, which formatLastSyncTime turns into an
        // empty string.
        long diffInSeconds = ChronoUnit.SECONDS.between(lastUpdatedZonedDateTime, ZonedDateTime.now());
        return formatLastSyncTime(diffInSeconds);
    }

    public void setFilterFilled(Boolean isFilled) {
        MenuItem menuItemFilter = toolbar.getMenu().findItem(R.id.action_filter);
        // The icon change is skipped if the menu has no filter item.
        if (menuItemFilter != null) {
            if (isFilled) {
                menuItemFilter.setIcon(R.drawable.ic_24_toolbar_calendar_selected_brand);
            } else {
                menuItemFilter.setIcon(R.drawable.ic_24_toolbar_calendar_brand);
            }
        }
    }

    public void setFilterAvailable(Boolean isVisible) {
        MenuItem menuItemFilter = toolbar.getMenu().findItem(R.id.action_filter);
        menuItemFilter.setVisible(isVisible);
    }

    protected void showServiceHistoryNotFoundError(Object event) {
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Not_Found));
        // Both outer callbacks close the screen and the middle one opens support, unlike the VIN
        // screen, which passes null for the outer two.
        ServiceHistoryErrorDialogs
                .showServiceHistoryNotFoundError(getBaseActivity(), viewModel::close, viewModel::onSupportClick, viewModel::close);
    }

    protected void showSomethingWentWrongError(Object event) {
        analytics.log(R.string.ServiceHistory_AccessErrors, new AnalyticParam(R.string.Type, R.string.Integration_error));
        ServiceHistoryErrorDialogs
                .showSomethingWentWrongError(getBaseActivity(), viewModel::close, viewModel::onSupportClick, viewModel::close);
    }

    /**
     * Builds text from elapsed seconds, largest unit first, each part followed by a space, and
     * leaves out units with no whole count. Example: 90061 seconds gives 1 day with 3661 left,
     * then 1 hour with 61 left, then 1 minute. The remaining second is never shown.
     */
    private String formatLastSyncTime(long seconds) {
        StringBuilder lastSyncTime = new StringBuilder();
        // The checks use a strict greater-than. So exactly 86400 seconds skips the day part, then
        // passes the hour check as 24 hours with 0 left. Any value up to 60 gives an empty string.
        if (seconds > ONE_DAY) {
            lastSyncTime.append(seconds / ONE_DAY + getString(R.string.common_days));
            lastSyncTime.append(" ");
            seconds %= ONE_DAY;
        }
        if (seconds > ONE_HOUR) {
            lastSyncTime.append(seconds / ONE_HOUR + getString(R.string.common_hours));
            lastSyncTime.append(" ");
            seconds %= ONE_HOUR;
        }
        if (seconds > ONE_MINUTE) {
            lastSyncTime.append(seconds / ONE_MINUTE + getString(R.string.common_minutes));
            lastSyncTime.append(" ");
            seconds %= ONE_MINUTE;
        }
        // The returned text keeps the trailing space after the last part.
        return lastSyncTime.toString();
    }
}
