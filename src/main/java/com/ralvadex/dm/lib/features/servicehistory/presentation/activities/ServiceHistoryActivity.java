/*
 * Hosts the service history screens in an empty content layout with no toolbar. Its scope module
 * comes from the shared modules provider, and injection supplies a navigator and a wizard. The
 * wizard is started from the launching intent's extras only on a fresh creation, and back presses
 * go first to the fragment in the content container.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryNavigator;
import com.ralvadex.dm.lib.features.servicehistory.routing.ServiceHistoryWizard;

import javax.inject.Inject;

import toothpick.config.Module;

public class ServiceHistoryActivity extends BaseActivity {

    @Inject
    ServiceHistoryNavigator navigator;
    @Inject
    ServiceHistoryWizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setNavigator(navigator);

        // Skipped when saved state is restored, so the flow starts once per new activity rather
        // than again on every recreation.
        if (savedInstanceState == null) {
            wizard.start(getIntent().getExtras());
        }
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getServiceHistoryModule(this);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if (fragment != null) {
            // A BaseFragment that returns true has consumed the back press; any other case falls
            // through to default back handling.
            if (fragment instanceof BaseFragment && ((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
