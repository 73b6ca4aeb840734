/*
 * Inflates the loading row layout for the shop list and looks up its shimmer container, error
 * container, refresh button and two extra placeholder lines once, so the renderer can toggle them
 * on each bind.
 */
package com.ralvadex.dm.lib.features.shop.ui.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.ui.ShimmerLayout

class ShopListLoadMoreViewModelViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_shop_list_loading, parent, false)
) {
    //--------------------------------------------------------------------------
    // Properties
    //--------------------------------------------------------------------------

    val loadingContainerView: ShimmerLayout? = itemView.findViewById<ShimmerLayout>(R.id.loading_container)
    /**
     * Each view is nullable because findViewById returns null when the layout lacks that id, and
     * the renderer uses safe calls on all of them.
     */
    val errorContainerView: LinearLayout? = itemView.findViewById<LinearLayout>(R.id.error_container)
    val refreshButtonView: Button? = itemView.findViewById<Button>(R.id.refresh_button)
    val secondLineContainerView: View? = itemView.findViewById<View>(R.id.second_line_container)
    val thirdLineContainerView: View? = itemView.findViewById<View>(R.id.third_line_container)
}
