/*
 * Toothpick factory that builds a RepairServiceActivity with its no-argument constructor and then
 * fills its injected fields through a member injector created once per factory. It declares no
 * scope annotation and no singleton, so each createInstance call returns a new activity.
 */
package com.ralvadex.dm.lib.features.repair

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `RepairServiceActivity$$Factory` : Factory<RepairServiceActivity> {

    private val memberInjector: MemberInjector<RepairServiceActivity>

    init {
        this.memberInjector = `RepairServiceActivity$$MemberInjector`()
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

    override fun createInstance(scope: Scope): RepairServiceActivity {
        val targetScope = getTargetScope(scope)
        val repairActivity = RepairServiceActivity()
        // Injection runs after construction, so navigator and wizard are set only once this
        // returns.
        this.memberInjector.inject(repairActivity, targetScope)
        return repairActivity
    }
}
