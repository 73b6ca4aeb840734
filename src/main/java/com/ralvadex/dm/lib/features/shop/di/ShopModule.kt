/*
 * Toothpick module for the shop screen: it exposes the given activity as both Context and
 * BaseActivity, and binds ShopWizard to ShopWizardImpl once per scope.
 */
package com.ralvadex.dm.lib.features.shop.di

import android.content.Context
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.features.shop.ui.ShopWizard
import com.ralvadex.dm.lib.features.shop.ui.ShopWizardImpl
import toothpick.config.Module

open class ShopModule(val baseActivity: BaseActivity) : Module() {
    init {
        bind(Context::class.java).toInstance(baseActivity)
        bind(BaseActivity::class.java).toInstance(baseActivity)

        bind(ShopWizard::class.java).to(ShopWizardImpl::class.java).singletonInScope()
    }
}
