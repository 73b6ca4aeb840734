/*
 * Hosts the PIN-check flow in an empty layout with no toolbar, supplying PinCheckModule and
 * setting the injected AuthNavigator as navigator. A fresh start shows PinCheckFlow's first screen
 * through router.replaceScreen. A successful result for request code 126 makes the flow accept the
 * EULA and route to the screen it emits. Pressing back at the root of the fragment back stack
 * brings up the home screen instead of running the default back handling.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.PinCheckModule;
import com.ralvadex.dm.lib.features.auth.logic.PinCheckFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class PinCheckActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    AuthNavigator navigator;

    @Inject
    PinCheckFlow pinCheckFlow;

    @Override
    protected Module createModule() {
        return new PinCheckModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // The first screen is requested only when there is no saved state. There is no observeOn
        // here, and errors are only logged.
        if (savedInstanceState == null) {
            registerDisposable(pinCheckFlow
                    .getStartScreen()
                    .subscribe(router::replaceScreen, Timber::e));
        }
    }

    @Override
    public void onBackPressed() {
        // With one or more back-stack entries, the default handling runs. At zero entries, an
        // ACTION_MAIN intent in CATEGORY_HOME is started so the home screen comes to the front,
        // while this activity is not finished and stays in its task.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 126: result of the EULA screen
        if (requestCode == 126) {
            // For request code 126, a result other than RESULT_OK is ignored and not passed to
            // super. Every other request code goes to the base class.
            if (resultCode == Activity.RESULT_OK) {
                // acceptEula emits the next screen, which replaces the current one. Errors are
                // only logged, and the subscription is kept through registerDisposable.
                registerDisposable(pinCheckFlow
                        .acceptEula()
                        .subscribe(router::replaceScreen, Timber::e));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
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
