/*
 * Shows a swipeable full-screen gallery of images passed in intent extras, taken from ImageInfo
 * URLs, in-memory bitmaps or files. onCreate reads the extras, builds a GalleryAdapter that
 * creates one page view per image up front, and gives it to the pager. Optional extras choose the
 * first page and turn on a toolbar whose title follows the current position as "n/total". Images
 * load while the pages are built, and each main image view gets a PhotoViewAttacher once its image
 * is set; onStart attaches one to every page again.
 */
package com.ralvadex.dm.lib.commons.image.view.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.ui.ImageViewWithOverlay;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.image.view.ui.HackyViewPager;
import com.ralvadex.dm.lib.commons.image.view.ui.PhotoViewAttacher;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/*
 * this activity manages the photo gallery
 */
public class PhotoViewerActivity extends AppCompatActivity {

    /**
     * The image lists travel under three separate keys, but the adapter shows only one source:
     * ImageInfo items first, then bitmaps, then files.
     */
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_PHOTOS_BITMAPS = "photos_bitmaps";
    public static final String EXTRA_PHOTOS_FILES = "photos_files";
    public static final String EXTRA_START_INDEX = "start_index";
    public static final String EXTRA_SHOW_INDEX = "show_index";

    private HackyViewPager galleryView;
    private Toolbar toolbarView;
    /**
     * Stays null when there are no extras or all three lists are absent, which is why onStart
     * checks it.
     */
    private GalleryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_viewer2);
        galleryView = findViewById(R.id.gallery);
        toolbarView = findViewById(R.id.toolbar);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Unchecked casts: the extras must hold Serializable lists of the named element types,
            // as BaseGalleryAdapter sends them.
            List<ImageInfo> photos = (List<ImageInfo>) extras.getSerializable(EXTRA_PHOTOS);
            List<File> photosFiles = (List<File>) extras.getSerializable(EXTRA_PHOTOS_FILES);
            ArrayList<Bitmap> photoBitmaps = extras.getParcelableArrayList(EXTRA_PHOTOS_BITMAPS);
            if (photos != null || photoBitmaps != null || photosFiles != null) {
                adapter = new GalleryAdapter(this, photos, photoBitmaps, photosFiles);
                galleryView.setAdapter(adapter);
                if (extras.containsKey(EXTRA_START_INDEX)) {
                    int index = extras.getInt(EXTRA_START_INDEX, 0);
                    // A start index at or past the page count is ignored; with 4 pages, an index
                    // of 6 leaves the pager on page 0.
                    if (index < adapter.getCount()) {
                        galleryView.setCurrentItem(index);
                    }
                }
                // getBoolean defaults to false, so the toolbar title is set up only when the
                // caller asks for it and there is at least one page.
                if (adapter.getCount() > 0 && extras.getBoolean(EXTRA_SHOW_INDEX)) {
                    setupToolbar();
                }
            }
        }
    }

    public void setupToolbar() {
        toolbarView.setNavigationOnClickListener((v) -> onBackPressed());
        toolbarView.setNavigationIcon(R.drawable.ic_24_close_light);
        toolbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
        toolbarView.setBackground(getDrawable(R.drawable.bg_toolbar_gradient));
        toolbarView.setTitleTextColor(ContextCompat.getColor(this, R.color.txt_light));
        // Keeps the title in step as the user swipes.
        galleryView.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle(position + 1, adapter.getCount());
            }
        });
        // Sets the first title directly because no page-selected event fires for the page already
        // showing; a start index of 2 with 5 pages shows "3/5".
        setTitle(galleryView.getCurrentItem() + 1, adapter.getCount());
    }

    public void setTitle(int currentIndex, int total) {
        // Callers pass a 1-based position, so the title runs from "1/total" to "total/total".
        toolbarView.setTitle(String.format(Locale.getDefault(), "%s/%s", currentIndex, total));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Walks every prebuilt page, because the adapter holds all of them and not only those
        // attached to the pager.
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                ImageViewWithOverlay pager = (ImageViewWithOverlay) adapter.getPageView(i);
                PhotoViewAttacher attacher = new PhotoViewAttacher(pager.getMainImageView());
            }
        }
    }


    public class GalleryAdapter extends PagerAdapter {

        protected Context context;
        protected List<ImageInfo> items = null;
        protected List<Bitmap> bitmaps = null;
        protected List<File> files = null;

        /**
         * Filled once in the constructor and kept for the adapter's life; getCount and
         * instantiateItem both read this list.
         */
        private List<View> pages = null;

        public GalleryAdapter(Context context, List<ImageInfo> items, List<Bitmap> bitmaps, List<File> files) {
            super();
            this.context = context;
            this.items = items;
            this.bitmaps = bitmaps;
            this.files = files;
            pages = new ArrayList<>();
            // The size comes from the first non-null list: items, then bitmaps, then files. With
            // items null and 3 bitmaps there are 3 pages and any files are ignored.
            int size = 0;
            if (items != null) {
                size = this.items.size();
            } else if (bitmaps != null) {
                size = this.bitmaps.size();
            } else if (files != null) {
                size = this.files.size();
            }
            for (int i = 0; i < size; i++) {
                addPage(i);
            }
        }

        private void addPage(final int position) {
            final ImageViewWithOverlay image = new ImageViewWithOverlay(context);
            pages.add(image);
            image.setIconImageGravity(Gravity.CENTER);
            // Uses the same priority as the constructor, so position is always inside the list
            // that set the page count.
            if (items != null) {
                // These policies skip reading and writing the memory cache and bypass the HTTP
                // disk cache, so each page build fetches the URL again.
                Picasso.get()
                        .load(items.get(position).getUrl())
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .into(image.getMainImageView(), new Callback() {
                            @Override
                            public void onSuccess() {
                                // Attached only after the image is in the view.
                                PhotoViewAttacher attacher = new PhotoViewAttacher(image.getMainImageView());
                            }

                            @Override
                            public void onError(Exception e) {
                                //edge case? it doesn't show in gallery
                                Timber.e("Error on loading image: fail to show image in gallery");
                            }
                        });
            } else if (bitmaps != null) {
                // Bitmap pages are filled at once, so the attacher can be created right away.
                image.getMainImageView().setImageBitmap(bitmaps.get(position));
                PhotoViewAttacher attacher = new PhotoViewAttacher(image.getMainImageView());
            } else if (files != null) {
                ImageDownloadHelper.loadImage(image.getMainImageView(), files.get(position), new Callback() {
                    @Override
                    public void onSuccess() {
                        PhotoViewAttacher attacher = new PhotoViewAttacher(image.getMainImageView());
                    }

                    @Override
                    public void onError(Exception e) {
                        //edge case? it doesn't show in gallery
                    }
                });
            }

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Hands back the prebuilt view. destroyItem only detaches it, and the list keeps it,
            // so revisiting a page re-adds the same view with its image already loaded.
            View pageView = pages.get(position);
            container.addView(pageView, 0);
            return pageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Pages are keyed by the view itself, as instantiateItem returns the view.
            return view.equals(o);
        }

        public View getPageView(int i) {
            return pages.get(i);
        }
    }
}
