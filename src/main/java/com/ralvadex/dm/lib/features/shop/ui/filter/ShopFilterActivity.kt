/*
 * Hosts the shop filter flow. It builds a module for the filter type passed in its intent, shows
 * fragments in an empty layout through the navigator, and has the wizard open the first screen on
 * a fresh start.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter

import android.os.Bundle

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity

import javax.inject.Inject

import toothpick.config.Module

class ShopFilterActivity : BaseActivity() {

    @Inject
    lateinit var navigator: ShopFilterNavigator
    @Inject
    lateinit var wizard: ShopFilterWizard

    override fun isStandardOnBackPressed() = true

    override fun createModule(): Module {
        // ARG_TYPE must be present in the extras, or the !! below throws while the module is being
        // built.
        val type = intent.extras?.getString("ARG_TYPE")
        return modulesProvider.getShopFilterModule(this, type!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        setNavigator(navigator)
        // This is skipped when state is restored, so the first screen is not pushed again over the
        // recreated one.
        if (savedInstanceState == null) {
            wizard.start(intent.extras)
        }
    }
}
