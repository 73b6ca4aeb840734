/*
 * Hosts the shop details flow. On creation it shows an empty layout, installs the injected
 * navigator and lets the wizard open the first screen from the launching intent's extras.
 */
package com.ralvadex.dm.lib.features.shop.ui.detail

import android.os.Bundle

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity

import javax.inject.Inject

import toothpick.config.Module

/**
 * View for wizard-controlled shop app
 */
class ShopDetailsActivity : BaseActivity() {

    @Inject lateinit var navigator: ShopDetailsNavigator

    @Inject lateinit var wizard: ShopDetailsWizard

    /**
     * The activity's injection scope uses the module returned here, which must supply the
     * navigator and wizard injected above.
     */
    override fun createModule(): Module = modulesProvider.getShopDetailsModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        setNavigator(navigator)
        // This is skipped when state is restored, so recreating the activity does not restart the
        // flow or replace the current screen.
        if (savedInstanceState == null) {
            wizard.start(intent.extras)
        }
    }
}
