/*
 * View holder for one row of the employee list. It inflates item_master without attaching it,
 * keeps the root as contentView and looks up the photo, name, title, rating and divider views for
 * EmployeeItemViewRenderer.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;

public class EmployeeItemViewHolder extends RecyclerView.ViewHolder {

    public View contentView;
    public ImageView imageView;
    public TextView nameView;
    public TextView positionView;
    public FiveStarRatingView ratingView;
    public View dividerView;

    public EmployeeItemViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master, parent, false));

        // contentView is the same object as itemView, an alias for the whole row.
        contentView = itemView;

        imageView = itemView.findViewById(R.id.img_photo);
        nameView = itemView.findViewById(R.id.txt_name);
        positionView = itemView.findViewById(R.id.txt_title);
        ratingView = itemView.findViewById(R.id.rating_view);
        dividerView = itemView.findViewById(R.id.divider);
    }
}
