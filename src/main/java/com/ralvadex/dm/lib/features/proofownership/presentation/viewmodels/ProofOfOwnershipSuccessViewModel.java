/*
 * Shows the outcome of a completed ownership proof and decides where to go next. init picks the
 * description text and OK-button visibility from fromCarConnection, and in the car-connection case
 * schedules onSuccess to run by itself after DELAY_SUCCESS seconds. onSuccess checks pending
 * consents and membership need together, then either opens the consents screen for a result or
 * exits.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.proofownership.ProofOfOwnershipInteractor;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;

public class ProofOfOwnershipSuccessViewModel extends BaseViewModel {
    /**
     * Seconds to wait before continuing on its own in the car-connection case.
     */
    private final static int DELAY_SUCCESS = 3;

    private final ProofOfOwnershipInteractor interactor;
    private final ConsentsRepositoryRx consentsRepository;
    private final MainRouter mainRouter;
    private final ResourcesProvider resources;

    private BehaviorSubject<String> descriptionSubject = BehaviorSubject.create();
    private BehaviorSubject<Boolean> okButtonVisibleSubject = BehaviorSubject.create();
    private final Boolean fromCarConnection;

    @Inject
    public ProofOfOwnershipSuccessViewModel(BaseActivity activity,
                                            AccessManager accessManager,
                                            ProofOfOwnershipInteractor interactor,
                                            ConsentsRepositoryRx consentsRepository,
                                            MainRouter mainRouter,
                                            @Named("fromCarConnection") Boolean fromCarConnection,
                                            ResourcesProvider resourcesProvider) {
        super(activity, accessManager);

        this.interactor = interactor;
        this.consentsRepository = consentsRepository;
        this.mainRouter = mainRouter;
        this.fromCarConnection = fromCarConnection;
        this.resources = resourcesProvider;
    }

    public void init() {
        // fromCarConnection is unboxed here, so it must be non-null. True shows the car-connected
        // text and hides the OK button; false shows the confirmation text and shows the button.
        descriptionSubject.onNext(fromCarConnection ?
                resources.getString(R.string.proof_owhership_car_connected) :
                resources.getString(R.string.proof_of_ownership_confirmed));
        okButtonVisibleSubject.onNext(!fromCarConnection);
        if (fromCarConnection) {
            // The delay runs on RxJava's default computation scheduler, so observeOn brings
            // onSuccess back to the main thread before it navigates.
            registerDisposable(Completable.complete()
                    .delay(DELAY_SUCCESS, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSuccess));
        }
    }

    public Observable<String> getDescription() {
        // hide exposes a read-only Observable, so callers cannot push values into the subject.
        return descriptionSubject.hide();
    }

    public Observable<Boolean> okButtonVisible() {
        return okButtonVisibleSubject.hide();
    }

    public void onSuccess() {
        // zip waits for both Singles; if either fails, Timber logs the error and no navigation
        // happens.
        registerDisposable(Single.zip(consentsRepository.hasNonConsented(), interactor.isNeedMembership(), Pair::new)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pair -> {
                    // pair.first is hasNonConsented and pair.second is isNeedMembership. Example:
                    // with consent checks enabled, no membership needed and unconsented items
                    // present, this opens the consents screen with request code 4242. If
                    // membership is needed or nothing is unconsented, the router exits.
                    if (interactor.getCheckConsents() && !pair.second && pair.first) {
                        mainRouter.navigateToWithResult(Screens.CONSENTS.createConsents(), 4242);
                    } else {
                        mainRouter.exit();
                    }
                }, Timber::e));
    }
}
