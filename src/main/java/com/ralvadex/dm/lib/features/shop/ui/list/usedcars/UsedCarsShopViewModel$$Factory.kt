/*
 * Builds UsedCarsShopViewModel for Toothpick by constructor injection. createInstance pulls each
 * of the six constructor dependencies from the scope it was given and passes them in the
 * constructor's order. There is no member injector, so nothing is injected after construction.
 * Both annotation flags return false, so each call yields a new view model that is not tied to a
 * specific scope.
 */
package com.ralvadex.dm.lib.features.shop.ui.list.usedcars

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.access.AccessManager
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.shop.VanillaShopRepositoryRx
import com.ralvadex.dm.lib.features.shop.data.UsedCarsShopFilterStorage
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard

import toothpick.Factory
import toothpick.Scope

class `UsedCarsShopViewModel$$Factory` : Factory<UsedCarsShopViewModel> {

  override fun createInstance(scope: Scope): UsedCarsShopViewModel {
    val targetScope = getTargetScope(scope)
    val usedCarsShopFilterStorage = targetScope.getInstance(UsedCarsShopFilterStorage::class.java)
    val shopRepository = targetScope.getInstance(VanillaShopRepositoryRx::class.java)
    val nscIdProvider = targetScope.getInstance(NscIdProvider::class.java)
    val shopWizard = targetScope.getInstance(ShopWizard::class.java)
    val baseActivity = targetScope.getInstance(BaseActivity::class.java)
    val accessManager = targetScope.getInstance(AccessManager::class.java)
    // Arguments are positional and must follow the constructor's parameter order; since all six
    // types differ, a mismatch fails to compile.
    return UsedCarsShopViewModel(usedCarsShopFilterStorage, shopRepository, nscIdProvider, shopWizard, baseActivity, accessManager)
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
