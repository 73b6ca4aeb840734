/*
 * Renders one Report as a clickable list row with a status icon, a status description and the
 * formatted report timestamp. The icon and description resource ids come from ReportExt. A tap
 * passes the bound report to the consumer given at construction.
 */
package com.ralvadex.dm.lib.features.health.renderers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.Report;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.model.ext.ReportExt;

public class HealthReportRenderer extends ViewRenderer<Report, HealthReportRenderer.ViewHolder> {

    private Consumer<Report> consumer;

    public HealthReportRenderer(Context context, Consumer<Report> consumer) {
        super(Report.class, context);

        this.consumer = consumer;
    }

    @Override
    public void onBindView(Report item, ViewHolder viewHolder) {
        // R.color.transparent and R.string.empty are passed as the second argument to ReportExt.
        // Whenever that argument is what comes back, the row shows a transparent drawable and
        // empty text rather than leftovers from a recycled item.
        int statusIcon = ReportExt.getStatusIconResSmall(item, R.color.transparent);
        String statusDescription = getContext().getString(ReportExt.getStatusDescriptionRes(item, R.string.empty));
        Drawable icon = getContext().getDrawable(statusIcon);

        viewHolder.imgStatus.setImageDrawable(icon);
        viewHolder.txtSubtitle.setText(statusDescription);

        String title = DateFormatUtils.getDateTime(item.getTimestamp());
        viewHolder.txtTitle.setText(title);

        // A new listener is set on every bind and replaces the one from the item this recycled
        // holder showed before, so a tap always delivers the current report. consumer is called
        // without a null check, so it must be non-null.
        viewHolder.itemView.setOnClickListener(v -> consumer.accept(item));
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_report, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its enclosing
     * renderer.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final AppCompatImageView imgStatus;
        final AppCompatTextView txtTitle;
        final AppCompatTextView txtSubtitle;

        ViewHolder(View itemView) {
            super(itemView);

            imgStatus = itemView.findViewById(R.id.img_status);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtSubtitle = itemView.findViewById(R.id.txt_subtitle);
        }

    }
}
