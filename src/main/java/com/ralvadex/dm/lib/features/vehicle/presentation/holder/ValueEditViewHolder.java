/*
 * Shows an EditViewItem in a text field that cannot be typed into, and exposes taps on that field
 * as a click stream.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.holder;

import android.view.View;
import android.widget.EditText;

import com.ralvadex.dm.lib.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;

public class ValueEditViewHolder {
    public final View itemView;
    public final TextInputLayout tilTitle;
    public final EditText etValue;

    public ValueEditViewHolder(View itemView) {
        this.itemView = itemView;
        this.tilTitle = itemView.findViewById(R.id.til_title);
        this.etValue = itemView.findViewById(R.id.et_value);
        // Turning off focus, cursor and the key listener keeps the keyboard closed and blocks
        // typing, while the view still delivers clicks to getClicks.
        etValue.setFocusable(false);
        etValue.setFocusableInTouchMode(false);
        etValue.setCursorVisible(false);
        etValue.setKeyListener(null);
    }

    public void set(EditViewItem item) {
        itemView.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
        tilTitle.setHint(item.title);
        // Unlike the text holder, the value is always rewritten, since no text-change stream is
        // read from this field.
        etValue.setText(item.value);
    }

    public Observable<Object> getClicks() {
        return RxView.clicks(etValue);
    }
}
