/*
 * Adapts the shared dealer selection screen for insurance requests. The dealer search is narrowed
 * to the current vehicle's brand, to the dealers named in the interactor's initial state, and to
 * dealers with insurance available. Selecting a dealer stores it in the insurance interactor and
 * advances the insurance wizard, and back presses are handed to the wizard. The injected fields
 * are set only after construction, so they are used in init and in later callbacks, not in the
 * constructor.
 */
package com.ralvadex.dm.lib.features.insurance.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.insurance.interactors.InsuranceInteractor;
import com.ralvadex.dm.lib.features.insurance.model.InsuranceServiceRecord;
import com.ralvadex.dm.lib.features.insurance.routing.InsuranceWizard;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class InsuranceSelectDealerViewModel extends SelectDealerViewModel {

    @Inject
    Analytics analytics;

    @Inject
    InsuranceWizard insuranceWizard;

    @Inject
    InsuranceInteractor insuranceInteractor;

    /**
     * Kept here as well as passed to the parent, so onSearchClick can navigate with it.
     */
    private final MainRouter router;

    @Inject
    protected InsuranceSelectDealerViewModel(BaseActivity baseActivity,
                                             AccessManager accessManager,
                                             VanillaDictionariesRepositoryRx VanillaDictionariesRepositoryRx,
                                             LocationRepository locationRepository,
                                             VanillaDealersRepository dealersRepository,
                                             ApplicationRepositoryRx applicationRepository,
                                             NscIdProvider nscIdProvider,
                                             MainRouter router) {
        super(baseActivity, accessManager, VanillaDictionariesRepositoryRx, dealersRepository, locationRepository, applicationRepository, nscIdProvider, router);

        this.router = router;
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_Insurance_ChooseDealer;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle savedInstanceState) {
        super.init(rxPermissions, savedInstanceState);
        analytics.log(R.string.Insurance_SelectDealer_ScreenOpened);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        InsuranceServiceRecord record = insuranceInteractor.getServiceRecord();
        // The brand filter is null when there is no vehicle or its model has no brand; otherwise
        // it is a one-element list holding the brand id.
        List<String> models = (record.getUserVehicle() == null || record.getUserVehicle().getModel().getBrand() == null) ?
                null : Collections.singletonList(record.getUserVehicle().getModel().getBrand().getId());
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setBrands(models);
        // Restricts results to the contact dealer ids from the interactor's initial state, which
        // can be null or empty.
        searchInfo.setDealers(insuranceInteractor.getInitState().getContactsIds());
        searchInfo.setInsuranceAvailable(true);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        final List<String> dealersIds = insuranceInteractor.getInitState().getContactsIds();
        // When the initial state names any dealers, no national sales company id is used; for
        // example, a one-element id list gives an empty Optional. With null or empty ids, the
        // parent's lookup decides.
        return (dealersIds != null && !dealersIds.isEmpty()) ? Single.just(Optional.empty()) : super.getUserNsc();
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.Insurance_SelectDealer_DealerSelected);
        insuranceInteractor.selectDealer(dealer);
        // The dealer is stored before the wizard advances, so the interactor already holds it when
        // the wizard moves on.
        insuranceWizard.onDealerVehicleSelected();
    }

    @Override
    public void onSearchClick() {
        // First resolves the company id, then builds the search info, adding the id only when one
        // is present. The result is delivered on the main thread, where the dealer search screen
        // is opened with it.
        registerDisposable(getUserNsc()
                .map(nscId -> {
                    DealerSearchInfo info = getSearchInfo();
                    if (nscId.isPresent())
                        info.setNationalSalesCompanyId(nscId.get());
                    return info;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<DealerSearchInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(DealerSearchInfo searchInfo) {
                        super.onSuccess(searchInfo);
                        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(searchInfo), 3);
                    }
                })
        );
    }

    @Override
    public boolean onBackPressed() {
        // Back navigation is always delegated to the wizard, and the method returns true
        // unconditionally.
        insuranceWizard.back();
        return true;
    }
}
