/*
 * Binds NationalSalesCompanyViewData items into country list rows and reports taps to a callback
 * supplied by the caller. The base renderer is registered for the view-data class:
 * createViewHolder inflates a row, and onBindView fills that row for each matching item.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.NationalSalesCompany;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.features.countries.Flags;

public class NationalViewRenderer extends ViewRenderer<NationalSalesCompanyViewData, NationalViewHolder> {
    private final Consumer<NationalSalesCompanyViewData> mListener;

    public NationalViewRenderer(Context context, Consumer<NationalSalesCompanyViewData> listener) {
        super(NationalSalesCompanyViewData.class, context);
        mListener = listener;
    }

    @Override
    public void onBindView(NationalSalesCompanyViewData item, NationalViewHolder holder) {
        NationalSalesCompany country = item.nationalSalesCompany;
        // Each bind replaces the click listener, so a tap reports the item the row is showing now,
        // even after the row has been recycled.
        holder.content.setOnClickListener(view -> mListener.accept(item));
        holder.name.setText(country.getCountry().getName());
        holder.flag.setImageResource(Flags.getFlagResId(country.getCountry().getCode()));
        // The current-country marker and the bottom divider appear only for the user's current
        // country, and both are set on every bind so a recycled row does not keep the previous
        // item's state.
        holder.currentCountry.setVisibility(item.isUserCurrentCountry ? View.VISIBLE : View.GONE);
        holder.bottomDivider.setVisibility(item.isUserCurrentCountry ? View.VISIBLE : View.GONE);
    }

    @Override
    public NationalViewHolder createViewHolder(ViewGroup parent) {
        return new NationalViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_country_list, parent, false));
    }
}
