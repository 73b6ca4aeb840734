/*
 * Holds the views of one timeline event row, inflated from its layout without attaching to the
 * parent. A renderer in the same package uses them to set the command title, time, action icon,
 * pin and selected state.
 */
package com.ralvadex.dm.lib.features.telematics.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class EventViewHolder extends RecyclerView.ViewHolder {

    View content;
    TextView commandType;
    TextView time;
    ImageView actionImage;
    ImageView pin;

    public EventViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_timeline_event, parent, false));
        content = itemView.findViewById(R.id.content);
        commandType = itemView.findViewById(R.id.commandType);
        time = itemView.findViewById(R.id.time);
        actionImage = itemView.findViewById(R.id.actionImage);
        pin = itemView.findViewById(R.id.pin);
    }
}
