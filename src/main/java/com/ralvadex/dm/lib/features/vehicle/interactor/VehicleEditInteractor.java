/*
 * Keeps the editable state of one user vehicle and writes it back through the repository. The
 * constructor copies each field into an observable value with an availability flag, and VIN,
 * brand, model and year are locked once the vehicle has a device number. Brand and model picks
 * wait in temp fields until setYear commits them together with the year. isCanSave compares the
 * current values with the original vehicle, and save copies them into that vehicle and sends it.
 */
package com.ralvadex.dm.lib.features.vehicle.interactor;

import android.text.TextUtils;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.EngineType;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.TransmissionType;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.appconfig.ext.AppConfigExt;
import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.sys.Property;
import com.ralvadex.dm.lib.commons.sys.ReadOnlyValue;
import com.ralvadex.dm.lib.commons.sys.ReadWriteValue;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.threeten.bp.Year;

public class VehicleEditInteractor {
    /**
     * Start of the year list when a model's fromYear is 0.
     */
    public static final int DEFAULT_YEAR_FROM = 1970;
    /**
     * Upper bound for setMileage; values above it, or below 0, are ignored.
     */
    public static final int MAX_MILEAGE = 999999;

    private final UserVehiclesRepositoryRx vehiclesRepository;
    private final UserVehicle vehicle;
    private final UserVehiclesStore userVehiclesStore;
    private final VanillaDictionariesRepositoryRx dictionariesRepository;
    private final NscIdProvider nscIdProvider;

    /**
     * Each Property pairs a value with isAvailable; the flag set in the constructor decides
     * whether updateProperty will ever change that value.
     */
    private final ReadWriteValue<Property<ImageInfo>> imageInfo;
    private final ReadWriteValue<Property<String>> vin;
    private final ReadWriteValue<Property<Brand>> brand;
    private final ReadWriteValue<Property<Model>> model;
    private final ReadWriteValue<Property<Integer>> year;
    private final ReadWriteValue<Property<Integer>> mileage;
    private final ReadWriteValue<Property<EngineType>> engineType;
    private final ReadWriteValue<Property<TransmissionType>> transmission;
    private final ReadWriteValue<Property<String>> regNumber;
    private final ReadWriteValue<Property<String>> plateNumber;

    /**
     * While true, save leaves the vehicle's image alone and setYear takes the new model's image.
     */
    private boolean isImageFromModel;

    //temp values holders
    private Brand tempBrand;
    /**
     * Brand and model picked during selection but not yet applied; getModels and getYears read
     * them first, and setYear commits and clears both.
     */
    private Model tempModel;

    @Inject
    public VehicleEditInteractor(UserVehiclesRepositoryRx vehiclesRepository,
                                 UserVehicle vehicle,
                                 UserVehiclesStore userVehiclesStore,
                                 AppConfig appConfig, NscIdProvider nscIdProvider,
                                 VanillaDictionariesRepositoryRx dictionariesRepository) {
        this.vehiclesRepository = vehiclesRepository;
        this.userVehiclesStore = userVehiclesStore;
        this.vehicle = vehicle;
        this.nscIdProvider = nscIdProvider;
        this.dictionariesRepository = dictionariesRepository;

        boolean isRegNumberVisible = AppConfigExt.isRegNumberShown(appConfig);
        // A device number marks the vehicle as already added, which locks VIN, brand, model and
        // year; mileage stays editable for a new vehicle or when the vehicle allows it.
        boolean isAdded = !(vehicle.getDeviceNumber() == null);
        boolean isMileageAvailable = (!isAdded || vehicle.isMileageEditable());

        isImageFromModel = vehicle.isImageFromModel();

        imageInfo = new ReadWriteValue<>(new Property<>(vehicle.getImage(), true));
        vin = new ReadWriteValue<>(new Property<>(vehicle.getVin(), !isAdded));

        // The brand comes from the model, so a vehicle without a model starts with a null brand.
        if (vehicle.getModel() != null) {
            brand = new ReadWriteValue<>(new Property<>(vehicle.getModel().getBrand(), !isAdded));
        } else {
            brand = new ReadWriteValue<>(new Property<>(null, !isAdded));
        }

        model = new ReadWriteValue<>(new Property<>(vehicle.getModel(), !isAdded));

        year = new ReadWriteValue<>(new Property<>(vehicle.getYear(), !isAdded));
        mileage = new ReadWriteValue<>(new Property<>(vehicle.getMileage(), isMileageAvailable));

        engineType = new ReadWriteValue<>(new Property<>(vehicle.getEngineType(), true));
        transmission = new ReadWriteValue<>(new Property<>(vehicle.getTransmissionType(), true));

        regNumber = new ReadWriteValue<>(new Property<>(vehicle.getRegCertNumber(), isRegNumberVisible));
        plateNumber = new ReadWriteValue<>(new Property<>(vehicle.getLicenseNumber(), true));
    }

