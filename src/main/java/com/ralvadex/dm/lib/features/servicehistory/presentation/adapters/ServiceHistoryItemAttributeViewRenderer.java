package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.utils.formatter.PriceFormatter;

public class ServiceHistoryItemAttributeViewRenderer extends ViewRenderer<ServiceHistoryItemAttributeViewData, ServiceHistoryItemAttributeViewHolder> {

    /**
     * Collapsed description height in lines. Longer text shows the read-more button.
     */
    private static final int DESCRIPTION_MAX_LINES = 2;

    private final PriceFormatter priceFormatter;

    public ServiceHistoryItemAttributeViewRenderer(Context context, PriceFormatter priceFormatter, OnItemClickListener<ServiceHistoryItemAttributeViewData> clickListener) {
        super(ServiceHistoryItemAttributeViewData.class, context, clickListener);
        this.priceFormatter = priceFormatter;
    }

    @Override
    public void onBindView(ServiceHistoryItemAttributeViewData data, ServiceHistoryItemAttributeViewHolder holder) {
        String description = data.getDescription();
        // Reset before measuring, so a recycled holder does not keep the button from a previous
        // item.
        holder.readMoreButtonView.setVisibility(View.GONE);
        // The line count needs the view's real width, which is known only after layout. So the
        // check waits for a global layout pass.
        holder.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Passes with zero width are skipped and the listener stays registered. The first
                // pass with a width removes it, so the check runs once per bind.
                if (holder.descriptionView.getWidth() > 0) {
                    holder.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextPaint textPaint = holder.descriptionView.getPaint();
                    Rect bounds = new Rect();
                    textPaint.getTextBounds(description, 0, description.length(), bounds);

                    // Estimated lines are the single-line text width over the view width, rounded
                    // up, with word wrap ignored. For example, 700 px of text in a 300 px view
                    // gives ceil(2.33) = 3, which exceeds 2 and shows the button.
                    int lines = (int) Math.ceil((float) bounds.width() / holder.descriptionView.getWidth());
                    holder.descriptionView.setMaxLines(DESCRIPTION_MAX_LINES);
                    if (lines > DESCRIPTION_MAX_LINES) {
                        holder.readMoreButtonView.setVisibility(View.VISIBLE);
                    } else {
                        holder.readMoreButtonView.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Expanding lifts the line limit. The limit of 2 returns only when a later bind's layout
        // check runs.
        holder.readMoreButtonView.setOnClickListener(view -> {
            holder.readMoreButtonView.setVisibility(View.GONE);
            holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
        });

        switch (data.getType()) {
            case SERVICES:
                holder.typeView.setImageResource(R.drawable.ic_24_services_strong);
                break;
            case PARTS:
                holder.typeView.setImageResource(R.drawable.ic_24_parts_strong);
                break;
            // Clears the icon for any other type, so a recycled row does not show a stale one.
            default:
                holder.typeView.setImageDrawable(null);
                break;
        }
        holder.totalSumView.setText(priceFormatter.formatPrice(data.getMoney().amount, data.getMoney().currencyCode));
        holder.descriptionView.setText(data.getDescription());
    }

    @Override
    public ServiceHistoryItemAttributeViewHolder createViewHolder(ViewGroup parent) {
        return new ServiceHistoryItemAttributeViewHolder(parent);
    }
}
