/*
 * Shows one road assistance contact as a tappable row with its title. A tap on the row reports the
 * bound RoadAssistanceItem to the listener given at construction.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.RoadAssistanceItem;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.ui.DataBindingRenderer;

public class RoadAssistContactRenderer extends ViewRenderer<RoadAssistanceItem, RoadAssistContactRenderer.ViewHolder> {

    private final DataBindingRenderer.OnItemClickListener<RoadAssistanceItem> onItemClickListener;

    public RoadAssistContactRenderer(Context context, DataBindingRenderer.OnItemClickListener<RoadAssistanceItem> onItemClickListener) {
        super(RoadAssistanceItem.class, context);

        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindView(RoadAssistanceItem item, ViewHolder holder) {
        holder.txtTitle.setText(item.getTitle());
        // A new lambda is set on every bind so it captures the item now shown; otherwise a
        // recycled row would report the item it showed before. The null check runs at click time,
        // so with a null listener taps do nothing.
        holder.itemView.setOnClickListener((view) -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final TextView txtTitle;

        ViewHolder(ViewGroup parent) {
            // Inflates with the parent's context rather than the renderer's.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_roadassist_phone, parent, false));

            this.txtTitle = itemView.findViewById(R.id.txt_title);
        }

    }
}
