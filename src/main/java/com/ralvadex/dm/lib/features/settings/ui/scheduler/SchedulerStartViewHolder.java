/*
 * Holds one inflated item_start_of_scheduler row and its SchedulerExpandableLayout, which
 * SchedulerStartRenderer fills on each bind.
 */
package com.ralvadex.dm.lib.features.settings.ui.scheduler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class SchedulerStartViewHolder extends RecyclerView.ViewHolder {
    final SchedulerExpandableLayout expandableLayout;

    SchedulerStartViewHolder(ViewGroup container) {
        // attachToRoot is false because RecyclerView attaches item views itself; the container
        // still supplies the layout params.
        super(LayoutInflater.from(container.getContext()).inflate(R.layout.item_start_of_scheduler, container, false));
        expandableLayout = itemView.findViewById(R.id.expandableLayout);
    }
}
