/*
 * Toothpick factory that creates CarSettingsActivity with its no-argument constructor, then
 * injects its fields through CarSettingsActivity$$MemberInjector in the scope passed in.
 * getTargetScope returns that scope as is. Both annotation checks return false, so no scope
 * binding or singleton caching applies to these instances.
 */
package com.ralvadex.dm.lib.features.settings.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This Factory is in charge of creating and injecting instances of
 * com.ralvadex.dm.lib.features.settings.activities.CarSettingsActivity
 */
public final class CarSettingsActivity$$Factory implements Factory<CarSettingsActivity> {

    private MemberInjector<CarSettingsActivity> memberInjector = new CarSettingsActivity$$MemberInjector();

    @Override
    @SuppressWarnings("unchecked")
    public CarSettingsActivity createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        CarSettingsActivity carSettingsActivity = new CarSettingsActivity();
        memberInjector.inject(carSettingsActivity, targetScope);
        return carSettingsActivity;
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
