/*
 * Drives the service-history detail screen. init takes a vehicle and a short service record from
 * the Bundle and shows their header fields at once. It then loads the full record and fills the
 * services, parts, mileage and recommendations sections from it. Every value sits in a
 * BehaviorSubject exposed read-only through hide(), so a view that subscribes late still gets the
 * latest state. onStart feeds device location into currentLocation, which getDealer joins with the
 * dealer to work out distance. onDealerClick loads the full dealer and routes to its info screen,
 * and all subscriptions go through registerDisposable.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerShort;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.ServiceHistoryItem;
import com.melvitec.sdk.model.ServiceHistoryItemAttribute;
import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemAttributeType;
import com.ralvadex.dm.lib.features.servicehistory.presentation.adapters.ServiceHistoryItemAttributeViewData;
import com.google.android.gms.common.util.CollectionUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

public class ServiceHistoryDetailViewModel extends BaseViewModel {

    /**
     * Title, model, year and date start with defaults (empty text, no year, the current time) so
     * the view can render before init; totalSum and dealer have no default and stay silent until a
     * record arrives.
     */
    private final BehaviorSubject<String> title = BehaviorSubject.createDefault("");
    private final BehaviorSubject<String> model = BehaviorSubject.createDefault("");
    private final BehaviorSubject<Optional<Integer>> year = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Money> totalSum = BehaviorSubject.create();
    private final BehaviorSubject<ZonedDateTime> date = BehaviorSubject.createDefault(ZonedDateTime.now());
    private final BehaviorSubject<DealerShort> dealer = BehaviorSubject.create();
    private final BehaviorSubject<Optional<GenericLocation>> currentLocation = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Has no default; it first emits true when the full-record request is subscribed and false
     * when that request ends, fails or is disposed.
     */
    private final BehaviorSubject<Boolean> loading = BehaviorSubject.create();
    /**
     * Holds the location subscription from the latest onStart so that the next onStart can drop
     * it.
     */
    private Disposable locationDisposable;

    /**
     * Each section has an availability flag that starts false, so its block stays hidden until
     * onServiceHistoryItemSuccess decides otherwise.
     */
    private final BehaviorSubject<Boolean> servicesAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Money> servicesTotalSum = BehaviorSubject.create();
    private final ObservableList<ServiceHistoryItemAttributeViewData> servicesItems = new ObservableList<>();

    private final BehaviorSubject<Boolean> partsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Money> partsTotalSum = BehaviorSubject.create();
    private final ObservableList<ServiceHistoryItemAttributeViewData> partsItems = new ObservableList<>();

    private final BehaviorSubject<Boolean> vehicleStateAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Integer> mileage = BehaviorSubject.create();

    private final BehaviorSubject<Boolean> recommendationsAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<String> recommendations = BehaviorSubject.create();

    private final LocationRepository locationRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final VanillaDealersRepository dealersRepository;
    private final MainRouter mainRouter;

    @Inject
    public ServiceHistoryDetailViewModel(BaseActivity activity,
                                         AccessManager accessManager,
                                         LocationRepository locationRepository,
                                         VehicleUsersRepositoryRx vehicleUsersRepository,
                                         VanillaDealersRepository dealersRepository,
                                         MainRouter mainRouter) {
        super(activity, accessManager);
        this.locationRepository = locationRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.dealersRepository = dealersRepository;
        this.mainRouter = mainRouter;
    }

    public Observable<String> getTitle() {
        return title.hide();
    }

    public Observable<String> getModel() {
        return model.hide();
    }

    public Observable<Optional<Integer>> getYear() {
        return year.hide();
    }

    public Observable<Money> getTotalSum() {
        return totalSum.hide();
    }

    public Observable<ZonedDateTime> getDate() {
        return date.hide();
    }

    /**
     * combineLatest waits for both sources. Because currentLocation has a default, this first
     * emits once a dealer is set and then again on each new location.
     */
    public Observable<ServiceHistoryDealerViewData> getDealer() {
        return Observable.combineLatest(dealer, currentLocation, ServiceHistoryDealerViewData::new);
    }

    public Observable<Boolean> getLoading() {
        return loading.hide();
    }

    public Observable<Boolean> getServicesAvailable() {
        return servicesAvailable.hide();
    }

    public Observable<Money> getServicesTotalSum() {
        return servicesTotalSum.hide();
    }

    /**
     * The list itself is returned rather than a wrapped copy, so callers share the instance the
     * view model fills.
     */
    public ObservableList<ServiceHistoryItemAttributeViewData> getServicesItems() {
        return servicesItems;
    }

    public Observable<Boolean> getPartsAvailable() {
        return partsAvailable.hide();
    }

    public Observable<Money> getPartsTotalSum() {
        return partsTotalSum.hide();
    }

    public ObservableList<ServiceHistoryItemAttributeViewData> getPartsItems() {
        return partsItems;
    }

    public Observable<Boolean> getVehicleStateAvailable() {
        return vehicleStateAvailable.hide();
    }

    public Observable<Integer> getMileage() {
        return mileage.hide();
    }

    public Observable<Boolean> getRecommendationsAvailable() {
        return recommendationsAvailable.hide();
    }

    public Observable<String> getRecommendations() {
        return recommendations.hide();
    }

    public void init(Bundle bundle) {
        if (bundle != null) {
            // Both keys are required. If either is missing, or the Bundle is null, nothing beyond
            // the defaults is shown and no request is made.
            if (bundle.containsKey("SERVICE_HISTORY_ITEM_BASE")
                    && (bundle.containsKey("BUNDLE_VEHICLE"))) {
                ServiceHistoryItemBase serviceHistoryItemBase =
                        (ServiceHistoryItemBase) bundle.getSerializable("SERVICE_HISTORY_ITEM_BASE");

                UserVehicle userVehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");

                // Header fields are pushed before the request so the screen is filled from the
                // short record while the full one loads.
                onUserVehicleSuccess(userVehicle);
                onServiceHistoryItemBase(serviceHistoryItemBase);

                // The full record is fetched by vehicle id and record id, and the result is
                // handled on the main thread because it feeds the subjects the view observes.
                registerDisposable(vehicleUsersRepository
                        .getServiceHistoryItem(userVehicle.getId(), serviceHistoryItemBase.getId())
                        .doOnSubscribe(disposable -> loading.onNext(true))
                        .doFinally(() -> loading.onNext(false))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<ServiceHistoryItem>(getBaseActivity(), getAccessManager()) {
                                    @Override
                                    public void onSuccess(ServiceHistoryItem serviceHistoryItem) {
                                        super.onSuccess(serviceHistoryItem);
                                        onServiceHistoryItemSuccess(serviceHistoryItem);
                                    }
                                }
                        )
                );
            }
        }
    }

    protected void onUserVehicleSuccess(UserVehicle userVehicle) {
        // The year may be null, so it is wrapped in Optional. The model must be present, since
        // getName is called on it.
        model.onNext(userVehicle.getModel().getName());
        year.onNext(Optional.ofNullable(userVehicle.getYear()));
    }

    protected void onServiceHistoryItemBase(ServiceHistoryItemBase serviceHistoryItemBase) {
        title.onNext(serviceHistoryItemBase.getNumber());
        totalSum.onNext(new Money(serviceHistoryItemBase.getTotalSum(), serviceHistoryItemBase.getCurrencyCode()));
        date.onNext(serviceHistoryItemBase.getDate());
        dealer.onNext(serviceHistoryItemBase.getDealer());
    }

    /**
     * Each call replaces the previous location subscription. An error is logged and ends updates, and
     * currentLocation keeps its last value.
     */
    public void onStart(RxPermissions rxPermissions) {
        // Removing the previous subscription first keeps only the newest one registered when
        // onStart runs again, for example each time the screen restarts.
        if (locationDisposable != null) {
            compositeDisposable.remove(locationDisposable);
        }
        locationDisposable = locationRepository.getUpdatesWithPermissionsRequest(rxPermissions)
                .doOnNext(location -> Timber.d(location.toString()))
                .map(Optional::of)
                .subscribe(currentLocation::onNext, Timber::e);
        registerDisposable(locationDisposable);
    }

    protected void onServiceHistoryItemSuccess(ServiceHistoryItem serviceHistoryItem) {
        // The full record is handled as a ServiceHistoryItemBase here, which refreshes the title,
        // total, date and dealer from the loaded data.
        onServiceHistoryItemBase(serviceHistoryItem);

        // A section counts as available only if it exists and has at least one item; a service
        // block with an empty item list gives false.
        boolean servicesAvailable = serviceHistoryItem.getService() != null &&
                !CollectionUtils.isEmpty(serviceHistoryItem.getService().getItems());
        this.servicesAvailable.onNext(servicesAvailable);
        // Sum and items are set only when the section is available, so a false flag leaves them at
        // whatever they held before.
        if (servicesAvailable) {
            servicesTotalSum.onNext(new Money(serviceHistoryItem.getService().getTotalSum(), serviceHistoryItem.getCurrencyCode()));
            // Items are converted using the record-level currency code, not a separate code per
            // section.
            servicesItems.set(convertToServiceHistoryItemAttributeViewData(
                    serviceHistoryItem.getService().getItems(),
                    ServiceHistoryItemAttributeType.SERVICES,
                    serviceHistoryItem.getCurrencyCode()
            ));
        }

        boolean partsAvailable = serviceHistoryItem.getParts() != null &&
                !CollectionUtils.isEmpty(serviceHistoryItem.getParts().getItems());
        this.partsAvailable.onNext(partsAvailable);
        if (partsAvailable) {
            partsTotalSum.onNext(new Money(serviceHistoryItem.getParts().getTotalSum(), serviceHistoryItem.getCurrencyCode()));
            partsItems.set(convertToServiceHistoryItemAttributeViewData(
                    serviceHistoryItem.getParts().getItems(),
                    ServiceHistoryItemAttributeType.PARTS,
                    serviceHistoryItem.getCurrencyCode()
            ));
        }

        // The vehicle-state block is shown for every loaded record, whatever the mileage value is.
        vehicleStateAvailable.onNext(true);
        mileage.onNext(serviceHistoryItem.getMileageInKm());

        // TextUtils.isEmpty treats null and "" alike. Either one hides the block and leaves
        // recommendations holding its last value.
        if (!TextUtils.isEmpty(serviceHistoryItem.getRecommendations())) {
            recommendationsAvailable.onNext(true);
            recommendations.onNext(serviceHistoryItem.getRecommendations());
        } else {
            recommendationsAvailable.onNext(false);
        }
    }

    private List<ServiceHistoryItemAttributeViewData> convertToServiceHistoryItemAttributeViewData(
            List<ServiceHistoryItemAttribute> source,
            ServiceHistoryItemAttributeType type,
            String currencyCode
    ) {
        // The result is sized to the source list and filled in source order, one view item per
        // attribute, each tagged with the section type and currency. source must be non-null,
        // which the callers check first.
        List<ServiceHistoryItemAttributeViewData> result = new ArrayList<>(source.size());
        for (ServiceHistoryItemAttribute serviceHistoryItemAttribute : source) {
            result.add(new ServiceHistoryItemAttributeViewData(
                    serviceHistoryItemAttribute, type, currencyCode
            ));
        }
        return result;
    }

    public void onDealerClick() {
        // Nothing happens until a dealer has been emitted; once one has, the full dealer is
        // fetched by the short dealer's id.
        if (dealer.getValue() != null) {
            registerDisposable(dealersRepository
                    .getDealerFull(dealer.getValue().getId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<DealerFull>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(DealerFull dealerFull) {
                            super.onSuccess(dealerFull);
                            // Navigation runs on the main thread because of the observeOn above.
                            mainRouter.navigateTo(Screens.DEALERS.createInfo(dealerFull));
                        }
                    })
            );
        }
    }

    public enum ReadMoreState {
        DISABLED,
        READ_MORE,
        COLLAPSE
    }

    /**
     * Pairs the short dealer with the optional current location for the dealer card. Both are
     * fixed at construction, so each new location yields a new instance from getDealer.
     */
    public static class ServiceHistoryDealerViewData {

        private final DealerShort dealer;
        private final Optional<GenericLocation> currentLocation;

        public ServiceHistoryDealerViewData(DealerShort dealer, Optional<GenericLocation> currentLocation) {
            this.dealer = dealer;
            this.currentLocation = currentLocation;
        }

        public ImageInfo getImage() {
            return dealer.getImage();
        }

        public String getName() {
            // Trims whitespace, then drops at most one trailing dot. For example, " Auto Centre. "
            // becomes "Auto Centre", and "Co.." becomes "Co.".
            String name = dealer.getName().trim();
            if (name.endsWith(".")) {
                name = name.substring(0, name.length() - 1);
            }
            return name;
        }

        public Double getDistance() {
            // Returns null unless the dealer has both coordinates and a location is known. The
            // distance itself comes from Utils.calcDistance, with the dealer's point first and the
            // device's point second.
            if (dealer.getLatitude() != null && dealer.getLongitude() != null && currentLocation.isPresent()) {
                return Utils.calcDistance(dealer.getLatitude(),
                        dealer.getLongitude(),
                        currentLocation.get().getLatLng().latitude,
                        currentLocation.get().getLatLng().longitude);
            }
            return null;
        }
    }

    /**
     * An immutable pair of an amount and its currency code, built from a record's total and the
     * record's currency.
     */
    public static class Money {
        public final Double amount;
        public final String currencyCode;

        public Money(Double amount, String currencyCode) {
            this.amount = amount;
            this.currencyCode = currencyCode;
        }
    }
}
