/*
 * Drives a readiness check before the proof-of-ownership process. It subscribes to the
 * interactor's readiness stream and maps each ReadinessStatus into three DataState streams
 * (online, engine off and ready) that the screen observes. An ALREADY_STARTED readiness error goes
 * straight to the process screen. Any other failure first fetches the feedback email and then
 * publishes a CarConnectionError. init starts the first check, and onStartProcess takes one
 * settled status and either navigates forward or starts a fresh check through onRepeatCheck.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorCode;
import com.melvitec.sdk.model.ProofOfOwnershipReadinessErrorResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.network.NetworkErrorHandler;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposable;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.commons.ui.DataState;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.model.CarConnectionError;
import com.ralvadex.dm.lib.features.cars.repositories.FeedbackEmailRepository;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;
import com.ralvadex.dm.lib.features.proofownership.model.ReadinessStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

import retrofit2.Response;

public class ProofOfOwnershipReadinessViewModel extends BaseViewModel {
    /**
     * The three state subjects start at LOADING, so a screen that subscribes before any status
     * arrives sees a loading state at once and gets the latest mapped value later.
     */
    private BehaviorSubject<DataState> isReadySubject = BehaviorSubject.createDefault(DataState.LOADING);
    private BehaviorSubject<DataState> onlineSubject = BehaviorSubject.createDefault(DataState.LOADING);
    private BehaviorSubject<DataState> engineIsOffSubject = BehaviorSubject.createDefault(DataState.LOADING);
    /**
     * Has no initial value, so observers get nothing until an error is published; as a
     * BehaviorSubject it still replays the last error to a late subscriber.
     */
    private BehaviorSubject<CarConnectionError> errorSubject = BehaviorSubject.create();

    private final MainRouter router;
    private final ProofOfOwnershipInteractor interactor;
    private final FeedbackEmailRepository emailRepository;

    @Inject
    public ProofOfOwnershipReadinessViewModel(BaseActivity activity, AccessManager accessManager,
                                              ProofOfOwnershipInteractor interactor,
                                              MainRouter router,
                                              FeedbackEmailRepository emailRepository) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.router = router;
        this.emailRepository = emailRepository;
    }

    public Observable<DataState> getReadyState() {
        return isReadySubject;
    }

    public Observable<DataState> getOnlineState() {
        return onlineSubject;
    }

    public Observable<DataState> getEngineIsOffState() {
        return engineIsOffSubject;
    }

    public Observable<CarConnectionError> getError() {
        return errorSubject;
    }

    public void init() {
        getReadiness();
    }

    protected void getReadiness() {
        registerDisposable(interactor.getReadiness()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposable<ReadinessStatus>(new NetworkErrorHandler(getBaseActivity(), getAccessManager()){
                    @Override
                    protected void commonResponseHandle(Response response) {
                        // do nothing
                    }
                }) {
                    @Override
                    public void onNext(ReadinessStatus readinessStatus) {
                        super.onNext(readinessStatus);
                        // Every emitted status, including one that is still loading, is mapped
                        // onto the three state subjects.
                        handleReadinessInfo(readinessStatus);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Passes the superclass's onError as a callback, so the default handling
                        // runs only for failures that are not a
                        // ProofOfOwnershipReadinessErrorResponse.
                        handleReadinessError(e, e1 -> super.onError(e1));
                    }
                }));
    }

    protected void handleReadinessInfo(ReadinessStatus readinessStatus) {
        // Publishes online, then engine, then ready, so observers of several streams see each
        // status's updates in that order.
        onlineSubject.onNext(getOnlineState(readinessStatus));
        engineIsOffSubject.onNext(getEngineState(readinessStatus));
        isReadySubject.onNext(getReadyState(readinessStatus));
    }

    /**
     * Example: a status with isNotLoading true and isOnline false yields ERROR; any status still
     * loading yields LOADING whatever isOnline says.
     */
    protected DataState getOnlineState(ReadinessStatus status) {
        if (status.isNotLoading() && status.isOnline()) {
            return DataState.READY;
        } else if (status.isNotLoading() && !status.isOnline()) {
            return DataState.ERROR;
        } else {
            return DataState.LOADING;
        }
    }

    protected DataState getEngineState(ReadinessStatus status) {
        if (status.isNotLoading() && status.isEngineIsOff()) {
            return DataState.READY;
        } else if (status.isNotLoading() && !status.isEngineIsOff()) {
            return DataState.ERROR;
        } else {
            return DataState.LOADING;
        }
    }

    /**
     * Unlike the online and engine mappings, this never returns ERROR: a settled status that is
     * not ready (isNotLoading true, isReady false) still maps to LOADING.
     */
    protected DataState getReadyState(ReadinessStatus status) {
        if (status.isNotLoading() && status.isReady()) {
            return DataState.READY;
        } else {
            return DataState.LOADING;
        }
    }

    protected void handleReadinessError(Throwable throwable, Consumer<Throwable> baseErrorHandler) {
        if (throwable instanceof ProofOfOwnershipReadinessErrorResponse) {
            ProofOfOwnershipReadinessErrorResponse errorResponse = (ProofOfOwnershipReadinessErrorResponse) throwable;
            // An ALREADY_STARTED code skips error reporting and goes straight to the process
            // screen.
            if (errorResponse.getError().getCode() == ProofOfOwnershipReadinessErrorCode.ALREADY_STARTED) {
                showProcessScreen();
            } else {
                onProofOfOwnershipReadinessErrorResponse(errorResponse);
            }
        } else {
            // For non-readiness failures the base handler runs first, then the feedback email is
            // fetched so the published error can carry it; the error is published only from
            // onSuccess of that fetch.
            baseErrorHandler.accept(throwable);
            registerDisposable(emailRepository.getFeedbackEmail()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onSuccess(String email) {
                            super.onSuccess(email);
                            // The type is REGULAR and the message is the throwable's own message,
                            // which may be null.
                            errorSubject.onNext(new CarConnectionError(CarConnectionError.Type.REGULAR,
                                    throwable.getMessage(), null, email, -1, null, null));
                        }
                    }));
        }
    }

    protected void onProofOfOwnershipReadinessErrorResponse(ProofOfOwnershipReadinessErrorResponse response) {
        registerDisposable(emailRepository.getFeedbackEmail()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<String>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(String email) {
                        super.onSuccess(email);
                        // Builds the error from the response's error object plus the fetched
                        // email; this subject is updated only if the email fetch succeeds.
                        errorSubject.onNext(CarConnectionError.from(response.getError(), email));
                    }
                }));
    }

    public void onStartProcess() {
        // Takes only the first status that is no longer loading. If the stream ends before one
        // arrives, firstOrError signals an error that goes through handleReadinessError like any
        // other failure.
        registerDisposable(interactor.getReadiness()
                .filter(ReadinessStatus::isNotLoading)
                .firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<ReadinessStatus>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ReadinessStatus readinessStatus) {
                        super.onSuccess(readinessStatus);
                        // Updates the state subjects before deciding, so the screen shows which
                        // check failed when the process does not start.
                        handleReadinessInfo(readinessStatus);
                        // All three flags must be true to proceed; for example, online and engine
                        // off but not ready leads to onRepeatCheck instead.
                        if (readinessStatus.isOnline() && readinessStatus.isEngineIsOff() && readinessStatus.isReady()) {
                            showProcessScreen();
                        } else {
                            onRepeatCheck();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleReadinessError(e, e1 -> super.onError(e1));
                    }
                }));
    }

    protected void showProcessScreen() {
        // Reached both after a passing start check and when the readiness check reports
        // ALREADY_STARTED.
        router.navigateTo("KEY_POO_PROCESS");
    }

    public void onRepeatCheck() {
        // Starts a new readiness subscription, which again feeds the three state subjects and the
        // error path.
        getReadiness();
    }

    public void onBack() {
        router.exit();
    }
}
