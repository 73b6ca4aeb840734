/*
 * Backs the vehicle history feed. It holds one ObservableList that mixes a location-tracking
 * banner, history items and beginning-of-time markers, and keeps that list in step with the
 * interactor and the telematics repository. init runs only once and subscribes to four streams:
 * filter changes, each of which triggers a full reload; the user vehicle, which feeds the image
 * URL resolver and device information; and delete and category-change events, which patch rows in
 * place. load zips items, vehicle and device info into one page that either replaces or extends
 * the list, while loading and dataState report progress. Moving-state and access-type subjects are
 * combined and debounced to add, replace or remove the banner at index 0.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.BaseHistoryItem;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemBeginingOfTime;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemType;
import com.melvitec.sdk.model.LocationTrackingSettings;
import com.melvitec.sdk.model.MovingState;
import com.melvitec.sdk.model.SensorsState;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.cars.model.HistoryItemCategoryChangedEvent;
import com.ralvadex.dm.lib.features.proofownership.data.exceptions.ProofOfOwnershipExpiredException;
import com.ralvadex.dm.lib.features.rcc.api.ApiRemoto;
import com.ralvadex.dm.lib.features.rcc.models.DeviceInformation;
import com.ralvadex.dm.lib.features.telematics.activities.HistoryCardActivity;
import com.ralvadex.dm.lib.features.telematics.exceptions.ConnectWithDeviceException;
import com.ralvadex.dm.lib.features.telematics.models.BeginningOfTimeViewData;
import com.ralvadex.dm.lib.features.telematics.models.HistoryFilter;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;
import com.ralvadex.dm.lib.features.telematics.models.LocationTrackingItem;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.TimelineListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * View model to bind with the feed view states.
 *
 * It is responsible to handle the logic, event handling and state of the feed.
 */
public class HistoryViewModel extends BaseHistoryViewModel implements TimelineListener {

    /**
     * Row types are mixed. A LocationTrackingItem is only ever placed at index 0; after it come
     * history items and BeginningOfTimeViewData entries in the order load received them.
     */
    private final ObservableList<Object> list = new ObservableList<>();

    private final TelematicsWizard wizard;

    private final HistoryInteractor interactor;

    /**
     * Set to true when a load starts and back to false on success or error. loadMore reads its
     * current value to avoid starting a second page request while one is running.
     */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.create();

    /**
     * Receives moving states from waitForConnection and enableLocationTracking. combineLatest in
     * the constructor emits only once both this subject and accessTypeSubject hold a value.
     */
    private final BehaviorSubject<MovingState> movingStateSubject = BehaviorSubject.create();

    /**
     * Fed by load with the user vehicle's access type on each successful zip.
     */
    private final BehaviorSubject<VehicleAccessType> accessTypeSubject = BehaviorSubject.create();

    private final BehaviorSubject<DeviceInformation> deviceInformationSubject = BehaviorSubject.create();

    private final Analytics analytics;

    private final ApiRemoto apiRemoto;

    private final ConnectedVehicleTelematicsRepository telematicsRepository;

    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;

    /**
     * The filter last passed to load. reload and loadMore reuse it, and it stays null until the
     * first filter emission reaches load.
     */
    private HistoryFilter filter;
    /**
     * Guards init so that repeated calls do not register duplicate subscriptions.
     */
    private boolean wasInitialized = false;

    @Inject
    public HistoryViewModel(BaseActivity activity,
                            AccessManager accessManager,
                            GeocodingApi geocodingApi,
                            ValuesFormatter valuesFormatter,
                            TelematicsWizard wizard,
                            HistoryInteractor interactor,
                            Analytics analytics,
                            ApiRemoto apiRemoto,
                            ConnectedVehicleTelematicsRepository telematicsRepository) {
        super(activity, accessManager, telematicsRepository, geocodingApi, valuesFormatter);
        this.wizard = wizard;
        this.interactor = interactor;
        this.analytics = analytics;
        this.apiRemoto = apiRemoto;
        this.telematicsRepository = telematicsRepository;
        // The resolver shares the repository passed to the base class; it gets its device number
        // later, in init.
        this.historyItemImageUrlResolver = new HistoryItemImageUrlResolver(telematicsRepository);

        // Pairs the latest moving state with the latest access type. The 100 ms debounce collapses
        // close emissions into a single banner update on the main thread, and errors are only
        // logged.
        registerDisposable(
            Observable.combineLatest(movingStateSubject, accessTypeSubject, LocationTrackingItem::new)
                .debounce(100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setMovingState, Timber::e)
        );
    }

