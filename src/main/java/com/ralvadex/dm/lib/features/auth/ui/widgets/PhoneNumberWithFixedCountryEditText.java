package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;

/**
 * Phone field whose country code stays fixed at the start: the cursor cannot enter it and an edit
 * that would change it is undone. Watchers see the whole text, code included.
 */
public class PhoneNumberWithFixedCountryEditText extends LimitedSelectionZoneEditText {

    private String fixedText = "";
    private String lastText = "";
    /**
     * The code setFixedText replaced, until the next edit: a number appended still written with it loses it.
     */
    private String replacedCode = "";
    private TextWatcher textWatcher;

    public PhoneNumberWithFixedCountryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added first, so it runs before the watcher set through setTextWatcher.
        addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String replaced = replacedCode;
                replacedCode = "";
                if (!replaced.isEmpty() && s.toString().startsWith(fixedText + replaced)) {
                    s.delete(fixedText.length(), fixedText.length() + replaced.length());
                } else if (s.toString().startsWith(fixedText)) {
                    lastText = s.toString();
                } else {
                    s.replace(0, s.length(), lastText);
                }
            }
        });
    }

    /**
     * Replaces the whole text with the fixed code; callers append the number.
     */
    public void setFixedText(String code) {
        String previous = fixedText;
        setText(code, "");
        replacedCode = previous;
    }

    public void setText(String code, String number) {
        fixedText = code != null ? code : "";
        setFixSize(fixedText.length());
        setText(fixedText + (number != null ? number : ""));
        setSelection(length());
    }

    /**
     * Keeps one watcher at a time: a new one replaces the previous.
     */
    public void setTextWatcher(TextWatcher watcher) {
        if (textWatcher != null) {
            removeTextChangedListener(textWatcher);
        }
        textWatcher = watcher;
        if (watcher != null) {
            addTextChangedListener(watcher);
        }
    }
}
