/*
 * Renders one report category as a card with its severity icon, its title and the list of its DTC
 * codes. createViewHolder inflates item_trouble_category and caches its views. onBindView rebuilds
 * the codes container from the category's DTC list, inflating one item_trouble_code text view per
 * code.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ReportCategory;
import com.melvitec.sdk.model.ReportCategoryItemDtc;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.features.model.ext.ReportCategoryExt;

/**
 * Отображение одной категории с списком ошибок.
 */
public class TroubleCodesRenderer extends ViewRenderer<ReportCategory, TroubleCodesRenderer.ViewHolder> {

    public TroubleCodesRenderer(Context context) {
        super(ReportCategory.class, context);
    }

    @Override
    public void onBindView(ReportCategory item, ViewHolder viewHolder) {
        viewHolder.statusIconView.setImageResource(ReportCategoryExt.getCategoryServerityIcon(item));
        viewHolder.categoryView.setText(item.getTitle());

        // A null or empty DTC list hides the whole codes block. For example, a category with three
        // DTCs shows three code rows, while a category with none shows only the icon and title.
        boolean troubleCodesVisible = item.getDtcs() != null && !item.getDtcs().isEmpty();
        if (troubleCodesVisible) {
            viewHolder.codesView.setVisibility(View.VISIBLE);
            // Holders are recycled, so without this step a category would show the previous item's
            // codes followed by its own.
            viewHolder.codesContainerView.removeAllViews();
            for (ReportCategoryItemDtc dtc : item.getDtcs()) {
                viewHolder.codesContainerView.addView(inflateTroubleCode(viewHolder, dtc));
            }
        } else {
            // Old code views stay in the hidden container until the next bind that shows codes
            // clears them.
            viewHolder.codesView.setVisibility(View.GONE);
        }
    }

    private View inflateTroubleCode(ViewHolder viewHolder, ReportCategoryItemDtc dtc) {
        // The view is inflated with the container as parent but not attached, so the container's
        // layout params apply and addView attaches it exactly once. The layout's root must be a
        // TextView for the cast to succeed.
        TextView dtcView = (TextView) LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.item_trouble_code, viewHolder.codesContainerView, false);
        dtcView.setText(dtc.getDtc());
        return dtcView;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView statusIconView;
        final TextView categoryView;
        final View codesView;
        final LinearLayout codesContainerView;

        /**
         * Takes the parent rather than a ready View and inflates item_trouble_category itself.
         */
        ViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trouble_category, parent, false));

            statusIconView = itemView.findViewById(R.id.status_icon);
            categoryView = itemView.findViewById(R.id.category);
            codesView = itemView.findViewById(R.id.codes);
            codesContainerView = itemView.findViewById(R.id.codes_container);
        }
    }
}
