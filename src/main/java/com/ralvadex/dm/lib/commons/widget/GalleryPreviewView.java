/*
 * Picture area for a list of images: nothing for an empty list, one image view for a single image,
 * and a horizontal scrolling list for two or more. setImages chooses the mode and toggles the two
 * child views taken from the inflated layout. The single image is sized from its aspect ratio and
 * resized once more after the next layout pass, while the list adapter loads each image when it is
 * bound. Taps in either mode reach one optional listener together with the tapped ImageInfo.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.image.utils.ImageDownloadHelper;
import com.ralvadex.dm.lib.commons.sys.function.Action;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

import java.util.Collections;
import java.util.List;

/** Gallery preview showing either a single image or a carousel of images.*/
public class GalleryPreviewView extends FrameLayout {
    private CarouselAdapter adapter;
    private RecyclerView previewCarouselView;
    private ImageView singleImageView;
    private Consumer<ImageInfo> onImageClickListener;
    private Drawable placeholder;
    /**
     * Used in place of an image's aspect ratio when that ratio is zero.
     */
    private final float defaultRatio = UIUtils.getFloat(getResources(), R.dimen.big_image_aspect_ratio);

    public GalleryPreviewView(Context context) {
        super(context);
        init(null);
    }

    public GalleryPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GalleryPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_preview_gallery, this);
        previewCarouselView = findViewById(R.id.preview_carousel);
        singleImageView = findViewById(R.id.single_image);

        previewCarouselView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter reports taps through fireImageClicked, so a listener set later still
        // receives them.
        adapter = new CarouselAdapter(this::fireImageClicked);
        previewCarouselView.setAdapter(adapter);

        // Starts with both child views hidden.
        setImages(Collections.emptyList());
    }

    public void setPlaceholder(@DrawableRes int drawableId) {
        // Affects only the list items, and only those bound after this call.
        adapter.setPlaceholder(getContext().getDrawable(drawableId));
    }

    /**
     * The list must not be null; with two or more images the adapter keeps this same list
     * instance.
     */
    public void setImages(List<ImageInfo> images) {
        if (images.isEmpty()) {
            previewCarouselView.setVisibility(GONE);
            singleImageView.setVisibility(GONE);
        } else if (images.size() == 1) {
            showSingleImage(images.get(0));
        } else {
            previewCarouselView.setVisibility(VISIBLE);
            singleImageView.setVisibility(GONE);
            adapter.setList(images);
        }
    }

    private void showSingleImage(ImageInfo image) {
        previewCarouselView.setVisibility(GONE);
        singleImageView.setVisibility(VISIBLE);
        singleImageView.setOnClickListener(v -> fireImageClicked(image));

        float ratio = image.getAspectRatio();
        // Zero means the ratio is unknown, so the resource default takes over.
        if (ratio == 0) {
            ratio = defaultRatio;
        }
        // Copied to a final local so the lambda below can capture it.
        final float r = ratio;

        Action adjustImageAction = () -> {
            final int width = singleImageView.getWidth();
            ViewGroup.LayoutParams layoutParams = singleImageView.getLayoutParams();
            layoutParams.width = width;
            // Example: a width of 1000 px with a ratio of 1.5 gives a height of 666 px, the
            // fraction being truncated.
            layoutParams.height = (int) (width / r);
        };

        // The width is known only after layout, so the resize waits for the next global layout,
        // runs once, removes its listener and then requests a layout that uses the new height.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                adjustImageAction.run();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                requestLayout();
            }
        });

        UIUtils.applyHeightFromWidthRatio(singleImageView, ratio);
        ImageDownloadHelper.loadImage(singleImageView, image.getUrl());
    }

    public void setImageClickListener(Consumer<ImageInfo> onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * Taps made before a listener is set are dropped.
     */
    private void fireImageClicked(ImageInfo image) {
        if (onImageClickListener != null) {
            onImageClickListener.accept(image);
        }
    }

    static class CarouselViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        CarouselViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    static class CarouselAdapter extends RecyclerView.Adapter<CarouselViewHolder> {
        private List<ImageInfo> images = Collections.emptyList();
        private final Consumer<ImageInfo> imageClickListener;
        private Drawable placeholder;

        CarouselAdapter(Consumer<ImageInfo> imageClickListener) {
            this.imageClickListener = imageClickListener;
        }

        private void setPlaceholder(Drawable placeholder) {
            this.placeholder = placeholder;
        }

        @NonNull
        @Override
        public CarouselViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = (ImageView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_gallery_preview, parent, false);
            CarouselViewHolder holder = new CarouselViewHolder(imageView);

            holder.itemView.setOnClickListener(view -> {
                // Read at tap time so the item matches the holder's current position; NO_POSITION
                // means the holder is being removed, and the tap is ignored.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    imageClickListener.accept(getItemAt(position));
                }
            });

            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull CarouselViewHolder holder, int position) {
            // Without a placeholder, the two-argument loader is called instead.
            if (placeholder != null) {
                ImageDownloadHelper.loadFullWidthImage(holder.imageView, getItemAt(position), placeholder);
            } else {
                ImageDownloadHelper.loadFullWidthImage(holder.imageView, getItemAt(position));
            }
        }

        public void setList(List<ImageInfo> images) {
            this.images = images;
            // Redraws all items, since no details of the change are known.
            notifyDataSetChanged();
        }

        ImageInfo getItemAt(int position) {
            return images.get(position);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
