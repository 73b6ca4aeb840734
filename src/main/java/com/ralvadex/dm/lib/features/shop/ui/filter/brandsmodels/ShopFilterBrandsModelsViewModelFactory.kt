/*
 * Creates ShopFilterBrandsModelsViewModel for Toothpick by resolving each constructor argument
 * from the given scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.ShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.filter.ShopFilterWizard
import toothpick.Factory
import toothpick.Scope

class `ShopFilterBrandsModelsViewModel$$Factory` : Factory<ShopFilterBrandsModelsViewModel> {

  /**
   * The scope comes back unchanged, so dependencies are resolved from whichever scope asked.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun createInstance(scope: Scope): ShopFilterBrandsModelsViewModel {
    val targetScope = getTargetScope(scope)

    // Arguments are fetched in the constructor's parameter order.
    return ShopFilterBrandsModelsViewModel(targetScope.getInstance(BaseActivity::class.java),
        targetScope.getInstance(AccessManager::class.java),
        targetScope.getInstance(VanillaShopRepositoryRx::class.java),
        targetScope.getInstance(ShopFilterStorage::class.java),
        targetScope.getInstance(NscIdProvider::class.java),
        targetScope.getInstance(ShopFilterWizard::class.java)
    )
  }

  /**
   * Both flags are false, so the class declares neither a scope annotation nor a
   * singleton-in-scope annotation.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
