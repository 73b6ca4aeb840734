/*
 * Wraps a filter row that has a title, a value and a RangeSeekBar. setRangeData pushes bounds and
 * thumb values into the bar. The stored listener is detached while this happens and reattached
 * afterwards, so the row keeps one listener across repeated data updates.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main

import android.view.View
import android.widget.TextView
import com.ralvadex.dm.lib.R
import com.ralvadex.dm.lib.commons.ui.RangeSeekBar

class FilterItemRangeHolder(val itemView: View?) {
    val titleView: TextView? = itemView?.findViewById(R.id.title)
    val valueView: TextView? = itemView?.findViewById(R.id.value)
    val seekBarView: RangeSeekBar? = itemView?.findViewById(R.id.seek_bar)

    /**
     * Keeps the listener so setRangeData can restore it after its silent update.
     */
    var _onThumbValueChangeListener: RangeSeekBar.OnThumbValueChangeListener? = null

    fun setRangeData(rangeData: RangeData) {
        // Detaching the listener means any callbacks fired by the programmatic updates below reach
        // no listener.
        seekBarView?.setOnThumbValueChangeListener(null)

        seekBarView?.let { seekBar ->
            // Update bounds in an order that keeps min below max at every step
            if(seekBar.min > rangeData.maxValue) {
                // Example: the bar is at 50..60 and the new range is 10..40. Since 50 > 40, min
                // drops to 10 first, then max to 40. For a new range of 30..100 from 0..20, max
                // rises to 100 first, then min to 30.
                if(seekBar.min != rangeData.minValue) seekBar.min = rangeData.minValue
                if(seekBar.max != rangeData.maxValue) seekBar.max = rangeData.maxValue
            } else {
                if(seekBar.max != rangeData.maxValue) seekBar.max = rangeData.maxValue
                if(seekBar.min != rangeData.minValue) seekBar.min = rangeData.minValue
            }

            // Each thumb gets the full range bounds. Thumb 1 carries endValue and thumb 0 carries
            // startValue.
            seekBar.getThumb(1).also {
                it.max = rangeData.maxValue
                it.min = rangeData.minValue
                it.value = rangeData.endValue
            }
            seekBar.getThumb(0).also {
                it.max = rangeData.maxValue
                it.min = rangeData.minValue
                it.value = rangeData.startValue
            }
        }

        seekBarView?.setOnThumbValueChangeListener(_onThumbValueChangeListener)
    }

    /**
     * Stores the listener as well as attaching it, so later setRangeData calls reattach this one.
     */
    fun setOnThumbValueChangeListener(onThumbValueChangeListener: RangeSeekBar.OnThumbValueChangeListener?) {
        this._onThumbValueChangeListener = onThumbValueChangeListener
        seekBarView?.setOnThumbValueChangeListener(_onThumbValueChangeListener)
    }
}
