package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates instance of {@link DealerDetailsActivity}.
 * The consumer must use {@link DealerDetailsActivity$$Factory} to instantiate a
 * {@link DealerDetailsActivity} instead of using a constructor, so that the instance can
 * be injected with members (as determined by the {@link MemberInjector}).
 */
public final class DealerDetailsActivity$$Factory implements Factory<DealerDetailsActivity> {

  private MemberInjector<DealerDetailsActivity> memberInjector = new DealerDetailsActivity$$MemberInjector();

  @Override
  public DealerDetailsActivity createInstance(Scope scope) {
    // The factory has no scope annotation, so the scope it is given is used as is.
    scope = getTargetScope(scope);
    DealerDetailsActivity dealerDetailsActivity = new DealerDetailsActivity();
    // Members are injected right after construction, so the returned instance already has its
    // @Inject fields set.
    memberInjector.inject(dealerDetailsActivity, scope);
    return dealerDetailsActivity;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
