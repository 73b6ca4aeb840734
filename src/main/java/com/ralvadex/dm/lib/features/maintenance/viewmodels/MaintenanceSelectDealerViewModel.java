/*
 * Dealer-selection step of the maintenance flow, built on SelectDealerViewModel. It reads the
 * current MaintenanceServiceRecord and InitState from the injected MaintenanceServiceViewModel to
 * build a DealerSearchInfo, filtered by the vehicle's brand when known and by the init state's
 * contact ids. A search click resolves getUserNsc, builds that search info and navigates through
 * the router. Picking a dealer or pressing back is forwarded to mainVm. The super constructor
 * takes dealersRepository before locationRepository, the reverse of this constructor's parameter
 * order.
 */
package com.ralvadex.dm.lib.features.maintenance.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerFields;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.rx.ProgressSingleDisposableObserver;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.maintenance.model.InitState;
import com.ralvadex.dm.lib.features.maintenance.model.MaintenanceServiceRecord;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MaintenanceSelectDealerViewModel extends SelectDealerViewModel {

    @Inject
    MaintenanceServiceViewModel mainVm;

    @Inject
    Analytics analytics;

    /**
     * The router is kept here as well as passed to super because onSearchClick navigates through
     * it directly.
     */
    private final MainRouter router;

    @Inject
    protected MaintenanceSelectDealerViewModel(BaseActivity baseActivity,
        AccessManager accessManager,
        VanillaDictionariesRepositoryRx dictionariesRepository,
        LocationRepository locationRepository,
        VanillaDealersRepository dealersRepository,
        ApplicationRepositoryRx applicationRepositoryRx,
        NscIdProvider nscIdProvider,
        MainRouter router) {
        super(baseActivity,
            accessManager,
            dictionariesRepository,
            dealersRepository,
            locationRepository,
            applicationRepositoryRx,
            nscIdProvider,
            router);
        this.router = router;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle savedInstanceState) {
        // super.init runs first, and only then is the screen-opened event logged.
        super.init(rxPermissions, savedInstanceState);
        analytics.log(R.string.Maintenance_SelectDealer_ScreenOpened);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        MaintenanceServiceRecord record = mainVm.getServiceRecord();

        // brandIds stays null unless the record has a vehicle whose model has a brand. In that
        // case it is a one-element list: brand id "b7" gives ["b7"].
        List<String> brandIds = null;
        if (record.getUserVehicle() != null && record.getUserVehicle().getModel().getBrand() != null)
            brandIds = Collections.singletonList(record.getUserVehicle().getModel().getBrand().getId());

        DealerSearchInfo si = new DealerSearchInfo();
        // Requests the brands, service days, work days and service-men count fields for the
        // dealers found.
        si.setFields(Arrays.asList(DealerFields.BRANDS, DealerFields.SERVICE_DAYS, DealerFields.WORK_DAYS, DealerFields.SERVICE_MEN_COUNT));
        si.setBrands(brandIds);

        // The cast assumes mainVm holds a maintenance InitState. Its contact ids are used as the
        // dealer filter unchanged, even when null.
        InitState state = (InitState) mainVm.getInitState();
        List<String> contactIds = state.getContactsIds();
        si.setDealers(contactIds);

        // The maintenance-available flag is always set to true, whatever the record holds.
        si.setMaintenanceAvailable(true);
        return si;
    }

    @Override
    protected Single<com.ralvadex.dm.lib.commons.sys.function.Optional<String>> getUserNsc() {
        List<String> contactIds = ((InitState) mainVm.getInitState()).getContactsIds();
        // Any contact ids already narrow the search to those dealers, so an empty Optional is
        // returned and onSearchClick skips setNationalSalesCompanyId. With null or empty ids, the
        // superclass lookup decides.
        if (contactIds != null && !contactIds.isEmpty()) {
            return Single.just(com.ralvadex.dm.lib.commons.sys.function.Optional.empty());
        }
        return super.getUserNsc();
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.Maintenance_SelectDealer_DealerSelected);
        mainVm.selectDealer(dealer);
    }

    @Override
    public void onSearchClick() {
        // The subscription is passed to registerDisposable rather than kept in a field here.
        registerDisposable(
            getUserNsc()
                .map(optional -> {
                    DealerSearchInfo dealerSearchInfo = getSearchInfo();
                    if (optional.isPresent()) {
                        dealerSearchInfo.setNationalSalesCompanyId(optional.get());
                    }
                    return dealerSearchInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<DealerSearchInfo>(getBaseActivity(), getAccessManager()) {

                    @Override
                    public void onSuccess(DealerSearchInfo searchInfo) {
                        super.onSuccess(searchInfo);
                        // Opens the dealer search screen with the built info; the literal 3 is
                        // passed to navigateToWithResult as given.
                        router.navigateToWithResult(
                            Screens.DEALERS.createSelectSearch(searchInfo),
                            3);
                    }
                })
        );
    }

    @Override
    public boolean onBackPressed() {
        // Back is delegated to mainVm.onBack, and the method always returns true.
        mainVm.onBack();
        return true;
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_Maintenance_ChooseDealer;
    }
}
