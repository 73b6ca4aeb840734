/*
 * Adapts the general dealer picker to the car-creation flow, reading and writing car state through
 * an EditedUserVehicleViewModel field injected after construction. Dealer searches are limited to
 * the brand selected in that view model. The user's national sales company always comes from the
 * NSC id provider. A picked dealer or a back press is handed to that view model instead of being
 * handled here, and the screen names for analytics depend on whether the flow only adds a car.
 */
package com.ralvadex.dm.lib.features.cars.viewmodels;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.commons.sys.function.Optional;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class CreateCarSelectDealerViewModel extends SelectDealerViewModel {
    /**
     * Set by field injection after the constructor, so constructor code must not use it.
     */
    @Inject
    EditedUserVehicleViewModel viewModel;
    private final MainRouter router;
    private final NscIdProvider nscIdProvider;

    @Inject
    protected CreateCarSelectDealerViewModel(BaseActivity activity, AccessManager accessManager,
                                             VanillaDictionariesRepositoryRx dictionariesRepository,
                                             LocationRepository locationRepository,
                                             VanillaDealersRepository dealerRepository,
                                             ApplicationRepositoryRx applicationRepository,
                                             MainRouter router,
                                             NscIdProvider nscIdProvider) {
        super(activity, accessManager, dictionariesRepository, dealerRepository, locationRepository, applicationRepository, nscIdProvider, router);
        this.router = router;
        this.nscIdProvider = nscIdProvider;
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        // Builds a one-brand filter from the selected brand's id. It expects a brand to be chosen
        // already, because the optional is unwrapped with get.
        List list = Collections.singletonList(((Brand) ((Optional) viewModel.getSelectedBrand().getValue()).get())
                .getId());
        DealerSearchInfo dealerSearchInfo = new DealerSearchInfo();
        dealerSearchInfo.setBrands(list);

        return dealerSearchInfo;
    }

    @Override
    protected Single<Optional<String>> getUserNsc() {
        // The NSC id comes straight from the provider and is returned at once, wrapped in an
        // optional.
        return Single.just(Optional.of(nscIdProvider.getNationalSalesCompanyId()));
    }

    @Override
    public void onDealerSelected(Dealer dealer) {
        viewModel.selectDealer(dealer);
    }

    @Override
    public void onSearchClick() {
        DealerSearchInfo dealerSearchInfo = getSearchInfo();
        // Opens the dealer search expecting a result under request code 3, tagged with the
        // add-only or the connect screen name.
        router.navigateToWithResult(Screens.DEALERS.createSelectSearch(dealerSearchInfo,
                Integer.valueOf(viewModel.isAddCarOnly() ? R.string.Scree_AddUnconnected_SearchDealer
                : R.string.Screen_Connect_SearchDealer)), 3);
    }

    @Override
    public boolean onBackPressed() {
        // Closes the dealer step in the car view model and always returns true.
        viewModel.hideDealerSelection();
        return true;
    }

    @Override
    public Integer getScreenNameResId() {
        return viewModel.isAddCarOnly() ? R.string.Screen_Add_ChooseDealer : R.string.Screen_Connect_ChooseDealer;
    }
}
