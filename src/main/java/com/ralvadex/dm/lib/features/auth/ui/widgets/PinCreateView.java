/*
 * Takes a new PIN twice, using a CodeDotsView and a KeyboardView that init builds. firstPin is
 * null during the first entry and holds it during the repeat, and each full entry reaches onPin. A
 * matching repeat reports onReady and a different one reports onPinsNotMatch; both first call
 * openKeyboard, so entry restarts from the first PIN. init must run before openKeyboard or any key
 * press, because it creates the child views.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvadex.dm.lib.R;

/**
 * New PIN entry: the PIN is typed twice; a match goes to onReady, a mismatch to onPinsNotMatch and
 * starts over.
 */
public class PinCreateView extends LinearLayout {

    private CodeDotsView dotsView;
    private KeyboardView keyboardView;
    private TextView hint;
    /**
     * Null while the first PIN is typed; set when it is complete and cleared by openKeyboard.
     */
    private String firstPin;
    private Callback callback;

    public PinCreateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void init() {
        removeAllViews();
        hint = new TextView(getContext());
        hint.setGravity(Gravity.CENTER);
        // Uses PinInputView's length, so both PIN screens expect the same number of digits.
        dotsView = new CodeDotsView(getContext(), null, PinInputView.PIN_LENGTH);
        keyboardView = new KeyboardView(getContext(), null);
        // The special key is hidden, and the listener ignores it anyway.
        keyboardView.setSpecialButtonVisibility(INVISIBLE);
        addView(hint);
        addView(dotsView);
        addView(keyboardView);
        keyboardView.setKeyboardButtonClickedListener(button -> {
            if (button != KeyboardButtonView.KeyboardButtonEnum.BUTTON_SPECIAL) {
                // addDigit returns null until the code is full, and onPin skips nulls.
                onPin(dotsView.addDigit(button.getButtonValue()));
            }
        });
        openKeyboard();
    }

    private void onPin(String pin) {
        if (pin == null) {
            return;
        }
        if (firstPin == null) {
            firstPin = pin;
            // Empties the dots for the repeat while keeping firstPin.
            dotsView.clear();
            hint.setText(R.string.repeat_pin);
        } else if (firstPin.equals(pin)) {
            // Ready for another try should the PIN be refused.
            openKeyboard();
            if (callback != null) {
                callback.onReady(pin);
            }
        } else {
            // The reset happens before the callback, so a callback that touches this view sees the
            // first-PIN state.
            openKeyboard();
            if (callback != null) {
                callback.onPinsNotMatch();
            }
        }
    }

    /**
     * Starts the entry over from the first PIN.
     */
    public void openKeyboard() {
        firstPin = null;
        dotsView.clear();
        hint.setText(R.string.enter_your_pin);
        keyboardView.setClickable(true);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onReady(String pin);

        void onPinsNotMatch();
    }
}
