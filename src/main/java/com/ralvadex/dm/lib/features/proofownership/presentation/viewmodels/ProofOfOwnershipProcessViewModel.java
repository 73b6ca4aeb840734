/*
 * Runs the proof-of-ownership process and exposes its progress to the screen. startProcess,
 * reached from both init and retry, disposes any running attempt and subscribes to the
 * interactor's result stream on the main thread. An IN_PROCESS result sets LOADING. A CONFIRMED
 * result sets READY, stores a success result on the activity and routes to the success screen. On
 * any error the state becomes ERROR; start and pull error responses fetch the feedback email and
 * publish a CarConnectionError, and other errors go to a NetworkErrorHandler whose not-found and
 * conflict cases publish the response message.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import android.app.Activity;
import android.content.Intent;

import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipProcedureStatus;
import com.melvitec.sdk.model.ProofOfOwnershipPullErrorResponse;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;
import com.ralvadex.dm.lib.features.proofownership.data.model.ProofOfOwnershipProcessResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import retrofit2.Response;

public class ProofOfOwnershipProcessViewModel extends BaseViewModel {

    private final ProofOfOwnershipInteractor interactor;
    private final MainRouter router;
    /**
     * Holds the current attempt so that a restart or close can dispose it; it is null until
     * startProcess first runs.
     */
    private DefaultDisposable<ProofOfOwnershipProcessResult> processProofOfOwnershipDisposable;
    /**
     * No initial value, so subscribers receive nothing until the first start or pull error, and
     * afterwards the latest one.
     */
    private final BehaviorSubject<CarConnectionError> carConnectionErrorSubject = BehaviorSubject.create();

    private final FeedbackEmailRepository emailRepository;

    /**
     * Starts at LOADING so the screen shows progress before the first result arrives.
     */
    private BehaviorSubject<DataState> processStateSubject = BehaviorSubject.createDefault(DataState.LOADING);
    private BehaviorSubject<String> errorSubject = BehaviorSubject.create();


    @Inject
    public ProofOfOwnershipProcessViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            ProofOfOwnershipInteractor interactor, MainRouter router, FeedbackEmailRepository emailRepository) {
        super(activity, accessManager);
        this.interactor = interactor;
        this.router = router;
        this.emailRepository = emailRepository;
    }

    public Observable<DataState> getProcessState() {
        return processStateSubject;
    }

    public Observable<CarConnectionError> getCarConnectionError() {
        return carConnectionErrorSubject.hide();
    }

    public Observable<String> getError() {
        return errorSubject;
    }

    public void init() {
        startProcess();
    }

    public void retry() {
        startProcess();
    }

    protected void startProcess() {

        // Disposing the earlier attempt first means only one attempt delivers results, so a retry
        // never mixes results from two runs.
        if (processProofOfOwnershipDisposable != null && !processProofOfOwnershipDisposable.isDisposed()) {
            processProofOfOwnershipDisposable.dispose();
        }

        this.processProofOfOwnershipDisposable = interactor.processProofOfOwnership()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<ProofOfOwnershipProcessResult>(new NetworkErrorHandler(getBaseActivity(), getAccessManager()) {
                    // Not-found and conflict responses put the HTTP response message on the error
                    // stream.
                    @Override
                    protected void handleNotFound(Response response) {
                        errorSubject.onNext(response.message());
                    }

                    @Override
                    protected void handleConflictError(Response response) {
                        errorSubject.onNext(response.message());
                    }
                }) {
                    @Override
                    public void onNext(ProofOfOwnershipProcessResult proofOfOwnershipProcessResult) {
                        super.onNext(proofOfOwnershipProcessResult);
                        ProofOfOwnershipInfo info = proofOfOwnershipProcessResult.getInfo();
                        // Statuses other than IN_PROCESS and CONFIRMED leave the state unchanged.
                        if (info.getStatus() == ProofOfOwnershipProcedureStatus.IN_PROCESS) {
                            processStateSubject.onNext(DataState.LOADING);
                        } else if (info.getStatus() == ProofOfOwnershipProcedureStatus.CONFIRMED) {
                            processStateSubject.onNext(DataState.READY);

                            Intent resultIntent = new Intent();
                            resultIntent.putExtra("BUNDLE_POO_SUCCESS", true);
                            // The result intent carries a true success flag and the vehicle under
                            // the keys that the receiving code reads.
                            resultIntent.putExtra("BUNDLE_VEHICLE", proofOfOwnershipProcessResult.getUserVehicle());
                            getActivity().setResult(Activity.RESULT_OK, resultIntent);

                            // The back navigation runs before the replace, so the success screen
                            // replaces whichever screen backTo(null) leaves on top.
                            router.backTo(null);
                            router.replaceScreen("KEY_POO_SUCCESS");
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // ERROR is published before dispatching, for every error type, including
                        // those passed on to super.onError.
                        processStateSubject.onNext(DataState.ERROR);

                        // Only these two response types take the feedback-email path; every other
                        // error goes to super.onError and the NetworkErrorHandler given above.
                        if (t instanceof ProofOfOwnershipStartErrorResponse) {
                            onProofOfOwnershipStartErrorResponse((ProofOfOwnershipStartErrorResponse) t);
                        } else if (t instanceof ProofOfOwnershipPullErrorResponse) {
                            onProofOfOwnershipPullErrorResponse((ProofOfOwnershipPullErrorResponse) t);
                        } else {
                            super.onError(t);
                        }
                    }
                });
        registerDisposable(processProofOfOwnershipDisposable);
    }

    /**
     * Fetches the feedback email with a progress observer, then combines it with the response's
     * error into a CarConnectionError. If the email fetch fails, onSuccess never runs and no
     * CarConnectionError is published.
     */
    protected void onProofOfOwnershipStartErrorResponse(ProofOfOwnershipStartErrorResponse data) {
        registerDisposable(emailRepository.getFeedbackEmail().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);

                        carConnectionErrorSubject.onNext(CarConnectionError.from(data.getError(), email));
                    }
                }));
    }

    /**
     * Same flow as onProofOfOwnershipStartErrorResponse, used for errors raised while pulling the
     * process status.
     */
    protected void onProofOfOwnershipPullErrorResponse(ProofOfOwnershipPullErrorResponse data) {
        registerDisposable(emailRepository.getFeedbackEmail().observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);

                        carConnectionErrorSubject.onNext(CarConnectionError.from(data.getError(), email));
                    }
                }));
    }


    public void onClose() {
        // The running attempt is disposed before the activity finishes, so no later result can set
        // an activity result or navigate.
        if (processProofOfOwnershipDisposable != null && !processProofOfOwnershipDisposable.isDisposed()) {
            processProofOfOwnershipDisposable.dispose();
        }
        getActivity().finish();
    }

    public void onErrorCancel() {
        // Unlike onClose, this leaves the current screen through the router and does not finish
        // the activity.
        router.exit();
    }
}
