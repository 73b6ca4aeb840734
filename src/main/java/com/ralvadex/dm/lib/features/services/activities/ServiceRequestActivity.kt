package com.ralvadex.dm.lib.features.services.activities

import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.activities.BaseActivity

/**
 * Host of a request flow. Its fragments bring their own toolbars and take back presses first.
 */
abstract class ServiceRequestActivity : BaseActivity() {

    override fun getContentLayoutResourceId(): Int = R.layout.activity_empty

    override fun hasToolbar(): Boolean = false
}
