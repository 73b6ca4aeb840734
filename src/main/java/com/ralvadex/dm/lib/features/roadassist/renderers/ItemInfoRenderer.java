/*
 * Fills an item_info row from an ItemInfo model: icon, formatted title, subtitle and progress
 * indicator. Each bind sets every view, including clearing those whose resource id is 0, so a
 * recycled row shows nothing left over from its previous item.
 */
package com.ralvadex.dm.lib.features.roadassist.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.roadassist.models.ItemInfo;

public class ItemInfoRenderer extends ViewRenderer<ItemInfo, ItemInfoRenderer.ViewHolder> {

    public ItemInfoRenderer(Context context) {
        super(ItemInfo.class, context);
    }

    @Override
    public void onBindView(ItemInfo item, ViewHolder holder) {
        // Resource id 0 clears the icon. The same rule applies to the title and subtitle below.
        if (item.getIconResId() != 0) {
            holder.imgIcon.setImageResource(item.getIconResId());
        } else {
            holder.imgIcon.setImageDrawable(null);
        }
        if (item.getTitleResId() != 0) {
            // The title resource is formatted with the model's title arguments, which default to
            // an empty array. The subtitle below is set from its resource id without formatting.
            String title = holder.itemView.getContext().getString(item.getTitleResId(), item.getTitleArgs());
            holder.txtTitle.setText(title);
        } else {
            holder.txtTitle.setText(null);
        }
        if (item.getSubtitleResId() != 0) {
            holder.txtSubtitle.setText(item.getSubtitleResId());
        } else {
            holder.txtSubtitle.setText(null);
        }
        // GONE rather than INVISIBLE, so a hidden progress bar takes no space in the row.
        holder.progressBar.setVisibility(item.isShowProgress() ? View.VISIBLE : View.GONE);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_info, parent, false));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView imgIcon;

        final TextView txtTitle;

        final TextView txtSubtitle;

        final ContentLoadingProgressBar progressBar;

        ViewHolder(View view) {
            super(view);

            // Each lookup expects its id in item_info. A missing id leaves the field null, and the
            // bind then throws a NullPointerException.
            this.imgIcon = view.findViewById(R.id.img_icon);
            this.txtTitle = view.findViewById(R.id.txt_title);
            this.txtSubtitle = view.findViewById(R.id.txt_subtitle);
            this.progressBar = view.findViewById(R.id.progress_bar);
        }
    }
}
