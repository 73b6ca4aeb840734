/*
 * Injects CarSettingsActivity from a Toothpick scope. The BaseActivity injector fills inherited
 * fields first. Then navigator is resolved as a SettingsNavigator and wizard as a
 * CarSettingsWizard from the same scope.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard;
import com.ralvadex.dm.lib.features.settings.routing.SettingsNavigator;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This MemberInjector is in charge of injecting members of
 * com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity
 */
public final class CarSettingsActivity$$MemberInjector implements MemberInjector<CarSettingsActivity> {

    private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

    @SuppressWarnings("unchecked")
    @Override
    public void inject(CarSettingsActivity target, Scope scope) {
        superMemberInjector.inject(target, scope);
        target.navigator = scope.getInstance(SettingsNavigator.class);
        target.wizard = scope.getInstance(CarSettingsWizard.class);
    }

}
