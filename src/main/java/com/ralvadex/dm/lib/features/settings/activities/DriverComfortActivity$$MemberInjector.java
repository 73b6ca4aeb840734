/*
 * Fills DriverComfortActivity's injected fields from a Toothpick scope. The BaseActivity injector
 * handles inherited fields first. Then viewModel is resolved as a DriverComfortViewModel and
 * valuesFormatter as a ValuesFormatter from that scope.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.settings.viewmodels.DriverComfortViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This MemberInjector is in charge of injecting members of
 * com.ralvadex.dm.lib.features.settings.activities.DriverComfortActivity
 */
public final class DriverComfortActivity$$MemberInjector implements MemberInjector<DriverComfortActivity> {

    private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

    @SuppressWarnings("unchecked")
    @Override
    public void inject(DriverComfortActivity target, Scope scope) {
        superMemberInjector.inject(target, scope);
        target.viewModel = scope.getInstance(DriverComfortViewModel.class);
        target.valuesFormatter = scope.getInstance(ValuesFormatter.class);
    }

}
