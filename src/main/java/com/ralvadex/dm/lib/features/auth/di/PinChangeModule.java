/*
 * Connects the PIN-change screens of one activity scope to a single PinChangeFlow. The flow class
 * is bound once per scope, and three consumer interfaces resolve through PinChangeFlowProvider,
 * whose injected field holds that scoped instance. The create, changed and enter screens therefore
 * share one flow object and its state. The generic PIN view models are bound to their
 * change-specific subclasses.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.PinChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.pinchange.PinChangedConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateChangeViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pincreate.PinCreateViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterChangeViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class PinChangeModule extends ActivityModule {

    public PinChangeModule(BaseActivity contextActivity) {
        super(contextActivity);
        // Keep this binding singletonInScope, since the provider injects whatever it yields;
        // without it each consumer would get its own flow and the steps would not share state.
        bind(PinChangeFlow.class).to(PinChangeFlow.class).singletonInScope();
        bind(PinCreateConsumer.class).toProvider(PinChangeFlowProvider.class);
        bind(PinChangedConsumer.class).toProvider(PinChangeFlowProvider.class);
        bind(PinEnterConsumer.class).toProvider(PinChangeFlowProvider.class);
        bind(PinEnterViewModel.class).to(PinEnterChangeViewModel.class);
        bind(PinCreateViewModel.class).to(PinCreateChangeViewModel.class);
    }

    static class PinChangeFlowProvider implements Provider<PinChangeFlow> {

        @Inject
        PinChangeFlow pinChangeFlow;

        @Override
        public PinChangeFlow get() {
            return pinChangeFlow;
        }
    }
}
