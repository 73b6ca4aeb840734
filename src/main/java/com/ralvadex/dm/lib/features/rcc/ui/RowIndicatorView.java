package com.ralvadex.dm.lib.features.rcc.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;

/**
 * View that represents row indicator'es entry that includes indicator string formatted value and
 * indicator specific icon
 */
public class RowIndicatorView extends LinearLayout {
    private ImageView iconView;
    private TextView textView;

    /**
     * Instantiates {@link RowIndicatorView}
     *
     * @param context the context to be used
     */
    public RowIndicatorView(Context context) {
        super(context);

        init();
    }

    /**
     * Instantiates {@link RowIndicatorView}
     *
     * @param context the context to be used
     * @param attrs   the attributes of the XML tag that is inflating the view
     */
    public RowIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    /**
     * Instantiates {@link RowIndicatorView}
     *
     * @param context      the context to be used
     * @param attrs        the attributes of the XML tag that is inflating the view
     * @param defStyleAttr an attribute in the current theme that contains a reference to a style
     *                     resource that supplies default values for the view. Can be 0 to not look
     *                     for defaults
     */
    public RowIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // The layout is inflated into this view, so the icon and text lookups below must come
        // after this call, or they return null.
        inflate(getContext(), R.layout.view_row_indicator, this);

        // Children are stacked vertically and centred, which puts the icon above the text.
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        iconView = findViewById(R.id.icon);
        textView = findViewById(R.id.text);
    }

    /**
     * Sets view icon by icon resource id
     *
     * @param resIcon icon resource id
     */
    public void setIcon(@DrawableRes int resIcon) {
        // Relies on init having found the icon view. Every constructor calls init first.
        iconView.setImageResource(resIcon);
    }

    /**
     * Sets view text
     *
     * @param text the text to be used
     */
    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
