/*
 * Supplies do-nothing defaults for a service request's initial view model: subclasses override
 * init to read their possibly null argument Bundle, and onBackPressed returns false unless
 * overridden.
 */
package com.ralvadex.dm.lib.features.services.viewmodels

import android.os.Bundle

import com.ralvadex.dm.lib.commons.activities.BaseActivity
import com.ralvadex.dm.lib.commons.viewmodels.BaseViewModel
import com.ralvadex.dm.lib.features.access.AccessManager

open class BaseServiceRequestInitialViewModel(
        baseActivity: BaseActivity,
        accessManager: AccessManager) : BaseViewModel(baseActivity, accessManager) {

    open fun init(args: Bundle?) {
        // to be overridden
    }

    open fun onBackPressed(): Boolean {
        return false
    }
}
