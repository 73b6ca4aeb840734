/*
 * Renders a Brand as a list row that shows the brand's image and falls back to its name. Each bind
 * first hides the name, then shows it again only when there is no usable image URL or the image
 * load fails. createViewHolder inflates the row layout, and ViewHolder looks up the image and name
 * views once for reuse by onBindView.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.renderer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Brand;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class BrandRenderer extends ViewRenderer<Brand, BrandRenderer.ViewHolder> {

    public BrandRenderer(Context context, OnItemClickListener<Brand> listener) {
        super(Brand.class, context, listener);
    }

    @Override
    public void onBindView(Brand data, ViewHolder holder) {
        // Rows are recycled, so visibility left by a previous binding must be reset; the text is
        // still set so it is ready if the fallback is needed.
        holder.nameView.setVisibility(View.GONE);
        holder.nameView.setText(data.getName());
        // Both a non-null image and a non-empty URL are required; a null or empty URL takes the
        // text-only branch.
        if (BrandExt.getBrandImage(data) != null && !TextUtils.isEmpty(BrandExt.getBrandImageUrl(data))) {
            ImageDownloadHelper.loadImage(holder.imgIconView, BrandExt.getBrandImageUrl(data), null, new Callback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(Exception ex) {
                    // Only a failed load reveals the name; on success it stays hidden, leaving the
                    // image alone in the row.
                    holder.nameView.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // Cancelling any pending Picasso request on this recycled view stops an image started
            // for an earlier brand from arriving later, and clearing the drawable removes the old
            // image.
            Picasso.get().cancelRequest(holder.imgIconView);
            holder.imgIconView.setImageDrawable(null);
            holder.nameView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parentView) {
        View v = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_brand, parentView, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIconView;
        TextView nameView;

        ViewHolder(View view) {
            super(view);
            imgIconView = (ImageView) view.findViewById(R.id.img);
            nameView = (TextView) view.findViewById(R.id.name);
        }
    }

}
