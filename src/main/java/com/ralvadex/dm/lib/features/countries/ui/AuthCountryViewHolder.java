/*
 * Keeps the flag, name and code views of one country row. They are found by id once, when the
 * holder is built, so a recycled row can be bound again without new lookups.
 */
package com.ralvadex.dm.lib.features.countries.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Views of one item_country_list row in the phone prefix list.
 */
public class AuthCountryViewHolder extends RecyclerView.ViewHolder {
    final ImageView flag;
    final TextView name;
    final TextView code;

    public AuthCountryViewHolder(View itemView) {
        super(itemView);
        flag = itemView.findViewById(R.id.flag);
        name = itemView.findViewById(R.id.name);
        code = itemView.findViewById(R.id.code);
    }
}
