/*
 * Holds the state of a screen where the user enters a vehicle's VIN. The view pushes text through
 * setVin and observes validity and a loading flag. Confirming writes the VIN into the vehicle,
 * saves it, stores the result as the current car, and then requests the first page of service
 * history. Success opens the history list through the wizard. Failures are sorted into a forbidden
 * stream, a not-found stream and a generic server-error stream, and anything else goes to the
 * default observer handling. init must run first, because without a vehicle confirming does
 * nothing.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.model.ServiceHistoryForbiddenErrorResponse;
import com.melvitec.sdk.model.ServiceHistoryResponse;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleUsersRepositoryRx;
import com.melvitec.sdk.repo.vehicle.exception.ServiceHistoryException;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;
import com.ralvadex.dm.lib.features.cars.UserVehiclesStore;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class ServiceHistoryInputVinViewModel extends BaseViewModel {

    /**
     * Page size for the history request made after saving. Only the first page (skip 0) is asked
     * for, and its items are not read here: only success or the error type matters.
     */
    private static final int TAKE_COUNT = 10;
    private final UserVehiclesRepositoryRx vehiclesRepository;
    private final VehicleUsersRepositoryRx vehicleUsersRepository;
    private final UserVehiclesStore userVehiclesStore;
    private final ServiceHistoryWizard wizard;
    private final FeedbackEmailLoader feedbackEmailLoader;

    /**
     * Starts with an empty string, so getValue never returns null and isVinCorrect emits false as
     * soon as it is subscribed.
     */
    private BehaviorSubject<String> vinSubject = BehaviorSubject.createDefault("");
    /**
     * Defaults to false, so a new subscriber sees "not loading" until a confirm starts.
     */
    private BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);

    /**
     * PublishSubjects deliver each error event only to current subscribers and replay nothing on
     * resubscribe, unlike the two BehaviorSubjects above.
     */
    private PublishSubject<ServiceHistoryForbiddenErrorResponse> serviceHistoryForbiddenErrorSubject = PublishSubject.create();
    private PublishSubject<Object> serviceHistoryNotFoundErrorSubject = PublishSubject.create();
    private PublishSubject<Object> somethingWentWrongErrorSubject = PublishSubject.create();

    /**
     * Set only by init from the bundle. saveVin changes it in place, and while it is null
     * onConfirmClick returns at once.
     */
    private UserVehicle vehicle;

    @Inject
    public ServiceHistoryInputVinViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            UserVehiclesRepositoryRx vehiclesRepository,
            VehicleUsersRepositoryRx vehicleUsersRepository,
            UserVehiclesStore userVehiclesStore,
            ServiceHistoryWizard wizard,
            FeedbackEmailLoader feedbackEmailLoader) {
        super(activity, accessManager);
        this.vehiclesRepository = vehiclesRepository;
        this.vehicleUsersRepository = vehicleUsersRepository;
        this.userVehiclesStore = userVehiclesStore;
        this.wizard = wizard;
        this.feedbackEmailLoader = feedbackEmailLoader;
    }

    /**
     * Maps every VIN value, including the initial empty one, to its validity. If the stream
     * errors, onErrorReturn emits true once and then completes.
     */
    public Observable<Boolean> isVinCorrect() {
        return vinSubject.map(this::isVinValid)
                .onErrorReturn(it -> true);
    }

    public Observable<Boolean> getLoading() {
        // hide() gives the view a read-only Observable, so only this class can push loading
        // values.
        return loadingSubject.hide();
    }

    public Observable<ServiceHistoryForbiddenErrorResponse> getServiceHistoryForbiddenError() {
        return serviceHistoryForbiddenErrorSubject.hide();
    }

    public Observable<Object> getServiceHistoryNotFoundError() {
        return serviceHistoryNotFoundErrorSubject.hide();
    }

    public Observable<Object> getSomethingWentWrongError() {
        return somethingWentWrongErrorSubject.hide();
    }

    public void init(Bundle bundle) {
        // A null bundle or a missing key leaves vehicle as it was.
        if (bundle != null && bundle.containsKey("BUNDLE_VEHICLE")) {
            vehicle = (UserVehicle) bundle.getSerializable("BUNDLE_VEHICLE");
        }
    }

    public void setVin(String vin) {
        vinSubject.onNext(vin);
    }

    public void onConfirmClick() {
        // Both checks are needed: saveVin dereferences vehicle, and an empty VIN is never sent.
        // Validity against the pattern is not checked here.
        if (vehicle == null || TextUtils.isEmpty(vinSubject.getValue())) {
            return;
        }
        // The steps run in order: saveVin must complete before the history request is subscribed.
        // doOnSubscribe raises the loading flag when the chain starts, and doFinally lowers it
        // after success, error or disposal.
        registerDisposable(
                saveVin(vinSubject.getValue())
                .doOnSubscribe(disposable -> loadingSubject.onNext(true))
                .andThen(vehicleUsersRepository.getServiceHistoryList(vehicle.getId(), TAKE_COUNT, 0, null, null))
                .doFinally(() -> loadingSubject.onNext(false))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<ServiceHistoryResponse>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ServiceHistoryResponse serviceHistoryResponse) {
                        super.onSuccess(serviceHistoryResponse);
                        // Opens the list with the same vehicle object that saveVin just updated
                        // with the new VIN.
                        wizard.openServiceHistoryList(vehicle);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Forbidden errors carry the response itself, which is passed on to the
                        // view. A 500 status counts as a generic error whether it arrives directly
                        // as an HTTP exception or wrapped in an API exception's base exception.
                        // Any other error, for example an HTTP 401, falls through to the default
                        // handler.
                        if (e instanceof ServiceHistoryForbiddenErrorResponse) {
                            ServiceHistoryForbiddenErrorResponse forbiddenError = (ServiceHistoryForbiddenErrorResponse) e;
                            serviceHistoryForbiddenErrorSubject.onNext(forbiddenError);
                        } else if (e instanceof NotFoundException) {
                            serviceHistoryNotFoundErrorSubject.onNext(new Object());
                        } else if (e instanceof ServiceHistoryException ||
                                (e instanceof RemotoHttpException && ((RemotoHttpException) e).code() == 500) ||
                                (e instanceof RemotoApiException && ((RemotoApiException) e).getBaseException().code() == 500)) {
                            somethingWentWrongErrorSubject.onNext(new Object());
                        } else {
                            super.onError(e);
                        }
                    }
                }));
    }

    public void close() {
        getActivity().finish();
    }

    protected boolean isVinValid(String vin) {
        // The empty check also covers null, on which matches would throw. The pattern requires
        // exactly 17 characters drawn from digits and Latin letters in either case, excluding I, O
        // and Q. For example, "1HGCM82633A004352" passes, while a 16-character string or one
        // containing an O fails.
        return !TextUtils.isEmpty(vin) && vin.matches("^[0-9a-hj-npr-zA-HJ-NPR-Z]{17}$");
    }

    protected Completable saveVin(String vin) {
        // The VIN is set on the in-memory vehicle before the request, so it stays changed even if
        // the update fails.
        vehicle.setVin(vin);
        // On success, the vehicle returned by the server is wrapped in a new UserVehicle and
        // becomes the current car. ignoreElement then drops the value, so the caller only sees
        // completion or error.
        return vehiclesRepository.updateVehicle(vehicle.getVehicle())
                .doOnSuccess(vehicle -> userVehiclesStore.setCurrentCar(new UserVehicle(vehicle)))
                .ignoreElement();
    }

    public void onSupportClick() {
        // The value the loader passes back goes to Utils.sendToEmail together with a subject of
        // the form "<app name>: <feedback mail title>". The screen closes straight after.
        feedbackEmailLoader.execute(
                getBaseActivity(),
                getAccessManager(),
                vin -> {
                    Utils.sendToEmail(getContext(), vin, Utils.getAppName(getContext()) + ": " +
                            getContext().getString(R.string.settings_application_feedback_mail_title));
                    getActivity().finish();
                });
    }
}
