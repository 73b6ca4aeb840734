/*
 * Binds a route history item to the shared HistoryCardViewHolder card. On every bind, actions are
 * routed to the TimelineListener, and the business badge and the personal/business toggle are
 * chosen from the item's category. Title, mileage icon and subtitle are filled, along with a
 * duration strip measured in whole seconds. The map image is resolved from refId by the injected
 * HistoryItemImageUrlResolver and loaded with Picasso.
 */
package com.ralvadex.dm.lib.features.telematics.ui.Route;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.melvitec.sdk.model.HistoryItemCategory;
import com.melvitec.sdk.model.HistoryItemRoute;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.features.model.ext.HistoryItemExt;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryCardViewHolder;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemImageUrlResolver;
import com.ralvadex.dm.lib.features.telematics.ui.HistoryItemViewRenderer;
import com.ralvadex.dm.lib.features.telematics.ui.TimelineListener;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import org.threeten.bp.Duration;

public class HistoryItemRouteViewRenderer extends HistoryItemViewRenderer<HistoryItemRoute, HistoryCardViewHolder> {

    private final HistoryItemImageUrlResolver historyItemImageUrlResolver;
    private final TimelineListener listener;

    public HistoryItemRouteViewRenderer(final Context context,
                                        final HistoryItemImageUrlResolver historyItemImageUrlResolver,
                                        final TimelineListener listener) {
        super(HistoryItemRoute.class, context);
        this.historyItemImageUrlResolver = historyItemImageUrlResolver;
        this.listener = listener;
    }

    @Override
    public void onBindView(final HistoryItemRoute model, final HistoryCardViewHolder view) {
        // The click handlers are set anew on each bind because holders are recycled; a stale
        // lambda would report the previous item.
        view.content.setOnClickListener(v -> listener.onEventItemClicked(model));

        view.share.setOnClickListener(v -> {
            view.swipeLayout.close();
            listener.onShareClicked(model);
        });

        view.delete.setOnClickListener(v -> {
            if (!model.isCanBeRemoved()) {
                return;
            }
            view.swipeLayout.close();
            listener.onDeleteClicked(model);
        });

        view.categorize.setOnClickListener(v -> {
            // The flag is read when the button is tapped, so the handler does nothing for items
            // that cannot change category.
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
            // Non-business items get a transparent color, which clears any badge left on a
            // recycled holder.
            drawableId = R.color.transparent;
        }
        view.category.setImageResource(drawableId);
        if (model.isCanSetCategory()) {
            // Example: a BUSINESS route shows the person icon with make_personal, and a route of
            // any other category shows the business icon with make_business.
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
        // INVISIBLE rather than GONE keeps each hidden button's space, so the other swipe actions
        // stay where they are.
        view.categorize.setVisibility(model.isCanSetCategory() ? View.VISIBLE : View.INVISIBLE);
        view.delete.setVisibility(model.isCanBeRemoved() ? View.VISIBLE : View.INVISIBLE);

        view.title.setText(R.string.timeline_route);
        view.subTitle.setText(super.getDurationString(getContext(),HistoryItemExt.getDuration(model)));
        view.icon.setImageResource(R.drawable.ic_24_mileage_dark);
        // The strip takes its length from getDurationSeconds rather than
        // HistoryItemExt.getDuration as the subtitle does; for example, 90 becomes a Duration of
        // 90 seconds.
        view.duration.setDuration(model.getTimestamp().toLocalDateTime(), Duration.ofSeconds(model.getDurationSeconds()));
        // MemoryPolicy.NO_CACHE skips Picasso's memory-cache lookup, so each bind fetches the map
        // image again.
        Picasso.get().load(historyItemImageUrlResolver.getHistoryItemImageUrl(model.getRefId())).memoryPolicy(MemoryPolicy.NO_CACHE)
                .into(view.mapPicture);
    }

    @Override
    public HistoryCardViewHolder createViewHolder(final ViewGroup parent) {
        return new HistoryCardViewHolder(parent);
    }
}
