/*
 * Builds PrivacyPolicyViewModel for Toothpick by taking the activity, the access manager and the
 * GDPR repository from the scope, in constructor order. The factory keeps no instance: each
 * createInstance call builds a new view model.
 */
package com.ralvadex.dm.lib.features.agreement.viewmodel;

import com.melvitec.sdk.repo.gdpr.GDPRRepositoryRx;
import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class PrivacyPolicyViewModel$$Factory implements Factory<PrivacyPolicyViewModel> {
  @Override
  public PrivacyPolicyViewModel createInstance(Scope scope) {
    // getTargetScope returns its input, so all three dependencies are looked up in the caller's
    // scope.
    scope = getTargetScope(scope);
    BaseActivity param1 = scope.getInstance(BaseActivity.class);
    AccessManager param2 = scope.getInstance(AccessManager.class);
    GDPRRepositoryRx param3 = scope.getInstance(GDPRRepositoryRx.class);
    PrivacyPolicyViewModel privacyPolicyViewModel = new PrivacyPolicyViewModel(param1, param2, param3);
    return privacyPolicyViewModel;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
