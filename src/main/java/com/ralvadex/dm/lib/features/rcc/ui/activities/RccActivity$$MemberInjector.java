/*
 * Toothpick member injector for RccActivity. It first runs BaseActivity's injector so the
 * inherited fields are set. It then looks up the navigator, the wizard and the membership event
 * repository in the same scope and assigns them to the activity's package-visible fields.
 */
package com.ralvadex.dm.lib.features.rcc.ui.activities;

import com.ralvadex.dm.lib.commons.activities.BaseActivity$$MemberInjector;
import com.ralvadex.dm.lib.features.rcc.routing.RccNavigator;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;
import com.ralvadex.dm.lib.features.sys.MembershipEventRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated source.
 */
@SuppressWarnings("unchecked")
public final class RccActivity$$MemberInjector implements MemberInjector<RccActivity> {
  private MemberInjector superMemberInjector = new BaseActivity$$MemberInjector();

  @Override
  public void inject(RccActivity target, Scope scope) {
    // The superclass injector runs first, so BaseActivity's fields are ready before this class's
    // own fields are assigned.
    this.superMemberInjector.inject(target, scope);
    target.navigator = (RccNavigator)(scope.getInstance(RccNavigator.class));
    target.wizard = (RccWizard)(scope.getInstance(RccWizard.class));
    target.membershipEventRepository = (MembershipEventRepository)(scope.getInstance(MembershipEventRepository.class));
  }
}
