/*
 * Builds RepairGetDealersInteractor for Toothpick by resolving its five constructor dependencies
 * from the caller's scope. It reports neither a scope nor a singleton annotation, so the factory
 * itself does not tie the created interactor to a scope.
 */
package com.ralvadex.dm.lib.features.repair.interactors

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.ralvadex.dm.lib.commons.interactors.LocationRepository
import com.ralvadex.dm.lib.features.access.NscIdProvider
import com.ralvadex.dm.lib.features.dealers.repositories.VanillaDealersRepository
import com.tbruyelle.rxpermissions2.RxPermissions

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves factories by the "$$Factory" class name suffix.
class `RepairGetDealersInteractor$$Factory` : Factory<RepairGetDealersInteractor> {

   override fun createInstance(scope: Scope): RepairGetDealersInteractor {
      val scope = getTargetScope(scope)
      // Dependencies are resolved in the same order as the interactor's constructor parameters, so
      // reordering either side must be mirrored on the other.
      return RepairGetDealersInteractor(scope.getInstance(LocationRepository::class.java),
          scope.getInstance(VanillaDealersRepository::class.java),
          scope.getInstance(ApplicationRepositoryRx::class.java),
          scope.getInstance(RxPermissions::class.java),
          scope.getInstance(NscIdProvider::class.java)
      )
   }

   override fun getTargetScope(scope: Scope): Scope {
    return scope
   }

   override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
   }

   override fun hasScopeAnnotation(): Boolean {
    return false
   }
}
