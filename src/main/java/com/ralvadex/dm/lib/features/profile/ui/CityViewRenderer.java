/*
 * Renders City items in the shared renderer-based RecyclerView adapter: it creates CityViewHolder
 * rows, fills in the city and country names, and reports taps through CallBack.
 */
package com.ralvadex.dm.lib.features.profile.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.melvitec.sdk.model.City;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class CityViewRenderer extends ViewRenderer<City, CityViewHolder> {

	public interface CallBack {
		void onCitySelect(City city);
    }

    private final CallBack mListener;

    public CityViewRenderer(Context context, CallBack listener) {
        super(City.class, context);
        this.mListener = listener;
    }

    @Override
    public void onBindView(City model, CityViewHolder holder) {
        // The listener is set again on every bind, so a recycled holder reports the city it
        // currently shows, not an earlier one.
        holder.content.setOnClickListener(view -> mListener.onCitySelect(model));
        holder.city.setText(model.getName());
        // Needs a non-null country on each City.
        holder.country.setText(model.getCountry().getName());
    }


    @Override
    public CityViewHolder createViewHolder(ViewGroup parent) {
        return new CityViewHolder(parent);
    }


}
