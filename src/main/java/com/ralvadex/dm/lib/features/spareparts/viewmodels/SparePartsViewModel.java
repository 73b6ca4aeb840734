/*
 * Drives a spare-parts request through a fixed sequence of steps: dealer, details, result and
 * success. In creator mode, initCreator builds a record from the initial dealer and description.
 * In viewer mode, initViewer loads an existing request by id. Both modes turn an AutoPartRequest
 * into a SparePartsServiceRecord by combining vehicle and dealer lookups, then publish it through
 * serviceRecordSubj. That subject feeds the dealer image and name subjects, while attachment
 * changes recompute the details-filled flag. sendRequest posts the record and erase cancels or
 * deletes a viewed one. Both rely on the shared serviceRecord being set first.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.AutoPartCreateRequest;
import com.melvitec.sdk.model.AutoPartRequest;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.ImageInfo;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.fileattach.viewmodels.AttachmentViewModel;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.ListConfig;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.profile.model.UserVehicle;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.UserVehicleBasedServiceViewModel;
import com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SparePartsViewModel extends UserVehicleBasedServiceViewModel<com.ralvadex.dm.lib.features.spareparts.model.InitState, SparePartsServiceRecord> {
    /**
     * Serves both as the name of the second step and as a state: showState routes it to the
     * details screen, and onUserVehicleSelected emits it to jump back there.
     */
    public static final String DETAILS = "details";
    /**
     * The three brand subjects hold the dealer's brand images at indexes 0, 1 and 2. They start
     * empty until initDealer receives a dealer.
     */
    public BehaviorSubject<Optional<ImageInfo>> brand1Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> brand2Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> brand3Image = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<Optional<ImageInfo>> dealerImage = BehaviorSubject.createDefault(Optional.empty());
    public BehaviorSubject<String> dealerName = BehaviorSubject.createDefault("");
    private final MainRouter router;
    private final Analytics analytics;
    private final VanillaDealersRepository dealersRepository;
    private final VanillaUserVehiclesRepositoryRx userVehiclesRepository;

    /**
     * Recomputed by checkIsDetailsFilled whenever the description or the attached photos change.
     */
    private ObservableBoolean isRequestFilled = new ObservableBoolean(false);

    /**
     * True in edit mode, or in view-only mode when there is at least one attachment. It starts
     * false until checkVisibilityAttachFiles first runs.
     */
    private BehaviorSubject<Boolean> visibilityAttachFilesSubject = BehaviorSubject.createDefault(false);

    @Inject
    public SparePartsViewModel(BaseActivity baseActivity,
                               AccessManager accessManager,
                               MainRouter router,
                               AttachmentViewModel attachFileViewModel,
                               VanillaServicesRepository servicesRepository,
                               Analytics analytics,
                               VanillaDealersRepository dealersRepository,
                               VanillaUserVehiclesRepositoryRx userVehiclesRepository,
                               VanillaDictionariesRepositoryRx dictionariesRepository,
                               ApplicationRepositoryRx applicationRepository,
                               LocationRepository locationRepository,
                               NscIdProvider nscIdProvider) {
        super(baseActivity, accessManager, attachFileViewModel, userVehiclesRepository, servicesRepository, dictionariesRepository,
                applicationRepository, locationRepository, dealersRepository, nscIdProvider);
        this.router = router;
        this.analytics = analytics;
        this.dealersRepository = dealersRepository;
        this.userVehiclesRepository = userVehiclesRepository;

        // Every change to the attached photos re-evaluates both the details-filled flag and the
        // attachment section's visibility.
        registerDisposable(getAttachFileViewModel().attachedPhotos.getObservable().subscribe(photos -> {
            checkIsDetailsFilled();
            checkVisibilityAttachFiles();
        }));

        // Records without a dealer are filtered out, so the dealer subjects keep their last
        // values. The update runs on the main thread, and errors are only logged.
        registerDisposable(serviceRecordSubj
                .map(r -> Optional.ofNullable(r.getDealer()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::initDealer, Timber::e)
        );
    }

    @Override
    protected void showState(String state) {
        // Only the dealer and details states map to screens here; every other state name is
        // handled by the base class.
        switch (state) {
            case "dealer":
                router.replaceScreen("KEY_DEALER");
                return;
            case DETAILS:
                router.replaceScreen("KEY_DETAILS");
                return;
            default:
                super.showState(state);
        }
    }

    @Override
    public void share() {
        // nothing
    }

    @Override
    public ListConfig getHistoryListConfig() {
        return new ListConfig.Builder(historyAdapter)
                .setHasFixedSize(false)
                .setNestedScrollingEnabled(false)
                .build(getBaseActivity());
    }

    @Override
    protected SparePartsServiceRecord getNewServiceRecord() {
        return new SparePartsServiceRecord();
    }

    @Override
    protected DealerSearchInfo getSearchInfo(UserVehicle userVehicle) {
        // Takes the base search criteria for the vehicle and additionally restricts them to
        // dealers that have parts available.
        DealerSearchInfo dealerSearchInfo = super.getSearchInfo(userVehicle);
        dealerSearchInfo.setPartsAvailable(true);
        return dealerSearchInfo;
    }

    /**
     * Zips three sources into one record. A missing vehicle id, or a failed vehicle lookup,
     * becomes UserVehicle.NULL. A missing dealer id, or a failed dealer lookup, becomes an empty
     * Dealer. Because of these fallbacks a lookup error never fails the result. For example, a
     * request with no vehicle id and a dealer lookup that errors yields a record carrying only the
     * description and attachments.
     */
    protected Single<SparePartsServiceRecord> createRecordByRequest(AutoPartRequest request) {
        return Single.zip(
                Single.just(request),
                (request.getVehicleId() == null
                        ? Single.just(UserVehicle.NULL)
                        : userVehiclesRepository.getVehicle(request.getVehicleId()).onErrorReturn(e -> UserVehicle.NULL)
                ),
                (request.getDealerId() == null
                        ? Single.just(new Dealer())
                        : dealersRepository.getDealer(request.getDealerId()).onErrorReturn(e -> new Dealer())
                ),
                (r, userVehicle, dealer) -> {
                    SparePartsServiceRecord rec = new SparePartsServiceRecord();
                    // Null markers and null request fields are skipped, so those parts of the
                    // record keep whatever the new SparePartsServiceRecord starts with.
                    if (!userVehicle.isNull()) {
                        rec.setUserVehicle(userVehicle);
                    }
                    if (!DealerExt.isNull(dealer)) {
                        rec.setDealer(dealer);
                    }
                    if (r.getDescription() != null) {
                        rec.setDesc(r.getDescription());
                    }
                    if (r.getImages() != null) {
                        rec.setAttachments(AttachedPhoto.fromImages(r.getImages()));
                    }
                    return rec;
                }
        );
    }

    @Override
    public void initCreator(com.ralvadex.dm.lib.features.spareparts.model.InitState iState) {
        super.initCreator(iState);

        setDataLoaded(true);

        registrationStateSubj.onNext("loading");

        AutoPartRequest request = new AutoPartRequest();
        request.setDealerId(iState.getDealerId());
        request.setDescription(iState.getDescription());

        registerDisposable(Single.just(request)
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<SparePartsServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(SparePartsServiceRecord rec) {
                        super.onSuccess(rec);
                        // The field is assigned before the subject emits, so subscribers that read
                        // serviceRecord see the new record.
                        serviceRecord = rec;
                        serviceRecordSubj.onNext(serviceRecord);

                        initVehicles();
                    }
                })
        );
    }

    protected void initDealer(Dealer dealer) {
        // The null check exists because initDealer is protected and can be called directly with a
        // null dealer. The subscription in the constructor already drops records without a dealer.
        if (dealer == null) {
            return;
        }

        brand1Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 0)));
        brand2Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 1)));
        brand3Image.onNext(Optional.ofNullable(DealerExt.getBrandImage(dealer, 2)));
        dealerImage.onNext(Optional.ofNullable(dealer.getImage()));
        dealerName.onNext(dealer.getName());
    }

    @Override
    public void initViewer(String id) {
        super.initViewer(id);

        setDataLoaded(false);

        checkVisibilityAttachFiles();

        registerDisposable(servicesRepository.getAutoPartRequest(id)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(r -> {
                    // A request counts as completed only when it is CANCELLED or DONE; erase uses
                    // this flag to decide whether cancellation is needed.
                    isCompleted.set(r.getStatus() == RequestState.CANCELLED
                            || r.getStatus() == RequestState.DONE);
                    status.set(getFormattedStatus(r.getStatus()));
                })
                .flatMap(this::createRecordByRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::onRecordLoaded)
                .subscribeWith(new DefaultDisposableSingleObserver<SparePartsServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(SparePartsServiceRecord rec) {
                        super.onSuccess(rec);
                        serviceRecord = rec;

                        serviceRecordSubj.onNext(serviceRecord);

                        setDataLoaded(true);
                    }
                })
        );
    }

    /**
     * Copies the loaded attachments into the attachment view model. Its subscription in the
     * constructor then refreshes the details-filled flag and the attachment visibility.
     */
    private void onRecordLoaded(SparePartsServiceRecord record) {
        getAttachFileViewModel().setAttachments(record.getAttachments());
    }

    @Override
    public void openCarSelection() {
        analytics.log(R.string.SpareParts_SparePartsDetails_CarSelectionPushed);

        registrationStateSubj.onNext("select_car");
    }

    /**
     * Writes into the current serviceRecord, so a record must exist, as set by initCreator,
     * initViewer or selectUserVehicle, before the user types.
     */
    public void setDescription(CharSequence description) {
        analytics.log(R.string.SpareParts_SparePartsDetails_DescriptionInput);

        serviceRecord.setDesc(description.toString());
        checkIsDetailsFilled();
    }

    public void acceptDetails() {
        goToNextStep();
    }

    /**
     * Does nothing in view-only mode. It reads the vehicle and dealer ids from the current record,
     * so both must be set. Photos are attached only when the attachment view model reports them
     * correct. The send button stays disabled until the request fails.
     */
    public void sendRequest() {
        if (isViewOnly) return;

        analytics.log(R.string.SpareParts_CheckDetails_EnrollButtonPushed);

        AutoPartCreateRequest newRequest = new AutoPartCreateRequest();
        newRequest.setVehicleId(serviceRecord.getUserVehicle().getId());
        newRequest.setDealerId(serviceRecord.getDealer().getId());
        newRequest.setDescription(serviceRecord.getDesc());

        if (getAttachFileViewModel().isCorrectAttachedFiles()) {
            newRequest.setPhotoCollection(AttachedPhoto.toIds(getAttachFileViewModel().attachedPhotos));
        }

        setSendRequestActive(false);

        Timber.d("[SpareParts] start sending request");

        registerDisposable(servicesRepository.createAutopartRequest(newRequest)
                .doOnError(throwable -> {
                    Timber.e(throwable);
                    Timber.e("[SpareParts] error on request creation");
                })
                .ignoreElement()
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        goToNextStep();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Re-enabling sending only on error lets the user retry, while success
                        // leaves it disabled and moves on.
                        setSendRequestActive(true);
                    }
                })
        );
    }

    /**
     * All three must hold: a vehicle is set, the description is non-empty, and the attachments are
     * either empty or all correct. For example, a vehicle with the description "brake pads" and
     * one incorrect photo gives false.
     */
    private void checkIsDetailsFilled() {
        isRequestFilled.set(serviceRecord.getUserVehicle() != null
                && serviceRecord.getDesc() != null
                && !serviceRecord.getDesc().isEmpty()
                && (getAttachFileViewModel().isAttachmentsEmpty()
                || getAttachFileViewModel().isCorrectAttachedFiles()
        ));
    }

    private void checkVisibilityAttachFiles() {
        visibilityAttachFilesSubject.onNext(!isViewOnly || !getAttachFileViewModel().isAttachmentsEmpty());
    }

    @Override
    protected void erase() {
        if (!isViewOnly) return;

        if (getServiceId() != null) {
            // Open requests are cancelled before deletion; completed ones are deleted directly
            registerDisposable(
                    (isCompleted.get()
                            ? servicesRepository.deleteRequests(getObjectForDelete(getServiceId()))
                            : servicesRepository.cancelAutoPartRequest(getServiceId())
                            .andThen(servicesRepository.deleteRequests(getObjectForDelete(getServiceId())))
                    )
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                                @Override
                                public void onComplete() {
                                    super.onComplete();

                                    registrationStateSubj.onNext("stop");
                                }
                            })
            );
        }
    }

    @Override
    public void skip() {
        goToNextStep();
    }

    @Override
    public void onUserVehicleSelected() {
        if (stepIndex > 0) {
            registrationStateSubj.onNext(DETAILS);
        } else {
            goToNextStep();
        }
    }

    @Override
    public void onBack() {
        analytics.log(R.string.SpareParts_SparePartsDetails_BackButtonPushed);

        super.onBack();
    }

    public boolean notFirstStep() {
        return stepIndex > 0;
    }

    public void stop() {
        registrationStateSubj.onNext("stop");
    }

    public ObservableBoolean getIsRequestFilled() {
        return isRequestFilled;
    }

    @Override
    protected List<ServiceStep> createSteps() {
        List<ServiceStep> steps = new ArrayList<>();

        steps.add(createDealerStep());

        steps.add(new ServiceStep(DETAILS) {
            @Override
            public void run() {
                super.run();

                setSendRequestActive(true);
            }
        });

        steps.add(new ServiceStep("result") {
            @Override
            public void run() {
                super.run();

                setSendRequestActive(true);
            }
        });

        steps.add(new ServiceStep("success"));

        return steps;
    }

    /**
     * Wraps the id as a single AUTO_PART request, the form deleteRequests takes.
     */
    protected List<Request> getObjectForDelete(String id) {
        return Collections.singletonList(new Request(id, RequestType.AUTO_PART));
    }

    @Override
    public void selectUserVehicle(UserVehicle userVehicle) {
        // A vehicle whose brand the chosen dealer doesn't serve resets the flow
        if (!userVehicle.equals(serviceRecord.getUserVehicle())
                && serviceRecord.getDealer() != null
                && !DealerExt.hasBrandById(serviceRecord.getDealer(), userVehicle.getModel().getBrand().getId())
                && stepIndex > 0) {
            initState.setDealerId(null);
            stepIndex = -1;
            serviceRecord = getNewServiceRecord();
        }

        serviceRecord.setUserVehicle(userVehicle);

        serviceRecordSubj.onNext(serviceRecord);
    }
}
