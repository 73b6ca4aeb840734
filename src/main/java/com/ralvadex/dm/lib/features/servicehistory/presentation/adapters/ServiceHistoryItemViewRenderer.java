/*
 * Fills a service history list row from a ServiceHistoryItemBase. The number gets a leading '#',
 * the total is formatted through PriceFormatter with the item's own currency code, the dealer name
 * comes from the nested dealer object, and the date goes through DateFormatUtils. Row taps go to
 * the click listener passed to the base renderer.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.view.ViewGroup;

import com.melvitec.sdk.model.ServiceHistoryItemBase;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

public class ServiceHistoryItemViewRenderer extends ViewRenderer<ServiceHistoryItemBase, ServiceHistoryItemViewHolder> {

    private PriceFormatter formatter;

    public ServiceHistoryItemViewRenderer(Context context, PriceFormatter formatter, OnItemClickListener<ServiceHistoryItemBase> clickListener) {
        super(ServiceHistoryItemBase.class, context, clickListener);
        this.formatter = formatter;
    }

    @Override
    public void onBindView(ServiceHistoryItemBase data, ServiceHistoryItemViewHolder holder) {
        // For number 42 the row reads #42.
        holder.numberView.setText("#" + data.getNumber());
        holder.priceView.setText(formatter.formatPrice(data.getTotalSum(), data.getCurrencyCode()));
        holder.dealerNameView.setText(data.getDealer().getName());
        holder.dateView.setText(DateFormatUtils.getDate(data.getDate()));
    }

    @Override
    public ServiceHistoryItemViewHolder createViewHolder(ViewGroup parent) {
        return new ServiceHistoryItemViewHolder(parent);
    }
}
