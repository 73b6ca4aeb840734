/*
 * Compound list-row control showing an optional tinted icon, a title, an optional description and
 * a value text. It can be configured from XML attributes or through the public setters. Every
 * constructor runs init, which inflates first because the setters called while reading attributes
 * write into the views looked up there. When the control is built from code without attributes
 * nothing is read, so the layout defaults stay and no tint is set.
 */
package com.ralvadex.dm.lib.features.telematics.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.ralvadex.dm.lib.R;

public class FilterButton extends ConstraintLayout {

    private ImageView iconView;
    private TextView txtTitle;
    private TextView txtDescription;
    private TextView txtValue;
    /**
     * Tint color read from fb_titleDrawableTint, where 0 means no tint, so a fully transparent
     * tint cannot be requested. setTitleDrawable applies it, so it must be set before that call.
     */
    private int drawableTint;

    public FilterButton(Context context) {
        super(context);
        init(context, null);
    }

    public FilterButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FilterButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        inflate(context);
        readAttributes(context, attrs);
    }

    private void inflate(Context context) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            // Attaching to this view makes the inflated children the direct content of this
            // ConstraintLayout.
            inflater.inflate(R.layout.layout_filter_item, this, true);
        }
        iconView = findViewById(R.id.icon_view);
        txtTitle = findViewById(R.id.txt_title);
        txtDescription = findViewById(R.id.txt_description);
        txtValue = findViewById(R.id.txt_value);
    }

    private void readAttributes(Context context, @Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FilterButton, 0, 0);
            Drawable titleDrawable = a.getDrawable(R.styleable.FilterButton_fb_titleDrawable);
            drawableTint = a.getColor(R.styleable.FilterButton_fb_titleDrawableTint, 0);
            int valueTextSize = a.getDimensionPixelSize(R.styleable.FilterButton_fb_valueTextSize, 0);
            String titleText = a.getString(R.styleable.FilterButton_fb_titleText);
            String descriptionText = a.getString(R.styleable.FilterButton_fb_descriptionText);
            String valuestring = a.getString(R.styleable.FilterButton_fb_valueText);
            // All values are copied out before recycle, since the TypedArray must not be read
            // afterwards.
            a.recycle();

            // drawableTint was assigned above, so the icon set here picks up the XML tint.
            setTitleDrawable(titleDrawable);
            setTitleText(titleText);
            setDescriptionText(descriptionText);
            setValueText(valuestring);
            setValueTextSize(valueTextSize);
        }
    }

    public void setTitleDrawable(Drawable drawable) {
        // A null drawable hides the icon with GONE, so the row keeps no empty gap.
        iconView.setVisibility(drawable == null ? GONE : VISIBLE);
        if (drawable != null) {
            if (drawableTint != 0) {
                // mutate keeps the tint from spreading to other uses of the same drawable
                // resource.
                DrawableCompat.setTint(DrawableCompat.wrap(drawable).mutate(), drawableTint);
            }
            iconView.setImageDrawable(drawable);
        }
    }

    public void setTitleText(@StringRes int resId) {
        txtTitle.setText(resId);
    }

    public void setTitleText(String text) {
        txtTitle.setText(text);
    }

    public void setDescriptionText(String text) {
        // Null or empty text hides the description, so it takes no space.
        txtDescription.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        txtDescription.setText(text);
    }

    public void setValueText(@StringRes int resId) {
        txtValue.setText(resId);
    }

    public void setValueText(String text) {
        txtValue.setText(text);
    }

    public void setValueTextSize(int size) {
        // The size is in pixels, matching getDimensionPixelSize above. 0, the value returned when
        // the attribute is missing, keeps the layout's own text size.
        if (size > 0) {
            txtValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
