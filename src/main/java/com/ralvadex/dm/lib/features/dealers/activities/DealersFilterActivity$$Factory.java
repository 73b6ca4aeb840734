package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates instance of {@link DealersFilterActivity}.
 * The consumer must use {@link DealersFilterActivity$$Factory} to instantiate a
 * {@link DealersFilterActivity} instead of using a constructor, so that the instance can
 * be injected with members (as determined by the {@link MemberInjector}).
 */
public final class DealersFilterActivity$$Factory implements Factory<DealersFilterActivity> {

  /**
   * Member injection is delegated to the generated injector, which also fills the BaseActivity
   * fields.
   */
  private MemberInjector<DealersFilterActivity> memberInjector = new DealersFilterActivity$$MemberInjector();

  @Override
  public DealersFilterActivity createInstance(Scope scope) {
    // The factory has no scope annotation, so the scope it is given is used as is.
    scope = getTargetScope(scope);
    DealersFilterActivity dealersFilterActivity = new DealersFilterActivity();
    // Members are injected right after construction, so the returned instance already has its
    // @Inject fields set.
    memberInjector.inject(dealersFilterActivity, scope);
    return dealersFilterActivity;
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
