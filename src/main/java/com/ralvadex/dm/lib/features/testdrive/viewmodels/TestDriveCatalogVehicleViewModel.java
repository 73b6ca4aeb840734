/*
 * Adapts the generic catalog car screen to the test drive flow. It fetches car details from the
 * test-drive catalog, sets the action button to the enroll string, and on acceptance advances the
 * shared TestDriveServiceViewModel. Before advancing, autoSelectDealerIfOne writes into that view
 * model's registration record. The next step then finds either a dealer already set or the
 * onlyOneDealer flag set to false. The title is read from the brand on the same record.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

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
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.testdrive.model.InitState;
import com.ralvadex.dm.lib.features.testdrive.model.TestDriveRegistrationRecord;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Catalog car screen inside the test drive flow. Enrolling picks the dealer by itself when only
 * one offers a test drive of this car.
 */
public class TestDriveCatalogVehicleViewModel extends CatalogVehicleViewModel {
    private final VanillaDictionariesRepositoryRx vanillaDictionariesRepository;
    /**
     * The flow's shared view model. This class reads its record's car, brand and dealer, and
     * writes the dealer and the onlyOneDealer flag.
     */
    private final TestDriveServiceViewModel viewModel;
    private final VanillaDealersRepository dealersRepository;

    @Inject
    public TestDriveCatalogVehicleViewModel(BaseActivity baseActivity,
                                            TestDriveServiceViewModel viewModel,
                                            PriceFormatter priceFormatter,
                                            ResourcesProvider resourcesProvider,
                                            VanillaDictionariesRepositoryRx vanillaDictionariesRepository,
                                            AccessManager accessManager,
                                            VanillaDealersRepository dealersRepository,
                                            MainRouter router) {
        super(baseActivity, accessManager, priceFormatter, resourcesProvider, router);
        this.viewModel = viewModel;
        this.vanillaDictionariesRepository = vanillaDictionariesRepository;
        this.dealersRepository = dealersRepository;
        // Set once in the constructor; nothing in this class changes the button title afterwards.
        buttonTitleSubject.onNext(R.string.enroll);
    }

    @Override
    protected Single<CatalogVehicleFull> getCatalogVehicleFull(CatalogVehicle catalogVehicle) {
        // Uses the TEST_DRIVE catalog type, so the details come from the test-drive catalog entry
        // for this car id. subscribeOn(io) runs the request off the main thread.
        return vanillaDictionariesRepository.getCatalogVehicleInfo(CatalogType.TEST_DRIVE, catalogVehicle.getId())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The flow moves on only after the dealer lookup succeeded.
     */
    @Override
    public void acceptCatalogVehicle() {
        // observeOn(mainThread) sits between the lookup, which may finish on a background thread,
        // and the observer. As a result, next() in onComplete runs on the UI thread.
        registerDisposable(autoSelectDealerIfOne()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressCompletableObserver(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onComplete() {
                        // Calls super first so the ProgressCompletableObserver's own completion
                        // handling still runs.
                        super.onComplete();
                        // Reached only when the lookup completes; if it fails, onError runs
                        // instead and next() is not called.
                        viewModel.next();
                    }
                }));
    }

    /**
     * A dealer chosen before is kept. Otherwise the dealers offering this car are searched among
     * the deal's contacts or, without them, in the user's sales company; exactly one is chosen.
     */
    protected Completable autoSelectDealerIfOne() {
        TestDriveRegistrationRecord serviceRecord = viewModel.getServiceRecord();
        // A dealer already on the record is kept. In that case there is no network call and the
        // onlyOneDealer flag is left as it was.
        if (serviceRecord.getDealer() != null) {
            return Completable.complete();
        }
        InitState initState = viewModel.getInitState();
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        // Assumes a car has already been selected on the record; the search looks for dealers of
        // that car id that offer test drives.
        searchInfo.setDealerCarId(serviceRecord.getCatalogVehicle().getId());
        searchInfo.setTestDriveAvailable(true);
        List<String> contactsIds = initState.getContactsIds();
        searchInfo.setDealers(contactsIds);
        // setDealers has already been called with the list, even when it is null or empty. In that
        // case the search is widened to the user's national sales company.
        if (contactsIds == null || contactsIds.isEmpty()) {
            searchInfo.setNationalSalesCompanyId(getAccessManager().getNationalSalesCompanyId());
        }
        return dealersRepository.getDealers(searchInfo)
                .doOnSuccess(response -> {
                    // Example: a result of [A] sets dealer A and the flag to true. Both [] and [A,
                    // B] leave the dealer null and set the flag to false.
                    if (response.getResult().size() == 1) {
                        serviceRecord.setDealer(response.getResult().get(0));
                        serviceRecord.setOnlyOneDealer(true);
                    } else {
                        serviceRecord.setOnlyOneDealer(false);
                    }
                })
                .ignoreElement();
    }

    @Override
    public String getTitle() {
        Brand brand = viewModel.getServiceRecord().getBrand();
        // Null when no brand is on the record yet.
        return brand != null ? brand.getName() : null;
    }

    @Override
    public boolean isShareEnabled() {
        return true;
    }
}
