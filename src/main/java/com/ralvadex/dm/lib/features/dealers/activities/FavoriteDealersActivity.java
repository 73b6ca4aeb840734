/*
 * Shows the favourite dealers screen: onCreate installs the injected dealers navigator, then asks
 * the router to replace the current screen with the favourites list, passing the intent extras
 * through; back presses go to the content fragment first.
 */
package com.ralvadex.dm.lib.features.dealers.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.fragments.BaseFragment;
import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.dealers.routing.DealersNavigator;

import javax.inject.Inject;

public class FavoriteDealersActivity extends BaseActivity {

    @Inject DealersNavigator dealersNavigator;
    @Inject MainRouter router;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Done before the router call below so the navigator is already in place when the screen
        // change is requested.
        setNavigator(dealersNavigator);

        //init fragment
        router.replaceScreen("KEY_FAVORITES_LIST", getIntent().getExtras());
    }

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_DealersContacts_Favourites;
    }


    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.content);
        // A BaseFragment in R.id.content that returns false has consumed the back press; a true
        // result, another fragment type or an empty container falls through to the default
        // handling.
        if (currentFragment instanceof BaseFragment && !((BaseFragment) currentFragment).onBackPressed())
            return;

        super.onBackPressed();
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }
}
