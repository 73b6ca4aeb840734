/*
 * Shows the roadside-assistance screen: a list of phone contacts, a map with the car's and the
 * user's positions, the current address, an offline notice and a request button. onViewCreated
 * wires the views and subscribes to the view model's streams. Each subscription is observed on the
 * main thread, logs errors through Timber and is handed to registerDisposable. The location
 * streams are subscribed only in onMapInitialized, so markers are added only after the map view
 * reports it is ready. Calls, address copy, info taps, the EULA link and the request button are
 * all forwarded to the view model.
 */
package com.ralvadex.dm.lib.features.roadassist.fragments;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.DirectionLocation;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.RendererViewAdapter;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.title.TitleRenderer;
import com.ralvadex.dm.lib.commons.dialogs.BaseDialog;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.map.Anchor;
import com.ralvadex.dm.lib.commons.map.BaseMapView;
import com.ralvadex.dm.lib.commons.map.MapMarker;
import com.ralvadex.dm.lib.commons.map.MapsController;
import com.ralvadex.dm.lib.commons.map.RotateAlignment;
import com.ralvadex.dm.lib.commons.map.listeners.OnMapInitializedListener;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.LinkedTextBuilder;
import com.ralvadex.dm.lib.features.model.ext.DirectionLocationExt;
import com.ralvadex.dm.lib.features.roadassist.renderers.RoadAssistContactRenderer;
import com.ralvadex.dm.lib.features.roadassist.ui.RoadSideAssistanceDivider;
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapListViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class MapListFragment extends BaseFragment implements OnMapInitializedListener {

    /**
     * Set by MapListFragment$$MemberInjector; supplies every stream this screen binds to and
     * receives every user action.
     */
    @Inject
    MapListViewModel viewModel;

    /**
     * Handed to the map view when it is initialized and used to create the options for each
     * marker.
     */
    @Inject
    MapsController mapsController;

    private TextView txtAddress;

    private TextView labelLocation;

    private TextView txtEula;

    private BaseMapView mapView;

    private LinearLayout notificationPanelView;

    private TextView notificationPanelDateView;

    /**
     * Its referenced ids are used by setMapViewVisibility to show or hide each view of the map
     * section.
     */
    private Group mapVisibilityGroup;

    private Button btnRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rsa_map_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Taps on contact rows call viewModel.makeCall with the tapped item. A title renderer is
        // registered alongside it, and the items come from the view model's phone list.
        RendererViewAdapter adapter = new RendererViewAdapter<>();
        adapter.addRenderer(new RoadAssistContactRenderer(view.getContext(),
                item -> viewModel.makeCall(view.getContext(), item)));
        adapter.addRenderer(new TitleRenderer(view.getContext()));
        adapter.setItems(viewModel.getPhoneNumbersList());

        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_phones);
        // With nested scrolling off, the list does not scroll on its own inside its scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new RoadSideAssistanceDivider(view.getContext()));
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);

        this.notificationPanelView = view.findViewById(R.id.notification_panel);
        this.notificationPanelDateView = view.findViewById(R.id.notification_panel_date);
        View infoView = view.findViewById(R.id.notification_panel_info);
        infoView.setOnClickListener(clickedView -> viewModel.onNotificationPanelInfoClick());

        this.mapView = view.findViewById(R.id.map);
        // The listener is set before initialize, so the onMapInitialized callback is not missed if
        // initialization finishes at once.
        this.mapView.setOnMapInitializedListener(this);
        this.mapView.initialize(getChildFragmentManager(), mapsController);
        this.mapVisibilityGroup = view.findViewById(R.id.map_visibility_group);

        this.txtAddress = (TextView) view.findViewById(R.id.tv_address);
        // A long press copies the shown address text through the view model and confirms with a
        // toast. Returning true consumes the event, so no ordinary click follows.
        txtAddress.setOnLongClickListener(clickedView -> {
            Context context = clickedView.getContext();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            viewModel.copyAddress(clipboard, txtAddress.getText().toString());
            Toast.makeText(context, getString(R.string.address_copied), Toast.LENGTH_SHORT).show();
            return true;
        });

        this.labelLocation = (TextView) view.findViewById(R.id.tv_location);
        this.txtEula = view.findViewById(R.id.txt_eula);

        // Renders the terms text with the EULA phrase as a brand-coloured link; tapping the link
        // calls viewModel.showEula.
        LinkedTextBuilder builder = new LinkedTextBuilder(getContext())
                .setLinkColorResId(R.color.brand)
                .setText(R.string.roadassist_request_terms_info_v2)
                .addLink(R.string.eula_short, text -> viewModel.showEula());

        builder.into(txtEula);

        this.btnRequest = view.findViewById(R.id.btn_request);
        this.btnRequest.findViewById(R.id.btn_request).setOnClickListener(clickedView -> viewModel.makeRequest());

        // Six streams drive the screen state. Each is moved to the main thread because its setter
        // touches views. An error is only logged and ends that one subscription, so that part of
        // the screen stops updating.
        registerDisposable(
                viewModel.getAddressObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setAddress, Timber::e),

                viewModel.getLocationLabelObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setLocationLabel, Timber::e),

                viewModel.getRequestAssistanceAvailableObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setRequestAssistanceAvailable, Timber::e),

                viewModel.getMapVisibleObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setMapViewVisibility, Timber::e),

                viewModel.getCarOffline()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setCarOffline, Timber::e),

                viewModel.getCarOfflineInfoEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleCarOfflineInfoEvent, Timber::e)
        );
    }

    /**
     * Called by the map view once it is ready. Each emission of either stream adds a new marker;
     * this code does not remove earlier ones.
     */
    @Override
    public void onMapInitialized() {
        registerDisposable(
                viewModel.getDeviceLocationObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showDeviceLocation, Timber::e),

                viewModel.getUserLocationObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showUserLocation, Timber::e)
        );
    }

    protected void setAddress(String label) {
        txtAddress.setText(label);
    }

    protected void setLocationLabel(@StringRes int resourceId) {
        labelLocation.setText(resourceId);
    }

    /**
     * The request button and its terms text always share one visibility. False uses GONE, so both
     * give up their layout space instead of just turning invisible.
     */
    protected void setRequestAssistanceAvailable(boolean requestAssistanceAvailable) {
        int visibility = requestAssistanceAvailable ? View.VISIBLE : View.GONE;
        this.btnRequest.setVisibility(visibility);
        this.txtEula.setVisibility(visibility);
    }

    /**
     * The car marker is centred on the device position and rotated by the heading truncated to an
     * int (87.9 gives 87). Aligning the rotation to the map makes the marker turn with the map.
     */
    protected void showDeviceLocation(DirectionLocation deviceLocation) {
        MapMarker.Builder markerBuilder = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(DirectionLocationExt.getLatLng(deviceLocation))
                .rotation(deviceLocation.getHeading().intValue())
                .anchor(Anchor.CENTER)
                .drawable(getContext().getDrawable(HistoryUtils.CAR_ICON))
                .rotationAlignment(RotateAlignment.MAP);
        mapView.addMarker(markerBuilder.build());
        // The camera moves to the car at zoom 14. showUserLocation uses the same zoom, so
        // whichever location stream emits last decides where the map is centred.
        mapView.animateCenterZoom(DirectionLocationExt.getLatLng(deviceLocation), 14);
    }

    protected void showUserLocation(LatLng userLocation) {
        MapMarker.Builder markerBuilder = new MapMarker.Builder<>(mapsController.createMarkerOptions())
                .position(userLocation)
                .anchor(Anchor.CENTER)
                .drawable(getContext().getDrawable(R.drawable.ic_pin_my_location));
        mapView.addMarker(markerBuilder.build());
        mapView.animateCenterZoom(userLocation, 14);
    }

    /**
     * Each view the group references is looked up in the fragment's root view and given the new
     * visibility; ids with no matching view are skipped.
     */
    protected void setMapViewVisibility(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        for (int id : mapVisibilityGroup.getReferencedIds()) {
            View view = getView().findViewById(id);
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * An empty Optional hides the offline panel. A present one shows the panel and puts the last
     * update time, formatted by DateFormatUtils.getDateTime with false, into the offline message.
     */
    protected void setCarOffline(Optional<ZonedDateTime> lastKnownDeviceUpdate) {
        if (lastKnownDeviceUpdate.isPresent()) {
            notificationPanelView.setVisibility(View.VISIBLE);
            String dateTime = DateFormatUtils.getDateTime(lastKnownDeviceUpdate.get(), false);
            notificationPanelDateView.setText(
                    getString(R.string.dashboard_device_offline_info, dateTime)
            );
        } else {
            notificationPanelView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a one-button dialog about the offline car. The last sync time is formatted the same
     * way as in the offline panel.
     */
    protected void handleCarOfflineInfoEvent(ZonedDateTime deviceUpdateTime) {
        String dateTime = DateFormatUtils.getDateTime(deviceUpdateTime, false);

        new BaseDialog.Builder(getContext())
                .background(ContextCompat.getColor(getContext(), R.color.ic_native))
                .icon(getResources().getDrawable(R.drawable.ic_72_car_offline_light))
                .title(getString(R.string.roadside_assistance_device_offline_alert_title))
                .description(getString(R.string.roadside_assistance_device_offline_alert_message))
                .additional(getString(R.string.dashboard_device_offline_last_sync, dateTime))
                .positiveText(R.string.ok)
                .show();
    }
}
