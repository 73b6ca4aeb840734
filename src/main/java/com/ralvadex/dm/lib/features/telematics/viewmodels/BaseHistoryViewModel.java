/*
 * Builds and starts a share of one trip history item: a map image plus text describing the item
 * with map links, date, duration and reverse-geocoded addresses. share picks the item's kind and
 * zips the geocoding lookups with the image fetch into a ShareContainer. On success it formats the
 * body through getShareBody, whose per-kind helpers read addresses by position. The subscription
 * is passed to registerDisposable on the base view model.
 */
package com.ralvadex.dm.lib.features.telematics.viewmodels;

import android.content.Context;
import android.graphics.Bitmap;

import com.melvitec.sdk.model.Coordinate;
import com.melvitec.sdk.model.DirectionLocation;
import com.melvitec.sdk.model.HistoryItem;
import com.melvitec.sdk.model.HistoryItemParking;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.geocoding.GeocodingApi;
import com.ralvadex.dm.lib.commons.model.LatLng;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.ConnectedVehicleTelematicsRepository;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.statistic.DrivingEfficiencyUtils;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import org.threeten.bp.LocalDate;

public class BaseHistoryViewModel extends BaseViewModel {

    private final ConnectedVehicleTelematicsRepository telematicsRepository;
    private final GeocodingApi geocodingApi;
    private final ValuesFormatter valuesFormatter;

    @SuppressWarnings("WeakerAccess")
    BaseHistoryViewModel(BaseActivity activity,
                         AccessManager accessManager,
                         ConnectedVehicleTelematicsRepository telematicsRepository,
                         GeocodingApi geocodingApi,
                         ValuesFormatter valuesFormatter) {
        super(activity, accessManager);
        this.telematicsRepository = telematicsRepository;
        this.geocodingApi = geocodingApi;
        this.valuesFormatter = valuesFormatter;
    }

