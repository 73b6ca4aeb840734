/*
 * Hosts a single dealer-info screen: onCreate hands the injected dealers navigator to the base
 * activity and asks the main router to replace the current screen with the one keyed
 * KEY_DEALER_INFO_CONTENT, carrying the launching intent's extras. Back presses go first to the
 * fragment shown in R.id.content.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.commons.routing.ScreenStruct;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class DealerDetailsActivity extends BaseActivity {

    @Inject DealersNavigator dealersNavigator;
    @Inject MainRouter mainRouter;

    @Override
    protected Module createModule() {
        return getModulesProvider().getDealersModule(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(dealersNavigator);
        // This runs on every creation, with or without saved state, and the extras, which are null
        // when the intent carries none, pass through unchanged.
        mainRouter.replaceScreen(new ScreenStruct("KEY_DEALER_INFO_CONTENT", getIntent().getExtras()));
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
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content);
        if(fragment != null && fragment instanceof BaseFragment) {
            // A true result means the fragment consumed the press, so the activity stays open.
            if(((BaseFragment) fragment).onBackPressed()) {
                return;
            }
        }

        super.onBackPressed();
    }

}
