/*
 * Toothpick factory that creates a CreditSelectCatalogVehiclesViewModel. It resolves five
 * dependencies from the given scope and passes them to the constructor in its declared order,
 * building a new instance on every call.
 */
package com.ralvadex.dm.lib.features.credit.viewmodels;

import com.ralvadex.dm.lib.commons.activities.BaseActivity;
import com.ralvadex.dm.lib.commons.analytics.Analytics;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;
import com.ralvadex.dm.lib.features.access.AccessManager;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditSelectCatalogVehiclesViewModel$$Factory implements Factory<com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.ralvadex.dm.lib.commons.activities.BaseActivity baseActivity = targetScope.getInstance(com.ralvadex.dm.lib.commons.activities.BaseActivity.class);
    com.ralvadex.dm.lib.features.access.AccessManager accessManager = targetScope.getInstance(com.ralvadex.dm.lib.features.access.AccessManager.class);
    // The flow view model supplies the vehicle list and receives the user's pick, so the scope's
    // binding decides which flow this screen feeds.
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel viewModel = targetScope.getInstance(com.ralvadex.dm.lib.features.credit.viewmodels.CreditViewModel.class);
    com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter priceFormatter = targetScope.getInstance(com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter.class);
    com.ralvadex.dm.lib.commons.analytics.Analytics analytics = targetScope.getInstance(com.ralvadex.dm.lib.commons.analytics.Analytics.class);
    // The arguments must match the constructor order: activity, access manager, flow view model,
    // price formatter, analytics.
    com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel creditSelectCatalogVehiclesViewModel = new com.ralvadex.dm.lib.features.credit.viewmodels.CreditSelectCatalogVehiclesViewModel(baseActivity, accessManager, viewModel, priceFormatter, analytics);
    return creditSelectCatalogVehiclesViewModel;
  }

  /**
   * Returns the passed scope unchanged, and both flags below are false, so no scope or scoped
   * singleton is declared.
   */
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