    public void init() {
        // Nothing loads until init has run, because the first load is started by a filter emission
        // received through this subscription.
        if (!wasInitialized) {
            wasInitialized = true;

            registerDisposable(
                interactor.getFilterSubject()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposable<HistoryFilter>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onNext(HistoryFilter historyFilter) {
                                super.onNext(historyFilter);
                                // Each filter emission reloads from the first page.
                                load(historyFilter);
                            }
                        }),
                interactor.getUserVehicle()
                        .doOnNext(userVehicle ->
                                historyItemImageUrlResolver.setDeviceNumber(userVehicle.getDeviceNumber()))
                        .flatMap(userVehicle -> apiRemoto.deviceInformation(userVehicle.getDeviceNumber()))
                        .subscribeOn(Schedulers.io())
                        .subscribe(deviceInformationSubject::onNext, Timber::e),
                interactor.observeHistoryItemDeleteEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposable<String>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onNext(String historyItemId) {
                                super.onNext(historyItemId);
                                onHistoryItemDeleted(historyItemId);
                            }
                        }),
                telematicsRepository.observeHistoryItemCategoryChangedEvent()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposable<HistoryItemCategoryChangedEvent>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onNext(HistoryItemCategoryChangedEvent event) {
                                super.onNext(event);
                                onHistoryItemCategoryChangedEvent(event);
                            }
                        })
            );
        }
    }

    protected void onHistoryItemDeleted(String historyItemId) {
        // Scans linearly for the first HistoryItem whose refId matches, skipping other row types.
        // If nothing matches, the list is left untouched.
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof HistoryItem && ((HistoryItem) object).getRefId().equals(historyItemId)) {
                index = i;
                break;
            }
        }

        if (index >= 0) {
            list.remove(index);
        }
    }

    protected void onHistoryItemCategoryChangedEvent(HistoryItemCategoryChangedEvent event) {
        // This uses the same search as deletion. historyItem points at the match only when the
        // loop breaks, which is why it is used only when index >= 0. Unlike
        // onChangeCategoryClicked, this path does not check the current filter's categories.
        int index = -1;
        HistoryItem historyItem = null;
        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof HistoryItem) {
                historyItem = (HistoryItem)object;
                if (historyItem.getRefId().equals(event.getHistoryItemId())) {
                    index = i;
                    break;
                }
            }
        }

        if (index >= 0) {
            historyItem.setCategory(event.getHistoryItemCategory());
            list.set(index, historyItem);
        }
    }

    @Override
    public void onEventItemClicked(HistoryItem historyItem) {
        Intent intent = new Intent(getContext(), HistoryCardActivity.class);
        Bundle extras = new Bundle();
        // The whole item is passed as a Serializable extra under the "PAYLOAD" key.
        extras.putSerializable("PAYLOAD", historyItem);
        intent.putExtras(extras);
        getContext().startActivity(intent);

        // The analytics event is logged after the card activity starts, with the item type as its
        // parameter.
        switch (historyItem.getType()) {
            case ROUTE: {
                analytics.log(R.string.History_Main_ItemSelected, new AnalyticParam(R.string.Type, R.string.Route));
                break;
            }

            case PARKING: {
                analytics.log(R.string.History_Main_ItemSelected, new AnalyticParam(R.string.Type, R.string.Parking));
                break;
            }

            case TOWING: {
                analytics.log(R.string.History_Main_ItemSelected, new AnalyticParam(R.string.Type, R.string.Towing));
                break;
            }
            default:
                // nothing to be done. Only log analytics information for route, parking and towing.
        }
    }

    @Override
    public void onShareClicked(HistoryItem historyItem) {
        analytics.log(R.string.History_Main_ShareButtonPushed);
        share(historyItem);
    }

    @Override
    public void onDeleteClicked(HistoryItem historyItem) {
        // The row is removed by object only after the interactor confirms the delete. On failure
        // the error is logged and the row stays.
        registerDisposable(
                interactor.deleteFeedItem(historyItem.getRefId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> list.remove(historyItem),
                        Timber::e
                )
        );
    }

    @Override
    public void onChangeCategoryClicked(HistoryItem historyItem) {
        // Toggles the category: BUSINESS becomes PRIVATE, and any other value, including null,
        // becomes BUSINESS.
        boolean isCurrentBusiness = historyItem.getCategory() == HistoryItemCategory.BUSINESS;
        HistoryItemCategory category = isCurrentBusiness ? HistoryItemCategory.PRIVATE : HistoryItemCategory.BUSINESS;
        registerDisposable(
            interactor.changeCategory(historyItem.getRefId(), category)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    () -> {
                        // The row is looked up again after the async call. If a reload or delete
                        // removed it meanwhile, nothing changes.
                        int index = list.indexOf(historyItem);
                        if (index >= 0) {
                            historyItem.setCategory(category);

                            HistoryFilter currentFilter = this.filter;
                            // A null categories array means no category filter, so the row is
                            // kept. Otherwise the row is kept only if its new category is allowed;
                            // for example, switching to PRIVATE while the filter holds only
                            // BUSINESS removes it.
                            if (currentFilter.getCategories() == null || Arrays.asList(currentFilter.getCategories()).contains(category)) {
                                list.set(index, historyItem);
                            } else {
                                list.remove(index);
                            }
                        }
                    },
                    Timber::e
            )
        );
    }

    public HistoryItemImageUrlResolver getHistoryItemImageUrlResolver() {
        return historyItemImageUrlResolver;
    }

    public void openFilter() {
        wizard.openFilter();
    }

    public Observable<HistoryFilter> getFilter() {
        // These getters, and the two below, subscribe and deliver on the main thread so that view
        // bindings receive values on the UI thread.
        return interactor.getFilterSubject()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isFilterEmpty() {
        return interactor.isFilterEmpty()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> isLoading() {
        return loading.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public ObservableList<Object> getObservableList() {
        return list;
    }

    public void enableLocationTracking() {
        // Sends a settings update that only switches location tracking on. ignoreElement discards
        // the response, and on completion the banner is moved to the connecting state before
        // polling starts.
        DeviceSettings deviceSettings = new DeviceSettings();
        deviceSettings.setLocationTracking(new LocationTrackingSettings(true));
        registerDisposable(
            telematicsRepository.updateDeviceSettings(deviceSettings)
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(
                    () -> {
                        movingStateSubject.onNext(MovingState.CONNECTING_WITH_DEVICE);
                        waitForConnection();
                    }
                )
                .subscribe(() -> { }, Timber::e)
        );
    }

    private void waitForConnection() {
        // Re-fetches device info 10 seconds after each completion and pushes every moving state
        // into the subject. takeUntil stops after the first state other than
        // CONNECTING_WITH_DEVICE, and that state is still emitted so the banner can update to it.
        registerDisposable(
            telematicsRepository.getDeviceInfo(null)
                .repeatWhen(all -> all.delay(10, TimeUnit.SECONDS))
                .takeUntil(deviceInfo -> deviceInfo.getState().getMovingState() != MovingState.CONNECTING_WITH_DEVICE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceInfo -> movingStateSubject.onNext(deviceInfo.getState().getMovingState()), Timber::e)
        );
    }

    public void reload() {
        // Reuses the last filter and takes the reset path, so the list is cleared and rebuilt.
        load(filter);
    }

    public void loadMore() {
        // Pages only while no load is running and the last row is a HistoryItem, whose refId
        // becomes the cursor. Once a BeginningOfTimeViewData or a banner is last, no further page
        // is requested.
        if (!loading.getValue()) {
            if (!list.isEmpty()) {
                Object lastObject = list.get(list.size() - 1);
                if (lastObject instanceof HistoryItem) {
                    HistoryItem item = (HistoryItem)lastObject;
                    load(item.getRefId(), filter);
                }
            }
        }
    }

    private void load(HistoryFilter historyFilter) {
        // A null item id marks this as a first-page reset.
        load(null, historyFilter);
    }

    private void load(String historyItemId, final HistoryFilter historyFilter) {
        // A null or empty id means a reset: the list is cleared on subscribe, the banner is
        // computed and the result replaces the rows. Otherwise the page is appended.
        final boolean isReset = TextUtils.isEmpty(historyItemId);

        // The filter is stored before the request, so reload and loadMore use it even if this
        // request fails.
        this.filter = historyFilter;
        this.loading.onNext(true);
        // zip waits for all three sources. If any of them fails, or the combiner throws, onError
        // runs and no rows are added.
        registerDisposable(Single.zip(
            interactor.getItems(historyItemId, historyFilter.getDateFrom(), historyFilter.getDateTill(), historyFilter.getCategories()),
            interactor.getUserVehicle().firstOrError(),
            telematicsRepository.getDeviceInfo(null),
            (historyItems, userVehicle, deviceInfo) -> {

                // This check reads the sensors state, while the banner below is chosen from the
                // moving state.
                if (deviceInfo.getState().getSensorsState() == SensorsState.CONNECTING_WITH_DEVICE) {
                    // abort loading while the device is still connecting
                    throw new ConnectWithDeviceException();
                }

                List<Object> objects = new ArrayList<>();
                // The banner rules match setMovingState, so the first page already has the right
                // top row before the debounced stream reacts.
                if (isReset) {
                    MovingState movingState = deviceInfo.getState().getMovingState();
                    VehicleAccessType accessType = userVehicle.getAccessType();
                    switch (movingState) {
                        case CONNECTING_WITH_DEVICE: {
                            objects.add(new LocationTrackingItem(movingState, accessType));
                            break;
                        }

                        case UNTRACKED: {
                            if (accessType == VehicleAccessType.MASTER) {
                                objects.add(new LocationTrackingItem(movingState, accessType));
                            }
                            break;
                        }
                    }
                }

                // This emission feeds the constructor's combineLatest, which may add or replace
                // the banner again once a moving state is known.
                accessTypeSubject.onNext(userVehicle.getAccessType());

                for (BaseHistoryItem historyItem : historyItems) {
                    // BEGINNING_OF_TIME entries are wrapped together with the user vehicle; all
                    // other entries are added unchanged.
                    if (historyItem.getType() == HistoryItemType.BEGINNING_OF_TIME) {
                        objects.add(new BeginningOfTimeViewData((HistoryItemBeginingOfTime) historyItem, userVehicle));
                    } else {
                        objects.add(historyItem);
                    }
                }

                return objects;

            }
        )
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DefaultDisposableSingleObserver<List<Object>>(getBaseActivity(), getAccessManager()) {
            @Override
            protected void onStart() {
                super.onStart();

                // onStart runs at subscription, before any result arrives, so a reset empties the
                // rows and shows LOADING at once.
                if (isReset) {
                    list.clear();
                    dataState.set(DataState.LOADING);
                }
            }

            @Override
            public void onSuccess(List<Object> objects) {
                super.onSuccess(objects);

                // dataState becomes READY on every success, appends included. On a reset, set
                // replaces the whole content, so rows inserted meanwhile are dropped.
                dataState.set(DataState.READY);
                if (isReset) {
                    list.set(objects);
                } else {
                    list.addAll(objects);
                }

                loading.onNext(false);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // loading is cleared first so paging can resume. Two exception types are routed to
                // the wizard, and any other error is only logged.
                loading.onNext(false);

                Timber.e(e);

                if (e instanceof ProofOfOwnershipExpiredException) {
                    wizard.onProofOfOwnershipExpiredException();
                } else if (e instanceof ConnectWithDeviceException) {
                    wizard.onConnectingWithDevice();
                }
            }
        }));
    }

    /**
     * Receives the debounced combined values from the constructor's subscription on the main
     * thread.
     */
    protected void setMovingState(LocationTrackingItem locationTrackingItem) {
        // connecting always shows the LocationTrackingItem, untracked only for MASTER access
        switch (locationTrackingItem.getMovingState()) {
            case CONNECTING_WITH_DEVICE: {
                addLocationTrackingItem(locationTrackingItem);
                break;
            }

            case UNTRACKED: {
                if (locationTrackingItem.getAccessType() == VehicleAccessType.MASTER) {
                    addLocationTrackingItem(locationTrackingItem);
                }
                break;
            }

            default: {
                // for moving states that are not displayed, remove the LocationTrackingItem if present
                removeLocationTrackingItem();
            }
        }
    }

    protected void addLocationTrackingItem(LocationTrackingItem locationTrackingItem) {
        // replace a LocationTrackingItem already at the top, otherwise insert it there
        if (locationTrackingItem != null) {
            // An empty list yields null, which fails the instanceof check, so the banner is
            // inserted.
            Object object = list.isEmpty() ? null : list.get(0);
            if (object instanceof LocationTrackingItem) {
                list.set(0, locationTrackingItem);
            } else {
                list.add(0, locationTrackingItem);
            }
        }
    }

    protected void removeLocationTrackingItem() {
        // Only the top row is checked, matching where addLocationTrackingItem places the banner.
        if (!list.isEmpty() && list.get(0) instanceof LocationTrackingItem) {
            list.remove(0);
        }
    }
}
