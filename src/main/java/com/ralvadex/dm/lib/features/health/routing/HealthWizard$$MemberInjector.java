/*
 * Writes the scope's HealthInteractor directly into HealthWizard's package-private interactor
 * field, so that field cannot become private.
 */
package com.ralvadex.dm.lib.features.health.routing;

import com.ralvadex.dm.lib.features.health.HealthInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector for {@link com.ralvadex.dm.lib.features.health.routing.HealthWizard}.
 */
public final class HealthWizard$$MemberInjector implements MemberInjector<HealthWizard> {

  @Override public void inject(HealthWizard target, Scope scope) {
    target.interactor = scope.getInstance(HealthInteractor.class);
  }
}
