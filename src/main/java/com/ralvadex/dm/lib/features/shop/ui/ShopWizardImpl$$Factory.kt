/*
 * Builds a ShopWizardImpl for Toothpick by taking MainRouter from the given scope. Because no
 * scope or singleton annotation is reported, Toothpick treats the wizard as unscoped.
 */
package com.ralvadex.dm.lib.features.shop.ui

import com.ralvadex.dm.lib.commons.routing.MainRouter

import toothpick.Factory
import toothpick.Scope

// Toothpick resolves this factory by its class name
class `ShopWizardImpl$$Factory` : Factory<ShopWizardImpl> {
    override fun createInstance(scope: Scope): ShopWizardImpl {
        val targetScope = getTargetScope(scope)
        val mainRouter = targetScope.getInstance(MainRouter::class.java)
        return ShopWizardImpl(mainRouter)
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }
}
