/*
 * Holds the views of one inbox message row in a RecyclerView. Each view is looked up once when the
 * holder is created, so binding code can set them through the public fields without searching the
 * layout again.
 */
package com.ralvadex.dm.lib.features.inbox.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.ItemTypeView;

public class InboxHolder extends RecyclerView.ViewHolder {

    public View containerView;
    public ImageView imageView;
    public ItemTypeView typeView;
    public View markReadView;
    public TextView titleView;
    public TextView descriptionView;
    public TextView dateCreateView;
    public TextView timeCreateView;

    public InboxHolder(ViewGroup parent) {
        // The parent is passed only to get correct layout parameters; attachToRoot is false
        // because RecyclerView attaches item views itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox_message, parent, false));

        containerView = itemView.findViewById(R.id.container);
        imageView = itemView.findViewById(R.id.image);
        markReadView = itemView.findViewById(R.id.mark_read);
        typeView = itemView.findViewById(R.id.type);
        titleView = itemView.findViewById(R.id.title);
        descriptionView = itemView.findViewById(R.id.description);
        dateCreateView = itemView.findViewById(R.id.date);
        timeCreateView = itemView.findViewById(R.id.time);
    }
}
