/*
 * Defines the blocking contract for reading and changing a vehicle device's telematics data:
 * statistics, location, trip history, remote commands, settings, sensors and health-check reports.
 * Every method takes a bearer token as its first argument. Every method except
 * getHistoryItemImageUrl lists UnauthorizedException, ProofOfOwnershipException and
 * RemotoApiException, so callers must handle those three around almost any call. Only the methods
 * that address one existing item by id also list NotFoundException. Times use the threetenbp
 * ZonedDateTime backport rather than java.time.
 */
package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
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
import com.melvitec.sdk.repo.vehicle.exception.AccessForbiddenException;
import com.melvitec.sdk.repo.vehicle.exception.GetReportErrorInfo;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;

import java.io.InputStream;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

/**
 * Declares methods for working with the telematics of vehicle devices.
 */
public interface VehicleTelematicsRepository {

    DeviceCapabilitiesV1 getDeviceCapabilities(String bearerToken)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * DeviceInfoV1 is bounded by an upper time, until, with no lower bound, unlike the from/until
     * pairs taken by the daily statistics and health report queries.
     */
    DeviceInfoV1 getDeviceInfo(String bearerToken, ZonedDateTime until)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    HourlyStatistics getHourlyStatistics(String bearerToken, ZonedDateTime hourDateTime)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DailyStatistics getDailyStatistics(String bearerToken, ZonedDateTime dateFrom, ZonedDateTime dateUntil)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceStatistics getDeviceStatistics(String bearerToken, ZonedDateTime dateUntil)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DirectionLocation getDeviceLocation(String bearerToken)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * The window of results can be narrowed in several ways at once: by session, by a minimum item
     * id, by a limit, by a from/to time range and by a list of categories. The declaration itself
     * does not say which of these may be null.
     */
    List<HistoryItem> getHistory(String bearerToken,
                                 String sessionId,
                                 String minHistoryItemId,
                                 Integer limit,
                                 ZonedDateTime fromDateTime,
                                 ZonedDateTime toDateTime,
                                 List<HistoryItemCategory> categories)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    HistoryItem getHistoryItem(String bearerToken, String historyItemId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * AccessForbiddenException is listed only here and on changeHistoryItemCategory, the two calls
     * that change an existing history item.
     */
    void deleteHistoryItem(String bearerToken, String historyItemId)
            throws UnauthorizedException, AccessForbiddenException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * This is the only method with no throws clause. It returns a URL as text instead of fetching
     * data, while getHistoryItemImage below takes the same id and sizes and returns the image
     * bytes as a stream.
     */
    String getHistoryItemImageUrl(String bearerToken, String historyItemId, Integer width, Integer height);

    InputStream getHistoryItemImage(final String bearerToken, final String historyItemId, Integer width, Integer height)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    void changeHistoryItemCategory(final String bearerToken, final String historyItemId, final HistoryItemCategory category)
            throws UnauthorizedException, AccessForbiddenException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    HistoryStatistics getHistoryItemStatistics(String bearerToken, String historyItemId)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * sendCommand and getCommandStatus both return DeviceCommandInfo. Status is looked up by a
     * command id given as a String, and that lookup may throw NotFoundException.
     */
    DeviceCommandInfo sendCommand(String bearerToken, DeviceCommandType type)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceCommandInfo getCommandStatus(String bearerToken, String commandId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    DeviceState getDeviceState(String bearerToken)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceSettings getDeviceSettings(String bearerToken)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * The new settings go in and a DeviceSettings value comes back, the same type that
     * getDeviceSettings returns.
     */
    DeviceSettings updateDeviceSettings(String bearerToken, DeviceSettings newSettings)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    DeviceSensors getDeviceSensors(String bearerToken)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * startHealthCheck returns only a String, while full Report objects are fetched separately by
     * a report id String through getHealthCheckReport.
     */
    String startHealthCheck(String bearerToken, SessionSource sessionSource, String reason)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    /**
     * GetReportErrorInfo is declared only on this method, so callers of getHealthCheckReport have
     * one more failure type to handle than the other report queries.
     */
    Report getHealthCheckReport(String bearerToken, String reportId)
        throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, GetReportErrorInfo, RemotoApiException;

    /**
     * Reports come in portions, bounded by an upper report id and a limit rather than by dates.
     * getHealthCheckReports below selects them by a date range instead.
     */
    List<Report> getPortionedVehicleHealthReports(String bearerToken, String upperReportId, Integer limit)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    List<Report> getHealthCheckReports(String bearerToken, ZonedDateTime dateFrom, ZonedDateTime dateUntil)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    List<CategoryProblem> getHealthCheckCategoryProblems(String bearerToken, String reportId, String categoryId)
        throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

    HistoryPath getRoutePath(String bearerToken, final String routeId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException;

    /**
     * Events can be filtered by a list of action types and bounded by a maximum event id and a
     * size, much like the id-and-limit bounds on getHistory and getPortionedVehicleHealthReports.
     */
    List<HistoryItemEvent> getHistoryItemEvents(final String bearerToken,
                                                final String historyItemId,
                                                final List<HistoryActionType> types,
                                                final String maxEventId,
                                                final Integer size)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException;

}
