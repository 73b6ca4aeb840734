/*
 * Builds ServiceHistoryBanViewModel instances for Toothpick. createInstance takes the activity,
 * the access manager and the feedback e-mail loader from the scope it is given and passes them to
 * the constructor in that order.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.features.access.AccessManager;
import com.ralvadex.dm.lib.features.cars.FeedbackEmailLoader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ServiceHistoryBanViewModel$$Factory implements Factory<ServiceHistoryBanViewModel> {
  @Override
  public ServiceHistoryBanViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BaseActivity baseActivity = (BaseActivity) targetScope.getInstance(BaseActivity.class);
    AccessManager accessManager = (AccessManager) targetScope.getInstance(AccessManager.class);
    FeedbackEmailLoader feedbackEmailLoader = (FeedbackEmailLoader) targetScope.getInstance(FeedbackEmailLoader.class);
    return new ServiceHistoryBanViewModel(baseActivity, accessManager, feedbackEmailLoader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With both flags false, Toothpick treats the view model as tied to no scope and not kept as a
   * singleton, so each lookup builds a fresh instance.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