    /**
     * Only parking, route and towing items get addresses. Any other kind shares a container with
     * no image and two empty addresses, which getShareBody turns into an empty body.
     */
    public void share(HistoryItem historyItem) {
        Single<ShareContainer> shareContainer = Single.just(new ShareContainer(null, "", ""));
        // The image request is built up front and reused by whichever zip runs below.
        Single<Bitmap> mapImage = telematicsRepository.getHistoryItemImage(historyItem.getRefId());

        if (historyItem instanceof HistoryItemParking) {
            LatLng location = new LatLng(((HistoryItemParking) historyItem).getLocation());

            // A parking item has one location, so its container carries a single address at index
            // 0.
            shareContainer = Single.zip(geocodingApi.address(location), mapImage,
                    ((address, image) -> new ShareContainer(image, address)));
        } else if (historyItem instanceof HistoryItemRoute) {
            final HistoryItemRoute route = (HistoryItemRoute) historyItem;
            LatLng start = new LatLng(route.getStart());
            LatLng finish = new LatLng(route.getFinish());

            // Routes and towings resolve start and finish separately. zip waits for both addresses
            // and the image, and fails if any of the three fails. The vararg order, start then
            // finish, is what the body helpers read as addresses[0] and addresses[1].
            shareContainer = Single.zip(geocodingApi.address(start), geocodingApi.address(finish), mapImage,
                    ((startAddress, finishAddress, image) -> new ShareContainer(image, startAddress, finishAddress)));

        } else if (historyItem instanceof HistoryItemTowing) {
            final HistoryItemTowing towing = (HistoryItemTowing) historyItem;
            LatLng start = new LatLng(towing.getStart());
            LatLng finish = new LatLng(towing.getFinish());

            shareContainer = Single.zip(geocodingApi.address(start), geocodingApi.address(finish), mapImage,
                    ((startAddress, finishAddress, image) -> new ShareContainer(image, startAddress, finishAddress)));
        }

        // The last observeOn puts onSuccess on the Android main thread, where the share is
        // launched. Errors go to the default observer's handling.
        registerDisposable(shareContainer
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<ShareContainer>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(ShareContainer shareContainer) {
                        Utils.shareWithProvider(getContext(), shareContainer.getMapImage(), getShareBody(getContext(), historyItem, shareContainer.getAddresses()));
                    }
                }));
    }

    /**
     * Dispatches by item kind. Callers must supply two addresses for routes and towings and one
     * for parking, as share produces them; otherwise indexing throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getShareBody(Context context, HistoryItem historyItem, String... addresses) {
        if (historyItem instanceof HistoryItemRoute) {
            return getRouteShareBody(context, (HistoryItemRoute) historyItem, addresses[0], addresses[1]);
        } else if (historyItem instanceof HistoryItemTowing) {
            return getTowingShareBody(context, (HistoryItemTowing) historyItem, addresses[0], addresses[1]);
        } else if (historyItem instanceof HistoryItemParking) {
            return getParkingShareBody(context, (HistoryItemParking) historyItem, addresses[0]);
        }
        return "";
    }

    /**
     * Joins two localized templates with a blank line between them. The first gets the map links
     * for start and finish and the date; the second gets distance, rounded efficiency score,
     * duration and both addresses. The argument order must match the template placeholders.
     */
    private String getRouteShareBody(Context context, HistoryItemRoute route, String startAddress, String finishAddress) {
        DirectionLocation start = route.getStart();
        DirectionLocation finish = route.getFinish();
        String body = String.format(Locale.getDefault(), context.getString(R.string.share_body_route),
                Utils.getGoogleMapLink(start.getLatitude().doubleValue(), start.getLongitude().doubleValue()),
                Utils.getGoogleMapLink(finish.getLatitude().doubleValue(), finish.getLongitude().doubleValue()),
                getShareDate(route.getTimestamp().toLocalDate())) + "\n\n"
                + String.format(Locale.getDefault(),
                context.getString(R.string.share_body_route_characteristics),
                valuesFormatter.formatDistanceInMeters(route.getDistance()),
                DrivingEfficiencyUtils.roundScore(route.getScore().floatValue()).toString(),
                HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(route)),
                startAddress,
                finishAddress);
        return body;
    }


    /**
     * Same two-part layout as the route body, but the characteristics part has only the duration
     * and the two addresses.
     */
    private String getTowingShareBody(Context context, HistoryItemTowing towing, String startAddress, String finishAddress) {
        Coordinate start = towing.getStart();
        Coordinate finish = towing.getFinish();
        String body = String.format(Locale.getDefault(), context.getString(R.string.share_body_towing),
                Utils.getGoogleMapLink(start.getLatitude().doubleValue(), start.getLongitude().doubleValue()),
                Utils.getGoogleMapLink(finish.getLatitude().doubleValue(), finish.getLongitude().doubleValue()),
                getShareDate(towing.getTimestamp().toLocalDate())) + "\n\n"
                + String.format(Locale.getDefault(),
                context.getString(R.string.share_body_towing_characteristics),
                HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(towing)),
                startAddress,
                finishAddress);

        return body;
    }

    /**
     * The first template gets the raw latitude and longitude objects, plus a map link built from
     * their double values. The second gets the duration and the single address.
     */
    private String getParkingShareBody(Context context, HistoryItemParking parking, String address) {
        Coordinate location = parking.getLocation();
        String body = String.format(Locale.getDefault(), context.getString(R.string.share_body_parking),
                location.getLatitude(),
                location.getLongitude(),
                Utils.getGoogleMapLink(location.getLatitude().doubleValue(), location.getLongitude().doubleValue())) + "\n\n"
                + String.format(Locale.getDefault(),
                context.getString(R.string.share_body_parking_characteristics),
                HistoryItemViewRenderer.getDurationString(getContext(), HistoryItemExt.getDuration(parking)),
                address);
        return body;
    }

    /**
     * A null date yields null instead of failing.
     */
    private static String getShareDate(LocalDate date) {
        return date != null ? DateFormatUtils.getDate(date) : null;
    }

    /**
     * Pairs the map image with the resolved addresses in the order they were passed. The image is
     * null for the default container.
     */
    private class ShareContainer {
        Bitmap mapImage;
        String[] addresses;

        public Bitmap getMapImage() {
            return mapImage;
        }

        ShareContainer(Bitmap mapImage, String... addresses) {
            this.mapImage = mapImage;
            this.addresses = addresses;
        }

        public String[] getAddresses() {
            return addresses;
        }
    }
}
