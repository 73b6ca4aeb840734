/*
 * Holds a row's title and switch, looked up once when the holder is built so binding only sets
 * their values. The inflated layout must provide the title and switch_view ids.
 */
package com.ralvadex.dm.lib.commons.adapters.rendererrecycler;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

/**
 * Row with a title and a switch.
 */
public class SwitchViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final CompoundButton switchView;

    public SwitchViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.title);
        switchView = itemView.findViewById(R.id.switch_view);
    }
}
