/*
 * Backs a map-only road-assistance screen. The constructor subscribes to the interactor's device
 * offline state, turning it into an offline-date stream. It also subscribes to the fine-location
 * permission state zipped with vehicle connectivity, whose only effect is a one-time settings
 * prompt. Location, address, label and availability getters pass interactor streams through, while
 * makeRequest and showEula run one-shot requests that navigate via the router on success. The last
 * offline state is kept so a notification-panel click can emit its sync date as an event.
 */
package com.ralvadex.dm.lib.features.roadassist.viewmodels;

import android.content.ClipboardManager;
import android.util.Pair;

import com.melvitec.sdk.model.BCallCreateResponse;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.Eula;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.dialogs.MessageErrorDialog;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.permission.PermissionsResolver;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.LocalInfoStorage;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.roadassist.RoadSideAssistanceInteractor;
import com.ralvadex.dm.lib.features.roadassist.models.RoadAssistDeviceOfflineState;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import retrofit2.Response;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static com.ralvadex.dm.lib.commons.permission.PermissionState.BLOCKED_OR_NEVER_ASKED;
import static com.ralvadex.dm.lib.commons.permission.PermissionState.GRANTED;

public class MapViewModel extends BaseViewModel {
    private final RoadSideAssistanceInteractor interactor;
    private final MainRouter router;
    /**
     * Seeded with an empty Optional, so subscribers see the online case until a state arrives.
     */
    private final BehaviorSubject<Optional<ZonedDateTime>> carOfflineSubject =
        BehaviorSubject.createDefault(Optional.empty());

    /**
     * Not replayed: a click's sync date reaches only subscribers attached at that moment.
     */
    private final PublishSubject<ZonedDateTime> carOfflineInfoEventSubject = PublishSubject.create();

    /**
     * Null until the first state emission; onNotificationPanelInfoClick checks for that.
     */
    private RoadAssistDeviceOfflineState roadAssistDeviceOfflineState;
    private final LocalInfoStorage localInfoStorage;

    @Inject
    public MapViewModel(BaseActivity activity, AccessManager accessManager,
                                RoadSideAssistanceInteractor interactor, MainRouter router, LocalInfoStorage localInfoStorage) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.router = router;
        this.localInfoStorage = localInfoStorage;

        // Both subscriptions go to registerDisposable; the offline-state stream switches to the
        // Android main thread before updating the subjects.
        registerDisposable(
            interactor.getRoadAssistDeviceOfflineState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<RoadAssistDeviceOfflineState>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onNext(RoadAssistDeviceOfflineState roadAssistDeviceOfflineState) {
                        super.onNext(roadAssistDeviceOfflineState);
                        onRoadAssistDeviceOfflineState(roadAssistDeviceOfflineState);
                    }
                }),
            PermissionsResolver.getPermissionStateObservable(getBaseActivity(), ACCESS_FINE_LOCATION)
                .zipWith(isVehicleConnectedObservable(),
                    (permissionState, isVehicleConnected) -> isVehicleConnected ? GRANTED : permissionState)
                .subscribe(permissionState -> {
                    // Only BLOCKED_OR_NEVER_ASKED with the stored flag unset shows the settings
                    // prompt; every other state, including GRANTED, does nothing here, since this
                    // class has no map-visibility output.
                    if (permissionState == BLOCKED_OR_NEVER_ASKED && !localInfoStorage.isLocationOnRoadAssistAskedBefore()) {
                        PermissionsResolver
                            .getBlockedPermissionDialogFragment(
                                getString(R.string.location_prompt_title),
                                getString(R.string.location_prompt_text),
                                Pair.create(R.drawable.ic_32_settings_secondary, getString(R.string.location_prompt_step1)),
                                Pair.create(R.drawable.ic_32_location_secondary, getString(R.string.location_prompt_step2)),
                                Pair.create(R.drawable.ic_32_switcher, getString(R.string.location_prompt_step3)))
                            .show(getBaseActivity().getSupportFragmentManager(), "tag");

                        // Setting the flag after showing keeps the prompt from reappearing on
                        // later emissions; it is the same flag MapListViewModel checks.
                        localInfoStorage.setLocationOnRoadAssistAskedBefore(true);
                    }
                }));
    }

    private Observable<Boolean> isVehicleConnectedObservable() {
        return interactor.isVehicleConnectedObservable();
    }

    public Observable<DirectionLocation> getDeviceLocationObservable() {
        return interactor.getDeviceLocationObservable();
    }

    public Observable<LatLng> getUserLocationObservable() {
        return interactor.getUserLocationObservable();
    }

    public Observable<String> getAddressObservable() {
        return interactor.getAddressObservable();
    }

    public Observable<Integer> getLocationLabelObservable() {
        return interactor.getLocationLabelObservable();
    }

    public Observable<Boolean> getRequestAssistanceAvailableObservable() {
        return interactor.getRequestAssistanceAvailableObservable();
    }

    public Observable<Optional<ZonedDateTime>> getCarOffline() {
        // hide() keeps callers from pushing values into the subject.
        return carOfflineSubject.hide();
    }

    public Observable<ZonedDateTime> getCarOfflineInfoEvent() {
        return carOfflineInfoEventSubject.hide();
    }

    /**
     * Records the state for later clicks, then emits its lastSyncDate in an Optional when offline,
     * or an empty Optional when online.
     */
    protected void onRoadAssistDeviceOfflineState(RoadAssistDeviceOfflineState roadAssistDeviceOfflineState) {
        this.roadAssistDeviceOfflineState = roadAssistDeviceOfflineState;
        if (this.roadAssistDeviceOfflineState.isDeviceOffline) {
            carOfflineSubject.onNext(Optional.of(roadAssistDeviceOfflineState.lastSyncDate));
        } else {
            carOfflineSubject.onNext(Optional.empty());
        }
    }

    /**
     * Sends the assistance request with progress handling; success navigates to the request-sent
     * screen carrying the response's phone number. Responses routed to commonResponseHandle show a
     * fixed request-error dialog instead.
     */
    public void makeRequest() {
        registerDisposable(
            interactor.makeRequest()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<BCallCreateResponse>(getBaseActivity(),
                    new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                        @Override
                        protected void commonResponseHandle(Response response) {
                            new MessageErrorDialog(MapViewModel.this.getContext(),
                                MapViewModel.this.getString(R.string.bcall_request_error)).show();
                        }
                    }) {
                    @Override
                    public void onSuccess(BCallCreateResponse bCallCreateResponse) {
                        super.onSuccess(bCallCreateResponse);
                        router.navigateTo(Screens.ROAD_SIDE_ASSISTANCE.createRequestSent(bCallCreateResponse.getPhone()));
                    }
                })
        );
    }

    /**
     * Loads the licence agreement and, on success, opens the agreement screen for its link.
     */
    public void showEula() {
        registerDisposable(
            interactor.showEula()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<Eula>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Eula eula) {
                        super.onSuccess(eula);
                        router.navigateTo(Screens.EULA.createAgreementInfoEulaScreen(eula.getLink()));
                    }
                }));
    }

    public void copyAddress(ClipboardManager clipboardManager, String address) {
        interactor.copyAddress(clipboardManager, address);
    }

    /**
     * Ignored until a state has arrived; after that it emits the stored lastSyncDate even if the
     * latest state reported the device online.
     */
    public void onNotificationPanelInfoClick() {
        if (roadAssistDeviceOfflineState != null) {
            carOfflineInfoEventSubject.onNext(roadAssistDeviceOfflineState.lastSyncDate);
        }
    }

}
