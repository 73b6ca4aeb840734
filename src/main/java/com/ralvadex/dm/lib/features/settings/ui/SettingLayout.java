package com.ralvadex.dm.lib.features.settings.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralvadex.dm.lib.R;

/**
 * {@link SettingLayout} is a setting Layout containing a {@link Switch} and a descriptive {@link TextView}. <br>
 * You can config the {@link Switch} text when you inflate a {@link SettingLayout} by attributes or call {@link #setTitleText(String)} method. <br>
 * You can config the description text when you inflate a {@link SettingLayout} by attributes or call {@link #setDescriptionText(String)} method.
 */
public class SettingLayout extends ConstraintLayout {
    private Switch switchEnable;
    private TextView txtDescription;
    /**
     * The caller's callback is kept here instead of on the Switch, so the Switch's own listener
     * can be removed and restored without losing it.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener;

    public SettingLayout(final Context context) {
        super(context);
        init(context, null);
    }

    public SettingLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Register a callback to be invoked when the checked state of this button changes.
     *
     * @param onCheckedChangeListener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // Read each time the Switch fires, so a listener set or replaced later still takes effect;
        // null means no callback.
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Sets the checked state of this button.
     *
     * @param checked The new checked state of this button
     */
    public void setChecked(boolean checked) {
        setChecked(checked, true);
    }

    /**
     * Sets the checked state of this button.
     *
     * @param checked                   The new checked state of this button
     * @param triggerCheckedChangeEvent true if user want to call a callback {@link CompoundButton.OnCheckedChangeListener} when checked changed, otherwise false
     */
    public void setChecked(boolean checked, boolean triggerCheckedChangeEvent) {
        // A silent change removes the Switch's listener for the set call and puts back a forwarder
        // to the field, so the callback is skipped only for this one change.
        if (triggerCheckedChangeEvent) {
            switchEnable.setChecked(checked);
        } else {
            switchEnable.setOnCheckedChangeListener(null);
            switchEnable.setChecked(checked);
            switchEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (null != onCheckedChangeListener) {
                    onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            });
        }
    }


    /**
     * When user call this method, it will update new title instead of old value of the {@link Switch}.
     *
     * @param title the text for new title
     */
    public void setTitleText(String title) {
        switchEnable.setText(title);
    }

    /**
     * When user call this method, it will update new description instead of old value of the {@link TextView}.
     * The description is hidden when the text is empty.
     *
     * @param description the text for new description
     */
    public void setDescriptionText(String description) {
        // Null or empty text hides the description with GONE, so it takes no space.
        txtDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        txtDescription.setText(description);
    }

    private void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Views must be looked up before the attributes are applied, because the setters write
        // into them.
        inflate(context);
        readAttributes(context, attrs);
        switchEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (null != onCheckedChangeListener) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked);
            }
        });
    }

    private void inflate(@NonNull final Context context) {
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater nothing is added, so the lookups below find no views.
        if (null != layoutInflater) {
            layoutInflater.inflate(R.layout.layout_setting, this, true);
        }
        switchEnable = findViewById(R.id.switch_enable);
        txtDescription = findViewById(R.id.txt_description);
    }

    private void readAttributes(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        // Code-only construction passes null attrs; the texts then stay as the layout file defines
        // them.
        if (null != attrs) {
            final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SettingLayout, 0, 0);
            String title = typedArray.getString(R.styleable.SettingLayout_sl_titleText);
            String description = typedArray.getString(R.styleable.SettingLayout_sl_descriptionText);
            // Values are copied out before the array is recycled; the setters run afterwards.
            typedArray.recycle();

            setTitleText(title);
            setDescriptionText(description);
        }
    }
}
