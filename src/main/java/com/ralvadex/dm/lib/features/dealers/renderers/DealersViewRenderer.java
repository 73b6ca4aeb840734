/*
 * Binds full dealer rows: an image or placeholder, a brand logo strip, the highlighted name, a
 * distance button, the working schedule and a favourite star. Taps on the row, the star and the
 * distance button go to a FavoriteListener as item click, favourite click and show-map calls, each
 * with the dealer and the holder's adapter position at tap time. Brand logos are drawn only once
 * their strip has a measured width, since that width sets how many fit. The search text is
 * renderer state and applies to rows bound after setSearchText.
 */
package com.ralvadex.dm.lib.features.dealers.renderers;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melvitec.sdk.model.Brand;
import com.melvitec.sdk.model.Dealer;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.rx.EmptyDisposableSingleObserver;
import com.ralvadex.dm.lib.commons.ui.ValuesFormatter;
import com.ralvadex.dm.lib.features.dealers.data.model.local.DealerViewData;
import com.ralvadex.dm.lib.features.model.ext.BrandExt;
import com.ralvadex.dm.lib.features.model.ext.DealerExt;

import java.util.List;

public class DealersViewRenderer extends ViewRenderer<DealerViewData, DealerViewHolder> {

    private EmptyDisposableSingleObserver<Integer> globalLayoutsObserver;

    private final FavoriteListener listener;
    private final ValuesFormatter formatter;

    private String searchText;

    public DealersViewRenderer(Context context, ValuesFormatter formatter, FavoriteListener listener) {
        // The listener is not given to the base class, because the clicks are wired in onBindView
        // instead.
        super(DealerViewData.class, context);
        this.listener = listener;
        this.formatter = formatter;
    }

    @Override
    public DealerViewHolder createViewHolder(ViewGroup parent) {
        return new DealerViewHolder(parent);
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindView(DealerViewData wrapped, DealerViewHolder holder) {
        Dealer dealer = wrapped.getDealer();
        if(listener != null) {
            // The adapter position is read when the tap happens rather than at bind time, so it
            // stays current if rows move after binding.
            holder.itemView.setOnClickListener(v -> listener.onItemClick(dealer, holder.getAdapterPosition()));
            holder.favouriteButtonView.setOnClickListener(v -> listener.onFavoriteClick(dealer, holder.getAdapterPosition()));
            holder.distanceButtonView.setOnClickListener(v -> listener.onShowMap(dealer, holder.getAdapterPosition()));
        }

        // When the image URL is empty, the placeholder drawable is set and no download starts.
        if(!TextUtils.isEmpty(DealerExt.getDealerImageUrl(dealer))) {
            ImageDownloadHelper.loadFullWidthImage(holder.imageView, dealer.getImage(), getContext().getResources().getDrawable(R.drawable.dealer_placeholder), true);
        } else {
            holder.imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.dealer_placeholder));
        }

        initBrands(dealer.getBrands(), holder, wrapped.isSingleBrand());

        // The name is cleaned by getName before highlighting, so the highlight positions refer to
        // the trimmed name without its trailing dot.
        holder.nameView.setText(initName(getName(dealer), searchText, getContext().getResources().getColor(R.color.txt_brand)));

        String distance = getDistance(dealer);
        holder.distanceButtonView.setText(distance);
        // setText runs even when the distance is null, so a recycled holder does not show an
        // earlier row's distance, and the button is hidden when the text is empty.
        holder.distanceButtonView.setVisibility(TextUtils.isEmpty(distance) ? View.GONE : View.VISIBLE);

        holder.timeView.setText(DealerExt.getWorkingSchedule(dealer, getContext().getResources()));

