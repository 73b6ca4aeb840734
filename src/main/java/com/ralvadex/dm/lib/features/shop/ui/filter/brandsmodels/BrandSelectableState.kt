/*
 * Three checkbox states for a brand: no, some or all models selected.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.brandsmodels

enum class BrandSelectableState {
    OFF, HALF, ON
}
