/*
 * Binds a towing history item to the HistoryCardViewHolder card shared with the other history
 * renderers. Every bind attaches the item to the content, share, delete and categorize handlers,
 * which forward to the TimelineListener. It then shows a business badge or none, and sets the
 * toggle label from the current category. The towing title, icon and duration values come from
 * HistoryItemExt.getDuration, and Picasso loads the map for the item's refId.
 */
package com.ralvadex.dm.lib.features.telematics.ui.Towing;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemTowing;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryCardViewHolder;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.TimelineListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

public class HistoryItemTowingViewRenderer extends HistoryItemViewRenderer<HistoryItemTowing, HistoryCardViewHolder> {

    private final TimelineListener listener;
    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;

    public HistoryItemTowingViewRenderer(final Context context,
                                         final HistoryItemImageUrlResolver historyItemImageUrlResolver,
                                         final TimelineListener listener) {
        super(HistoryItemTowing.class, context);
        this.listener = listener;
        this.historyItemImageUrlResolver = historyItemImageUrlResolver;
    }

    @Override
    public void onBindView(final HistoryItemTowing model, final HistoryCardViewHolder view) {
        // Handlers are replaced on each bind so a reused holder forwards taps for the item it now
        // shows, not the one before.
        view.content.setOnClickListener(v -> listener.onEventItemClicked(model));

        view.share.setOnClickListener(v -> {
            // Closing the swipe layout first returns the card to its resting position before the
            // listener handles the action.
            view.swipeLayout.close();
            listener.onShareClicked(model);
        });

        view.delete.setOnClickListener(v -> {
            // Removal permission is rechecked on tap, so the listener is only told about deletable
            // items.
            if (!model.isCanBeRemoved()) {
                return;
            }
            view.swipeLayout.close();
            listener.onDeleteClicked(model);
        });

        view.categorize.setOnClickListener(v -> {
            if (!model.isCanSetCategory()) {
                return;
            }
            view.swipeLayout.close();
            listener.onChangeCategoryClicked(model);
        });

        int drawableId;
        HistoryItemCategory categoryType = model.getCategory();
        if (categoryType == HistoryItemCategory.BUSINESS) {
            drawableId = R.drawable.ic_24_business_dark;
        } else {
            // The transparent color overwrites any badge a recycled holder still shows from an
            // earlier business item.
            drawableId = R.color.transparent;
        }
        view.category.setImageResource(drawableId);

        // Only categorizable items get their toggle updated; for example, BUSINESS yields the
        // person icon and make_personal, and any other category yields the business icon and
        // make_business.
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
        // Buttons are set INVISIBLE instead of GONE, so their space stays reserved and the other
        // actions keep their positions.
        view.categorize.setVisibility(model.isCanSetCategory() ? View.VISIBLE : View.INVISIBLE);
        view.delete.setVisibility(model.isCanBeRemoved() ? View.VISIBLE : View.INVISIBLE);

        view.title.setText(R.string.timeline_towing);
        // Subtitle text and duration strip both use HistoryItemExt.getDuration, so they describe
        // the same length.
        view.subTitle.setText(super.getDurationString(getContext(),HistoryItemExt.getDuration(model)));
        view.icon.setImageResource(R.drawable.ic_24_towing_dark);
        view.duration.setDuration(model.getTimestamp().toLocalDateTime(), HistoryItemExt.getDuration(model));
        // NO_CACHE tells Picasso not to read the image from its memory cache, so the map is loaded
        // again each time the row binds.
        Picasso.get().load(historyItemImageUrlResolver.getHistoryItemImageUrl(model.getRefId())).memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(view.mapPicture);
    }

    @Override
    public HistoryCardViewHolder createViewHolder(final ViewGroup parent) {
        return new HistoryCardViewHolder(parent);
    }
}
