/*
 * Gives the app telematics calls for the user's connected vehicle without callers passing a device
 * number. Almost every method first runs getConnectedVehicleDeviceNumber, then forwards that
 * number with its own arguments to VehicleTelematicsRepositoryRx. Because the lookup is part of
 * each returned Single or Completable, it runs again on every subscription, and the call fails
 * with IllegalStateException if no vehicle has a device number. Deleting a history item or
 * changing its category also publishes an event after the server call completes, so other
 * subscribers can react.
 */
package com.ralvadex.dm.lib.features.cars;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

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
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.uservehicles.UserVehiclesRepositoryRx;
import com.melvitec.sdk.repo.vehicle.VehicleTelematicsRepositoryRx;
import com.ralvadex.dm.lib.features.cars.model.HistoryItemCategoryChangedEvent;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class ConnectedVehicleTelematicsRepository {

    /**
     * These size limits are sent with every history image request, both for the downloaded bitmap
     * and for the built URL.
     */
    public static final int HISTORY_IMAGE_MAX_WIDTH = 720;
    public static final int HISTORY_IMAGE_MAX_HEIGHT = 288;

    private final UserVehiclesRepositoryRx userVehiclesRepository;
    private final VehicleTelematicsRepositoryRx vehicleTelematicsRepository;

    /**
     * These are PublishSubjects, so only subscribers present when an event fires receive it;
     * nothing is replayed to later subscribers.
     */
    private final PublishSubject<String> historyItemDeleteEventSubject = PublishSubject.create();
    private final PublishSubject<HistoryItemCategoryChangedEvent> historyItemCategoryChangedEventSubject = PublishSubject.create();

    @Inject
    public ConnectedVehicleTelematicsRepository(UserVehiclesRepositoryRx userVehiclesRepository,
                                                VehicleTelematicsRepositoryRx vehicleTelematicsRepository) {
        this.userVehiclesRepository = userVehiclesRepository;
        this.vehicleTelematicsRepository = vehicleTelematicsRepository;
    }

    /**
     * Takes the first vehicle in list order that has a device number, so when several vehicles
     * have one, the earliest wins. An empty list, or one with no device numbers, gives an error
     * Single rather than a null value.
     */
    public Single<String> getConnectedVehicleDeviceNumber() {
        return userVehiclesRepository
                .getVehicles()
                .flatMap(vehicles -> {
                    for (Vehicle vehicle : vehicles) {
                        if (vehicle.getDeviceNumber() != null) {
                            return Single.just(vehicle.getDeviceNumber());
                        }
                    }
                    return Single.error(new IllegalStateException(
                            "There is no connected vehicle in userVehiclesRepository#getVehicles"
                    ));
                });
    }

    /**
     * This and the following methods share one pattern: the lookup runs first, and if it fails,
     * the telematics call is never made and the same error reaches the subscriber.
     */
    public Single<DeviceInfoV1> getDeviceInfo(ZonedDateTime argDate) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceInfo(carNumber, argDate)
        );
    }

    public Single<DeviceState> getDeviceState() {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceState(carNumber)
        );
    }

    public Single<DeviceSensors> getDeviceSensors() {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceSensors(carNumber)
        );
    }

    public Single<DirectionLocation> getDeviceLocation() {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceLocation(carNumber)
        );
    }

    public Single<DeviceStatistics> getDeviceStatistics(ZonedDateTime dateFrom) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceStatistics(carNumber, dateFrom)
        );
    }

    public Single<DeviceCapabilitiesV1> getDeviceCapabilities() {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceCapabilities(carNumber)
        );
    }

    /**
     * The filter arguments are passed through unchanged, in the same order, after the device
     * number.
     */
    public Single<List<HistoryItem>> getHistory(String search, String accuracy, Integer limit,
                                                ZonedDateTime dateFrom, ZonedDateTime dateTo,
                                                List<HistoryItemCategory> categories) {
        return getConnectedVehicleDeviceNumber().flatMap(carNumber ->
            vehicleTelematicsRepository.getHistory(carNumber, search, accuracy, limit,
                    dateFrom, dateTo, categories)
        );
    }

    public Single<HistoryItem> getHistoryItem(String id) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHistoryItem(carNumber, id)
        );
    }

    /**
     * The delete event carries the item id and is sent only after the server call completes; if
     * the call errors, nothing is published.
     */
    public Completable deleteHistoryItem(String id) {
        return getConnectedVehicleDeviceNumber()
                .flatMapCompletable(carNumber -> vehicleTelematicsRepository.deleteHistoryItem(carNumber, id))
                .doOnComplete(()->historyItemDeleteEventSubject.onNext(id));
    }

    /**
     * hide() exposes the subject only as an Observable, so callers cannot push events into it.
     */
    public Observable<String> observeHistoryItemDeleteEvent() {
        return historyItemDeleteEventSubject.hide();
    }

    /**
     * As with deletion, the category event is emitted only on successful completion, pairing the
     * item id with the new category.
     */
    public Completable changeHistoryItemCategory(String id, HistoryItemCategory category) {
        return getConnectedVehicleDeviceNumber()
                .flatMapCompletable(carNumber -> vehicleTelematicsRepository.changeHistoryItemCategory(carNumber, id, category))
                .doOnComplete(()->{
                    historyItemCategoryChangedEventSubject.onNext(
                            new HistoryItemCategoryChangedEvent(id, category)
                    );
                });
    }

    public Observable<HistoryItemCategoryChangedEvent> observeHistoryItemCategoryChangedEvent() {
        return historyItemCategoryChangedEventSubject.hide();
    }

    /**
     * cursor and limit are forwarded together with the action type filter for paging through an
     * item's events.
     */
    public Single<List<HistoryItemEvent>> getHistoryItemEvents(String historyItemId,
                                                               List<HistoryActionType> actionTypes,
                                                               String cursor, Integer limit) {
        return getConnectedVehicleDeviceNumber().flatMap(
            carNumber -> vehicleTelematicsRepository.getHistoryItemEvents(carNumber, historyItemId,
                    actionTypes, cursor, limit)
        );
    }

    /**
     * Requests the image within the size limits and decodes the returned stream with
     * BitmapFactory. decodeStream returns null for undecodable data, and RxJava 2 turns a null
     * from map into an error, so such data fails the Single.
     */
    public Single<Bitmap> getHistoryItemImage(String id) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHistoryItemImage(carNumber, id,
                        HISTORY_IMAGE_MAX_WIDTH, HISTORY_IMAGE_MAX_HEIGHT)
        ).map(BitmapFactory::decodeStream);
    }

    /**
     * This call is synchronous and does no device lookup: the caller's id is passed straight
     * through as the first argument.
     */
    public String getHistoryImageUrl(String id, String history_item_image_id) {
        return vehicleTelematicsRepository.getHistoryItemImageUrl(id, history_item_image_id,
                HISTORY_IMAGE_MAX_WIDTH, HISTORY_IMAGE_MAX_HEIGHT);
    }

    public Single<HistoryPath> getRoutePath(String historyItemId) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getRoutePath(carNumber, historyItemId)
        );
    }

    public Single<HourlyStatistics> getHourlyStatistics(ZonedDateTime dateFrom) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHourlyStatistics(carNumber, dateFrom)
        );
    }

    public Single<DailyStatistics> getDailyStatistics(ZonedDateTime dateFrom, ZonedDateTime dateTo) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDailyStatistics(carNumber, dateFrom, dateTo)
        );
    }

    public Single<HistoryStatistics> getHistoryItemStatistics(String historyItemId) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHistoryItemStatistics(carNumber, historyItemId)
        );
    }

    public Single<DeviceSettings> getDeviceSettings() {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getDeviceSettings(carNumber)
        );
    }

    /**
     * Emits the settings the telematics call returns after the update.
     */
    public Single<DeviceSettings> updateDeviceSettings(DeviceSettings settings) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.updateDeviceSettings(carNumber, settings)
        );
    }

    /**
     * Returns the command's info; getCommandStatus looks a command up later by its id.
     */
    public Single<DeviceCommandInfo> sendCommand(DeviceCommandType type) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.sendCommand(carNumber, type)
        );
    }

    public Single<DeviceCommandInfo> getCommandStatus(String commandId) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getCommandStatus(carNumber, commandId)
        );
    }

    public Single<List<Report>> getHealthCheckReports(ZonedDateTime dateFrom, ZonedDateTime dateTo) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHealthCheckReports(carNumber, dateFrom, dateTo)
        );
    }

    public Single<Report> getHealthCheckReport(String reportId) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHealthCheckReport(carNumber, reportId)
        );
    }

    /**
     * source and deviceState are forwarded as given, and the Single emits the string the
     * telematics call returns.
     */
    public Single<String> startHealthCheck(SessionSource source, String deviceState) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.startHealthCheck(carNumber, source, deviceState)
        );
    }

    /**
     * categoryId and lang are forwarded unchanged after the device number.
     */
    public Single<List<CategoryProblem>> getHealthCheckCategoryProblems(String categoryId, String lang) {
        return getConnectedVehicleDeviceNumber().flatMap(
                carNumber -> vehicleTelematicsRepository.getHealthCheckCategoryProblems(carNumber, categoryId, lang)
        );
    }

}
