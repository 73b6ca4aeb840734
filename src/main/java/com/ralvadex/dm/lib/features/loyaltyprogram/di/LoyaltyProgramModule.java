/*
 * Adds the loyalty program's Toothpick bindings to those of ActivityModule for one activity. The
 * navigator and wizard are singletons in the scope, so the activity and everything else injected
 * in that scope share one of each. AddBonusCardViewModel is bound without singletonInScope.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramNavigator;
import com.ralvadex.dm.lib.features.loyaltyprogram.routing.LoyaltyProgramWizard;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.AddBonusCardViewModel;
import com.ralvadex.dm.lib.features.loyaltyprogram.viewmodels.LoyaltyProgramSelectDealerViewModel;

public class LoyaltyProgramModule extends ActivityModule {

    public LoyaltyProgramModule(BaseActivity activity) {
        super(activity);

        bind(AddBonusCardViewModel.class);
        bind(LoyaltyProgramNavigator.class).singletonInScope();
        bind(LoyaltyProgramWizard.class).singletonInScope();
        // Code that asks for the general dealer picker view model receives the loyalty program
        // implementation in this scope.
        bind(SelectDealerViewModel.class).to(LoyaltyProgramSelectDealerViewModel.class);
    }
}
