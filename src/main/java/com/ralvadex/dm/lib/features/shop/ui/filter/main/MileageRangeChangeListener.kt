/*
 * Reports the mileage range to the view model: live updates while a thumb moves, and a final
 * selection once dragging stops.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import com.ralvadex.dm.lib.commons.ui.RangeSeekBar

class MileageRangeChangeListener(
    private val viewModel: ShopFilterMainViewModel
) : RangeSeekBar.OnThumbValueChangeListener {

    override fun onValueChanged(seekBar: RangeSeekBar, thumb: RangeSeekBar.Thumb?, thumbIndex: Int, value: Int) {
        // Reads thumbs 0 and 1 instead of the passed value, so both bounds are sent whichever
        // thumb moved.
        viewModel.onMileageChanged(seekBar.getThumb(0).value, seekBar.getThumb(1).value)
    }

    override fun onValueStopChanged(seekBar: RangeSeekBar) {
        viewModel.onMileageSelected(seekBar.getThumb(0).value, seekBar.getThumb(1).value)
    }

}
