/*
 * Runs the vehicle overview screen inside the credit flow. It loads full vehicle data from the
 * credit catalog and labels the action button as a credit request. When the user accepts, it tries
 * to preselect a dealer and then moves the flow on. Flow state lives in the shared
 * CreditViewModel, whose service record is read and written here. The dealer search runs only when
 * no dealer is set yet. Exactly one result becomes the chosen dealer, and the flow advances only
 * once the search completes.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.CatalogType;
import com.melvitec.sdk.model.CatalogVehicle;
import com.melvitec.sdk.model.CatalogVehicleFull;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.application.ResourcesProvider;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressCompletableObserver;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.carcatalog.viewmodels.CatalogVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.credit.models.CreditServiceRecord;
import com.ralvadex.dm.lib.features.credit.models.InitState;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class CreditCatalogVehicleViewModel extends CatalogVehicleViewModel {
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    private final CreditViewModel viewModel;
    private final VanillaDealersRepository dealersRepository;

    @Inject
    public CreditCatalogVehicleViewModel(BaseActivity baseActivity,
                                         CreditViewModel viewModel,
                                         PriceFormatter priceFormatter,
                                         ResourcesProvider resourcesProvider,
                                         VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                         AccessManager accessManager,
                                         VanillaDealersRepository dealersRepository,
                                         MainRouter router) {
        super(baseActivity,
                accessManager,
                priceFormatter,
                resourcesProvider,
                router);
        this.viewModel = viewModel;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.dealersRepository = dealersRepository;
        // Pushes the button label when the view model is built, so the screen shows the credit
        // request text from the start. buttonTitleSubject comes from the base class.
        buttonTitleSubject.onNext(R.string.request_credit);
    }

    @Override
    protected Single<CatalogVehicleFull> getCatalogVehicleFull(CatalogVehicle catalogVehicle) {
        // Asks for the vehicle under CatalogType.CREDIT and subscribes on the io scheduler, which
        // keeps the request off the main thread.
        return vanillaDictionariesRepository.getCatalogVehicleInfo(CatalogType.CREDIT, catalogVehicle.getId())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void acceptCatalogVehicle() {
        // The dealer lookup is observed on the main thread before the progress observer and next
        // touch the UI. The subscription is registered with the base class.
        registerDisposable(autoSelectDealerIfOne()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // next runs only in onComplete. If the search fails, onError is called
                        // instead and the flow stays on this screen.
                        viewModel.next();
                    }
                }));
    }

    /**
     * Ищет дилера, на которого нужно оформлять кредит, только если найден один - выбирает его
     *
     * @return Completable
     */
    protected Completable autoSelectDealerIfOne() {
        // Works on the shared service record, so the dealer and onlyOneDealer flag set below are
        // what later credit screens read.
        CreditServiceRecord serviceRecord = viewModel.getServiceRecord();
        InitState initState = viewModel.getInitState();
        // Если дилер уже выбран раньше - ничего не делаем
        if (serviceRecord.getDealer() != null) {
            return Completable.complete();
        }
        // Precondition: the record must already hold the selected vehicle, because its id is read
        // here.
        final CatalogVehicle catalogVehicle = serviceRecord.getCatalogVehicle();
        final DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setDealerCarId(catalogVehicle.getId());
        searchInfo.setCreditAvailable(true);
        // The init state's contact ids limit the search to those dealers. When the list is null or
        // empty, the national sales company id from the access manager is set instead.
        searchInfo.setDealers(initState.getContactsIds());
        List<String> contactsIds = initState.getContactsIds();
        if (contactsIds == null || contactsIds.isEmpty()) {
            String nationalSalesCompanyId = getAccessManager().getNationalSalesCompanyId();
            searchInfo.setNationalSalesCompanyId(nationalSalesCompanyId);
        }
        return dealersRepository.getDealers(searchInfo)
                .doOnSuccess(dealerSearchResponse -> {
                    // Example: a one-dealer result stores that dealer and sets onlyOneDealer true.
                    // Zero or three results store no dealer and set it false, which leaves the
                    // choice to the user.
                    if (dealerSearchResponse.getResult().size() == 1) {
                        serviceRecord.setDealer(dealerSearchResponse.getResult().get(0));
                        serviceRecord.setOnlyOneDealer(true);
                    } else {
                        serviceRecord.setOnlyOneDealer(false);
                    }
                })
                .ignoreElement();
    }

    @Override
    public String getTitle() {
        // The brand name is the title, or null while no brand is chosen.
        Brand brand = viewModel.getServiceRecord().getBrand();
        return brand != null ? brand.getName() : null;
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_Loan_CarOverview;
    }

    @Override
    public boolean isShareEnabled() {
        return true;
    }
}
