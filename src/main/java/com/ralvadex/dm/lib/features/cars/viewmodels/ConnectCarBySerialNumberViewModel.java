/*
 * Drives a screen where a device serial number is entered or scanned and then looked up through
 * the vehicle connect repository. The current text lives in a BehaviorSubject fed by
 * setParsedSerialNumber, which also pushes a validity flag. submitSerialNumber reads that value;
 * on success it opens the VIN connection screen with the found device, the vehicle set through
 * init and the serial. Typed SDK errors, and the hooks for not-found and conflict responses, fetch
 * a feedback email and then emit a CarConnectionError. Other errors go to the shared network
 * handler, and every subscription is passed to registerDisposable.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import android.text.InputFilter;
import android.text.TextUtils;

import com.melvitec.sdk.model.DevicePreliminaryFull;
import com.melvitec.sdk.model.PreliminaryErrorResponseV1;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.AnalyticParam;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.cars.routing.CarScreens;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import retrofit2.Response;

public class ConnectCarBySerialNumberViewModel extends ConnectCarByViewModel {

    /**
     * Used by the LengthFilter in getSerialNumberFilters, so typed input is cut off at 100
     * characters.
     */
    public static final int SERIAL_NUMBER_LENGTH_MAX = 100;

    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final FeedbackEmailRepository emailRepository;
    private final Analytics analytics;

    /**
     * Starting at "" means getValue always returns a string, even before any input, so
     * isSerialNumberValid can call isEmpty on it.
     */
    private BehaviorSubject<String> serialNumber = BehaviorSubject.createDefault("");
    /**
     * Remembers the last value passed to setParsedSerialNumber, so analytics can tell a QR-code
     * submission from a manual one.
     */
    private String serialNumberFromQrCode;
    private BehaviorSubject<Boolean> isSerialNumberValid = BehaviorSubject.createDefault(false);

    private PublishSubject<CarConnectionError> carConnectionErrorSubject = PublishSubject.create();

    @Inject
    public ConnectCarBySerialNumberViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            VehicleConnectRepositoryRx vehicleConnectRepository,
            Analytics analytics,
            FeedbackEmailRepository emailRepository) {
        super(activity, accessManager);
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.analytics = analytics;
        this.emailRepository = emailRepository;
    }

    /**
     * As a BehaviorSubject, it replays the current serial to each new subscriber.
     */
    public Observable<String> getSerialNumber() {
        return serialNumber;
    }

    /**
     * hide() lets callers observe the flag without casting back to the subject to push values; new
     * subscribers get the latest flag, false at first.
     */
    public Observable<Boolean> getIsSerialNumberValid() {
        return isSerialNumberValid.hide();
    }

    /**
     * AllCaps upper-cases input as it is typed, and LengthFilter caps its length at
     * SERIAL_NUMBER_LENGTH_MAX.
     */
    public static InputFilter[] getSerialNumberFilters() {
        return new InputFilter[]{
                new InputFilter.AllCaps(),
                new InputFilter.LengthFilter(SERIAL_NUMBER_LENGTH_MAX)
        };
    }

    /**
     * Each call overwrites the recorded QR value and updates both the serial and its validity flag
     * together.
     */
    public void setParsedSerialNumber(String serialNumber) {
        serialNumberFromQrCode = serialNumber;
        this.serialNumber.onNext(serialNumber);
        this.isSerialNumberValid.onNext(isSerialNumberValid(serialNumber));
    }

    public void submitSerialNumber() {
        // An invalid value, which here means an empty string, does nothing: no analytics event and
        // no request.
        if (isSerialNumberValid(serialNumber.getValue())) {
            // Type is QR_Code only if the submitted value equals the last non-empty value given to
            // setParsedSerialNumber. For example, after setParsedSerialNumber("AB12"), submitting
            // "AB12" logs QR_Code, while any other value logs Manual.
            analytics.log(R.string.DAF_BySerial_OKButtonPushed, new AnalyticParam(R.string.Type,
                    !TextUtils.isEmpty(serialNumberFromQrCode) && serialNumberFromQrCode.equals(serialNumber.getValue()) ? R.string.QR_Code : R.string.Manual));
            String serialNumber = this.serialNumber.getValue();
            // userVehicle is null until init is called with a vehicle; in that case the lookup is
            // sent with a null vehicle id.
            String userVehicleId = userVehicle != null ? userVehicle.getId() : null;
            Disposable disposable = vehicleConnectRepository.getDevicePreliminary(serialNumber, null, userVehicleId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<DevicePreliminaryFull>(
                            getBaseActivity(),
                            new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {

                                // The not-found and conflict hooks both lead to the same
                                // serial-number error event.
                                @Override
                                protected void handleNotFound(Response response) {
                                    showErrorSerialNumber();
                                }

                                @Override
                                protected void handleConflictError(Response response) {
                                    showErrorSerialNumber();
                                }

                            }) {

                        @Override
                        public void onSuccess(DevicePreliminaryFull model) {
                            // The superclass callback runs first, and only then does navigation to
                            // the VIN connection screen start.
                            super.onSuccess(model);
                            CarScreens.startCarConnectionByVin(ConnectCarBySerialNumberViewModel.this.getContext(), model,
                                    userVehicle, serialNumber);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The SDK's typed preliminary error gets its own error event; anything
                            // else goes to the superclass, which is built with the
                            // NetworkErrorHandler above.
                            if (e instanceof PreliminaryErrorResponseV1) {
                                onPreliminaryErrorResponseV1((PreliminaryErrorResponseV1) e);
                            } else {
                                super.onError(e);
                            }
                        }
                    });
            registerDisposable(disposable);
        }
    }

    /**
     * Fetches the feedback email and then emits an error built by CarConnectionError.from from the
     * SDK error, that email and the serial current at emit time. There is no onError override, so
     * a failed email fetch is handled by the observer superclass and emits nothing.
     */
    protected void onPreliminaryErrorResponseV1(final PreliminaryErrorResponseV1 errorV1) {
        Disposable disposable = emailRepository
                .getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String feedbackEmail) {
                        super.onSuccess(feedbackEmail);
                        carConnectionErrorSubject.onNext(CarConnectionError.from(errorV1.getError(),
                                feedbackEmail, null, serialNumber.getValue()));
                    }
                });
        registerDisposable(disposable);
    }

    public void openMileageRecognition() {
        CarScreens.openMileageRecognition(getActivity());
    }

    /**
     * Opens the VIN screen with no looked-up device, after logging the button press.
     */
    public void useVin() {
        analytics.log(R.string.DAF_BySerial_UseVinButtonPushed);
        CarScreens.startCarConnectionByVin(getContext(), null);
    }

    /**
     * Nonempty is the only rule. Being protected, subclasses can make it stricter. A null argument
     * would throw.
     */
    protected boolean isSerialNumberValid(String serialNumber) {
        return !serialNumber.isEmpty();
    }

    /**
     * The analytics event is logged before the email fetch, so it is recorded even if the fetch
     * fails. The emitted error has a fixed title, description and serial-number support code.
     */
    private void showErrorSerialNumber() {
        analytics.log(R.string.DAF_BySerial_ErrorMessageShown);
        Disposable disposable = emailRepository
                .getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String feedbackEmail) {
                        super.onSuccess(feedbackEmail);
                        carConnectionErrorSubject.onNext(new CarConnectionError(
                                CarConnectionError.Type.REGULAR,
                                ConnectCarBySerialNumberViewModel.this.getString(R.string.device_not_found_error_title),
                                ConnectCarBySerialNumberViewModel.this.getString(R.string.error_serial_number_description),
                                feedbackEmail,
                                CarConnectionError.SUPPORT_CODE_SERIAL_NUMBER,
                                null,
                                serialNumber.getValue()
                        ));
                    }
                });
        registerDisposable(disposable);
    }

    /**
     * The source is a PublishSubject, so errors emitted before a view subscribes are not replayed
     * to it.
     */
    public Observable<CarConnectionError> getCarConnectionError() {
        return carConnectionErrorSubject.hide();
    }
}
