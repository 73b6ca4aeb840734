/*
 * Picks the icon and title resources shown for a shop entry, choosing both from its category
 * alone. Each property is an exhaustive when over ShopItemViewDataType with no else branch. Adding
 * a new category therefore fails to compile here until both mappings cover it.
 */
@file:JvmName("ShopItemViewDataExt")

package com.ralvadex.dm.lib.features.dealers.data.model.local

import com.ralvadex.dm.lib.R

@Suppress("ComplexMethod")
val ShopItemViewData.iconResId: Int
    get() = when (type) {
        // ALL and NEW share the same icon, so only their titles tell them apart.
        ShopItemViewDataType.ALL -> R.drawable.ic_24_car_new_brand
        ShopItemViewDataType.NEW -> R.drawable.ic_24_car_new_brand
        ShopItemViewDataType.USED -> R.drawable.ic_24_car_brand
        ShopItemViewDataType.LIFESTYLE -> R.drawable.ic_24_lifestyle_brand
        ShopItemViewDataType.AUTOPARTS -> R.drawable.ic_24_accessories_brand
    }

@Suppress("ComplexMethod")
val ShopItemViewData.titleResId: Int
    get() = when (type) {
        ShopItemViewDataType.ALL -> R.string.all_cars_shop_title
        ShopItemViewDataType.NEW -> R.string.new_cars_shop_title
        ShopItemViewDataType.USED -> R.string.used_cars_shop_title
        ShopItemViewDataType.LIFESTYLE -> R.string.accessories_shop_title
        ShopItemViewDataType.AUTOPARTS -> R.string.autoparts_shop_title
    }
