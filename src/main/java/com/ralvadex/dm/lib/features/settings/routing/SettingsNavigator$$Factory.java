/*
 * Builds SettingsNavigator for Toothpick by resolving the activity, access manager and app config
 * from the given scope. It passes them, in that order, to the navigator's protected constructor,
 * which this same-package factory is allowed to call.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This factory is responsible for creating instances of the {@code SettingsNavigator} class.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SettingsNavigator$$Factory implements Factory<SettingsNavigator> {

    @Override
    public SettingsNavigator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);

        BaseActivity scopedInstance0 = targetScope.getInstance(BaseActivity.class);
        AccessManager scopedInstance1 = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
        AppConfig scopedInstance2 = targetScope.getInstance(com.ralvadex.dm.lib.appconfig.model.AppConfig.class);
        return new SettingsNavigator(scopedInstance0, scopedInstance1, scopedInstance2);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return (Scope) scope;
    }

    // No scope annotation, so each call returns a new navigator with its own fragment
    // registrations rather than a shared one.
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
