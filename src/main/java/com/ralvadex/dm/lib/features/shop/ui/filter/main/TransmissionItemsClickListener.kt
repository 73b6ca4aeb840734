/*
 * On click, puts the stored option list back into the dialog and clears any selected indices, so
 * the list shows unchecked.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

class TransmissionItemsClickListener(
    private val dialog: MaterialDialog,
    private val items: List<String>
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.setItems(*items.toTypedArray())
        dialog.setSelectedIndices(emptyArray())
    }

}
