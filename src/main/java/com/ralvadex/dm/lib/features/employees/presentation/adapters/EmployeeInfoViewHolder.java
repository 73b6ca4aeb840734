/*
 * View holder for the employee header card. It inflates item_employee_info without attaching it to
 * the parent and keeps the photo, name, position and five-star rating views, which
 * EmployeeInfoViewRenderer fills.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;

public class EmployeeInfoViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are final: they are looked up once in the constructor and are not reassigned
     * while the holder is recycled.
     */
    public final ImageView logoIconView;
    public final TextView nameView;
    public final TextView positionView;
    public final FiveStarRatingView ratingView;

    public EmployeeInfoViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_info, parent, false));

        logoIconView = itemView.findViewById(R.id.img_photo);
        nameView = itemView.findViewById(R.id.txt_name);
        positionView = itemView.findViewById(R.id.txt_position);
        ratingView = itemView.findViewById(R.id.ratingView);
    }
}
