/*
 * Shows the car dashboard screen by appending configurable blocks (health, car info, indicators,
 * location map, driving efficiency) to one container as the app config allows, each data-bound to
 * the injected DashboardViewModel. Rx subscriptions started in onCreate and onViewCreated push
 * view-model state into the views as it changes: door, window and tire markers, a horizontal row
 * of fixed indicators, a collapsible list of expandable indicators, the address line, and an
 * offline panel with a details dialog. The view model is started in onStart and stopped in onStop.
 * Several view fields stay null when their block is not configured.
 */
package com.ralvadex.dm.lib.features.dashboard.fragments;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.TirePressureInfo;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.RendererRecyclerViewAdapter;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.sidebar.Sidebar;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentDashboardBinding;
import com.ralvadex.dm.lib.features.dashboard.CarOfflineInfoEventData;
import com.ralvadex.dm.lib.features.dashboard.DashboardViewModel;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardCarIndicatorView;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardFixedSectionIndicatorRenderer;
import com.ralvadex.dm.lib.features.dashboard.ui.DashboardIndicatorRenderer;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardCarState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardEvBatteryLevelPercentsViewState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardIndicatorState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardLocationState;
import com.ralvadex.dm.lib.features.dashboard.viewstates.DashboardVoltageViewState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;
import toothpick.config.Module;

public class DashboardFragment extends BaseFragment {
    /**
     * Number of expandable indicators shown while the list is collapsed; the show-more button
     * appears only when the list is longer than this.
     */
    protected static final int EXPANDABLE_INDICATORS_FIXED_PART_SIZE = 3;
    /**
     * Up to this many fixed indicators split the available width evenly; above it each item takes
     * a fixed fraction of the width, so the row scrolls.
     */
    protected static final int FIXED_WIDTH_ITEM_COUNT = 3;
    /**
     * Dimension resource id, not pixels, for the margin on each side of a fixed indicator; the
     * width provider resolves it to pixels.
     */
    protected static final int MARGIN_BLOCK = R.dimen.offset_4;

    @Inject DashboardViewModel viewModel;
    @Inject AppConfig appConfig;
    @Inject MapsController mapsController;
    @Inject ValuesFormatter valuesFormatter;
    /**
     * Adapter of the fixed indicator row; created in initFixedDashboardIndicators, and read by the
     * width provider and setIndicators.
     */
    RendererRecyclerViewAdapter adapter;

    /**
     * Location block root; stays null unless the config enables the location item, as does
     * addressDescriptionView, so their handlers check for null.
     */
    private View locationView;
    private TextView addressDescriptionView;
    /**
     * Root of the expandable indicators block; it is set, together with showMoreButton and
     * expandedLinearLayout, only in initIndicatorsView, which runs only when the config lists car
     * indicators.
     */
    private View expandedIndicatorsView;
    /**
     * Offline notice panel and its date text, looked up in onViewCreated and driven by
     * setCarOffline.
     */
    private LinearLayout notificationPanelView;
    private TextView notificationPanelDateView;
    private TextView titleView;
    private Button showMoreButton;
    private LinearLayout expandedLinearLayout;

    public static DashboardFragment newInstance() {
        return new DashboardFragment();
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_Dashboard_Main;
    }

