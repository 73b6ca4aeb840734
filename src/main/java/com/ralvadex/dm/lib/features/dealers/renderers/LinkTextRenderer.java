/*
 * Shows each Link as one line of text holding its title, inflated from the link text layout. The
 * click listener typed to Link goes straight to the base ViewRenderer, and this class makes no
 * other use of it.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.dealers.data.model.local.Link;

public class LinkTextRenderer extends ViewRenderer<Link, LinkTextRenderer.LinkTextViewHolder> {

    public LinkTextRenderer(Context context, OnItemClickListener<Link> itemClickListener) {
        super(Link.class, context, itemClickListener);
    }

    @Override
    public void onBindView(Link link, LinkTextViewHolder linkTextViewHolder) {
        // Only the title is bound; the rest of the Link is not shown.
        linkTextViewHolder.text.setText(link.getTitle());
    }

    @Override
    public LinkTextViewHolder createViewHolder(ViewGroup parent) {
        return new LinkTextViewHolder(parent);
    }

    /**
     * The views are found in field initializers, which run after super() has set itemView to the
     * inflated row.
     */
    static class LinkTextViewHolder extends RecyclerView.ViewHolder {
        View content =  itemView;
        TextView text = itemView.findViewById(R.id.text);

        public LinkTextViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_link_text, parent, false));
        }
    }
}
