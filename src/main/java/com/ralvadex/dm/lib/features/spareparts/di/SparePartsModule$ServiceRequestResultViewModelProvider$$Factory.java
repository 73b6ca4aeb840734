/*
 * Toothpick factory for ServiceRequestResultViewModelProvider: it constructs the provider and
 * injects its analytics, activity, access manager and spare-parts view model from the scope. It
 * returns the scope it is given and reports no scope or singleton annotation, so the module
 * binding alone decides how instances are shared.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$ServiceRequestResultViewModelProvider$$Factory implements Factory<SparePartsModule.ServiceRequestResultViewModelProvider> {
  private MemberInjector<SparePartsModule.ServiceRequestResultViewModelProvider> memberInjector = new com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$ServiceRequestResultViewModelProvider$$MemberInjector();

  @Override
  public SparePartsModule.ServiceRequestResultViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The provider needs its injected fields before get() runs, because the view model it builds
    // logs analytics as soon as it is constructed.
    SparePartsModule.ServiceRequestResultViewModelProvider serviceRequestResultViewModelProvider = new SparePartsModule.ServiceRequestResultViewModelProvider();
    memberInjector.inject(serviceRequestResultViewModelProvider, targetScope);
    return serviceRequestResultViewModelProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
