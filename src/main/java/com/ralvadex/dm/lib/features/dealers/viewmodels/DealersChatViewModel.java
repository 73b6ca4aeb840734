/*
 * Lets the user pick a dealer to chat with, reusing the dealer-selection flow of
 * SelectDealerBaseViewModel. getData fetches sales dealers twice, once without and once with the
 * favourite flag, and returns both results as one pair. selectData swaps the current screen for
 * the chat screen of the chosen dealer, and back navigation exits.
 */
package com.ralvadex.dm.lib.features.dealers.viewmodels;

import android.util.Pair;

import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.model.DealerSearchResponse;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.commons.viewmodels.BaseSelectDataViewModel;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectDealerBaseViewModel;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Dealers chat ViewModel
 */

public class DealersChatViewModel extends SelectDealerBaseViewModel {
    private final MainRouter mainRouter;
    private final VanillaDealersRepository dealersRepository;

    @Inject
    public DealersChatViewModel(BaseActivity baseActivity,
                                AccessManager accessManager,
                                ValuesFormatter formatter,
                                LocationRepository locationRepository,
                                VanillaDictionariesRepositoryRx dictionariesRepositoryRx,
                                VanillaDealersRepository dealersRepository,
                                MainRouter mainRouter) {
        // The router goes to the base class and is also kept here for the overridden navigation
        // methods.
        super(baseActivity, accessManager, formatter, locationRepository, dictionariesRepositoryRx, mainRouter);
        this.dealersRepository = dealersRepository;
        this.mainRouter = mainRouter;

    }

    @Override
    public void selectData(Dealer item) {
        // Replaces the selection screen instead of pushing on top of it.
        mainRouter.replaceScreen(Screens.DEALERS.createChat(item, null));

    }

    @Override
    public Single<Pair<DealerSearchResponse, DealerSearchResponse>> getData() {
        // Both queries ask for sales dealers, not service dealers; they differ only in the
        // favourite flag.
        DealerSearchInfo searchInfo = new DealerSearchInfo();
        searchInfo.setIsService(false);
        searchInfo.setIsSales(true);

        DealerSearchInfo favoriteSearchInfo = new DealerSearchInfo();
        favoriteSearchInfo.setIsService(false);
        favoriteSearchInfo.setIsSales(true);
        favoriteSearchInfo.setIsFavorite(true);

        // zip waits for both requests: first holds the unflagged result, second the favourites. If
        // either request fails, the combined Single fails and no pair is emitted.
        return Single.zip(dealersRepository.getDealers(searchInfo), dealersRepository.getDealers(favoriteSearchInfo), Pair::new);
    }

    @Override
    public void navigateBack() {
        mainRouter.exit();
    }

    @Override
    public BaseSelectDataViewModel.NavigationState getNavigationState() {
        // Fixed at BACK; this screen offers no other navigation mode to the base class.
        return BaseSelectDataViewModel.NavigationState.BACK;
    }
}
