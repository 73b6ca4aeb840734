/*
 * Builds HealthWizard in two steps. The constructor receives a MainRouter from the scope, then
 * HealthWizard$$MemberInjector fills the interactor field from the same scope. Every call returns
 * a new instance.
 */
package com.ralvadex.dm.lib.features.health.routing;

import com.ralvadex.dm.lib.commons.routing.MainRouter;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.ralvadex.dm.lib.features.health.routing.HealthWizard}.
 */
public final class HealthWizard$$Factory implements Factory<HealthWizard> {  private MemberInjector<HealthWizard> memberInjector = new com.ralvadex.dm.lib.features.health.routing.HealthWizard$$MemberInjector();  @Override  public HealthWizard createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MainRouter arg0 = targetScope.getInstance(MainRouter.class);
    com.ralvadex.dm.lib.features.health.routing.HealthWizard healthWizard = new com.ralvadex.dm.lib.features.health.routing.HealthWizard(arg0);
    // interactor is null until this call, so the constructor must run first and injection second
    // before start or openRequestPush can work.
    memberInjector.inject(healthWizard, targetScope);
    return healthWizard;
  }  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }}
