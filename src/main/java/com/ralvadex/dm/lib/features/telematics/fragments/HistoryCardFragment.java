/*
 * Shows the details of one history item, passed in through the fragment arguments. onViewCreated
 * reads the item, builds a card view model for it through HistoryUtils, wires that model to the
 * map view and data binding, and registers it with the host activity. Event clicks from the model
 * expand the app bar that holds the map, and a custom behavior stops the user from dragging that
 * bar. share() forwards to the view model, so it works only after onViewCreated has created one.
 */
package com.ralvadex.dm.lib.features.telematics.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.databinding.FragmentHistoryCardBinding;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryCardViewModel;
import com.google.android.material.appbar.AppBarLayout;

import javax.inject.Inject;

public class HistoryCardFragment extends BaseFragment {
    /**
     * Bundle key under which newInstance stores the Serializable HistoryItem and onViewCreated
     * reads it back.
     */
    public static final String PAYLOAD = "PAYLOAD";

    @Inject
    MapsController mapsController;

    @Inject
    ConnectedVehicleTelematicsRepository telematicsRepository;

    @Inject
    GeocodingApi geocodingApi;

    @Inject
    ValuesFormatter valuesFormatter;

    @Inject
    MainRouter router;

    @Inject
    AccessManager accessManager;

    private FragmentHistoryCardBinding binding;

    /**
     * Set in onViewCreated; it stays null when no item was supplied and the activity is finished
     * instead.
     */
    private HistoryCardViewModel historyCardViewModel;

    /**
     * Passing the item through the arguments Bundle rather than a field lets Android restore it
     * when it re-creates the fragment.
     */
    public static HistoryCardFragment newInstance(HistoryItem item) {
        HistoryCardFragment fragment = new HistoryCardFragment();
        Bundle args = new Bundle();
        args.putSerializable(PAYLOAD, item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding = FragmentHistoryCardBinding.bind(view);
        HistoryItem historyItem = null;
        // A missing Bundle or missing key leaves historyItem null, which the next check handles.
        if (getArguments() != null && getArguments().containsKey(PAYLOAD)) {
            historyItem = (HistoryItem) getArguments().getSerializable(PAYLOAD);
        }

        // Without an item there is nothing to show, so the host activity is closed and no views or
        // subscriptions are set up.
        if (historyItem == null) {
            getBaseActivity().finish();
            return;
        }

        historyCardViewModel = HistoryUtils.getCardViewModel(getBaseActivity(), accessManager, telematicsRepository, geocodingApi, valuesFormatter, router, historyItem);
        // The listener is attached before initialize, so a map-ready callback fired during
        // initialization reaches the view model; setMap then gives the model the map view and
        // controller.
        binding.map.setOnMapInitializedListener(historyCardViewModel);
        binding.map.initialize(getChildFragmentManager(), mapsController);
        historyCardViewModel.setMap(binding.map, mapsController);

        binding.setVm(historyCardViewModel);

        // Registered through the activity's registerViewModel, unlike the filter screen, which
        // registers its model on the fragment.
        getBaseActivity().registerViewModel(historyCardViewModel);

        // Every emission from the model's event-click stream expands the map; the subscription is
        // handed to registerDisposable.
        registerDisposable(historyCardViewModel.getEventClickListener().subscribe(x -> expandMap()));

        // Logs the screen-opened event and sets the current screen name according to the item
        // type; ROUTE, PARKING and TOWING each get their own label, and any other type logs
        // nothing.
        if (historyItem.getType() == HistoryItemType.ROUTE) {
            analytics.log(R.string.HistoryItem_Main_ScreenOpened, new AnalyticParam(R.string.Type, R.string.Route));
            analytics.setCurrentScreen(requireActivity(),
                    R.string.Screen_History_RouteDetails, getClass());
        } else if (historyItem.getType() == HistoryItemType.PARKING) {
            analytics.log(R.string.HistoryItem_Main_ScreenOpened, new AnalyticParam(R.string.Type, R.string.Parking));
            analytics.setCurrentScreen(requireActivity(),
                    R.string.Screen_History_ParkingDetails, getClass());
        } else if (historyItem.getType() == HistoryItemType.TOWING) {
            analytics.log(R.string.HistoryItem_Main_ScreenOpened, new AnalyticParam(R.string.Type, R.string.Towing));
            analytics.setCurrentScreen(requireActivity(),
                    R.string.Screen_History_TowingDetails, getClass());
        }

        // disallow dragging the app bar that holds the map
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();

        // A new Behavior replaces the app bar's layout behavior; its drag callback always answers
        // false, so touch drags on the bar itself don't collapse or expand it, while expandMap can
        // still expand it in code.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout layout) {
                return false;
            }
        });

        layoutParams.setBehavior(behavior);

        // init runs last, after the map, binding, registration and event subscription are all in
        // place.
        historyCardViewModel.init();

        view.findViewById(R.id.score_view).setOnClickListener( x -> historyCardViewModel.onScoreClicked());
    }

    // expand the map when an event is clicked
    private void expandMap() {
        binding.appBarLayout.setExpanded(true);

    }

    /**
     * Valid only after onViewCreated has built the view model from a history item.
     */
    public void share() {
        historyCardViewModel.share();
    }
}
