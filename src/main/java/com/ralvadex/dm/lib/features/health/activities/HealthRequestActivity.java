/*
 * Screen that opens the health-check request page from a push intent. It keeps a session id across
 * recreation and passes it to the interactor, so stored health data is keyed per session. It
 * forwards the extras of the launching intent, and of any later intent, to the wizard.
 */
package com.ralvadex.dm.lib.features.health.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.health.HealthInteractor;
import com.ralvadex.dm.lib.features.health.routing.HealthRequestNavigator;
import com.ralvadex.dm.lib.features.health.routing.HealthWizard;

import java.util.UUID;

import javax.inject.Inject;

import toothpick.config.Module;

public class HealthRequestActivity extends BaseActivity {

    public static final String SESSION_ID = "SESSION_ID";

    @Inject
    HealthRequestNavigator healthNavigator;

    @Inject
    HealthWizard wizard;

    @Inject
    HealthInteractor interactor;

    private String sessionId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigator(healthNavigator);
        // A restored id keeps the interactor's storage key stable after recreation; otherwise a
        // new random UUID starts a fresh session.
        if (savedInstanceState != null && savedInstanceState.containsKey(SESSION_ID)) {
            sessionId = savedInstanceState.getString(SESSION_ID);
        } else {
            sessionId = UUID.randomUUID().toString();
        }
        interactor.setSessionId(sessionId);
        openPush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Extras of a later intent go straight to the wizard without setIntent, so getIntent still
        // returns the first intent.
        openPush(intent);
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    @Override
    protected int getContentLayoutResourceId() {
        return R.layout.activity_empty;
    }

    @Override
    protected Module createModule() {
        return getModulesProvider().getHealthRequestModule(this);
    }

    protected void openPush(Intent intent) {
        // Extras are null when the intent carries none, and are passed to the wizard unchanged.
        Bundle extras = intent.getExtras();
        wizard.openRequestPush(extras);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString(SESSION_ID, sessionId);
        super.onSaveInstanceState(outState);
    }
}
