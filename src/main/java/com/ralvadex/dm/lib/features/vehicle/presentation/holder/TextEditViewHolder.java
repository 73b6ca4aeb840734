/*
 * Binds an EditViewItem to an editable field inside a TextInputLayout and exposes the user's edits
 * as a stream of strings. set only rewrites the field when its text differs from the item value.
 * getValue drops the first skipEvents text-change emissions, which can absorb the current-value
 * emission RxTextView.textChanges makes on subscription.
 */
package com.ralvadex.dm.lib.features.vehicle.presentation.holder;

import android.view.View;
import android.widget.EditText;

import com.ralvadex.dm.lib.R;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

public class TextEditViewHolder {
    public final View itemView;
    public final TextInputLayout tilTitle;
    public final EditText etValue;
    /**
     * Skip events at startup.
     */
    private int skipEvents;

    public TextEditViewHolder(View itemView) {
        this(itemView, 0);
    }

    public TextEditViewHolder(View itemView, int skipEvents) {
        this.itemView = itemView;
        this.tilTitle = itemView.findViewById(R.id.til_title);
        this.etValue = itemView.findViewById(R.id.et_value);
        this.skipEvents = skipEvents;
    }

    public void set(EditViewItem item) {
        itemView.setVisibility(item.isVisible ? View.VISIBLE : View.GONE);
        tilTitle.setHint(item.title);
        // Skipping the write when the text already matches keeps the cursor in place and avoids a
        // redundant change event flowing back into getValue.
        if (etValue.getText() != null && !etValue.getText().toString().equals(item.value)) {
            etValue.setText(item.value);
        }
    }

    /**
     * The skip counter lives on the holder, so it is used up across all subscriptions to this
     * stream, not per subscriber; distinctUntilChanged then drops repeats of the same text.
     */
    public Observable<String> getValue() {
        return RxTextView.textChanges(etValue)
                .filter(sequence -> isEventsEnabled())
                .map(CharSequence::toString)
                .distinctUntilChanged();
    }

    private boolean isEventsEnabled() {
        // Post-decrement: with skipEvents 2, the first call compares 2 and the second compares 1,
        // both returning false; the third compares 0 and returns true, and every later call sees a
        // negative count.
        return skipEvents-- <= 0;
    }

}
