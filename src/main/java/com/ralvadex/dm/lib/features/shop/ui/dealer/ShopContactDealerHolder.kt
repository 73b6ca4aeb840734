/*
 * Binds one dealer into a contact list row, showing the dealer's picture or a placeholder, an
 * optional distance button and the name. The three views are looked up once when the holder is
 * created. After that, bind can be called again for each dealer the row is reused for.
 */
package com.ralvadex.dm.lib.features.shop.ui.dealer

import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.melvitec.sdk.model.Dealer
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.BaseViewHolder
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

class ShopContactDealerHolder(
    parent: ViewGroup,
    private val formatter: ValuesFormatter
) : BaseViewHolder(parent, R.layout.item_shop_contacts_dealer) {

    val dealerImageView: ImageView? = itemView.findViewById<ImageView>(R.id.dealer_image)
    val distanceView: Button? = itemView.findViewById<Button>(R.id.distance_button)
    val dealerName: TextView? = itemView.findViewById<TextView>(R.id.dealer_name)

    fun bind(dealer: Dealer) {
        val image = dealer.image
        // A missing image and an image with a null or empty url both take the placeholder branch,
        // so no download starts for them.
        if (image?.url.isNullOrEmpty().not()) {
            ImageDownloadHelper.loadFullWidthImage(
                dealerImageView,
                dealer.image,
                itemView.context.getDrawable(R.drawable.dealer_placeholder),
                true
            )
        } else {
            dealerImageView?.setImageResource(R.drawable.dealer_placeholder)
        }
        // With no distance the button is hidden and its text is set to null.
        distanceView?.isVisible = dealer.distance != null
        distanceView?.text = dealer.distance?.let { formatter.formatDistanceInMeters(it) }
        dealerName?.text = dealer.name
    }
}
