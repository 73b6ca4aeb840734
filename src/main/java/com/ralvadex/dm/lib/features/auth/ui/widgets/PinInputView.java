/*
 * init builds the dots and keypad and routes key presses. The special key goes to the fingerprint
 * listener and digits go to the dots. When addDigit returns a full PIN, the keypad is made
 * unclickable and the PIN goes to the callback. The host then calls showSuccess or showError;
 * showError clears the dots and re-enables the keypad after 500 ms. init must run before the show
 * methods, which use the child views without a null check.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * PIN entry: dots and the keypad. The full PIN goes to the callback; the keypad's special key asks
 * for fingerprint sign-in.
 */
public class PinInputView extends LinearLayout {

    /**
     * Also sets the dot count of PinCreateView.
     */
    public static final int PIN_LENGTH = 4;

    private CodeDotsView dotsView;
    private KeyboardView keyboardView;
    private Callback callback;
    private FingerprintListener fingerprintListener;

    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public void init() {
        removeAllViews();
        dotsView = new CodeDotsView(getContext(), null, PIN_LENGTH);
        keyboardView = new KeyboardView(getContext(), null);
        addView(dotsView);
        addView(keyboardView);
        keyboardView.setKeyboardButtonClickedListener(button -> {
            // Handled before addDigit, so the special key never adds a digit.
            if (button == KeyboardButtonView.KeyboardButtonEnum.BUTTON_SPECIAL) {
                if (fingerprintListener != null) {
                    fingerprintListener.onFingerprintRequest();
                }
                return;
            }
            String pin = dotsView.addDigit(button.getButtonValue());
            if (pin != null) {
                // No further keys until the result of this PIN is shown.
                keyboardView.setClickable(false);
                // With no callback set, the keypad stays unclickable until showError runs.
                if (callback != null) {
                    callback.onPinEntered(pin);
                }
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setFingerprintListener(FingerprintListener fingerprintListener) {
        this.fingerprintListener = fingerprintListener;
    }

    public void setSpecialButtonVisibility(boolean visible) {
        // Before init the keypad does not exist and this call does nothing, so call it after init.
        if (keyboardView != null) {
            keyboardView.setSpecialButtonVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    public void showSuccess() {
        dotsView.showState(true);
    }

    /**
     * Marks the PIN wrong, then clears it for another try.
     */
    public void showError() {
        // The wrong PIN stays visible in the alert colour for 500 ms before it is cleared.
        dotsView.showState(false);
        postDelayed(() -> {
            dotsView.clear();
            keyboardView.setClickable(true);
        }, 500);
    }

    public interface Callback {
        void onPinEntered(String pin);
    }

    public interface FingerprintListener {
        void onFingerprintRequest();
    }
}
