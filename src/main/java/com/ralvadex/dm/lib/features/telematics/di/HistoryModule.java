/*
 * Registers the history feature's interactor, wizard and both history view models in an
 * activity-level module. Each is bound with singletonInScope, so every injection of one of these
 * classes within this scope receives the same object.
 */
package com.ralvadex.dm.lib.features.telematics.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor;
import com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryFilterViewModel;
import com.ralvadex.dm.lib.features.telematics.viewmodels.HistoryViewModel;

public class HistoryModule extends ActivityModule {

    public HistoryModule(BaseActivity act) {
        super(act);
        // One instance per scope means HistoryViewModel and HistoryFilterViewModel are each shared
        // by everything injected from this activity's scope, not created per fragment.
        bind(HistoryInteractor.class).singletonInScope();
        bind(TelematicsWizard.class).singletonInScope();
        bind(HistoryViewModel.class).singletonInScope();
        bind(HistoryFilterViewModel.class).singletonInScope();
    }
}
