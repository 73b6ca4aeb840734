/*
 * Full-width variant of the news renderer. It inflates the large item layout and sizes the picture
 * to the screen width, taking the height from the image's aspect ratio. After the base binding, it
 * hides the title on items that have a picture but are not marked to show their title.
 */
package com.ralvadex.dm.lib.features.news.ui.renderer;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.adapters.OnItemClickListener;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;

public class NewsItemViewDataLargeRenderer extends NewsItemViewDataRenderer {

    public NewsItemViewDataLargeRenderer(Context context, OnItemClickListener<NewsItemViewData> openNewsListener) {
        super(context, openNewsListener);
    }

    @Override
    public NewsItemHolder createViewHolder(ViewGroup parent) {
        return new NewsItemHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(
                                R.layout.item_feed_item_large,
                                parent,
                                false
                        )
        );
    }

    @Override
    protected void onBindImage(NewsItemViewData data, NewsItemHolder holder) {
        // Same picture test as the base class; without a URL the view is hidden and cleared, so a
        // recycled holder shows no old image.
        if (data.image != null && !TextUtils.isEmpty(data.image.getUrl())) {
            holder.imageView.setVisibility(View.VISIBLE);
            DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
            int width = displayMetrics.widthPixels;
            ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
            params.width = width;
            // Height follows the aspect ratio: a 1080-pixel-wide screen and a ratio of 1.5 give
            // 720 pixels, and the same size is passed to the loader.
            params.height = (int) (width / data.image.getAspectRatio());
            ImageDownloadHelper.loadSizedImage(
                    holder.imageView,
                    data.image.getUrl(),
                    new Point(params.width, params.height)
            );
        } else {
            holder.imageView.setVisibility(View.GONE);
            holder.imageView.setImageDrawable(null);
        }
    }

    @Override
    public void onBindView(NewsItemViewData data, NewsItemHolder holder) {
        // Runs after super, which always makes the title visible, so this only overrides it. Items
        // without a picture keep their title, and a null isTitleVisibleInFeed counts as false.
        super.onBindView(data, holder);

        final boolean hasImage = data.image != null && !TextUtils.isEmpty(data.image.getUrl());
        final boolean isTitleVisible = Boolean.TRUE.equals(data.isTitleVisibleInFeed);

        if (hasImage) {
            holder.titleView.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        }
    }
}
