/*
 * Renders a car Model as a list row with its name and a round image. onBindView reads the model's
 * image URL and hands it to ImageDownloadHelper, and createViewHolder inflates the row layout
 * whose views ViewHolder looks up once.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.renderer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Model;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

public class CarModelRenderer extends ViewRenderer<Model, CarModelRenderer.ViewHolder> {

    public CarModelRenderer(Context context, OnItemClickListener<Model> listener) {
        super(Model.class, context, listener);
    }

    @Override
    public void onBindView(Model data, ViewHolder holder) {
        holder.txtName.setText(data.getName());
        // A model without an image yields a null URL, which is still passed on, so the loader
        // handles the missing image rather than this renderer.
        String url = data.getImage() != null ? data.getImage().getUrl() : null;
        // Unlike BrandRenderer there is no name fallback, because the name text is set on every
        // bind whatever happens to the image.
        ImageDownloadHelper.loadRoundImage(holder.imgIcon, url, null);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parentView) {
        View v = LayoutInflater.from(parentView.getContext()).inflate(R.layout.item_model, parentView, false);
        return new ViewHolder(v);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgIcon;
        TextView txtName;

        ViewHolder(View view) {
            super(view);
            imgIcon = (ImageView) view.findViewById(R.id.img_icon);
            txtName = (TextView) view.findViewById(R.id.txt_name);
        }
    }

}
