/*
 * Toothpick factory that builds a new BaseServiceNavigator from the scope's BaseActivity,
 * AccessManager and AppConfig, so all three must be resolvable in the scope it is given. Both
 * annotation flags are false, so no scoping or singleton caching applies, and the given scope is
 * used unchanged.
 */
package com.ralvadex.dm.lib.features.services.routing;

import com.ralvadex.dm.lib.appconfig.model.AppConfig;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class BaseServiceNavigator$$Factory implements Factory<BaseServiceNavigator> {
    public BaseServiceNavigator createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new BaseServiceNavigator(targetScope.getInstance(BaseActivity.class), targetScope.getInstance(AccessManager.class), targetScope.getInstance(AppConfig.class));
    }

    public boolean hasScopeAnnotation() {
        return false;
    }

    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
