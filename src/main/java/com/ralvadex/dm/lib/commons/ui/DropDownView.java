/*
 * Read-only text field styled as a dropdown. It inflates a text input layout, blocks focus and
 * typing on its edit text, and turns taps into a caller-supplied action. While editable it shows a
 * dropdown arrow at the end of the field and runs the action on click. When not editable, the
 * arrow is removed and clicks do nothing.
 */
package com.ralvadex.dm.lib.commons.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvadex.dm.lib.R;
import com.google.android.material.textfield.TextInputLayout;

public class DropDownView extends FrameLayout {
    private TextInputLayout textInputLayout;
    private EditText editText;
    private boolean isEditable = true;
    private Runnable onClickAction;

    public DropDownView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public DropDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DropDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_edit_text_like_dropdown, this, true);

        textInputLayout = findViewById(R.id.text_input_layout);
        editText = findViewById(R.id.edit_text);

        // Without focus the field can't be typed into or raise the keyboard, so only the click
        // listener reacts to touches.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        editText.setOnKeyListener(null);
        editText.setCursorVisible(false);

        initState(true);

        // The action and flag are read at click time, so setOnClick and setEditable take effect
        // without re-registering.
        editText.setOnClickListener(view -> {
            if (onClickAction != null && isEditable) {
                onClickAction.run();
            }
        });
    }

    public void setTitle(String title) {
        textInputLayout.setHint(title);
    }

    public void setContent(String content) {
        editText.setText(content);
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
        initState(editable);
    }

    public void setOnClick(Runnable handler) {
        onClickAction = handler;
    }

    private void initState(boolean editable) {
        // Passing null as the right-hand drawable removes the arrow.
        Drawable drawable = editable ? getContext().getDrawable(R.drawable.ic_dropdown) : null;
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        editText.invalidate();
    }

}
