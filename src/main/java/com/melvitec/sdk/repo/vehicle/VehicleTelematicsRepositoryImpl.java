/*
 * Wraps a synchronous remote telematics API for one vehicle device. Each public method checks its
 * arguments with requiresNotNull or requiresNotNullAndValid, makes one call on RemotoApiSync, and
 * returns the part of the response the caller asked for. When that call throws
 * RemotoHttpException, a newly built ErrorHandler maps chosen HTTP status codes to typed
 * exceptions; every handler maps 409 to BaseErrorResponse, and some also map 403, 404 or 410.
 * checkForProofOfOwnershipException then turns a 409 body whose error code is
 * PROOF_OF_OWNERSHIP_REQUIRED into ProofOfOwnershipException. getHistoryItemImageUrl is the only
 * method with no remote call; it builds a URL string from baseUrl, and the three fields are set
 * once in the constructor and never reassigned.
 */
package com.melvitec.sdk.repo.vehicle;

import com.melvitec.sdk.api.RemotoApiSync;
import com.melvitec.sdk.api.RemotoZonedDateTime;
import com.melvitec.sdk.api.exception.NotFoundException;
import com.melvitec.sdk.api.exception.RemotoApiException;
import com.melvitec.sdk.api.exception.RemotoHttpException;
import com.melvitec.sdk.api.exception.UnauthorizedException;
import com.melvitec.sdk.model.BaseErrorCode;
import com.melvitec.sdk.model.BaseErrorResponse;
import com.melvitec.sdk.model.CategoryProblem;
import com.melvitec.sdk.model.ChangeHistoryItemRequest;
import com.melvitec.sdk.model.DailyStatistics;
import com.melvitec.sdk.model.DeviceCapabilitiesV1;
import com.melvitec.sdk.model.DeviceCommand;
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
import com.melvitec.sdk.model.SessionStartRequest;
import com.melvitec.sdk.repo.ErrorHandler;
import com.melvitec.sdk.repo.vehicle.exception.AccessForbiddenException;
import com.melvitec.sdk.repo.vehicle.exception.GetReportErrorInfo;
import com.melvitec.sdk.repo.vehicle.exception.ProofOfOwnershipException;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import org.threeten.bp.ZonedDateTime;

import static com.melvitec.sdk.utils.Utils.requiresNotNull;
import static com.melvitec.sdk.utils.Utils.requiresNotNullAndValid;

public class VehicleTelematicsRepositoryImpl implements VehicleTelematicsRepository {
    /**
     * Each of these section names is passed as a one-element field list to
     * getTelematicsDeviceInfo. Each section getter pairs one name with the matching DeviceInfoV1
     * accessor (STATE with getState, SENSORS with getSensors, and so on), so adding a section
     * needs both a new name and a new accessor call.
     */
    static final String STATE = "state";
    static final String SENSORS = "sensors";
    static final String LOCATION = "location";
    static final String STATISTICS = "statistics";
    static final String CAPABILITIES = "capabilities";

    /**
     * Every remote call goes through this client; it is the only source of RemotoHttpException in
     * the try blocks.
     */
    private final RemotoApiSync remotoApi;
    /**
     * Handed to each ErrorHandler.Builder so error bodies can be turned into the mapped exception
     * types.
     */
    private final Gson gson;
    /**
     * Prefixed to a relative path in getHistoryItemImageUrl with no separator added, so it must
     * end with a slash. For example, "b/" gives "b/telematics/...", but "b" gives
     * "btelematics/...".
     */
    private final String baseUrl;

