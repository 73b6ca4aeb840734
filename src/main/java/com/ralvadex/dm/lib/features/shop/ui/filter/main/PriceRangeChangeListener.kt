/*
 * Sends the price range to the view model, as continuous changes during a drag and as a committed
 * selection when the drag ends.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import com.ralvadex.dm.lib.commons.ui.RangeSeekBar

class PriceRangeChangeListener(
    private val viewModel: ShopFilterMainViewModel
) : RangeSeekBar.OnThumbValueChangeListener {

    /**
     * Both thumbs are read here, ignoring thumbIndex and value, so the view model always receives
     * a complete min/max pair.
     */
    override fun onValueChanged(seekBar: RangeSeekBar, thumb: RangeSeekBar.Thumb?, thumbIndex: Int, value: Int) {
        viewModel.onPriceChanged(seekBar.getThumb(0).value, seekBar.getThumb(1).value)
    }

    override fun onValueStopChanged(seekBar: RangeSeekBar) {
        viewModel.onPriceSelected(seekBar.getThumb(0).value, seekBar.getThumb(1).value)
    }

}
