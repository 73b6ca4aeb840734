/*
 * Shows a StockVehicleSearch item as a row in a list. createViewHolder inflates the item_shop_list
 * layout into a StockVehicleSearchViewHolder, and onBindView fills its views from the model each
 * time the row is bound. A single shared placeholder drawable covers rows with no images. The
 * displayType flag decides whether the type line appears, and the price and the ask-for-price
 * label are never shown together.
 */
package com.ralvadex.dm.lib.features.shop.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.melvitec.sdk.model.StockVehicleSearch
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter

/**
 * Renderer that shows [StockVehicleSearch]
 */
class StockVehicleSearchRenderer(
    context: Context,
    private val priceFormatter: PriceFormatter,
    private val valuesFormatter: ValuesFormatter,
    private val displayType: Boolean = false,
    itemClickListener: (StockVehicleSearch, Int) -> Unit
) :
    ViewRenderer<StockVehicleSearch, StockVehicleSearchViewHolder>(
        StockVehicleSearch::class.java,
        context,
        OnItemClickListener(itemClickListener)
    ) {

    /**
     * Loaded once per renderer and reused for every row, both as the image loader's placeholder
     * and directly for rows without images.
     */
    private val placeHolder = this.context.getDrawable(R.drawable.ic_car_no_holder)

    override fun onBindView(model: StockVehicleSearch, holder: StockVehicleSearchViewHolder) {
        holder.apply {
            val images = model.images
            // A null list and an empty list both take the placeholder branch; otherwise only the
            // first image is loaded.
            if (images?.isNotEmpty() == true) {
                ImageDownloadHelper.loadFullWidthImage(imageView, images[0], placeHolder, false, true)
            } else {
                imageView?.setImageDrawable(placeHolder)
            }
            typeView?.apply {
                // Both branches set isVisible explicitly, because a recycled row keeps whatever
                // visibility the item it showed before left it with.
                if (displayType) {
                    isVisible = true
                    if (model.used) {
                        // A null mileage becomes 0, so it gets the unknown label just as 0 does;
                        // for example, 45000 is formatted as a km distance.
                        val mileage = model.mileage ?: 0
                        if (mileage > 0) {
                            text = valuesFormatter.formatDistanceInKm(mileage)
                        } else {
                            text = this@StockVehicleSearchRenderer.context.getString(R.string.stock_vehicle_type_unknown)
                        }
                    } else {
                        text = this@StockVehicleSearchRenderer.context.getString(R.string.stock_vehicle_type_new)
                    }
                } else {
                    isVisible = false
                }
            }
            brandNameView?.text = model.brand.name
            // toInt drops any fractional part before the year is printed.
            yearView?.text = model.prodYear.toInt().toString()
            priceView?.text = priceFormatter.formatPrice(model.price, model.currencyCode)
            // Visibility depends only on whether price is null, so formatPrice still runs for a
            // null price, but that text stays hidden.
            priceView?.isVisible = model.price != null
            askForPriceView?.isVisible = model.price == null
            // For example, model "X" with modification "Y" shows "X, Y", while a null or empty
            // modification shows just "X".
            modificationNameView?.text = if (model.modificationName.isNullOrEmpty()) {
                model.model.name
            } else {
                "${model.model.name}, ${model.modificationName}"
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun createViewHolder(parent: ViewGroup): StockVehicleSearchViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return StockVehicleSearchViewHolder(inflater.inflate(R.layout.item_shop_list, parent, false))
    }
}
