/*
 * Toothpick factory that builds VanillaServicesRepositoryImpl by pulling its four constructor
 * dependencies from the given scope and passing them in constructor order.
 */
package com.ralvadex.dm.lib.features.services.repositories

import com.melvitec.sdk.repo.app.ApplicationRepositoryRx
import com.melvitec.sdk.repo.services.ServicesRepositoryRx
import com.ralvadex.dm.lib.appconfig.model.AppConfig
import com.ralvadex.dm.lib.features.access.NscIdProvider
import toothpick.Factory
import toothpick.Scope

class `VanillaServicesRepositoryImpl$$Factory` : Factory<VanillaServicesRepositoryImpl> {

    override fun createInstance(scope: Scope): VanillaServicesRepositoryImpl {
        // All four lookups use the scope returned by getTargetScope, which is the caller's own
        // scope unchanged.
        val targetScope = getTargetScope(scope)
        val paramServicesRepository = targetScope.getInstance(ServicesRepositoryRx::class.java)
        val paramApplicationRepository = targetScope.getInstance(ApplicationRepositoryRx::class.java)
        val paramNscIdProvider = targetScope.getInstance(NscIdProvider::class.java)
        val paramAppConfig = targetScope.getInstance(AppConfig::class.java)
        return VanillaServicesRepositoryImpl(
            paramServicesRepository,
            paramApplicationRepository,
            paramNscIdProvider,
            paramAppConfig
        )
    }

    /**
     * Both flags are false: the class declares neither a scope annotation nor a provides-singleton
     * annotation.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }
}
