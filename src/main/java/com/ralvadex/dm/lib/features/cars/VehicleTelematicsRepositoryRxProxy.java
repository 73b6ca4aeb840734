/*
 * Decorates a vehicle telematics repository: each asynchronous call is forwarded with its
 * arguments unchanged, and its Single or Completable is subscribed on the injected scheduler. The
 * delegate method runs on the caller's thread when the proxy method is called; only the
 * subscription moves to the scheduler, and no observeOn is applied. The one synchronous method,
 * getHistoryItemImageUrl, returns the delegate's value directly and so runs wholly on the caller's
 * thread. No caching, retries or error mapping are added, so errors from the delegate reach the
 * subscriber as they are.
 */
package com.ralvadex.dm.lib.features.cars;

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
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

public class VehicleTelematicsRepositoryRxProxy implements VehicleTelematicsRepositoryRx {
    /**
     * Set once in the constructor and used by every method except getHistoryItemImageUrl.
     */
    private final Scheduler scheduler;
    /**
     * Every method delegates here; the proxy keeps no other state.
     */
    private final VehicleTelematicsRepositoryRx telematicsRepositoryRx;

    public VehicleTelematicsRepositoryRxProxy(VehicleTelematicsRepositoryRx telematicsRepositoryRx, Scheduler scheduler) {
        this.telematicsRepositoryRx = telematicsRepositoryRx;
        this.scheduler = scheduler;
    }


    /**
     * The caller supplies now, so the proxy reads no clock and the same instant reaches the
     * delegate.
     */
    @Override
    public Single<DeviceInfoV1> getDeviceInfo(String carId, ZonedDateTime now) {
        return telematicsRepositoryRx.getDeviceInfo(
                carId,
                now
        ).subscribeOn(scheduler);
    }

