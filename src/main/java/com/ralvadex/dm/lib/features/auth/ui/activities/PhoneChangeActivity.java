/*
 * Hosts the phone-change flow in an empty layout with no toolbar, supplying PhoneChangeModule and
 * setting the injected AuthNavigator as navigator. PhoneChangeFlow gives the first screen on a
 * fresh start, and it stores and restores its own state through the saved-instance bundle. Back
 * presses are offered to the current fragments first. The activity handles a back press itself
 * only when no fragment consumes it.
 */
package com.ralvadex.dm.lib.features.auth.ui.activities;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.auth.di.PhoneChangeModule;
import com.ralvadex.dm.lib.features.auth.logic.PhoneChangeFlow;
import com.ralvadex.dm.lib.features.auth.ui.routing.AuthNavigator;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;
import toothpick.config.Module;

public class PhoneChangeActivity extends BaseActivity {

    @Inject
    MainRouter router;

    @Inject
    AuthNavigator navigator;

    @Inject
    PhoneChangeFlow phoneChangeFlow;

    @Override
    protected Module createModule() {
        return new PhoneChangeModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // Runs only on a fresh creation, so restored screens are kept and the flow restores its
        // own state; errors are only logged.
        if (savedInstanceState == null) {
            registerDisposable(phoneChangeFlow.getStartScreen().subscribe(router::replaceScreen, Timber::e));
        } else {
            phoneChangeFlow.onRestoreInstanceState(savedInstanceState);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        // The flow writes after super, into the same bundle that onCreate passes back to
        // onRestoreInstanceState when the activity is recreated.
        phoneChangeFlow.onSaveInstanceState(outState);
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    public void onBackPressed() {
        // Fragments are asked in the order getFragments returns them, and the first one whose
        // onBackPressed returns true ends the method. With no fragments, or none that consume the
        // event, the default back handling runs. For example, with fragments A and B where only B
        // returns true, A is asked first, then B stops the loop.
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragmentList) {
            // Each fragment is cast to BaseFragment, so every fragment this activity holds must be
            // a BaseFragment.
            if (((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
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
