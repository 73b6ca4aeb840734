/*
 * Paints a Picasso bitmap into a new bitmap of the same size, shaped as a rounded rectangle, then
 * recycles the input.
 */
package com.ralvadex.dm.lib.commons.ui.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation that rounds the image's corners by radius pixels, inset by margin.
 */
public class RoundedCornersTransformation implements Transformation {
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // Pixels outside the inset rectangle stay transparent. A 200 by 100 image with margin 10
        // is drawn into 10,10 to 190,90.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, source.getWidth() - margin,
                source.getHeight() - margin), radius, radius, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // Both values go into the key, so Picasso caches each radius and margin pair separately.
        return "RoundedCornersTransformation(radius=" + radius + ", margin=" + margin + ")";
    }
}
