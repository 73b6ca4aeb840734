/*
 * Drives an insurance request form: it builds an InsuranceServiceRecord from a start state or a
 * stored InsuranceRequest, lets the UI set vehicle, dealer, insurance type, period and photos, and
 * turns the record back into an InsuranceCreateRequest to send. When loading, it fetches the
 * vehicle, dealer and the dealer's matching insurance type in parallel and keeps only the parts
 * that resolved. Each setter follows one pattern: read the record with getServiceRecord, change
 * it, and push it back through updateServiceRecord. Attached photos live in a separate observable
 * list, filled from the record in onRecordLoaded and combined with the record stream to report
 * whether the form is complete. Dealer searches combine the vehicle's brand, an optional national
 * sales company id and the device location.
 */
package com.ralvadex.dm.lib.features.insurance.interactors;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerListShowType;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.melvitec.sdk.model.GeoLocation;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.InsuranceCategory;
import com.melvitec.sdk.model.InsuranceCreateRequest;
import com.melvitec.sdk.model.InsuranceRequest;
import com.melvitec.sdk.model.InsuranceType;
import com.melvitec.sdk.model.Model;
import com.melvitec.sdk.model.NationalSalesCompanyShort;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.model.Vehicle;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.melvitec.sdk.repo.dictionaries.DictionariesRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachPhotoObservableList;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.model.GenericLocation;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.insurance.model.ExtendedInsuranceCreateRequest;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.interactors.BaseServiceInteractor;
import com.ralvadex.dm.lib.features.services.interactors.SelectDealerInteractor;
import com.ralvadex.dm.lib.features.services.interactors.SelectUserVehicleInteractor;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InsuranceInteractor
    extends BaseServiceInteractor<com.ralvadex.dm.lib.features.insurance.model.InitState, InsuranceServiceRecord, ExtendedInsuranceCreateRequest, InsuranceRequest>
    implements SelectDealerInteractor, SelectUserVehicleInteractor
{
    private final BaseActivity baseActivity;
    private final DictionariesRepositoryRx dictionariesRepositoryRx;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;
    private final ApplicationRepositoryRx applicationRepository;
    private final LocationRepository locationRepository;
    private final AccessManager accessManager;
    private final NscIdProvider nscIdProvider;
    
    /**
     * Photo state kept outside the record: onRecordLoaded refills it from the record's
     * attachments, clearRecord empties it, and createRequest reads the photo ids from here rather
     * than from the record.
     */
    private AttachPhotoObservableList photos = new AttachPhotoObservableList();
    
    @Inject
    public InsuranceInteractor(
        BaseActivity baseActivity,
        DictionariesRepositoryRx dictionariesRepositoryRx,
        VanillaServicesRepository servicesRepository,
        VanillaDealersRepository dealersRepository,
        VanillaUserVehiclesRepositoryRx userVehiclesRepository,
        ApplicationRepositoryRx applicationRepository,
        LocationRepository locationRepository,
        AccessManager accessManager,
        NscIdProvider nscIdProvider
    )
    {
        // The services repository is handed to the base class, and the later servicesRepository
        // calls use it from there.
        super(servicesRepository);
        this.baseActivity = baseActivity;
        this.userVehiclesRepository = userVehiclesRepository;
        this.dictionariesRepositoryRx = dictionariesRepositoryRx;
        this.dealersRepository = dealersRepository;
        this.applicationRepository = applicationRepository;
        this.locationRepository = locationRepository;
        this.accessManager = accessManager;
        this.nscIdProvider = nscIdProvider;
    }
    
    @Override
    protected InsuranceServiceRecord createNewServiceRecord()
    {
        return new InsuranceServiceRecord();
    }
    
    @Override
    protected ExtendedInsuranceCreateRequest fillRequest(com.ralvadex.dm.lib.features.insurance.model.InitState initState)
    {
        // Only the dealer id is carried over from the start state, so createRecordByRequest finds
        // no vehicle or brand id and produces a record that holds at most a dealer.
        ExtendedInsuranceCreateRequest request = new ExtendedInsuranceCreateRequest();
        request.setDealerId(initState.getDealerId());
        return request;
    }
    
    @Override
    protected Single<InsuranceRequest> loadRequest(String requestId)
    {
        return servicesRepository.getInsuranceRequest(requestId);
    }
    
    @Override
    protected ExtendedInsuranceCreateRequest requestToCreateRequest(InsuranceRequest request)
    {
        ExtendedInsuranceCreateRequest insuranceCreateRequest = new ExtendedInsuranceCreateRequest();
        
        insuranceCreateRequest.setMonths(request.getMonths());
        insuranceCreateRequest.setInsuranceType(request.getInsuranceType());
        insuranceCreateRequest.setBrandId(request.getBrandId());
        insuranceCreateRequest.setDealerId(request.getDealerId());
        insuranceCreateRequest.setVehicleId(request.getVehicleId());
        
        // Ids are taken from the images in the same order; the request keeps both the images and
        // the id list, and createRecord rebuilds attachments only when the id list is not empty.
        List<String> photoIds = new ArrayList<>();
        for (ImageInfo imageInfo : request.getImages())
        {
            photoIds.add(imageInfo.getId());
        }
        insuranceCreateRequest.setImages(request.getImages());
        insuranceCreateRequest.setPhotoCollection(photoIds);
        
        return insuranceCreateRequest;
    }
    
    @Override
    public Observable<Boolean> getRequestFilled()
    {
        // combineLatest emits once both streams have emitted and again on every later change of
        // either. The lambda checks the photos field, not the emitted value: with no photos only
        // the record check counts, and with photos that are not all correctly attached the form
        // reports false.
        return Observable
            .combineLatest(
                getServiceRecordObservable(),
                photos.getObservable(),
                ((serviceRecord, photos) ->
                    isRequestFilled(serviceRecord) && (this.photos.isEmpty() || this.photos.isCorrectAttachedFiles()))
            );
    }
    
    @Override
    protected boolean isRequestFilled(InsuranceServiceRecord serviceRecord)
    {
        // These four fields are required; photos are optional and are checked separately in
        // getRequestFilled.
        return serviceRecord.getUserVehicle() != null
                && serviceRecord.getDealer() != null
                && serviceRecord.getMonths() != null
                && serviceRecord.getType() != null;
    }
    
    private Single<UserVehicle> getVehicle(String vehicleId, String brandId)
    {
        // A vehicle id takes precedence over a brand id. A failed lookup becomes UserVehicle.NULL
        // instead of an error, so the zip in createRecordByRequest still completes.
        if (vehicleId != null)
        {
            return userVehiclesRepository
                .getVehicle(vehicleId)
                .onErrorReturn(throwable -> UserVehicle.NULL);
        }
        if (brandId != null)
        {
            // With only a brand id, a placeholder vehicle is built that holds just the brand and
            // its image. If findBrand returns null, RxJava 2's map rejects the null value and
            // onErrorReturn turns that into UserVehicle.NULL.
            return dictionariesRepositoryRx
                .getBrands(nscIdProvider.getNationalSalesCompanyId())
                .map(brands -> findBrand(brands, brandId))
                .map(brand -> {
                    UserVehicle userVehicle = new UserVehicle(new Vehicle());
                    Model model = new Model();
                    model.setBrand(brand);
                    userVehicle.setModel(model);
                    model.setImage(BrandExt.getBrandImage(brand));
                    return userVehicle;
                })
                .onErrorReturn(throwable -> UserVehicle.NULL);
        }
        return Single.just(UserVehicle.NULL);
    }
    
    /**
     * Linear search by id that returns the first match, or null when the list has none.
     */
    protected Brand findBrand(List<Brand> brands, String brandId)
    {
        for (Brand brand : brands)
        {
            if (brand.getId().equals(brandId))
            {
                return brand;
            }
        }
        return null;
    }
    
    private Single<Dealer> getDealer(String dealerId)
    {
        // An empty Dealer stands for a missing or failed dealer; createRecord stores the dealer
        // only when DealerExt.isNull returns false for it.
        return dealerId == null
                ? Single.just(new Dealer())
                : dealersRepository.getDealer(dealerId).onErrorReturn(throwable -> new Dealer());
    }
    
    private Single<Optional<InsuranceType>> getInsuranceType(
        InsuranceCategory insuranceCategory,
        NationalSalesCompanyShort nsc
    )
    {
        // The lookup needs both a category and the dealer's national sales company id; if either
        // is missing the result is an empty Optional without a repository call.
        String nscId = nsc == null ? null : nsc.getId();
        // There is no onErrorReturn here, so a failing getInsuranceTypes call fails the whole zip
        // in createRecordByRequest.
        return insuranceCategory != null && nscId != null ? servicesRepository
            .getInsuranceTypes(nscId)
            .map(types -> {
                // The first type whose id equals the category is returned; if none matches, the
                // result is an empty Optional.
                for (InsuranceType type : types)
                {
                    if (type.getId() == insuranceCategory)
                    {
                        return Optional.ofNullable(type);
                    }
                }
                return Optional.empty();
            })
            : Single.just(Optional.empty());
    }
    
    private InsuranceServiceRecord createRecord(
        ExtendedInsuranceCreateRequest request,
        UserVehicle userVehicle,
        Dealer dealer,
        Optional<InsuranceType> insuranceType
    )
    {
        InsuranceServiceRecord record = new InsuranceServiceRecord();
        
        // Attachments are rebuilt from the images only when the id list is non-empty; the images
        // themselves are what get turned into AttachedPhoto entries.
        if (request.getPhotoCollection() != null
                && !request.getPhotoCollection().isEmpty())
        {
            List<AttachedPhoto> photos = new ArrayList<>();
            for (ImageInfo imageInfo : request.getImages())
            {
                photos.add(new AttachedPhoto(imageInfo));
            }
            record.setAttachments(photos);
        }
        
        if (request.getMonths() != null)
        {
            record.setMonths(request.getMonths());
        }
        // Each field is set only when it resolved, so a NULL vehicle, an empty dealer or an absent
        // type leaves that field null and isRequestFilled reports false until the user picks one.
        if (!userVehicle.isNull())
        {
            record.setUserVehicle(userVehicle);
        }
        if (!DealerExt.isNull(dealer))
        {
            record.setDealer(dealer);
        }
        if (insuranceType != null && insuranceType.isPresent())
        {
            record.setType(insuranceType.get());
        }
        return record;
    }
    
    @Override
    protected void onRecordLoaded(InsuranceServiceRecord record)
    {
        // Keeps the separate photo list in step with each newly loaded record.
        photos.set(record.getAttachments());
    }
    
    @Override
    protected Single<InsuranceServiceRecord> createRecordByRequest(ExtendedInsuranceCreateRequest request)
    {
        // The insurance type depends on the dealer's national sales company, so its Single is
        // chained off dealerSingle. For example, a request with a dealer id and a type but no
        // vehicle or brand id yields a record with dealer and type but no vehicle.
        Single<ExtendedInsuranceCreateRequest> requestSingle = Single.just(request);
        Single<UserVehicle> vehicleSingle = getVehicle(request.getVehicleId(), request.getBrandId());
        Single<Dealer> dealerSingle = getDealer(request.getDealerId());
        
        return Single.zip(
            requestSingle,
            vehicleSingle,
            dealerSingle,
            dealerSingle.flatMap(
                dealer -> getInsuranceType(request.getInsuranceType(), dealer.getNationalSalesCompany())
            ),
            this::createRecord
        );
    }
    
    @Override
    public Completable sendRequest()
    {
        // The response body is dropped; callers only see completion or failure.
        return servicesRepository.createInsuranceRequest(createRequest()).ignoreElement();
    }
    
    protected InsuranceCreateRequest createRequest()
    {
        // This expects the fields isRequestFilled checks to be set, because it reads type, dealer,
        // vehicle, model and brand without null checks.
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        
        InsuranceCreateRequest request = new InsuranceCreateRequest();
        
        request.setInsuranceType(serviceRecord.getType().getId());
        request.setDealerId(serviceRecord.getDealer().getId());
        request.setVehicleId(serviceRecord.getUserVehicle().getId());
        request.setBrandId(serviceRecord.getUserVehicle().getModel().getBrand().getId());
        request.setMonths(serviceRecord.getMonths());
        // Photo ids are sent only when every attachment is correctly attached; otherwise the
        // request goes out without photos.
        if (photos.isCorrectAttachedFiles())
        {
            request.setPhotoCollection(AttachedPhoto.toIds(photos));
        }
        
        return request;
    }
    
    @Override
    public Completable deleteRequest()
    {
        Request request = new Request();
        // Deletion is keyed only by the loaded request's id and the INSURANCE type.
        request.setId(getRequest().getId());
        request.setRequestType(RequestType.INSURANCE);
        return servicesRepository.deleteRequests(Collections.singletonList(request));
    }
    
    @Override
    public Completable cancelAndDeleteRequest()
    {
        // andThen starts the delete only after the cancel completes, so a failed cancel skips the
        // delete and reports the cancel's error.
        return servicesRepository
            .cancelInsuranceRequest(getRequest().getId())
            .andThen(deleteRequest());
    }
    
    @Override
    public void selectDealer(Dealer dealer)
    {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        serviceRecord.setDealer(dealer);
        updateServiceRecord(serviceRecord);
    }
    
    @Override
    public Observable<List<Dealer>> getDealers()
    {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        
        // With no vehicle chosen the brand list is null and no brand filter is set; the search is
        // limited to sales dealers, not service dealers.
        List<String> brandIds = serviceRecord.getUserVehicle() != null
            ? Arrays.asList(serviceRecord.getUserVehicle().getModel().getBrand().getId())
            : null;
        
        DealerSearchInfo info = new DealerSearchInfo();
        info.setBrands(brandIds);
        info.setIsService(false);
        info.setIsSales(true);
        
        return dealersRepository.getListDealers(info);
    }
    
    @Override
    public void selectUserVehicle(UserVehicle vehicle)
    {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        
        // Start a fresh record if the chosen dealer doesn't serve the new vehicle's brand
        if (!vehicle.equals(serviceRecord.getUserVehicle())
            && serviceRecord.getDealer() != null
            && !DealerExt.hasBrandById(
            serviceRecord.getDealer(),
            vehicle.getModel().getBrand().getId()
        ))
        {
            // The start state's dealer id is cleared as well, and the fresh record drops the old
            // dealer, type and months. For example, a dealer serving brand A plus a newly chosen
            // brand-B vehicle leaves a record holding only the vehicle, while choosing the same
            // vehicle again keeps the record unchanged.
            getInitState().setDealerId(null);
            serviceRecord = createNewServiceRecord();
        }
        
        serviceRecord.setUserVehicle(vehicle);
        updateServiceRecord(serviceRecord);
    }
    
    @Override
    public Observable<List<UserVehicle>> getUserVehicles()
    {
        return userVehiclesRepository.observeUserVehicles();
    }
    
    public Single<List<InsuranceType>> getInsuranceTypes()
    {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        
        // With no dealer yet, it waits on the record stream for the first record that has one and
        // then queries that dealer's types; firstOrError fails if the stream ends before a dealer
        // appears.
        if (serviceRecord.getDealer() == null)
        {
            return getServiceRecordObservable()
                .filter(record -> record.getDealer() != null)
                .firstOrError()
                .map(record -> record.getDealer().getNationalSalesCompany().getId())
                .flatMap(servicesRepository::getInsuranceTypes);
        }
        else
        {
            return servicesRepository.getInsuranceTypes(
                serviceRecord.getDealer().getNationalSalesCompany().getId()
            );
        }
    }
    
    public void setInsuranceType(InsuranceType type)
    {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        
        serviceRecord.setType(type);
        
        updateServiceRecord(serviceRecord);
    }
    
    public void setPeriod(int period)
    {
        InsuranceServiceRecord serviceRecord = getServiceRecord();
        
        serviceRecord.setMonths(period);
        
        updateServiceRecord(serviceRecord);
    }
    
    public AttachPhotoObservableList getAttachedPhotos()
    {
        return photos;
    }
    
    /**
     * Unlike the setters, this does not call updateServiceRecord, so record observers are not sent
     * the cleared record; only the photo list is emptied.
     */
    public void clearRecord()
    {
        InsuranceServiceRecord record = getServiceRecord();
        
        record.setMonths(null);
        record.setType(null);
        record.setAttachments(Collections.emptyList());
        
        photos.clear();
    }
    
    public void getDealers(Consumer<DealerSearchResponse> callback)
    {
        // The response is delivered on the Android main thread; the base observer's onSuccess runs
        // before the callback, and failures go to DefaultDisposableSingleObserver.
        getDealers(getServiceRecord().getUserVehicle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DefaultDisposableSingleObserver<DealerSearchResponse>(baseActivity, accessManager)
            {
                @Override
                public void onSuccess(DealerSearchResponse response)
                {
                    super.onSuccess(response);
                    callback.accept(response);
                }
            });
    }
    
    public Single<DealerSearchResponse> getDealers(UserVehicle userVehicle)
    {
        // The national sales company id and the location are fetched in parallel, then merged into
        // the search; when the id is empty, no national sales company filter is set.
        return Single
            .zip(
                getUserNsc(),
                getLocation(),
                DealersRequestData::new
            )
            .map(data -> {
                
                Optional<String> nscId = data.nscId;
                GeoLocation location = data.location;
                
                DealerSearchInfo searchInfo = getSearchInfo(userVehicle);
                
                if (nscId.isPresent())
                {
                    searchInfo.setNationalSalesCompanyId(nscId.get());
                }
                searchInfo.setGeoLocation(location);
                
                return searchInfo;
            })
            .flatMap(dealersRepository::getDealers);
    }
    
    private DealerSearchInfo getSearchInfo(UserVehicle vehicle)
    {
        // The brand filter is a single brand id, or null when there is no vehicle or its model has
        // no brand. The search is also limited to the start state's contact dealers and to dealers
        // offering insurance.
        List<String> brandIds = vehicle != null && vehicle.getModel().getBrand() != null
            ? Collections.singletonList(vehicle.getModel().getBrand().getId())
            : null;
        
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setBrands(brandIds);
        searchInfo.setDealers(getInitState().getContactsIds());
        searchInfo.setInsuranceAvailable(true);
        
        return searchInfo;
    }
    
    private Single<Optional<String>> getUserNsc()
    {
        List<String> dealerIds = getInitState().getContactsIds();
        
        // When the start state already names dealers, the search is limited to those, so no
        // national sales company id is looked up.
        if (dealerIds != null && !dealerIds.isEmpty())
        {
            return Single.just(Optional.empty());
        }
        
        return applicationRepository
            .getAppSettings(nscIdProvider.getNationalSalesCompanyId())
            .map(appInfo -> {
                // The app settings decide: only the NATIONAL_SALES_COMPANY show type filters by
                // the provider's id; any other type gives an empty Optional.
                if (appInfo.getDealerListShowType() == DealerListShowType.NATIONAL_SALES_COMPANY)
                {
                    return Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId());
                }
                else
                {
                    return Optional.empty();
                }
            });
    }
    
    protected Single<GeoLocation> getLocation()
    {
        // Location is asked for, with runtime permissions through RxPermissions on the activity,
        // only when it is enabled. Disabled location or any error gives GenericLocation.EMPTY, so
        // the dealer search never fails because of location.
        return locationRepository.isLocationEnabled()
            .flatMap(isEnabled -> isEnabled
                ? locationRepository.getUpdatesWithPermissions(new RxPermissions(baseActivity))
                : Single.just(GenericLocation.EMPTY)
            )
            .onErrorReturn(throwable -> GenericLocation.EMPTY)
            .map(GenericLocation::toGeoLocation);
    }
    
    /**
     * Holds the two zipped results in getDealers so the map step can read both.
     */
    private static class DealersRequestData
    {
        final Optional<String> nscId;
        final GeoLocation location;
        
        private DealersRequestData(Optional<String> nscId, GeoLocation location)
        {
            this.nscId = nscId;
            this.location = location;
        }
    }
}
