/*
 * Fills a ShopDetailsActivity's injected fields from a Toothpick scope. It runs the BaseActivity
 * injector first for the inherited fields, then resolves the wizard and navigator.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import com.ralvadex.dm.lib.commons.activities.`BaseActivity$$MemberInjector`

import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `ShopDetailsActivity$$MemberInjector` : MemberInjector<ShopDetailsActivity> {
    
    private val superMemberInjector = `BaseActivity$$MemberInjector`()

    override fun inject(target: ShopDetailsActivity, scope: Scope) {
        // Inherited fields are set before this class's own, so base members are ready first.
        this.superMemberInjector.inject(target, scope)
        // Each type must be bound in the scope or an ancestor of it.
        target.wizard = scope.getInstance(ShopDetailsWizard::class.java) as com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsWizard
        target.navigator = scope.getInstance(ShopDetailsNavigator::class.java) as com.ralvadex.dm.lib.features.shop.ui.detail.ShopDetailsNavigator
    }

}
