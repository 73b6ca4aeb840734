/*
 * Drives the screen where a car is connected or added by its 17-character VIN. init must run
 * first: it seeds the VIN from a device preliminary or a saved vehicle and ties isSubmitEnabled to
 * the VIN and to whether it can be edited. In add-only mode submitVin goes straight to car
 * creation. Otherwise it asks the vehicle-connect repository for a device preliminary, and next
 * routes the result to an error, a self-configuration check or the car-creation screen. Each
 * user-facing error first fetches the feedback email and is then emitted on
 * carConnectionErrorSubject, which the view reads through getCarConnectionError.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.text.InputFilter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melvitec.sdk.model.Configuration;
import com.melvitec.sdk.model.ConfigurationResponse;
import com.melvitec.sdk.model.DeviceConfigurationState;
import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.DmApplication;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.sys.rx.RxUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.model.DevicePreliminaryWithModel;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;
import com.ralvadex.dm.lib.features.model.ext.DevicePreliminaryFullExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public class ConnectCarByVinViewModel extends ConnectCarByViewModel {
    Analytics analytics = DmApplication.getApp().getAnalytics();
    private static int VIN_LENGTH = 17;
    /**
     * Allowed VIN characters are digits and capital letters except I, O and Q; the third filter in
     * getVinFilters enforces them.
     */
    private static final String VIN_SYMBOLS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final DictionariesRepositoryRx dictionariesRepositoryRx;
    private final NscIdProvider nscIdProvider;
    private final FeedbackEmailRepository emailRepository;
    /**
     * init sets this hash, and submitVin sends it with the VIN to getDevicePreliminary; it stays
     * null until init runs.
     */
    private String deviceHash = null;
    private ObservableField<String> vin = new ObservableField<>("");
    /**
     * init clears this when the preliminary marks its VIN as not editable; a VIN that can't be
     * edited keeps submit enabled whatever its length.
     */
    private ObservableBoolean isVinEditable = new ObservableBoolean(true);
    private ObservableBoolean isSubmitEnabled = new ObservableBoolean(false);
    public final ObservableBoolean isSkipEnabled = new ObservableBoolean(false);

    /**
     * A PublishSubject delivers only the events raised after a subscriber attaches, so the view
     * must subscribe before any request can fail.
     */
    private final PublishSubject<CarConnectionError> carConnectionErrorSubject = PublishSubject.create();

    /**
     * Add-only skips the device-preliminary request in submitVin and turns on the skip option.
     */
    private boolean isAddOnly;
    private boolean addAndChoose;

    @Inject
    public ConnectCarByVinViewModel(
            BaseActivity activity, AccessManager accessManager,
            VehicleConnectRepositoryRx vehicleConnectRepository,
            DictionariesRepositoryRx dictionariesRepositoryRx,
            NscIdProvider nscIdProvider, FeedbackEmailRepository emailRepository) {
        super(activity, accessManager);
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.dictionariesRepositoryRx = dictionariesRepositoryRx;
        this.nscIdProvider = nscIdProvider;
        this.emailRepository = emailRepository;
    }

    /**
     * Must be called before the view binds, because it stores the state that submitVin and skipVin
     * read and registers the only subscription that updates isSubmitEnabled. A non-null
     * preliminary takes precedence over userVehicle as the VIN source and is logged as automatic
     * input; with neither one, the VIN stays empty.
     */
    public void init(UserVehicle userVehicle, DevicePreliminaryFull preliminary, String deviceHash, boolean isAddOnly) {
        init(userVehicle);
        this.deviceHash = deviceHash;

        this.isAddOnly = isAddOnly;
        isSkipEnabled.set(isAddOnly);

        if (preliminary != null) {
            AnalyticParam param = new AnalyticParam(R.string.Type, R.string.Auto);
            analytics.log(R.string.DAF_ByVIN_Input, param);

            setVin(Utils.notNullString(preliminary.getVin()));
            isVinEditable.set(preliminary.isVinEditable());
        } else {
            if (userVehicle != null) {
                AnalyticParam param = new AnalyticParam(R.string.Type, R.string.Manual);
                analytics.log(R.string.DAF_ByVIN_Input, param);

                setVin(Utils.notNullString(userVehicle.getVin()));
            }
        }

        // Recomputes submit enablement on every VIN or editability change. For example, a
        // 16-character editable VIN gives false, and the same VIN made non-editable gives true.
        registerDisposable(Flowable.combineLatest(RxUtils.toFlowable(vin).map(this::isVinValid), RxUtils.toFlowable(isVinEditable),
                (vinValid, vinEditable) -> vinValid || !vinEditable)
                .subscribe(isSubmitEnabled::set));
    }

    public ObservableField<String> getVin() {
        return vin;
    }

    public ObservableBoolean getIsSubmitEnabled() {
        return isSubmitEnabled;
    }

    public void setVin(String value) {
        vin.set(value);
    }

    public ObservableBoolean getIsVinEditable() {
        return isVinEditable;
    }

    /**
     * Only the length is checked, exactly 17 characters; getVinFilters limits which characters can
     * appear as the user types.
     */
    protected boolean isVinValid(String vin) {
        return vin.length() == VIN_LENGTH;
    }

    public void submitVin() {
        // The press is logged before validation, so presses ignored for a short VIN are still
        // counted.
        analytics.log(R.string.DAF_ByVIN_OKButtonPushed);

        if (!isVinValid(vin.get())) {
            return;
        }

        String vin = this.vin.get();
        String vehicleId = null;

        // A saved vehicle's id is sent with the lookup; without a saved vehicle the request
        // carries a null id.
        if (userVehicle != null) vehicleId = userVehicle.getId();

        if (!isAddOnly) {
            // Results are observed on the main thread, where the progress observer, the error
            // flows and the follow-up screens run.
            registerDisposable(vehicleConnectRepository.getDevicePreliminary(deviceHash, vin, vehicleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<DevicePreliminaryFull>(
                            getBaseActivity(),
                            new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                                // Not-found and conflict responses both show the incorrect-VIN
                                // error instead of the generic network handling.
                                @Override
                                protected void handleNotFound(Response response) {
                                    showErrorVinDialog();
                                }

                                @Override
                                protected void handleConflictError(Response response) {
                                    showErrorVinDialog();
                                }
                            }
                    ) {
                        @Override
                        public void onSuccess(DevicePreliminaryFull preliminary) {
                            super.onSuccess(preliminary);
                            next(preliminary);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A structured preliminary error becomes a connection error built from
                            // the server's error; any other error falls back to the progress
                            // observer's default handling.
                            if (e instanceof PreliminaryErrorResponseV1) {
                                onPreliminaryErrorResponseV1((PreliminaryErrorResponseV1) e);
                            } else {
                                super.onError(e);
                            }
                        }
                    }));
        } else {
            // Add-only mode never contacts the device service; the typed VIN goes straight to car
            // creation.
            CarScreens.startCarCreation(getBaseActivity(), isAddOnly, addAndChoose, vin);
        }
    }

    /**
     * After the feedback email arrives, emits an error built by CarConnectionError.from from the
     * server error, that email and the current VIN; if the email request fails, nothing is
     * emitted.
     */
    protected void onPreliminaryErrorResponseV1(PreliminaryErrorResponseV1 errorResponse) {
        registerDisposable(emailRepository.getFeedbackEmail().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        carConnectionErrorSubject.onNext(CarConnectionError.from(errorResponse.getError(), email, getVin().get(), null));
                    }
                }));
    }

    /**
     * Opens car creation with a null VIN and keeps the add-only and add-and-choose flags.
     */
    public void skipVin() {
        CarScreens.startCarCreation(getBaseActivity(), isAddOnly, addAndChoose, null);
    }

    /**
     * Logs an incorrect-VIN event. Once the feedback email arrives, emits a regular error with the
     * VIN support code and the VIN as it stands at that moment.
     */
    protected void showErrorVinDialog() {
        AnalyticParam param = new AnalyticParam(R.string.Type, R.string.Incorrect);
        analytics.log(R.string.DAF_ByVIN_ErrorMessageShown, param);

        registerDisposable(emailRepository.getFeedbackEmail().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        carConnectionErrorSubject.onNext(new CarConnectionError(CarConnectionError.Type.REGULAR,
                                getContext().getString(R.string.device_not_found_error_title),
                                getString(R.string.error_vin_description),
                                email, CarConnectionError.SUPPORT_CODE_VIN, vin.get(), null));
                    }
                }));
    }

    /**
     * Chooses the step after a successful lookup. For example, vehicle data that can't be edited
     * plus no configured-device activation gives the vehicle-data error. A state other than
     * CONFIGURED with activation available checks self-configurations first. Any other case, such
     * as a device already CONFIGURED, opens car creation directly.
     */
    protected void next(DevicePreliminaryFull preliminary) {
        boolean isConfiguredDeviceAvailable = DevicePreliminaryFullExt.isActivationForConfiguredDeviceAvailable(preliminary);

        if (!preliminary.isVehicleDataEditable() && !isConfiguredDeviceAvailable) {
            registerDisposable(emailRepository.getFeedbackEmail().observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(String email) {
                            super.onSuccess(email);
                            carConnectionErrorSubject.onNext(new CarConnectionError(CarConnectionError.Type.REGULAR,
                                    getString(R.string.car_connection_not_available_title),
                                    getString(R.string.vehicle_data_not_found),
                                    email, CarConnectionError.SUPPORT_CODE_VEHICLE_DATA_NOT_FOUND, vin.get(), null));
                        }
                    }));
        } else if (preliminary.getConfigurationState() != DeviceConfigurationState.CONFIGURED && isConfiguredDeviceAvailable) {
            // Car creation opens only after getConfiguration finds at least one configuration for
            // this model and year.
            getConfiguration(preliminary);
        } else {
            openCarScreen(getBaseActivity(), preliminary, userVehicle, isAddOnly, addAndChoose);
        }
    }

    /**
     * Asks for self-configuration options by model id and year, with the other two filters null,
     * and keeps only the item list. A failed response shows the server-not-responding dialog, and
     * an empty list shows the no-configuration error.
     */
    protected void getConfiguration(DevicePreliminaryFull preliminary) {
        registerDisposable(vehicleConnectRepository.getConfigurationsForSelfConfiguration(
                preliminary.getModel().getId(), preliminary.getYear(), null, null)
                .map(ConfigurationResponse::getItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<List<Configuration>>(getBaseActivity(),
                        new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                            @Override
                            protected void handleFailureResponse(Response response) {
                                dialogs.showServerNotRespondingDialog();
                            }
                        }) {
                    @Override
                    public void onSuccess(List<Configuration> configurations) {
                        super.onSuccess(configurations);

                        if (configurations.isEmpty()) {
                            showNoConfigurationDialog();
                        } else {
                            openCarScreen(getBaseActivity(), preliminary, userVehicle, isAddOnly, addAndChoose);
                        }
                    }
                }));
    }

    /**
     * Emits the no-configuration error with its support code once the feedback email has been
     * fetched.
     */
    protected void showNoConfigurationDialog() {
        registerDisposable(emailRepository.getFeedbackEmail().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        carConnectionErrorSubject.onNext(new CarConnectionError(CarConnectionError.Type.REGULAR,
                                getString(R.string.car_connection_not_available_title),
                                getString(R.string.configurations_not_found),
                                email, CarConnectionError.SUPPORT_CODE_NO_CONFIGURATION_FOR_SELF_ACTIVATION, vin.get(), null));
                    }
                }));
    }

    /**
     * Starts car creation with the preliminary. When the preliminary names a model, the full model
     * is loaded from the dictionaries first; without a model, the preliminary is passed on alone.
     */
    protected void openCarScreen(BaseActivity baseActivity,
                                 DevicePreliminaryFull preliminary,
                                 UserVehicle userVehicle,
                                 boolean isAddOnly,
                                 boolean chooseAddOption) {
        if (preliminary.getModel() != null) {
            // The model is looked up for the current national sales company; the request runs on
            // the io scheduler and the result comes back on the main thread.
            registerDisposable(dictionariesRepositoryRx
                    .getModelById(preliminary.getModel().getId(), nscIdProvider.getNationalSalesCompanyId())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribeWith(new ProgressSingleDisposableObserver<Model>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(Model model) {
                            super.onSuccess(model);
                            CarScreens.startCarCreation(baseActivity, new DevicePreliminaryWithModel(preliminary, model),
                                    userVehicle, isAddOnly, addAndChoose);
                        }
                    }));
        } else {
            CarScreens.startCarCreation(baseActivity, new DevicePreliminaryWithModel(preliminary),
                    userVehicle, isAddOnly, addAndChoose);
        }
    }

    /**
     * Filters apply in order: upper-casing first, then a 17-character cap, then the character
     * check. Because upper-casing runs first, typing 'a' becomes 'A' and is kept, while typing 'O'
     * yields an empty string and is dropped.
     */
    public static InputFilter[] getVinFilters() {
        return new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(VIN_LENGTH),
                (source, start, end, dest, dstart, dend) -> {
                    // Only single-character inserts are checked, and returning an empty string
                    // removes the character.
                    if (source != null && source.length() == 1 && !VIN_SYMBOLS.contains(String.valueOf(source))) {
                        return "";
                    }
                    return null; // keep original
                }
        };
    }

    /**
     * Read when car creation starts, so it must be set before submitVin or skipVin to take effect;
     * it defaults to false.
     */
    public void setAddAndChoose(boolean addAndChoose) {
        this.addAndChoose = addAndChoose;
    }

    public boolean isAddAndChoose() {
        return addAndChoose;
    }

    /**
     * Observers get the events without access to the subject, so they can't push errors
     * themselves.
     */
    public Observable<CarConnectionError> getCarConnectionError() {
        return carConnectionErrorSubject.hide();
    }
}
