/*
 * Fills CarCareActivity's injected fields from a Toothpick scope. The BaseActivity injector runs
 * first for inherited fields, then viewModel is looked up as a CarCareViewModel instance.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.settings.viewmodels.CarCareViewModel;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This MemberInjector is in charge of injecting members of
 * com.ralvadex.dm.lib.features.settings.activities.CarCareActivity
 */
public final class CarCareActivity$$MemberInjector implements MemberInjector<CarCareActivity> {

    private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

    @SuppressWarnings("unchecked")
    @Override
    public void inject(CarCareActivity target, Scope scope) {
        superMemberInjector.inject(target, scope);
        target.viewModel = scope.getInstance(CarCareViewModel.class);
    }

}
