/*
 * Declares the bindings for the create-car activity's Toothpick scope. One
 * EditedUserVehicleViewModel per scope acts as shared state, and the brand and model selection
 * view models are not built directly but obtained from it through two nested providers. Each
 * provider has its fields injected from the scope, then asks the edited-vehicle view model for the
 * matching child view model.
 */
package com.ralvadex.dm.lib.features.cars.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.routing.CarsNavigator;
import com.ralvadex.dm.lib.features.cars.viewmodels.AddGuestViewModel;
import com.ralvadex.dm.lib.features.cars.viewmodels.CreateCarSelectDealerViewModel;
import com.ralvadex.dm.lib.features.cars.viewmodels.EditedUserVehicleViewModel;
import com.ralvadex.dm.lib.features.cars.viewmodels.ManageUsersViewModel;
import com.ralvadex.dm.lib.features.cars.viewmodels.SelectCarModelViewModel;
import com.ralvadex.dm.lib.features.dealers.viewmodels.SelectDealerViewModel;
import com.ralvadex.dm.lib.features.services.viewmodels.SelectBrandBaseViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class CreateCarModule extends ActivityModule {
    public CreateCarModule(BaseActivity baseActivity) {
        super(baseActivity);
        // singletonInScope keeps one navigator and one edited-vehicle view model per scope, so
        // every screen in the flow edits the same vehicle.
        bind(CarsNavigator.class).singletonInScope();
        bind(EditedUserVehicleViewModel.class).singletonInScope();
        // Code that asks for the generic dealer-selection view model gets the create-car variant
        // in this scope.
        bind(SelectDealerViewModel.class).to(CreateCarSelectDealerViewModel.class);
        // providesSingletonInScope caches the first value returned by the provider's get(), so
        // every later request in the scope reuses that same selection view model.
        bind(SelectBrandBaseViewModel.class).toProvider(SelectBrandBaseViewModelProvider.class).providesSingletonInScope();
        bind(SelectCarModelViewModel.class).toProvider(SelectCarModelViewModelProvider.class).providesSingletonInScope();
        // Bound without a target or scope, so each request builds a new instance.
        bind(ManageUsersViewModel.class);
        bind(AddGuestViewModel.class);
    }

    static class SelectBrandBaseViewModelProvider implements Provider<SelectBrandBaseViewModel> {
        @Inject
        AccessManager accessManager;
        @Inject
        BaseActivity baseActivity;
        @Inject
        EditedUserVehicleViewModel viewModel;

        @Override
        public SelectBrandBaseViewModel get() {
            // The brand view model comes from the shared edited-vehicle view model, tying brand
            // selection to the vehicle being edited.
            return viewModel.getBrandsSelectionViewModel(baseActivity, accessManager);
        }
    }

    static class SelectCarModelViewModelProvider implements Provider<SelectCarModelViewModel> {
        @Inject
        AccessManager accessManager;
        @Inject
        BaseActivity baseActivity;
        @Inject
        EditedUserVehicleViewModel viewModel;

        @Override
        public SelectCarModelViewModel get() {
            // Same pattern as the brand provider, here for the model-selection child of the edited
            // vehicle.
            return viewModel.getModelsSelectionViewModel(baseActivity, accessManager);
        }
    }
}
