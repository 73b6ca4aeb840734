/*
 * Registers the RCC feature's bindings in an activity-level module built on the BaseActivity
 * passed to the constructor. Every binding is set up inside the constructor, so it is in place
 * before anything is injected from this module. Requests for RccInteractor are answered by
 * RccStore. Every binding except RccViewModel is marked singletonInScope.
 */
package com.ralvadex.dm.lib.features.rcc.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.rcc.ConnectedVehicleRccRepository;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;
import com.ralvadex.dm.lib.features.rcc.RccRepository;
import com.ralvadex.dm.lib.features.rcc.RccStore;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;
import com.ralvadex.dm.lib.features.rcc.ui.fragment.RccFormatter;
import com.ralvadex.dm.lib.features.rcc.ui.vm.RccViewModel;

public class RccModule extends ActivityModule {

    public RccModule(BaseActivity baseActivity) {
        super(baseActivity);

        bind(RccNavigator.class).singletonInScope();
        bind(RccWizard.class).singletonInScope();
        bind(RccViewModel.class);
        bind(RccInteractor.class).to(RccStore.class).singletonInScope();
        bind(RccFormatter.class).singletonInScope();
        bind(RccRepository.class).singletonInScope();
        bind(ConnectedVehicleRccRepository.class).singletonInScope();
    }
}
