/*
 * Operations of a composite image view: reading its main drawable and context, setting its main
 * and icon images, and showing or hiding progress and the icon.
 */
package com.ralvadex.dm.lib.commons.image.view.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageComposer {
    Drawable getMainDrawable();
    Context getContext();
    void setIconImage(Bitmap bitmap);
    void setImageBitmap(Bitmap image);
    void setImageDrawable(Drawable image);
    void setShowProgress(boolean show);
    void setShowIcon(boolean show);
}
