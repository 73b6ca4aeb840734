/*
 * Puts a transparent numeric EditText under the dots in a FrameLayout. The system keyboard types
 * into that field, and after each change the watcher rebuilds the dots from the whole text. The
 * length filter caps the field at CODE_LENGTH characters, so the dots fill exactly when the code
 * is complete, and only then does the callback receive it. showError empties the field after 500
 * ms; this runs the watcher again and clears the dots. init must run before the other methods,
 * which use the views it creates.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.ralvadex.dm.lib.commons.ui.textwatcher.SimpleTextWatcher;

/**
 * SMS code entry through the system keyboard: an invisible numeric field drives the dots. The full
 * code goes to the callback.
 */
public class SMSInputView extends FrameLayout {

    public static final int CODE_LENGTH = 4;

    private EditText editText;
    private CodeDotsView dotsView;
    private Callback callback;

    public SMSInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        removeAllViews();
        editText = new EditText(getContext());
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Extra characters are dropped; for example, typing "123456" keeps "1234".
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setAlpha(0f);
        editText.setCursorVisible(false);
        dotsView = new CodeDotsView(getContext(), null, CODE_LENGTH);
        // This replaces CodeDotsView's own remove-last-digit listener, so tapping the dots opens
        // the keyboard instead.
        dotsView.setOnClickListener(v -> openKeyboard());
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(dotsView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilding from the full text handles deletion, pasting and typing in the same
                // way.
                dotsView.clear();
                String code = null;
                for (int i = 0; i < s.length(); i++) {
                    // Turns a digit character into its value, e.g. '7' gives 7. Only the call that
                    // adds the fourth digit returns non-null, so code is set only for a full
                    // entry.
                    code = dotsView.addDigit(s.charAt(i) - '0');
                }
                if (code != null && callback != null) {
                    callback.onCodeEntered(code);
                }
            }
        });
        openKeyboard();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void showSuccess() {
        dotsView.showState(true);
    }

    /**
     * Marks the code wrong and clears it for another try.
     */
    public void showError() {
        dotsView.showState(false);
        // The empty text runs the watcher, which clears the dots and repaints them in the primary
        // colour.
        postDelayed(() -> editText.setText(""), 500);
    }

    public void openKeyboard() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so it is checked before use.
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public interface Callback {
        void onCodeEntered(String code);
    }
}
