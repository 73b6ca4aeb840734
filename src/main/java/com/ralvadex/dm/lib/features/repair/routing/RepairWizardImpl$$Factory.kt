/*
 * Creates a RepairWizardImpl for Toothpick from the MainRouter in the given scope, with no scope
 * or singleton annotation reported. A null scope throws NullPointerException at the !! operator.
 */
package com.ralvadex.dm.lib.features.repair.routing

import com.ralvadex.dm.lib.commons.routing.MainRouter
import toothpick.Factory
import toothpick.Scope

class `RepairWizardImpl$$Factory` : Factory<RepairWizardImpl> {

    override fun createInstance(scope: Scope?): RepairWizardImpl {
        return RepairWizardImpl(getTargetScope(scope)!!.getInstance(MainRouter::class.java))
    }

    override fun getTargetScope(scope: Scope?): Scope? {
        return scope
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }
}
