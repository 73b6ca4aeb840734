/*
 * Static helpers that load images into ImageViews with Picasso from URLs, local files or model
 * objects. Options include sizing, cropping, rounding, placeholders and cache bypass. Most URL
 * loads go through prepareBuilder, which appends width and height query parameters when a size is
 * given so the server can return a sized image. Other paths resize on the client with resize() or
 * fit(). loadFullWidthImage derives its size from the model's aspect ratio, and rxLoadImage wraps
 * a blocking fetch in an RxJava Single.
 */
package com.ralvadex.dm.lib.commons.image.utils;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.melvitec.sdk.model.ImageInfo;
import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.fileattach.model.AttachedPhoto;
import com.ralvadex.dm.lib.commons.ui.transformations.CropCircleTransformation;
import com.ralvadex.dm.lib.commons.ui.transformations.RoundedCornersTransformation;
import com.squareup.picasso.Callback;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.io.File;

public class ImageDownloadHelper {

    /**
     * Aspect ratios at or below this are ignored by loadFullWidthImage, so no size parameters are
     * sent for them.
     */
    public static final Float MIN_ASPECT_RATIO = .1f;

    public static String getModifiedUrl(String url, int width, int height) {
        // A null URL stays null. Otherwise ("img.png", 300, 200) becomes
        // "img.png?width=300&height=200".
        return url == null
            ? null
            : url + "?width=" + String.valueOf(width) + "&height=" + String.valueOf(height);
    }

    /**
     * With a null size the URL is returned unchanged, so no query parameters are added.
     */
    public static String getModifiedUrl(String url, Point size) {
        if (size != null) {
            return getModifiedUrl(url, size.x, size.y);
        }
        else {
            return url;
        }
    }

    public static void loadFullWidthImage(ImageView image, ImageInfo imageInfo) {
        loadFullWidthImage(image, imageInfo, null);
    }

    public static void loadFullWidthImage(ImageView image, ImageInfo imageInfo, Drawable placeholder) {
        loadFullWidthImage(image, imageInfo, placeholder, false);
    }

    /**
     * Downloads and shows image of SDK ImageInfo model.
     * @param image Image view where image will be downloaded to and shown.
     * @param imageInfo SDK image model with URL and aspect ratio.
     * @param placeholder Drawable shown while loading or when there is no URL, may be null.
     * @param rounded - should image shown be rounded.
     */
    public static void loadFullWidthImage(ImageView image, ImageInfo imageInfo, Drawable placeholder, boolean rounded) {
        loadFullWidthImage(image, imageInfo, placeholder, rounded, false);
    }

    public static void loadFullWidthImage(ImageView image, ImageInfo imageInfo, Drawable placeholder, boolean rounded, boolean doNotUseFade) {
        // With no usable URL the placeholder is shown if given; otherwise the view keeps its
        // current image.
        if (imageInfo == null || TextUtils.isEmpty(imageInfo.getUrl())) {
            //Image Url is incorrect we can show placeholder if available
            if (placeholder != null) {
                image.setImageDrawable(placeholder);
            }
            return;
        }

        //We need to calculate size only if aspect ratio is correct number.
        Point fullWidth = null;
        // A null ratio or one of 0.1 or less leaves fullWidth null, so the URL is requested
        // without size parameters.
        if (imageInfo.getAspectRatio() != null
                && imageInfo.getAspectRatio().doubleValue() > MIN_ASPECT_RATIO.floatValue()) {
            fullWidth = ImageUtils.getImageSizeByFullWidth(image.getContext(), imageInfo.getAspectRatio().doubleValue());
        }

        // fit() waits until the view is measured and sizes the result to its bounds, and
        // centerCrop() crops whatever overflows.
        RequestCreator requestCreator = prepareBuilder(imageInfo.getUrl(), fullWidth)
                .fit()
                .centerCrop();

        if (placeholder != null) {
            requestCreator.placeholder(placeholder);
        }
        if (rounded) {
            // The radius dimension is truncated to whole pixels before being passed to the
            // transformation.
            int radius = (int) (image.getResources().getDimension(R.dimen.button_radius_4));
            requestCreator.transform(new RoundedCornersTransformation(radius, 0));
        }
        if (doNotUseFade) {
            requestCreator.noFade();
        }

        requestCreator.into(image);
    }

    public static void loadImage(ImageView image, String url) {
        // An empty or null URL starts no request, so the view keeps its current image.
        if (!TextUtils.isEmpty(url)) {
            prepareBuilder(url, null)
                .into(image);
        }
    }

    public static void loadImage(ImageView image, File file) {
        if (file != null && file.exists()) {
            prepareBuilder(file)
                .into(image);
        }
    }

    public static void loadImageWithPlaceholder(ImageView image, String url, Drawable placeholder) {
        prepareBuilder(url, null).placeholder(placeholder)
                .into(image);
    }

    public static void loadImageWithPlaceholder(ImageView image, String url, @DrawableRes int placeholderRes) {
        prepareBuilder(url, null).placeholder(placeholderRes)
                .into(image);
    }

    public static void loadImage(ImageView image, String url, Point size) {
        prepareBuilder(url, size).into(image);
    }

    /**
     * Resizes on the client and sends no size parameters; size must be non-null.
     */
    public static void loadSizedImage(ImageView image, String url, Point size) {
        Picasso.get().load(url)
                .centerCrop()
                .resize(size.x, size.y)
                .into(image);
    }

