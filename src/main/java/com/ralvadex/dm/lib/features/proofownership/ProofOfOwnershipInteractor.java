/*
 * Drives the proof-of-ownership flow for one injected user vehicle by polling the vehicle-connect
 * repository. getReadiness keeps asking whether the device is ready. processProofOfOwnership
 * starts the procedure, polls its status until it is confirmed, and then reloads the user's
 * vehicles and consents. Both streams wait the same fixed delay between poll rounds and end by
 * themselves on their success condition. isNeedMembership and getCheckConsents give callers the
 * flags for the steps around the procedure.
 */
package com.ralvadex.dm.lib.features.proofownership;

import com.melvitec.sdk.model.Membership;
import com.melvitec.sdk.model.MembershipState;
import com.melvitec.sdk.model.ProofOfOwnershipInfo;
import com.melvitec.sdk.model.ProofOfOwnershipProcedureStatus;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorCode;
import com.melvitec.sdk.model.ProofOfOwnershipStartErrorResponse;
import com.melvitec.sdk.repo.consents.ConsentsRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleConnectRepositoryRx;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.proofownership.data.model.ProofOfOwnershipProcessResult;
import com.ralvadex.dm.lib.features.proofownership.model.ReadinessStatus;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class ProofOfOwnershipInteractor {
    /**
     * Pause in seconds between the end of one poll round and the start of the next; both polling
     * streams use it.
     */
    final public static int REQUEST_REPEAT_DELAY_SECS = 5;

    private final VehicleConnectRepositoryRx vehicleConnectRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final UserVehicle userVehicle;
    private final Boolean checkConsents;
    private final ConsentsRepositoryRx consentsRepository;

    @Inject
    public ProofOfOwnershipInteractor(VehicleConnectRepositoryRx vehicleConnectRepository,
                                      VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                                      UserVehicle userVehicle,
                                      @Named("checkConsents") Boolean checkConsents,
                                      ConsentsRepositoryRx consentsRepository) {
        this.vehicleConnectRepository = vehicleConnectRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.userVehicle = userVehicle;
        this.checkConsents = checkConsents;
        this.consentsRepository = consentsRepository;
    }

    public Observable<ReadinessStatus> getReadiness() {
        Single<ReadinessStatus> loadingStatus = Single.just(ReadinessStatus.loading());
        Single<ReadinessStatus> devicesStatus =
                vehicleConnectRepository
                        .getProofOfOwnershipReadinessInfo(userVehicle.getDeviceNumber())
                        .map(ReadinessStatus::new)
                        .zipWith(Single.timer(1, TimeUnit.SECONDS), (userVehicle1, aLong) -> userVehicle1);
        // Each round emits loading first, then the readiness result. When the round completes,
        // repeatWhen resubscribes five seconds later, so a device that is not ready yields
        // loading, result, pause, loading, result, and so on. takeUntil passes the first ready
        // status through and then ends the stream.
        return Single
                .merge(loadingStatus, devicesStatus)
                .repeatWhen(completed -> completed.delay(REQUEST_REPEAT_DELAY_SECS, TimeUnit.SECONDS))
                .takeUntil(ReadinessStatus::isReady)
                .toObservable();
    }

    public Observable<ProofOfOwnershipProcessResult> processProofOfOwnership() {
        // A running procedure makes the start call fail with ALREADY_STARTED. The error handler
        // turns that case into completion so polling still begins, while any other error ends the
        // stream.
        return vehicleConnectRepository.startProofOfOwnershipProcess(userVehicle.getDeviceNumber(), userVehicle.getId())
                .onErrorResumeNext(this::handleStartProofOfOwnershipProcessError)
                .andThen(vehicleConnectRepository.getProofOfOwnershipProcessInfo(userVehicle.getDeviceNumber())
                .repeatWhen(completed -> completed.delay(REQUEST_REPEAT_DELAY_SECS, TimeUnit.SECONDS))
                .takeUntil(this::isProofOfOwnershipProcedureLogicEnd)
                .toObservable()
                .flatMap(resultFromServer -> {
                    // Only the confirming poll triggers the extra reloads. Each earlier poll is
                    // reported with a null vehicle.
                    if (resultFromServer.getStatus() == ProofOfOwnershipProcedureStatus.CONFIRMED) {
                        return Single.zip(
                                Single.just(resultFromServer),
                                getUpdatedUserVehicle(),
                                consentsRepository.getConsents(true),
                                (info, userVehicle, consents) -> new ProofOfOwnershipProcessResult(info, userVehicle)
                        ).toObservable();
                    } else {
                        return Observable.just(new ProofOfOwnershipProcessResult(resultFromServer, null));
                    }
                }));
    }

    protected Single<UserVehicle> getUpdatedUserVehicle() {
        return userVehiclesRepository.getVehicles(true)
                .toObservable()
                .flatMapIterable(vehicles -> vehicles)
                .filter(userVehicle -> this.userVehicle.getDeviceNumber().equals(userVehicle.getDeviceNumber()))
                .firstOrError();
    }

    // A procedure that is already running is treated as successfully started
    protected Completable handleStartProofOfOwnershipProcessError(Throwable throwable) {
        if (throwable instanceof ProofOfOwnershipStartErrorResponse &&
                ((ProofOfOwnershipStartErrorResponse) throwable).getError().getCode() == ProofOfOwnershipStartErrorCode.ALREADY_STARTED) {
            return Completable.complete();
        } else {
            return Completable.error(throwable);
        }
    }

    /**
     * Stop condition for the status polling; every other status keeps polling.
     */
    protected boolean isProofOfOwnershipProcedureLogicEnd(ProofOfOwnershipInfo info) {
        return info.getStatus() == ProofOfOwnershipProcedureStatus.CONFIRMED;
    }

    public Boolean getCheckConsents() {
        return checkConsents;
    }

    public Single<Boolean> isNeedMembership() {
        return userVehiclesRepository.getVehicle(userVehicle.getId())
                .map(vehicle -> {
                    Membership membership = vehicle.getMembership();
                    // A vehicle with no membership data gives false. Only an ABSENT or EXPIRED
                    // membership asks for one.
                    return membership != null && (membership.getState() == MembershipState.ABSENT || membership.getState() == MembershipState.EXPIRED);
                });
    }
}
