/*
 * Creates TechSupportStore from the root scope, whatever scope made the request. It pulls the
 * Context bound under the ApplicationContext qualifier name and the ApplicationRepositoryRx from
 * that scope, then calls the constructor. hasScopeAnnotation returns true, which matches the
 * store's @Singleton annotation.
 */
package com.ralvadex.dm.lib.features.sys;

import android.content.Context;

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx;

import toothpick.Factory;
import toothpick.Scope;

public final class TechSupportStore$$Factory implements Factory<TechSupportStore> {
  @Override
  public TechSupportStore createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class, "com.ralvadex.dm.lib.commons.di.ApplicationContext");
    ApplicationRepositoryRx repository = targetScope.getInstance(ApplicationRepositoryRx.class);
    return new TechSupportStore(context, repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
