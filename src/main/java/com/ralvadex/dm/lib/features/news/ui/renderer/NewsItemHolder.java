/*
 * Looks up the type badge, title, image, date and likes views of a news row once by id. The same
 * holder therefore serves any row layout that uses these ids.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.widget.ItemTypeView;

/**
 * Views of one news feed row, small or large layout alike.
 */
public class NewsItemHolder extends RecyclerView.ViewHolder {
    final ItemTypeView typeView;
    final TextView titleView;
    final ImageView imageView;
    final TextView dateView;
    final TextView likesView;

    public NewsItemHolder(View itemView) {
        super(itemView);
        // A layout that lacks one of these ids leaves that field null.
        typeView = itemView.findViewById(R.id.type);
        titleView = itemView.findViewById(R.id.title);
        imageView = itemView.findViewById(R.id.image);
        dateView = itemView.findViewById(R.id.date);
        likesView = itemView.findViewById(R.id.likes);
    }
}
