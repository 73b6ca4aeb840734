/*
 * Drives the proof-of-ownership notification screen for the current vehicle. The constructor
 * stores today's date as the notification show date and feeds each vehicle from the repository's
 * current-vehicle stream into a BehaviorSubject. The title, description and availability streams
 * all map that subject's latest vehicle to screen values, so a new subscriber gets the current
 * vehicle at once. The click handlers navigate through the router, emit a remove-car event, or
 * remove the vehicle, reload the vehicle list and then replace the screen with the dealers list.
 */
package com.ralvadex.dm.lib.features.proofownership.presentation.viewmodels;

import com.melvitec.sdk.model.ProofOfOwnershipUserStatus;
import com.melvitec.sdk.model.VehicleAccessType;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.repositories.ProofOfOwnershipStorage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

import timber.log.Timber;

public class ProofOfOwnershipNotificationViewModel extends BaseViewModel {

    private final MainRouter router;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    /**
     * Seeded with UserVehicle.NULL so that subscribers and getValue() have a vehicle before the
     * repository emits its first one.
     */
    private final BehaviorSubject<UserVehicle> userVehicleSubject = BehaviorSubject.createDefault(UserVehicle.NULL);
    /**
     * A PublishSubject replays nothing, so only views subscribed at the moment onNotOwnerClick
     * runs receive the event.
     */
    private final PublishSubject<Object> showRemoveCarEventSubject = PublishSubject.create();

    @Inject
    public ProofOfOwnershipNotificationViewModel(
            BaseActivity activity,
            AccessManager accessManager,
            MainRouter router,
            ProofOfOwnershipStorage proofOfOwnershipStorage,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository) {
        super(activity, accessManager);
        this.router = router;
        this.userVehiclesRepository = userVehiclesRepository;
        // The show date is written every time this view model is constructed, before any vehicle
        // data arrives.
        proofOfOwnershipStorage.setNotificationShowDate(LocalDate.now());
        // Each emission is unwrapped with Optional::get. An error, including one thrown while
        // unwrapping, is logged with Timber and ends this subscription, leaving the subject at its
        // last vehicle.
        registerDisposable(userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .subscribe(userVehicleSubject::onNext, Timber::e)
        );
    }

    public Observable<Boolean> getIsLaterAvailable() {
        // True for every status except EXPIRED, so the later option disappears only once proof of
        // ownership has expired.
        return userVehicleSubject.hide().map(UserVehicle::getProofOfOwnershipStatus)
                .map(status -> status != ProofOfOwnershipUserStatus.EXPIRED);
    }

    public Observable<Object> getShowRemoveCarEvent() {
        return showRemoveCarEventSubject.hide();
    }

    public Observable<String> getTitle() {
        // Title selection: a non-MASTER vehicle gets the not-owner title; a MASTER vehicle gets
        // the expired title when the status is EXPIRED, the not-confirmed title when there is no
        // expiry, and otherwise a count of days until expiry.
        return userVehicleSubject.hide()
                .map(it -> {
                    if (it.getAccessType() == VehicleAccessType.MASTER) {
                        if (it.getProofOfOwnershipStatus() == ProofOfOwnershipUserStatus.EXPIRED) {
                            return getString(R.string.proof_of_ownership_notification_title_expired);
                        } else {
                            ZonedDateTime expiryUtil = it.getProofExpiry();
                            if (expiryUtil == null) {
                                return getString(R.string.proof_of_ownership_not_confirmed);
                            } else {
                                // The count is in whole calendar days. An expiry 15 days ahead
                                // gives 15, and one 3 days past gives -3. Today comes from the
                                // device's default zone, and the expiry's date from its own zone.
                                long days = ChronoUnit.DAYS.between(LocalDate.now(), expiryUtil.toLocalDate());
                                return getContext().getString(R.string.proof_ownership_title_until_date, String.valueOf(days));
                            }
                        }
                    } else {
                        return getString(R.string.proof_ownership_title_not_owner);
                    }
                });
    }

    public Observable<String> getDescription() {
        return userVehicleSubject.hide()
                .map(it -> {
                    if (it.getAccessType() == VehicleAccessType.MASTER) {
                        return getString(R.string.proof_ownership_description);
                    } else {
                        return getString(R.string.proof_ownership_description_not_owner);
                    }
                });
    }

    public Observable<Boolean> getIsProveItAvailable() {
        return userVehicleSubject.hide()
                .map(UserVehicle::getAccessType)
                .map(it -> it == VehicleAccessType.MASTER);
    }

    /**
     * This stream has the same mapping as getIsProveItAvailable and isOwner: true only for MASTER
     * access.
     */
    public Observable<Boolean> getIsNotOwnerAvailable() {
        return userVehicleSubject.hide()
                .map(UserVehicle::getAccessType)
                .map(it -> it == VehicleAccessType.MASTER);
    }

    public Observable<Boolean> isOwner() {
        return userVehicleSubject.hide()
                .map(UserVehicle::getAccessType)
                .map(it -> it == VehicleAccessType.MASTER);
    }

    public void onInfoClick() {
        router.navigateTo("KEY_PROOF_OF_OWNERSHIP_INFO");
    }

    public void onLaterClick() {
        router.exit();
    }

    public void onProveItClick() {
        // Passes the subject's current vehicle, which is still UserVehicle.NULL if the repository
        // has not emitted yet.
        ScreenStruct screen = Screens.PROOF_OF_OWNERSHIP.openProofsProcessScreen(userVehicleSubject.getValue(), false);
        // The opened screen's result is tied to request code 4352, so any code that handles that
        // result must use the same number.
        router.navigateToWithResult(screen, 4352);
    }

    public void onNotOwnerClick() {
        // Emits a fresh Object as a bare signal; the payload carries no data.
        showRemoveCarEventSubject.onNext(new Object());
    }

    /**
     * Removes the current vehicle and then reloads the vehicle list, discarding the list itself.
     * The result is observed on the main thread, and the dealers screen replaces this one only on
     * completion. Errors skip the navigation and go to the progress observer.
     */
    public void removeCar() {
        registerDisposable(
                userVehiclesRepository.removeVehicle(userVehicleSubject.getValue().getId(), true)
                        .andThen(userVehiclesRepository.getVehicles(true)).ignoreElement()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> router.replaceScreen(Screens.DEALERS.createDealers()))
                        .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()))
        );
    }
}
