/*
 * Hosts the delete-user flow in an empty layout with no toolbar, supplying DeleteUserModule and
 * setting the injected AuthNavigator as navigator. On a fresh start, DeleteUserFlow gives the
 * first screen and router.replaceScreen shows it. This activity saves and restores no flow state
 * of its own.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.DeleteUserModule;
import com.ralvadex.dm.lib.features.auth.logic.DeleteUserFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class DeleteUserActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    AuthNavigator navigator;

    @Inject
    DeleteUserFlow deleteUserFlow;

    @Override
    protected Module createModule() {
        return new DeleteUserModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // The first screen is requested only when there is no saved state. No observeOn is applied
        // here, so the result arrives on whatever thread getStartScreen emits on. Errors are only
        // logged.
        if (savedInstanceState == null) {
            registerDisposable(deleteUserFlow
                    .getStartScreen()
                    .subscribe(router::replaceScreen, Timber::e));
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected boolean isSystemActivity() {
        return true;
    }

}
