/*
 * Connects DealerViewData items to DealerViewHolder rows within the ViewRenderer scheme. A Builder
 * collects the required context and formatter, the optional section flags and the listeners, and
 * build() copies them into final fields. The item-click listener is also handed to the
 * ViewRenderer base. createViewHolder applies the same flags to every holder it makes. onBindView
 * binds each item with the current search text and then attaches favourite and distance click
 * handlers when those listeners exist. The search text is the renderer's only mutable state;
 * setSearchText changes the highlight for rows bound afterwards, not for rows already on screen.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.sys.function.BiConsumer;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;

public class DealerViewRenderer extends ViewRenderer<DealerViewData, DealerViewHolder> {

    /**
     * Shared by every row; a new value is seen only by later onBindView calls.
     */
    private String searchText;

    private final ValuesFormatter formatter;
    private final boolean withDistance;
    private final boolean withSelect;
    private final boolean withFavourite;
    private final boolean withWorkTime;
    private final OnItemClickListener<DealerViewData> onItemClickListener;
    private final BiConsumer<DealerViewData, Boolean> onFavouriteClickListener;
    private final Consumer<DealerViewData> onDistanceClickListener;
    private final BiConsumer<DealerViewData, Boolean> onItemSelectListener;

    /**
     * The builder's withRadio flag becomes withSelect here, and later the holder's setWithSelect.
     */
    private DealerViewRenderer(Builder builder) {
        super(DealerViewData.class, builder.context, builder.onItemClickListener);
        formatter = builder.formatter;
        withDistance = builder.withDistance;
        withSelect = builder.withRadio;
        withFavourite = builder.withFavourite;
        withWorkTime = builder.withWorkTime;
        onItemClickListener = builder.onItemClickListener;
        onFavouriteClickListener = builder.onFavouriteClickListener;
        onDistanceClickListener = builder.onDistanceClickListener;
        onItemSelectListener = builder.onItemSelectListener;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public DealerViewHolder createViewHolder(ViewGroup parent) {
        return DealerViewHolder.create(parent.getContext(), parent, formatter)
                .setWithDistance(withDistance)
                .setWithSelect(withSelect)
                .setWithFavorite(withFavourite)
                .setWithWorkTime(withWorkTime);
    }

    @Override
    public void onBindView(DealerViewData dealerViewData, DealerViewHolder holder) {
        holder.bind(dealerViewData, searchText);
        // The lambdas capture the item being bound and are set again on every bind, so a recycled
        // holder acts on its current item; with a null listener no handler is set.
        if (onFavouriteClickListener != null) {
            // The flag passed on is the state the tap asks for, the opposite of the current one.
            holder.favoriteButtonView.setOnClickListener(v -> onFavouriteClickListener.accept(dealerViewData, !Boolean.TRUE.equals(dealerViewData.getDealer().isFavorite())));
        }
        if (onDistanceClickListener != null) {
            holder.distanceButtonView.setOnClickListener(v -> onDistanceClickListener.accept(dealerViewData));
        }
    }

    /**
     * Context and formatter are required; every flag starts false and every listener starts null
     * until its setter is called.
     */
    public static class Builder {

        private final Context context;
        private final ValuesFormatter formatter;
        private boolean withDistance;
        private boolean withRadio;
        private boolean withFavourite;
        private boolean withWorkTime;
        private OnItemClickListener<DealerViewData> onItemClickListener;
        private BiConsumer<DealerViewData, Boolean> onFavouriteClickListener;
        private Consumer<DealerViewData> onDistanceClickListener;
        private BiConsumer<DealerViewData, Boolean> onItemSelectListener;

        public Builder(Context context, ValuesFormatter formatter) {
            this.context = context;
            this.formatter = formatter;
        }

        public Builder setWithDistance(boolean withDistance) {
            this.withDistance = withDistance;
            return this;
        }

        /**
         * Stored as withRadio here and handed to the renderer as withSelect.
         */
        public Builder setWithRadio(boolean withRadio) {
            this.withRadio = withRadio;
            return this;
        }

        public Builder setWithFavourite(boolean withFavourite) {
            this.withFavourite = withFavourite;
            return this;
        }

        public Builder setWithWorkTime(boolean withWorkTime) {
            this.withWorkTime = withWorkTime;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener<DealerViewData> onItemClickListener) {
            this.onItemClickListener = onItemClickListener;
            return this;
        }

        public Builder setOnFavouriteClickListener(BiConsumer<DealerViewData, Boolean> onFavouriteClickListener) {
            this.onFavouriteClickListener = onFavouriteClickListener;
            return this;
        }

        public Builder setOnDistanceClickListener(Consumer<DealerViewData> onDistanceClickListener) {
            this.onDistanceClickListener = onDistanceClickListener;
            return this;
        }

        public Builder setOnItemSelectListener(BiConsumer<DealerViewData, Boolean> onItemSelectListener) {
            this.onItemSelectListener = onItemSelectListener;
            return this;
        }

        /**
         * Copies the builder's current values, so later setter calls do not affect a renderer
         * already built.
         */
        public DealerViewRenderer build() {
            return new DealerViewRenderer(this);
        }

    }
}
