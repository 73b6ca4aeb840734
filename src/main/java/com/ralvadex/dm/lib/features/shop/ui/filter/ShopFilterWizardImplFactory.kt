/*
 * Builds ShopFilterWizardImpl with the MainRouter found in the requesting scope. Whether the
 * instance is reused is decided by the singletonInScope binding in the module.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.commons.routing.MainRouter

import toothpick.Factory
import toothpick.Scope

class `ShopFilterWizardImpl$$Factory` : Factory<ShopFilterWizardImpl> {
    override fun createInstance(scope: Scope): ShopFilterWizardImpl {
        val targetScope = getTargetScope(scope)
        return ShopFilterWizardImpl(targetScope.getInstance(MainRouter::class.java))
    }
    override fun getTargetScope(scope: Scope): Scope = scope
    override fun hasScopeAnnotation() = false
    override fun hasProvidesSingletonInScopeAnnotation() = false
}