    /**
     * True only when some field differs from the original and the VIN passes; a changed plate with
     * a 16-character VIN gives false. Nothing is emitted until both sources have emitted.
     */
    public Observable<Boolean> isCanSave() {
        // an empty VIN is allowed, otherwise 17 characters without I, O and Q
        return Observable.combineLatest(isSomePropertyChanged(),
                vin.map(vinProperty -> TextUtils.isEmpty(vinProperty.data) || vinProperty.data.matches("^[0-9a-hj-npr-zA-HJ-NPR-Z]{17}$")),
                (change, isVinValid) -> change && isVinValid);
    }

    //combining property change events
    private Observable<Boolean> isSomePropertyChanged() {
        // Each stream tells whether a field differs from the original vehicle's value; brand is
        // compared with the model's brand, or with null when there is no model.
        List<Observable<?>> observables = Arrays.asList(
                vin.map(vinProperty -> !Objects.equals(vinProperty.data, vehicle.getVin())),
                model.map(modelProperty -> !Objects.equals(modelProperty.data, vehicle.getModel())),
                brand.map(brandProperty -> !Objects.equals(brandProperty.data,
                        vehicle.getModel() != null ? vehicle.getModel().getBrand() : null)),
                year.map(yearProperty -> !Objects.equals(yearProperty.data, vehicle.getYear())),
                engineType.map(engineTypeProperty -> !Objects.equals(engineTypeProperty.data, vehicle.getEngineType())),
                transmission.map(transmissionProperty -> !Objects.equals(transmissionProperty.data, vehicle.getTransmissionType())),
                regNumber.map(regNumberProperty -> !Objects.equals(regNumberProperty.data, vehicle.getRegCertNumber())),
                plateNumber.map(plateNumberProperty -> !Objects.equals(plateNumberProperty.data, vehicle.getLicenseNumber())),
                imageInfo.map(imageInfoProperty -> !Objects.equals(imageInfoProperty.data, vehicle.getImage())),
                mileage.map(milageProperty -> !Objects.equals(milageProperty.data, vehicle.getMileage())));

        // combineLatest waits for all ten streams to emit once, then recomputes on every change.
        return Observable
                .combineLatest(observables, this::checkSomePropertyChanged);
    }

    /**
     * Returns true as soon as any element is Boolean true, e.g. [false, true, false] gives true;
     * an empty array gives false.
     */
    private boolean checkSomePropertyChanged(Object[] args) {
        for (Object arg : args) {
            if ((arg instanceof Boolean) && (((Boolean) arg))) return true;
        }
        return false;
    }

    public ReadOnlyValue<Property<ImageInfo>> getImageInfo() {
        return imageInfo;
    }

    public ReadOnlyValue<Property<String>> getVin() {
        return vin;
    }

    public ReadOnlyValue<Property<Brand>> getBrand() {
        return brand;
    }

    public ReadOnlyValue<Property<Model>> getModel() {
        return model;
    }

    public ReadOnlyValue<Property<Integer>> getYear() {
        return year;
    }

    public ReadOnlyValue<Property<Integer>> getMileage() {
        return mileage;
    }

    public ReadOnlyValue<Property<EngineType>> getEngineType() {
        return engineType;
    }

    public ReadOnlyValue<Property<TransmissionType>> getTransmission() {
        return transmission;
    }

    public ReadOnlyValue<Property<String>> getRegNumber() {
        return regNumber;
    }

    public ReadOnlyValue<Property<String>> getPlateNumber() {
        return plateNumber;
    }

    //fetch dictionaries
    public Single<List<Brand>> getBrands() {
        return dictionariesRepository.getBrands(nscIdProvider.getNationalSalesCompanyId());
    }

    public Single<List<Model>> getModels() {
        // A pending brand from the selection screen wins over the committed one, so the models
        // match the brand just picked; one of the two must be non-null.
        Brand brand = (tempBrand != null) ? tempBrand : this.brand.getValue().data;
        return dictionariesRepository.getModelsByBrand(brand.getId(), nscIdProvider.getNationalSalesCompanyId());
    }


