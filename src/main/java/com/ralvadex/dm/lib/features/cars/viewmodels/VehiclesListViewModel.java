/*
 * Backs a screen listing the user's vehicles. From construction it observes the repository's
 * vehicle list and current vehicle together, rebuilds a title-plus-rows list on every change, and
 * publishes it with a loading, empty, ready or error state. Click handlers switch vehicles through
 * SwitchCarCommand, open a vehicle profile, choose between the connect-vehicle flow and the
 * add-by-VIN screen, or delete a vehicle. Every Rx subscription is handed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.AppInfo;
import com.melvitec.sdk.model.AvailableFeatures;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.model.ListTitle;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.ui.UserVehicleListItem;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class VehiclesListViewModel extends BaseViewModel {

    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final NscIdProvider nscIdProvider;

    private final AppConfig appConfig;
    private final ApplicationRepositoryRx appRepository;
    /**
     * Holds a ListTitle followed by one UserVehicleListItem per vehicle, which is why the element
     * type is Object. Its whole content is replaced on each successful load.
     */
    private ObservableList<Object> listOfCars = new ObservableList<>();

    private final MainRouter router;

    @Inject
    public VehiclesListViewModel(BaseActivity baseActivity,
                                 AccessManager authenticationManager,
                                 VanillaUserVehiclesRepositoryRx vehiclesRepository,
                                 AppConfig appConfig,
                                 ApplicationRepositoryRx appRepository,
                                 NscIdProvider nscIdProvider,
                                 MainRouter router) {
        super(baseActivity, authenticationManager);

        this.appConfig = appConfig;
        this.userVehiclesRepository = vehiclesRepository;
        this.appRepository = appRepository;
        this.nscIdProvider = nscIdProvider;

        this.router = router;

        // Loading starts here, so the repository is observed as soon as the view model exists.
        init();
    }

    /**
     * Public and unguarded: each call registers one more combined subscription alongside any
     * earlier one.
     */
    public void init() {
        loadData();
    }

    public ObservableList<Object> getObservableList() {
        return listOfCars;
    }

    private void loadData() {

        // LOADING stays until the first combined result or an error arrives.
        dataState.set(DataState.LOADING);

        // combineLatest waits until both streams have emitted once, then calls handleVehicles with
        // the latest pair on every emission of either. The mapping runs on the sources' thread;
        // only the result handlers move to the main thread. After an error the combined stream has
        // ended and later changes are not shown.
        registerDisposable(Observable.combineLatest(userVehiclesRepository.observeUserVehicles(),
                userVehiclesRepository.observeCurrentUserVehicle(),
                this::handleVehicles)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLoadComplete,
                        this::onLoadError));
    }

    /**
     * Builds the displayed rows: the title first, then each vehicle in repository order, flagged
     * when its id matches the current vehicle's id.
     */
    private List<Object> handleVehicles(List<UserVehicle> userVehicles, Optional<UserVehicle> optUserVehicle) {

        List<Object> cars = new ArrayList<>();
        cars.add(new ListTitle(getContext().getResources().getString(R.string.tap_to_switch)));

        // With no current vehicle the id is null, and equals(null) is false, so no row is flagged.
        // Example: vehicles A and B with B current give [title, A(false), B(true)].
        String currentVehicleId = optUserVehicle.isPresent() ? optUserVehicle.get().getId() : null;

        for (UserVehicle vehicle : userVehicles) {

            boolean isCurrent = vehicle.getId().equals(currentVehicleId);

            cars.add(new UserVehicleListItem(vehicle, isCurrent));
        }

        return cars;
    }

    private void onLoadComplete(List<Object> content) {
        listOfCars.set(content);

        // The title row is always present, so a size of one or less means there are no vehicles.
        // Zero vehicles give size 1 and EMPTY; two vehicles give size 3 and READY.
        dataState.set(content.size() <= 1 ? DataState.EMPTY : DataState.READY);
    }

    /**
     * Logs the error, shows it through the router and maps the throwable to a data state.
     * listOfCars keeps its previous content.
     */
    private void onLoadError(Throwable throwable) {
        Timber.e(throwable, "Can't load user's cars list");
        router.showErrorMessage(throwable);

        dataState.set(DataState.fromThrowable(throwable));
    }

    public boolean isCanUseSeveralVehicles() {
        return AppConfigExt.canUseSeveralVehicles(appConfig);
    }

    /**
     * Pairs two single results: whether the sales company's app settings report exactly
     * TELEMATICS_AND_CUSTOMER_RETENTION, and the repository's isHasConnectedVehicle answer.
     * zipWith emits only when both succeed. An error in either goes to
     * DefaultDisposableSingleObserver, and nothing here navigates.
     */
    public void onAddVehicleClick() {
        registerDisposable(
                appRepository.getAppSettings(nscIdProvider.getNationalSalesCompanyId())
                        .map(AppInfo::getAvailableFeatures)
                        .map(availableFeatures -> availableFeatures == AvailableFeatures.TELEMATICS_AND_CUSTOMER_RETENTION)
                        .zipWith(userVehiclesRepository.isHasConnectedVehicle(), Pair::new)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<Pair<Boolean, Boolean>>(getBaseActivity(), getAccessManager()) {

                            @Override
                            public void onSuccess(Pair<Boolean, Boolean> supportedAndHasConnectedAndUnpaired) {
                                super.onSuccess(supportedAndHasConnectedAndUnpaired);
                                boolean isSupported = supportedAndHasConnectedAndUnpaired.first;
                                boolean hasConnectedAndUnpaired = supportedAndHasConnectedAndUnpaired.second;

                                // Only (true, false) opens the connection-type flow. The pair
                                // (true, true), or any pair whose first value is false, leads to
                                // the add-by-VIN screen.
                                if (isSupported && !hasConnectedAndUnpaired) {
                                    router.navigateTo(Screens.CAR_CONNECT.createConnectionType());
                                } else {
                                    router.navigateTo(Screens.CAR_SCREENS.createAddByVinScreen());
                                }
                            }
                        })
        );
    }

    public void onVehicleClick(UserVehicle vehicle) {
        // A new command is built for each click with the current context and repository.
        SwitchCarCommand step = new SwitchCarCommand(getContext(), userVehiclesRepository);
        step.execute(vehicle);
    }

    public void onVehicleInfoClick(UserVehicle vehicle) {
        Timber.d("Onclick car %s", vehicle);
        router.navigateTo(Screens.CAR_SCREENS.createCarProfileScreen(vehicle));
    }

    /**
     * Removes the vehicle, then fetches the vehicles again; ignoreElement discards the fetched
     * list so that only completion matters. listOfCars.remove runs on the main thread only after
     * both steps complete. On failure the list is untouched and the error reaches
     * ProgressCompletableObserver.
     */
    public void deleteUserVehicle(UserVehicle vehicle) {
        registerDisposable(userVehiclesRepository
                .removeVehicle(vehicle.getId(), false)
                .andThen(userVehiclesRepository.getVehicles(true))
                .ignoreElement()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> listOfCars.remove(vehicle))
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()))
        );
    }

}
