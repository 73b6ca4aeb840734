/*
 * Binds a NewsItemViewData to the small feed layout inside the renderer-recycler framework.
 * Options are set through chained setters before binding. onBindView then sets the type badge, the
 * title with an optional highlighted search match, the picture through the overridable
 * onBindImage, the date and the like counter. Every branch sets the visibility of each view both
 * ways, because holders are reused between items.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.adapters.rendererrecycler.ViewRenderer;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.utils.DateFormatUtils;

public class NewsItemViewDataRenderer extends ViewRenderer<NewsItemViewData, NewsItemHolder> {

    protected boolean isTimeEnabled;
    protected boolean isDateEnabled;
    protected boolean isLikesEnabled;
    /**
     * Called with the item and its adapter position when the like counter is tapped; may be null.
     */
    protected OnItemClickListener<NewsItemViewData> onLikeClickListener;
    /**
     * When non-empty, the first case-insensitive match in each title is coloured.
     */
    protected String searchText;

    public NewsItemViewDataRenderer(Context context, OnItemClickListener<NewsItemViewData> openNewsListener) {
        super(NewsItemViewData.class, context, openNewsListener);
    }

    public NewsItemViewDataRenderer setDateEnabled(boolean dateEnabled) {
        isDateEnabled = dateEnabled;
        return this;
    }

    public NewsItemViewDataRenderer setLikesEnabled(boolean likesEnabled) {
        isLikesEnabled = likesEnabled;
        return this;
    }

    public NewsItemViewDataRenderer setTimeEnabled(boolean timeEnabled) {
        isTimeEnabled = timeEnabled;
        return this;
    }

    public NewsItemViewDataRenderer setOnLikeClickListener(OnItemClickListener<NewsItemViewData> onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
        return this;
    }

    /**
     * Not chained like the other setters, and it affects only titles bound afterwards.
     */
    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void onBindView(NewsItemViewData newsItem, NewsItemHolder holder) {
        // Special deals show the badge with the days left and give the title one line less: 2
        // instead of 3.
        if (newsItem.type == NewsItemViewData.NewsItemViewDataType.SPECIAL) {
            holder.typeView.setVisibility(View.VISIBLE);
            holder.typeView.setType(getContext().getString(R.string.news_special_offer));
            holder.typeView.setDaysLeft(true, newsItem.daysLeft);
            holder.titleView.setMaxLines(2);
        } else {
            holder.typeView.setVisibility(View.GONE);
            holder.titleView.setMaxLines(3);
        }

        // Reset to visible on every bind, because the large subclass may have hidden it for a
        // previous item.
        holder.titleView.setVisibility(View.VISIBLE);
        CharSequence title = newsItem.title;
        if (!TextUtils.isEmpty(searchText)) {
            title = getTitleWithSearch(title, searchText, getContext().getResources().getColor(R.color.txt_brand));
        }
        holder.titleView.setText(title);

        onBindImage(newsItem, holder);

        if (isDateEnabled && newsItem.date != null) {
            holder.dateView.setVisibility(View.VISIBLE);
            holder.dateView.setText(DateFormatUtils.getDate(newsItem.date));
        } else {
            holder.dateView.setVisibility(View.GONE);
        }

        // Likes appear only for NEWS records, and only when enabled, since only those records
        // carry like data.
        if (newsItem.type == NewsItemViewData.NewsItemViewDataType.NEWS && isLikesEnabled) {
            holder.likesView.setVisibility(View.VISIBLE);
            holder.likesView.setText(String.valueOf(newsItem.likesCount));
            int likeRes = Boolean.TRUE.equals(newsItem.isLikedByCurrentUser)
                    ? R.drawable.ic_liked_news
                    : R.drawable.ic_like_news;
            holder.likesView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, likeRes, 0);
            // The listener field and the position are read at tap time, so a listener set after
            // binding is still used and the position reflects later moves.
            holder.likesView.setOnClickListener(v -> {
                if (onLikeClickListener != null) {
                    onLikeClickListener.onItemClick(newsItem, holder.getAdapterPosition());
                }
            });
        } else {
            // Clearing the click listener stops a reused holder from reporting likes for an item
            // that hides them.
            holder.likesView.setOnClickListener(null);
            holder.likesView.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the title as a span with the first case-insensitive occurrence of searchText
     * coloured. For the title Big Sale Today and the search sale, the lowered title has sale at
     * index 4, so characters 4 to 8 are coloured.
     */
    protected SpannableStringBuilder getTitleWithSearch(CharSequence title, String searchText, int color) {
        SpannableStringBuilder span = new SpannableStringBuilder(title);

        // Highlight the first occurrence of the search string, ignoring case
        if (!TextUtils.isEmpty(searchText) && title.toString().toLowerCase().contains(searchText.toLowerCase())) {
            int indexOf = title.toString().toLowerCase().indexOf(searchText.toLowerCase());

            if (indexOf >= 0) {
                int startIndex = indexOf;
                int endIndex = startIndex + searchText.length();
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                span.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return span;
    }

    /**
     * Subclasses override this to size the picture. This version loads it at full width, and hides
     * and clears the view when there is no URL.
     */
    protected void onBindImage(NewsItemViewData newsItem, NewsItemHolder holder) {
        if (newsItem.image != null && !TextUtils.isEmpty(newsItem.image.getUrl())) {
            holder.imageView.setVisibility(View.VISIBLE);
            ImageDownloadHelper.loadFullWidthImage(holder.imageView, newsItem.image, null, true);
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public NewsItemHolder createViewHolder(ViewGroup parent) {
        return new NewsItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                R.layout.item_feed_item_small,
                                parent,
                                false
                        )
        );
    }
}
