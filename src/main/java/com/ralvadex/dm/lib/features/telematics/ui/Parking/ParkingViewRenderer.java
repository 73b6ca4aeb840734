/*
 * Binds a parking history item to the shared card of HistoryCardViewHolder. Each bind wires the
 * card's click, share, delete and categorize actions to the TimelineListener. It also sets the
 * category icon and toggle from the item's category and permissions, and fills the title, subtitle
 * and duration strip from HistoryItemExt.getDuration. Finally it loads the map image for the
 * item's refId through Picasso.
 */
package com.ralvadex.dm.lib.features.telematics.ui.Parking;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemParking;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryCardViewHolder;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.TimelineListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class ParkingViewRenderer extends HistoryItemViewRenderer<HistoryItemParking, HistoryCardViewHolder> {

    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;
    private final TimelineListener mListener;

    public ParkingViewRenderer(Context context, HistoryItemImageUrlResolver historyItemImageUrlResolver,
                               TimelineListener listener) {
        super(HistoryItemParking.class, context);
        this.historyItemImageUrlResolver = historyItemImageUrlResolver;
        this.mListener = listener;
    }

    @Override
    public void onBindView(HistoryItemParking model, HistoryCardViewHolder view) {
        // Listeners are reassigned on every bind, so a recycled holder never reports clicks for
        // the item it showed before.
        view.content.setOnClickListener(v -> mListener.onEventItemClicked(model));

        view.share.setOnClickListener(v -> {
            // The swipe layout is closed before the callback, so the row returns to its resting
            // position when the listener acts.
            view.swipeLayout.close();
            mListener.onShareClicked(model);
        });

        view.delete.setOnClickListener(v -> {
            // The permission is checked again at click time, and nothing happens when removal is
            // not allowed.
            if (!model.isCanBeRemoved()) {
                return;
            }
            view.swipeLayout.close();
            mListener.onDeleteClicked(model);
        });

        view.categorize.setOnClickListener(v -> {
            if (!model.isCanSetCategory()) {
                return;
            }
            view.swipeLayout.close();
            mListener.onChangeCategoryClicked(model);
        });

        int drawableId;
        HistoryItemCategory category = model.getCategory();
        if (category == HistoryItemCategory.BUSINESS) {
            drawableId = R.drawable.ic_24_business_dark;
        } else {
            // A transparent color is set instead of skipping the call, so a recycled holder does
            // not keep a business icon from an earlier item.
            drawableId = R.color.transparent;
        }
        view.category.setImageResource(drawableId);

        // The toggle offers the opposite category. A BUSINESS item gets the person icon and
        // make_personal, and any other category gets the business icon and make_business. When
        // recategorizing is not allowed, these are left untouched and the button is hidden below.
        if (model.isCanSetCategory()) {
            if (model.getCategory() == HistoryItemCategory.BUSINESS) {
                drawableId = R.drawable.ic_40_person_dark;
            } else {
                drawableId = R.drawable.ic_40_business_dark;
            }
            int stringId;
            if (model.getCategory() == HistoryItemCategory.BUSINESS) {
                stringId = R.string.make_personal;
            } else {
                stringId = R.string.make_business;
            }
            view.imgCategorize.setImageResource(drawableId);
            view.txtCategorize.setText(stringId);
        }

        view.categorize.setVisibility(model.isCanSetCategory() ? View.VISIBLE : View.INVISIBLE);
        view.delete.setVisibility(model.isCanBeRemoved() ? View.VISIBLE : View.INVISIBLE);

        view.title.setText(R.string.timeline_parking);
        view.subTitle.setText(super.getDurationString(getContext(), HistoryItemExt.getDuration(model)));
        view.icon.setImageResource(R.drawable.ic_24_parking_dark);
        view.duration.setDuration(model.getTimestamp().toLocalDateTime(), HistoryItemExt.getDuration(model));

        // NO_CACHE makes Picasso skip the memory-cache lookup, so the map is requested again on
        // each bind.
        Picasso.get().load(historyItemImageUrlResolver.getHistoryItemImageUrl(model.getRefId()))
               .memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(view.mapPicture);
    }

    @Override
    public HistoryCardViewHolder createViewHolder(ViewGroup parent) {
        return new HistoryCardViewHolder(parent);
    }
}
