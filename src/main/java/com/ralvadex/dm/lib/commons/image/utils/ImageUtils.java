package com.ralvadex.dm.lib.commons.image.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.commons.sys.utils.UIUtils;

public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * Size of an image as wide as the screen, in pixels. ratio is width to height.
     */
    public static Point getImageSizeByFullWidth(Context context, double ratio) {
        int width = UIUtils.getScreenWidth(context);
        return new Point(width, (int) (width / ratio));
    }

    /**
     * Size of an image of the given height, in dp. ratio is width to height.
     */
    public static Point getImageSizeByHeightInDp(Context context, double ratio, int heightDp) {
        return new Point((int) (heightDp * ratio), heightDp);
    }

    /**
     * Draws the drawable into a bitmap of its intrinsic size (at least 1 x 1).
     */
    public static Bitmap drawable2Bitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, drawable.getIntrinsicWidth()),
                Math.max(1, drawable.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBitmapFromVectorDrawable(Context context, @DrawableRes int drawableId) {
        return drawable2Bitmap(ContextCompat.getDrawable(context, drawableId));
    }
}
