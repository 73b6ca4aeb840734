/*
 * Adapts the shared dealer-selection screen to the test-drive flow. It logs analytics when the
 * screen opens, when a dealer is chosen and when back is pressed, and passes the chosen dealer and
 * back navigation to the injected TestDriveServiceViewModel. A search is limited to the service
 * record's catalog vehicle, to dealers that offer test drives and to the contact IDs in the flow's
 * InitState. onSearchClick calls getUserNsc, then getSearchInfo, and opens the dealer search
 * screen for a result.
 */
package com.ralvadex.dm.lib.features.testdrive.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.CatalogVehicle;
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
import com.ralvadex.dm.lib.features.testdrive.model.InitState;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class TestDriveSelectDealerViewModel extends SelectDealerViewModel {

    /**
     * State shared across the test-drive flow: it supplies the service record and the InitState
     * that the search methods read, and it receives the selected dealer.
     */
    @Inject
    TestDriveServiceViewModel viewModel;

    @Inject
    Analytics analytics;

    private final MainRouter router;
    private final NscIdProvider nscIdProvider;


    @Inject
    protected TestDriveSelectDealerViewModel(BaseActivity activity, AccessManager accessManager, VanillaDictionariesRepositoryRx dictionariesRepositoryRx, VanillaDealersRepository dealersRepository, LocationRepository locationRepository, ApplicationRepositoryRx applicationRepositoryRx, NscIdProvider nscIdProvider, MainRouter router) {
        super(activity, accessManager, dictionariesRepositoryRx, dealersRepository, locationRepository, applicationRepositoryRx, nscIdProvider, router);
        this.nscIdProvider = nscIdProvider;
        this.router = router;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle savedInstanceState) {
        super.init(rxPermissions, savedInstanceState);
        analytics.log(R.string.TestDrive_SelectDealer_ScreenOpened);
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_TestDrive_ChooseDealer;
    }


    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.TestDrive_SelectDealer_DealerSelected);
        viewModel.selectDealer(dealer);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {

        // Neither the service record nor its catalog vehicle may be null, or this chain throws
        // before any search info is built.
        CatalogVehicle vehicle = viewModel
                .getServiceRecord()
                .getCatalogVehicle();

        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setDealerCarId(vehicle.getId());
        searchInfo.setTestDriveAvailable(true);
        // The cast needs getInitState to return an InitState; any other type throws a
        // ClassCastException.
        searchInfo.setDealers(((InitState) viewModel.getInitState()).getContactsIds());
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        List<String> dealers = ((InitState) viewModel.getInitState()).getContactsIds();
        // When the flow already limits the search to particular contact IDs, no NSC is returned.
        // For example, IDs [a, b] give an empty Optional, while null or [] fall through to the
        // provider.
        if (dealers != null && !dealers.isEmpty()) {
            return Single.just(Optional.empty());
        }

        // ofNullable turns a missing company ID into an empty Optional rather than an error.
        return Single.just(Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId()));
    }

    @Override
    public void onSearchClick() {
        Disposable disposable = getUserNsc()
                .map(nsc -> {
                    DealerSearchInfo searchInfo = getSearchInfo();
                    if (nsc.isPresent()) searchInfo.setNationalSalesCompanyId(nsc.get());
                    return searchInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<DealerSearchInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(DealerSearchInfo dealerSearchInfo) {
                        super.onSuccess(dealerSearchInfo);

                        // 3 is the request code for the dealer search result
                        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(dealerSearchInfo), 3);
                    }
                });

        // Passes the subscription to the base view model's disposable tracking instead of dropping
        // it.
        registerDisposable(disposable);
    }

    @Override
    public boolean onBackPressed() {
        analytics.log(R.string.TestDrive_SelectDealer_BackButtonPushed);
        viewModel.onBack();
        // Returning true marks the back press as handled here, after the flow view model has been
        // told to step back.
        return true;
    }

}
