/*
 * Fills the injected fields of ShopFilterActivity from a scope, running the BaseActivity injector
 * before setting its own fields.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import com.ralvadex.dm.lib.commons.activities.`BaseActivity$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

class `ShopFilterActivity$$MemberInjector` : MemberInjector<ShopFilterActivity> {
    private val superMemberInjector = `BaseActivity$$MemberInjector`()
    override fun inject(activity: ShopFilterActivity, scope: Scope) {
        // Inherited fields are set first, then navigator and wizard, each resolved from the same
        // scope.
        superMemberInjector.inject(activity, scope)
        activity.navigator = scope.getInstance(ShopFilterNavigator::class.java)
        activity.wizard = scope.getInstance(ShopFilterWizard::class.java)
    }
}
