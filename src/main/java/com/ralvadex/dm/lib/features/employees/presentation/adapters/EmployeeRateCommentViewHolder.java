/*
 * View holder for one rating entry. It inflates item_employee_rate_comment without attaching it to
 * the parent and keeps final references to the rater's photo, name, date, star rating and comment
 * text, which EmployeeRateCommentViewRenderer fills.
 */
package com.ralvadex.dm.lib.features.employees.presentation.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.FiveStarRatingView;

public class EmployeeRateCommentViewHolder extends RecyclerView.ViewHolder {

    public final ImageView photoView;
    public final TextView nameView;
    public final TextView dateView;
    public final FiveStarRatingView ratingView;
    public final TextView commentView;

    /**
     * attachToRoot is false because the RecyclerView adds the view itself. Attaching here would
     * also make inflate return the parent instead of the row.
     */
    public EmployeeRateCommentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee_rate_comment, parent, false));

        photoView = itemView.findViewById(R.id.photo);
        nameView = itemView.findViewById(R.id.name);
        dateView = itemView.findViewById(R.id.date);
        ratingView = itemView.findViewById(R.id.rating);
        commentView = itemView.findViewById(R.id.comment);
    }
}
