/*
 * Dismisses the dialog whichever button action fired; one stateless object can serve any number of
 * dialogs.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object AvailabilityDialogDismissCallback : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }

}
