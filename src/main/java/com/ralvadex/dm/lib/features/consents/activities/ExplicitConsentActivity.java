/*
 * Hosts the consent screen inside an empty layout with no toolbar. Its DI module comes from the
 * modules provider's consent module. On creation it installs the injected ConsentNavigator and
 * replaces the current screen with the consent content screen. Pressing back sends the whole task
 * to the background instead of closing the activity.
 */
package com.ralvadex.dm.lib.features.consents.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.routing.Screens;
import com.ralvadex.dm.lib.features.consents.routing.ConsentNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class ExplicitConsentActivity extends BaseActivity {

    @Inject
    ConsentNavigator consentNavigator;

    @Override
    protected Module createModule() {
        return getModulesProvider().getConsentModule(this);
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
    protected Integer getScreenNameResId() {
        return R.string.Screen_SignUP_Consents;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The navigator is set before replaceScreen so that the router command just below has a
        // navigator to carry it out.
        setNavigator(consentNavigator);

        getRouter().replaceScreen(Screens.CONSENTS.KEY_CONSENTS_CONTENT);
    }

    @Override
    public void onBackPressed() {
        // The activity is not finished; the task is moved behind other tasks, so back never
        // returns to an earlier screen from here.
        moveTaskToBack(true);
    }

}
