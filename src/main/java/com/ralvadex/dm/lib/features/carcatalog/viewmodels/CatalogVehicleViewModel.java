/*
 * Base view model for a catalog vehicle detail screen. init asks the subclass for the full record
 * through getCatalogVehicleFull, and onCatalogVehicleFullLoaded stores it in vehicle. It then
 * pushes name, price, description, dealer count, thumbnails and spec rows into BehaviorSubjects
 * that views read through the public getters. Because these are BehaviorSubjects, a view that
 * subscribes after loading still gets the latest values. shareInfo and onImageClick read the
 * stored vehicle, so they do nothing until a load has succeeded.
 */
package com.ralvadex.dm.lib.features.carcatalog.viewmodels;

import android.text.TextUtils;

import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.model.ObservableList;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.utils.NumberUtils;
import com.ralvadex.dm.lib.commons.sys.utils.Utils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.model.ext.CatalogVehicleBaseExt;
import com.ralvadex.dm.lib.features.shop.data.CarCatalogDetailItem;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses decide where the full record comes from and whether sharing is offered; loading,
 * publishing, sharing and photo navigation are handled here.
 */
public abstract class CatalogVehicleViewModel extends BaseViewModel {

    protected final ResourcesProvider resourcesProvider;
    protected final PriceFormatter priceFormatter;

    /**
     * Holds the last successfully loaded record and stays null until onCatalogVehicleFullLoaded
     * runs; the share and image-click handlers both check for that.
     */
    protected CatalogVehicleFull vehicle;

    /**
     * This class never emits to this subject; it is only exposed through getButtonTitle.
     */
    protected final BehaviorSubject<Integer> buttonTitleSubject = BehaviorSubject.create();
    protected final BehaviorSubject<String> vehicleNameSubject = BehaviorSubject.create();
    protected final BehaviorSubject<String> vehiclePriceSubject = BehaviorSubject.create();
    protected final BehaviorSubject<String> vehicleDescriptionSubject = BehaviorSubject.create();
    protected final BehaviorSubject<Integer> dealersCountSubject = BehaviorSubject.create();
    protected final BehaviorSubject<List<ImageInfo>> thumbnailsSubject = BehaviorSubject.create();
    protected final BehaviorSubject<List<CarCatalogDetailItem>> detailsSubject = BehaviorSubject.create();
    /**
     * Starts at false, so an observer sees a defined loading state even before init is called.
     */
    protected final BehaviorSubject<Boolean> isLoadingSubject = BehaviorSubject.createDefault(false);

    /**
     * Holds the same spec rows that detailsSubject emits, for views bound to a list rather than to
     * a stream.
     */
    protected final ObservableList<Object> detailsItems = new ObservableList<>();

    private final MainRouter router;

    public CatalogVehicleViewModel(BaseActivity baseActivity,
                                   AccessManager accessManager,
                                   PriceFormatter priceFormatter,
                                   ResourcesProvider resourcesProvider,
                                   MainRouter router) {
        super(baseActivity, accessManager);
        this.priceFormatter = priceFormatter;
        this.resourcesProvider = resourcesProvider;
        this.router = router;
    }

    /**
     * shareInfo checks this before building any message.
     */
    public abstract boolean isShareEnabled();

    public Integer getScreenNameResId() {
        return null;
    }

