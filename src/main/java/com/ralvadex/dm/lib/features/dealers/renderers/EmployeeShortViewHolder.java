/*
 * Holds the views of a compact employee row inflated from the employee item layout. All five views
 * are looked up once in the constructor and kept in final fields, so EmployeeShortViewRenderer
 * only sets content when binding. The divider is exposed here, but the shown renderer never
 * touches it.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class EmployeeShortViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout containerView;
    public final ImageView photoView;
    public final TextView nameView;
    public final TextView titleView;
    public final View dividerView;

    public EmployeeShortViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_employee, parent, false));
        // The container is the view that EmployeeShortViewRenderer gives the item click handler.
        this.containerView = itemView.findViewById(R.id.container);
        this.photoView = itemView.findViewById(R.id.photo);
        this.nameView = itemView.findViewById(R.id.name);
        this.titleView = itemView.findViewById(R.id.title);
        this.dividerView = itemView.findViewById(R.id.divider);
    }
}
