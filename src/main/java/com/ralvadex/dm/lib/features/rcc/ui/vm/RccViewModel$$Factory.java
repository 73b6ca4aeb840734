/*
 * Builds an RccViewModel for the Toothpick injection library. createInstance takes the activity,
 * access manager, interactor and wizard from the scope and calls the constructor. It then lets the
 * member injector fill the injected fields. The class has no scope annotation and no singleton,
 * and the target scope is the scope passed in.
 */
package com.ralvadex.dm.lib.features.rcc.ui.vm;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.rcc.RccInteractor;
import com.ralvadex.dm.lib.features.rcc.routing.RccWizard;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class RccViewModel$$Factory implements Factory<RccViewModel> {
  private MemberInjector<RccViewModel> memberInjector = new RccViewModel$$MemberInjector();

  @Override
  public RccViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity activity = targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = targetScope.getInstance(AccessManager.class);
    RccInteractor rccInteractor = targetScope.getInstance(RccInteractor.class);
    RccWizard wizard = targetScope.getInstance(RccWizard.class);
    RccViewModel rccViewModel = new RccViewModel(activity, accessManager, rccInteractor, wizard);

    // Field injection runs only after construction, so analytics is still null while the
    // constructor body runs.
    memberInjector.inject(rccViewModel, targetScope);

    return rccViewModel;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
