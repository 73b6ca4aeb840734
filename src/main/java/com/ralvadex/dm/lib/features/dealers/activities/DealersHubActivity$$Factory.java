package com.ralvadex.dm.lib.features.dealers.activities;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates instance of {@link DealersHubActivity}.
 * The consumer must use {@link DealersHubActivity$$Factory} to instantiate a
 * {@link DealersHubActivity} instead of using a constructor, so that the instance can
 * be injected with members (as determined by the {@link MemberInjector}).
 */
public final class DealersHubActivity$$Factory implements Factory<DealersHubActivity> {

  /**
   * Member injection is delegated to the generated injector, which also fills the BaseActivity
   * fields.
   */
  private MemberInjector<DealersHubActivity> memberInjector = new DealersHubActivity$$MemberInjector();

  @Override
  public DealersHubActivity createInstance(Scope scope) {
    // The factory has no scope annotation, so the scope it is given is used as is.
    scope = getTargetScope(scope);
    DealersHubActivity dealersHubActivity = new DealersHubActivity();
    // Members are injected right after construction, so the returned instance already has its
    // @Inject fields set.
    memberInjector.inject(dealersHubActivity, scope);
    return dealersHubActivity;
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
