package com.ralvadex.dm.lib.features.rcc.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.core.widget.ImageViewCompat;

/**
 * Image button whose icon colour follows its state (pressed, disabled, ...) from the tint colour
 * list set in the layout.
 */
public class TintableImageButton extends AppCompatImageButton {

    public TintableImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        ColorStateList tint = ImageViewCompat.getImageTintList(this);
        if (tint != null) {
            setColorFilter(tint.getColorForState(getDrawableState(), tint.getDefaultColor()));
        }
    }
}
