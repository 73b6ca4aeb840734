/*
 * Lets toothpick build a LifestyleWizardImpl by taking the MainRouter from the scope it is given.
 * No scope annotation is declared, and each createInstance call constructs a new wizard.
 */
package com.ralvadex.dm.lib.features.lifestyle.routing

import com.ralvadex.dm.lib.commons.routing.MainRouter
import toothpick.Factory
import toothpick.Scope

class `LifestyleWizardImpl$$Factory` : Factory<LifestyleWizardImpl> {
    override fun hasScopeAnnotation(): Boolean = false

    override fun getTargetScope(scope: Scope): Scope = scope

    override fun createInstance(scope: Scope): LifestyleWizardImpl {
        val targetScope = getTargetScope(scope)
        val router = targetScope.getInstance(MainRouter::class.java)
        return LifestyleWizardImpl(router)
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false
}
