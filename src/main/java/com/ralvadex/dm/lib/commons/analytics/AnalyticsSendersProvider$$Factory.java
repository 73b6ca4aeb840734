/*
 * Toothpick factory that builds an AnalyticsSendersProvider with its no-argument constructor, then
 * fills its injected fields through AnalyticsSendersProvider$$MemberInjector from the scope passed
 * in. The scope flags all return false, so the instance is bound to no particular scope and is not
 * kept as a singleton. Each createInstance call therefore yields a new provider.
 */
package com.ralvadex.dm.lib.commons.analytics;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"StaticInitializerReferencesSubClass", "ClassExplicitlyExtendsObject"})
public final class AnalyticsSendersProvider$$Factory implements Factory<AnalyticsSendersProvider> {  private MemberInjector<AnalyticsSendersProvider>  memberInjector = new AnalyticsSendersProvider$$MemberInjector();

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public AnalyticsSendersProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AnalyticsSendersProvider analyticsSendersProvider = new AnalyticsSendersProvider();
    memberInjector.inject(analyticsSendersProvider, scope);
    return analyticsSendersProvider;
  }
}
