/*
 * Wraps an inflated EditText in a Material text-input layout and can mark its hint as required by
 * appending a coloured asterisk. The constructor inflates the layout, reads styled attributes,
 * then installs a focus listener. setHint, setMarked, setText and focus changes all apply one
 * placement rule: when marked, an empty unfocused field shows the spanned hint inside the
 * EditText, and otherwise the hint floats in the layout's label. The hint and the marked flag are
 * stored so each later change can recompute placement, and at most one external text listener is
 * attached at a time.
 */
package com.ralvadex.dm.lib.features.loyaltyprogram.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.ralvadex.dm.lib.R;
import com.ralvadex.dm.lib.commons.sys.function.Consumer;
import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

public class BonusCardFieldView extends TextInputLayout {
    /**
     * The EditText inflated from the layout; text, filter and input-type calls are forwarded to
     * it.
     */
    private EditText mFieldView;
    private boolean mIsMarked;
    /**
     * Last hint passed to setHint, kept without the asterisk so placement can be redone on focus,
     * text or marker changes.
     */
    private CharSequence mHint;
    private int markerColor;
    /**
     * The watcher added through setOnTextChangeListener, kept so it can be removed before a new
     * one is added.
     */
    private TextWatcher mWatcher;

    public BonusCardFieldView(Context context) {
        this(context, null);
    }

    public BonusCardFieldView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BonusCardFieldView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_bonus_card_field, this);
        mFieldView = findViewById(R.id.field);
        // The TypedArray is read by init and must be recycled only after that.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BonusCardFieldView);
        init(a);
        a.recycle();

        // Moves a marked hint between the box and the label: a marked hint "Card number" on an
        // empty field shows "Card number *" inside the box, then moves to the label once the field
        // gains focus or holds text.
        mFieldView.setOnFocusChangeListener((v, hasFocus) -> {
            if (mHint == null || !mIsMarked) {
                super.setHint(mHint);
                mFieldView.setHint(null);
            } else if (hasFocus || mFieldView.getText().length() > 0){
                super.setHint(getSpannedHint(mHint));
                mFieldView.setHint(null);
            } else {
                super.setHint(null);
                mFieldView.setHint(getSpannedHint(mHint));
            }
        });
    }

    private void init(TypedArray a) {
        // The marked flag and the marker colour are read before the text and hint are set, so the
        // first hint is spanned with the right colour.
        mIsMarked = a.getBoolean(R.styleable.BonusCardFieldView_bc_isMarked, false);
        markerColor = a.getColor(R.styleable.BonusCardFieldView_bc_markerColor, getColor(R.color.txt_alert));
        setText(a.getString(R.styleable.BonusCardFieldView_bc_text));
        setHint(a.getString(R.styleable.BonusCardFieldView_bc_hint));
    }

    public void setMarked(boolean value) {
        mIsMarked = value;
        // Reapplies the stored hint so the asterisk appears or disappears at once.
        setHint(mHint);
    }

    public void setText(CharSequence value) {
        mFieldView.setText(value);
        // The text becoming empty or non-empty changes where a marked hint belongs, so placement
        // is redone.
        setHint(mHint);
    }

    public void setHint(int resId) {
        setHint(getContext().getString(resId));
    }

    @Override
    public void setHint(CharSequence hint) {
        mHint = hint;
        // A marked hint goes inside the EditText only while the field is empty; with text it moves
        // to the floating label.
        if(mIsMarked && hint != null) {
            if (mFieldView.getText().length() == 0) {
                mFieldView.setHint(getSpannedHint(hint));
                super.setHint(null);
            } else {
                mFieldView.setHint(null);
                super.setHint(getSpannedHint(hint));
            }
        } else {
            super.setHint(mHint);
        }
    }

    private SpannableString getSpannedHint(CharSequence hint) {
        // Appends a space and an asterisk, and the span covers only those last two characters: for
        // "Name" the result is "Name *" with indices 4 to 6 in markerColor.
        SpannableString text = new SpannableString(hint + " *");
        text.setSpan(new ForegroundColorSpan(markerColor),
                text.length() - 2, text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private int getColor(int colorRes) {
        return ContextCompat.getColor(getContext(), colorRes);
    }

    public void setOnTextChangeListener(Consumer<String> listener) {
        // Drops any earlier watcher so an older listener is not called as well.
        removeTextChangeListener();
        mWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Receives the whole current text after each edit.
                listener.accept(s.toString());
            }
        };
        mFieldView.addTextChangedListener(mWatcher);
    }

    public void removeTextChangeListener() {
        if (mWatcher != null) {
            mFieldView.removeTextChangedListener(mWatcher);
            mWatcher = null;
        }
    }

    public void setFilters(InputFilter[] filters) {
        mFieldView.setFilters(filters);
    }

    public void setInputType(int type) {
        mFieldView.setInputType(type);
    }
}
