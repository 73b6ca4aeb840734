/*
 * Adapts the shared dealer-picking screen so the user chooses from a fixed set of dealers passed
 * in when the screen opens. init reads the allowed ids from the launch Bundle, and getSearchInfo
 * limits the search to those ids. getUserNsc supplies no user value. A chosen dealer is handed to
 * NewsInteractor, and then the screen closes.
 */
package com.ralvadex.dm.lib.features.news.viewmodels;

import android.os.Bundle;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.news.NewsInteractor;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class ArticleSelectDealerViewModel extends SelectDealerViewModel {

    private final NewsInteractor newsInteractor;
    /**
     * Assigned only in init. It stays null if the Bundle has no DEALERS_IDS entry, because
     * Bundle.getStringArrayList returns null for a missing key.
     */
    private List<String> dealersIds;

    @Inject
    protected ArticleSelectDealerViewModel(BaseActivity activity, AccessManager accessManager, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, LocationRepository locationRepository, VanillaDealersRepository vanillaDealersRepository, ApplicationRepositoryRx applicationRepository, NscIdProvider nscIdProvider, MainRouter mainRouter, NewsInteractor newsInteractor) {
        super(activity, accessManager, vanillaDictionariesRepository, vanillaDealersRepository, locationRepository, applicationRepository, nscIdProvider, mainRouter);
        this.newsInteractor = newsInteractor;
    }

    @Override
    public void init(RxPermissions rxPermissions, Bundle data) {
        // Read before super.init so the ids are already set if the parent's setup calls
        // getSearchInfo. data must be non-null, or this line throws.
        dealersIds = data.getStringArrayList("DEALERS_IDS");
        super.init(rxPermissions, data);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setDealers(dealersIds);
        return searchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // Always an empty Optional, so the parent never receives a user value from this screen.
        return Single.just(Optional.empty());
    }

    @Override
    public void onDealerSelected(Dealer newDealer) {
        newsInteractor.publishSelectedDealer(newDealer);
        // Publishing comes first so the chosen dealer is delivered before this screen is left.
        onBackPressed();
    }
}
