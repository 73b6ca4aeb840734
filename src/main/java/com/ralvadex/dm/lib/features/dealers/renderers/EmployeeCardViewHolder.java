/*
 * Holds the views of one employee card row, inflated from the masters list layout, for
 * EmployeeCardViewRenderer to fill. Each view is looked up once per holder, so binding a recycled
 * row only sets its content.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;

public class EmployeeCardViewHolder extends RecyclerView.ViewHolder {
    /**
     * Field initializers run after the super constructor returns, so itemView is already the
     * inflated row when these lookups execute.
     */
    public View contentView = itemView;
    public ImageView iconView = itemView.findViewById(R.id.icon_view);
    public TextView nameView = itemView.findViewById(R.id.name_view);
    public TextView positionView = itemView.findViewById(R.id.position_view);
    public FiveStarRatingView ratingView = itemView.findViewById(R.id.rating_view);

    public EmployeeCardViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_masters_list, parent, false));
    }
}
