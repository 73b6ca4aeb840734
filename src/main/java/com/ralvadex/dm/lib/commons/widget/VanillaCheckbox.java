/*
 * A horizontal row that inflates a CheckBox and a title TextView and behaves as a single
 * Checkable. The checked field holds the state; the inner CheckBox is set from it, and clicks on
 * either the row or the box go through toggle. Title and starting state can come from layout
 * attributes.
 */
package com.ralvadex.dm.lib.commons.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.ralvadex.dm.lib.R;

import timber.log.Timber;

public class VanillaCheckbox extends LinearLayout implements Checkable {

    private CheckBox checkBox;
    private TextView titleView;
    private boolean checked;
    private CompoundButton.OnCheckedChangeListener listener;

    public VanillaCheckbox(Context context) {
        super(context);
        init(null);
    }

    public VanillaCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public VanillaCheckbox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_checkbox, this);
        checkBox = findViewById(R.id.vanilla_checkbox);
        titleView = findViewById(R.id.vanilla_title);

        if (attrs != null) {
            TypedArray styledAttrs = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.VanillaCheckbox, 0, 0);
            try {
                setTitle(styledAttrs.getString(R.styleable.VanillaCheckbox_vcb_title));
                // No listener can be set yet during construction, so the starting value never
                // fires a callback.
                setChecked(styledAttrs.getBoolean(R.styleable.VanillaCheckbox_vbc_checked, false));
            } catch (Exception ex) {
                // A failure while reading attributes is logged, and the finally block still
                // recycles the array.
                Timber.e(ex);
            } finally {
                styledAttrs.recycle();
            }
        }

        setOrientation(LinearLayout.HORIZONTAL);
        setOnClickListener((v) -> toggle());
        // The box flips its own state when clicked, and toggle then sets it to the same new value,
        // so the box and the field stay in step.
        checkBox.setOnClickListener((v) -> toggle());
    }

    @Override
    public void setTag(Object tag) {
        // The tag goes to the inner CheckBox, which is the button the listener receives; the row's
        // own tag is never set.
        checkBox.setTag(tag);
    }

    @Override
    public void toggle() {
        setChecked(!checked, true);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    /**
     * handled set to false updates the box without calling the listener, and passing the current
     * value does nothing, so no duplicate callback fires.
     */
    public void setChecked(boolean checked, boolean handled) {
        if (checked != this.checked) {
            this.checked = checked;
            checkBox.setChecked(this.checked);
            if (listener != null && handled) {
                listener.onCheckedChanged(checkBox, this.checked);
            }
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public void setTitle(@StringRes int titleRes) {
        titleView.setText(titleRes);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
