/*
 * Fills the activity's injected fields: base-class members first, then the navigator and wizard
 * from the scope. A null scope fails at the non-null assertion.
 */
package com.ralvadex.dm.lib.features.shop.ui

import com.ralvadex.dm.lib.commons.activities.`BaseActivity$$MemberInjector`
import toothpick.MemberInjector
import toothpick.Scope

class `ShopActivity$$MemberInjector` : MemberInjector<ShopActivity> {

    private val superMemberInjector = `BaseActivity$$MemberInjector`()

    override fun inject(activity: ShopActivity, scope: Scope?) {
        superMemberInjector.inject(activity, scope)
        activity.shopNavigator = scope!!.getInstance(ShopNavigator::class.java)
        activity.shopWizard = scope.getInstance(ShopWizard::class.java)
    }

}
