/*
 * Adapts the generic dealer-selection view model to the spare-parts flow. The dealer search is
 * narrowed to the chosen vehicle's brand, to the start state's contact dealers and to dealers with
 * parts available. Both the criteria and the national sales company filter are read from the
 * shared spare-parts view model. A search click combines them off the main thread and opens the
 * dealer search screen for a result. Selection and back presses are passed back to the shared
 * model. The injected fields must be set before init or any override runs.
 */
package com.ralvadex.dm.lib.features.spareparts.viewmodels;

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
import com.ralvadex.dm.lib.features.spareparts.model.InitState;
import com.ralvadex.dm.lib.features.spareparts.model.SparePartsServiceRecord;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class SparePartsSelectDealerViewModel extends SelectDealerViewModel {
    @Inject
    Analytics analytics;
    @Inject
    SparePartsViewModel viewModel;
    /**
     * This is the router also given to the superclass, kept here so the search step can open the
     * dealer search screen.
     */
    private final MainRouter router;

    @Inject
    protected SparePartsSelectDealerViewModel(
            BaseActivity baseActivity,
            AccessManager accessManager,
            VanillaDictionariesRepositoryRx dictionariesRepositoryRx,
            VanillaDealersRepository dealersRepository,
            LocationRepository locationRepository,
            ApplicationRepositoryRx applicationRepositoryRx,
            NscIdProvider nscIdProvider,
            MainRouter router) {
        super(baseActivity, accessManager, dictionariesRepositoryRx, dealersRepository, locationRepository, applicationRepositoryRx, nscIdProvider, router);
        this.router = router;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle state) {
        super.init(rxPermissions, state);
        // The screen-open event is logged only after the superclass init has finished.
        analytics.log(R.string.SpareParts_SelectDealer_ScreenOpened);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        SparePartsServiceRecord request = viewModel.getServiceRecord();
        // The brand filter is a one-element list of the vehicle's brand id, or null when there is
        // no vehicle or no brand, leaving the search unfiltered by brand.
        List<String> brandIds = request.getUserVehicle() != null && request.getUserVehicle().getModel().getBrand() != null ? Collections.singletonList(request.getUserVehicle().getModel().getBrand().getId()) : null;
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setBrands(brandIds);
        // The start state must be an InitState, otherwise the cast throws.
        searchInfo.setDealers(((InitState) viewModel.getInitState()).getContactsIds());
        searchInfo.setPartsAvailable(true);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        List<String> dealerIds = ((InitState) viewModel.getInitState()).getContactsIds();
        // Contact dealer ids bypass the national sales company lookup. For example, ids ["a"]
        // yield an empty Optional, while null or an empty list fall through to the superclass
        // lookup.
        if (dealerIds != null && !dealerIds.isEmpty()) {
            return Single.just(Optional.empty());
        }
        return super.getUserNsc();
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.SpareParts_SelectDealer_DealerSelected);
        viewModel.selectDealer(dealer);
    }

    @Override
    public void onSearchClick() {
        // The subscription goes to registerDisposable. The map step builds the criteria on
        // whatever thread the NSC single emits on. observeOn moves delivery to the main thread for
        // navigation.
        registerDisposable(getUserNsc()
                .map(nscId -> {
                    DealerSearchInfo dealerSearchInfo = getSearchInfo();
                    if (nscId.isPresent()) {
                        // An empty Optional leaves the national sales company unset, so the search
                        // is not limited by company.
                        dealerSearchInfo.setNationalSalesCompanyId(nscId.get());
                    }
                    return dealerSearchInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<DealerSearchInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(DealerSearchInfo dealerSearchInfo) {
                        super.onSuccess(dealerSearchInfo);
                        // Opens the dealer search screen with the built criteria and expects a
                        // result back.
                        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(dealerSearchInfo), 3);
                    }
                })
        );
    }

    @Override
    public boolean onBackPressed() {
        // The shared spare-parts view model decides the back step, and returning true marks the
        // press as handled.
        viewModel.onBack();
        return true;
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_PartsAndAccessories_ChooseDealer;
    }
}
