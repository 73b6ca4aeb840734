/*
 * Adapts a blocking telematics repository to RxJava 2 types, so device, history, statistics,
 * settings, command and health-check calls can be composed reactively. Each reactive method wraps
 * the matching repository call in Single.fromCallable or Completable.fromAction, so nothing runs
 * until subscription, and it runs on the subscribing thread unless the caller adds a scheduler.
 * Exceptions thrown by the repository reach the subscriber as onError instead of being thrown to
 * the caller. The only shared state is the wrapped repository, and the single synchronous method,
 * getHistoryItemImageUrl, is the one exception to this deferral.
 */
package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceCommandInfo;
import com.melvitec.sdk.model.DeviceCommandType;
import com.melvitec.sdk.model.DeviceInfoV1;
import com.melvitec.sdk.model.DeviceSensors;
import com.melvitec.sdk.model.DeviceSettings;
import com.melvitec.sdk.model.DeviceState;
import com.melvitec.sdk.model.DeviceStatistics;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.HistoryActionType;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemEvent;
import com.melvitec.sdk.model.HistoryPath;
import com.melvitec.sdk.model.HistoryStatistics;
import com.melvitec.sdk.model.HourlyStatistics;
import com.melvitec.sdk.model.Report;
import com.melvitec.sdk.model.SessionSource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VehicleTelematicsRepositoryRxImpl implements VehicleTelematicsRepositoryRx {

    /**
     * Every method delegates here with its arguments unchanged; the class adds no caching, retries
     * or mapping of its own.
     */
    private final VehicleTelematicsRepository repository;

    /**
     * No null check is made, so a null repository fails only when a call is made: it reaches the
     * subscriber as onError in the reactive methods, but is thrown directly from
     * getHistoryItemImageUrl.
     */
    public VehicleTelematicsRepositoryRxImpl(VehicleTelematicsRepository repository) {
        this.repository = repository;
    }

    @Override
    public Single<DeviceInfoV1> getDeviceInfo(String deviceId, ZonedDateTime from) {
        // Each subscription calls the repository again, so subscribing twice to the returned
        // Single performs two lookups. If the repository returns null, RxJava 2 signals a
        // NullPointerException, because a Single cannot emit null.
        return Single.fromCallable(() -> repository.getDeviceInfo(deviceId, from));
    }

    @Override
    public Single<DeviceState> getDeviceState(String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceState(deviceId));
    }

    @Override
    public Single<DeviceSensors> getDeviceSensors(String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceSensors(deviceId));
    }

    @Override
    public Single<DirectionLocation> getDeviceLocation(String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceLocation(deviceId));
    }

    @Override
    public Single<DeviceStatistics> getDeviceStatistics(String deviceId, ZonedDateTime from) {
        return Single.fromCallable(() -> repository.getDeviceStatistics(deviceId, from));
    }

    @Override
    public Single<DeviceCapabilitiesV1> getDeviceCapabilities(String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceCapabilities(deviceId));
    }

    @Override
    public Single<List<HistoryItem>> getHistory(String deviceId,
                                                String sessionId,
                                                String cursor,
                                                Integer count,
                                                ZonedDateTime from,
                                                ZonedDateTime to,
                                                List<HistoryItemCategory> category) {
        // The arguments, including the category list, are captured when this method is called but
        // read by the repository only on subscription. Changes made to that list in between are
        // therefore what the repository sees.
        return Single.fromCallable(() -> repository.getHistory(deviceId, sessionId, cursor, count, from, to, category));
    }

    @Override
    public Single<HistoryItem> getHistoryItem(String deviceId, String historyItemId) {
        return Single.fromCallable(() -> repository.getHistoryItem(deviceId, historyItemId));
    }

    @Override
    public Completable deleteHistoryItem(String deviceId, String historyItemId) {
        // The delete runs once per subscription and the Completable finishes when the repository
        // call returns. Any exception is reported through onError.
        return Completable.fromAction(() -> repository.deleteHistoryItem(deviceId, historyItemId));
    }

    @Override
    public Completable changeHistoryItemCategory(String deviceId,
                                                 String historyItemId,
                                                 HistoryItemCategory category) {
        return Completable.fromAction(() -> repository.changeHistoryItemCategory(deviceId, historyItemId, category));
    }

    @Override
    public Single<List<HistoryItemEvent>> getHistoryItemEvents(String deviceId,
                                                               String historyItemId,
                                                               List<HistoryActionType> type,
                                                               String cursor,
                                                               Integer pageSize) {
        // The type list, cursor and page size go to the repository as given; paging rules are
        // entirely the repository's.
        return Single.fromCallable(() -> repository.getHistoryItemEvents(deviceId, historyItemId, type, cursor, pageSize));
    }

    @Override
    public Single<InputStream> getHistoryItemImage(String deviceId,
                                                   String historyItemId,
                                                   Integer height,
                                                   Integer width) {
        // The stream is passed to the subscriber exactly as the repository returns it; this
        // wrapper neither reads nor closes it.
        return Single.fromCallable(() -> repository.getHistoryItemImage(deviceId, historyItemId, height, width));
    }

    @Override
    public String getHistoryItemImageUrl(String deviceId,
                                         String historyItemId,
                                         Integer height,
                                         Integer width) {
        // Unlike the other methods, this call runs immediately on the calling thread, and any
        // exception propagates directly instead of through Rx.
        return repository.getHistoryItemImageUrl(deviceId, historyItemId, height, width);
    }

    @Override
    public Single<HistoryPath> getRoutePath(String deviceId, String historyItemId) {
        return Single.fromCallable(() -> repository.getRoutePath(deviceId, historyItemId));
    }

    @Override
    public Single<HourlyStatistics> getHourlyStatistics(String deviceId, ZonedDateTime from) {
        return Single.fromCallable(() -> repository.getHourlyStatistics(deviceId, from));
    }

    @Override
    public Single<DailyStatistics> getDailyStatistics(String deviceId,
                                                      ZonedDateTime from,
                                                      ZonedDateTime to) {
        return Single.fromCallable(() -> repository.getDailyStatistics(deviceId, from, to));
    }

    @Override
    public Single<HistoryStatistics> getHistoryItemStatistics(String deviceId, String historyItemId) {
        return Single.fromCallable(() -> repository.getHistoryItemStatistics(deviceId, historyItemId));
    }

    @Override
    public Single<DeviceSettings> getDeviceSettings(String deviceId) {
        return Single.fromCallable(() -> repository.getDeviceSettings(deviceId));
    }

    @Override
    public Single<DeviceSettings> updateDeviceSettings(String deviceId, DeviceSettings settings) {
        // Resubscribing repeats the update. For example, two subscribers to one returned Single
        // cause two updateDeviceSettings calls with the same settings.
        return Single.fromCallable(() -> repository.updateDeviceSettings(deviceId, settings));
    }

    @Override
    public Single<DeviceCommandInfo> sendCommand(String deviceId, DeviceCommandType commandType) {
        // Each subscription sends the command again, so callers that need one send should
        // subscribe once or share the Single. The returned command info can then be used with
        // getCommandStatus.
        return Single.fromCallable(() -> repository.sendCommand(deviceId, commandType));
    }

    @Override
    public Single<DeviceCommandInfo> getCommandStatus(String deviceId, String commandId) {
        return Single.fromCallable(() -> repository.getCommandStatus(deviceId, commandId));
    }

    @Override
    public Single<List<Report>> getHealthCheckReports(String deviceId,
                                                      ZonedDateTime from,
                                                      ZonedDateTime to) {
        return Single.fromCallable(() -> repository.getHealthCheckReports(deviceId, from, to));
    }

    @Override
    public Single<Report> getHealthCheckReport(String deviceId, String reportId) {
        return Single.fromCallable(() -> repository.getHealthCheckReport(deviceId, reportId));
    }

    @Override
    public Single<String> startHealthCheck(String deviceId,
                                           SessionSource source,
                                           String sessionId) {
        // The String emitted is whatever the repository's startHealthCheck returns; like every
        // Single here, a null result becomes a NullPointerException error.
        return Single.fromCallable(() -> repository.startHealthCheck(deviceId, source, sessionId));
    }

    @Override
    public Single<List<CategoryProblem>> getHealthCheckCategoryProblems(String deviceId,
                                                                        String reportId,
                                                                        String categoryId) {
        return Single.fromCallable(() -> repository.getHealthCheckCategoryProblems(deviceId, reportId, categoryId));
    }

    @Override
    public Single<List<Report>> getPortionedVehicleHealthReports(String deviceId,
                                                                 String cursor,
                                                                 Integer pageSize) {
        // The cursor and pageSize are forwarded unchanged, so how each page is selected is decided
        // by the repository.
        return Single.fromCallable(() -> repository.getPortionedVehicleHealthReports(deviceId, cursor, pageSize));
    }
}
