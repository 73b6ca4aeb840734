/*
 * Service-request activity for the lifestyle flow, which supplies its own DI module and wires the
 * injected navigator and wizard into the base screen.
 */
package com.ralvadex.dm.lib.features.lifestyle.activities

import android.os.Bundle

import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleNavigator
import com.ralvadex.dm.lib.features.lifestyle.routing.LifestyleWizardImpl
import com.ralvadex.dm.lib.features.services.activities.ServiceRequestActivity

import javax.inject.Inject

import toothpick.config.Module

class LifestyleServiceActivity : ServiceRequestActivity() {

    @Inject
    lateinit var navigator: LifestyleNavigator

    @Inject
    lateinit var wizard: LifestyleWizardImpl

    /**
     * The module from modulesProvider decides which view models, navigator and storage get
     * injected here.
     */
    override fun createModule(): Module = modulesProvider.getLifestyleModule(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is used only after super.onCreate, by which point the injected fields are
        // expected to be set.
        setNavigator(navigator)
        // The wizard starts only on a fresh launch, so a restore after recreation does not restart
        // the flow from the intent.
        if (savedInstanceState == null) wizard.start(intent)
    }

}
