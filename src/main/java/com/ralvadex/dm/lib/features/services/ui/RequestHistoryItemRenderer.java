/*
 * Renders one RequestStatus entry of a request's history as a single text row in a RecyclerView.
 * createViewHolder inflates layout_request_history_item and keeps its label view, and onBindView
 * fills that label from the model's date and status.
 */
package com.ralvadex.dm.lib.features.services.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.RequestStatus;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;
import com.ralvadex.dm.lib.features.model.ext.RequestStateExt;

public class RequestHistoryItemRenderer extends ViewRenderer<RequestStatus, RequestHistoryItemRenderer.ViewHolder> {
    public RequestHistoryItemRenderer(Context context) {
        // The model class is passed to the base renderer together with the context.
        super(RequestStatus.class, context);
    }

    @Override
    public void onBindView(RequestStatus model, ViewHolder view) {
        // The label is built as the formatted date, a spaced hyphen, then the status text, e.g.
        // "<date> - <status>". The status is formatted with the label's own context so that its
        // resources resolve for the current configuration.
        view.labelView.setText(DateFormatUtils.getDate(model.getDateTime()) + " - " + RequestStateExt.formatStatus(model.getStatus(), view.labelView.getContext()));
    }

    @NonNull
    @Override
    public ViewHolder createViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(parent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView labelView;
        public ViewHolder(@NonNull ViewGroup view) {
            // The parent is passed only to get layout params, and attachToRoot is false because
            // RecyclerView adds the item view itself.
            super(LayoutInflater.from(view.getContext()).inflate(R.layout.layout_request_history_item, view, false));
            labelView = itemView.findViewById(R.id.label);
        }
    }
}
