/*
 * Adapts the generic dealer-selection screen to the loan flow, reading the vehicle and candidate
 * dealer ids from the injected CreditViewModel and passing the chosen dealer back to it. When
 * search is clicked, getUserNsc decides whether a national sales company id is added,
 * getSearchInfo builds the query, and the dealer search screen is opened on the main thread behind
 * a progress observer. Field-injected members are set only after the constructor returns, so they
 * are used from init onward and never during construction.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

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
import com.ralvadex.dm.lib.features.credit.models.InitState;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

public class CreditSelectDealerViewModel extends SelectDealerViewModel {

    @Inject
    Analytics analytics;

    @Inject
    CreditViewModel viewModel;

    /**
     * These keep two constructor arguments for the overrides below; the same objects are also
     * handed to the superclass.
     */
    private final NscIdProvider nscIdProvider;
    private final MainRouter router;

    @Inject
    protected CreditSelectDealerViewModel(BaseActivity activity,
                                          AccessManager accessManager,
                                          VanillaDictionariesRepositoryRx dictionariesRepository,
                                          LocationRepository locationRepository,
                                          VanillaDealersRepository dealersRepository,
                                          ApplicationRepositoryRx applicationRepository,
                                          NscIdProvider nscIdProvider,
                                          MainRouter router) {
        // The superclass takes dealersRepository before locationRepository, the reverse of this
        // constructor's order, so keep the swap when editing either signature.
        super(activity,
                accessManager,
                dictionariesRepository,
                dealersRepository,
                locationRepository,
                applicationRepository,
                nscIdProvider,
                router);

        this.nscIdProvider = nscIdProvider;
        this.router = router;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle savedInstanceState) {
        super.init(rxPermissions, savedInstanceState);
        // Logged after super.init, so the screen-opened event is sent only if the superclass
        // initialisation returns without throwing.
        analytics.log(R.string.Credit_SelectDealer_ScreenOpened);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        // This requires the credit flow to already hold a service record with a catalog vehicle; a
        // null at either step throws here.
        CatalogVehicle vehicleInfo = viewModel.getServiceRecord().getCatalogVehicle();

        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        dealerSearchInfo.setDealerCarId(vehicleInfo.getId());
        // The cast requires the credit view model's init state to be an InitState; the contact ids
        // are copied as they are, null or empty included.
        dealerSearchInfo.setDealers(((InitState) viewModel.getInitState()).getContactsIds());
        dealerSearchInfo.setCreditAvailable(true);

        return dealerSearchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        List<String> dealers = ((InitState) viewModel.getInitState()).getContactsIds();
        // Example: with contact ids null or [], the result wraps the provider's national sales
        // company id, or is empty if that id is null; with ids ["a"] the result is always empty,
        // so onSearchClick leaves the company id unset and only the listed dealer ids go into the
        // query.
        return (dealers == null || dealers.isEmpty())
                ? Single.just(Optional.ofNullable(nscIdProvider.getNationalSalesCompanyId()))
                : Single.just(Optional.empty());
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        analytics.log(R.string.Credit_SelectDealer_DealerSelected);
        // The dealer is passed straight to CreditViewModel; this class stores no selection of its
        // own.
        viewModel.selectDealer(dealer);
    }

    @Override
    public void onSearchClick() {

        // With this class's getUserNsc the Single comes from Single.just, so the map runs on the
        // subscribing thread; only the observer callbacks are moved to the main thread, and the
        // subscription goes to registerDisposable rather than being dropped.
        registerDisposable(getUserNsc()
                .map(nsc -> {
                    DealerSearchInfo dealerSearchInfo = getSearchInfo();
                    // An empty Optional leaves the company id untouched on the search info instead
                    // of setting it to null.
                    if(nsc.isPresent()) {
                        dealerSearchInfo.setNationalSalesCompanyId(nsc.get());
                    }
                    return dealerSearchInfo;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ProgressSingleDisposableObserver<DealerSearchInfo>(getBaseActivity(), getAccessManager()) {
                    @Override
                    public void onSuccess(DealerSearchInfo dealerSearchInfo) {
                        super.onSuccess(dealerSearchInfo);
                        // Opens the dealer search screen with the built query and asks for a
                        // result, passing the fixed value 3.
                        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(dealerSearchInfo), 3);
                    }
                }));
    }

    @Override
    public boolean onBackPressed() {
        analytics.log(R.string.Credit_SelectDealer_CloseButtonPushed);
        viewModel.onBack();
        // Back is routed through CreditViewModel instead of the superclass, and true is returned
        // every time.
        return true;
    }

    @Override
    public Integer getScreenNameResId() {
        return R.string.Screen_Loan_ChooseDealer;
    }
}
