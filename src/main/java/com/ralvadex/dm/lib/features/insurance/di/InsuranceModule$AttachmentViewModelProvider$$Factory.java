/*
 * Builds InsuranceModule.AttachmentViewModelProvider for Toothpick. createInstance constructs the
 * provider, then has InsuranceModule$AttachmentViewModelProvider$$MemberInjector fill its fields
 * from the given scope. Neither scope flag is set, so the provider is created in whatever scope
 * asks for it.
 */
package com.ralvadex.dm.lib.features.insurance.di;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class InsuranceModule$AttachmentViewModelProvider$$Factory implements Factory<InsuranceModule.AttachmentViewModelProvider> {
    private MemberInjector<InsuranceModule.AttachmentViewModelProvider> memberInjector =
        new InsuranceModule$AttachmentViewModelProvider$$MemberInjector();

  @Override public InsuranceModule.AttachmentViewModelProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InsuranceModule.AttachmentViewModelProvider attachmentViewModelProvider = new InsuranceModule.AttachmentViewModelProvider();
    // The provider's fields are all set before it is returned, so its get() can use them straight
    // away.
    memberInjector.inject(attachmentViewModelProvider, targetScope);
    return attachmentViewModelProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
