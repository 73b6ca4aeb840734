/*
 * Binds a report category into a list row that shows a severity icon and the category title, for
 * the ViewRenderer-based recycler adapter. createViewHolder inflates item_health_category without
 * attaching it and caches the image and text views once. onBindView picks the drawable from the
 * category's severity and then sets the title.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ReportCategory;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;

public class HealthReportCategoryRenderer  extends ViewRenderer<ReportCategory, HealthReportCategoryRenderer.ViewHolder> {

    public HealthReportCategoryRenderer(Context context) {
        super(ReportCategory.class, context);
    }

    @Override
    public void onBindView(ReportCategory item, ViewHolder viewHolder) {
        // Four severities map to four icons: OK to success, WARNING to warning, ERROR to alert and
        // UNKNOWN to soft. A value outside these cases sets no image, so a recycled row would keep
        // its previous icon. A null severity throws when the switch evaluates it.
        switch (item.getSeverity()) {
            case OK:
                viewHolder.imgState.setImageResource(R.drawable.ic_24_health_category_status_success);
                break;
            case WARNING:
                viewHolder.imgState.setImageResource(R.drawable.ic_24_health_category_status_warning);
                break;
            case ERROR:
                viewHolder.imgState.setImageResource(R.drawable.ic_24_health_category_status_alert);
                break;
            case UNKNOWN:
                viewHolder.imgState.setImageResource(R.drawable.ic_24_health_category_status_soft);
                break;
        }

        viewHolder.txtName.setText(item.getTitle());
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_category, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * content refers to the same View as itemView.
         */
        final View content;
        final AppCompatImageView imgState;
        final AppCompatTextView txtName;

        ViewHolder(View itemView) {
            super(itemView);

            this.content = itemView;
            imgState = itemView.findViewById(R.id.img_state);
            txtName = itemView.findViewById(R.id.txt_name);
        }
    }

}