    public Single<List<Integer>> getYears() {
        // Picks the model the same way getModels picks the brand; the model is read now, while the
        // list is built only when the Single is subscribed.
        Model model = (this.tempModel != null) ? this.tempModel : this.model.getValue().data;
        return Single.fromCallable(() -> {
            // Zero bounds fall back to defaults: fromYear 0 and toYear 1999 give 1970 to 1999, 30
            // years; toYear 0 runs up to next year.
            int yearFrom = model.getFromYear() != 0 ? model.getFromYear() : DEFAULT_YEAR_FROM;
            int yearTo = model.getToYear() != 0 ? model.getToYear() : Year.now().getValue() + 1;
            List<Integer> years = new ArrayList<>(yearTo - yearFrom + 1);
            for (int i = yearFrom; i <= yearTo; i++) {
                years.add(i);
            }
            return years;
        });
    }

    public Single<List<TransmissionType>> getTransmissions() {
        // Transmissions and engines use only the committed brand, not tempBrand, so they follow
        // the brand applied in setYear.
        Brand brand = this.brand.getValue().data;
        return dictionariesRepository.getTransmissionTypesByBrand(brand.getId(), nscIdProvider.getNationalSalesCompanyId());
    }

    public Single<List<EngineType>> getEngines() {
        Brand brand = this.brand.getValue().data;
        return dictionariesRepository.getEngineTypesByBrand(brand.getId(), nscIdProvider.getNationalSalesCompanyId());
    }

    //property setters
    public void setImage(ImageInfo imageInfo) {
        // Written directly rather than through updateProperty; clearing isImageFromModel makes
        // save store this image and stops setYear from replacing it.
        this.imageInfo.setValue(new Property<>(imageInfo, true));
        this.isImageFromModel = false;
    }


    public void setVin(String vin) {
        updateProperty(this.vin, vin);
    }

    public void setTempBrand(Brand brand) {
        tempBrand = brand;
    }

    public void setTempModel(Model model) {
        this.tempModel = model;
    }

    /**
     * Commits the pending picks with the year. A new brand clears engine and transmission, whose
     * lists depend on the brand, and a new model also brings its image while the image is
     * model-derived. Because the picks are cleared afterwards, a later call changes only the year.
     */
    public void setYear(Integer year) {
        if (tempBrand != null) {
            updateProperty(this.brand, tempBrand);
            updateProperty(this.engineType, null);
            updateProperty(this.transmission, null);
        }
        if (tempModel != null) {
            updateProperty(this.model, tempModel);
            if (isImageFromModel) {
                this.imageInfo.setValue(new Property<>(tempModel.getImage(), true));
            }
        }

        updateProperty(this.year, year);

        tempBrand = null;
        tempModel = null;
    }

    public void setMileage(Integer mileage) {
        // Null clears the mileage; -1 or 1000000 is dropped silently and the old value stays.
        if (mileage != null && (mileage < 0 || mileage > MAX_MILEAGE)) {
            return;
        }
        updateProperty(this.mileage, mileage);
    }

    public void setEngine(EngineType engine) {
        updateProperty(this.engineType, engine);
    }

    public void setTransmission(TransmissionType transmission) {
        updateProperty(this.transmission, transmission);
    }

    public void setRegNumber(String regNumber) {
        updateProperty(this.regNumber, regNumber);
    }

    public void setPlateNumber(String plateNumber) {
        updateProperty(this.plateNumber, plateNumber);
    }

    /**
     * Does nothing for a locked property. Null is always written, while an equal non-null value is
     * skipped so subscribers see no repeat.
     */
    private <T> void updateProperty(ReadWriteValue<Property<T>> target, T newValue) {
        Property<T> property = target.getValue();
        if (property.isAvailable) {
            T oldValue = property.data;
            if (newValue == null || !newValue.equals(oldValue)) {
                target.setValue(new Property<>(newValue, true));
            }
        }
    }

    public Completable save() {

        // The image is written only when it is not model-derived, which is the case after setImage
        // or when the vehicle did not report a model image.
        if (!this.isImageFromModel) {
            vehicle.setImage(imageInfo.getValue().data);
        }
        vehicle.setVin(vin.getValue().data);
        vehicle.setModel(model.getValue().data);
        vehicle.setYear(year.getValue().data);
        // A missing mileage is saved as 0.
        int mileage = this.mileage.getValue() != null && this.mileage.getValue().data != null
                ? this.mileage.getValue().data : 0;
        vehicle.setMileage(mileage);
        vehicle.setEngineType(engineType.getValue().data);
        vehicle.setTransmissionType(transmission.getValue().data);
        vehicle.setLicenseNumber(plateNumber.getValue().data);
        vehicle.setRegCertNumber(regNumber.getValue().data);
        // The injected UserVehicle is already changed before the request. On success, the vehicle
        // emitted by the repository becomes the current car, and the caller learns only of
        // completion or error.
        return vehiclesRepository.updateVehicle(vehicle.getVehicle())
                .doOnSuccess(vehicle -> userVehiclesStore.setCurrentCar(new UserVehicle(vehicle)))
                .ignoreElement();
    }
}
