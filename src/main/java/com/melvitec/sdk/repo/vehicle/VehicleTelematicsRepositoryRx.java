/*
 * Declares the RxJava 2 operations on a telematics device, each keyed by a remotoId string passed
 * as the first argument: state, location, info, statistics, settings, trip history, sensors,
 * capabilities, health checks and remote commands. Reads and updates return a Single that emits
 * one value. The two history mutators return a Completable that carries only success or failure.
 * getHistoryItemImageUrl alone returns a plain String rather than a reactive type, so it yields
 * its value directly without subscription.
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

public interface VehicleTelematicsRepositoryRx {

    Single<DeviceState> getDeviceState(String remotoId);

    Single<DirectionLocation> getDeviceLocation(String remotoId);

    Single<DeviceInfoV1> getDeviceInfo(String remotoId, ZonedDateTime dateFrom);

    /**
     * Takes a date range as two separate ZonedDateTime bounds, unlike getHourlyStatistics and
     * getDeviceStatistics, which take one point in time.
     */
    Single<DailyStatistics> getDailyStatistics(String remotoId,
                                               ZonedDateTime dateFrom,
                                               ZonedDateTime dateTo);

    Single<HourlyStatistics> getHourlyStatistics(String remotoId, ZonedDateTime hour);

    Single<DeviceStatistics> getDeviceStatistics(String remotoId, ZonedDateTime date);

    Single<DeviceSettings> getDeviceSettings(String remotoId);

    /**
     * Declared to emit a DeviceSettings object rather than completing empty, so callers get a
     * settings value back from the update call itself.
     */
    Single<DeviceSettings> updateDeviceSettings(String remotoId, DeviceSettings updatedSettings);

    /**
     * The limit parameter is a boxed Integer, so callers can pass null where an int could not be
     * passed, and the category filter is a list that may name several categories.
     */
    Single<List<HistoryItem>> getHistory(String remotoId,
                                         String sortField,
                                         String sortOrder,
                                         Integer limit,
                                         ZonedDateTime dateFrom,
                                         ZonedDateTime dateTo,
                                         List<HistoryItemCategory> categories);

    Single<HistoryItem> getHistoryItem(String remotoId, String historyId);

    /**
     * Emits the image as an InputStream for the item, sized by the optional boxed width and
     * height.
     */
    Single<InputStream> getHistoryItemImage(String remotoId, String historyId, Integer width, Integer height);

    /**
     * Builds the image address synchronously as a String; the caller fetches the image itself.
     */
    String getHistoryItemImageUrl(String remotoId, String historyId, Integer width, Integer height);

    Single<HistoryStatistics> getHistoryItemStatistics(String remotoId, String historyId);

    /**
     * Completable: subscribers learn only whether the category change finished or failed, not the
     * updated item.
     */
    Completable changeHistoryItemCategory(String remotoId,
                                          String historyId,
                                          HistoryItemCategory newCategory);

    Completable deleteHistoryItem(String remotoId, String historyId);

    /**
     * Pages events with an opaque cursor string plus a take count and filters them by a list of
     * action types.
     */
    Single<List<HistoryItemEvent>> getHistoryItemEvents(String remotoId,
                                                        String historyId,
                                                        List<HistoryActionType> eventTypes,
                                                        String cursor,
                                                        Integer take);

    Single<HistoryPath> getRoutePath(String remotoId, String routeId);

    Single<DeviceSensors> getDeviceSensors(String remotoId);

    Single<DeviceCapabilitiesV1> getDeviceCapabilities(String remotoId);

    Single<String> startHealthCheck(String remotoId, SessionSource source, String language);

    Single<Report> getHealthCheckReport(String remotoId, String reportId);

    /**
     * Selects reports by date range, while getPortionedVehicleHealthReports pages them with a page
     * token and a page size instead.
     */
    Single<List<Report>> getHealthCheckReports(String remotoId, ZonedDateTime fromDate, ZonedDateTime toDate);

    Single<List<Report>> getPortionedVehicleHealthReports(String remotoId, String pageToken, Integer documentSize);

    Single<List<CategoryProblem>> getHealthCheckCategoryProblems(String remotoId, String healthCheckId, String categoryId);

    /**
     * Emits the same DeviceCommandInfo type that sendCommand emits, so a command can be sent and
     * then polled for its status by its commandId.
     */
    Single<DeviceCommandInfo> getCommandStatus(String remotoId, final String commandId);

    Single<DeviceCommandInfo> sendCommand(String remotoId, DeviceCommandType command);

}
