/*
 * Holds the views of one selectable dealer row, each looked up once by id so that binding does not
 * search the view tree again. create inflates the row layout against the given parent without
 * attaching it, as RecyclerView expects, while from wraps a row view that was already inflated
 * elsewhere.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class DealerShortSelectViewHolder extends RecyclerView.ViewHolder {

    public final ImageView ivDealer;
    public final LinearLayout brandsContainerView;
    public final Button bDistance;
    public final TextView tvName;

    /**
     * Private, so holders are made only through create or from.
     */
    private DealerShortSelectViewHolder(View itemView) {
        super(itemView);
        ivDealer = itemView.findViewById(R.id.img_dealer);
        brandsContainerView =  itemView.findViewById(R.id.brands_container);
        bDistance = itemView.findViewById(R.id.txt_distance);
        tvName = itemView.findViewById(R.id.txt_name);
    }

    public static DealerShortSelectViewHolder create(ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to add the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dealer_select, parent, false);
        return new DealerShortSelectViewHolder(itemView);
    }

    public static DealerShortSelectViewHolder from(View itemView) {
        return new DealerShortSelectViewHolder(itemView);
    }

}