    /**
     * Starts a load and registers the subscription with the base class. Loading turns true on
     * subscribe and false in doFinally, so it resets on success, error or disposal. Results are
     * observed on the main thread because the loaded handler pushes into view-facing subjects.
     * Calling init again starts another independent load that overwrites the published values when
     * it succeeds.
     */
    public void init(CatalogVehicle catalogVehicle) {
        registerDisposable(
            getCatalogVehicleFull(catalogVehicle)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> isLoadingSubject.onNext(true))
                .doFinally(() -> isLoadingSubject.onNext(false))
                .subscribeWith(new DefaultDisposableSingleObserver<CatalogVehicleFull>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(CatalogVehicleFull catalogVehicleFull) {
                        // The base observer's success handling runs first, then the loaded record
                        // is published.
                        super.onSuccess(catalogVehicleFull);
                        onCatalogVehicleFullLoaded(catalogVehicleFull);
                    }
                })
        );
    }

    /**
     * Supplies the full record for the summary the screen was opened with; it may emit on any
     * scheduler, since init moves delivery to the main thread.
     */
    protected abstract Single<CatalogVehicleFull> getCatalogVehicleFull(CatalogVehicle catalogVehicle);

    public String getTitle() {
        return null;
    }

    /**
     * Description and thumbnails are emitted only when present, so on a missing value their
     * subjects keep an earlier value or stay empty. Name, dealer count and price are emitted on
     * every load.
     */
    protected void onCatalogVehicleFullLoaded(CatalogVehicleFull catalogVehicleFull) {
        vehicle = catalogVehicleFull;

        vehicleNameSubject.onNext(CatalogVehicleBaseExt.getTitle(catalogVehicleFull));
        dealersCountSubject.onNext(catalogVehicleFull.getDealersCount());

        // A missing price becomes a localized placeholder, so the price stream always gets a value
        // after a load.
        if (vehicle.getPrice() == null)
            vehiclePriceSubject.onNext(resourcesProvider.getString(R.string.price_not_available));
        else
            vehiclePriceSubject.onNext(priceFormatter.formatPrice(vehicle.getPrice(), vehicle.getCurrencyCode()));

        if (!TextUtils.isEmpty(catalogVehicleFull.getDescription()))
            vehicleDescriptionSubject.onNext(catalogVehicleFull.getDescription());

        if (catalogVehicleFull.getThumbnails() != null)
            thumbnailsSubject.onNext(catalogVehicleFull.getThumbnails());

        // Rows are added in a fixed order (capacity, engine type, power, gearbox, drive unit, body
        // type), and only for fields that are non-null or non-empty. A vehicle with none of them
        // yields an empty list, which isDetailsAvailable reports as false.
        List<CarCatalogDetailItem> detailsitems = new ArrayList<>();

        // Capacity is formatted with NumberUtils.getDecimal using a precision argument of 1,
        // unlike the share text, which uses the one-argument overload.
        if (catalogVehicleFull.getEngineCapacity() != null)
            detailsitems.add(new CarCatalogDetailItem(R.string.stock_engine_capacity,
                NumberUtils.getDecimal(catalogVehicleFull.getEngineCapacity().floatValue(), 1)));

        if (!TextUtils.isEmpty(catalogVehicleFull.getEngineType()))
            detailsitems.add(new CarCatalogDetailItem(R.string.shop_engine_type, catalogVehicleFull.getEngineType()));

        if (catalogVehicleFull.getEnginePower() != null)
            detailsitems.add(new CarCatalogDetailItem(R.string.stock_power,
                    String.valueOf(catalogVehicleFull.getEnginePower())));

        if (!TextUtils.isEmpty(catalogVehicleFull.getTransmissionType()))
            detailsitems.add(new CarCatalogDetailItem(R.string.profile_car_text_gearbox, catalogVehicleFull.getTransmissionType()));

        if (!TextUtils.isEmpty(catalogVehicleFull.getDriveUnit()))
            detailsitems.add(new CarCatalogDetailItem(R.string.stock_drive_unit, catalogVehicleFull.getDriveUnit()));

        if (!TextUtils.isEmpty(catalogVehicleFull.getBodyType()))
            detailsitems.add(new CarCatalogDetailItem(R.string.stock_body_type, catalogVehicleFull.getBodyType()));

        // The same list goes to both outputs, so list-bound and stream-bound views agree.
        detailsItems.set(detailsitems);
        detailsSubject.onNext(detailsitems);
    }

    public void acceptCatalogVehicle() {
        //no-op by default
    }

    public Observable<List<ImageInfo>> getThumbnails() {
        return thumbnailsSubject;
    }

    public ObservableList<Object> getDetails() {
        return detailsItems;
    }

    /**
     * Emits nothing before the first successful load, then true whenever at least one spec row was
     * built.
     */
    public Observable<Boolean> isDetailsAvailable() {
        return detailsSubject.map(list -> !list.isEmpty());
    }

    /**
     * Builds a plain-text summary and passes it, together with the app name, to
     * Utils.shareMessage. The instanceof check is false for null, so calling this before a load
     * finishes does nothing.
     */
    public void shareInfo() {
        if(!isShareEnabled() || !(vehicle instanceof CatalogVehicleFull))
            return;
        CatalogVehicleFull catalogVehicleFull = vehicle;
        StringBuilder message = new StringBuilder();
        // Name and price come first, then a blank line and the spec section. The price here uses
        // the currency symbol, whereas the on-screen price uses the currency code.
        message.append(resourcesProvider.getString(R.string.catalog_vehicle_model_name)).append(": ")
                .append(catalogVehicleFull.getName()).append("\n")
                .append(resourcesProvider.getString(R.string.catalog_vehicle_price,
                        priceFormatter.format(catalogVehicleFull.getPrice(), catalogVehicleFull.getCurrencySymbol())))
                .append("\n\n")
                .append(resourcesProvider.getString(R.string.share_vehicle_description)).append("\n")
                .append(resourcesProvider.getString(R.string.shop_engine_type)).append(": ")
                .append(catalogVehicleFull.getEngineType()).append("\n")
                .append(resourcesProvider.getString(R.string.stock_power)).append(": ")
                .append(catalogVehicleFull.getEnginePower());
        // Capacity and drive unit lines are appended only when those values are non-null.
        if (catalogVehicleFull.getEngineCapacity() != null)
            message.append("\n").append(resourcesProvider.getString(R.string.stock_engine_capacity)).append(": ")
                    .append(NumberUtils.getDecimal(catalogVehicleFull.getEngineCapacity().floatValue()));
        if (catalogVehicleFull.getDriveUnit() != null)
            message.append("\n").append(resourcesProvider.getString(R.string.stock_drive_unit)).append(": ")
                    .append(catalogVehicleFull.getDriveUnit());
        String appName = Utils.getAppName(getContext());
        Utils.shareMessage(getContext(), appName, message.toString());
    }

    public Observable<Integer> getButtonTitle() {
        return buttonTitleSubject;
    }

    public Observable<String> getVehicleName() {
        return vehicleNameSubject;
    }

    public Observable<String> getVehiclePrice() {
        return vehiclePriceSubject;
    }

    public Observable<String> getVehicleDescription() {
        return vehicleDescriptionSubject;
    }

    public Observable<Integer> getDealersCount() {
        return dealersCountSubject;
    }

    public Observable<Boolean> isLoading() {
        return isLoadingSubject;
    }


    /**
     * Opens the photo viewer at the tapped image by matching URLs against the stored thumbnails.
     * For thumbnails [a, b, c], a tap on b starts at index 1. If the URLs contain duplicates, the
     * first match wins. If nothing matches or no vehicle is loaded, no navigation happens.
     */
    public void onImageClick(ImageInfo imageInfo) {
        if (vehicle == null || vehicle.getThumbnails() == null)
            return;
        List<ImageInfo> thumbnails = vehicle.getThumbnails();
        int startPosition = -1;
        for (int i = 0; i < thumbnails.size(); i++)
            if (thumbnails.get(i).getUrl().equals(imageInfo.getUrl())) {
                startPosition = i;
                break;
            }
        if (startPosition != -1)
            router.navigateTo(Screens.UTILITY.createPhotoViewerScreen(thumbnails, startPosition, true));
    }
}
