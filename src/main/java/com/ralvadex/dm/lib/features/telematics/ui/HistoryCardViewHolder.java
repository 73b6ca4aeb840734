/*
 * Recycler view holder for one timeline card: it inflates the card layout and exposes its parts as
 * public fields for the binding code to fill. Besides the content, texts, icons, map picture and
 * DurationView, it holds the swipe layout and the categorize, share and delete views. The code
 * that uses the holder wires their clicks.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.ui.SwipeLayout;

public class HistoryCardViewHolder extends RecyclerView.ViewHolder {
    public View content;
    public TextView title;
    public TextView subTitle;
    public TextView time;
    public ImageView icon;
    public ImageView category;
    public ImageView mapPicture;
    public DurationView duration;
    public SwipeLayout swipeLayout;


    public View categorize;
    public ImageView imgCategorize;
    public TextView txtCategorize;

    public View share;
    public View delete;

    public HistoryCardViewHolder(ViewGroup viewGroup) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the card's layout params resolve against it.
        super(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_timeline_card, viewGroup, false));
        this.content = itemView.findViewById(R.id.content);
        this.title = itemView.findViewById(R.id.title);
        this.subTitle = itemView.findViewById(R.id.subTitle);
        this.time = itemView.findViewById(R.id.time);
        this.icon = itemView.findViewById(R.id.icon);
        this.category = itemView.findViewById(R.id.category);
        this.mapPicture = itemView.findViewById(R.id.mapPicture);
        this.duration = itemView.findViewById(R.id.duration);
        this.swipeLayout = itemView.findViewById(R.id.swipeLayout);

        this.categorize = itemView.findViewById(R.id.categorize);
        this.imgCategorize = itemView.findViewById(R.id.img_categorize);
        this.txtCategorize = itemView.findViewById(R.id.txt_categorize);

        this.share = itemView.findViewById(R.id.share);
        this.delete = itemView.findViewById(R.id.delete);
    }
}
