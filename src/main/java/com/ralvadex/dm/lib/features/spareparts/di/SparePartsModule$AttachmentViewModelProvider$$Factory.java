/*
 * Toothpick factory that creates AttachmentViewModelProvider with its no-argument constructor and
 * then uses the member injector to set its four fields from the scope. It returns the given scope
 * and reports no scope annotation. The one-per-scope caching of AttachmentViewModel comes from
 * providesSingletonInScope in the module binding, not from this factory.
 */
package com.ralvadex.dm.lib.features.spareparts.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SparePartsModule$AttachmentViewModelProvider$$Factory implements Factory<SparePartsModule.AttachmentViewModelProvider> {
  private MemberInjector<SparePartsModule.AttachmentViewModelProvider> memberInjector = new com.ralvadex.dm.lib.features.spareparts.di.SparePartsModule$AttachmentViewModelProvider$$MemberInjector();

  @Override
  public SparePartsModule.AttachmentViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SparePartsModule.AttachmentViewModelProvider attachmentViewModelProvider = new SparePartsModule.AttachmentViewModelProvider();
    memberInjector.inject(attachmentViewModelProvider, targetScope);
    return attachmentViewModelProvider;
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
