/*
 * Serves as the abstract base for dealer-picking screens built on DealersListViewModel. The
 * constructor registers one handler for router results 12 and 13, and onDestroy removes them. A
 * result bundle carrying a dealer is passed to onDealerSelected after a 100 ms delay on the main
 * thread. Search and favourites open the select variants of those screens, with result codes 3 and
 * 2.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public abstract class SelectDealerViewModel extends DealersListViewModel {

    private final MainRouter router;

    protected SelectDealerViewModel(BaseActivity baseActivity,
                                    AccessManager accessManager,
                                    VanillaDictionariesRepositoryRx dictionariesRepository,
                                    VanillaDealersRepository dealersRepository,
                                    LocationRepository locationRepository,
                                    ApplicationRepositoryRx applicationRepository,
                                    NscIdProvider nscIdProvider,
                                    MainRouter router) {
        super(baseActivity, accessManager, dictionariesRepository, dealersRepository, locationRepository, applicationRepository, nscIdProvider, router);
        this.router = router;
        // Both result codes are sent to the same handler. Listening starts as soon as the object
        // is built, so the matching removal in onDestroy is needed.
        router.setResultListener(13, this::onSearchResult);
        router.setResultListener(12, this::onSearchResult);
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle redirectBundle) {
        super.init(rxPermissions, redirectBundle);
    }

    /**
     * Ignores results that are not a Bundle, lack the dealer key, or hold a null dealer. The
     * dealer is delivered 100 ms later on the main thread, and any error is logged through Timber.
     */
    protected void onSearchResult(Object result) {
        if (result instanceof Bundle) {
            Bundle bundle = (Bundle) result;
            if (bundle.containsKey(Screens.DEALERS.DEALER)) {
                Dealer dealer = (Dealer) bundle.getSerializable(Screens.DEALERS.DEALER);
                if (dealer != null) {
                    registerDisposable(
                            Single.just(dealer)
                                    .delay(100, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onDealerSelected, Timber::e)
                    );
                }
            }
        }
    }

    public Integer getScreenNameResId() {
        return null;
    }

    @Override
    public void onShowAllFavouritesClick() {
        // Passes the current search info to the select-favourites screen under result code 2. The
        // search click below does the same for select-search with code 3.
        router.navigateToWithResult(Screens.DEALERS.createSelectFavourites(getSearchInfo()), 2);
    }

    @Override
    public void onSearchClick() {
        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(getSearchInfo()), 3);
    }

    /**
     * Removes both listeners registered in the constructor, so the router no longer calls back
     * into this view model after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        router.removeResultListener(13);
        router.removeResultListener(12);
    }
}
