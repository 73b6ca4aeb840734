/*
 * Lays out a numeric keypad by inflating a layout into itself and registering itself as the click
 * listener on eleven keys: the digits 0 to 9 and a special key. Each click is translated from the
 * view's id into the matching KeyboardButtonEnum value and forwarded to the registered listener.
 * Forwarding happens only while the keypad is clickable and a listener is set.
 * setSpecialButtonVisibility shows or hides the special key.
 */
package com.ralvadex.dm.lib.features.auth.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralvadex.dm.lib.R;

import java.util.ArrayList;
import java.util.List;

public class KeyboardView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private KeyboardView view;
    /**
     * The keypad's own clickable flag: because isClickable and setClickable are overridden without
     * calling super, disabling the keypad blocks forwarding in onClick but leaves the View class's
     * own clickable state unchanged.
     */
    private boolean isClickable = true;
    private KeyboardButtonView.KeyboardButtonClickedListener mKeyboardButtonClickedListener;

    public KeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        initializeView(attrs, defStyleAttr);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initializeView(AttributeSet attrs, int defStyleAttr) {
        // In the layout editor nothing is inflated and no keys get listeners.
        if (!isInEditMode()) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this view as root attaches the keys to this layout and returns this
            // same view.
            view = (KeyboardView) inflater.inflate(R.layout.view_keyboard, this);
            initKeyboardButtons(view);
        }
    }

    @Override
    public boolean isClickable() {
        return isClickable;
    }

    @Override
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    /**
     * Every id must exist in the inflated layout, because findViewById returns null for a missing
     * one and the loop below calls a method on each entry.
     */
    private void initKeyboardButtons(KeyboardView view) {
        List<View> buttons = new ArrayList<>();
        buttons.add(view.findViewById(R.id.pin_code_button_0));
        buttons.add(view.findViewById(R.id.pin_code_button_1));
        buttons.add(view.findViewById(R.id.pin_code_button_2));
        buttons.add(view.findViewById(R.id.pin_code_button_3));
        buttons.add(view.findViewById(R.id.pin_code_button_4));
        buttons.add(view.findViewById(R.id.pin_code_button_5));
        buttons.add(view.findViewById(R.id.pin_code_button_6));
        buttons.add(view.findViewById(R.id.pin_code_button_7));
        buttons.add(view.findViewById(R.id.pin_code_button_8));
        buttons.add(view.findViewById(R.id.pin_code_button_9));
        buttons.add(view.findViewById(R.id.pin_code_button_special));

        for (View button: buttons) {
            button.setOnClickListener(this);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE, and needs
     * initializeView to have inflated the layout first.
     */
    public void setSpecialButtonVisibility(int visibility) {
        view.findViewById(R.id.pin_code_button_special).setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped when no listener is set or the keypad is disabled; ids other than the
        // eleven keys match no branch.
        if (mKeyboardButtonClickedListener != null && isClickable) {
            int id = v.getId();
            if (id == R.id.pin_code_button_0) {
                 mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_0);
            } else if (id == R.id.pin_code_button_1) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_1);
            } else if (id == R.id.pin_code_button_2) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_2);
            } else if (id == R.id.pin_code_button_3) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_3);
            } else if (id == R.id.pin_code_button_4) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_4);
            } else if (id == R.id.pin_code_button_5) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_5);
            } else if (id == R.id.pin_code_button_6) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_6);
            } else if (id == R.id.pin_code_button_7) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_7);
            } else if (id == R.id.pin_code_button_8) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_8);
            } else if (id == R.id.pin_code_button_9) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_9);
            } else if (id == R.id.pin_code_button_special) {
                mKeyboardButtonClickedListener.onKeyboardClick(KeyboardButtonView.KeyboardButtonEnum.BUTTON_SPECIAL);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns forwarding off.
     */
    public void setKeyboardButtonClickedListener(KeyboardButtonView.KeyboardButtonClickedListener aKeyboardButtonClickedListener) {
        mKeyboardButtonClickedListener = aKeyboardButtonClickedListener;
    }
}
