/*
 * Pager adapter that builds a cropped image page for each ImageInfo whenever the pager asks for
 * one. A tap on any page opens PhotoViewerActivity with the whole list, starting at the tapped
 * page.
 */
package com.ralvadex.dm.lib.commons.image.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.view.activities.PhotoViewerActivity;

import java.io.Serializable;
import java.util.List;

public class BaseGalleryAdapter extends PagerAdapter {

    protected List<ImageInfo> items;
    protected Context context;
    private Drawable placeHolder;

    /**
     * Uses no placeholder drawable.
     */
    public BaseGalleryAdapter(Context context, List<ImageInfo> items) {
        this(context, items, null);
    }

    public BaseGalleryAdapter(Context context, List<ImageInfo> items, Drawable placeHolder) {
        super();
        this.context = context;
        this.items = items;
        this.placeHolder = placeHolder;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A new view is made on every call, unlike the prebuilt pages in PhotoViewerActivity.
        final ImageViewWithOverlay imageView = new ImageViewWithOverlay(context);
        container.addView(imageView);

        imageView.setMainImageScaleType(ImageView.ScaleType.CENTER_CROP);
        // The final position is captured, so a tap opens the viewer on the page that was tapped.
        imageView.setOnClickListener(view -> onViewClicked(items, position));

        ImageDownloadHelper.loadFullWidthImage(imageView.getMainImageView(), items.get(position), placeHolder);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // items must be non-null; the page count follows the list directly.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view.equals(o);
    }

    private void onViewClicked(List<ImageInfo> items, int position) {
        Intent intent = new Intent(context, PhotoViewerActivity.class);
        // The cast needs the runtime list to be Serializable, or it throws ClassCastException; the
        // viewer reads the list back under the same key.
        intent.putExtra(PhotoViewerActivity.EXTRA_PHOTOS, (Serializable) items);
        intent.putExtra(PhotoViewerActivity.EXTRA_START_INDEX, position);
        context.startActivity(intent);
    }
}
