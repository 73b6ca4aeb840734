/*
 * Drives the roadside-assistance map screen. On view creation it wires up the map, the address and
 * location texts, the terms link, the offline panel and the request button. It then subscribes to
 * view model streams whose handlers update those views on the main thread. The car and user
 * position streams are subscribed only after the map reports it is initialized, since their
 * handlers add markers and move the camera. User actions such as long-press copy, the terms link,
 * the info tap and the request are forwarded to the injected view model.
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

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.melvitec.sdk.model.DirectionLocation;
import com.ralvadex.dm.lib.R;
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
import com.ralvadex.dm.lib.features.roadassist.viewmodels.MapViewModel;
import com.ralvadex.dm.lib.features.telematics.HistoryUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class MapFragment extends BaseFragment implements OnMapInitializedListener {

  @Inject MapViewModel viewModel;

  @Inject MapsController mapsController;

  private TextView txtAddress;
  private TextView labelLocation;
  private TextView txtEula;
  private Button btnRequest;
  private BaseMapView mapView;

  /**
   * This panel is shown while an offline timestamp is present; the date view inside it shows the
   * formatted last sync time.
   */
  private LinearLayout notificationPanelView;
  private TextView notificationPanelDateView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_rsa_map, container, false);
  }

  @Override
  public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(v, savedInstanceState);
    mapView = (BaseMapView) v.findViewById(R.id.map);
    // The listener is registered before initialize, so it is already in place whenever the map
    // finishes initializing.
    mapView.setOnMapInitializedListener(this);
    mapView.initialize(getChildFragmentManager(), mapsController);

    txtAddress = (TextView) v.findViewById(R.id.tv_address);
    // A long press copies the displayed address through the view model and confirms with a short
    // toast. Returning true consumes the event, so no click follows it.
    txtAddress.setOnLongClickListener(view -> {
      Context context = view.getContext();
      ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);

      viewModel.copyAddress(clipboard, txtAddress.getText().toString());
      Toast.makeText(context, getString(R.string.address_copied), Toast.LENGTH_SHORT).show();
      return true;
    });
    labelLocation = (TextView) v.findViewById(R.id.tv_location);
    txtEula = (TextView) v.findViewById(R.id.txt_eula);

    // Builds the terms text with the EULA phrase rendered as a link in the brand colour; tapping
    // the link asks the view model to show the EULA.
    new LinkedTextBuilder(getContext())
        .setLinkColorResId(R.color.brand)
        .setText(R.string.roadassist_request_terms_info_v2)
        .addLink(R.string.eula_short, it -> viewModel.showEula())
        .into(txtEula);

    notificationPanelView = (LinearLayout) v.findViewById(R.id.notification_panel);
    notificationPanelDateView = (TextView) v.findViewById(R.id.notification_panel_date);
    v.findViewById(R.id.notification_panel_info).setOnClickListener((view) -> viewModel.onNotificationPanelInfoClick());
    btnRequest = (Button) v.findViewById(R.id.btn_request);
    // findViewById on the button returns the button itself, since a view matches its own id, so
    // the listener lands on btnRequest.
    btnRequest
        .findViewById(R.id.btn_request)
        .setOnClickListener(it -> viewModel.makeRequest());

    // Each stream is observed on the main thread because its handler touches views. An error is
    // only logged with Timber and ends that one subscription. registerDisposable ties all of them
    // to the base fragment's disposal.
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
        viewModel.getCarOffline()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::setCarOffline, Timber::e),
        viewModel.getCarOfflineInfoEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::handleCarOfflineInfoEvent, Timber::e)
    );
  }

  @Override
  public void onMapInitialized() {
    // These are subscribed only once the map is ready, because both handlers add markers to it and
    // animate its camera.
    registerDisposable(
        viewModel.getDeviceLocationObservable()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showDeviceLocation, Timber::e),
        viewModel.getUserLocationObservable()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::showUserLocation, Timber::e)
    );
  }

  protected void setAddress(String address) {
    txtAddress.setText(address);
  }

  protected void setLocationLabel(int labelResId) {
    labelLocation.setText(labelResId);
  }

  protected void setRequestAssistanceAvailable(boolean available) {
    // One flag drives both the request button and the terms text. GONE removes them from layout
    // instead of leaving blank space.
    int visibility = available ? View.VISIBLE : View.GONE;

    btnRequest.setVisibility(visibility);
    txtEula.setVisibility(visibility);
  }

  protected void showDeviceLocation(DirectionLocation carLocation) {
    // The car marker is centred on its position and rotated to the integer value of the reported
    // heading. Map rotation alignment makes it turn with the map.
    MapMarker.Builder markerCar = new MapMarker.Builder<>(mapsController.createMarkerOptions())
        .position(DirectionLocationExt.getLatLng(carLocation))
        .rotation(carLocation.getHeading().intValue())
        .anchor(Anchor.CENTER)
        .drawable(getContext().getDrawable(HistoryUtils.CAR_ICON))
        .rotationAlignment(RotateAlignment.MAP);

    mapView.addMarker(markerCar.build());
    // Each emission adds another marker and recentres at zoom level 14; markers from earlier
    // emissions are not removed here.
    mapView.animateCenterZoom(DirectionLocationExt.getLatLng(carLocation), 14);
  }

  protected void showUserLocation(LatLng locationUser) {
    // Unlike the car marker, the user pin has no rotation and always points the same way.
    MapMarker.Builder markerUser = new MapMarker.Builder<>(mapsController.createMarkerOptions())
        .position(locationUser)
        .anchor(Anchor.CENTER)
        .drawable(getContext().getDrawable(R.drawable.ic_pin_my_location));

    mapView.addMarker(markerUser.build());
    mapView.animateCenterZoom(locationUser, 14);
  }

  protected void setCarOffline(Optional<ZonedDateTime> optional) {
    // A present timestamp shows the panel with the formatted last sync time inserted into the
    // offline message; an empty value hides the panel.
    if(optional.isPresent()) {
      notificationPanelView.setVisibility(View.VISIBLE);

      String lastSyncDate = DateFormatUtils.getDateTime(optional.get(), false);
      notificationPanelDateView.setText(getString(R.string.dashboard_device_offline_info, lastSyncDate));
    } else {
      notificationPanelView.setVisibility(View.GONE);
    }
  }

  /**
   * Shows a one-button alert with the car-offline icon, a title, a message and the formatted last
   * sync date. The alert is built fresh on each event.
   */
  protected void handleCarOfflineInfoEvent(ZonedDateTime lastSyncDate) {
    String date = DateFormatUtils.getDateTime(lastSyncDate, false);

    new BaseDialog.Builder(getContext())
        .background(ContextCompat.getColor(getContext(), R.color.ic_native))
        .icon(getResources().getDrawable(R.drawable.ic_72_car_offline_light))
        .title(getString(R.string.roadside_assistance_device_offline_alert_title))
        .description(getString(R.string.roadside_assistance_device_offline_alert_message))
        .additional(getString(R.string.dashboard_device_offline_last_sync, date))
        .positiveText(R.string.ok)
        .show();
  }

}