    @Override
    public Module createModule() {
        return getModulesProvider().getDashboardModule(getBaseActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These subscriptions start in onCreate, before onViewCreated builds locationView and
        // addressDescriptionView, which is why hideLocationBlock and handlerLocationDescription
        // skip work while those are null; values are moved to the main thread before they touch
        // views.
        registerDisposable(viewModel.getHideLocationBlockObservable()
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(this::hideLocationBlock, Timber::e),
                           RxUtils.toFlowable(viewModel.observableLocation)
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(this::handlerLocationDescription, Timber::e));
        analytics.log(R.string.Dashboard_Main_ScreenOpened);
    }

    /**
     * Door, window and tire markers are shown only when the car is in parking mode and not moving;
     * in every other state all ten markers are hidden, whatever their data.
     */
    protected void updateCarState(View root, DashboardCarState state) {
        if (state.parkingMode && !state.isMoving) {
            // Each tire marker hides itself when its pressure is unknown; each window marker shows
            // only while that window is open, with the trunk and sunroof using labels of their
            // own.
            updateTireIndicatorView(root.findViewById(R.id.topLeftTireIndicator), state.leftTopTire);
            updateTireIndicatorView(root.findViewById(R.id.bottomLeftTireIndicator), state.leftBottomTire);
            updateTireIndicatorView(root.findViewById(R.id.topRightTireIndicator), state.rightTopTire);
            updateTireIndicatorView(root.findViewById(R.id.bottomRightTireIndicator), state.rightBottomTire);
            updateWindowIndicatorView(root.findViewById(R.id.topLeftWindowIndicator), state.topLeftWindow, R.string.opened_window);
            updateWindowIndicatorView(root.findViewById(R.id.topRightWindowIndicator), state.topRightWindow, R.string.opened_window);
            updateWindowIndicatorView(root.findViewById(R.id.bottomLeftWindowIndicator), state.bottomLeftWindow, R.string.opened_window);
            updateWindowIndicatorView(root.findViewById(R.id.bottomRightWindowIndicator), state.bottomRightWindow, R.string.opened_window);
            updateWindowIndicatorView(root.findViewById(R.id.trunkWindowIndicator), state.trunkWindow, R.string.trunk_window);
            updateWindowIndicatorView(root.findViewById(R.id.sunroofWindowIndicator), state.sunroofWindow, R.string.sunroof_window);
        } else {
            root.findViewById(R.id.topLeftTireIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.bottomLeftTireIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.topRightTireIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.bottomRightTireIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.topLeftWindowIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.topRightWindowIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.bottomLeftWindowIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.bottomRightWindowIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.trunkWindowIndicator).setVisibility(View.GONE);
            root.findViewById(R.id.sunroofWindowIndicator).setVisibility(View.GONE);
        }
    }

    /**
     * Shows the absolute tire pressure formatted by valuesFormatter; a missing view is ignored,
     * and a null info or null absolute pressure hides the marker.
     */
    protected void updateTireIndicatorView(DashboardCarIndicatorView view, TirePressureInfo info) {
        if (view != null) {
            if (info == null || (info.getTirePressureAbsolute() == null)) {
                view.setVisibility(View.GONE);
            } else {
                view.setVisibility(View.VISIBLE);
                view.getTextView().setText(valuesFormatter.formatPressure(info.getTirePressureAbsolute()));
            }
        }
    }

    /**
     * Shows the marker with a warning style only when the window is open; a closed window just
     * hides it, so the style is never reset.
     */
    protected void updateWindowIndicatorView(DashboardCarIndicatorView view, boolean isWindowOpen, @StringRes int res) {
        view.setVisibility(isWindowOpen ? View.VISIBLE : View.GONE);
        if (isWindowOpen) {
            view.getTextView().setText(res);
            view.getTextView().setTextColor(getResources().getColor(R.color.txt_light));
            view.getTextView().setBackground(getResources().getDrawable(R.drawable.bg_car_window_warning));
            view.getIndicatorImage().setBackground(getResources().getDrawable(R.drawable.warning_circle));
        }
    }

    /**
     * Starts the view model each time the fragment becomes visible; onStop stops it, so the two
     * calls stay paired.
     */
    @Override
    public void onStart() {
        super.onStart();
        viewModel.init();
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment framework attaches the returned view to
        // the container itself.
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Binds the layout to the view model so its expressions read vm, and registers the view
        // model with the base fragment.
        FragmentDashboardBinding binding = FragmentDashboardBinding.bind(view);
        binding.setVm(viewModel);
        registerViewModel(viewModel);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.nav_dashboard);

        Sidebar sidebar = getBaseActivity().getSidebar();

        // This toggle listener is set before the null check; when there is no sidebar, the else
        // branch replaces it with back navigation, so toggle is only reached with a sidebar
        // present.
        toolbar.setNavigationOnClickListener(v -> sidebar.toggle());
        if (sidebar != null) {
            // Takes the toolbar icon from the sidebar's stream and applies the color filter again
            // to each new icon, since each new drawable arrives without it.
            registerDisposable(sidebar.getNavigationIcon()
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(it -> {
                                           toolbar.setNavigationIcon(it);
                                           toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.transparent), PorterDuff.Mode.SRC_ATOP);
                                       }));

        } else {
            toolbar.setNavigationIcon(R.drawable.ic_24_toolbar_back_brand);
            toolbar.setNavigationOnClickListener((at) -> getActivity().onBackPressed());
        }

        // Blocks must be built before the subscriptions below, because their handlers write into
        // views that initDashboard creates.
        initDashboard(view);

        notificationPanelView = view.findViewById(R.id.notification_panel);
        notificationPanelDateView = view.findViewById(R.id.notification_panel_date);
        view.findViewById(R.id.notification_panel_info).setOnClickListener(v -> viewModel.onNotificationPanelInfoClick());

        // The door, fixed-indicator and offline streams are moved to the main thread; the
        // expandable-indicator and expanded-state streams have no observeOn, so their callbacks
        // run on whatever thread the view model emits on.
        registerDisposable(RxUtils.toFlowable(viewModel.observableDoors)
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(it -> updateCarState(view, it), Timber::e),
                           RxUtils.toFlowable(viewModel.observableFixedIndicators)
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(this::setIndicators, Timber::e),
                           Observable.combineLatest(viewModel.getExpandableIndicators(), viewModel.getIndicatorsExpandedState(), this::prepareExpandableIndicators)
                                   .subscribe(this::initExpandableIndicators, Timber::e),
                           viewModel.getExpandableIndicators().subscribe(this::handleExpandableIndicators, Timber::e),
                           viewModel.getIndicatorsExpandedState().subscribe(this::initShowMore, Timber::e),
                           viewModel.getCarOffline().observeOn(AndroidSchedulers.mainThread()).subscribe(this::setCarOffline, Timber::e),
                           viewModel.getCarOfflineInfoEvent().observeOn(AndroidSchedulers.mainThread()).subscribe(this::handleCarOfflineInfoEvent, Timber::e));
    }

    /**
     * An empty list hides the whole expandable block; the button shows only above the collapsed
     * size, so four indicators show it and three do not.
     */
    protected void handleExpandableIndicators(List<DashboardIndicatorState> indicators) {
        expandedIndicatorsView.setVisibility(indicators.isEmpty() ? View.GONE : View.VISIBLE);
        showMoreButton.setVisibility(indicators.size() > EXPANDABLE_INDICATORS_FIXED_PART_SIZE ? View.VISIBLE : View.GONE);
    }

    /**
     * Trims to the first three only when the list is collapsed and longer than three, otherwise
     * returns the input; the trimmed result is a subList view backed by the input list.
     */
    protected List<DashboardIndicatorState> prepareExpandableIndicators(List<DashboardIndicatorState> indicators, Boolean isFullExpanded) {
        return indicators.size() > EXPANDABLE_INDICATORS_FIXED_PART_SIZE && !isFullExpanded
                ? indicators.subList(0, EXPANDABLE_INDICATORS_FIXED_PART_SIZE)
                : indicators;
    }

    /**
     * Appends blocks in this fixed order, which is their on-screen order in the vertical
     * container; each is added only when the app config enables it.
     */
    protected void initDashboard(View rootView) {
        LinearLayout blocksContainer = rootView.findViewById(R.id.blocks);

        if (AppConfigExt.isHealthCheckDashboardItemAvailable(appConfig)) {
            addAndBindView(blocksContainer, R.layout.dashboard_health);
        }

        if (AppConfigExt.isCarInfoDashboardItemAvailable(appConfig)) {
            addAndBindView(blocksContainer, R.layout.dashboard_my_car);
        }

        // The indicators block depends on the configured indicator list being non-empty rather
        // than on a flag of its own.
        if (!AppConfigExt.getCarIndicators(appConfig).isEmpty()) {
            initIndicatorsView(blocksContainer);
        }

        if (AppConfigExt.isLocationDashboardItemAvailable(appConfig)) {
            locationView = addAndBindView(blocksContainer, R.layout.dashboard_car_location);

            // The map reports its initialization to the view model as listener, is set up with the
            // child fragment manager, and is then handed to the view model together with the maps
            // controller.
            BaseMapView mapView = locationView.findViewById(R.id.map);
            mapView.setOnMapInitializedListener(viewModel);
            mapView.initialize(getChildFragmentManager(), mapsController);

            titleView = locationView.findViewById(R.id.tv_location);
            // Label text is the car-location string followed by a colon.
            titleView.setText(String.format("%s:", getString(R.string.car_location)));

            addressDescriptionView = locationView.findViewById(R.id.tv_address);

            viewModel.setMap(mapView, mapsController);
        }

        if (AppConfigExt.isDrivingEfficiencyDashboardItemAvailable(appConfig)) {
            addAndBindView(blocksContainer, R.layout.dashboard_driving_efficiency);
        }
    }

    protected void initIndicatorsView(LinearLayout blocksContainer) {
        // The fixed row goes through data binding; the expanded block below is inflated plainly,
        // with no vm variable, and starts hidden until handleExpandableIndicators sees a non-empty
        // list.
        View indicatorsView = addAndBindView(blocksContainer, R.layout.dashboard_car_indicators_fixed);
        initFixedDashboardIndicators(indicatorsView);

        expandedIndicatorsView = LayoutInflater.from(getContext()).inflate(R.layout.dashboard_car_indicators_expanded, blocksContainer, false);
        expandedIndicatorsView.setVisibility(View.GONE);
        blocksContainer.addView(expandedIndicatorsView);
        expandedLinearLayout = expandedIndicatorsView.findViewById(R.id.dashboardCarIndicatorsExpanded);

        showMoreButton = expandedIndicatorsView.findViewById(R.id.showMore);
        // A click only notifies the view model; the new expanded state comes back through
        // getIndicatorsExpandedState, which relabels the button and trims the list again.
        showMoreButton.setOnClickListener($ -> viewModel.onShowMoreIndicatorsClicked());
        registerDisposable(viewModel.getIndicatorsExpandedState().subscribe(this::initShowMore, Timber::e));
    }

    protected void initShowMore(boolean isFullExpanded) {
        showMoreButton.setText(isFullExpanded ? R.string.indicators_show_less : R.string.indicators_show_more);
    }

    protected void initExpandableIndicators(List<DashboardIndicatorState> indicators) {
        // An empty list returns without clearing, so rows from the last non-empty list stay, while
        // handleExpandableIndicators hides the block; otherwise all rows are rebuilt from scratch
        // on each emission.
        if (!indicators.isEmpty()) {
            expandedLinearLayout.removeAllViews();
            for (DashboardIndicatorState indicator : indicators) {
                View indicatorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dashboard_indicator_expandable, expandedLinearLayout, false);

                ImageView icon = indicatorView.findViewById(R.id.icon);
                TextView title = indicatorView.findViewById(R.id.title);
                TextView description = indicatorView.findViewById(R.id.description);

                // Each row uses the state's list-specific icon and title resources plus its value
                // text.
                icon.setImageResource(indicator.getIconListRes());
                title.setText(indicator.getListTitleRes());
                description.setText(indicator.getValue());

                expandedLinearLayout.addView(indicatorView);
            }
        }
    }

    private View addAndBindView(LinearLayout containerView, @LayoutRes final int layoutRes) {
        // Inflates without attaching and then appends, so each call adds the block at the end of
        // the container; the vm variable lets the block's layout expressions read the view model.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutRes, containerView, false);
        binding.setVariable(BR.vm, viewModel);
        containerView.addView(binding.getRoot());
        return binding.getRoot();
    }

    protected Provider<Integer> createDashboardCarIndicatorWidthProvider() {
        return new Provider<Integer>() {
            // Screen width and margin are read once, when the provider is built; only the item
            // count is read again on each get.
            private int screenWidth = UIUtils.getScreenWidth(getContext());
            private int itemMargin = getContext().getResources().getDimensionPixelSize(MARGIN_BLOCK);

            @Override
            public Integer get() {
                final int itemCount = adapter.getItemCount();
                // Each item has a margin on both sides, counted for one more item than present.
                // Example: width 1080, margin 16, three items gives (3+1)*2*16 = 128, leaving 952,
                // so each item gets 952/3 = 317 after integer division.
                final int marginsTotalWidth = (itemCount + 1) * 2 * itemMargin;
                final int availableWidth = screenWidth - marginsTotalWidth;

                if (itemCount <= FIXED_WIDTH_ITEM_COUNT) {
                    return availableWidth / itemCount;
                } else {
                    // With more items each takes the available width over 3.2, so a little over
                    // three items fit across and the rest scroll. Example: width 1080, margin 16,
                    // five items gives (5+1)*32 = 192, available 888, and 888/3.2 = 277.5 is cast
                    // down to 277.
                    final float fixedWidthMultiplier = 3.2f;
                    return (int) (availableWidth / fixedWidthMultiplier);
                }
            }
        };
    }

    protected void initFixedDashboardIndicators(View indicatorsView) {
        RecyclerView rvConfig = indicatorsView.findViewById(R.id.dashboardCarIndicatorsFixed);
        // Horizontal, non-reversed layout, so the indicators form a single scrollable row.
        rvConfig.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvConfig.setNestedScrollingEnabled(true);
        adapter = new RendererRecyclerViewAdapter();
        // One width provider is shared by all three renderers, so every item in the row gets the
        // same width for the current count.
        Provider<Integer> indicatorWidthProvider = createDashboardCarIndicatorWidthProvider();
        adapter.registerRenderer(new DashboardFixedSectionIndicatorRenderer(getContext(), indicatorWidthProvider, viewModel));
        // The voltage and EV battery renderers each take a view-state class and a layout of their
        // own, and null in the place where the fixed-section renderer takes the view model.
        adapter.registerRenderer(new DashboardIndicatorRenderer<>(DashboardVoltageViewState.class, getContext(), R.layout.layout_voltage_indicator, indicatorWidthProvider, null));
        adapter.registerRenderer(new DashboardIndicatorRenderer<>(DashboardEvBatteryLevelPercentsViewState.class, getContext(), R.layout.layout_ev_battery_level_percents, indicatorWidthProvider, null));

        rvConfig.setAdapter(adapter);
    }

    protected void handleMessageEvent(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void hideLocationBlock(boolean hide) {
        // Does nothing when the location block is not configured or not yet built.
        if (locationView != null) {
            locationView.setVisibility(hide ? View.GONE : View.VISIBLE);
        }
    }

    protected void handlerLocationDescription(DashboardLocationState locationState) {
        if (addressDescriptionView != null) {
            if (locationState != null) {
                // Parking and waiting for a new route show the pin icon, in route and towing show
                // the driving icon; any other state keeps the icon already set.
                if (locationState.getMovingState() == MovingState.PARKING || locationState.getMovingState() == MovingState.WAITING_FOR_NEW_ROUTE) {
                    addressDescriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_24_location_pin_secondary, 0, 0, 0);
                } else if (locationState.getMovingState() == MovingState.IN_ROUTE || locationState.getMovingState() == MovingState.TOWING) {
                    addressDescriptionView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_24_driving_secondary, 0, 0, 0);
                }
                addressDescriptionView.setText(locationState.location);
                addressDescriptionView.setVisibility(View.VISIBLE);
            } else {
                // A null state hides the address line.
                addressDescriptionView.setVisibility(View.GONE);
            }
        }
    }

    protected void setIndicators(List<DashboardIndicatorState> indicators) {
        // Replaces the items and redraws the whole row; the width provider reads the adapter's
        // count each time it is asked, so widths computed after this follow the new count.
        adapter.setItems(indicators);
        adapter.notifyDataSetChanged();
    }

    protected void setCarOffline(Optional<ZonedDateTime> lastSyncDate) {
        // A present sync time shows the offline panel with that time formatted into its text; an
        // empty Optional hides the panel.
        if (lastSyncDate.isPresent()) {
            notificationPanelView.setVisibility(View.VISIBLE);

            String lastSyncString = DateFormatUtils.getDateTime(lastSyncDate.get(), false);
            notificationPanelDateView.setText(getString(R.string.dashboard_device_offline_info, lastSyncString));
        } else {
            notificationPanelView.setVisibility(View.GONE);
        }
    }

    protected void handleCarOfflineInfoEvent(CarOfflineInfoEventData eventData) {
        // The dialog description depends on whether location tracking is on, and the last sync
        // time goes into its additional line.
        String isLocationTrackingOn = eventData.isLocationOn
                ? getString(R.string.dashboard_device_offline_alert_location_tracking_on)
                : getString(R.string.dashboard_device_offline_alert_location_tracking_off);

        String lastSyncString = DateFormatUtils.getDateTime(eventData.lastSyncDate, false);

        new BaseDialog.Builder(getContext())
                .background(ContextCompat.getColor(getContext(), R.color.ic_native))
                .icon(getResources().getDrawable(R.drawable.ic_72_car_offline_light))
                .title(getString(R.string.rcc_offline_mode_title))
                .description(isLocationTrackingOn)
                .additional(getString(R.string.dashboard_device_offline_last_sync, lastSyncString))
                .positiveText(R.string.ok)
                .show();

        // Records the offline pop-up as the current screen for analytics after the dialog is
        // shown.
        analytics.setCurrentScreen(requireActivity(), R.string.Screen_Dashboard_CarOfflinePopUp, getClass());
    }
}