    /**
     * Like the other lookups by car, carId goes through unvalidated, so an empty or null id
     * reaches the delegate.
     */
    @Override
    public Single<DeviceState> getDeviceState(String carId) {
        return telematicsRepositoryRx.getDeviceState(carId).subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceSensors> getDeviceSensors(String carId) {
        return telematicsRepositoryRx.getDeviceSensors(carId).subscribeOn(scheduler);
    }

    @Override
    public Single<DirectionLocation> getDeviceLocation(String carId) {
        return telematicsRepositoryRx.getDeviceLocation(carId).subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceStatistics> getDeviceStatistics(String carId, ZonedDateTime now) {
        return telematicsRepositoryRx.getDeviceStatistics(carId, now).subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceCapabilitiesV1> getDeviceCapabilities(String carId) {
        return telematicsRepositoryRx.getDeviceCapabilities(carId).subscribeOn(scheduler);
    }

    /**
     * All seven arguments are passed in the same order. The boxed page and the category list may
     * be null and reach the delegate unchanged.
     */
    @Override
    public Single<List<HistoryItem>> getHistory(String carId
            , String filter
            , String preferredLanguage
            , Integer page
            , ZonedDateTime startDate
            , ZonedDateTime endDate
            , List<HistoryItemCategory> categories) {
        return telematicsRepositoryRx.getHistory(carId
                , filter
                , preferredLanguage
                , page
                , startDate
                , endDate
                , categories).subscribeOn(scheduler);
    }

    @Override
    public Single<HistoryItem> getHistoryItem(String carId, String historyId) {
        return telematicsRepositoryRx.getHistoryItem(carId, historyId).subscribeOn(scheduler);
    }

    /**
     * A Completable carries no value: completion or the delegate's error is all a subscriber gets.
     */
    @Override
    public Completable deleteHistoryItem(String carId, String historyId) {
        return telematicsRepositoryRx.deleteHistoryItem(carId, historyId).subscribeOn(scheduler);
    }

    @Override
    public Completable changeHistoryItemCategory(String carId, String historyId, HistoryItemCategory category) {
        return telematicsRepositoryRx.changeHistoryItemCategory(carId, historyId, category).subscribeOn(scheduler);
    }

    /**
     * The list of action types is forwarded by reference; this proxy neither copies nor filters
     * it.
     */
    @Override
    public Single<List<HistoryItemEvent>> getHistoryItemEvents(String carId
            , String historyId, List<HistoryActionType> historyActionTypes, String lastUpdate, Integer size) {
        return telematicsRepositoryRx.getHistoryItemEvents(carId, historyId, historyActionTypes, lastUpdate, size).subscribeOn(scheduler);
    }

    /**
     * The emitted InputStream is passed through; this proxy neither reads nor closes it.
     */
    @Override
    public Single<InputStream> getHistoryItemImage(String carId, String historyId
            , Integer height, Integer width) {
        return telematicsRepositoryRx.getHistoryItemImage(carId, historyId, height, width).subscribeOn(scheduler);
    }

    /**
     * Synchronous and not rescheduled: whatever the delegate does to build the string runs on the
     * caller's thread.
     */
    @Override
    public String getHistoryItemImageUrl(String carId, String historyId
            , Integer height, Integer width) {
        return telematicsRepositoryRx.getHistoryItemImageUrl(carId, historyId, height, width);
    }

    @Override
    public Single<HistoryPath> getRoutePath(String carId, String historyId) {
        return telematicsRepositoryRx.getRoutePath(carId, historyId).subscribeOn(scheduler);
    }

    /**
     * The single date is forwarded as is; no zone conversion or truncation to an hour happens
     * here.
     */
    @Override
    public Single<HourlyStatistics> getHourlyStatistics(String carId, ZonedDateTime date) {
        return telematicsRepositoryRx.getHourlyStatistics(carId, date).subscribeOn(scheduler);
    }

    /**
     * startDate and endDate are forwarded without checking their order.
     */
    @Override
    public Single<DailyStatistics> getDailyStatistics(String carId, ZonedDateTime startDate, ZonedDateTime endDate) {
        return telematicsRepositoryRx.getDailyStatistics(carId, startDate, endDate).subscribeOn(scheduler);
    }

    @Override
    public Single<HistoryStatistics> getHistoryItemStatistics(String carId, String historyId) {
        return telematicsRepositoryRx.getHistoryItemStatistics(carId, historyId).subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceSettings> getDeviceSettings(String carId) {
        return telematicsRepositoryRx.getDeviceSettings(carId).subscribeOn(scheduler);
    }

    /**
     * Emits the settings object the delegate returns, not the deviceSettings argument.
     */
    @Override
    public Single<DeviceSettings> updateDeviceSettings(String carId, DeviceSettings deviceSettings) {
        return telematicsRepositoryRx.updateDeviceSettings(carId, deviceSettings).subscribeOn(scheduler);
    }

    /**
     * sendCommand and getCommandStatus each forward straight through; nothing here links a sent
     * command to later status checks.
     */
    @Override
    public Single<DeviceCommandInfo> sendCommand(String carId, DeviceCommandType commandType) {
        return telematicsRepositoryRx.sendCommand(carId, commandType).subscribeOn(scheduler);
    }

    @Override
    public Single<DeviceCommandInfo> getCommandStatus(String carId, String commandId) {
        return telematicsRepositoryRx.getCommandStatus(carId, commandId).subscribeOn(scheduler);
    }

    /**
     * The two dates pass through unchecked, as in getDailyStatistics.
     */
    @Override
    public Single<List<Report>> getHealthCheckReports(String carId, ZonedDateTime startDate, ZonedDateTime endDate) {
        return telematicsRepositoryRx.getHealthCheckReports(carId, startDate, endDate).subscribeOn(scheduler);
    }

    @Override
    public Single<Report> getHealthCheckReport(String carId, String healthCheckId) {
        return telematicsRepositoryRx.getHealthCheckReport(carId, healthCheckId).subscribeOn(scheduler);
    }

    /**
     * The mileage string is forwarded without parsing, and the Single emits whatever string the
     * delegate produces.
     */
    @Override
    public Single<String> startHealthCheck(String carId, SessionSource sessionSource, String mileage) {
        return telematicsRepositoryRx.startHealthCheck(carId, sessionSource, mileage).subscribeOn(scheduler);
    }

    @Override
    public Single<List<CategoryProblem>> getHealthCheckCategoryProblems(String carId, String reportId, String categoryId) {
        return telematicsRepositoryRx.getHealthCheckCategoryProblems(carId, reportId, categoryId).subscribeOn(scheduler);
    }

    /**
     * size is a boxed Integer and may be null; it is not bounded here.
     */
    @Override
    public Single<List<Report>> getPortionedVehicleHealthReports(String carId, String dealerId, Integer size) {
        return telematicsRepositoryRx.getPortionedVehicleHealthReports(carId, dealerId, size).subscribeOn(scheduler);
    }
}
