/*
 * Looks up each view of a country row once, when the holder is built, so binding can set text, the
 * flag image and visibility without looking views up again.
 */
package com.ralvadex.dm.lib.features.auth.ui.nsc;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class NationalViewHolder extends RecyclerView.ViewHolder {
    View content;
    ImageView flag;
    TextView name;
    ImageView currentCountry;
    View bottomDivider;

    /**
     * Each id must exist in the inflated row layout, because findViewById returns null for a
     * missing id and binding would then fail on that field.
     */
    public NationalViewHolder(View itemView) {
        super(itemView);
        currentCountry = itemView.findViewById(R.id.current_country);
        content = itemView.findViewById(R.id.content);
        flag = itemView.findViewById(R.id.flag);
        name = itemView.findViewById(R.id.name);
        this.bottomDivider = itemView.findViewById(R.id.bottom_divider);
    }
}
