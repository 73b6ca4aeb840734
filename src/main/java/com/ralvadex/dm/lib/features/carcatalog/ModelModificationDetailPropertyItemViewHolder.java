/*
 * Holds the title and content text views of one detail property row. It either inflates
 * item_model_modification_detail_property for a parent or wraps a view that is already inflated.
 */
package com.ralvadex.dm.lib.features.carcatalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;

public class ModelModificationDetailPropertyItemViewHolder extends RecyclerView.ViewHolder {
    public final TextView txtTitle;
    public final TextView txtContent;

    public ModelModificationDetailPropertyItemViewHolder(ViewGroup parent) {
        // Passing parent with attachToRoot false lets the XML layout params resolve, while
        // RecyclerView attaches the row itself.
        this(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_model_modification_detail_property, parent, false));
    }

    public ModelModificationDetailPropertyItemViewHolder(View itemView) {
        super(itemView);
        // Both views are looked up once here, so binding a row needs no further view searches.
        txtTitle = itemView.findViewById(R.id.txt_title);
        txtContent = itemView.findViewById(R.id.txt_content);
    }
}
