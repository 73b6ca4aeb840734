/*
 * Inflates the comment row layout into the parent without attaching it, then looks up its views
 * once so CommentViewRenderer can fill them on each bind.
 */
package com.ralvadex.dm.lib.features.news.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class CommentViewHolder extends RecyclerView.ViewHolder {

    View content;
    TextView name;
    TextView surname;
    TextView date;
    TextView comment;
    ImageView icon;

    public CommentViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false));
        content = itemView.findViewById(R.id.content);
        name = itemView.findViewById(R.id.name);
        // The field names differ from the layout ids: surname reads second_name and date reads
        // time.
        surname = itemView.findViewById(R.id.second_name);
        date = itemView.findViewById(R.id.time);
        comment = itemView.findViewById(R.id.comment);
        icon = itemView.findViewById(R.id.icon);
    }
}
