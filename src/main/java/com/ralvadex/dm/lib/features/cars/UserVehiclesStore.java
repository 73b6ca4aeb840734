/*
 * Holds the vehicle being viewed as two observable values: currentCar, the committed version, and
 * editedCurrentCar, the working copy that screens change. setCurrentCar resets both, and edits
 * such as uploadVehicleImage touch only the working copy. updateCar sends the working copy to the
 * repository and copies it back into currentCar on success. Brand, model, engine and transmission
 * lookups use the provider's NSC id.
 */
package com.ralvadex.dm.lib.features.cars;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.model.UserVehicleAccess;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.Store;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.sys.rx.ObservableDataSource;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import toothpick.Toothpick;

@Singleton
public class UserVehiclesStore extends Store {

    /**
     * Starts at UserVehicle.NULL, the same value clearStore restores, so observers see that marker
     * rather than no value.
     */
    private final ObservableDataSource<UserVehicle> currentCar = new ObservableDataSource<>(UserVehicle.NULL);
    /**
     * Created with no initial value and filled only through setCurrentCar, so reading it before
     * that returns whatever an empty source gives.
     */
    private final ObservableDataSource<UserVehicle> editedCurrentCar = new ObservableDataSource<>();
    private boolean isUserVehicleChanged = false;

    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final NscIdProvider nscIdProvider;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository;

    @Inject
    public UserVehiclesStore(VanillaDictionariesRepositoryRx dictionariesRepository,
                             VehicleUsersRepositoryRx vehicleUsersRepository,
                             VanillaUserVehiclesRepositoryRx vanillaUserVehiclesRepository,
                             NscIdProvider nscIdProvider) {
        this.dictionariesRepository = dictionariesRepository;
        this.vanillaUserVehiclesRepository = vanillaUserVehiclesRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.nscIdProvider = nscIdProvider;
    }

    public static synchronized UserVehiclesStore getInstance() {
        return Toothpick.openScope(DmApplication.getApp()).getInstance(UserVehiclesStore.class);
    }

    /**
     * updateValue is called after the change so observers of the working copy are notified.
     * currentCar stays unchanged until updateCar succeeds.
     */
    public void uploadVehicleImage(AttachedPhoto photo) {
        getEditedCurrentCar().setImage(photo.getImage());
        getEditedCurrentCarDataSource().updateValue();
    }

    public void clearStore() {
        setCurrentCar(UserVehicle.NULL);
        isUserVehicleChanged = false;
    }

    public UserVehicle getCurrentCar() {
        return currentCar.getValue();
    }

    public ObservableDataSource<UserVehicle> getCurrentCarDataSource() {
        return currentCar;
    }

    /**
     * The working copy receives currentCar.getDeepCopy() rather than the same reference, so edits
     * go to the object getDeepCopy returns.
     */
    public void setCurrentCar(UserVehicle currentCar) {
        this.currentCar.updateValue(currentCar);
        this.editedCurrentCar.updateValue(currentCar.getDeepCopy());
    }

    public boolean isUserVehicleChanged() {
        return isUserVehicleChanged;
    }

    public void setUserVehicleChanged(boolean userVehicleChanged) {
        isUserVehicleChanged = userVehicleChanged;
    }

    public ObservableDataSource<UserVehicle> getEditedCurrentCarDataSource() {
        return editedCurrentCar;
    }

    public UserVehicle getEditedCurrentCar() {
        return editedCurrentCar.getValue();
    }

    public Observable<List<Brand>> getBrands() {
        return dictionariesRepository.getBrands(getNscId()).toObservable();
    }

    public Observable<List<Brand>> getBrands(String nscId) {
        return dictionariesRepository.getBrands(nscId).toObservable();
    }

    /**
     * On success, on the main thread, currentCar gets a fresh getDeepCopy of what editedCurrentCar
     * holds at that moment, not the emitted vehicle. The result is reduced to completion, so no
     * vehicle is returned.
     */
    public Completable updateCar() {
        UserVehicle car = editedCurrentCar.getValue();
        return vanillaUserVehiclesRepository.updateVehicle(car)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(car1 -> currentCar.updateValue(editedCurrentCar.getValue().getDeepCopy()))
                .ignoreElement();
    }

    /**
     * getVehicles(true) is requested only after addVehicle succeeds. An error from either call
     * fails the returned Single, and currentCar is not changed here.
     */
    public Single<UserVehicle> addCar() {
        // Refresh the vehicle list after adding, but emit the added vehicle
        return vanillaUserVehiclesRepository.addVehicle(editedCurrentCar.getValue().toVehicleCreateForm())
                .flatMap(v -> Single.zip(Single.just(v),
                vanillaUserVehiclesRepository.getVehicles(true),
                (v1, vehicles) -> v1));
    }

    public Observable<List<Model>> getModelsObservable(String brandId) {
        return dictionariesRepository.getModelsByBrand(brandId, getNscId()).toObservable();
    }

    public Observable<List<EngineType>> getEngineTypesObservable(String brandId) {
        return dictionariesRepository.getEngineTypesByBrand(brandId, getNscId()).toObservable();
    }

    public Observable<List<TransmissionType>> getTransmissionTypesObservable(String brandId) {
        return dictionariesRepository.getTransmissionTypesByBrand(brandId, getNscId()).toObservable();
    }

    public Observable<List<UserVehicleAccess>> getVehicleUsers(String vehicleId) {
        return vehicleUsersRepository.observeVehicleUsers(vehicleId);
    }

    /**
     * The id is read from the provider on each call, so a changed NSC id applies to later lookups.
     */
    private String getNscId() {
        return nscIdProvider.getNationalSalesCompanyId();
    }
}