    /**
     * Stores the three collaborators exactly as passed; none of them is checked for null here.
     */
    public VehicleTelematicsRepositoryImpl(RemotoApiSync remotoApi, Gson gson, String baseUrl) {
        this.remotoApi = remotoApi;
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    /**
     * Sends no field list (null) and returns the whole DeviceInfoV1. date always goes through new
     * RemotoZonedDateTime, in the same fifth argument slot that getDeviceStatistics fills with its
     * timestamp.
     */
    @Override
    public DeviceInfoV1 getDeviceInfo(String deviceNumber, ZonedDateTime date) throws UnauthorizedException,
                                                                              ProofOfOwnershipException,
                                                                              RemotoApiException {
        // Assigned only in the catch block; the try path returns directly.
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // The three nulls leave the field list and the two middle parameters unset. Only the
            // device number and the date reach the call.
            return remotoApi.getTelematicsDeviceInfo(deviceNumber, null, null, null, new RemotoZonedDateTime(date));
        } catch (RemotoHttpException httpException) {
            // A new handler is built on each failure. 409 is registered as BaseErrorResponse so
            // that the proof-of-ownership check below can inspect its error code; other codes are
            // handled by ErrorHandler itself.
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            // The helper returns the exception instead of throwing it, so the throw here lets the
            // compiler see that the catch block never falls through. This is why no return is
            // needed after the try.
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Asks only for the STATE section and returns getState(). Any other data in the DeviceInfoV1
     * is dropped.
     */
    @Override
    public DeviceState getDeviceState(String deviceNumber) throws UnauthorizedException,
                                                           ProofOfOwnershipException,
                                                           RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // The one-element list is built fresh on each call. The three trailing nulls send no
            // extra parameters and no date.
            DeviceInfoV1 deviceInfo = remotoApi.getTelematicsDeviceInfo(deviceNumber,  Collections.singletonList(STATE), null, null, null);
            return deviceInfo.getState();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Same shape as getDeviceState but for SENSORS: one request, then only getSensors() is kept.
     */
    @Override
    public DeviceSensors getDeviceSensors(String deviceNumber) throws UnauthorizedException,
                                                                ProofOfOwnershipException,
                                                                RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            DeviceInfoV1 deviceInfo = remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(SENSORS), null, null, null);
            return deviceInfo.getSensors();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Fetches only the LOCATION section and returns it as a DirectionLocation through
     * getLocation().
     */
    @Override
    public DirectionLocation getDeviceLocation(String deviceNumber) throws UnauthorizedException,
                                                                    ProofOfOwnershipException,
                                                                    RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            DeviceInfoV1 deviceInfo = remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(LOCATION), null, null, null);
            return deviceInfo.getLocation();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Unlike getDeviceInfo, this method accepts a null timestamp. The null is passed through as
     * null instead of being wrapped.
     */
    @Override
    public DeviceStatistics getDeviceStatistics(String deviceNumber, ZonedDateTime timestamp) throws UnauthorizedException,
                                                                                              ProofOfOwnershipException,
                                                                                              RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // The ternary keeps null out of RemotoZonedDateTime. A given timestamp is wrapped and
            // sent in the same slot getDeviceInfo uses for its date.
            DeviceInfoV1 deviceInfo = remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(STATISTICS), null, null,
                    timestamp == null ? null : new RemotoZonedDateTime(timestamp));
            return deviceInfo.getStatistics();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Requests only the CAPABILITIES section and returns getCapabilities() from the response.
     */
    @Override
    public DeviceCapabilitiesV1 getDeviceCapabilities(String deviceNumber) throws UnauthorizedException,
                                                                            ProofOfOwnershipException,
                                                                            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            DeviceInfoV1 deviceInfo = remotoApi.getTelematicsDeviceInfo(deviceNumber, Collections.singletonList(CAPABILITIES), null, null, null);
            return deviceInfo.getCapabilities();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Pagination, sorting, range and category filters are all optional and are passed through as
     * given; only deviceNumber is checked.
     */
    @Override
    public List<HistoryItem> getHistory(String deviceNumber, String continuationToken, String sort, Integer limit, ZonedDateTime from, ZonedDateTime to, List<HistoryItemCategory> categories)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // from and to are passed as plain ZonedDateTime, not wrapped in RemotoZonedDateTime as
            // in the statistics calls. Only the page's item list is returned, and anything else on
            // the page object is dropped.
            return remotoApi.getTelematicsDeviceHistoryItems(deviceNumber, continuationToken, sort, limit, from, to, categories).getItems();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Fetches a single history item by id. It adds a 404 mapping so that a missing item surfaces
     * as NotFoundException, as declared.
     */
    @Override
    public HistoryItem getHistoryItem(String deviceNumber, String historyItemId) throws UnauthorizedException,
                                                                            NotFoundException,
                                                                            ProofOfOwnershipException,
                                                                            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Only null is rejected for historyItemId; it is not passed through the stricter
            // validity check used for deviceNumber.
            requiresNotNull(historyItemId, "historyItemId is null");
            return remotoApi.getTelematicsDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException httpException) {
            // Registers two codes: 404 becomes NotFoundException, and 409 becomes
            // BaseErrorResponse for the ownership check.
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Removes one history item. Success returns nothing, and every failure path ends in a thrown
     * exception.
     */
    @Override
    public void deleteHistoryItem(String deviceNumber, String historyItemId) throws UnauthorizedException,
                                                                            NotFoundException,
                                                                            ProofOfOwnershipException,
                                                                            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(historyItemId, "historyItemId is null");
            remotoApi.deleteSTheTelematicsDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException httpException) {
            // This handler maps three codes: 403 to AccessForbiddenException, 404 to
            // NotFoundException, and 409 to BaseErrorResponse.
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(403, AccessForbiddenException.class)
                    .error(404, NotFoundException.class)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Moves a history item to another category by sending a patch request. All three arguments
     * must be non-null before the call is made.
     */
    @Override
    public void changeHistoryItemCategory(String deviceNumber, String historyItemId, HistoryItemCategory categoryToSet)
            throws UnauthorizedException, AccessForbiddenException, NotFoundException, ProofOfOwnershipException,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(historyItemId, "historyItemId is null");
            requiresNotNull(categoryToSet, "categoryToSet is null");

            // The new category is wrapped in a ChangeHistoryItemRequest body. The server's reply
            // is not used.
            remotoApi.patchChangesItemsCategory(deviceNumber, historyItemId,
                                                new ChangeHistoryItemRequest(categoryToSet));
        } catch (RemotoHttpException httpException) {
            // Uses the same three mappings as deleteHistoryItem, which matches the
            // AccessForbiddenException and NotFoundException in this method's throws clause.
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(403, AccessForbiddenException.class)
                    .error(404, NotFoundException.class)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Lists events under one history item. actionTypes, continuationToken and limit are optional
     * filters passed through unchecked.
     */
    @Override
    public List<HistoryItemEvent> getHistoryItemEvents(String deviceNumber, String historyItemId,
                                                       List<HistoryActionType> actionTypes, String continuationToken, Integer limit)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(historyItemId, "historyItemId is null");
            // Returns only getItems() from the page, so the caller gets a bare list of events.
            return remotoApi.getTelematicsDeviceEventsForTheTopLevelHistoryItem(deviceNumber, historyItemId,
                                                                                actionTypes, continuationToken, limit).getItems();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Downloads the preview map image for a history item. Width and height must be given; neither
     * is range-checked here.
     */
    @Override
    public InputStream getHistoryItemImage(String deviceNumber, String refId, Integer imageWidth, Integer imageHeight) throws UnauthorizedException,
            ProofOfOwnershipException,
            RemotoApiException {
        // These checks run before the try, so a failed check never reaches the error-handling code
        // below.
        requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
        requiresNotNull(refId, "refId is null");
        requiresNotNull(imageWidth, "width is null");
        requiresNotNull(imageHeight, "height is null");

        RemotoApiException remotoApiException;
        try {
            // byteStream() hands back a stream over the response body. The method does not close
            // it, so reading and closing it is up to the caller.
            return remotoApi.getPreviewMapImageForDeviceHistoryItem(deviceNumber, refId, imageWidth, imageHeight).byteStream();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Builds the same image address that getHistoryItemImage requests, as a string, without any
     * remote call. For that reason it declares no checked exceptions.
     */
    @Override
    public String getHistoryItemImageUrl(String deviceNumber, String refId, Integer imageWidth, Integer imageHeight) {
        requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
        requiresNotNull(refId, "refId is null");
        requiresNotNull(imageWidth, "width is null");
        requiresNotNull(imageHeight, "height is null");

        // The placeholders in braces are replaced one by one below; the width and height form the
        // "{width}x{height}" size segment.
        String previewMapImageUrl = "telematics/devices/{deviceNumber}/feed/{refId}/image/{width}x{height}";

        // The replacements run in order on the joined string. For example, baseUrl "b/", device
        // "D1", refId "R9", width 300 and height 200 give
        // "b/telematics/devices/D1/feed/R9/image/300x200". The numbers go through String.valueOf.
        return (baseUrl + previewMapImageUrl).replace("{deviceNumber}", deviceNumber)
                .replace("{refId}", refId)
                .replace("{width}", String.valueOf(imageWidth))
                .replace("{height}", String.valueOf(imageHeight));
    }

    /**
     * Fetches the geographic path of one history item. A 404 is mapped so that a missing item
     * becomes NotFoundException.
     */
    @Override
    public HistoryPath getRoutePath(String deviceNumber, String historyItemId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(historyItemId, "historyItemId is null");
            return remotoApi.getGeoPathForDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Returns hourly statistics for one day. date is required here, unlike the optional timestamp
     * in getDeviceStatistics.
     */
    @Override
    public HourlyStatistics getHourlyStatistics(String deviceNumber, ZonedDateTime date) throws UnauthorizedException,
            ProofOfOwnershipException,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(date, "date is null");
            // The date is always wrapped, because the null check above guarantees it is set.
            return remotoApi.getHourlyStatisticsForTelematicsDevice(deviceNumber, new RemotoZonedDateTime(date));
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Both ends of the range are required. The null-check messages call them startDate and
     * endDate.
     */
    @Override
    public DailyStatistics getDailyStatistics(String deviceNumber, ZonedDateTime from, ZonedDateTime to) throws UnauthorizedException,
            ProofOfOwnershipException,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(from, "startDate is null");
            requiresNotNull(to, "endDate is null");
            // Each bound is wrapped separately in RemotoZonedDateTime. Their order is not compared
            // here.
            return remotoApi.getDailyStatisticsForTelematicsDevice(deviceNumber, new RemotoZonedDateTime(from), new RemotoZonedDateTime(to));
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Returns statistics for one history item. Unlike getHistoryItem, it registers no 404 mapping.
     */
    @Override
    public HistoryStatistics getHistoryItemStatistics(String deviceNumber, String historyItemId) throws UnauthorizedException,
            ProofOfOwnershipException,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(historyItemId, "historyItemId is null");
            return remotoApi.getStatisticsForDeviceHistoryItem(deviceNumber, historyItemId);
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Reads the device's current settings with one call and returns them unchanged.
     */
    @Override
    public DeviceSettings getDeviceSettings(String deviceNumber) throws UnauthorizedException,
                                                                 ProofOfOwnershipException,
                                                                 RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            return remotoApi.getTelematicsDeviceSettings(deviceNumber);
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Sends settingsUpdate as a patch and returns the settings object the server sends back, not
     * the object passed in.
     */
    @Override
    public DeviceSettings updateDeviceSettings(String deviceNumber, DeviceSettings settingsUpdate)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(settingsUpdate, "settingsUpdate is null");
            return remotoApi.patchDeviceSettings(deviceNumber, settingsUpdate);
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Sends one command to the device. The command type must be non-null and is wrapped in a
     * DeviceCommand body.
     */
    @Override
    public DeviceCommandInfo sendCommand(String deviceNumber, DeviceCommandType deviceCommandType) throws
            UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(deviceCommandType, "deviceCommandType is null");
            // The DeviceCommandInfo is returned straight away. getCommandStatus later takes a
            // commandId to look up a command's state.
            return remotoApi.postSendCommandToDevice(deviceNumber, new DeviceCommand(deviceCommandType));
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    @Override
    public DeviceCommandInfo getCommandStatus(String deviceNumber, String commandId)
            throws UnauthorizedException, NotFoundException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // commandId goes through requiresNotNullAndValid, a stricter check than the plain null
            // check used for other ids, even though its message only mentions null.
            requiresNotNullAndValid(commandId, "commandId is null");
            return remotoApi.getCommandInformation(deviceNumber, commandId);
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Lists health reports in a date range. Both bounds are wrapped in RemotoZonedDateTime as
     * given, and no null check is made on them here.
     */
    @Override
    public List<Report> getHealthCheckReports(String deviceNumber, ZonedDateTime from, ZonedDateTime to) throws UnauthorizedException,
            ProofOfOwnershipException,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // Only the page's items are returned to the caller.
            return remotoApi.getVehicleHealthReportsByDatePeriodOrRetrieveAllRecordsIfDateParamsAreNull(deviceNumber,
                    new RemotoZonedDateTime(from), new RemotoZonedDateTime(to)).getItems();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Fetches one health report by id. Its handler maps the most status codes of any method in
     * this class.
     */
    @Override
    public Report getHealthCheckReport(String deviceNumber, String reportId) throws UnauthorizedException,
            NotFoundException,
            ProofOfOwnershipException,
            GetReportErrorInfo,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(reportId, "reportId is null");
            return remotoApi.getHealthReportById(deviceNumber, reportId);
        } catch (RemotoHttpException httpException) {
            // 404 becomes NotFoundException and 410 becomes GetReportErrorInfo, both declared in
            // the throws clause. 409 still goes through the ownership check.
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(404, NotFoundException.class)
                    .error(409, BaseErrorResponse.class)
                    .error(410, GetReportErrorInfo.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Starts a health check and returns only the new report's id, the kind of id that
     * getHealthCheckReport and getHealthCheckCategoryProblems take.
     */
    @Override
    public String startHealthCheck(String deviceNumber, SessionSource sessionSource, String healthCheckName)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            // sessionSource is required. healthCheckName is not checked and may reach the
            // SessionStartRequest as null.
            requiresNotNull(sessionSource, "sessionSource is null");
            return remotoApi.postStartsVehicleHealthCheckProcedure(deviceNumber,
                    new SessionStartRequest(sessionSource, healthCheckName)).getReportId();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Returns earlier problems recorded in one category of a report. Here categoryId gets the full
     * validity check, while reportId is only null-checked.
     */
    @Override
    public List<CategoryProblem> getHealthCheckCategoryProblems(String deviceNumber, String reportId, String categoryId) throws UnauthorizedException,
            ProofOfOwnershipException,
            RemotoApiException {
        RemotoApiException remotoApiException;
        try {
            requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);
            requiresNotNull(reportId, "reportId is null");
            requiresNotNullAndValid(categoryId, "categoryId is invalid, categoryId = " + categoryId);

            // This response type exposes its list through getResult() rather than the getItems()
            // used by the paged calls.
            return remotoApi.getPreviousProblemsInCategoryByCategoryid(deviceNumber, reportId, categoryId).getResult();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Reads health reports page by page; continuationToken and limit pass through unchecked.
     */
    @Override
    public List<Report> getPortionedVehicleHealthReports(String deviceNumber, String continuationToken, Integer limit)
            throws UnauthorizedException, ProofOfOwnershipException, RemotoApiException {
        // The deviceNumber check runs outside the try, as in getHistoryItemImage, so a failure
        // here skips the ErrorHandler.
        requiresNotNullAndValid(deviceNumber, "deviceNumber is invalid, deviceNumber = " + deviceNumber);

        RemotoApiException remotoApiException;
        try {
            return remotoApi.getPortionedVehicleHealthReportsByContinuationTokenOrFromBeginingIfTokenIsNull(deviceNumber,
                                                                                                            continuationToken,
                                                                                                            limit).getItems();
        } catch (RemotoHttpException httpException) {
            remotoApiException = new ErrorHandler.Builder(gson)
                    .error(409, BaseErrorResponse.class)
                    .build()
                    .handleError(httpException);
            throw checkForProofOfOwnershipException(remotoApiException);
        }
    }

    /**
     * Turns one error into another. If the handled exception is a BaseErrorResponse whose error
     * code is PROOF_OF_OWNERSHIP_REQUIRED, it returns a new ProofOfOwnershipException; any other
     * exception is returned unchanged. Callers throw the result themselves.
     */
    RemotoApiException checkForProofOfOwnershipException(RemotoApiException remotoApiException) {
        // Only the 409 mapping produces a BaseErrorResponse in this class, so other status codes
        // pass straight through.
        if (remotoApiException instanceof BaseErrorResponse) {
            BaseErrorResponse baseErrorResponse = (BaseErrorResponse) remotoApiException;
            // The code is compared by identity against the PROOF_OF_OWNERSHIP_REQUIRED constant.
            // Any other code keeps the original BaseErrorResponse.
            if (baseErrorResponse.getError().getCode() == BaseErrorCode.PROOF_OF_OWNERSHIP_REQUIRED) {
                // Only the message is carried over to the new exception. The original response
                // object is not attached as its cause.
                return new ProofOfOwnershipException(remotoApiException.getMessage());
            }
        }
        // Reached for every exception that is not a proof-of-ownership 409, so the caller rethrows
        // the handler's own result.
        return remotoApiException;
    }
}
