/*
 * Fills HistoryActivity's injected fields from a Toothpick scope. inject first runs the
 * BaseActivity injector so the inherited fields are set. It then looks up the navigator,
 * interactor and wizard in the same scope and assigns them directly to the activity's
 * package-visible fields.
 */
package com.ralvadex.dm.lib.features.telematics.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injector of members annotated with @javax.inject.Inject in the target.
 */
@SuppressWarnings("all")
public final class HistoryActivity$$MemberInjector implements MemberInjector<HistoryActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override public void inject(HistoryActivity target, Scope scope) {
    // The superclass injection runs first so that inherited members are populated before this
    // class's own fields are set.
    superMemberInjector.inject(target, scope);
    // Each lookup's result is cast to the field's type, and the three lookups do not depend on one
    // another.
    target.navigator = (com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator) scope.getInstance(com.ralvadex.dm.lib.features.telematics.routing.TelematicsNavigator.class);
    target.interactor = (com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor) scope.getInstance(com.ralvadex.dm.lib.features.telematics.models.HistoryInteractor.class);
    target.wizard = (com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard) scope.getInstance(com.ralvadex.dm.lib.features.telematics.routing.TelematicsWizard.class);
  }
}
