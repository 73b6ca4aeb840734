/*
 * Activity host for the shop flow: after injection it shows an empty layout, hands navigation to
 * the injected navigator and starts the wizard with the intent extras.
 */
package com.ralvadex.dm.lib.features.shop.ui

import android.os.Bundle
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity
import javax.inject.Inject
import toothpick.config.Module

open class ShopActivity : BaseActivity() {

    override fun isStandardOnBackPressed() = true

    @Inject
    lateinit var shopNavigator: ShopNavigator

    @Inject
    lateinit var shopWizard: ShopWizard

    override fun createModule(): Module {
        return modulesProvider.getShopModule(this);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        setNavigator(shopNavigator)
        // Skipped on recreation, so a restored activity keeps its restored state instead of
        // restarting the wizard.
        if (savedInstanceState == null) {
            shopWizard.start(intent.extras)
        }
    }

}
