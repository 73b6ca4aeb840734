/*
 * Gathers the health-check operations for the current user's vehicle and holds state shared by the
 * health screens. Most network calls first block on the vehicles repository to read the current
 * vehicle's device number, then call the telematics repository, and several deliver results on the
 * Android main thread. Health data is cached in memory and also written to key-value storage under
 * a key suffixed with the session id, so setSessionId must run before the health-data accessors. A
 * BehaviorSubject carries the selected history period to observers, and a plain flag records
 * whether an error occurred.
 */
package com.ralvadex.dm.lib.features.health;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;
import com.melvitec.sdk.model.VehicleAccessType;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.ralvadex.dm.lib.commons.model.Period;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.utils.storage.KeyValueStorage;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.health.models.HealthData;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class HealthInteractor {
    private final VehicleTelematicsRepositoryRx vehicleTelematicsRepository;
    private final BehaviorSubject<Period> historyPeriodSubject = BehaviorSubject.create();
    private boolean hasError;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final KeyValueStorage storage;
    private HealthData healthData;
    public static final String KEY_HEALTH_DATA = "KEY_HEALTH_DATA";
    private String sessionId;

    @Inject
    public HealthInteractor(
            VehicleTelematicsRepositoryRx vehicleTelematicsRepository,
            VanillaUserVehiclesRepositoryRx userVehiclesRepository,
            KeyValueStorage storage
    ) {
        this.vehicleTelematicsRepository = vehicleTelematicsRepository;
        this.userVehiclesRepository = userVehiclesRepository;
        this.storage = storage;
    }

    /**
     * Blocks the calling thread until the current vehicle is read. Optional.get is applied without
     * a presence check, so a current vehicle must already exist.
     */
    private String getDeviceId() {
        return userVehiclesRepository
                .getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet()
                .getDeviceNumber();
    }

    /**
     * If no current vehicle is set, the vehicle list is refetched with its boolean argument true,
     * and the current vehicle is read again and unwrapped without a further check. The vehicle's
     * access type is then emitted on the main thread.
     */
    public Single<VehicleAccessType> getAccessType() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .subscribeOn(Schedulers.io())
                .flatMap(vehicle -> {
                    if (vehicle.isPresent()) {
                        return Single.just((vehicle.get()));
                    } else {
                        // Reload the vehicle list so the current vehicle becomes available
                        return userVehiclesRepository.getVehicles(true)
                                .subscribeOn(Schedulers.io())
                                .flatMap(v -> userVehiclesRepository.getCurrentUserVehicle()
                                        .subscribeOn(Schedulers.io()).map(Optional::get));
                    }
                }).map(UserVehicle::getAccessType)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The device id is resolved when startScan is called, not when the Single is subscribed, so
     * the blocking lookup runs on the caller's thread.
     */
    public Single<String> startScan(String requestId, SessionSource source) {
        String deviceId = getDeviceId();
        return vehicleTelematicsRepository
                .startHealthCheck(deviceId, source, requestId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A null requestId means the full report list is fetched and its first element is returned, or
     * NotFoundException when the list is empty. That branch skips the main-thread observeOn used
     * by the requestId path.
     */
    public Single<Report> getReport(String requestId) {
        if (requestId == null) {
            return getReports().flatMap(reports -> {
                if (reports.isEmpty()) {
                    return Single.error(new NotFoundException());
                } else {
                    return Single.just(reports.get(0));
                }
            });
        }
        return vehicleTelematicsRepository
                .getHealthCheckReport(getDeviceId(), requestId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<Report>> getReports() {
        // No observeOn here or in the dated overload, so results arrive on whichever thread the
        // repository emits on.
        return vehicleTelematicsRepository.getHealthCheckReports(getDeviceId(), null, null);
    }

    public Single<List<Report>> getReports(ZonedDateTime startDate, ZonedDateTime endTime) {
        return vehicleTelematicsRepository.getHealthCheckReports(getDeviceId(), startDate, endTime);
    }

    public Single<List<CategoryProblem>> getCategoryProblems(String reportId, String categoryId) {
        String deviceId = getDeviceId();
        return vehicleTelematicsRepository
                .getHealthCheckCategoryProblems(deviceId, reportId, categoryId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes through to storage so memory and storage stay in step: null removes the stored entry,
     * otherwise the object is stored under the session key.
     */
    public void setHealthData(HealthData healthData) {
        this.healthData = healthData;
        if (healthData == null) {
            storage.remove(getHealthDataKey());
        } else {
            storage.putObject(getHealthDataKey(), healthData, HealthData.class);
        }
    }

    /**
     * With sessionId "abc" the key is KEY_HEALTH_DATAabc. If setSessionId was never called, the
     * key ends in the text null, and every such session shares it.
     */
    public String getHealthDataKey() {
        return KEY_HEALTH_DATA + sessionId;
    }

    public HealthData getHealthData() {
        // Loads from storage only while the in-memory copy is null, so a loaded value is reused
        // until setHealthData replaces it; the result is null when neither place holds data.
        // Changing the session id later does not clear the in-memory copy.
        if (healthData == null && storage.contains(getHealthDataKey())) {
            healthData = storage.getObject(getHealthDataKey(), HealthData.class);
        }
        return healthData;
    }

    public void setHistoryPeriod(LocalDate fromDate, LocalDate toDate) {
        // BehaviorSubject replays the latest period to each new subscriber, so screens that
        // subscribe later still get the current range.
        historyPeriodSubject.onNext(new Period(fromDate, toDate));
    }

    public Observable<Period> getHistoryPeriodSubject() {
        // hide() exposes the stream without letting callers push values or cast it back to the
        // subject.
        return historyPeriodSubject.hide();
    }

    public boolean isHasError() {
        return hasError;
    }

    public void setHasError(boolean hasError) {
        this.hasError = hasError;
    }

    /**
     * Blocks like getDeviceId and likewise assumes a current vehicle is present.
     */
    public ZonedDateTime getCurrentUserVehicleCreatedDate() {
        return userVehiclesRepository.getCurrentUserVehicle()
                .map(Optional::get)
                .blockingGet()
                .getCreated();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
