/*
 * Drives a dealer details screen. init reads a serialized DealerFull from a Bundle, and
 * onDealerLoaded pushes its fields into BehaviorSubjects and ObservableLists that the view reads
 * through read-only getters. init then starts parallel loads for the brand count, specials plus
 * employees, the distance, and favorite changes; each favorite change reloads the dealer. The
 * mutable dealer field is shared by nearly every handler, so init must run with a dealer before
 * any click method is used. Favorite toggles go through updateFavorite, which sets
 * isChangeFavorites so that onBack can report the change to the previous screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.Pair;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.DealerFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DepartmentFull;
import com.melvitec.sdk.model.DepartmentType;
import com.melvitec.sdk.model.EmployeeSearchItem;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.SpecialDealFeedItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.appconfig.model.features.dealers.services.ServicesItem;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.auth.AuthUtils;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.DealerUtils;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.dealers.activities.DealersOnMapActivity;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.news.ui.renderer.NewsItemViewData;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.sys.TechSupportStore;
import com.google.android.gms.common.util.CollectionUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import timber.log.Timber;

/**
 * Every subscription is handed to the base class through registerDisposable, and button visibility
 * combines AppConfig flags with loaded data.
 */
@SuppressWarnings("Convert2MethodRef")
public class DealerDetailsViewModel extends BaseViewModel {

    private final VanillaDealersRepository dealersRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final LocationRepository locationRepository;
    private final VanillaServicesRepository servicesRepository;
    private final TechSupportStore techSupportStore;
    private final AppConfig appConfig;
    private final Analytics analytics;
    private final MainRouter router;

    // Data
    private final BehaviorSubject<Boolean> isFavourite = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Optional<ImageInfo>> image = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<String> title = BehaviorSubject.createDefault("");
    private final BehaviorSubject<List<Brand>> brands = BehaviorSubject.createDefault(Collections.emptyList());
    /**
     * Stays false until isSingleBrand resolves; brands are offered only when the app is not
     * single-brand.
     */
    private final BehaviorSubject<Boolean> isBrandsAvailable = BehaviorSubject.createDefault(false);
    /**
     * Empty until either the dealer's own distance or a dealer search supplies a value.
     */
    private final BehaviorSubject<Optional<Double>> distance = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Optional<SpannableString>> openClose = BehaviorSubject.createDefault(Optional.empty());
    /**
     * Holds whatever WorkDayUtils.prepareWorkWeek returns; it is replaced on every dealer load.
     */
    private final ObservableList<Object> workDays = new ObservableList<>();
    private final BehaviorSubject<Optional<String>> address = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Optional<String>> webSite = BehaviorSubject.createDefault(Optional.empty());

    // Links
    private final BehaviorSubject<Boolean> isCallAvailable = BehaviorSubject.createDefault(true);
    /**
     * Starts true and is overwritten from AppConfig on every dealer load.
     */
    private final BehaviorSubject<Boolean> isCallbackAvailable = BehaviorSubject.createDefault(true);
    private final BehaviorSubject<Boolean> isChatAvailable = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> isEmployeeAvailable = BehaviorSubject.createDefault(false);
    /**
     * Starts true and is recomputed only when a services list arrives for the loaded dealer.
     */
    private final BehaviorSubject<Boolean> isRequestAvailable = BehaviorSubject.createDefault(true);

    /**
     * One-shot event with no replay, fired when the user taps an already-favorite dealer; the
     * actual removal happens only when deleteFavoriteDealer() is called.
     */
    private final PublishSubject<Object> deleteFavoriteDealer = PublishSubject.create();
    /**
     * Has no default, so subscribers receive nothing until the first dealer is loaded.
     */
    private final BehaviorSubject<List<ImageInfo>> dealerImages = BehaviorSubject.create();

