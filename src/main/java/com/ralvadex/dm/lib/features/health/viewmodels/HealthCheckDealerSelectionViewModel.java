/*
 * Runs dealer selection for the health-check contact flow on top of the shared dealer-selection
 * base. getData asks the dealers repository twice for sales, non-service dealers, once for all of
 * them and once for favourites only, and zips the two responses into a pair. selectData logs the
 * choice and replaces the current screen with the health dealer screen, passing the dealer along.
 * navigateBack exits through the router, and the navigation state reported to the base is BACK.
 */
package com.ralvadex.dm.lib.features.health.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;

import io.reactivex.Single;

import javax.inject.Inject;

public class HealthCheckDealerSelectionViewModel extends SelectDealerBaseViewModel {
    @Inject
    Analytics analytics;

    private final MainRouter mainRouter;
    private final VanillaDealersRepository dealersRepository;

    @Inject
    public HealthCheckDealerSelectionViewModel(BaseActivity activity, AccessManager accessManager,
                                               ValuesFormatter valuesFormatter,
                                               LocationRepository locationRepository,
                                               VanillaDictionariesRepositoryRx vanillaDictionariesRepositoryRx,
                                               VanillaDealersRepository dealersRepository,
                                               MainRouter router) {
        super(activity, accessManager, valuesFormatter, locationRepository, vanillaDictionariesRepositoryRx, router);
        this.dealersRepository = dealersRepository;
        // The same router goes to the base class and is also kept here for the navigation specific
        // to this flow.
        this.mainRouter = router;
    }

    @Override
    public void selectData(Dealer dealer) {
        analytics.log(R.string.HealthCheck_ContactDealer_DealerSelected);
        // Uses replaceScreen rather than adding a screen, so the selection screen is swapped out.
        // The chosen dealer travels as the screen data.
        mainRouter.replaceScreen("KEY_HEALTH_DEALER_TODO", dealer);
    }

    @Override
    public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
        DealerSearchInfo info = new DealerSearchInfo();
        info.setIsService(false);
        info.setIsSales(true);

        // The favourites query differs from the first only by setIsFavorite(true). Both stay
        // restricted to sales dealers.
        DealerSearchInfo infoFavorite = new DealerSearchInfo();
        infoFavorite.setIsService(false);
        infoFavorite.setIsSales(true);
        infoFavorite.setIsFavorite(true);

        // zip waits for both requests; if either fails, the combined Single fails. In the pair,
        // first holds the full sales list and second holds the favourites.
        return Single.zip(
                dealersRepository.getDealers(info), dealersRepository.getDealers(infoFavorite), Pair::new);
    }

    @Override
    public void navigateBack() {
        mainRouter.exit();
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        return BaseSelectDataViewModel.NavigationState.BACK;
    }
}
