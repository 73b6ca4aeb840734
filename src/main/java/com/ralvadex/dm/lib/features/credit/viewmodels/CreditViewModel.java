/*
 * Drives a multi-step credit application: choosing a brand, a catalog vehicle and its details, a
 * dealer, then the loan duration and initial payment, and sending the request. It can also show a
 * stored credit request in view-only mode. The working state is the mutable serviceRecord, and
 * every mutating method republishes it on serviceRecordSubj. The constructor's subscription and
 * the exposed observables turn each emission into UI values. initCreator or initViewer loads the
 * first record. Step names flow through registrationStateSubj and ServiceStep objects, and
 * showState turns a name into a router screen or, for DURATION, a selection dialog.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleBase;
import com.melvitec.sdk.model.CreditCreateRequest;
import com.melvitec.sdk.model.CreditRequest;
import com.melvitec.sdk.model.CreditType;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.Request;
import com.melvitec.sdk.model.RequestState;
import com.melvitec.sdk.model.RequestType;
import com.ralvadex.dm.lib.BR;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.adapters.BaseListAdapter;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.dialogs.DmBaseListDialog;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.DefaultDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRecord;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRequest;
import com.ralvadex.dm.lib.features.credit.models.InitState;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;
import com.ralvadex.dm.lib.features.services.repositories.VanillaServicesRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.DealerBasedServiceViewModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class CreditViewModel extends DealerBasedServiceViewModel<InitState, CreditServiceRecord>  {

    /**
     * Step names are shared by the ServiceStep list, the registrationStateSubj emissions and the
     * showState switch, so renaming one breaks the matching.
     */
    public static final String BRAND = "brand";
    public static final String DETAILS = "details";
    public static final String CARS = "cars";
    public static final String CAR_DETAILS = "car_details";
    public static final String DURATION = "duration";


    public static final String PAYMENT = "payment";

    /**
     * Becomes true once a loan duration in months is set, and is recomputed on every record
     * emission.
     */
    public final ObservableBoolean isRequestFilled = new ObservableBoolean(false);

    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final VanillaDealersRepository dealersRepository;
    /**
     * These three fields are assigned by the member injector after construction, so they are null
     * inside the constructor.
     */
    @Inject Analytics analytics;
    @Inject MainRouter router;
    @Inject PriceFormatter priceFormatter;

    @Inject
    public CreditViewModel(BaseActivity baseActivity,
                           AccessManager accessManager,
                           VanillaServicesRepository servicesRepository,
                           VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                           VanillaDealersRepository dealersRepository) {
        super(baseActivity, accessManager, servicesRepository, vanillaDictionariesRepository);
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.dealersRepository = dealersRepository;

        // Each record emission refreshes the bound duration text and recomputes isRequestFilled;
        // errors are logged through Timber instead of being rethrown.
        registerDisposable(
                serviceRecordSubj.subscribe(rec -> {
            notifyPropertyChanged(BR.duration);
            isRequestFilled.set(rec.getMonths() != null);
        }, Timber::e));
    }

    public Observable<String> getInitialPaymentHint() {
        // Re-emits the hint on every record change, using the catalog vehicle's currency code.
        return serviceRecordSubj.map(rec -> getInitialPaymentHint(rec.getCatalogVehicle().getCurrencyCode()));
    }

    public Observable<String> getCurrencyCodeObservable() {
        return serviceRecordSubj.map(rec -> rec.getCatalogVehicle().getCurrencyCode());
    }

    public Observable<String> getInitialPaymentAmount() {
        return serviceRecordSubj.map(rec -> {
            // A missing amount shows as an empty field; for example, 150000 becomes "150000".
            Integer amount = rec.getAmount();
            return amount == null ? "" : amount.toString();
        });
    }

    /**
     * Maps a step name to a screen. CAR_DETAILS routes only when a catalog vehicle exists and
     * passes that vehicle in the Bundle, and unknown names fall through to the superclass.
     */
    @Override
    protected void showState(String step) {
        switch (step) {
            case BRAND:
                router.replaceScreen("KEY_BRAND");
                break;
            case DETAILS:
                router.replaceScreen("KEY_DETAILS");
                break;
            case PAYMENT:
                router.replaceScreen("KEY_DETAILS_PAYMENT");
                break;
            case CARS:
                router.replaceScreen("KEY_CARS");
                break;
            case CAR_DETAILS:
                if (serviceRecord.getCatalogVehicle() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CATALOG_VEHICLE", serviceRecord.getCatalogVehicle());
                    router.replaceScreen(new ScreenStruct("KEY_CAR_DETAILS", bundle));
                }
                break;
            case DURATION:
                // The dialog offers durations in years taken from R.array.credit_periods, while
                // the record stores months.
                List<Integer> durationVariants = new ArrayList<>();
                for (int durationVariant : getContext().getResources().getIntArray(R.array.credit_periods)) {
                    durationVariants.add(durationVariant);
                }
                DmBaseListDialog<Integer> dialog = new DmBaseListDialog<>(getContext(),
                        new BaseListAdapter<Integer>(getContext(), null, R.layout.item_text_only) {
                            @Override
                            public void bindView(View itemView, int layoutRes, Integer item) {
                                // The item is used both to pick the plural form and as the format
                                // argument, so 1 and 5 get different wording.
                                final String text = CreditViewModel.this.getContext().getResources().getQuantityString(R.plurals.years_count, item, item);
                                DataBindingUtil.bind(itemView).setVariable(BR.text, text);
                            }
                        },
                        Observable.just(durationVariants),
                        getContext().getString(R.string.credit_duration)
                );
                dialog.setSelectCallback(new DmBaseListDialog.SelectCallback<Integer>() {
                    @Override public void onSelect(Integer item) {
                        // Converts the chosen years to months; for example, 3 becomes 36.
                        setDuration(item * 12);
                    }
                    // Cancelling leaves the current duration unchanged.
                    @Override public void onCancel() { }
                });
                dialog.show();
                break;
            default:
                super.showState(step);
        }
    }

    /**
     * Rebuilds a CreditServiceRecord from a stored CreditRequest by combining the request, an
     * optional vehicle lookup and a dealer lookup. A failed lookup degrades to an empty value
     * instead of failing the whole Single, and amount and months are copied as they are.
     */
    protected Single<CreditServiceRecord> createRecordByRequest(CreditRequest request) {

        Single<Optional<CatalogVehicle>> catalogVehicleSingle;
        // With no vehicle id, the record keeps no catalog vehicle.
        if (request.getVehicleId() != null) {
            catalogVehicleSingle = vanillaDictionariesRepository.getCatalogVehicleInfo(CatalogType.CREDIT, request.getVehicleId())
                    .subscribeOn(Schedulers.io())
                    .map(catalogVehicleFull -> {
                        // Copies only summary fields into a lighter CatalogVehicle, and of the
                        // thumbnails only the first one is kept.
                        CatalogVehicle catalogVehicle = new CatalogVehicle();
                        catalogVehicle.setId(catalogVehicleFull.getId());
                        catalogVehicle.setCurrencySymbol(catalogVehicleFull.getCurrencySymbol());
                        catalogVehicle.setCurrencyCode(catalogVehicleFull.getCurrencyCode());
                        catalogVehicle.setDealersCount(catalogVehicleFull.getDealersCount());
                        catalogVehicle.setName(catalogVehicleFull.getName());
                        catalogVehicle.setPrice(catalogVehicleFull.getPrice());
                        if (catalogVehicleFull.getThumbnails() != null && !catalogVehicleFull.getThumbnails().isEmpty()) {
                            catalogVehicle.setThumbnail(catalogVehicleFull.getThumbnails().get(0));
                        }
                        return catalogVehicle;
                    })
                    .map(Optional::ofNullable)
                    .onErrorReturn(err -> Optional.empty());
        } else {
            catalogVehicleSingle = Single.just(Optional.empty());
        }

        Single<Dealer> dealerSingle;
        if (request.getDealerId() != null) {
            dealerSingle = dealersRepository.getDealer(request.getDealerId())
                    .onErrorReturn(e -> new Dealer());
        } else {
            dealerSingle = Single.just(new Dealer());
        }

        // The request itself is zipped in so the combiner can read amount and months; the result
        // emits only after all three sources succeed.
        return Single.zip(Single.just(request), catalogVehicleSingle, dealerSingle, (request2, catalogVehicleOptional, dealer) -> {
            CreditServiceRecord serviceRecord = new CreditServiceRecord();
            if (catalogVehicleOptional.isPresent()) {
                serviceRecord.setCatalogVehicle(catalogVehicleOptional.get());
            }
            if (!DealerExt.isNull(dealer)) {
                serviceRecord.setDealer(dealer);
            }
            serviceRecord.setAmount(request2.getAmount());
            serviceRecord.setMonths(request2.getMonths());
            return serviceRecord;
        });
    }

    /**
     * Same assembly for the CreditServiceRequest used by initCreator, except that no
     * subscribeOn(Schedulers.io()) is applied to the vehicle lookup.
     */
    protected Single<CreditServiceRecord> createRecordByRequest(CreditServiceRequest request) {
        Single<Optional<CatalogVehicle>> catalogVehicleSingle;
        if (request.getVehicleId() != null) {
            catalogVehicleSingle = vanillaDictionariesRepository.getCatalogVehicleInfo(CatalogType.CREDIT, request.getVehicleId())
                    .map(catalogVehicleFull -> {
                        CatalogVehicle catalogVehicle = new CatalogVehicle();
                        catalogVehicle.setId(catalogVehicleFull.getId());
                        catalogVehicle.setCurrencySymbol(catalogVehicleFull.getCurrencySymbol());
                        catalogVehicle.setCurrencyCode(catalogVehicleFull.getCurrencyCode());
                        catalogVehicle.setDealersCount(catalogVehicleFull.getDealersCount());
                        catalogVehicle.setName(catalogVehicleFull.getName());
                        catalogVehicle.setPrice(catalogVehicleFull.getPrice());
                        if (catalogVehicleFull.getThumbnails() != null && !catalogVehicleFull.getThumbnails().isEmpty()) {
                            catalogVehicle.setThumbnail(catalogVehicleFull.getThumbnails().get(0));
                        }
                        return catalogVehicle;
                    })
                    .map(Optional::ofNullable)
                    .onErrorReturn(err -> Optional.empty());
        } else {
            catalogVehicleSingle = Single.just(Optional.empty());
        }

        Single<Dealer> dealerSingle;
        if (request.getDealerId() != null) {
            dealerSingle = dealersRepository.getDealer(request.getDealerId())
                    .onErrorReturn(e -> new Dealer());
        } else {
            dealerSingle = Single.just(new Dealer());
        }

        return Single.zip(Single.just(request), catalogVehicleSingle, dealerSingle, (request2, catalogVehicleOptional, dealer) -> {
            CreditServiceRecord serviceRecord = new CreditServiceRecord();
            if (catalogVehicleOptional.isPresent()) {
                serviceRecord.setCatalogVehicle(catalogVehicleOptional.get());
            }
            if (!DealerExt.isNull(dealer)) {
                serviceRecord.setDealer(dealer);
            }
            serviceRecord.setAmount(request2.getAmount());
            serviceRecord.setMonths(request2.getMonths());
            return serviceRecord;
        });
    }

    /**
     * Starts a new application: it emits "loading", builds a starting record from the dealer and
     * vehicle ids in InitState, and pairs it with the dealer's credit brands. On the main thread
     * it then stores the record, publishes it and advances to the first step that needs to run.
     */
    @Override
    public void initCreator(InitState state) {
        super.initCreator(state);

        setDataLoaded(true);
        registrationStateSubj.onNext("loading");

        CreditServiceRequest mainServiceRequest = new CreditServiceRequest();
        mainServiceRequest.setDealerId(state.getDealerId());
        mainServiceRequest.setVehicleId(state.getCatalogVehicleId());

        registerDisposable(
                Single.just(mainServiceRequest)
                .flatMap(this::createRecordByRequest)
                .zipWith(vanillaDictionariesRepository.getBrandsForSpecifiedTypeCatalogVehicle(CatalogType.CREDIT, state.getDealerId()), (record, brands) -> {
                    // Preselects the brand only when exactly one exists; with 1 brand it is set,
                    // with 0 or 3 it stays null, so the brand step can be skipped only in the
                    // single-brand case.
                    record.setBrand(brands.size() == 1? brands.get(0) : null);
                    return record;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DefaultDisposableSingleObserver<CreditServiceRecord>(getBaseActivity(), getAccessManager()) {
                    @Override public void onSuccess(CreditServiceRecord record) {
                        super.onSuccess(record);
                        // The record is replaced whole and published before goToNextStep, so the
                        // step checks read the loaded values.
                        serviceRecord = record;
                        serviceRecordSubj.onNext(serviceRecord);
                        goToNextStep();
                    }
                }));
    }

    /**
     * Opens a stored credit request for viewing. Status and completion are set first, then the
     * record is rebuilt, and data counts as loaded only when the record arrives.
     */
    @Override
    public void initViewer(String serviceId) {
        super.initViewer(serviceId);

        setDataLoaded(false);
        registerDisposable(
                servicesRepository.getCredit(serviceId)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSuccess(request -> {
                            // Only CANCELLED and DONE count as completed, which decides how erase
                            // deletes the request.
                            isCompleted.set(request.getStatus() == RequestState.CANCELLED || request.getStatus() == RequestState.DONE);
                            status.set(getFormattedStatus(request.getStatus()));
                        })
                        .flatMap(this::createRecordByRequest)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DefaultDisposableSingleObserver<CreditServiceRecord>(getBaseActivity(), getAccessManager()) {
                            @Override public void onSuccess(CreditServiceRecord record) {
                                super.onSuccess(record);
                                serviceRecord = record;
                                serviceRecordSubj.onNext(serviceRecord);
                                setDataLoaded(true);
                            }
                        })
        );
    }

    @Override
    protected CreditServiceRecord getNewServiceRecord() {
        return new CreditServiceRecord();
    }

    @Override
    public void share() {

    }

    public void openCreditDurationSelection() {
        // Emitting DURATION reaches the showState case that builds the years dialog.
        registrationStateSubj.onNext(DURATION);
    }

    public void openCreditPaymentEditing() {
        // The payment editor opens only when the vehicle has no known price; with a price, nothing
        // is emitted.
        if (!isCarPriceAvailable()) {
            registrationStateSubj.onNext(PAYMENT);
        }
    }

    /**
     * Selecting a brand stores it, republishes the record and moves on, so the vehicle step sees
     * the brand.
     */
    public void selectBrand(Brand brand) {
        serviceRecord.setBrand(brand);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    public void selectCatalogVehicle(CatalogVehicle catalogVehicle) {
        serviceRecord.setCatalogVehicle(catalogVehicle);
        serviceRecordSubj.onNext(serviceRecord);
        goToNextStep();
    }

    /**
     * Lists catalog vehicles for the chosen brand, limited to the dealer when one is set; without
     * a brand it returns an empty list and makes no request.
     */
    public Observable<List<CatalogVehicle>> getCatalogVehicles() {
        if (serviceRecord.getBrand() != null) {
            return vanillaDictionariesRepository.getAllCatalogsSpecifiedTypeForBrand(CatalogType.CREDIT,
                    serviceRecord.getBrand().getId(),
                    serviceRecord.getDealer() != null? serviceRecord.getDealer().getId() : null
            ).subscribeOn(Schedulers.io()).toObservable();
        } else {
            return Observable.just(new ArrayList<>());
        }
    }

    /**
     * Takes months, not years, and logs the selection before storing it.
     */
    public void setDuration(int duration) {
        analytics.log(R.string.Credit_CreditDetails_PeriodSelected);
        serviceRecord.setMonths(duration);
        serviceRecordSubj.onNext(serviceRecord);
    }

    @Bindable
    public String getDuration() {
        // Integer division turns months into whole years, so 36 gives 3 and 30 gives 2; when no
        // duration is set it returns null.
        return serviceRecord.getMonths() != null?
                getContext().getResources().getQuantityString(
                        R.plurals.years_count,
                        serviceRecord.getMonths() / 12,
                        serviceRecord.getMonths() / 12)
                : null;
    }

    @Bindable
    public String getPayment() {
        // Null when no amount is set, otherwise formatted with the vehicle's currency.
        return getFormattedPrice(serviceRecord.getAmount());
    }

    private String getInitialPaymentHint(String currencyCode) {
        // Uses the currency symbol for the default locale; for example, "USD" in a US locale gives
        // "$".
        return getContext().getString(R.string.initial_payment_format, Currency.getInstance(currencyCode).getSymbol(Locale.getDefault()));
    }

    public Optional<Double> getCarPrice() {
        // Empty when no catalog vehicle is set.
        return Optional.ofNullable(serviceRecord.getCatalogVehicle()).map(CatalogVehicleBase::getPrice);
    }

    public boolean isCarPriceAvailable() {
        return getCarPrice().isPresent();
    }

    /**
     * Parses the input and caps it at the car price, truncated to int. With a price of 1500000.0,
     * "2000000" becomes 1500000 and "500000" stays 500000; with no price the parsed value is kept,
     * and unparsable or null input clears the amount.
     */
    public void setPayment(String payment) {
        Integer amount = null;
        try {
            amount = Integer.parseInt(payment);
            Integer finalAmount = amount;
            // orElse keeps the typed value when there is no price, so the comparison below leaves
            // it unchanged.
            amount = getCarPrice().map(Double::intValue).orElse(finalAmount);
            if (finalAmount < amount) {
                amount = finalAmount;
            }
        } catch(NumberFormatException | NullPointerException e) {
            amount = null;
        }
        setPayment(amount);
    }

    /**
     * Applies a live text edit with no price cap; empty or non-digit text such as "12a" clears the
     * amount, and digits too large for an int, such as "99999999999", also clear it. Unlike
     * setPayment(Integer), it republishes even when nothing changed.
     */
    public void onPaymentAmountChanged(String amountText) {
        Integer amount = null;
        if (!TextUtils.isEmpty(amountText) && TextUtils.isDigitsOnly(amountText)) {
            try {
                amount = Integer.valueOf(amountText);
            } catch (NumberFormatException e) {
                amount = null;
            }
            serviceRecord.setAmount(amount);
        } else {
            serviceRecord.setAmount(null);
        }
        serviceRecordSubj.onNext(serviceRecord);
    }

    /**
     * Republishes only when the value changes, or always for null; sending 500000 twice emits
     * once.
     */
    protected void setPayment(Integer paymentAmount) {
        if (paymentAmount == null || !paymentAmount.equals(serviceRecord.getAmount())) {
            serviceRecord.setAmount(paymentAmount);
            serviceRecordSubj.onNext(serviceRecord);
        }
    }

    protected String getFormattedPrice(Integer price) {
        // The int amount is widened to float for the formatter, and getCurrencyCode supplies ""
        // when there is no vehicle.
        return price != null? priceFormatter.formatPrice((float) (int) price, getCurrencyCode()) : null;
    }

    public String getCurrencyCode() {
        // Falls back to an empty code when there is no record or no catalog vehicle yet.
        return serviceRecord == null || serviceRecord.getCatalogVehicle() == null?
                "" : serviceRecord.getCatalogVehicle().getCurrencyCode();
    }

    public void acceptDetails() {
        goToNextStep();
    }

    /**
     * Sends the new credit request, which needs a catalog vehicle and a dealer already on the
     * record. It does nothing in view-only mode. The send button is disabled before the call so
     * the request cannot go out twice, and it is re-enabled only on error.
     */
    public void sendRequest() {
        if (isViewOnly) return;
        analytics.log(R.string.Credit_CheckDetails_EnrollButtonPushed);
        setSendRequestActive(false);
        CreditCreateRequest request = new CreditCreateRequest();
        request.setVehicleId(serviceRecord.getCatalogVehicle().getId());
        request.setDealerId(serviceRecord.getDealer().getId());
        request.setMonths(serviceRecord.getMonths());
        // A missing initial payment is sent as 0.
        request.setAmount(serviceRecord.getAmount() != null ? serviceRecord.getAmount() : 0);
        request.setType(CreditType.CREDIT);
        registerDisposable(servicesRepository.createCredit(request)
                .ignoreElement()
                .andThen(Completable.fromAction(dealersRepository::notifyDealersFavoritesChanged))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override public void onComplete() {
                        super.onComplete();
                        // Success moves the flow on to the following step.
                        goToNextStep();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setSendRequestActive(true);
                    }
                }));
    }

    public void stop() {
        registrationStateSubj.onNext("stop");
    }

    /**
     * Deletes a viewed request and then emits "stop"; it does nothing outside view-only mode or
     * without a service id. A completed request is only removed from the request list, while an
     * open one is first deleted as a credit and then removed, with andThen keeping that order.
     */
    @Override
    protected void erase() {
        final String serviceId = getServiceId();
        if (isViewOnly && serviceId != null) {
            final List<Request> requestsToDelete = Collections.singletonList(new Request(serviceId, RequestType.CREDIT));
            Completable deleteRequestsCall = isCompleted.get()?
                    servicesRepository.deleteRequests(requestsToDelete)
                    : servicesRepository.deleteCredit(serviceId)
                    .andThen(servicesRepository.deleteRequests(requestsToDelete));

            registerDisposable(deleteRequestsCall
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                        @Override
                        public void onComplete() {
                            super.onComplete();
                            registrationStateSubj.onNext("stop");
                        }
                    }));
        }
    }

    @Override
    public void skip() {
        goToNextStep();
    }

    /**
     * Steps run in list order: brand, vehicle, vehicle details, dealer, details, result, success.
     * Each step's needRun and clear decide whether it is skipped and what going back resets.
     */
    @Override
    protected List<BaseServiceViewModel<InitState, CreditServiceRecord>.ServiceStep> createSteps() {
        List<ServiceStep> steps = new ArrayList<>();
        steps.add(createSelectBrandStep());
        steps.add(createSelectCatalogVehicle());
        steps.add(createSelectCatalogVehicleDetails());
        steps.add(createDealerStep());
        steps.add(new ServiceStep(DETAILS) {
            @Override public void run() {
                super.run();
                setSendRequestActive(true);
            }
            // Going back past the details step erases the entered amount and duration.
            @Override public void clear() {
                super.clear();
                serviceRecord.setAmount(null);
                serviceRecord.setMonths(null);
            }
        });
        steps.add(new ServiceStep("result") {
            @Override public void run() {
                super.run();
                // Re-enables sending when the result step runs, because sendRequest disabled the
                // button.
                setSendRequestActive(true);
            }
        });
        steps.add(new ServiceStep("success"));
        return steps;
    }

    protected ServiceStep createSelectBrandStep() {
        return new ServiceStep(BRAND) {
            @Override
            public boolean needRun() {
                // Skipped when InitState fixes the vehicle or a brand is already chosen, for
                // example the single brand preselected by initCreator.
                return initState.getCatalogVehicleId() == null && serviceRecord.getBrand() == null;
            }
            
            @Override
            public void clear() {
                serviceRecord.setBrand(null);
            }
        };
    }

    protected ServiceStep createSelectCatalogVehicle() {
        return new ServiceStep(CARS) {
            @Override
            public boolean needRun() {
                // Runs only when InitState gives no vehicle id; it does not check whether a
                // vehicle was already picked.
                return initState.getCatalogVehicleId() == null;
            }

            @Override
            public void clear() {
                // Clearing the vehicle also clears the brand, so going back reopens the brand
                // choice.
                serviceRecord.setCatalogVehicle(null);
                serviceRecord.setBrand(null);
            }
        };
    }

    protected ServiceStep createSelectCatalogVehicleDetails() {
        return new ServiceStep(CAR_DETAILS) {
            @Override
            public void run() {
                // Emits CAR_DETAILS only when a vehicle exists, matching the guard in showState.
                if (serviceRecord.getCatalogVehicle() != null) {
                    registrationStateSubj.onNext(CAR_DETAILS);
                }
            }
        };
    }

    @Override
    public void onBack() {
        // Logs the back press before the superclass handles navigation.
        analytics.log(R.string.Credit_CreditDetails_BackButtonPushed);
        super.onBack();
    }

    public ObservableBoolean getIsRequestFilled() {
        return isRequestFilled;
    }

    public boolean notFirstStep() {
        // True for any step after the first, since stepIndex counts from 0.
        return stepIndex > 0;
    }

    public void next() {
        goToNextStep();
    }

    public void showDetails() {
        // Emitting DETAILS reaches the showState case that routes to the details screen.
        registrationStateSubj.onNext(DETAILS);
    }
}
