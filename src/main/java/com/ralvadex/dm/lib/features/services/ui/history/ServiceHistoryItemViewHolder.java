/*
 * Inflates one row of the service history list and caches its icon, type, time and status views,
 * so the renderer can fill them on each bind without repeated lookups.
 */
package com.ralvadex.dm.lib.features.services.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ServiceHistoryItemViewHolder extends RecyclerView.ViewHolder {
    View content;
    ImageView icon;
    TextView type, time, status;

    public ServiceHistoryItemViewHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_history_list, parent, false));
        // content is the whole row view, which the renderer resets and attaches the click handler
        // to.
        content = itemView;
        icon = itemView.findViewById(R.id.icon);
        type = itemView.findViewById(R.id.type);
        time = itemView.findViewById(R.id.time);
        status = itemView.findViewById(R.id.status);
    }
}
