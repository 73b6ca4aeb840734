/*
 * Sets up an activity scope for deleting a user. DeleteUserFlow is bound once per scope and serves
 * as the PinEnterConsumer through DeleteUserFlowProvider. PinEnterViewModel is mapped to its
 * delete-user variant here.
 */
package com.ralvadex.dm.lib.features.auth.di;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.di.activity.ActivityModule;
import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterConsumer;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterDeleteUserViewModel;
import com.ralvadex.dm.lib.features.auth.ui.pinenter.PinEnterViewModel;

import javax.inject.Inject;
import javax.inject.Provider;

public class DeleteUserModule extends ActivityModule {

    public DeleteUserModule(BaseActivity contextActivity) {
        super(contextActivity);
        // The flow is bound as a singleton in scope, so the provider and every other injection in
        // this scope receive the same flow.
        bind(DeleteUserFlow.class).to(DeleteUserFlow.class).singletonInScope();
        bind(PinEnterConsumer.class).toProvider(DeleteUserFlowProvider.class);
        // This module gives the shared PIN entry view model type a different class than
        // AuthFullFlowModule does.
        bind(PinEnterViewModel.class).to(PinEnterDeleteUserViewModel.class);
    }

    /**
     * Returns the DeleteUserFlow injected from the scope.
     */
    static class DeleteUserFlowProvider implements Provider<DeleteUserFlow> {

        @Inject
        DeleteUserFlow deleteUserFlow;

        @Override
        public DeleteUserFlow get() {
            return deleteUserFlow;
        }
    }
}
