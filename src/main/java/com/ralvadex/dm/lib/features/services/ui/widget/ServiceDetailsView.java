/*
 * Builds a compound input row from an image, optional top and bottom dividers and an editable text
 * field, configured from sdv_ XML attributes and then driven by setters or the static data-binding
 * helpers. The constructor inflates the layout and finds the children before reading attributes,
 * because init writes into those children. Text changes are reported as a String through
 * onTextChangedListener, and the isTextSet flag lets setText(CharSequence) change the field
 * without a report. When isMarked is on, the hint gets a " *" suffix in its own color.
 */
package com.ralvadex.dm.lib.features.services.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;

public class ServiceDetailsView extends FrameLayout {
    /**
     * Appended to the hint of a marked field and colored with markerColor.
     */
    public static final String MARKER = " *";
    private ImageView imageView;
    private View topDividerView, botDividerView;
    private EditText detailsFieldView;
    private int hintColor, markerColor;
    /**
     * isTextSet is true only while setText(CharSequence) runs, and the watcher added in init
     * checks it to skip that report.
     */
    private boolean isMarked, isTextSet = false;
    /**
     * May stay null, in which case no change is reported.
     */
    private Consumer<String> onTextChangedListener;

    public ServiceDetailsView(@NonNull Context context) {
        this(context, null);
    }

    public ServiceDetailsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ServiceDetailsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_service_details, this);
        onFindViews();

        // attrs is null for views created in code, and each read in init then falls back to its
        // default value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceDetailsView);
        init(typedArray);
        // The TypedArray is recycled right after init, so nothing may keep a reference to it.
        typedArray.recycle();
    }

    private void onFindViews() {
        imageView = findViewById(R.id.image);
        topDividerView = findViewById(R.id.top_divider);
        botDividerView = findViewById(R.id.bot_divider);
        detailsFieldView = findViewById(R.id.details_field);
    }

    private void init(TypedArray a) {
        imageView.setImageDrawable(a.getDrawable(R.styleable.ServiceDetailsView_sdv_image));
        topDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceDetailsView_sdv_topDivider));
        botDividerView.setVisibility(getVisibilityFor(a, R.styleable.ServiceDetailsView_sdv_botDivider));
        // markerColor, isMarked and hintColor are all read before setHint at the end of init,
        // which needs them to build a marked hint.
        markerColor = a.getColor(R.styleable.ServiceDetailsView_sdv_markerColor, getColor(R.color.txt_alert));
        isMarked = a.getBoolean(R.styleable.ServiceDetailsView_sdv_isMarked, false);
        // Text from XML is set before the watcher below is attached, so it is never reported.
        detailsFieldView.setText(a.getString(R.styleable.ServiceDetailsView_sdv_text));
        hintColor = a.getColor(R.styleable.ServiceDetailsView_sdv_hintColor, getColor(R.color.txt_soft));
        setHint(a.getString(R.styleable.ServiceDetailsView_sdv_hint));

        // Programmatic setText(CharSequence) does not notify the listener
        detailsFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!isTextSet && onTextChangedListener != null) {
                    onTextChangedListener.accept(s.toString());
                }
            }
        });

    }

    public void setHint(@StringRes int hintRes) {
        setHint(getContext().getString(hintRes));
    }

    public void setHint(CharSequence hint) {
        // Example: with isMarked on and hint "Name", the hint becomes "Name *", with characters
        // 0–4 in hintColor and 4–6 in markerColor. A null hint, or any hint on an unmarked view,
        // is set as given with no spans.
        if (isMarked && hint != null) {
            SpannableString spannableString = new SpannableString(hint + MARKER);
            spannableString.setSpan(new ForegroundColorSpan(hintColor), 0, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(markerColor), hint.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            detailsFieldView.setHint(spannableString);
        } else {
            detailsFieldView.setHint(hint);
        }
    }

    public void setImageResource(@DrawableRes int res) {
        imageView.setImageResource(res);
    }
    public void setImageDrawable(Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public void setText(@StringRes int res) {
        detailsFieldView.setText(res);
    }
    public void setText(CharSequence text) {
        // TextView runs afterTextChanged synchronously inside setText, so the watcher sees the
        // flag as true. Clearing it afterwards lets later typing be reported again.
        isTextSet = true;
        detailsFieldView.setText(text);
        isTextSet = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The child EditText is disabled as well, since disabling only the frame would leave the
        // field editable.
        detailsFieldView.setEnabled(enabled);
    }
    public void setOnTextChangedListener(Consumer<String> listener) {
        this.onTextChangedListener = listener;
    }
    public String getText() {
        // Returns the field's current content as a plain String without spans.
        return detailsFieldView.getText().toString();
    }

    private static int getVisibilityFor(TypedArray a, @StyleableRes int res) {
        // An unset divider attribute reads as false, so a divider stays GONE unless it is
        // requested.
        return a.getBoolean(res, false) ? View.VISIBLE : View.GONE;
    }
    private int getColor(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    /**
     * Static data-binding helper that writes the field directly without the isTextSet guard. The
     * watcher from init therefore passes this text to onTextChangedListener when one is set.
     */
    public static void bindText(ServiceDetailsView view, CharSequence text) {
        view.detailsFieldView.setText(text);
    }

    public static void bindOnTextChanged(ServiceDetailsView view, TextViewBindingAdapter.AfterTextChanged textChanged) {
        // Each call adds another watcher and earlier ones stay attached. A null callback makes the
        // added watcher do nothing.
        view.detailsFieldView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (textChanged != null) {
                    textChanged.afterTextChanged(s);
                }
            }
        });
    }

}
