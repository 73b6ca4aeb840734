/*
 * Binds one dealer row in a RecyclerView: it finds the row's child views once, then fills them
 * from any DealerWrapper on each bind. DealerViewData is wrapped in a DealerViewDataWrapper first,
 * so all bind overloads end in the same method. Which optional sections appear is set by the
 * chained with-setters before binding. They are normally set right after create, as
 * DealerViewRenderer does. Each bind sets the visibility of every optional view in both branches,
 * so a recycled holder never keeps a section from its previous item. The name can be highlighted
 * to match a search string, and the current time is read at bind to build the open/closed text.
 */
package com.ralvadex.dm.lib.features.dealers.viewholder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.WorkDayUtils;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;

import org.threeten.bp.ZonedDateTime;

public class DealerViewHolder extends RecyclerView.ViewHolder {

    /**
     * These flags default to false, so a section stays hidden unless its setter was called;
     * withDistance, withFavorite and withWorkTime are read in bind.
     */
    private boolean withDistance;
    private boolean withSelect;
    private boolean withFavorite;
    private boolean withWorkTime;
    /**
     * May be null, in which case getDistance returns null.
     */
    private final ValuesFormatter formatter;

    public final ImageView dealerImageView;
    public final ImageView brand1View;
    public final ImageView brand2View;
    public final ImageView brand3View;
    public final Button distanceButtonView;
    public final TextView dealerNameView;
    public final LinearLayout timeWorkContainerView;
    public final TextView timeView;
    public final ImageView favoriteButtonView;
    public final View dividerView;

    public DealerViewHolder(View itemView, ValuesFormatter formatter) {
        super(itemView);
        this.formatter = formatter;
        dealerImageView = itemView.findViewById(R.id.dealer_image);
        brand1View = itemView.findViewById(R.id.brand_1);
        brand2View = itemView.findViewById(R.id.brand_2);
        brand3View = itemView.findViewById(R.id.brand_3);
        distanceButtonView = itemView.findViewById(R.id.distance_button);
        dealerNameView = itemView.findViewById(R.id.dealer_name);
        timeWorkContainerView = itemView.findViewById(R.id.time_work_container);
        timeView = itemView.findViewById(R.id.time);
        favoriteButtonView = itemView.findViewById(R.id.favorite_button);
        dividerView = itemView.findViewById(R.id.divider);
    }

    public DealerViewHolder setWithDistance(boolean withDistance) {
        this.withDistance = withDistance;
        return this;
    }

    public DealerViewHolder setWithSelect(boolean withSelect) {
        this.withSelect = withSelect;
        return this;
    }

    public DealerViewHolder setWithFavorite(boolean withFavorite) {
        this.withFavorite = withFavorite;
        return this;
    }

    public DealerViewHolder setWithWorkTime(boolean withWorkTime) {
        this.withWorkTime = withWorkTime;
        return this;
    }

    /**
     * A null search text means no part of the name is highlighted.
     */
    public void bind(final DealerWrapper dealerWrapper) {
        bind(dealerWrapper, null);
    }

    public void bind(final DealerViewData dealerViewData) {
        bind(dealerViewData, null);
    }

    public void bind(final DealerViewData dealerViewData, String searchText) {
        bind(new DealerViewDataWrapper(dealerViewData), searchText);
    }



