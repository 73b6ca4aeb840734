/*
 * Binds each AuthCountry to a row inflated from item_country_list, filling its name, flag and dial
 * code, and reports a tap on the row to the Callback given at construction.
 */
package com.ralvadex.dm.lib.features.countries.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountry;
import com.ralvadex.dm.lib.features.countries.data.model.AuthCountryExt;

public class AuthCountyRenderer extends ViewRenderer<AuthCountry, AuthCountryViewHolder> {

    private Callback callback;

    /**
     * The callback is used without a null check when a row is tapped, so it must not be null.
     */
    public AuthCountyRenderer(Context context, Callback callback) {
        super(AuthCountry.class, context);
        this.callback = callback;
    }

    @Override
    public void onBindView(AuthCountry country, AuthCountryViewHolder viewHolder) {
        viewHolder.name.setText(AuthCountryExt.getTitle(country, getContext()));
        viewHolder.flag.setImageResource(AuthCountryExt.getFlagResId(country));
        viewHolder.code.setText(country.dialCode);
        // The lambda captures the country bound right now, so when a holder is recycled, the next
        // bind replaces the listener and a tap reports the row's current item.
        viewHolder.itemView.setOnClickListener(v -> callback.onCountrySelected(country));
    }

    @Override
    public AuthCountryViewHolder createViewHolder(ViewGroup parent) {
        // The view is not attached here because RecyclerView adds row views itself, and the parent
        // is passed only so the row gets matching layout params.
        return new AuthCountryViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_country_list, parent, false));
    }

    public interface Callback {

        void onCountrySelected(AuthCountry country);
    }
}
