/*
 * Shows the roadside assistance request-sent screen: after the base setup it inflates its layout,
 * hands the injected navigator to the base activity, and leaves through the router when the OK
 * button is tapped.
 */
package com.ralvadex.dm.lib.features.roadassist.activities;

import android.os.Bundle;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.roadassist.routing.RoadSideAssistanceNavigator;

import javax.inject.Inject;

import toothpick.config.Module;

public class RequestSentActivity extends BaseActivity {
    @Inject
    RoadSideAssistanceNavigator navigator;

    @Override
    protected Integer getScreenNameResId() {
        return R.string.Screen_RSA_RequestSent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rsa_request_sent);
        setNavigator(navigator);
        findViewById(R.id.btn_ok).setOnClickListener(v -> getRouter().exit());
    }

    @Override
    protected Module createModule() {
        // Takes its bindings from the same road-assist module provider method that
        // RoadAssistActivity uses.
        return getModulesProvider().getRoadAssistModule(this);
    }
}
