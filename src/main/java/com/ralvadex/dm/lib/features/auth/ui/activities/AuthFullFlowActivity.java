/*
 * Hosts the full authentication flow in an empty layout with no toolbar. createModule supplies
 * AuthFullFlowModule, and onCreate sets the injected AuthNavigator. It then passes the launching
 * intent's country-change flag to AuthFullFlow and either asks the flow for its first screen or
 * lets the flow restore itself. The flow also writes into the saved-state bundle, so its state
 * survives recreation along with the activity's.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.auth.di.AuthFullFlowModule;
import com.ralvadex.dm.lib.features.auth.logic.AuthFullFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class AuthFullFlowActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    AuthNavigator navigator;

    @Inject
    AuthFullFlow authFullFlow;

    @Override
    protected Module createModule() {
        return new AuthFullFlowModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // The extra defaults to false when the intent lacks it. It is set before the start screen
        // is requested or state is restored, so both paths see the flag.
        authFullFlow.setCountryChange(getIntent().getBooleanExtra(Screens.AUTH.IS_COUNTRY_CHANGE, false));

        if (savedInstanceState == null) {
            // On a fresh start the first screen is fetched and moved to the main thread before
            // router.replaceScreen runs. Errors are only logged, and the subscription is kept
            // through registerDisposable.
            registerDisposable(authFullFlow.getStartScreen()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(router::replaceScreen, Timber::e));
        } else {
            authFullFlow.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // This runs after super, so the flow's entries land in the same bundle that onCreate later
        // hands to onRestoreInstanceState.
        authFullFlow.onSaveInstanceState(outState);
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
