/*
 * Reuses the whole dealer selection flow of HealthSelectDealerViewModel for the loyalty program,
 * passing every dependency straight to the parent constructor. The only change is the search info
 * it supplies. That is a newly constructed DealerSearchInfo with none of its fields set, so
 * whatever the parent does with search info here starts from those default values.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels;

import com.melvitec.sdk.model.DealerSearchInfo;
import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.interactors.LocationRepository;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.access.NscIdProvider;
import com.ralvadex.dm.lib.features.cars.VanillaDictionariesRepositoryRx;
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository;
import com.ralvadex.dm.lib.features.health.viewmodels.HealthSelectDealerViewModel;

import javax.inject.Inject;

public class LoyaltyProgramSelectDealerViewModel extends HealthSelectDealerViewModel {
    /**
     * Protected but still injectable, because the factory in the same package calls it directly.
     */
    @Inject
    protected LoyaltyProgramSelectDealerViewModel(BaseActivity baseActivity, AccessManager accessManager, LocationRepository locationRepository, MainRouter router, VanillaDealersRepository dealersRepository, VanillaDictionariesRepositoryRx vanillaDictionariesRepository, VanillaDealersRepository casheDealersRepository, ApplicationRepositoryRx applicationRepository, ValuesFormatter valuesFormatter, NscIdProvider nscIdProvider, Analytics analytics) {
        super(baseActivity, accessManager, locationRepository, router, dealersRepository, vanillaDictionariesRepository, casheDealersRepository, applicationRepository, valuesFormatter, nscIdProvider, analytics);
    }

    @Override
    protected DealerSearchInfo getSearchInfo() {
        return new DealerSearchInfo();
    }
}