    // Specials
    private final BehaviorSubject<DataState> specialsDataState = BehaviorSubject.createDefault(DataState.BLANK);
    /**
     * Holds at most three NewsItemViewData entries built from the special offers.
     */
    private final ObservableList<Object> specials = new ObservableList<>();
    /**
     * True only when more than three special offers were returned.
     */
    private final BehaviorSubject<Boolean> isShowMoreSpecialsAvailable = BehaviorSubject.createDefault(false);

    // Employees
    private final BehaviorSubject<DataState> employeesDataState = BehaviorSubject.createDefault(DataState.BLANK);
    /**
     * Holds at most three EmployeeSearchItem entries.
     */
    private final ObservableList<Object> employees = new ObservableList<>();

    /**
     * Null until onDealerLoaded runs; only onImageClicked guards against null.
     */
    private DealerFull dealer;
    /**
     * Set by any successful favorite update and never reset, so onBack reports a change even if
     * the user toggled back.
     */
    private boolean isChangeFavorites;
    /**
     * Empty until the services subscription delivers, and passed as-is to RequestCommand.
     */
    private List<ServicesItem> dealerServices = Collections.emptyList();

    /**
     * The activity and access manager go to BaseViewModel, which supplies them to the observers
     * and commands created here.
     */
    @Inject
    public DealerDetailsViewModel(BaseActivity baseActivity, AccessManager accessManager,
                                  VanillaDealersRepository dealersRepository,
                                  VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                  VanillaDictionariesRepositoryRx dictionariesRepository,
                                  LocationRepository locationRepository,
                                  VanillaServicesRepository servicesRepository,
                                  TechSupportStore techSupportStore,
                                  AppConfig appConfig,
                                  Analytics analytics,
                                  MainRouter router) {
        super(baseActivity, accessManager);

        this.dealersRepository = dealersRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.dictionariesRepository = dictionariesRepository;
        this.locationRepository = locationRepository;
        this.servicesRepository = servicesRepository;
        this.techSupportStore = techSupportStore;
        this.appConfig = appConfig;
        this.analytics = analytics;
        this.router = router;
    }