    public void bind(final DealerWrapper dealerWrapper, String searchText) {

        // Visibility depends on the URL from the wrapper, but the image itself is loaded from
        // getImage, with dealer_placeholder passed as the placeholder drawable.
        if (!TextUtils.isEmpty(dealerWrapper.getDealerImageUrl())) {
            dealerImageView.setVisibility(View.VISIBLE);
            ImageDownloadHelper.loadFullWidthImage(dealerImageView, dealerWrapper.getImage(), dealerImageView.getResources().getDrawable(R.drawable.dealer_placeholder), true);
        } else {
            dealerImageView.setVisibility(View.GONE);
        }

        // A single-brand dealer hides all three brand slots.
        if (dealerWrapper.isSingleBrand()) {
            brand1View.setVisibility(View.GONE);
            brand2View.setVisibility(View.GONE);
            brand3View.setVisibility(View.GONE);
        } else {
            // Each of the three slots is checked on its own, so with two brand images the first
            // two show and the third is hidden; getBrandImage is only called after hasBrandImage
            // confirms the slot.
            if (dealerWrapper.hasBrandImage(0)) {
                brand1View.setVisibility(View.VISIBLE);
                ImageDownloadHelper.loadImage(brand1View, dealerWrapper.getBrandImage(0).getUrl());
            } else {
                brand1View.setVisibility(View.GONE);
            }
            if (dealerWrapper.hasBrandImage(1)) {
                brand2View.setVisibility(View.VISIBLE);
                ImageDownloadHelper.loadImage(brand2View, dealerWrapper.getBrandImage(1).getUrl());
            } else {
                brand2View.setVisibility(View.GONE);
            }
            if (dealerWrapper.hasBrandImage(2)) {
                brand3View.setVisibility(View.VISIBLE);
                ImageDownloadHelper.loadImage(brand3View, dealerWrapper.getBrandImage(2).getUrl());
            } else {
                brand3View.setVisibility(View.GONE);
            }
        }


        // Any matching part of the name is coloured with txt_brand.
        dealerNameView.setText(getDealerName(dealerWrapper.getDealerName(), searchText, dealerNameView.getResources().getColor(R.color.txt_brand)));
        if (withDistance) {
            distanceButtonView.setVisibility(View.VISIBLE);
            distanceButtonView.setText(getDistance(dealerWrapper));
        } else {
            distanceButtonView.setVisibility(View.GONE);
        }
        if (withFavorite) {
            favoriteButtonView.setVisibility(View.VISIBLE);
            favoriteButtonView.setImageResource(dealerWrapper.isFavorite() ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
        } else {
            favoriteButtonView.setVisibility(View.GONE);
        }
        if (withWorkTime) {
            timeWorkContainerView.setVisibility(View.VISIBLE);
            // The time is read at each bind, so the open/closed text reflects the moment the row
            // was bound, not when the list was built.
            timeView.setText(WorkDayUtils.formatOpenClosedTime(ZonedDateTime.now(), itemView.getResources(), dealerWrapper.getWorkDays(), dealerWrapper.getUtcDiff()));
        } else {
            timeWorkContainerView.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     */
    public static DealerViewHolder create(Context context, ViewGroup parent, ValuesFormatter formatter) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dealer, parent, false);
        return new DealerViewHolder(itemView, formatter);
    }

    /**
     * Only the first case-insensitive match is coloured, e.g. name "Auto Center" and search
     * "center" give index 5, end 5 + 6 = 11, so the span covers [5, 11).
     */
    protected SpannableStringBuilder getDealerName(CharSequence dealerName, String searchText, int textColor) {
        SpannableStringBuilder charSequence = new SpannableStringBuilder(dealerName);
        if (!TextUtils.isEmpty(searchText) && dealerName.toString().toLowerCase().contains(searchText.toLowerCase())) {
            int searchTextIndex = dealerName.toString().toLowerCase().indexOf(searchText.toLowerCase());
            if (searchTextIndex >= 0) {
                int searchTextLastIndex = searchTextIndex + searchText.length();
                charSequence.setSpan(new ForegroundColorSpan(textColor), searchTextIndex, searchTextLastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return charSequence;
    }

    /**
     * Returns null when either the distance or the formatter is null, leaving the button without
     * text.
     */
    protected String getDistance(DealerWrapper dealer) {
        String result = null;
        if (dealer.getDistance() != null && formatter != null) {
            result = formatter.formatDistanceInMeters(dealer.getDistance());
        }
        return result;
    }

    /**
     * colorId is a colour resource id; it is resolved through the item's context and applied as a
     * single-colour background tint.
     */
    public void setDistanceButtonColor(int colorId) {
        Context context = itemView.getContext();
        distanceButtonView.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorId)));
    }
}
