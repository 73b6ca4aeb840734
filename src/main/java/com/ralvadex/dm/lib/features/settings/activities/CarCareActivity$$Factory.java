/*
 * Toothpick factory that builds CarCareActivity with its no-argument constructor, then fills its
 * injected fields through CarCareActivity$$MemberInjector using the scope it receives.
 * getTargetScope returns that scope unchanged. Both annotation checks answer false, so instances
 * are not bound to a particular scope or kept as singletons.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This Factory is in charge of creating and injecting instances of
 * com.ralvadex.dm.lib.features.settings.activities.CarCareActivity
 */
public final class CarCareActivity$$Factory implements Factory<CarCareActivity> {

    private MemberInjector<CarCareActivity> memberInjector = new CarCareActivity$$MemberInjector();

    @Override
    @SuppressWarnings("unchecked")
    public CarCareActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        CarCareActivity carCareActivity = new CarCareActivity();
        memberInjector.inject(carCareActivity, targetScope);
        return carCareActivity;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        Scope targetScope = scope;
        return targetScope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        boolean annotated = false;
        return annotated;
    }

}
