/*
 * Fills RepairServiceActivity's injected fields from a Toothpick scope: first the base activity's
 * members through its own injector, then the repair navigator and wizard, each looked up by class.
 */
package com.ralvadex.dm.lib.features.repair

import com.ralvadex.dm.lib.commons.activities.`BaseActivity$$MemberInjector`
import com.ralvadex.dm.lib.features.repair.routing.RepairNavigator
import com.ralvadex.dm.lib.features.repair.routing.RepairWizard

import toothpick.MemberInjector
import toothpick.Scope

class `RepairServiceActivity$$MemberInjector` : MemberInjector<RepairServiceActivity> {
    private val superMemberInjector = `BaseActivity$$MemberInjector`()

    override fun inject(repairServiceActivity: RepairServiceActivity, scope: Scope) {
        // Superclass fields are filled first, following the class hierarchy.
        superMemberInjector.inject(repairServiceActivity, scope)
        repairServiceActivity.navigator = scope.getInstance(RepairNavigator::class.java)
        repairServiceActivity.wizard = scope.getInstance(RepairWizard::class.java)
    }
}
