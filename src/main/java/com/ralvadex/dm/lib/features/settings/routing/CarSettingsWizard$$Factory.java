/*
 * Builds CarSettingsWizard for the Toothpick injector by fetching the user-vehicles repository and
 * the main router from the scope and passing them to the constructor in that order.
 */
package com.ralvadex.dm.lib.features.settings.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;
import com.ralvadex.dm.lib.features.access.VanillaUserVehiclesRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This factory is responsible for creating instances of the {@code CarSettingsWizard} class.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CarSettingsWizard$$Factory implements Factory<CarSettingsWizard> {

    @Override
    public CarSettingsWizard createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);

        VanillaUserVehiclesRepositoryRx scopedInstance3 = targetScope.getInstance(VanillaUserVehiclesRepositoryRx.class);
        MainRouter scopedInstance4 = targetScope.getInstance(com.ralvadex.dm.lib.commons.routing.MainRouter.class);
        return new com.ralvadex.dm.lib.features.settings.routing.CarSettingsWizard(scopedInstance3, scopedInstance4);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return (Scope) scope;
    }

    // The class is unscoped and nothing here caches a result, so each createInstance call builds a
    // new wizard resolved from the scope passed in.
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
