/*
 * Content-only screen that hands back handling to an injected view model, which is initialised
 * from the fragment arguments on first creation.
 */
package com.ralvadex.dm.lib.features.services.fragments

import android.os.Bundle

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.fragments.EmptyFragment
import com.ralvadex.dm.lib.features.services.viewmodels.BaseServiceRequestInitialViewModel

import javax.inject.Inject

class ServiceRequestInitialFragment : EmptyFragment() {

    override fun getContentRes() = R.layout.fragment_service_request_initial

    override fun getTitleRes() = R.string.empty

    @Inject
    lateinit var viewModel: BaseServiceRequestInitialViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, so init receives the arguments only when the
        // fragment starts fresh.
        if (savedInstanceState == null) {
            viewModel.init(arguments)
        }
    }

    override fun onBack() {
        viewModel.onBackPressed()
    }

    override fun onBackPressed(): Boolean {
        return viewModel.onBackPressed()
    }
}
