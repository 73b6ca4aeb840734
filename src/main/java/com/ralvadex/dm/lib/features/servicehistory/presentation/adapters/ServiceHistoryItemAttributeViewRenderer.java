/*
 * Binds attribute rows. The icon follows the attribute type, the total is formatted with the
 * shared price formatter, and the description is capped at two lines with a read-more control. The
 * real line count is known only after layout, so each bind registers a one-shot global layout
 * listener. Once the view has a width, it measures the text, sets the line cap and sets the
 * button's visibility. Tapping the button removes the cap and hides the button.
 */
package com.ralvadex.dm.lib.features.servicehistory.presentation.adapters;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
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
     * Description lines beyond this count stay hidden until read more is tapped.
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
        // Hidden up front so a recycled holder does not show a stale button before the new text is
        // measured.
        holder.readMoreButtonView.setVisibility(View.GONE);
        holder.descriptionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Layout passes before measurement report zero width. The listener stays
                // registered until a real width appears, then removes itself, so it acts once per
                // bind.
                if (holder.descriptionView.getWidth() > 0) {
                    holder.descriptionView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextPaint textPaint = holder.descriptionView.getPaint();

                    // Lines are counted by laying the text out at the view's content width, with
                    // word wrap applied. More than 2 lines shows the button.
                    int contentWidth = Math.max(1, holder.descriptionView.getWidth() - holder.descriptionView.getCompoundPaddingLeft() - holder.descriptionView.getCompoundPaddingRight());
                    int lines = new StaticLayout(description, textPaint, contentWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).getLineCount();
                    holder.descriptionView.setMaxLines(DESCRIPTION_MAX_LINES);
                    // Text measuring 3 lines shows the button; exactly 2 lines keeps it hidden,
                    // because only a count above the cap gets clipped.
                    if (lines > DESCRIPTION_MAX_LINES) {
                        holder.readMoreButtonView.setVisibility(View.VISIBLE);
                    } else {
                        holder.readMoreButtonView.setVisibility(View.GONE);
                    }
                }
            }
        });
        holder.readMoreButtonView.setOnClickListener(view -> {
            holder.readMoreButtonView.setVisibility(View.GONE);
            // Removing the cap shows the full description; a later rebind restores the two-line
            // cap through the layout listener.
            holder.descriptionView.setMaxLines(Integer.MAX_VALUE);
        });

        switch (data.getType()) {
            case SERVICES:
                holder.typeView.setImageResource(R.drawable.ic_24_services_strong);
                break;
            case PARTS:
                holder.typeView.setImageResource(R.drawable.ic_24_parts_strong);
                break;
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