        // isFavorite may be null, and Boolean.TRUE.equals treats null as not a favourite without
        // unboxing.
        boolean isFavorite = Boolean.TRUE.equals(dealer.isFavorite());
        holder.favouriteButtonView.setImageResource(isFavorite ? R.drawable.ic_24_star_warning : R.drawable.ic_24_star_border_soft);
    }

    /**
     * Colours the first case-insensitive match only. For example, name "Motors" with text "TOR"
     * lowercases to "motors" and "tor", giving startPos 2 and endPos 5, so "tor" is coloured.
     */
    protected SpannableStringBuilder initName(CharSequence name, String text, int color) {
        SpannableStringBuilder spannable = new SpannableStringBuilder(name);

        if (!TextUtils.isEmpty(text)) {
            if (name.toString().toLowerCase().contains(text.toLowerCase())) {
                int startPos = name.toString().toLowerCase().indexOf(text.toLowerCase());

                if (startPos >= 0) {
                    int endPos = startPos + text.length();
                    spannable.setSpan(new ForegroundColorSpan(color),
                            startPos, endPos,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannable;
    }

    /**
     * A width of 0 means the strip has not been laid out yet, so drawing waits for a layout pass
     * that gives it a positive width. The listener then removes itself before drawing, so it does
     * not run again.
     */
    protected void initBrands(List<Brand> brands, DealerViewHolder holder, boolean isSingleBrand) {
        if(holder.brandsContainerView.getWidth() > 0) {
            drawBrands(brands, holder, isSingleBrand);
        } else {
            ViewTreeObserver observer = holder.brandsContainerView.getViewTreeObserver();
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    if (holder.brandsContainerView.getWidth() > 0) {
                        holder.brandsContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        drawBrands(brands, holder, isSingleBrand);
                    }
                }

            });
        }
    }

    /**
     * Clears logos from any earlier binding, then adds at most as many icons as fit across the
     * strip's width. Nothing is added for a single-brand dealer or for an empty or null brand
     * list.
     */
    protected void drawBrands(List<Brand> brands, DealerViewHolder holder, boolean isSingleBrand) {
        int brandsContervWidth = holder.brandsContainerView.getWidth();

        holder.brandsContainerView.removeAllViews();

        if(!isSingleBrand && brands != null && !brands.isEmpty()) {
            // For example, if the width is 100 px and the icon and offset resolve to 24 and 8 px,
            // 100 / 32 gives 3 slots, so 3 of 5 brands are shown.
            int removeBrandsNum = brandsContervWidth / (int) (getContext().getResources().getDimension(R.dimen.icon_24)  + getContext().getResources().getDimension(R.dimen.offset_8));
            int imgAmount = removeBrandsNum >= brands.size() ? brands.size() : removeBrandsNum;
            for (int i = 0; i < imgAmount; i++) {
                ImageView imageView = new ImageView(getContext());
                int iconSize = (int) getContext().getResources().getDimension(R.dimen.icon_24);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
                params.setMarginEnd((int) getContext().getResources().getDimension(R.dimen.offset_8));
                imageView.setLayoutParams(params);
                ImageDownloadHelper.loadImage(imageView, BrandExt.getBrandImageUrl(brands.get(i)));
                holder.brandsContainerView.addView(imageView);
            }
        }

    }

    /**
     * Trims whitespace and removes one trailing dot, so "Auto Centre." becomes "Auto Centre".
     */
    protected String getName(Dealer dealer) {
        String name = dealer.getName().trim();
        if(name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }

    /**
     * Returns null when the dealer has no distance, which hides the distance button in onBindView.
     */
    protected String getDistance(Dealer dealer) {
        if(dealer.getDistance() != null) {
            return formatter.formatDistanceInMeters(dealer.getDistance());
        }
        return null;
    }

    /**
     * Extends item click callbacks with favourite and show-map taps, and this renderer passes the
     * Dealer and the adapter position to all three.
     */
    public interface FavoriteListener<T> extends OnItemClickListener<T> {

        void onFavoriteClick(T model, int position);

        void onShowMap(T model, int position);
    }

}