    public static void loadImage(ImageView image, String url, ImageSize imageSize) {
        // Size parameters are always appended, even for 0x0, which sends "?width=0&height=0".
        // Client resize happens only when both values are positive. A null imageSize throws here.
        RequestCreator builder = prepareBuilder(url, new Point(imageSize.width, imageSize.height));
        if (imageSize.isValid()) {
            builder.resize(imageSize.width, imageSize.height);
        }
        builder.into(image);
    }

    public static void loadImage(ImageView image, String url, Point size, Transformation transformation) {
        prepareBuilder(url, size).transform(transformation).into(image);
    }
    public static void loadImage(ImageView image, String url, Point size, Transformation transformation, Drawable placeholder) {
        prepareBuilder(url, size).placeholder(placeholder).transform(transformation).into(image);
    }

    public static void loadImage(ImageView image, AttachedPhoto attachedPhoto, Point size) {
        // A local file takes precedence over the remote image. If neither is set, nothing is
        // loaded.
        if (attachedPhoto.getFile() != null) {
            loadImage(image, attachedPhoto.getFile(), size);
        } else if (attachedPhoto.getImage() != null) {
            loadImage(image, attachedPhoto.getImage().getUrl(), size);
        }
    }

    public static void loadImage(ImageView image, File imageFile, Point size) {
        Picasso.get().load(imageFile)
                .centerCrop()
                .resize(size.x, size.y)
                .into(image);
    }

    public static void loadImage(ImageView image, File localImageFile, Callback callback) {
        Picasso.get().load(localImageFile)
                .into(image, callback);
    }

    public static void loadImage(ImageView image, String url, Point size, Callback callback) {
        final RequestCreator rc = prepareBuilder(url, size);
        rc.into(image, callback);
    }

    public static void loadImage(ImageView image, String url, Point size, Callback callback, @DrawableRes int placeholderRes) {
        // The placeholder resource is resolved right away through the view's context rather than
        // passed to Picasso as an id.
        final RequestCreator rc = prepareBuilder(url, size).placeholder(image.getContext().getDrawable(placeholderRes));
        rc.into(image, callback);
    }

    public static void loadImage(ImageView image, String url, Drawable placeholder) {

        // The size comes from the view's current dimensions, which are 0 before layout. In that
        // case the URL carries "width=0&height=0".
        RequestCreator requestCreator = prepareBuilder(url, new Point(image.getWidth(), image.getHeight()))
            .placeholder(placeholder)
            .fit();

        requestCreator.into(image);
    }

    public static void loadImageWithoutCache(ImageView image, String url, Drawable placeholder) {
        // Skips both reading and writing the memory cache and bypasses the HTTP disk cache, so
        // each call fetches from the network.
        prepareBuilder(url, new Point(image.getWidth(), image.getHeight()))
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .placeholder(placeholder)
                .into(image);
    }

    public static void loadRoundImage(ImageView image, String url, Drawable placeholder) {

        RequestCreator requestCreator = prepareBuilder(url, new Point(image.getWidth(), image.getHeight()));
        if (placeholder != null) {
            requestCreator.placeholder(placeholder);
        }

        requestCreator
                .transform(new CropCircleTransformation())
                .into(image);
    }

    /**
     * Unlike loadRoundImage, this checks for an empty URL and falls back to the placeholder. It
     * sends size parameters only once the view has a measured size.
     */
    public static void loadRoundImageWithoutCache(ImageView image, String url, Drawable placeholder) {
        if (!TextUtils.isEmpty(url)) {
            Point size = null;
            if (image.getWidth() > 0 && image.getHeight() > 0) {
                size = new Point(image.getWidth(), image.getHeight());
            }

            RequestCreator requestCreator = prepareBuilder(url, size)
                    .placeholder(placeholder)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE);

            // A measured size is used directly. Otherwise fit() defers the load until layout gives
            // the view its bounds.
            if (size != null) {
                requestCreator.resize(size.x, size.y);
            }
            else {
                requestCreator.fit();
            }

            requestCreator
                    .centerCrop()
                    .transform(new CropCircleTransformation());

            requestCreator.into(image);
        }
        else if (placeholder != null) {
            image.setImageDrawable(placeholder);
        }
    }

    /**
     * Performs no client-side resizing; callers add resize(), fit() or transformations to the
     * returned creator.
     */
    public static RequestCreator prepareBuilder(String url, Point size) {
        RequestCreator creator = Picasso.get()
               .load(getModifiedUrl(url, size));
        return creator;
    }

    public static RequestCreator prepareBuilder(File localImageFile) {
        RequestCreator creator = Picasso.get()
                .load(localImageFile);
        return creator;
    }

    public static Single<? extends Bitmap> rxLoadImage(String url) {

        // subscribeActual runs on the subscribing thread, and Picasso's get() blocks and rejects
        // the main thread. Subscribe on a background scheduler.
        return new Single<Bitmap>() {
            @Override
            protected void subscribeActual(SingleObserver<? super Bitmap> observer) {
                try {
                    Bitmap bitmap = Picasso.get().load(url).get();
                    observer.onSuccess(bitmap);
                }
                catch (Exception e) {
                    // Any failure, including a network error from get(), is delivered to onError
                    // instead of propagating.
                    observer.onError(e);
                }
            }
        };
    }

    /**
     * An immutable width/height pair. isValid is package-private and treats any non-positive side
     * as invalid.
     */
    public static class ImageSize {
        public final int width;
        public final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        boolean isValid() {
            return width > 0 && height > 0;
        }

    }
}
