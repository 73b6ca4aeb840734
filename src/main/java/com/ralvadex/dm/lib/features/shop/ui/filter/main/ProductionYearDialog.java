/*
 * Builds a year-range picker dialog from two NumberPickers inflated from a layout and hands back a
 * MaterialDialog builder that reports both years to a callback on OK. Each picker's bounds follow
 * the other's value, so the chosen minimum cannot pass the maximum. Call setProductionYearsRange
 * before setProductionYears, because NumberPicker clamps setValue to the bounds it has at that
 * moment.
 */
package com.ralvadex.dm.lib.features.shop.ui.filter.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvadex.dm.lib.R;

public class ProductionYearDialog {

    private final Context context;
    private final View dialogView;
    private final NumberPicker npMinYear;
    private final NumberPicker npMaxYear;

    private ProductionYearCallback productionYearCallback;

    public interface ProductionYearCallback {
        void onProductionYearSelected(int minYear, int maxYear);
    }

    public ProductionYearDialog(Context context) {
        this.context = context;
        dialogView = LayoutInflater
                .from(context)
                .inflate(R.layout.dialog_production_year, null, false);

        npMinYear = dialogView.findViewById(R.id.minYear);
        npMaxYear = dialogView.findViewById(R.id.maxYear);
        // With wrapping off, scrolling stops at the first and last year instead of cycling round,
        // and setValue clamps out-of-range years to the nearest bound.
        npMinYear.setWrapSelectorWheel(false);
        npMaxYear.setWrapSelectorWheel(false);
    }

    public ProductionYearDialog setProductionYearsRange(int minYear, int maxYear) {

        npMinYear.setMaxValue(maxYear);
        npMinYear.setMinValue(minYear);

        npMaxYear.setMaxValue(maxYear);
        npMaxYear.setMinValue(minYear);

        // These listeners run when the user scrolls, not when setProductionYears is called.
        // Example: with range 2000–2020, scrolling the minimum to 2010 makes 2010 the lowest year
        // the maximum picker offers.
        npMinYear.setOnValueChangedListener((picker, oldVal, newVal)
                -> npMaxYear.setMinValue(newVal));
        npMaxYear.setOnValueChangedListener((picker, oldVal, newVal)
                -> npMinYear.setMaxValue(newVal));

        return this;
    }

    public ProductionYearDialog setProductionYears(int minYear, int maxYear) {
        npMinYear.setValue(minYear);
        npMaxYear.setValue(maxYear);
        return this;
    }

    public ProductionYearDialog setProductionYearCallback(ProductionYearCallback callback) {
        this.productionYearCallback = callback;
        return this;
    }


    /**
     * Returns the builder rather than a shown dialog. OK reads both pickers at that moment and
     * does nothing if no callback was set. Cancel only dismisses.
     */
    public MaterialDialog.Builder build() {
        return new MaterialDialog.Builder(context)
                .backgroundColor(ContextCompat.getColor(context, R.color.bg_ui))
                .customView(dialogView, false)
                .title(R.string.shop_prod_year)
                .positiveText(R.string.ok)
                .onPositive((dialog, which) -> {
                    if (productionYearCallback != null) {
                        productionYearCallback.onProductionYearSelected(npMinYear.getValue(),
                                npMaxYear.getValue());
                    }
                }).negativeText(R.string.cancel)
                .onNegative((dialog, which) -> dialog.dismiss());
    }


}
