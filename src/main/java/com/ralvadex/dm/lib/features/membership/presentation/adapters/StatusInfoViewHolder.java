/*
 * Inflates the membership info block and caches its six text views: a price title and value, plus
 * two title/value pairs that the status renderer fills with the start and finish dates on bind.
 */
package com.ralvadex.dm.lib.features.membership.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class StatusInfoViewHolder extends RecyclerView.ViewHolder {

    public TextView priceTitleView;
    public TextView priceValueView;
    public TextView firstDateTitleView;
    public TextView firstDateValueView;
    public TextView secondDateTitleView;
    public TextView seconDateValueView;


    /**
     * The layout is inflated without attaching to the parent, because the RecyclerView adds the
     * item view itself; each findViewById result is cast to TextView.
     */
    public StatusInfoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_membership_info, parent, false));
        priceTitleView = (TextView)itemView.findViewById(R.id.price_title);
        priceValueView = (TextView)itemView.findViewById(R.id.price_value);
        firstDateTitleView = (TextView)itemView.findViewById(R.id.first_date_title);
        firstDateValueView = (TextView)itemView.findViewById(R.id.first_date_value);
        secondDateTitleView = (TextView)itemView.findViewById(R.id.second_date_title);
        seconDateValueView = (TextView)itemView.findViewById(R.id.second_date_value);
    }
}