    /**
     * Returns silently on a null bundle or a missing "DEALER" key, leaving every subject at its
     * default.
     */
    public void init(Bundle bundle) {
        if (bundle == null) {
            return;
        }

        if (!bundle.containsKey("DEALER")) {
            return;
        }

        final DealerFull dealer = (DealerFull) bundle.getSerializable("DEALER");

        // Must run before getLatestDistance below, which reads the dealer field set here.
        onDealerLoaded(dealer);

        // The four subscriptions run concurrently and are registered together.
        registerDisposable(dictionariesRepository.isSingleBrand()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Boolean isSingleBrand) {
                        super.onSuccess(isSingleBrand);
                        isBrandsAvailable.onNext(!isSingleBrand);
                    }
                }),
                Single.zip(
                        dealersRepository.getDealerSpecialOffers(dealer.getId())
                                .doOnSubscribe(s -> specialsDataState.onNext(DataState.LOADING)),

                        getEmployees(dealer),

                        (res1, res2) -> new AdditionalData(res1, res2))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<AdditionalData>(getBaseActivity(), getAccessManager()) {
                            @Override
                            public void onSuccess(AdditionalData result) {
                                super.onSuccess(result);
                                onSpecialsLoaded(result.specials);
                                onEmployeesLoaded(result.employees);
                            }
                        }),

                getLatestDistance()
                        .subscribeWith(new DefaultDisposableSingleObserver<Optional<Double>>(getBaseActivity(), getAccessManager()) {
                            // Distance is emitted on whichever thread getLatestDistance completes
                            // on, because this chain has no observeOn.
                            @Override
                            public void onSuccess(Optional<Double> latestDistance) {
                                super.onSuccess(latestDistance);
                                distance.onNext(latestDistance);
                            }
                        }),

                dealersRepository.getDealerFavoritesChanges()
                        .observeOn(Schedulers.computation())
                        .subscribe(event -> onDealerChanged(), Timber::e));
    }

    /**
     * Collects every department's employees and, separately, those of type SERVICEMAN. Example:
     * department A holds [e1 serviceman, e2] and B holds [e3], which gives [e1]. With no
     * servicemen the result is [e1, e2, e3]. An employee listed in two departments appears twice.
     */
    private Single<List<EmployeeSearchItem>> getEmployees(final DealerFull dealer) {
        return dealersRepository.getDealerDepartments(dealer.getId())
                .map(depatmens -> {
                    List<EmployeeSearchItem> all = new ArrayList<>();
                    List<EmployeeSearchItem> servicemens = new ArrayList<>();
                    for (DepartmentFull department : depatmens) {
                        all.addAll(department.getEmployees());
                        for (EmployeeSearchItem employee : department.getEmployees()) {
                            if (employee.getDepartmentType() == DepartmentType.SERVICEMAN) {
                                servicemens.add(employee);
                            }
                        }
                    }

                    // Servicemen are preferred; otherwise all employees are shown
                    if (!servicemens.isEmpty()) {
                        return servicemens;
                    }
                    return all;
                })
                .doOnSubscribe(s -> employeesDataState.onNext(DataState.LOADING));
    }

    /**
     * Uses the dealer's own distance when it has one. Otherwise it takes the first location
     * update, runs a dealer search limited to this dealer's id with deleted dealers excluded, and
     * reads the first result's distance.
     */
    private Single<Optional<Double>> getLatestDistance() {
        // Reads this.dealer at call time, so the dealer must already be loaded.
        if (dealer.getDistance() != null) {
            return Single.just(Optional.ofNullable(dealer.getDistance()));
        }

        // firstOrError fails if the updates stream ends empty, and onErrorReturnItem turns that
        // failure, or any other location error, into GenericLocation.EMPTY so the search still
        // runs.
        return locationRepository.getUpdates()
                .firstOrError()
                .onErrorReturnItem(GenericLocation.EMPTY)
                .map(GenericLocation::toGeoLocation)
                .flatMap((GeoLocation geoLocation) -> {
                    DealerSearchInfo searchInfo = new DealerSearchInfo();
                    searchInfo.setGeoLocation(geoLocation);
                    searchInfo.setDealers(Collections.singletonList(dealer.getId()));
                    searchInfo.setIsDeleted(false);
                    return dealersRepository.getDealers(searchInfo);
                })
                .map(response -> {
                    // An empty search result yields Optional.empty, which clears the distance
                    // shown.
                    if (!response.getResult().isEmpty()) {
                        return Optional.ofNullable(response.getResult().get(0).getDistance());
                    }
                    return Optional.empty();
                });
    }

    /**
     * Fires on each favorites-change event and reloads the full dealer and the distance in
     * parallel. getLatestDistance is called before the new dealer arrives, so it checks the
     * previously loaded dealer's cached distance.
     */
    private void onDealerChanged() {
        registerDisposable(Single.zip(
                dealersRepository.getDealerFull(dealer.getId()),
                getLatestDistance(),
                Pair::new
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<Pair<DealerFull, Optional<Double>>>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(Pair<DealerFull, Optional<Double>> result) {
                        super.onSuccess(result);
                        // Replaces the dealer field and re-emits every field from the refreshed
                        // data.
                        onDealerLoaded(result.first);
                        distance.onNext(result.second);
                    }
                }));
    }

    /**
     * Overwrites the shared dealer field and republishes all derived values. Each call registers
     * one more services subscription.
     */
    protected void onDealerLoaded(DealerFull dealer) {
        this.dealer = dealer;

        // Boolean.TRUE.equals treats a null favorite flag as false.
        isFavourite.onNext(Boolean.TRUE.equals(dealer.isFavorite()));
        image.onNext(Optional.ofNullable(dealer.getImage()));
        title.onNext(dealer.getName());
        brands.onNext(dealer.getBrands());

        // Computed from the current time once per load, so the open or closed text does not update
        // while the screen stays open.
        openClose.onNext(Optional.ofNullable(WorkDayUtils.formatOpenClosedTime(ZonedDateTime.now(), getContext().getResources(), dealer)));
        workDays.set(WorkDayUtils.prepareWorkWeek(dealer.getWorkDays()));
        address.onNext(Optional.ofNullable(dealer.getAddress()));
        webSite.onNext(Optional.ofNullable(dealer.getWeb()));

        // Buttons visibility
        isCallbackAvailable.onNext(AppConfigExt.isDealersCallbackAvailable(appConfig));
        isChatAvailable.onNext(AppConfigExt.isChatWithDealerAvailable(appConfig));

        // The gallery list is emitted directly; onImageClicked searches the dealer's gallery when
        // an image is tapped.
        dealerImages.onNext(dealer.getGallery());

        // Request stays available only if AppConfig allows requests and the dealer has at least
        // one service; the services list is kept for onRequestClick.
        registerDisposable(servicesRepository.getServicesListByDealer(dealer)
                .subscribe(services -> {
                    isRequestAvailable.onNext(AppConfigExt.isDealersRequestsAvailable(appConfig) && !services.isEmpty());
                    dealerServices = services;
                }, Timber::e)
        );
    }

    /**
     * Example: with 5 offers, 3 are shown and "show more" is true. With exactly 3 offers, all 3
     * are shown and the flag is false. With 0 offers the state becomes EMPTY.
     */
    protected void onSpecialsLoaded(List<SpecialDealFeedItem> specialOffers) {
        List<Object> itemsToShow = new ArrayList<>();
        // Works as min(size, 3).
        int limit = specialOffers.size() > 3 ?
                3 : specialOffers.size();
        for (int i = 0; i < limit; i++) {
            itemsToShow.add(NewsItemViewData.from(specialOffers.get(i)));
        }
        specials.set(itemsToShow);
        isShowMoreSpecialsAvailable.onNext(specialOffers.size() > 3);

        specialsDataState.onNext(specialOffers.isEmpty() ? DataState.EMPTY : DataState.READY);
    }

    /**
     * When AppConfig disables the employee list, nothing is published, so the employee state keeps
     * the LOADING value set on subscribe and the employee button stays hidden.
     */
    protected void onEmployeesLoaded(List<EmployeeSearchItem> employeeItems) {
        if (AppConfigExt.isDealersEmployeesListAvailable(appConfig)) {
            if (employeeItems.size() > 3) {
                // subList is a view backed by employeeItems, not a copy.
                List<EmployeeSearchItem> subList = employeeItems.subList(0, 3);
                employees.set(subList);
            } else {
                employees.set(employeeItems);
            }

            // The state reflects the full count, not the trimmed list.
            employeesDataState.onNext(employeeItems.isEmpty() ? DataState.EMPTY : DataState.READY);
            isEmployeeAvailable.onNext(!employeeItems.isEmpty());
        }
    }

    /**
     * Each getter wraps its subject with hide(), so observers can read values but cannot push new
     * ones.
     */
    public Observable<Boolean> getIsFavourite() {
        return isFavourite.hide();
    }

    public Observable<Optional<ImageInfo>> getImage() {
        return image.hide();
    }

    public Observable<String> getTitle() {
        return title.hide();
    }

    public Observable<List<Brand>> getBrands() {
        return brands.hide();
    }

    public Observable<Boolean> getIsBrandsAvailable() {
        return isBrandsAvailable.hide();
    }

    public Observable<Optional<Double>> getDistance() {
        return distance.hide();
    }

    public Observable<Optional<SpannableString>> getOpenClose() {
        return openClose.hide();
    }

    /**
     * Returns the live list itself; each call to set on it is what the view sees.
     */
    public ObservableList<Object> getWorkDays() {
        return workDays;
    }

    public Observable<Optional<String>> getAddress() {
        return address.hide();
    }

    public Observable<Optional<String>> getWebSite() {
        return webSite.hide();
    }

    public Observable<Boolean> getIsCallAvailable() {
        return isCallAvailable.hide();
    }

    public Observable<Boolean> getIsCallbackAvailable() {
        return isCallbackAvailable.hide();
    }

    public Observable<Boolean> getIsChatAvailable() {
        return isChatAvailable.hide();
    }

    public Observable<Boolean> getIsRequestAvailable() {
        return isRequestAvailable.hide();
    }

    public Observable<Boolean> getIsEmployeeAvailable() {
        return isEmployeeAvailable.hide();
    }

    // Specials
    public Observable<DataState> getSpecialsDataState() {
        return specialsDataState.hide();
    }

    public Observable<Boolean> getSpecialsHasMore() {
        return isShowMoreSpecialsAvailable.hide();
    }

    public ObservableList<Object> getSpecials() {
        return specials;
    }

    // Employees
    public Observable<DataState> getEmployeesDataState() {
        return employeesDataState.hide();
    }

    public ObservableList<Object> getEmployees() {
        return employees;
    }

    /**
     * Carries no payload; each emission asks for confirmation before removing the favorite.
     */
    public Observable<Object> getDeleteFavoriteDealer() {
        return deleteFavoriteDealer.hide();
    }

    public Observable<List<ImageInfo>> getDealerImages() {
        return dealerImages.hide();
    }

    /**
     * Analytics are logged only for registered users and asynchronously, after the
     * connected-vehicle check. Dialing happens for every user and uses the first phone number.
     */
    public void onCallClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            registerDisposable(userVehiclesRepository.isHasConnectedVehicle()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DefaultDisposableSingleObserver<Boolean>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(Boolean isHasConnectedVehicle) {
                            super.onSuccess(isHasConnectedVehicle);
                            analytics.log(R.string.Call, new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts),
                                    new AnalyticParam(R.string.CarTelematics, isHasConnectedVehicle ? R.string.TrueValue : R.string.FalseValue));
                        }
                    }));
        }

        // Nothing is dialed when the dealer has no phones.
        if (!CollectionUtils.isEmpty(dealer.getPhones())) {
            Utils.callPhone(getBaseActivity(), dealer.getPhones().get(0), null);
        }
    }

    /**
     * A registered user's callback result comes back through callBackRequest; any other user is
     * sent to registration instead.
     */
    public void onCallbackClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            analytics.log(R.string.Callback, new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));
            new CallbackCommand(getBaseActivity(), getAccessManager(), dealersRepository, dealer.getId())
                    .execute(this::callBackRequest);
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * Opens chat for this dealer with no extra argument; unregistered users are sent to
     * registration.
     */
    public void onChatClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            analytics.log(R.string.Chat, new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));
            router.navigateTo(Screens.DEALERS.createChat(dealer, null));
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * Passes dealerServices, which is still empty if the services list has not arrived yet.
     */
    public void onRequestClick() {
        if (getAccessManager().getUserRole().isRegisteredUser()) {
            analytics.log(R.string.Request, new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));
            new RequestCommand(getBaseActivity(), router).execute(dealer, dealerServices);
        } else {
            AuthUtils.startAuthRegistration(getBaseActivity());
        }
    }

    /**
     * The share content depends on techSupportStore's app checking status as well as on the
     * dealer.
     */
    public void onShareClick() {
        DealerUtils.share(getContext(), techSupportStore.getAppCheckingStatus(), dealer);
    }

    public void onWebSiteClicked() {
        Optional<String> optionalWeb = webSite.getValue();
        if (optionalWeb.isPresent()) {
            String url = optionalWeb.get();
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            if (Utils.validateHttpUrl(url)) {
                Utils.gotoUrl(getContext(), url);
            }
        }
    }

    public void onAddressClicked() {
        showOnMap();
    }

    /**
     * Starts the map activity directly rather than through the router, passing the current dealer
     * under the "payload" key.
     */
    public void showOnMap() {
        Intent intent = new Intent(getContext(), DealersOnMapActivity.class);
        intent.putExtra("payload", dealer);
        getContext().startActivity(intent);
    }

    public void onShowAllEmloyeesClick() {
        router.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(dealer));
    }

    /**
     * A dealer that is not a favorite is added at once. For an existing favorite, only a
     * confirmation event is emitted, and removal waits for deleteFavoriteDealer().
     */
    public void onFavouriteClick() {
        if (!Boolean.TRUE.equals(dealer.isFavorite())) {
            changeDealerFavoriteStatus(true);
        } else {
            deleteFavoriteDealer.onNext(new Object());
        }
    }

    /**
     * Called once the user confirms removal after a deleteFavoriteDealer event.
     */
    public void deleteFavoriteDealer() {
        changeDealerFavoriteStatus(false);
    }

    /**
     * Local state changes only after the repository call completes, so a failed request leaves the
     * star unchanged.
     */
    private void changeDealerFavoriteStatus(final boolean isFavorite) {
        registerDisposable(dealersRepository.setDealerFavorite(dealer.getId(), isFavorite)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        updateFavorite(isFavorite);
                    }
                }));
    }

    public void onShowMoreSpecialsClick() {
        router.navigateTo(Screens.DEALERS.createSpecialsList(dealer));
    }

    /**
     * Result code 11 carries "RESULT_CHANGE_FAVORITES" only if a favorite changed; exit happens in
     * every case.
     */
    public void onBack() {
        if (isChangeFavorites) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("RESULT_CHANGE_FAVORITES", isChangeFavorites);
            router.sendResult(11, bundle);
        }
        router.exit();
    }

    /**
     * A successful callback request marks the dealer as favorite locally without calling
     * setDealerFavorite.
     */
    private void callBackRequest(boolean res) {
        if (res && !Boolean.TRUE.equals(dealer.isFavorite())) {
            updateFavorite(true);
        }
    }

    /**
     * Mutates the shared dealer object, so later handlers such as onFavouriteClick see the new
     * flag.
     */
    private void updateFavorite(boolean isFavorite) {
        dealer.setIsFavorite(isFavorite);
        this.isFavourite.onNext(isFavorite);
        isChangeFavorites = true;
    }

    public void onEmployeeClick(EmployeeSearchItem item) {
        router.navigateTo(Screens.EMPLOYEES.openEmployeesScreen(item));
    }

    /**
     * The special offer is opened by its id and type rather than by passing the object.
     */
    public void onSpecialClick(SpecialDealFeedItem model) {
        analytics.log(R.string.SpecialOfferOpened, new AnalyticParam(R.string.FromScreen, R.string.Dealer_contacts));
        router.navigateTo(Screens.INBOX.createSpecialOfferById(model.getId(), model.getType(), false));
    }

    /**
     * Finds the tapped image's index by URL, taking the first match. Example: for gallery [a, b,
     * c] and a tap on b, position is 1. An image not found in the gallery opens nothing.
     */
    public void onImageClicked(ImageInfo image) {
        if (dealer == null) {
            return;
        }

        List<ImageInfo> images = dealer.getGallery();
        int position = -1;
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).getUrl().equals(image.getUrl())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(images, position, true));
        }
    }

    /**
     * Holds the two zipped results so that both lists reach the main-thread observer together.
     */
    private static class AdditionalData {
        private final List<SpecialDealFeedItem> specials;
        private final List<EmployeeSearchItem> employees;

        private AdditionalData(List<SpecialDealFeedItem> specials, List<EmployeeSearchItem> employees) {
            this.specials = specials;
            this.employees = employees;
        }
    }

}
