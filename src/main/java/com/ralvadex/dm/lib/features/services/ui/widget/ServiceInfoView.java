/*
 * Builds a read-only row from an image, optional dividers and a TextView, whose text and hint come
 * from siv_ XML attributes or from setters and static data-binding helpers. The constructor
 * inflates the layout and finds the children before applying attributes, because init writes into
 * those children. A marked view shows its hint with a " *" suffix in its own color, and
 * bindOnClick turns taps on the whole view into Runnable calls.
 */
package com.ralvadex.dm.lib.features.services.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;

public class ServiceInfoView extends FrameLayout {
    /**
     * Appended to the hint of a marked view and colored with markerColor.
     */
    public static final String MARKER = " *";
    private ImageView imageView;
    private View topDividerView, botDividerView;
    private TextView textView;
    private int hintColor, markerColor;
    private boolean isMarked;

    public ServiceInfoView(@NonNull Context context) {
        this(context, null);
    }

    public ServiceInfoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceInfoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_service_info, this);
        onFindViews();

        // With null attrs, as from the one-argument constructor, every attribute in init falls
        // back to its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceInfoView);
        init(typedArray);
        // The TypedArray is recycled once init has read it, so no reference to it may be kept.
        typedArray.recycle();
    }

    private void onFindViews() {
        imageView = findViewById(R.id.image);
        topDividerView = findViewById(R.id.top_divider);
        botDividerView = findViewById(R.id.bot_divider);
        textView = findViewById(R.id.text);
    }

    private void init(TypedArray a) {
        imageView.setImageDrawable(a.getDrawable(R.styleable.ServiceInfoView_siv_image));
        topDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceInfoView_siv_topDivider));
        botDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceInfoView_siv_botDivider));
        // isMarked, markerColor and hintColor must all be set before setHint at the end of init
        // reads them.
        isMarked = a.getBoolean(R.styleable.ServiceInfoView_siv_isMarked, false);
        markerColor = a.getColor(R.styleable.ServiceInfoView_siv_markerColor, getColor(R.color.txt_alert));
        textView.setText(a.getString(R.styleable.ServiceInfoView_siv_text));
        hintColor = a.getColor(R.styleable.ServiceInfoView_siv_hintColor, getColor(R.color.txt_soft));
        setHint(a.getString(R.styleable.ServiceInfoView_siv_hint));
    }

    public void setHint(CharSequence hint) {
        // TextView shows the hint only while its text is empty. Example: the marked hint "Address"
        // becomes "Address *", with characters 0–7 in hintColor and 7–9 in markerColor. A null
        // hint, or an unmarked view, gets the hint unchanged.
        if (isMarked && hint != null) {
            SpannableString spannableString = new SpannableString(hint + MARKER);
            spannableString.setSpan(new ForegroundColorSpan(hintColor), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(markerColor), hint.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setHint(spannableString);
        } else {
            textView.setHint(hint);
        }
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    private static int getVisibilityFor(TypedArray a, @StyleableRes int res) {
        // An unset divider attribute reads as false, so the divider is GONE unless requested.
        return a.getBoolean(res, false) ? View.VISIBLE : View.GONE;
    }
    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Static data-binding helper with the same effect as setText.
     */
    public static void bindText(ServiceInfoView view, CharSequence text) {
        view.textView.setText(text);
    }

    public static void bindOnClick(ServiceInfoView view, Runnable listener) {
        // Setting the listener makes the whole view clickable, and with a null Runnable taps are
        // consumed but do nothing.
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.run();
            }
        });
    }
}
